package com.library.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The scan screen's camera view with its viewfinder and status text: zxing-android-embedded's
 * DecoratedBarcodeView under the name the scan layout binds.
 */
public class BarcodeScanView extends DecoratedBarcodeView {
    public BarcodeScanView(Context context) {
        super(context);
    }

    public BarcodeScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarcodeScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
