/*
 * Click handler for a NoteCommentAdapterItem whose mode is fixed at construction. Mode 0 reports
 * an image click with the comment's image list; any other mode reports a click on the whole
 * comment.
 */
package com.velromex.heybang.home;

import android.view.View;

import app.timer.DebouncedClickListener;
import app.callback.IndexProvider;

import com.velromex.heybang.framework.repository.model.NoteCommentModel;

public final class NoteCommentClickListener extends DebouncedClickListener {

    public final int mode;
    public final NoteCommentAdapterItem item;

    public NoteCommentClickListener(
            NoteCommentAdapterItem item,
            int mode
    ) {
        super();
        this.item = item;
        this.mode = mode;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (mode) {
            case 0: {
                // This fires only when the clicked view supplies its index through IndexProvider;
                // that index tells the listener which image in the list was tapped.
                if (item.imageClickListener != null && v instanceof IndexProvider) {
                    NoteCommentModel model = item.getBindModel();
                    item.imageClickListener.onImageClick(v, model.getImagesNonNull(), ((IndexProvider) v).getIndex());
                }
                break;
            }
            default: {
                if (item.mItemClickListener != null) {
                    NoteCommentModel model = item.getBindModel();
                    // The bind position and model are read at click time, so a recycled item
                    // reports its current data.
                    item.mItemClickListener.onItemClick(item, v, item.getBindPosition(), model);
                }
                break;
            }
        }
    }

}
