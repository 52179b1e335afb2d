package unnamed

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.*

interface u13c6 {
    fun getActivityResultLauncher(): ActivityResultLauncher<Intent>
}

object u4ee {
    val ඏ = true
}

object u6a2 {
    fun ᥝ() = SPUtils.getInstance().put("main_page_opened", true)
}

object u1f94 {
    fun ᰉ(view: View) = BarUtils.addMarginTopEqualStatusBarHeight(view)
}
