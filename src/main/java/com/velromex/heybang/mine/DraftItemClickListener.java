/*
 * Routes clicks in a draft list row. Type 0 reports the whole item, with its cover view, bound
 * position and model, to the item's mItemClickListener. Any other type reports the clicked view
 * and position to mClickListener. Whichever listener is selected is skipped when it is null, so
 * the click then does nothing.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.timer.DebouncedClickListener;
import com.velromex.heybang.framework.repository.model.NoteModel;

public final class DraftItemClickListener
      extends DebouncedClickListener {

    public final int              type;

    public final DraftAdapterItem item;

    public DraftItemClickListener(DraftAdapterItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (type) {
            case 0: {
                if (item.mItemClickListener != null) {
                    // Position and model are read at click time, so they match the item's current
                    // binding.
                    item.mItemClickListener.onItemClicked(item, item.itemCover, item.getBindPosition(),
                            item.getBindModel());
                }
                break;
            }
            default: {

                if (item.mClickListener != null) {
                    item.mClickListener.onChildClicked(v, item.getBindPosition());
                }
                break;
            }

        }
    }

}
