package com.obraren.business.tools.qrcode

import android.os.Bundle
import android.os.PersistableBundle
import android.widget.LinearLayout
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.u304d
import com.tools.base.activity.BaseTransparentActivity
import com.obraren.app.u19c6
import com.obraren.business.R
import com.obraren.business.view.scan.CustomQrCodeScanView
import unnamed.u1f94

class QrCodeScanActivity : BaseTransparentActivity() {

    private var captureManager: u304d? = null

    private lateinit var mDecoratedBarcodeView: DecoratedBarcodeView
    private lateinit var mCustomQrCodeScanView: CustomQrCodeScanView
    private lateinit var mBack: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code_scan)
        mCustomQrCodeScanView = findViewById(R.id.zxing_viewfinder_view)
        mBack = findViewById(R.id.ll_back)
        mDecoratedBarcodeView = findViewById(R.id.decoratedBarcodeView)
        u1f94.ᰉ(mBack)
        intent?.extras?.get(u19c6.ᰉ(""))?.also {
            mCustomQrCodeScanView.Ⱌ(this, it as Int)
        }
        intent?.extras?.get(u19c6.ᰉ(""))?.also {
            mCustomQrCodeScanView.উ(it as Int)
        }
        captureManager = u304d(this, mDecoratedBarcodeView)
        captureManager?.റ(intent, savedInstanceState)
        captureManager?.Ế()

        mBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager?.ᎊ()
    }

    /**
     * 暂停
     */
    override fun onPause() {
        super.onPause()
        captureManager?.ᙰ()
    }

    override fun onResume() {
        super.onResume()
        captureManager?.ஔ()
    }

    /**
     * 保存窗口的状态
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        captureManager?.ⴉ(outState)
    }

}
