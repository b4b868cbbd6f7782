/*
 * Handles the buttons of DishesSpecDialog with a debounced click: action 0 is confirm, and any
 * other action is cancel.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.decor.DebouncedClickListener;
import app.dialogaction.ActionDialogCallback;

public final class SpecDialogClickListener extends DebouncedClickListener {
    public final DishesSpecDialog dialog;
    public final int action;

    public SpecDialogClickListener(DishesSpecDialog dishesSpecDialog, int i) {
        this.action = i;
        this.dialog = dishesSpecDialog;
    }

    @Override // decor.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        switch (this.action) {
            case 0:
                // Confirm calls the listener's onClose when a listener is set, then always
                // dismisses the dialog.
                ActionDialogCallback actionDialogCallback = this.dialog.listener;
                if (actionDialogCallback != null) {
                    actionDialogCallback.onClose();
                }
                this.dialog.dismissSafely();
                return;
            default:
                ActionDialogCallback actionDialogCallback2 = this.dialog.listener;
                // Cancel dismisses when no listener is set or when allowNegativeDismiss returns
                // true; otherwise the dialog stays open.
                if (actionDialogCallback2 == null || actionDialogCallback2.allowNegativeDismiss()) {
                    this.dialog.dismissSafely();
                    return;
                }
                return;
        }
    }
}
