/*
 * Runs a barcode scanning screen. It inflates the layout, applies any mask colours found in the
 * launching intent to the viewfinder overlay, then gives the DecoratedBarcodeView to a
 * CaptureManager, which reads its options from the intent and starts decoding. Each lifecycle
 * callback calls the superclass first and then forwards to the CaptureManager, so the camera
 * follows the activity's pause, resume, save and destroy. Tapping the back row finishes the
 * activity.
 */
package com.obraren.business.tools.qrcode

import android.os.Bundle
import android.widget.LinearLayout
import com.blankj.utilcode.util.BarUtils
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.CaptureManager
import com.tools.base.activity.BaseTransparentActivity
import com.obraren.app.u19c6
import com.obraren.business.R
import com.obraren.business.view.scan.CustomQrCodeScanView

class QrCodeScanActivity : BaseTransparentActivity() {

    private var captureManager: CaptureManager? = null

    private lateinit var mDecoratedBarcodeView: DecoratedBarcodeView
    private lateinit var mCustomQrCodeScanView: CustomQrCodeScanView
    private lateinit var mBack: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code_scan)
        mCustomQrCodeScanView = findViewById(R.id.zxing_viewfinder_view)
        mBack = findViewById(R.id.ll_back)
        mDecoratedBarcodeView = findViewById(R.id.decoratedBarcodeView)
        // Adds a top margin equal to the status bar height so the back row is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBack)
        // Null extras or a missing key skip the call; a present value must be an Int, or the cast
        // throws ClassCastException.
        intent?.extras?.get(u19c6.ᰉ(""))?.also {
            mCustomQrCodeScanView.setMaskColor(this, it as Int)
        }
        intent?.extras?.get(u19c6.ᰉ(""))?.also {
            mCustomQrCodeScanView.setMaskColor(it as Int)
        }
        captureManager = CaptureManager(this, mDecoratedBarcodeView)
        // Must run before decode so the intent's scan options and any saved state are applied
        // first.
        captureManager?.initializeFromIntent(intent, savedInstanceState)
        captureManager?.decode()

        mBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager?.onDestroy()
    }

    /**
     * 暂停
     */
    override fun onPause() {
        super.onPause()
        captureManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager?.onResume()
    }

    /**
     * 保存窗口的状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager?.onSaveInstanceState(outState)
    }

}
