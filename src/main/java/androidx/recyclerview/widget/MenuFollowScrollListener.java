/*
 * On every scroll callback, reads the label of the row at the first visible position of the goods
 * list and moves MealMenuFragment's side menu to the first menuDataList entry with that label.
 */
package androidx.recyclerview.widget;

import android.text.TextUtils;

import com.velromex.heybang.cate.MealMenuFragment;
import com.velromex.heybang.framework.repository.model.MealGoodsModel;
import com.velromex.heybang.framework.repository.model.MealModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;

/**
 * Scroll listeners of the app's lists, chosen by kind. Kind 1 (MealMenuFragment): as the goods
 * list scrolls, the side menu follows; the category of the first visible row is highlighted and
 * scrolled into view.
 */
public final class MenuFollowScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public MenuFollowScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Any other kind, or a layout manager that is not linear, leaves the menu untouched.
        if (kind != 1 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        MealMenuFragment fragment = (MealMenuFragment) target;
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition gives -1 on an empty list, and positions are used as
        // menuItems indexes, so out-of-range ones are skipped.
        if (first < 0 || first >= fragment.menuItems.size()) {
            return;
        }
        Object row = ((MultiAdapterModel) fragment.menuItems.get(first)).getItemEntity();
        // Rows of other entity types give a null label, which TextUtils.equals still matches
        // against a menu entry whose label is null.
        String labelId = row instanceof MealModel ? ((MealModel) row).getLabelId()
                : row instanceof MealGoodsModel ? ((MealGoodsModel) row).getLabelId() : null;
        // Stops at the first match: a row labelled A with A at menu index 2 scrolls to, selects
        // and stores 2, and with no match the selection stays as it was.
        for (int i = 0; i < fragment.menuDataList.size(); i++) {
            if (TextUtils.equals(((MealModel) fragment.menuDataList.get(i)).getLabelId(), labelId)) {
                fragment.scrollMenuToIndex(i);
                fragment.selectMenuItem(i);
                fragment.selectedMenuIndex = i;
                return;
            }
        }
    }
}
