package com.obraren.business.view.scan

import android.content.Context
import android.util.AttributeSet
import com.journeyapps.barcodescanner.ViewfinderView

class CustomQrCodeScanView(context: Context, attrs: AttributeSet?) : ViewfinderView(context, attrs) {
    fun Ⱌ(context: Context, colorRes: Int) = উ(context.getColor(colorRes))

    fun উ(color: Int) = setMaskColor(color)
}
