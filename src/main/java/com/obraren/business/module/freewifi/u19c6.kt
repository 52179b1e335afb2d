package com.obraren.business.module.freewifi

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.blankj.utilcode.util.NetworkUtils
import java.lang.ref.WeakReference

object u19c6 {
    fun ᰉ() = this

    fun ᥝ(activity: WeakReference<out Activity>) = activity.get()?.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))

    fun き(activity: WeakReference<out Activity>) = NetworkUtils.setWifiEnabled(true)
}
