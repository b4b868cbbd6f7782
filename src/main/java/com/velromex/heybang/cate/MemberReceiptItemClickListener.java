/*
 * Routes clicks inside a member receipt list item by the type fixed at construction. Types 0 and 1
 * both report an item click to the item's listener, if one is set. Type 2 calls the item's own
 * onItemAction with action 1, and any other type calls it with action 2. The position is read from
 * getBindPosition when the click happens, not at construction.
 */
package com.velromex.heybang.cate;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class MemberReceiptItemClickListener extends DebouncedClickListener {

    public final MemberReceiptAdapterItem item;
    public final int type;

    public MemberReceiptItemClickListener(MemberReceiptAdapterItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (type) {
            case TYPE_1: {
                if (null != item.listener) {
                    item.listener.onItemClick(v, item.getBindPosition());
                }
            }
            break;

            case TYPE_2: {
                if (null != item.listener) {
                    item.listener.onItemClick(v, item.getBindPosition());
                }
            }
            break;

            case TYPE_ACTION1: {
                item.onItemAction(item.getBindPosition(), 1);
            }
            break;

            default: {
                item.onItemAction(item.getBindPosition(), 2);
            }
            break;
        }
    }

    private static final int TYPE_1 = 0;
    private static final int TYPE_2 = 1;
    private static final int TYPE_ACTION1 = 2;
}
