package com.obraren.business.view.scan

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.ViewfinderView

// Ⱌ: the mask colour from a colour resource; উ: the mask colour
class CustomQrCodeScanView(context: Context, attrs: AttributeSet?) : ViewfinderView(context, attrs) {
    fun Ⱌ(context: Context, colorRes: Int) = উ(ContextCompat.getColor(context, colorRes))

    fun উ(color: Int) = setMaskColor(color)
}
