/*
 * A ZXing viewfinder with an extra setMaskColor overload that takes a color resource and resolves
 * it through the given context.
 */
package com.obraren.business.view.scan

import android.content.Context
import android.util.AttributeSet
import com.journeyapps.barcodescanner.ViewfinderView

class CustomQrCodeScanView(context: Context, attrs: AttributeSet?) : ViewfinderView(context, attrs) {
    fun setMaskColor(context: Context, colorRes: Int) = setMaskColor(context.getColor(colorRes))
}
