/*
 * Runs a continuous barcode scanner once camera permission is granted. onFirstResume calls
 * checkCameraPermission. If the permission is held, checkCameraPermission starts decoding. If the
 * stored "P_using_camera" flag is false and no rationale is due, it shows a prompt text instead.
 * Otherwise it shows an explanation dialog and requests the permission with code 1111. The answer
 * is handled in onRequestPermissionsResult, or rechecked in loadIfFirstVisit while
 * permissionRequested is still set. A denial resets the camera flag and closes the screen.
 * startDecoding builds the BarcodeHandler once from the Bundle kept in onCreate, and
 * onSaveInstanceState stores the handler's orientation lock.
 */
package com.velromex.heybang.general;

import app.binding.ScanBinding;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.main.DeferredUiAction;
import com.velromex.heybang.main.TipDialogFragment;

import app.permission.PermissionCompat;

import androidx.core.content.PermissionChecker;

import barcode.BarcodeHandler;

import analytics.AnalyticsTracker;
import android.content.pm.PackageManager;

import app.helper.AppUtils;

import app.media3.WindowHelper;

public class ScanCodeActivity extends BaseActivity<ScanBinding> {
    public static final int DEFAULT_STATE;
    /**
     * Toolbar title from "param1"; shown only when non-empty.
     */
    public String scanTitle = null;
    /**
     * Text from "param2" that replaces the prompt view's text when decoding starts; ignored when
     * empty.
     */
    public String promptText = null;
    /**
     * Bundle kept from onCreate so that startDecoding, which runs later, can pass it to the
     * handler.
     */
    public Bundle savedState = null;
    /**
     * Null until startDecoding runs; the null check there makes the handler a one-time setup.
     */
    public BarcodeHandler barcodeHandler = null;
    /**
     * True between issuing the permission request and handling its answer; both
     * onRequestPermissionsResult and loadIfFirstVisit clear it, so the answer is acted on once.
     */
    public boolean permissionRequested = false;
    /**
     * Explanation dialog, created lazily and reused, dismissed when the answer arrives, and
     * cleared in onDestroy.
     */
    public TipDialogFragment permissionDialog = null;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onBindCompleted() {
        // A non-String extra makes these casts throw ClassCastException; a missing one leaves
        // null.
        scanTitle = (String) getIntentSerializable("param1");
        promptText = (String) getIntentSerializable("param2");
    }

    @Override
    public final void setupTransparentStatusBar() {
        WindowHelper.applyTransparentStatusBar(getWindow());
    }

    @Override
    public final void onFirstResume() {
        checkCameraPermission(true);
    }

    @Override
    public final void initViews() {
        resetToolbar();
        // post queues the action on the UI thread, so it runs after this method returns rather
        // than immediately.
        this.binding.appbar.post(new DeferredUiAction(this, 9));
        if (!TextUtils.isEmpty(scanTitle)) {
            this.binding.appbar.setTitle(scanTitle);
        }
    }

    @Override
    public final void loadIfFirstVisit() {
        // Dialog access uses the activity's own lock, the same one held by checkCameraPermission
        // and startDecoding.
        synchronized (this) {
            if (this.permissionDialog != null) this.permissionDialog.dismissDialog();
        }
        // If no answer has been handled yet, the granted state is read directly: granted starts
        // decoding, anything else resets the camera flag and closes the screen.
        if (permissionRequested) {
            permissionRequested = false;
            if (PermissionChecker.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                startDecoding();
            } else {
                AppUtils.resetUsingCamera();
                finish();
            }
        }
        super.loadIfFirstVisit();
    }

    /**
     * Both synchronized and the null check mean repeated calls, from the result callback and from
     * loadIfFirstVisit, create a single handler.
     */
    public final synchronized void startDecoding() {
        if (barcodeHandler == null) {
            barcodeHandler = new BarcodeHandler(this, this.binding.barcodeScanner);
            barcodeHandler.initialize(getIntent(), savedState);
            barcodeHandler.setTitleText("", false);
            BarcodeLifecycleBinder.bind(barcodeHandler);
            if (!TextUtils.isEmpty(promptText)) this.binding.promptText.setText(promptText);
            barcodeHandler.onResume();
            barcodeHandler.decodeContinuous();
        }
    }

    public final void checkCameraPermission(boolean needPrompt) {
        synchronized (this) {
            // false skips every check; it is passed after a GRANTED result has already been seen.
            if (!needPrompt) {
                startDecoding();
                return;
            }
            if (PermissionChecker.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                startDecoding();
            } else if (!AnalyticsTracker.AppCacheStore.getBoolean("P_using_camera", true)
                    && !PermissionCompat.shouldShowRationale(this, "android.permission.CAMERA")) {
                // The user will not see the system dialog again, so only the in-page prompt
                // explains the missing permission.
                this.binding.promptText.setText(R.string.scan_permission_prompt);
            } else {
                // Fills the statement template with the app name and the camera wording for the
                // dialog title.
                String statement = getString(R.string.permission_request_statement,
                        getString(R.string.global_app_name),
                        getString(R.string.permission_camera_prefix));
                synchronized (this) {
                    if (this.permissionDialog == null) this.permissionDialog = new TipDialogFragment();
                    this.permissionDialog.setTitleText(statement);
                    this.permissionDialog.showDialog(getSupportFragmentManager());
                }
                // Set before the request so that loadIfFirstVisit can tell that an answer is
                // pending.
                permissionRequested = true;
                // 1111 is the code that onRequestPermissionsResult matches.
                PermissionCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1111);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle, PersistableBundle tmp) {
        super.onCreate(bundle, tmp);
        // Stored after super; it is null on a fresh start.
        savedState = bundle;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (permissionDialog != null) {
            permissionDialog.dismissDialog();
            permissionDialog = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, int tmp) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, tmp);
        permissionRequested = false;
        synchronized (this) {
            if (this.permissionDialog != null) {
                this.permissionDialog.dismissDialog();
            }
        }
        if (requestCode == 1111) {
            int n = grantResults.length;
            int i = 0;
            // With one permission requested the array has one entry, and GRANTED starts decoding
            // with the checks skipped. A DENIED entry resets the camera flag and calls finish but
            // keeps looping. An empty array, as after a cancelled request, does nothing beyond
            // dismissing the dialog.
            while (i < n) {
                int result = grantResults[i];
                if (result == PackageManager.PERMISSION_DENIED) {
                    AppUtils.resetUsingCamera();
                    finish();
                } else if (result == PackageManager.PERMISSION_GRANTED) {
                    checkCameraPermission(false);
                    break;
                }
                i++;
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        BarcodeHandler handler = barcodeHandler;
        if (handler != null) {
            // Saved only once a handler exists, under the key "SAVED_ORIENTATION_LOCK".
            bundle.putInt("SAVED_ORIENTATION_LOCK", handler.orientationLock);
        }
    }
}
