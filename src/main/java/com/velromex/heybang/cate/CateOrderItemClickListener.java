/*
 * Dispatches debounced taps on an order row to the row's adapter item. Type 0 reports a numbered
 * action taken from the tapped view's tag, and any other type forwards the tap and bound position
 * as an item click.
 */
package com.velromex.heybang.cate;

import android.view.View;

import app.timer.DebouncedClickListener;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.MessageBox;

public final class CateOrderItemClickListener extends DebouncedClickListener {

    public final int type;
    public final CateOrderAdapterItem item;

    public CateOrderItemClickListener(CateOrderAdapterItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (type) {
            case 0:
                // Type 0 expects a MessageBox stored under the key_custom tag; a missing tag, a
                // tag of another class, or a code of 0 or below produces no callback.
                Object tag = view.getTag(R.id.key_custom);
                if (tag instanceof MessageBox) {
                    MessageBox messageBox = (MessageBox) tag;
                    if (messageBox.code > 0 && item.listener != null) item.listener.onItemAction(
                            item.getBindPosition(), messageBox.code);
                }
                break;
            default:
                int _id = view.getId();
                CateOrderAdapterItem _item = item;
                // For this one view id the item's list is put on the view as its plain tag before
                // the click is forwarded, so the receiver can read it from the view.
                if (_id == 2131362603) {
                    view.setTag(_item.list);
                }
                if (_item.listener != null) {
                    _item.listener.onItemClick(view, _item.getBindPosition());
                }
                break;
        }
    }
}
