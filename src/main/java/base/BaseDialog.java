package base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.dialog.BaseDialogFragment;

/**
 * A dialog built in steps under the names its subclasses override: its layout (getLayoutId), its
 * cancel flags (initFlags: cancelable, cancelOnTouchOutside), its window size (setupWindow) and
 * its views (initView); the dialog itself is the app's BaseDialogFragment.
 */
public class BaseDialog extends BaseDialogFragment {
    public boolean cancelOnTouchOutside = false;

    public int getLayoutId() {
        return super.getLayoutRes();
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    public void initFlags() {
    }

    public void setupWindow() {
    }

    public void initView(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFlags();
        canceledOnTouchOutside = cancelOnTouchOutside;
    }

    @Override
    public void applyDefaultWidth() {
        setupWindow();
        super.applyDefaultWidth();
    }

    @Override
    public void onViewReady(View rootView) {
        initView(rootView);
    }
}
