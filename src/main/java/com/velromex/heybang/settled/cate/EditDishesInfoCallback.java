/*
 * Handles the result of one of three list requests for a dish-editing fragment, choosing the
 * branch from type: 0 fills fragment.categoryList, 1 fills fragment.unitList, and any other value
 * fills fragment.storeCategoryList. Each branch caches a non-empty result on the fragment. When
 * refreshFlag is set, it then marks entries selected and opens a picker; otherwise it only fills a
 * label. An empty result shows a toast only when refreshFlag is set. onRetry shows a loading
 * indicator under the same flag, and onErrorFallback dismisses it.
 */
package com.velromex.heybang.settled.cate;

import app.dialog.UiUtils;
import app.util3.AppUtils2;

import android.text.TextUtils;
import android.widget.Toast;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.WaresClassifyModel;

import java.util.List;

@SuppressWarnings({"unchecked", "StatementWithEmptyBody"})
public final class EditDishesInfoCallback extends ToastObserver {
  // Selects the branch in onResult, onErrorFallback and onRetry: 0 and 1 match the two constants
  // below, and every other value takes the store-category branch.
  public final int type;
  // Set from the ex argument, not from the constructor argument named refreshFlag, which goes only
  // to the superclass. When true, results open pickers, retries show loading and empty lists
  // toast. When false, results only update labels.
  public final boolean refreshFlag;
  public final EditDishesInfoFragment fragment;

  public EditDishesInfoCallback(EditDishesInfoFragment fragment, boolean refreshFlag, boolean ex, int type) {
    super(refreshFlag);
    this.type = type;
    this.fragment = fragment;
    this.refreshFlag = ex;
  }

  // Forwards to onResult unchanged.
  public final void m(Object o) {
    onResult(o);
  }

  public final void onResult(Object o) {
    switch (type) {
      default:
        // Store-category branch: o is cast to a list of CategoryModel, so a result of another
        // shape fails here with a ClassCastException.
        final boolean refreshFlag = this.refreshFlag;
        final List<CategoryModel> list = (List<CategoryModel>) o;
        if (list != null && !list.isEmpty()) {
          // The list is cached before any entry is marked, so it is stored even when no path or
          // label applies.
          fragment.storeCategoryList = list;
          // Mark selected.
          String text = null;
          // Reading storeCategoryPath and flagging entries happen while holding the fragment's
          // monitor.
          synchronized (fragment) {
            if (!TextUtils.isEmpty(fragment.storeCategoryPath)) {
              StringBuilder builder = new StringBuilder();
              // Example: path "3,,7" with list entries id 3 named "A" and id 7 named "B" splits to
              // "3", "", "7". The empty id is skipped, and the text becomes "A，B", joined by a
              // full-width comma.
              for (String id : fragment.storeCategoryPath.split(",")) {
                if (TextUtils.isEmpty(id)) continue;
                CategoryModel category = null;
                for (CategoryModel entry : list) {
                  // Only the first entry with a matching id is marked. An id with no match adds
                  // nothing to the text.
                  if (TextUtils.equals(entry.getId(), id)) {
                    (category = entry).setSelected(true);
                    break;
                  }
                }
                if (category != null) {
                  if (builder.length() > 0) {
                    builder.append("\uff0c");
                  }
                  builder.append(category.getLabelName());
                }
              }
              text = builder.toString();
            }
          }
          // When refreshing, the picker is shown and the label is left alone. Otherwise the label
          // is written only if at least one id matched.
          if (refreshFlag) {
            fragment.showStoreCategoryPicker(list);
          } else if (!TextUtils.isEmpty(text)) {
            fragment.binding.panel2Text4.setText(text);
          }
        } else if (refreshFlag) {
          AppUtils2.showToast(fragment.requireContext(), 2131954676, Toast.LENGTH_SHORT);
        }
        break;
      case GET_DISHES_CATEGORY_LIST:
        final boolean refreshFlag2 = this.refreshFlag;
        final List<WaresClassifyModel> categoryList = (List<WaresClassifyModel>) o;
        if (categoryList != null && !categoryList.isEmpty()) {
          fragment.categoryList = categoryList;
          if (refreshFlag2) {
            fragment.markCategoriesSelected(categoryList);
            fragment.showClassifyPicker(categoryList);
          } else {
            // Auto-selects only when no category name is set yet and exactly one category came
            // back. For example, a single entry with id "12" sets categoryPath to "12" and shows
            // its name in panel1Text1.
            if (TextUtils.isEmpty(fragment.categoryName) && categoryList.size() == 1) {
              fragment.categoryPath = categoryList.get(0).getId();
              fragment.categoryName = categoryList.get(0).getName();
              fragment.binding.panel1Text1.setText(fragment.categoryName);
            }
          }
        } else if (refreshFlag2) {
          AppUtils2.showToast(fragment.requireContext(), R.string.tips_desc172, Toast.LENGTH_SHORT);
        }
        break;
      case GET_DISHES_UNIT_LIST:
        final boolean refreshFlag3 = this.refreshFlag;
        // Unlike the other two branches, the unit result arrives wrapped in a ListModel, and the
        // list is read from its records.
        final List<WaresClassifyModel> list2 = ((ListModel<WaresClassifyModel>) o).getRecords();
        // With no records, unitList keeps its previous value, and only a refreshing call shows a
        // toast.
        if (list2.isEmpty()) {
          if(refreshFlag3) {
            AppUtils2.showToast(fragment.requireContext(), R.string.tips_desc172, Toast.LENGTH_SHORT);
          }
          break;
        }
        fragment.unitList = list2;
        // Without refreshFlag, the units are only cached and nothing on screen changes.
        if (refreshFlag3) {
          fragment.markUnitsSelected(list2);
          fragment.showClassifyPicker(list2);
        }
        break;
    }
  }

  // Every type takes the same action here: the loading indicator is dismissed.
  @Override
  public final void onErrorFallback() {
    switch (type) {
      default:
        UiUtils.dismissLoading();
        break;
      case GET_DISHES_CATEGORY_LIST:
        UiUtils.dismissLoading();
        break;
      case GET_DISHES_UNIT_LIST:
        UiUtils.dismissLoading();
        break;
    }
  }

  // For every type, loading is shown only when refreshFlag is true, matching the pickers that
  // onResult opens only in that case.
  @Override
  public final void onRetry() {
    switch (type) {
      default:
        if (refreshFlag) {
          UiUtils.showLoading(fragment.requireContext());
        }
        break;
      case GET_DISHES_CATEGORY_LIST:
        if (refreshFlag) {
          UiUtils.showLoading(fragment.requireContext());
        }
        break;
      case GET_DISHES_UNIT_LIST:
        if (refreshFlag) {
          UiUtils.showLoading(fragment.requireContext());
        }
        break;
    }
  }

  private static final int GET_DISHES_CATEGORY_LIST = 0;
  private static final int GET_DISHES_UNIT_LIST = 1;
}
