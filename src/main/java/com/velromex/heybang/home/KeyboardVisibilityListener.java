/*
 * Watches layout passes of the comment dialog's window and detects the soft keyboard from the
 * visible display frame. While the keyboard is open, the input gets focus, the caret moves to the
 * end on the first detection, and padding is recomputed 200 ms later. Once the keyboard has been
 * seen open, a later pass with it closed saves a draft and dismisses through saveAndDismiss.
 */
package com.velromex.heybang.home;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommentInputDialog owner;
    public final View rootView;

    public KeyboardVisibilityListener(CommentInputDialog owner, View rootView) {
        this.owner = owner;
        this.rootView = rootView;
    }

    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int v = rootView.getRootView().getHeight();
        // d is the part of the root height outside the visible frame. Example: a root of 2340 px
        // with a frame from 80 to 1400 gives d = 2340 - 1320 = 1020, so the keyboard counts as
        // open.
        int d = v - (r.bottom - r.top);
        // the soft keyboard counts as open when it hides more than 250px of the root view
        if (d > 250) {
            synchronized (owner) {
                try {
                    if (owner.inputEditText != null) {
                        owner.inputEditText.setFocusable(true);
                        owner.inputEditText.requestFocus();
                        // Only the first detection moves the caret to the end of the text; later
                        // layouts leave it where it is.
                        if (!owner.keyboardShown) {
                            owner.inputEditText.setSelection(owner.getInputText().length());
                        }
                        synchronized (owner) {
                            if (owner.imageFlowLayout != null) {
                                owner.imageFlowLayout.postDelayed(new CommentDialogRunnable(owner, 0), 200L);
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
            }
            // Set outside the try, so a failure above still marks the keyboard as seen. A closed
            // keyboard that was never seen open does nothing.
            owner.keyboardShown = true;
        } else if (owner.keyboardShown) {
            CommentInputDialog.saveAndDismiss(owner);
        }
    }
}
