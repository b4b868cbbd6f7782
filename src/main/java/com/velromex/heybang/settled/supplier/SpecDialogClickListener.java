/*
 * Handles the two buttons of SkuSpecDialogFragment. Type 0 notifies specDialogListener through
 * onClose, if one is set, and dismisses in every case. Any other type dismisses only when no
 * listener is set or its allowNegativeDismiss returns true; otherwise the dialog stays open.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import app.decor.DebouncedClickListener;
import app.dialogaction.ActionDialogCallback;

public final class SpecDialogClickListener extends DebouncedClickListener {
    public final int type;
    public final SkuSpecDialogFragment dialog;

    public SpecDialogClickListener(SkuSpecDialogFragment f, int type) {
        this.type = type;
        this.dialog = f;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (type) {
            case 0:
                ActionDialogCallback action = dialog.specDialogListener;
                if (action != null) {
                    action.onClose();
                }
                dialog.dismissSafely();
                break;
            default:
                ActionDialogCallback longPressAction = dialog.specDialogListener;
                if (longPressAction == null || longPressAction.allowNegativeDismiss()) {
                    dialog.dismissSafely();
                }
        }
    }
}
