/*
 * Watches layout changes of the video editor's scroll view to detect the soft keyboard opening or
 * closing, and adjusts the activity on each change. The activity's isKeyboardShown flag makes each
 * change act once. A shown event while the flag is already set returns early, and a hidden event
 * acts only after a shown one.
 */
package com.velromex.heybang.main;

import android.graphics.Rect;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PartakeVideoActivity activity;
    public final int offset;

    /**
     * offset is passed unchanged to refreshImageGrid on both the shown and the hidden change.
     */
    public KeyboardVisibilityListener2(PartakeVideoActivity activity, int i) {
        this.activity = activity;
        this.offset = i;
    }

    @Override
    public final synchronized void onGlobalLayout() {
        Rect rect = new Rect();
        // The visible frame leaves out the area under the keyboard; e.g. root height 2000 with
        // frame top 0 and bottom 1200 gives 800 hidden pixels, which passes the 250 test.
        this.activity.binding.scrollView.getWindowVisibleDisplayFrame(rect);
        int height = this.activity.binding.scrollView.getRootView().getHeight();
        int i = rect.bottom;
        // The keyboard counts as shown when it hides more than 250px of the root view
        if (height - (i - rect.top) > 250) {
            PartakeVideoActivity activity = this.activity;
            if (activity.isKeyboardShown) {
                return;
            }
            activity.isKeyboardShown = true;
            PartakeVideoActivity.refreshImageGrid(activity, this.offset, i, true);
            // When the title field lacks focus, tag suggestions are recomputed from the current
            // content text; a null text skips that step.
            if (!this.activity.binding.editTitle.isFocused()) {
                Editable text = this.activity.binding.editContent.getText();
                if (text != null) {
                    this.activity.updateTagSuggestions(text.toString());
                    return;
                }
                return;
            }
            return;
        }
        PartakeVideoActivity activity2 = this.activity;
        // Acts only when the keyboard was shown before. It hides the suggestion row.
        if (activity2.isKeyboardShown) {
            activity2.isKeyboardShown = false;
            PartakeVideoActivity.refreshImageGrid(activity2, this.offset, i, false);
            this.activity.binding.itemLayout.setVisibility(View.GONE);
        }
    }
}
