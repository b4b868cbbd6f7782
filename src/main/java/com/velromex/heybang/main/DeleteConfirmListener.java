package com.velromex.heybang.main;

import android.view.View;

/**
 * The confirm button of the older note editor's "delete this picture?" question (0): the picture
 * at position leaves the grid.
 */
public final class DeleteConfirmListener implements View.OnClickListener {
    public final PromoteActivity activity;
    public final int position;
    public final int kind;

    public DeleteConfirmListener(PromoteActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        synchronized (activity) {
            if (position < activity.imageList.size()) {
                activity.imageList.remove(position);
            }
            activity.refreshImages();
        }
    }
}
