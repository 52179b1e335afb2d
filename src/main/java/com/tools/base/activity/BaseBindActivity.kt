/*
 * The first base activity injects routed fields, inflates its view binding, sets it as content,
 * and then calls initView and initData in that order. The second base activity makes the status
 * bar transparent.
 */
package com.tools.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils

abstract class BaseBindActivity<VB : ViewBinding> : FragmentActivity() {
    /**
     * Assigned in onCreate before initView; reading it earlier throws.
     */
    lateinit var binding: VB

    abstract fun getBinding(inflater: LayoutInflater): VB
    abstract fun initView()
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the hooks so that initView and initData already see injected extras such as
        // tabID.
        ARouter.getInstance().inject(this)
        binding = getBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Must come before inject, which reads getIntent; otherwise the old intent's extras would
        // be injected again.
        setIntent(intent)
        ARouter.getInstance().inject(this)
    }
}

open class BaseTransparentActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
    }
}
