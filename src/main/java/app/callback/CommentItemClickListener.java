/*
 * Routes a click on a comment item by type: type 0 opens the item's images at its index through
 * its listener, and any other type reports a row click to its adapter, with a null first argument.
 * Each is skipped when its receiver is null.
 */
package app.callback;

import android.view.View;

import app.timer.DebouncedClickListener;

import com.velromex.heybang.framework.component.view.CommentItem2;

public final class CommentItemClickListener extends DebouncedClickListener {
    public final int type;
    public final CommentItem2 item;

    public CommentItemClickListener(CommentItem2 item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (type) {
            case 0 -> {
                if (item.listener != null)
                    item.listener.onImageClick(view, item.getImages(), item.getIndex());
            }
            default -> {
                if (item.adapter != null)
                    item.adapter.onRowClick(null, view, item.getIndex(), item.getData());
            }
        }
    }
}
