/*
 * Handles the outcome of a request made by DelicacyDishesListActivity on a set of selected dishes;
 * actionId picks how onComplete changes the activity. Action 0 marks the matching dishes UPPER,
 * action 1 marks them DOWN, and any other value applies a deletion: it lowers the total, removes
 * rows or clears the list, and reloads the current page. The retry and error callbacks only show
 * or hide the loading overlay. All the state it touches belongs to the activity: dataList,
 * pageIndex, the pagination and bottom views, and the adapter.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.Toast;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DelicacyDishesActionTask extends ToastObserver {
    public final int actionId;
    public final DelicacyDishesListActivity activity;
    public final List selectedList;
    public final boolean clearSelection;

    /**
     * arrayList holds the affected dishes, matched against rows through containsId. z means
     * different things by action: in cases 0 and 1 it deselects every row, and in the delete case
     * it resets edit state and empties the list.
     */
    public DelicacyDishesActionTask(DelicacyDishesListActivity activity, ArrayList arrayList, boolean z, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.selectedList = arrayList;
        this.clearSelection = z;
    }

    @Override
    public void onErrorFallback() {
        // Every action id dismisses the loading overlay in the same way.
        switch (actionId) {
            case 0:
                UiUtils.dismissLoading();
                break;
            case 1:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public void onRetry() {
        // Every action id shows the loading overlay again on the activity.
        switch (actionId) {
            case 0:
                UiUtils.showLoading(activity);
                break;
            case 1:
                UiUtils.showLoading(activity);
                break;
            default:
                UiUtils.showLoading(activity);
                break;
        }
    }

    @Override
    public void onComplete() {
        DelicacyDishesListActivity activity = this.activity;
        List list = this.selectedList;
        switch (actionId) {
            case 0:
                AppUtils.showToast(activity, R.string.modify_success, Toast.LENGTH_SHORT);
                // Rows whose id is in the selected list become UPPER. When clearSelection is set,
                // every row is deselected, not only the matched ones. The adapter is refreshed
                // once after the loop. Nothing happens to the rows when dataList is null or empty.
                if (activity.dataList != null && !activity.dataList.isEmpty()) {
                    for (int i = 0; i < activity.dataList.size(); i++) {
                        if (DelicacyDishesListActivity.containsId(activity, ((DelicacyDishesModel) activity.dataList.get(i)).getId(), (ArrayList) list)) {
                            ((DelicacyDishesModel) activity.dataList.get(i)).setMarketEnable("UPPER");
                        }
                        if (this.clearSelection) {
                            ((DelicacyDishesModel) activity.dataList.get(i)).setSelected(false);
                        }
                    }
                    activity.refreshAdapter();
                }
                break;
            case 1:
                AppUtils.showToast(activity, 2131954718, Toast.LENGTH_SHORT);
                // Same pass as case 0, except matched rows become DOWN.
                if (activity.dataList != null && !activity.dataList.isEmpty()) {
                    for (int i = 0; i < activity.dataList.size(); i++) {
                        if (DelicacyDishesListActivity.containsId(activity, ((DelicacyDishesModel) activity.dataList.get(i)).getId(), (ArrayList) list)) {
                            ((DelicacyDishesModel) activity.dataList.get(i)).setMarketEnable("DOWN");
                        }
                        if (this.clearSelection) {
                            ((DelicacyDishesModel) activity.dataList.get(i)).setSelected(false);
                        }
                    }
                    activity.refreshAdapter();
                }
                break;
            default:
                AppUtils.showToast(activity, R.string.deleted, Toast.LENGTH_SHORT);
                // The new total is the pagination view's total minus the number of selected items;
                // for example, 25 with 3 deleted gives 22. That count is formatted into the filter
                // text when a filter is active and into the plain text otherwise.
                int abs = activity.binding.paginationView.getTotal() - list.size();
                int stringRes;
                if (activity.hasFilter()) {
                    stringRes = R.string.delicacy_dishes_list_filter_empty;
                } else {
                    stringRes = R.string.delicacy_dishes_list_empty;
                }
                String filterText = AppUtils.formatCount(abs);
                activity.binding.paginationView.setExp(activity.getString(stringRes, filterText));
                activity.binding.paginationView.setTotal(abs);
                // pageIndex is read back after setTotal, so the reload uses whatever page the
                // pagination view reports for the reduced total.
                activity.pageIndex = activity.binding.paginationView.getPageNum();
                // With clearSelection, edit state is reset and the whole list is emptied before
                // the reload. Otherwise edit mode is turned off and only the deleted rows are
                // removed, through the iterator so the removal during iteration does not throw
                // ConcurrentModificationException.
                if (this.clearSelection) {
                    activity.resetEditState();
                    if (activity.dataList != null) {
                        activity.dataList.clear();
                    }
                } else {
                    DelicacyDishesListActivity.applyEditMode(activity, false);
                    Iterator iterator = activity.dataList.iterator();
                    while (iterator.hasNext()) {
                        if (DelicacyDishesListActivity.containsId(activity, ((DelicacyDishesModel) iterator.next()).getId(), (ArrayList) list)) {
                            iterator.remove();
                        }
                    }
                }
                activity.binding.bottomView.setVisibility(View.VISIBLE);
                activity.refreshAdapter();
                // Reloads pageIndex, passing clearSelection through to the activity.
                activity.loadPage(activity.pageIndex, this.clearSelection);
                break;
        }
    }
}
