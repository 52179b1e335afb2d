/*
 * Hosts the main screen behind an ARouter path and keeps a single fragment in the container. That
 * fragment is a MainTabFragment built from the view model's tab list or, when offline, a fragment
 * reached by route. initData registers the tab observer, requests the page, handles free WiFi
 * intent flags and then passes this activity as the PageHost to IMainActivityService. Activity
 * results come back through the launcher registered in onCreate and go to that service. The pause,
 * resume and destroy callbacks drive the view model's inner plaque, and back presses go to the
 * view model first.
 */
package com.obraren.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.tools.base.activity.BaseBindActivity
import com.obraren.app.u19c6
import com.obraren.business.service.AppModuleService
import com.obraren.business.service.main.IMainActivityService
import com.obraren.business.service.newuser.NewUserProcess
import com.obraren.business.view.CommonErrorView
import com.obraren.main.databinding.MainLayoutActivityBinding
import com.obraren.main.fragment.MainTabFragment
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.toolutil.log.Logger
import java.lang.ref.WeakReference
import unnamed.PageHost
import unnamed.Config
import unnamed.MainPage

@Route(path = "/main/main/MainActivity")
open class MainActivity : BaseBindActivity<MainLayoutActivityBinding>(), ActivityResultCallback<ActivityResult>,
    PageHost {

    /**
     * 当前选择的tab
     */
    @Autowired(name = "tabID")
    @JvmField
    var tabID: Int = -1

    /**
     * Null until inflateErrorView first runs; after that the same view is reused.
     */
    private var mErrorView: CommonErrorView? = null

    private var mFragmentList: List<AbstractFragment<*>>? = null

    private val mainViewModel by viewModels<MainViewModel>()

    /**
     * 当前展示的Fragment的下标
     */
    private var mCurrentIndex: Int = 0

    /**
     * Replaced on each non-empty tab list; it stays null on the offline path, and then onNewIntent
     * switches no tab.
     */
    private var mainTabFragment: MainTabFragment? = null

    /**
     * getActivityResultLauncher throws UninitializedPropertyAccessException if it is called before
     * onCreate assigns this.
     */
    private lateinit var mActivityResultLauncher: ActivityResultLauncher<Intent>

    override fun initView() {

    }

    override fun getBinding(inflater: LayoutInflater) = MainLayoutActivityBinding.inflate(inflater)

    override fun initData() {
        mainViewModel.mainTabLiveData.observe(this) {
            // A null or empty list is ignored, leaving the loading and error views as they are;
            // each non-empty emission builds a new fragment that replaces the current one.
            if (it.isNullOrEmpty().not()) {
                mainTabFragment = MainTabFragment()

                val bundle = Bundle()
                bundle.putParcelableArrayList(MainTabFragment.tabsKey(), it)
                // Passes tabID, which is -1 unless something sets it, so the fragment knows which
                // tab to open.
                bundle.putInt(MainTabFragment.tabIDKey(), tabID)
                mainTabFragment?.arguments = bundle
                addFragment(mainTabFragment)
                binding.loading.commonLoadingView.visibility = View.GONE
                hideErrorView()
            }
        }

        // 请求页面信息
        requestPage()

        checkFreeWiFi(intent)

        service = AppModuleService.getService(IMainActivityService::class.java)

        // Hands this activity over as the PageHost; the service is null until the line above runs.
        service?.initMainPage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen before the activity is started; results arrive in
        // onActivityResult below.
        mActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            this
        )

        MainPage.setOpened()
    }

    override fun onActivityResult(result: ActivityResult?) {
        // Results that arrive while service is null are dropped.
        service?.onActivityResult(result)
    }


    override fun getActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return mActivityResultLauncher
    }

    /**
     * 添加显示的fragment
     */
    private fun addFragment(fragment: Fragment?) {
        if (fragment == null) {
            return
        }
        // replace removes whatever the container held before. commitAllowingStateLoss does not
        // throw after onSaveInstanceState, but such a change can be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            .commitAllowingStateLoss()
    }

    /**
     * 获取当前显示的fragment
     */
    private fun getCurrentFragment(): AbstractFragment<*>? {
        return getFragment(mCurrentIndex)
    }

    /**
     * 获取指定位置的fragment
     */
    private fun getFragment(index: Int): AbstractFragment<*>? {
        // Accepts only indices from 0 to size-1, so with three fragments, index 3 or -1 returns
        // null.
        if (!mFragmentList.isNullOrEmpty() && index >= 0 && index <= mFragmentList!!.size - 1) {
            return mFragmentList!![index]
        }
        return null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Uses the current tabID field value; nothing here reads a new value from the incoming
        // intent.
        mainTabFragment?.switchTabByValue(tabID)

        checkFreeWiFi(intent)
    }

    override fun onBackPressed() {
        // A true result means the view model consumed the press, so the activity stays open.
        if (mainViewModel.onBackPress()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * 显示异常布局
     */
    private fun inflateErrorView() {
        if (mErrorView == null) {
            // A ViewStub can be inflated only once, which is why the null check guards this line.
            mErrorView = binding.viewStubError.inflate() as CommonErrorView
            mErrorView?.setOnRetryListener {
                // Retry resets the error view and repeats the whole page request.
                mErrorView?.reset()
                requestPage()
            }
        }
    }

    /**
     * 隐藏异常布局
     */
    private fun hideErrorView() {
        // Inflates the stub first so mErrorView is not null, which means the error layout is
        // created even when it is only being hidden.
        inflateErrorView()
        binding.loading.commonLoadingView.visibility = View.GONE
        mErrorView?.hide()
    }

    private fun requestPage() {
        if (NetworkUtils.isConnected()) {
            // The result arrives later through the mainTabLiveData observer in initData.
            mainViewModel.reqModuleTab()
        } else {
            val fragment = ARouter.getInstance().build(u19c6.ᰉ("")).withString(
                u19c6.ᰉ(""),
                u19c6.ᰉ("")
            ).navigation()
            // The non-null cast throws if navigation returns null or something other than a
            // Fragment.
            addFragment(fragment as Fragment)
            hideErrorView()
        }
    }

    private fun checkFreeWiFi(intent: Intent?) {
        if (Config.freeWiFi) {
            // A null intent returns here, before the new-user popup.
            val param = intent ?: return
            val isStartFreeWiFi = param.getBooleanExtra(u19c6.ᰉ(""), false)
            val isStartAutoWiFi = param.getBooleanExtra(u19c6.ᰉ(""), false)
            Logger.d(
                u19c6.ᰉ(""),
                u19c6.ᰉ("") + isStartFreeWiFi
            )
            // Held weakly so FreeWiFi does not keep the activity alive.
            val currentActivity = WeakReference(this)
            // The start flag wins over the auto flag, and either one returns before the new-user
            // popup is shown.
            if (isStartFreeWiFi) {
                com.obraren.business.module.freewifi.FreeWiFi.get().start(currentActivity)
                return
            } else if (isStartAutoWiFi) {
                com.obraren.business.module.freewifi.FreeWiFi.get().startAuto(currentActivity)
                return
            }
        }
        //弹出新人弹窗
        NewUserProcess.getNewUserService().onShowNewUserPop(this.intent)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the inner plaque together with the activity; onResume starts it again.
        mainViewModel.pauseInnerPlaque()
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.startInnerPlaque(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        mainViewModel.destroyInnerPlaque()
    }

    private var service: IMainActivityService? = null
}
