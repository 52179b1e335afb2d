/*
 * A singleton that either opens the system Wi-Fi settings screen or switches Wi-Fi on directly,
 * and get returns the same object.
 */
package com.obraren.business.module.freewifi

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.blankj.utilcode.util.NetworkUtils
import java.lang.ref.WeakReference

object FreeWiFi {
    fun get() = this

    /**
     * Does nothing and returns null when the weak reference has been cleared.
     */
    fun start(activity: WeakReference<out Activity>) = activity.get()?.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))

    fun startAuto(activity: WeakReference<out Activity>) = NetworkUtils.setWifiEnabled(true)
}
