/*
 * Robolectric tests for two screens. The MainActivity test covers tab selection from extras and
 * new intents, the Wi-Fi settings flow, loading visibility, back presses and dialogs. The
 * QrCodeScanActivity test covers the custom viewfinder, finishing from the back button, and the
 * saved orientation lock.
 */
package com.obraren.main

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import com.blankj.utilcode.util.*
import com.obraren.business.tools.qrcode.QrCodeScanActivity
import com.obraren.business.view.scan.CustomQrCodeScanView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    // setup() drives the activity through create, start, postCreate, resume and visible.
    private fun start(intent: Intent = Intent()) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    // Gives the index of the checked button in the first fragment's RadioGroup, which is the
    // selected tab.
    private fun tab(a: MainActivity) = (a.supportFragmentManager.fragments[0].view as RadioGroup).run { indexOfChild(findViewById(checkedRadioButtonId)) }

    @Test
    fun mainScreen() {
        NetworkUtils.setWifiEnabled(false)
        val c = start(Intent().putExtra("tabID", 1))
        val a = c.get()
        // Returns the activity that MainActivity started first as a result with code 0 and no
        // data, while Wi-Fi is still off.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivity, 0, null)
        // A second instance started without extras is then paused.
        val second = start().pause().get()
        // Advances the main looper by 3000 ms, the same delay startInnerPlaque uses.
        ShadowLooper.idleMainLooper(3000)
        var shown = listOf<Any?>(tab(a), tab(second), a.binding.loading.commonLoadingView.visibility, ShadowToast.getTextOfLatestToast())
        // Clears stored preferences, including the main-page-opened flag, before the new intent
        // arrives.
        SPUtils.getInstance().clear()
        // Delivers a new intent asking for tab 2 to the same activity.
        c.newIntent(Intent().putExtra("tabID", 2).putExtra("", true))
        a.onBackPressed()
        shown += listOf(tab(a), shadowOf(a).nextStartedActivity.action, a.isFinishing)
        a.onBackPressed()
        shown += listOf(ShadowDialog.getShownDialogs().size, a.isFinishing)
        // Expected values in order: tab 1 from the extra, tab 0 with no extra, the loading view
        // GONE, the Wi-Fi toast, and tab 2 after the new intent. Then a Wi-Fi settings launch and
        // no finish on the first back press, and finally two shown dialogs and finishing after the
        // second back press.
        assertEquals(listOf(1, 0, View.GONE, "WiFi is off", 2, "android.settings.WIFI_SETTINGS", false, 2, true), shown)
    }

    @Test
    fun qrScanScreen() {
        val state = android.os.Bundle()
        // saveInstanceState writes into the state bundle so that the orientation-lock key can be
        // checked afterwards.
        val a = Robolectric.buildActivity(QrCodeScanActivity::class.java, Intent().putExtra("", android.R.color.white)).setup().saveInstanceState(state).get()
        a.findViewById<View>(R.id.ll_back).performClick()
        assertEquals(listOf(true, true, true), listOf(a.findViewById<View>(R.id.zxing_viewfinder_view) is CustomQrCodeScanView, a.isFinishing, state.containsKey("SAVED_ORIENTATION_LOCK")))
    }
}
