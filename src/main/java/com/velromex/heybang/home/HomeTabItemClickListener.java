/*
 * Click listener for a HomeTabAdapterItem row, firing through DebouncedClickListener's
 * onSafeClick. Mode 0 reports an item click with the cover view as the clicked view, and any other
 * mode reports a child click with the actual source view.
 */
package com.velromex.heybang.home;

import android.view.View;

import app.timer.DebouncedClickListener;

import com.velromex.heybang.framework.repository.model.NoteModel;

public final class HomeTabItemClickListener extends DebouncedClickListener {
    public final HomeTabAdapterItem item;
    public final int mode;

    @Override
    public void onSafeClick(View source) {
        switch (mode) {
            case 0:
                // Each branch does nothing when its matching listener is not registered; position
                // and model are read from the item at click time.
                if (item.mItemClickListener != null) {
                    item.mItemClickListener.onItemClick(item, item.itemCover, item.getBindPosition(), item.getBindModel());
                    break;
                }
                break;
            default:
                if (item.mClickListener != null) {
                    item.mClickListener.onItemChildClick(source, item.getBindPosition());
                    break;
                }
                break;
        }
    }

    public HomeTabItemClickListener(HomeTabAdapterItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }
}
