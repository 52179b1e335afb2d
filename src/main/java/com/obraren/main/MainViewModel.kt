package com.obraren.main

import ad.InterstitialAd
import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class MainTab(val name: String?, val value: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run { writeString(name); writeInt(value) }

    companion object CREATOR : Parcelable.Creator<MainTab> {
        override fun createFromParcel(source: Parcel) = MainTab(source.readString(), source.readInt())
        override fun newArray(size: Int) = arrayOfNulls<MainTab>(size)
    }
}

class MainViewModel(application: Application) : AndroidViewModel(application) {
    val mainTabLiveData = MutableLiveData<ArrayList<MainTab>>()
    private val handler = Handler(Looper.getMainLooper())
    private var innerPlaque: InterstitialAd? = null
    private var lastBackPress = 0L

    fun reqModuleTab() {
        mainTabLiveData.value = getApplication<Application>().resources.getStringArray(R.array.main_tabs)
            .mapIndexedTo(ArrayList()) { value, name -> MainTab(name, value) }
    }

    fun onBackPress(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastBackPress > 0 && now - lastBackPress <= 2000) return false
        lastBackPress = now
        Toast.makeText(getApplication(), R.string.press_again, Toast.LENGTH_SHORT).show()
        return true
    }

    fun startInnerPlaque(activity: Activity) = handler.postDelayed({ innerPlaque = InterstitialAd(activity) }, 3000)
    fun pauseInnerPlaque() = handler.removeCallbacksAndMessages(null)
    fun destroyInnerPlaque() = innerPlaque?.destroy()
}
