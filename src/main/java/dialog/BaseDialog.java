package dialog;

import android.content.Context;

/**
 * A dialog built in steps under the names its subclasses override: its cancel flags (initConfig),
 * its window size (initWindow, applyDialogSize) and the context it is attached to (r0); layout and
 * views (getLayoutId, initView) and the dialog itself come from base.BaseDialog.
 */
public class BaseDialog extends base.BaseDialog {

    public void initConfig() {
    }

    public void initWindow() {
    }

    @Override
    public void initFlags() {
        initConfig();
    }

    @Override
    public void setupWindow() {
        initWindow();
    }

    public final void applyDialogSize(Context context, float ratio) {
        setWidthRatio(context, ratio);
    }
}
