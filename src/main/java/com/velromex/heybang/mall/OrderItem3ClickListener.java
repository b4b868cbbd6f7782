/*
 * Debounced click handler for an order row with a star rating. The kind fixed at construction
 * decides what a click does: forward it with the row's list as the view's tag, forward it plainly,
 * send an action code from a MessageBox tag, or redraw the five stars. Every branch reports to the
 * row's listener only when it is set, using the row's bind position at click time.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import app.order.label.OrderLabels;
import app.timer.DebouncedClickListener;
import com.velromex.heybang.framework.core.MessageBox;

public final class OrderItem3ClickListener extends DebouncedClickListener {

    /**
     * 区别点击事件类型的标志
     */
    public final int kind;
    public final OrderAdapterItem3 item;

    public OrderItem3ClickListener(OrderAdapterItem3 item, int code) {
        super();
        this.kind = code;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (kind) {
            case 0: {
                if (item.listener != null) {
                    // The tag is set before the callback so the listener can read the row's list
                    // from the clicked view, and it stays on the view afterwards.
                    view.setTag(item.list);
                    item.listener.onChildClick(view, item.getBindPosition());
                }
                break;
            }
            case 1: {
                if (item.listener != null) {
                    item.listener.onChildClick(view, item.getBindPosition());
                }
                break;
            }
            case 2: {
                // Acts only when the view carries a MessageBox under that key that
                // OrderLabels.isValid accepts. Its code goes to onAction.
                Object tag = view.getTag(R.id.key_custom);
                if (tag instanceof MessageBox) {
                    MessageBox model = ((MessageBox) tag);
                    boolean code2 = OrderLabels.hasPositiveType(model);
                    if (code2 && item.listener != null) {
                        // onAction receives the message's own code rather than a view, unlike the
                        // other branches.
                        item.listener.onAction(item.getBindPosition(), model.code);
                    }
                }
                break;
            }
            // 评星
            default: {
                // Cases fall through without break, so a click on star N checks stars N down to 1;
                // for example, itemStar3 checks 3, 2 and 1.
                switch (view.getId()) {
                    case R.id.itemStar5:
                        item.itemStar5.setImageResource(R.drawable.ic_star_checked);
                    case R.id.itemStar4:
                        item.itemStar4.setImageResource(R.drawable.ic_star_checked);
                    case R.id.itemStar3:
                        item.itemStar3.setImageResource(R.drawable.ic_star_checked);
                    case R.id.itemStar2:
                        item.itemStar2.setImageResource(R.drawable.ic_star_checked);
                    case R.id.itemStar1:
                        item.itemStar1.setImageResource(R.drawable.ic_star_checked);
                        break;
                }
                // This switch falls through the other way and unchecks every star above the
                // clicked one. For example, itemStar3 unchecks 4 and 5, while itemStar5 matches no
                // case and leaves all five checked.
                switch (view.getId()) {
                    case R.id.itemStar1:
                        item.itemStar2.setImageResource(R.drawable.ic_star_unchecked);
                    case R.id.itemStar2:
                        item.itemStar3.setImageResource(R.drawable.ic_star_unchecked);
                    case R.id.itemStar3:
                        item.itemStar4.setImageResource(R.drawable.ic_star_unchecked);
                    case R.id.itemStar4:
                        item.itemStar5.setImageResource(R.drawable.ic_star_unchecked);
                        break;
                }
                if (item.listener != null) {
                    item.listener.onChildClick(view, item.getBindPosition());
                }
                break;
            }
        }
    }
}
