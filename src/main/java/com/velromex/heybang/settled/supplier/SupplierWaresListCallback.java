/*
 * Reacts to the result of a request made for a set of goods ids and updates
 * SupplierWaresListActivity afterwards, with mode choosing how completion is handled. Every mode
 * shows the loading dialog on retry and dismisses it on error fallback. On completion, mode 0
 * marks the matched wares UPPER and mode 1 marks them DOWN, and both refresh the adapter. Any
 * other mode removes the matched wares, shrinks the pagination total and reloads the current page.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.SearchPaginationBinding;

import android.view.View;
import android.widget.Toast;

import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.WaresModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SupplierWaresListCallback extends ToastObserver {

    public final SupplierWaresListActivity activity;
    /**
     * Goods ids the request covered; each ware's getGoodsId is checked against this list through
     * SupplierWaresListActivity.containsString.
     */
    public final List goodsList;
    /**
     * When true, modes 0 and 1 also clear the selected flag of every listed ware, and other modes
     * reset edit state and empty the list before reloading.
     */
    public final boolean clearSelection;

    public SupplierWaresListCallback(SupplierWaresListActivity activity, ArrayList goodsList, boolean clearSelection, int i) {
        this.activity = activity;
        this.goodsList = goodsList;
        this.clearSelection = clearSelection;
        this.mode = i;
    }

    public final int mode;

    @Override
    public final void onErrorFallback() {
        switch (mode) {
            case 0:
                UiUtils.dismissLoading();
                return;
            case 1:
                UiUtils.dismissLoading();
                return;
            default:
                UiUtils.dismissLoading();
                return;
        }
    }

    @Override
    public final void onRetry() {
        switch (this.mode) {
            case 0:
                SupplierWaresListActivity activity = this.activity;
                UiUtils.showLoading(activity);
                break;
            case 1:
                SupplierWaresListActivity activity2 = this.activity;
                UiUtils.showLoading(activity2);
                break;
            default:
                SupplierWaresListActivity activity3 = this.activity;
                UiUtils.showLoading(activity3);
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                SupplierWaresListActivity activity = this.activity;
                AppUtils.showToast(activity, 2131954716, Toast.LENGTH_SHORT);
                // A null or empty list skips both the update loop and the adapter refresh, so only
                // the toast appears.
                if (activity.waresList != null && !activity.waresList.isEmpty()) {
                    for (int i = 0; i < activity.waresList.size(); i++) {
                        if (SupplierWaresListActivity.containsString(activity, ((WaresModel) activity.waresList.get(i)).getGoodsId(), (ArrayList) this.goodsList)) {
                            ((WaresModel) activity.waresList.get(i)).setMarketEnable("UPPER");
                        }
                        // This runs for every ware, matched or not, so with clearSelection the
                        // whole list loses its selection, not just the updated wares.
                        if (clearSelection) {
                            ((WaresModel) activity.waresList.get(i)).setSelected(false);
                        }
                    }
                    activity.refreshAdapter();
                }
                break;
            case 1:
                SupplierWaresListActivity activity2 = this.activity;
                AppUtils.showToast(activity2, 2131954718, Toast.LENGTH_SHORT);
                if (activity2.waresList != null && !activity2.waresList.isEmpty()) {
                    for (int i2 = 0; i2 < activity2.waresList.size(); i2++) {
                        if (SupplierWaresListActivity.containsString(activity2, ((WaresModel) activity2.waresList.get(i2)).getGoodsId(), (ArrayList) this.goodsList)) {
                            ((WaresModel) activity2.waresList.get(i2)).setMarketEnable("DOWN");
                        }
                        if (clearSelection) {
                            ((WaresModel) activity2.waresList.get(i2)).setSelected(false);
                        }
                    }
                    activity2.refreshAdapter();
                }
                break;
            default:
                SupplierWaresListActivity activity3 = this.activity;
                AppUtils.showToast(activity3, 2131954732, Toast.LENGTH_SHORT);
                // The removed count is the size of goodsList, e.g. a total of 25 with 3 ids
                // removed gives rest 22. That value feeds both the summary text and the new
                // pagination total.
                int rest = activity3.binding.paginationView.getTotal() - this.goodsList.size();
                // The summary uses a different string resource when a search filter is active, and
                // the formatted count is its argument.
                int textRes3 = activity3.hasSearchFilter() ? 2131954559 : 2131954558;
                activity3.binding.paginationView.setExp(activity3.getString(textRes3, AppUtils.formatCount(rest)));
                activity3.binding.paginationView.updateTotal(rest);
                // This is read after updateTotal, so the reload at the end uses the page number
                // the pagination view holds once the new total is applied.
                activity3.currentPage = activity3.binding.paginationView.getPageNum();
                if (clearSelection) {
                    activity3.resetEditState();
                    if (activity3.waresList != null) {
                        activity3.waresList.clear();
                    }
                } else {
                    // Without clearSelection, edit mode is switched off and only the wares whose
                    // ids are in goodsList are dropped locally, through the iterator so removal
                    // during traversal is allowed.
                    SupplierWaresListActivity.setEditMode(activity3, false);
                    Iterator iterator = activity3.waresList.iterator();
                    while (iterator.hasNext()) {
                        if (SupplierWaresListActivity.containsString(activity3, ((WaresModel) iterator.next()).getGoodsId(), (ArrayList) this.goodsList)) {
                            iterator.remove();
                        }
                    }
                }
                activity3.binding.bottomView.setVisibility(View.VISIBLE);
                // The adapter first shows the locally pruned list, then loadWares fetches the
                // current page again and passes clearSelection through.
                activity3.refreshAdapter();
                activity3.loadWares(activity3.currentPage, clearSelection);
                return;
        }
    }
}
