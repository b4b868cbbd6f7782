/*
 * Tells when the soft keyboard opens or closes by checking the screen's layout each time it
 * changes, and keeps the activity's isTitleMode flag in step with it. Each time the state flips,
 * it passes the visible frame's bottom to setupImageAdapter. On opening, if the title field lacks
 * focus, it refreshes suggestions from the content text. On closing, it hides the item layout. The
 * flag makes each change run once, however many layout passes follow it.
 */
package com.velromex.heybang.main;

import app.binding.PostEditBinding;

import android.graphics.Rect;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PartakeCreationActivity activity;

    public KeyboardVisibilityListener(PartakeCreationActivity partakeCreationActivity, int kind) {
        this.activity = partakeCreationActivity;
    }

    // Detects the soft keyboard by comparing the visible frame height with the root view height
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final synchronized void onGlobalLayout() {
        Rect rect = new Rect();
        this.activity.binding.scrollView.getWindowVisibleDisplayFrame(rect);
        int height = this.activity.binding.scrollView.getRootView().getHeight();
        int bottom = rect.bottom;
        // Suppose the root is 2000 px tall and the visible frame is 1200 px. The gap is 800, which
        // is over 250, so the keyboard counts as shown.
        if (height - (bottom - rect.top) > 250) {
            // Layout passes repeat while the keyboard stays open; this guard stops
            // setupImageAdapter and the suggestions refresh from running again.
            if (!this.activity.isTitleMode) {
                this.activity.isTitleMode = true;
                PartakeCreationActivity.setupImageAdapter(this.activity, bottom, true);
                if (!this.activity.binding.editTitle.isFocused()) {
                    Editable text = this.activity.binding.editContent.getText();
                    if (text != null) {
                        this.activity.updateSuggestions(text.toString());
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // On hide, the item layout is set to GONE.
        if (this.activity.isTitleMode) {
            this.activity.isTitleMode = false;
            PartakeCreationActivity.setupImageAdapter(this.activity, bottom, false);
            this.activity.binding.itemLayout.setVisibility(View.GONE);
        }
    }
}
