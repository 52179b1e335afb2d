package unnamed

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils

interface u13c6 {
    fun getActivityResultLauncher(): ActivityResultLauncher<Intent>
}

// the free-WiFi switch
object u4ee {
    val ඏ = true
}

// records that the main page has been opened
object u6a2 {
    const val OPENED = "main_page_opened"

    fun ᥝ() = SPUtils.getInstance().put(OPENED, true)
}

object u1f94 {
    fun ᰉ(view: View) = BarUtils.addMarginTopEqualStatusBarHeight(view)
}
