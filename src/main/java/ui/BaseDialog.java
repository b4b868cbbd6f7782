package ui;

import android.content.Context;
import android.view.View;

import app.dialog.BaseDialogFragment;

/**
 * A dialog built in steps under the names its subclasses override: its layout (getLayoutResId),
 * its window size (initWindow, setWidthPercent) and its views (initViews); the dialog itself is
 * the app's BaseDialogFragment.
 */
public class BaseDialog extends BaseDialogFragment {

    public int getLayoutResId() {
        return super.getLayoutRes();
    }

    @Override
    public int getLayoutRes() {
        return getLayoutResId();
    }

    public void initWindow() {
    }

    public void initViews(View view) {
    }

    public final void setWidthPercent(Context context, float percent) {
        setWidthRatio(context, percent);
    }

    @Override
    public void applyDefaultWidth() {
        initWindow();
        super.applyDefaultWidth();
    }

    @Override
    public void onViewReady(View rootView) {
        initViews(rootView);
    }
}
