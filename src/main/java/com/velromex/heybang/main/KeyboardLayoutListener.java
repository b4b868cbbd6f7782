package com.velromex.heybang.main;

import android.graphics.Rect;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the older note editor's layout passes for the soft keyboard: shown (more than 250 px of
 * the window hidden) locks the editor and packs the image grid into one row; hidden unlocks it,
 * restores its column count and closes the suggestions.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PromoteActivity activity;
    public final int spanCount;

    public KeyboardLayoutListener(PromoteActivity activity, int spanCount) {
        this.activity = activity;
        this.spanCount = spanCount;
    }

    @Override
    public synchronized void onGlobalLayout() {
        if (activity.binding == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        root.getWindowVisibleDisplayFrame(rect);
        boolean shown = root.getRootView().getHeight() - (rect.bottom - rect.top) > 250;
        if (shown && !activity.locked) {
            activity.locked = true;
            PromoteActivity.updateLayout(activity, spanCount, activity.imageList.size() - 1, true);
            if (!activity.binding.editTitle.isFocused()) {
                Editable text = activity.binding.editContent.getText();
                if (text != null) {
                    activity.updateSuggestions(text.toString());
                }
            }
        } else if (!shown && activity.locked) {
            activity.locked = false;
            PromoteActivity.updateLayout(activity, spanCount, 0, false);
            activity.binding.itemLayout.setVisibility(View.GONE);
        }
    }
}
