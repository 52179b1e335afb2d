/*
 * Shared contracts: a host that supplies an activity-result launcher, a fixed freeWiFi flag, and
 * the preference key that marks the main page as opened.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.*

interface PageHost {
    fun getActivityResultLauncher(): ActivityResultLauncher<Intent>
}

object Config {
    val freeWiFi = true
}

object MainPage {
    const val OPENED = "main_page_opened"

    fun setOpened() = SPUtils.getInstance().put(OPENED, true)
}
