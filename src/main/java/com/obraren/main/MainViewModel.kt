/*
 * Keeps main-screen state: the tab list built from a string array, a two-press back guard, and an
 * interstitial ad that is created after a delay and can be cancelled.
 */
package com.obraren.main

import ad.InterstitialAd
import android.app.Activity
import android.os.*
import android.widget.Toast
import androidx.lifecycle.*
import com.blankj.utilcode.util.Utils

/**
 * Parcelable so that tab lists fit in fragment arguments; only the name is written and read back.
 */
class MainTab(val name: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object CREATOR : Parcelable.Creator<MainTab> {
        override fun createFromParcel(source: Parcel) = MainTab(source.readString())
        override fun newArray(size: Int) = arrayOfNulls<MainTab>(size)
    }
}

class MainViewModel : ViewModel() {
    val mainTabLiveData = MutableLiveData<ArrayList<MainTab>>()
    private val handler = Handler(Looper.getMainLooper())
    private var innerPlaque: InterstitialAd? = null
    private var lastBackPress = 0L

    fun reqModuleTab() {
        mainTabLiveData.value = Utils.getApp().resources.getStringArray(R.array.main_tabs).mapTo(ArrayList(), ::MainTab)
    }

    fun onBackPress(): Boolean {
        val now = System.currentTimeMillis()
        // The first press returns true and shows the toast, and a press at most 2000 ms later
        // returns false; for example, presses at 10000 and 11500 ms give true and then false.
        if (now - lastBackPress <= 2000) return false
        lastBackPress = now
        Toast.makeText(Utils.getApp(), R.string.press_again, Toast.LENGTH_SHORT).show()
        return true
    }

    /**
     * Creates the ad 3000 ms later, and pauseInnerPlaque removes every pending callback on this
     * handler, so pausing before then cancels it.
     */
    fun startInnerPlaque(activity: Activity) = handler.postDelayed({ innerPlaque = InterstitialAd(activity) }, 3000)
    fun pauseInnerPlaque() = handler.removeCallbacksAndMessages(null)
    fun destroyInnerPlaque() = innerPlaque?.destroy()
}
