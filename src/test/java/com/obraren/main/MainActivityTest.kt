package com.obraren.main

import android.app.AlertDialog
import android.content.Intent
import android.hardware.Camera
import android.provider.Settings.ACTION_WIFI_SETTINGS
import android.view.View
import android.widget.RadioGroup
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.obraren.business.tools.qrcode.QrCodeScanActivity
import com.obraren.business.view.scan.CustomQrCodeScanView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start(intent: Intent) = buildActivity(MainActivity::class.java, intent).setup()

    private fun tab(a: MainActivity) = (a.supportFragmentManager.fragments[0].view as RadioGroup).run { indexOfChild(findViewById(checkedRadioButtonId)) }

    private fun dialogs(): List<CharSequence> {
        ShadowLooper.idleMainLooper(3, SECONDS)
        return ShadowDialog.getShownDialogs().map { shadowOf(it as AlertDialog).message }
    }

    @Test
    fun start() {
        SPUtils.getInstance().clear() // utilcodex keeps its SharedPreferences across tests
        NetworkUtils.setWifiEnabled(false)
        val c = start(Intent())
        val a = c.get()
        assertEquals(listOf(0, View.GONE), listOf(tab(a), a.binding.loading.commonLoadingView.visibility))
        val wifi = shadowOf(a).nextStartedActivity
        shadowOf(a).receiveResult(wifi, 0, null)
        assertEquals(listOf(ACTION_WIFI_SETTINGS, a.getString(R.string.wifi_off)), listOf(wifi.action, ShadowToast.getTextOfLatestToast()))
        start(Intent()).pause()
        assertEquals(listOf(a.getString(R.string.new_user), "Ad"), dialogs())
        c.newIntent(Intent().putExtra("tabID", 2))
        assertEquals(2, tab(a))
        a.onBackPressed()
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun startWithTabAndFreeWifi() {
        SPUtils.getInstance().clear()
        val a = start(Intent().putExtra("tabID", 1).putExtra("", true)).get()
        assertEquals(1, tab(a))
        assertEquals(ACTION_WIFI_SETTINGS, shadowOf(a).nextStartedActivity.action)
        assertEquals(listOf("Ad"), dialogs())
    }
}

@RunWith(RobolectricTestRunner::class)
class QrCodeScanActivityTest {
    @Test
    fun start() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(getApplication()).grantPermissions("android.permission.CAMERA")
        val colour = android.R.color.white
        val a = buildActivity(QrCodeScanActivity::class.java, Intent().putExtra("", colour)).setup().get()
        val view = a.findViewById<View>(R.id.zxing_viewfinder_view) as CustomQrCodeScanView
        assertEquals(colour, view.javaClass.superclass.getDeclaredField("maskColor").apply { isAccessible = true }.get(view))
        a.findViewById<View>(R.id.ll_back).performClick()
        assertTrue(a.isFinishing)
    }
}
