/*
 * Click handler on DebouncedClickListener for an ExamineAdapterItem, where kind picks the
 * callback. Kind 0 reports a cover click with the item, its cover view, bound position and model
 * to mItemClickListener; any other kind reports the clicked view and position to mClickListener.
 * The item's listener fields are read at click time, so a listener set after construction is still
 * used, and a null listener means the click is dropped.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.timer.DebouncedClickListener;

import com.velromex.heybang.framework.repository.model.NoteModel;

public final class ExamineItemClickListener extends DebouncedClickListener {

    public final int kind;
    public final ExamineAdapterItem item;

    public ExamineItemClickListener(ExamineAdapterItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }


    // ----------------------------------------------------------------------
    // 继承自 DebouncedClickListener 的函数
    // ----------------------------------------------------------------------

    @Override
    public final void onSafeClick(View v) {
        switch (kind) {
            case 0: {
                if (item.mItemClickListener != null) {
                    item.mItemClickListener.onCoverItemClick(
                            item, item.itemCover, item.getBindPosition(),
                            item.getBindModel());
                }
            } break;
            default: {
                if (item.mClickListener != null) {
                    item.mClickListener.onViewClick(v, item.getBindPosition());
                }
            } break;
        }
    }
}
