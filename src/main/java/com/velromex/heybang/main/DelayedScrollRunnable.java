/*
 * Walks up from the editor's content layout through its ancestors and scrolls the nearest scroll
 * container to its bottom.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * PartakeCreationActivity.scrollToBottom (kind 0): scrolls the view holding the editor's content
 * to its end.
 */
public final class DelayedScrollRunnable implements Runnable {

    public final PartakeCreationActivity activity;
    public final int kind;

    public DelayedScrollRunnable(PartakeCreationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The screen may have released its binding before this posted work runs, and then nothing
        // scrolls.
        if (activity.binding == null) {
            return;
        }
        // NestedScrollView and ScrollView are unrelated classes, so each is tested; if neither is
        // an ancestor, the loop ends without scrolling.
        for (ViewParent parent = activity.binding.contentLayout.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof NestedScrollView) {
                ((NestedScrollView) parent).fullScroll(View.FOCUS_DOWN);
                return;
            }
            if (parent instanceof ScrollView) {
                ((ScrollView) parent).fullScroll(View.FOCUS_DOWN);
                return;
            }
        }
    }
}
