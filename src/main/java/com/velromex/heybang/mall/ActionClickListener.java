/*
 * Forwards a debounced click on an order row in OrderListFragment to
 * OrderActionDispatcher.dispatchAction, passing the stored item and title. Only mode 0 adds the
 * delete-confirmation text as the fourth argument.
 */
package com.velromex.heybang.mall;

import android.view.View;

import app.timer.DebouncedClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.MessageBox;

public final class ActionClickListener extends DebouncedClickListener {

    public final int mode;
    public final OrderListFragment owner;

    public final MessageBox item;
    public final String title;

    public ActionClickListener(OrderListFragment fragment, MessageBox item, String title, int mode) {
        this.mode = mode;
        this.owner = fragment;
        this.item = item;

        this.title = title;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (mode) {
            case 0:
                OrderListFragment fragment = this.owner;
                // The dialog text is read from the fragment's resources on each click; any mode
                // other than 0 passes null in that slot.
                String dialog = fragment.getString(R.string.mall_order_delete_dialog);
                OrderActionDispatcher.dispatchAction(fragment, this.item, this.title, dialog, null);
                break;
            default:
                OrderActionDispatcher.dispatchAction(this.owner, this.item, this.title, null, null);
                break;
        }
    }
}
