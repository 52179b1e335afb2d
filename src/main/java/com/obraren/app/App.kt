/*
 * Application startup initializes the utility library, then the router, and then adds one route
 * group to the router explicitly.
 */
package com.obraren.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.Utils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ARouter.init(this)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
    }
}

object u19c6 {
    /**
     * Returns its argument unchanged.
     */
    fun ᰉ(s: String) = s
}
