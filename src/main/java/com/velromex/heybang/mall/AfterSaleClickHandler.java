/*
 * Routes a tap on an order item's after-sale button on the order detail screen. A handler built
 * with complain set sends the item to the complaint form; any other handler checks the item's
 * after-sale state and then shows a toast or opens the after-sales screen. Before either screen
 * opens, the sheet the tap came from (the complaint sheet or the freight sheet, both held on the
 * activity) is closed if it is open. The launch runs under a lock on the ActivityNavigator class,
 * and only when AppUtils.isRecordedToday returns false for the screen class.
 */
package com.velromex.heybang.mall;

import android.widget.Toast;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.PackModel;

import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;

import java.util.Map;

public final class AfterSaleClickHandler {
    /**
     * The handlers read the open sheets, the order number and the order detail from this activity
     * when a click arrives, so they see the screen's current state.
     */
    public final OrderDetailActivity activity;

    /**
     * Leaves complain false, so onAfterSaleClick runs the after-sale checks.
     */
    public AfterSaleClickHandler(OrderDetailActivity activity) {this.activity = activity;}
    /** Set for the complaint sheet's handler (OrderDetailActivity.orderItemHandler). */
    public boolean complain;

    /**
     * With complain true, every onAfterSaleClick call is passed straight to onComplainClick
     * without any after-sale check.
     */
    public AfterSaleClickHandler(OrderDetailActivity activity, boolean complain) {
        this.activity = activity;
        this.complain = complain;
    }

    /**
     * The complaint sheet's pick: the sheet closes and the item, with the order number written
     * onto it, opens the complaint form, as a one-item order does.
     */
    public void onComplainClick(OrderItemModel item) {
        ComplainItemsDialog complainDialog = activity.complainDialog;
        if (complainDialog != null) {
            complainDialog.dismissDialog();
        }
        item.setOrderSn(activity.orderSn);
        ActivityNavigator.openOrderComplain(item, true);
    }

    public void onAfterSaleClick(OrderItemModel afterSaleItem) {
        if (complain) {
            onComplainClick(afterSaleItem);
            return;
        }
        // The checks run in order and the first match wins. A new after-sale request gives one
        // toast; an applied, fully refunded or expired one gives another. Only items that pass
        // both checks reach the status check.
        if (afterSaleItem.afterSaleIsNew()) {
            AppUtils2.showToast(activity, R.string.refunding_not_retry, Toast.LENGTH_SHORT);
            return;
        } else if (afterSaleItem.afterSaleAlreadyApplied() || afterSaleItem.isAllRefund() || afterSaleItem.afterSaleIsExpired()) {
            AppUtils2.showToast(activity, R.string.refunding_already, Toast.LENGTH_SHORT);
            return;
        }
        // The status check returns a PackModel. On failure its data is the text shown to the user,
        // which is cast to CharSequence in the else branch.
        PackModel statusTip = OrderLabels.buildAfterSaleStatus(
                afterSaleItem.getGoodsId(),
                afterSaleItem.getSkuId(),
                afterSaleItem.getAfterSaleStatus(),
                afterSaleItem.getIsRefund(),
                afterSaleItem.getAfterSaleList());
        if (statusTip.isSuccess()) {
            Map<String, String> afterSalesMap = activity.orderDetail.getAllowOperationVONonNull().getAfterSalesMap();
            // An item whose sn is a key in the order's after-sales map gets a toast instead of the
            // screen. A null map counts as having no entry.
            if (afterSalesMap != null && afterSalesMap.containsKey(afterSaleItem.getSn())) {
                AppUtils2.showToast(activity, 2131951656, Toast.LENGTH_SHORT);
            } else {
                OrderItemsFragment freightDialog = activity.freightDialog;
                if (freightDialog != null) {
                    freightDialog.dismissDialog();
                }
                // Holding the ActivityNavigator class lock makes the check and the launch one step
                // against other code that locks the same class.
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(OrderAfterSalesActivity.class, 500L)) {
                        // Starts the screen from the application context and passes the item to
                        // it.
                        ActivityLauncher.start(MyApplication.context, OrderAfterSalesActivity.class, afterSaleItem);
                    }
                }
            }
        } else {
            AppUtils2.showToastText(activity, (CharSequence) statusTip.getData(), Toast.LENGTH_SHORT);
        }
    }
}
