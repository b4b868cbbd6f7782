/*
 * Base for action dialogs whose subclasses supply only a layout. getLayoutRes forwards to
 * layoutResId, and onViewReady finds the positive, negative and close controls in the given view
 * and wires each to an ActionClickListener with codes 0, 1 and 2. The two show flags must be set
 * before onViewReady runs.
 */
package app.dialogaction;

import android.view.View;
import android.widget.Button;

import app.dialog.BaseDialogFragment;

import com.velromex.heybang.R;

/**
 * 确认操作弹窗，内部默认提供两个按钮。
 */
public abstract class ActionDialogBase extends BaseDialogFragment {

    public Button positiveButton;
    public Button negativeButton;
    /**
     * Receives confirm and close events and decides whether the negative button closes; while
     * null, confirm and negative clicks do nothing.
     */
    public ActionDialogCallback listener = null;
    public boolean showNegative = true;
    public boolean showPositive = true;

    /** The layout of the variant, with the buttons it offers. */
    public abstract int layoutResId();

    @Override
    public int getLayoutRes() {
        return layoutResId();
    }

    @Override
    public final void onViewReady(View view) {
        if (view != null) {
            positiveButton = view.findViewById(R.id.btn_positive);
            if (positiveButton != null) {
                // A hidden button still gets its listener, so making it visible later needs no
                // rewiring.
                positiveButton.setVisibility(showPositive ? View.VISIBLE : View.GONE);
                positiveButton.setOnClickListener(new ActionClickListener(this, 0));
            }
            negativeButton = view.findViewById(R.id.btn_negative);
            if (negativeButton != null) {
                negativeButton.setVisibility(showNegative ? View.VISIBLE : View.GONE);
                negativeButton.setOnClickListener(new ActionClickListener(this, 1));
            }
            Button closeBtn = view.findViewById(R.id.iv_close);
            if (closeBtn != null) {
                closeBtn.setOnClickListener(new ActionClickListener(this, 2));
            }
        }
    }
}
