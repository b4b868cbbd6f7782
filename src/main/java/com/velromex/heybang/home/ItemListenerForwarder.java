/*
 * Implements OnImageClickListener for a NoteCommentAdapterItem2, passing each image click's view,
 * list and index to the item's current imageClickListener, or doing nothing while that is unset.
 */
package com.velromex.heybang.home;

import android.view.View;

import java.util.List;

public final class ItemListenerForwarder implements OnImageClickListener {
    public final NoteCommentAdapterItem2 item;

    public ItemListenerForwarder(NoteCommentAdapterItem2 item) {
        this.item = item;
    }

    @Override
    public final void onImageClick(View view, List list, int i) {
        NoteCommentAdapterItem2 item = this.item;
        if (item.imageClickListener != null) {
            item.imageClickListener.onImageClick(view, list, i);
        }
    }
}
