package barcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The scan screen's camera and decoding: zxing-android-embedded's CaptureManager under the
 * names the scan screen calls. A decoded code goes back to the caller as the library's result
 * intent (action com.google.zxing.client.android.SCAN, extra SCAN_RESULT) and closes the screen.
 */
public class BarcodeHandler extends CaptureManager {
    public final Activity activity;
    /** The orientation the screen was locked to before, from the saved state; -1 for none. */
    public int orientationLock = -1;

    public BarcodeHandler(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.activity = activity;
    }

    public void initialize(Intent intent, Bundle savedState) {
        if (savedState != null) {
            orientationLock = savedState.getInt("SAVED_ORIENTATION_LOCK", -1);
        }
        initializeFromIntent(intent, savedState);
    }

    /** Whether a refused camera permission shows a dialog with message, or just closes. */
    public void setTitleText(String message, boolean showDialog) {
        setShowMissingCameraPermissionDialog(showDialog, message);
    }

    /** The first code read closes the screen, so decoding runs until one is read. */
    public void decodeContinuous() {
        decode();
    }
}
