/*
 * Debounced click listener shared by several supplier screens and list items; the constructor mode
 * decides both how target is cast and what the click does. Modes 1 and 4 and the default copy an
 * activity's current filter fields into a model and open the matching search screen. Modes 2, 5, 6
 * and 7 pass the item's bound position to its listener. Mode 0 sends a bill check request whose
 * outcome SupplierBillDetailCallback shows in its mode 1. A mode paired with the wrong target type
 * fails with ClassCastException at the cast.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import app.decor.DebouncedClickListener;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.framework.repository.model.SupplierBillModel;
import com.velromex.heybang.framework.repository.model.SupplierFlowModel;
import com.velromex.heybang.framework.repository.model.SupplierOrderModel;

public final class ItemClickHandler extends DebouncedClickListener {
    /**
     * Selects the branch in onDebouncedClick and must match the runtime type of target.
     */
    public final int mode;
    public final Object target;

    public ItemClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (mode) {
            case 0:
                SupplierBillDetailActivity activity0 = (SupplierBillDetailActivity) target;
                String path0 = activity0.billId;

                // The bill id goes through encodeOrEmpty before the check request, and the result
                // is observed with mode 1 of SupplierBillDetailCallback, whose onComplete updates
                // the screen and posts event 9006.
                activity0.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").checkSupplierBill(OkhttpDownloadUtil.encodeOrEmpty(path0))).observe(activity0, new SupplierBillDetailCallback(activity0, 1));
                break;
            case 1:
                SupplierBillListActivity activity3 = (SupplierBillListActivity) target;
                // Copies sn, end time, start time and bill status, so the search screen receives
                // the list's current filters.
                SupplierBillModel m3 = new SupplierBillModel();
                m3.setSn(activity3.sn);
                m3.setEndTime(activity3.endTime);
                m3.setStartTime(activity3.startTime);
                m3.setBillStatus(activity3.billStatus);

                // skips the launch when the same screen was opened moments ago
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(SearchBillActivity.class, 500L)) {
                        ActivityLauncher.launchWithModel(activity3, SearchBillActivity.class, m3);
                    }
                }
                break;
            case 4:
                SupplierOrderListActivity activity1 = (SupplierOrderListActivity) target;
                // Same pattern as mode 1 for orders, also carrying the member name and order
                // status.
                SupplierOrderModel m1 = new SupplierOrderModel();
                m1.setSn(activity1.filterSn);
                m1.setOrderStatus(activity1.filterStatus);
                m1.setMemberName(activity1.filterMemberName);
                m1.setStartTime(activity1.filterStartTime);
                m1.setEndTime(activity1.filterEndTime);

                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(SearchOrderActivity.class, 500L)) {
                        ActivityLauncher.launchWithModel(activity1, SearchOrderActivity.class, m1);
                    }
                }
                break;
            case 7:
                SupplierWaterBillAdapterItem item0 = (SupplierWaterBillAdapterItem) target;
                // A null listener makes the click do nothing; otherwise the item, the clicked
                // view, the bound position and the bound model are passed on.
                if (item0.mItemClickListener != null) {
                    item0.mItemClickListener.onItemClick(item0, v, item0.getBindPosition(), item0.getBindModel());
                }
                break;
            case 2:
                SupplierBindingAdapterItem2 item1 = (SupplierBindingAdapterItem2) target;
                if (item1.listener != null) {
                    // Mode 2 reports action code 1 while modes 5 and 6 report 0, so the code a
                    // listener receives differs by item type.
                    item1.listener.onItemAction(item1.getBindPosition(), 1);
                }
                break;
            case 5:
                SupplierWaresPoolAdapterItem item2 = (SupplierWaresPoolAdapterItem) target;
                if (item2.listener != null) {
                    item2.listener.onItemAction(item2.getBindPosition(), 0);
                }
                break;
            case 6:
                SupplierWaresPoolAdapterItem2 item11 = (SupplierWaresPoolAdapterItem2) target;

                if (item11.listener != null) {
                    item11.listener.onItemAction(item11.getBindPosition(), 0);
                }
                break;
            default:
                // Default handles every mode not listed, such as 8, and expects a
                // SupplierWaterBillListActivity; its dateRange is sent as the model's create time.
                SupplierWaterBillListActivity activity2 = (SupplierWaterBillListActivity) target;
                SupplierFlowModel m2 = new SupplierFlowModel();
                m2.setYear(activity2.year);
                m2.setMonth(activity2.month);
                m2.setOrderSn(activity2.orderSn);
                m2.setCreateTime(activity2.dateRange);
                m2.setPaymentName(activity2.paymentName);

                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(SearchWaterBillActivity.class, 500L)) {
                        ActivityLauncher.launchWithModel(activity2, SearchWaterBillActivity.class, m2);
                    }
                }
                break;
            case 3:
                SupplierOrderDetailActivity activity3a = (SupplierOrderDetailActivity) target;
                String orderSn = activity3a.orderSn;
                break;
        }
    }
}
