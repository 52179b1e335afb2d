/*
 * On main page setup, this service opens the system Wi-Fi settings through the host's
 * activity-result launcher if Wi-Fi is off. When that screen returns, it shows a toast if Wi-Fi is
 * still off.
 */
package com.obraren.business.service.main

import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.blankj.utilcode.util.*
import com.obraren.business.R
import unnamed.PageHost

interface IMainActivityService {
    fun initMainPage(host: PageHost)

    fun onActivityResult(result: ActivityResult?)
}

class MainActivityService : IMainActivityService {
    override fun initMainPage(host: PageHost) {
        // The launch is posted to the main handler, so it runs after initMainPage has returned.
        if (!NetworkUtils.getWifiEnabled()) ThreadUtils.getMainHandler().post { host.getActivityResultLauncher().launch(Intent(Settings.ACTION_WIFI_SETTINGS)) }
    }

    override fun onActivityResult(result: ActivityResult?) {
        if (!NetworkUtils.getWifiEnabled()) Toast.makeText(Utils.getApp(), R.string.wifi_off, Toast.LENGTH_SHORT).show()
    }
}
