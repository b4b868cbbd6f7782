/*
 * Observes paged list requests for three supplier screens, picked by kind: 0 is the wares pool
 * audit list, 1 the wares pool list, and any other value the bill list. A result reveals the
 * content layout and puts the formatted total into the pagination view under one of two labels,
 * chosen by whether a search filter is set. It then replaces the screen's rows with the page's
 * records or shows an empty state. onRetry hides the state view and shows loading, and showToast
 * turns the message into an on-screen error state. Each method casts activity to the screen
 * matching kind, so a mismatch throws ClassCastException.
 */
package com.velromex.heybang.settled.supplier;

import android.text.TextUtils;
import android.view.View;

import app.binding.ListPageBinding;
import app.binding.SearchListBinding2;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ListModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "SameParameterValue"})
public final class PagedListResultCallback extends ToastObserver
{
    public final int kind;
    public final BaseActivity activity;
    // The only constructor always sets this to true, so onRetry always shows the loading dialog
    // and showToast always shows an on-screen error state instead of a toast.
    public final boolean useDialog;
    public final int pageSize;

    public PagedListResultCallback(final BaseActivity activity, final int pageSize, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.useDialog = true;
        this.pageSize = pageSize;
    }

    @Override
    public final void onErrorFallback() {
        // For the two pool lists only the loading dialog is dismissed; the bill list also makes
        // its content layout visible when the request fails.
        switch (this.kind) {
            case 0:
            case 1: {
                UiUtils.dismissLoading();
                break;
            }
            default: {
                UiUtils.dismissLoading();
                final SupplierWaterBillListActivity supplierWaterBillListActivity = (SupplierWaterBillListActivity)this.activity;
                supplierWaterBillListActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public final void onResult(final Object o) {
        switch (this.kind) {
            case 0: {
                final ListModel list1 = (ListModel)o;
                final SupplierWaresPoolAuditListActivity supplierWaresPoolAuditListActivity = (SupplierWaresPoolAuditListActivity)this.activity;
                supplierWaresPoolAuditListActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                final int total = list1.getTotal();
                // With neither goodsId nor goodsName set, the first label string is used;
                // otherwise the second is. For example, goodsName "tea" with an empty goodsId
                // gives the second label filled with the formatted total.
                final int o2 = TextUtils.isEmpty(supplierWaresPoolAuditListActivity.goodsId) && TextUtils.isEmpty(supplierWaresPoolAuditListActivity.goodsName) ? 2131954558 : 2131954559;
                supplierWaresPoolAuditListActivity.binding.paginationView.setExp(supplierWaresPoolAuditListActivity.getString(o2, new Object[] { AppUtils.formatCount(total) }));
                // This runs before the empty check, so the pagination view carries the total even
                // when the page has no records.
                supplierWaresPoolAuditListActivity.binding.paginationView.update(total, this.pageSize);
                supplierWaresPoolAuditListActivity.binding.bottomView.setVisibility(View.VISIBLE);
                final List listNonNull = list1.getRecords();
                // On an empty page dataList is left untouched here and showEmptyState gets the
                // empty image and message; the adapter is not notified in this branch.
                if (listNonNull.isEmpty()) {
                    supplierWaresPoolAuditListActivity.showEmptyState(2131231690, supplierWaresPoolAuditListActivity.getString(2131955040));
                    break;
                }
                final ArrayList dataList = supplierWaresPoolAuditListActivity.dataList;
                // Clearing before adding makes each page replace the previous one rather than
                // append to it.
                dataList.clear();
                dataList.addAll(listNonNull);
                supplierWaresPoolAuditListActivity.notifyAdapter();
                break;
            }
            case 1: {
                final ListModel list2 = (ListModel)o;
                final SupplierWaresPoolListActivity supplierWaresPoolListActivity = (SupplierWaresPoolListActivity)this.activity;
                supplierWaresPoolListActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                final int total2 = list2.getTotal();
                // Same label choice as kind 0, but decided by hasSearchFilter: true picks the
                // second string, false the first.
                final int o3 = supplierWaresPoolListActivity.hasSearchFilter() ? 2131954559 : 2131954558;
                supplierWaresPoolListActivity.binding.paginationView.setExp(supplierWaresPoolListActivity.getString(o3, new Object[] { AppUtils.formatCount(total2) }));
                supplierWaresPoolListActivity.binding.paginationView.update(total2, this.pageSize);
                supplierWaresPoolListActivity.binding.bottomView.setVisibility(View.VISIBLE);
                final List listNonNull2 = list2.getRecords();
                if (listNonNull2.isEmpty()) {
                    supplierWaresPoolListActivity.showEmptyState(2131231690, supplierWaresPoolListActivity.getString(2131955040));
                    break;
                }
                final ArrayList dataList = supplierWaresPoolListActivity.dataList;
                dataList.clear();
                dataList.addAll(listNonNull2);
                supplierWaresPoolListActivity.notifyAdapter();
                break;
            }
            default: {
                final ListModel list3 = (ListModel)o;
                final SupplierWaterBillListActivity supplierWaterBillListActivity = (SupplierWaterBillListActivity)this.activity;
                supplierWaterBillListActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                final int total3 = list3.getTotal();
                // The bill list bases its label on orderSn and paymentName: both empty gives the
                // first string, and either one set gives the second.
                final int o4 = TextUtils.isEmpty(supplierWaterBillListActivity.orderSn) && TextUtils.isEmpty(supplierWaterBillListActivity.paymentName) ? 2131954558 : 2131954559;
                supplierWaterBillListActivity.binding.paginationView.setExp(supplierWaterBillListActivity.getString(o4, new Object[] { AppUtils.formatCount(total3) }));
                supplierWaterBillListActivity.binding.paginationView.update(total3, this.pageSize);
                supplierWaterBillListActivity.binding.bottomView.setVisibility(View.VISIBLE);
                final List listNonNull3 = list3.getRecords();
                if (listNonNull3.isEmpty()) {
                    final String string = supplierWaterBillListActivity.getString(2131955040);
                    final ArrayList items = supplierWaterBillListActivity.items;
                    // items is null-checked before clearing, and the refresh runs afterwards so no
                    // rows from an earlier page remain under the state view.
                    if (items != null) {
                        items.clear();
                    }
                    supplierWaterBillListActivity.refreshAdapter();
                    // The state view is shown only after the refresh, with the same empty image
                    // and message the pool lists use.
                    supplierWaterBillListActivity.binding.stateView.show(2131231690, string, true);
                }
                else {
                    final ArrayList items = supplierWaterBillListActivity.items;
                    items.clear();
                    items.addAll(listNonNull3);
                    supplierWaterBillListActivity.refreshAdapter();
                }
                break;
            }
        }
    }

    @Override
    public final void onRetry() {
        // Each kind hides its state view first, so an error or empty state from the previous
        // attempt disappears before the loading dialog appears.
        final boolean useDialog = this.useDialog;
        final BaseActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                final SupplierWaresPoolAuditListActivity supplierWaresPoolAuditListActivity = (SupplierWaresPoolAuditListActivity)activity;
                supplierWaresPoolAuditListActivity.binding.stateView.hide();
                if (useDialog) {
                    UiUtils.showLoading(supplierWaresPoolAuditListActivity);
                    break;
                }
                break;
            }
            case 1: {
                final SupplierWaresPoolListActivity supplierWaresPoolListActivity = (SupplierWaresPoolListActivity)activity;
                supplierWaresPoolListActivity.binding.stateView.hide();
                if (useDialog) {
                    UiUtils.showLoading(supplierWaresPoolListActivity);
                    break;
                }
                break;
            }
            default: {
                final SupplierWaterBillListActivity supplierWaterBillListActivity = (SupplierWaterBillListActivity)activity;
                supplierWaterBillListActivity.binding.stateView.hide();
                if (useDialog) {
                    UiUtils.showLoading(supplierWaterBillListActivity);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void showToast(final String s) {
        final boolean useDialog = this.useDialog;
        final BaseActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                final SupplierWaresPoolAuditListActivity supplierWaresPoolAuditListActivity = (SupplierWaresPoolAuditListActivity)activity;
                // The content layout is made visible before the error state is shown, using the
                // error image rather than the empty-list one. The super toast is reached only when
                // useDialog is false.
                supplierWaresPoolAuditListActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                if (useDialog) {
                    supplierWaresPoolAuditListActivity.showEmptyState(2131231689, s);
                    break;
                }
                super.showToast(s);
                break;
            }
            case 1: {
                final SupplierWaresPoolListActivity supplierWaresPoolListActivity = (SupplierWaresPoolListActivity)activity;
                supplierWaresPoolListActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                if (useDialog) {
                    supplierWaresPoolListActivity.showEmptyState(2131231689, s);
                    break;
                }
                super.showToast(s);
                break;
            }
            default: {
                // For the bill list, items are cleared and the adapter refreshed before the
                // message goes into the state view. This matches the empty-page path, but with the
                // error image.
                if (useDialog) {
                    final SupplierWaterBillListActivity supplierWaterBillListActivity = (SupplierWaterBillListActivity)activity;
                    final ArrayList items = supplierWaterBillListActivity.items;
                    if (items != null) {
                        items.clear();
                    }
                    supplierWaterBillListActivity.refreshAdapter();
                    supplierWaterBillListActivity.binding.stateView.show(2131231689, s, true);
                    break;
                }
                super.showToast(s);
                break;
            }
        }
    }
}
