/*
 * Fills the dish-grouping editor from a request and reacts to its other outcomes, with the
 * constructor's type code choosing the behaviour in each callback. For type 0, onRetry shows a
 * loading indicator and onResult builds one CateItem2 row per SetMenuModel in the activity's item
 * layout. That onResult also stores the list as selectedItems, and showToast puts errors into the
 * page's state view instead of a toast. For type 1, onComplete shows the bind-failure tip and
 * closes the activity; other callbacks fall back to ToastObserver's defaults.
 * DishesGroupingDeleteClickListener later edits the same selectedItems list and item layout by
 * index.
 */
package com.velromex.heybang.settled.cate;

import app.binding.PanelPageBinding;
import app.dialog.UiUtils;
import app.callback.ViewFactory;
import app.util3.AppUtils2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.view.CateItem2;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.SetMenuModel;

import java.util.List;

public final class DishesGroupingCallback extends ToastObserver {
    public final EditDishesGroupingActivity activity;
    /**
     * Selects the branch in each callback: 0 for loading the dish list, 1 for the closing path in
     * onComplete. Other values use the superclass behaviour where a default branch calls super,
     * and otherwise do nothing.
     */
    public final int type;

    public DishesGroupingCallback(EditDishesGroupingActivity editDishesGroupingActivity, int i) {
        this.type = i;
        this.activity = editDishesGroupingActivity;
    }

    @Override // com.velromex.heybang.framework.core.ToastObserver
    public final void onErrorFallback() {
        // Both branches dismiss the loading indicator, so the outcome here does not depend on
        // type.
        switch (this.type) {
            case 0:
                UiUtils.dismissLoading();
                return;
            default:
                UiUtils.dismissLoading();
                return;
        }
    }

    @Override // com.velromex.heybang.framework.core.ToastObserver
    public void showToast(String str) {
        switch (this.type) {
            case 0:
                EditDishesGroupingActivity editDishesGroupingActivity = this.activity;
                // The error text goes into the state view with the error icon and passes true as
                // the third argument, where the empty-result case below passes false.
                editDishesGroupingActivity.binding.stateView.showState(R.drawable.ic_error, str, true);
                return;
            default:
                super.showToast(str);
                return;
        }
    }

    @Override // com.velromex.heybang.framework.core.ToastObserver
    public void onRetry() {
        switch (this.type) {
            case 0:
                EditDishesGroupingActivity editDishesGroupingActivity = this.activity;
                editDishesGroupingActivity.getClass();
                UiUtils.showLoading(editDishesGroupingActivity);
                return;
            default:
                return;
        }
    }

    @Override // com.velromex.heybang.framework.core.ToastObserver
    public void onResult(Object obj) {
        switch (this.type) {
            case 0:
                List<SetMenuModel> list = (List) obj;
                EditDishesGroupingActivity editDishesGroupingActivity = this.activity;
                // A null or empty list skips row building and shows the no-matching-results state
                // with the search icon.
                if (list != null && !list.isEmpty()) {
                    // The list becomes the activity's selection. The delete listener removes from
                    // this list and from the item layout at the same index, so rows must be added
                    // in list order, as the loop does.
                    editDishesGroupingActivity.selectedItems = list;
                    // Both sizes are read once before the loop: the medium padding fills the first
                    // two padding arguments and the middle margin the third.
                    int dimensionPixelSize = editDishesGroupingActivity.getResources().getDimensionPixelSize(R.dimen.margin_middle);
                    int dimensionPixelSize2 = editDishesGroupingActivity.getResources().getDimensionPixelSize(R.dimen.uikit_padding_medium);
                    for (SetMenuModel setMenuModel : list) {
                        CateItem2 item = ViewFactory.createCateItem(editDishesGroupingActivity, setMenuModel.getOriginal(), setMenuModel.getGoodsName(), setMenuModel.getPrice(), setMenuModel.getCopies());
                        item.setPaddingCustom(dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize);
                        // Each row carries its goods id as data and reports its clicks to the
                        // activity.
                        item.data = setMenuModel.getGoodsId();
                        item.clickListener = editDishesGroupingActivity;
                        editDishesGroupingActivity.binding.itemLayout.addView(item);
                    }
                    // The state layout is hidden and the action text shown only after rows exist;
                    // the delete listener reverses both when the selection becomes empty.
                    editDishesGroupingActivity.binding.stateLayout.setVisibility(View.GONE);
                    editDishesGroupingActivity.binding.actionText.setVisibility(View.VISIBLE);
                    editDishesGroupingActivity.showContent();
                    return;
                }
                String string = editDishesGroupingActivity.getString(R.string.tips_no_matching_results);
                editDishesGroupingActivity.binding.stateView.showState(R.drawable.ic_search, string, false);
                return;
            default:
                super.onResult(obj);
                return;
        }
    }

    @Override // com.velromex.heybang.framework.core.ToastObserver
    public void onComplete() {
        switch (this.type) {
            case 1:
                // Type 1: on completion, shows the bind-failure tip briefly and finishes the
                // activity.
                Activity activity = this.activity;
                activity.getClass();
                AppUtils2.showToast(activity, R.string.tips_bind_failure, Toast.LENGTH_SHORT);
                activity.finish();
                return;
            default:
                return;
        }
    }
}
