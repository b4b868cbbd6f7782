package com.velromex.heybang.settled.cate;

import app.dialog.UiUtils;

import com.velromex.heybang.settled.supplier.SupplierBillDetailActivity;
import com.velromex.heybang.settled.supplier.SupplierBillDetailPageListActivity;
import com.velromex.heybang.settled.supplier.SupplierBillListActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderDetailActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderListActivity;
import com.velromex.heybang.settled.supplier.SupplierSettingsActivity;

/**
 * The retry a supplier screen posts (1000 ms after showing the loading dialog) when the user taps
 * its state view's retry; kind decides what target is and what is loaded again: 4 a
 * SupplierBillDetailActivity (the bill), 5 a SupplierBillDetailPageListActivity (first page),
 * 6 a SupplierBillListActivity (first page), 10 a SupplierOrderDetailActivity (the order),
 * 11 a SupplierOrderListActivity (the current page), 14 a SupplierSettingsActivity (the categories).
 */
public final class DelayedActivityTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        UiUtils.dismissLoading();
        switch (kind) {
            case 4:
                retryBillDetail((SupplierBillDetailActivity) target);
                break;
            case 5:
                ((SupplierBillDetailPageListActivity) target).onFirstResume();
                break;
            case 6:
                ((SupplierBillListActivity) target).onFirstResume();
                break;
            case 10:
                ((SupplierOrderDetailActivity) target).onFirstResume();
                break;
            case 11:
                retryOrderList((SupplierOrderListActivity) target);
                break;
            case 14:
                ((SupplierSettingsActivity) target).onFirstResume();
                break;
            default:
                break;
        }
    }

    private static void retryBillDetail(SupplierBillDetailActivity activity) {
        activity.onFirstResume();
    }

    private static void retryOrderList(SupplierOrderListActivity activity) {
        activity.fetchOrders(activity.pageNumber);
    }
}
