// Stand-in for the ad service: its interstitial is a dialog with one word.
package ad

import android.app.Activity
import android.app.AlertDialog

class InterstitialAd(activity: Activity) {
    private val dialog = AlertDialog.Builder(activity).setMessage("Ad").show()

    fun destroy() = dialog.dismiss()
}
