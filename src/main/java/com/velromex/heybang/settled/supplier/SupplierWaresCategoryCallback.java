/*
 * Observer for the category screen's requests, with position choosing which request it serves: 0
 * is the category list load, any other value a single category fetch. Results and errors are
 * written straight into SupplierWaresCategoryActivity's list, binding and dialogs. Both positions
 * show the loading indicator on retry and dismiss it on the error fallback.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.Toast;

import app.dialog.UiUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.main.SortKeyExtractor;

import java.util.Comparator;
import java.util.List;

public final class SupplierWaresCategoryCallback extends ToastObserver {
    public final SupplierWaresCategoryActivity activity;
    public final int position;

    public SupplierWaresCategoryCallback(
            SupplierWaresCategoryActivity activity, int position) {
        super();
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onErrorFallback() {
        UiUtils.dismissLoading();
    }

    @Override
    public void showToast(String text) {
        // For the list load, an error message replaces the content: the list is emptied and
        // refreshed, the content is hidden, and an error state showing the text appears. Other
        // positions keep the base toast.
        switch (position) {
            case 0: {
                final var target = activity;
                final var categories = target.categories;
                if (categories != null) {
                    categories.clear();
                }
                target.notifyListChanged();
                target.binding.contentLayout.setVisibility(View.GONE);
                target.binding.stateView.showState(
                        R.drawable.image_error, text, true);
                break;
            }
            default: {
                super.showToast(text);
                break;
            }
        }
    }

    @Override
    public final void onRetry() {
        switch (position) {
            case 0: {
                final var target = activity;
                UiUtils.showLoading(target);
                break;
            }
            default: {
                final var target = activity;
                UiUtils.showLoading(target);
                break;
            }
        }
    }

    @Override
    public final void onResult(Object newData) {
        final var target = activity;
        switch (position) {
            case 0: {
                // The list is cleared first so that a reload replaces the previous entries instead
                // of appending to them.
                final var result = (List) newData;
                target.categories.clear();
                if (result.isEmpty()) {
                    SupplierWaresCategoryActivity.showEmptyState(target);
                } else {
                    final var categories = target.categories;
                    categories.addAll(result);
                    // Entries are sorted ascending by the int key that SortKeyExtractor(1) yields
                    // for each category.
                    categories.sort(
                            Comparator.comparingInt(new SortKeyExtractor(1)));
                }
                target.notifyListChanged();
                target.binding.appbar.setRightTextVisibility(View.VISIBLE);
                target.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                // A null result shows the load-error toast instead of opening the edit dialog.
                final var model = (CategoryModel) newData;
                if (model == null) {
                    AppUtils2.showToast(target,
                            R.string.message_load_category_error, Toast.LENGTH_SHORT);
                } else {
                    target.showEditDialog(model);
                }
                break;
            }
        }
    }
}
