/*
 * Observes the category requests of DishesCategoryActivity: type 0 is for the category list, and
 * any other type is for one category's details. A list result replaces activity.categories, sets
 * each item's level to 0, sorts the items and reveals the content. A list error clears the list
 * and shows the no-network state with a retry button. A detail result opens the edit dialog, and a
 * detail error falls back to the ToastObserver toast. Both types show the loading dialog in
 * onRetry and dismiss it in onErrorFallback.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.Toast;

import app.dialog.UiUtils;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.main.SortKeyExtractor;

import java.util.Comparator;
import java.util.List;

/**
 * 菜品分类请求的结果回调
 */
public final class CategoryRequestCallback extends ToastObserver {

    public final DishesCategoryActivity activity;

    public final int type;

    public CategoryRequestCallback(DishesCategoryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * 加载数据成功之后的结果通知
     */
    @Override
    public final void onResult(Object result) {
        switch (type) {
            case 0:
                DishesCategoryActivity context = activity;
                // This is an unchecked cast that relies on the type 0 request delivering a list of
                // CategoryModel.
                List<CategoryModel> optionList = (List<CategoryModel>) result;
                // The list is cleared before the empty check, so an empty result also removes rows
                // shown earlier.
                context.categories.clear();
                if (optionList.isEmpty()) {
                    DishesCategoryActivity.showEmptyCategories(context);
                } else {
                    for (CategoryModel item : optionList) {
                        item.setLevel(0);
                        context.categories.add(item);
                    }
                    // Sorts ascending by the int key that SortKeyExtractor(1) extracts.
                    context.categories.sort(Comparator.comparingInt(new SortKeyExtractor(1)));
                }
                // The adapter is notified in both branches. The right toolbar text and the content
                // become visible whether or not the list is empty.
                context.notifyAdapter();
                // 设置页面的右方按钮为可见
                context.binding.appbar.setRightTextVisibility(View.VISIBLE);
                context.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            default:
                CategoryModel result1 = (CategoryModel) result;
                // A null detail is reported with a toast and no dialog opens.
                if (result1 == null) {
                    AppUtils.showToast(activity, R.string.gain_cate_message_fail, Toast.LENGTH_SHORT);
                } else {
                    activity.showEditDialog(result1);
                }
                break;
        }
    }

    /**
     * 加载数据失败之后的错误通知
     */
    @Override
    public void showToast(String message) {
        switch (type) {
            case 0:
                DishesCategoryActivity context = activity;
                if (context.categories != null) context.categories.clear();
                context.notifyAdapter();
                // The content is hidden, and the state view shows the error message with its retry
                // button visible.
                context.binding.contentLayout.setVisibility(View.GONE);
                context.binding.stateView.show(R.drawable.img_no_network, message, true);
                break;
            default:
                // Detail errors use the base toast behaviour.
                super.showToast(message);
                break;
        }
    }

    /**
     * 关闭加载对话框
     */
    @Override
    public final void onErrorFallback() {
        switch (type) {
            case 0:
                // Both types only dismiss the loading dialog.
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    /**
     * 显示加载对话框
     */
    @Override
    public final void onRetry() {
        switch (type) {
            case 0:
                DishesCategoryActivity context = activity;
                UiUtils.showLoading(context);
                break;
            default:
                context = activity;
                UiUtils.showLoading(context);
                break;
        }
    }
}
