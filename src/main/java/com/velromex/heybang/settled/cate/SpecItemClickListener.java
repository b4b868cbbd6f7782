/*
 * Runs the confirmed action for a spec-value delete or a seller bind, chosen by mode. Modes 0 and
 * 1 do the same work on EditDishesSpecFragment and EditWaresSpecFragment respectively. They remove
 * the value view from its spec card, remove the matching upload slot when the card is the main
 * spec, then delete every SKU row in panel2Layout3 that used the removed value. Any other mode
 * posts a supplier association for a store and observes the result with ActionCallback. The three
 * Object fields mean different things per mode, and each branch casts them to the types it
 * expects.
 */
package com.velromex.heybang.settled.cate;

import app.decor.DebouncedClickListener;
import app.util3.AppUtils2;

import android.view.View;
import android.view.ViewGroup;

import com.velromex.heybang.framework.component2.view.DishesSpecItem;
import com.velromex.heybang.framework.component2.view.DishesSpecItem2;
import com.velromex.heybang.framework.repository.model.DishesSpecModel;
import com.velromex.heybang.settled.supplier.EditWaresSpecFragment;
import com.velromex.heybang.settled.supplier.SupplierBindingSellerActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SpecItemClickListener extends DebouncedClickListener {
    public final int mode;

    /**
     * Because these fields are typed as Object, a mismatch between mode and arguments fails with a
     * ClassCastException at click time, not at construction.
     */
    public final Object owner;     // mode 0/1: SpecItemEventListener；其他: SupplierBindingSellerActivity
    public final Object specItem;  // mode 0/1: DishesSpecItem；其他: storeId
    public final Object childView; // mode 0/1: 规格值视图；其他: storeName

    public SpecItemClickListener(Object owner, Object specItem, Object childView, int mode) {
        this.mode = mode;

        this.owner = owner;
        this.specItem = specItem;
        this.childView = childView;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (mode) {
            case 0: {
                DishesSpecItem specItem = (DishesSpecItem) this.specItem; // 当前卡片
                View childView = (View) this.childView;

                // 移除指定规格项视图
                int selectedIndex = -1;
                ViewGroup inner = specItem.valueContainer;
                if (inner != null) {
                    // The index must be read before the view is removed, because it is used both
                    // for the upload slot and to find the SKU rows.
                    selectedIndex = inner.indexOfChild(childView);
                }
                if (selectedIndex > -1) {
                    synchronized (specItem) {
                        ViewGroup inner2 = specItem.valueContainer;
                        if (inner2 != null) {
                            inner2.removeView(childView);

                            specItem.updateDeleteVisibility();
                        }
                    }
                }
                else {
                    // If the value view is no longer inside its card, the click ends here and no
                    // SKU rows change.
                    return;
                }

                // owner is the SpecItemEventListener that created this listener; its fragment
                // field gives the screen to update.
                EditDishesSpecFragment fragment = (EditDishesSpecFragment) ((SpecItemEventListener) owner).fragment;

                // 主规格同时删除对应的 sku 上传图片
                if (EditDishesSpecFragment.isMainSpecItem(specItem)) {
                    synchronized (specItem) {
                        ViewGroup uploads = specItem.uploadContainer;
                        if (uploads != null) {
                            // Upload slots of the main spec sit at the same indexes as its values,
                            // so the same index removes the matching slot.
                            uploads.removeViewAt(selectedIndex);
                        }
                    }
                }

                // 主规格为 0，子规格从 1 开始
                int startIndex = EditDishesSpecFragment.isMainSpecItem(specItem) ? 0 : fragment.binding.panel2Layout2.indexOfChild(specItem) + 1;

                synchronized (fragment) {
                    ViewGroup cart = fragment.binding.panel2Layout3;
                    int skuSize = cart.getChildCount(); // 表示当前列表中的 sku 数量
                    // With zero or one SKU row, nothing is deleted.
                    if (skuSize > 1) {
                        // 注意：过程中规格发生变化，所以重新获取各规格 SKU 数量，然后找出要删除的 SKU

                        // 如果指定规格发生变化，则需要重算该规格对应的 sku 组合数量
                        List<Integer> skuSizeList = new ArrayList<>();

                        // 主规格 sku 数量
                        DishesSpecModel mainSpecModel = fragment.getPrimarySpecModel();
                        int specValueNumInternal = mainSpecModel.getSpecValueNumNonZero();
                        if (startIndex == 0) {
                            // The removed value is already gone from the card, so one is added
                            // back to the edited spec's count to match the SKU rows as they stood
                            // before the delete.
                            specValueNumInternal++;
                        }
                        skuSizeList.add(specValueNumInternal);

                        // 子规格 sku 数量
                        int childSize = fragment.binding.panel2Layout2.getChildCount();
                        for (int ii = 0; ii < childSize; ii++) {
                            View child = fragment.binding.panel2Layout2.getChildAt(ii);
                            if (child instanceof DishesSpecItem) {
                                DishesSpecModel item = ((DishesSpecItem) child).getDishesSpecModel();
                                int specValueNum = item.getSpecValueNumNonZero();
                                // ii == startIndex - 1 picks the child spec being edited; only
                                // children that are DishesSpecItem add a count, in view order.
                                if (ii == startIndex - 1) {
                                    specValueNum++;
                                }
                                skuSizeList.add(specValueNum);
                            }
                        }

                        // 标记需要删除的 SKU，注：不能在循环中进行实际删除
                        List<Integer> deleteList = new ArrayList<>();
                        for (int i = 0; i < skuSize; i++) {
                            int baseJ = 1;
                            for (int j = 0; j < skuSizeList.size(); j++) {
                                // SKU rows count in mixed radix with the main spec varying
                                // fastest: spec j's value index is (i / product of earlier counts)
                                // % count j. With a main spec of 2 values and one child of 3
                                // values, rows 0 to 5 have main index 0,1,0,1,0,1 and child index
                                // 0,0,1,1,2,2, so removing main value 1 marks rows 1, 3 and 5.
                                int specIndex = (i / baseJ) % skuSizeList.get(j); // 规格在 sku 结果集中位置
                                baseJ = baseJ * skuSizeList.get(j);
                                if (j == startIndex) {
                                    if (specIndex == selectedIndex) {
                                        deleteList.add(i); // 只处理当前规格要删除的项
                                    }
                                }
                            }
                        }

                        // 依次删除，已删除项数作为下标偏移
                        int m = 0;
                        for (Iterator<Integer> iterator = deleteList.iterator(); iterator.hasNext(); ) {
                            Integer index = iterator.next();
                            // deleteList is in ascending order, so each earlier removal shifts
                            // later rows up by one: indexes 1, 3 and 5 become positions 1, 2 and
                            // 3.
                            int position = index - m;
                            if (position < fragment.binding.panel2Layout3.getChildCount()) {
                                View item = fragment.binding.panel2Layout3.getChildAt(position);
                                if (item instanceof DishesSpecItem2) {
                                    fragment.binding.panel2Layout3.removeViewAt(position);
                                }
                                // m grows for any in-range row, including one that is not a
                                // DishesSpecItem2 and so is left in place.
                                m++;
                            }
                        }
                    }
                }
                break;
            }
            // Same steps as mode 0, but the owner's fragment is an EditWaresSpecFragment and that
            // class's static helpers are used.
            case 1: {
                DishesSpecItem specItem = (DishesSpecItem) this.specItem;
                View childView = (View) this.childView;

                // 移除指定规格项视图
                int selectedIndex = -1;
                ViewGroup inner = specItem.valueContainer;
                if (inner != null) {
                    selectedIndex = inner.indexOfChild(childView);
                }
                if (selectedIndex > -1) {
                    synchronized (specItem) {
                        ViewGroup inner2 = specItem.valueContainer;
                        if (inner2 != null) {
                            inner2.removeView(childView);

                            specItem.updateDeleteVisibility();
                        }
                    }
                }
                else {
                    return;
                }

                EditWaresSpecFragment fragment = (EditWaresSpecFragment) ((SpecItemEventListener) owner).fragment;

                // 主规格同时删除对应的 sku 上传图片
                if (EditWaresSpecFragment.isMainSpecItem(specItem)) {
                    synchronized (specItem) {
                        ViewGroup uploads = specItem.uploadContainer;
                        if (uploads != null) {
                            uploads.removeViewAt(selectedIndex);
                        }
                    }
                }

                // 主规格为 0，子规格从 1 开始
                int startIndex = EditWaresSpecFragment.isMainSpecItem(specItem) ? 0 : fragment.binding.panel2Layout2.indexOfChild(specItem) + 1;

                synchronized (fragment) {
                    ViewGroup cart = fragment.binding.panel2Layout3;
                    int skuSize = cart.getChildCount(); // 表示当前列表中的 sku 数量
                    if (skuSize > 1) {
                        // 注意：过程中规格发生变化，所以重新获取各规格 SKU 数量，然后找出要删除的 SKU

                        // 如果指定规格发生变化，则需要重算该规格对应的 sku 组合数量
                        List<Integer> skuSizeList = new ArrayList<>();

                        // 主规格 sku 数量
                        DishesSpecModel mainSpecModel = fragment.getPrimarySpecModel();
                        int specValueNumInternal = mainSpecModel.getSpecValueNumNonZero();
                        if (startIndex == 0) {
                            specValueNumInternal++;
                        }
                        skuSizeList.add(specValueNumInternal);

                        // 子规格 sku 数量
                        int childSize = fragment.binding.panel2Layout2.getChildCount();
                        for (int ii = 0; ii < childSize; ii++) {
                            View child = fragment.binding.panel2Layout2.getChildAt(ii);
                            if (child instanceof DishesSpecItem) {
                                DishesSpecModel item = ((DishesSpecItem) child).getDishesSpecModel();
                                int specValueNum = item.getSpecValueNumNonZero();
                                if (ii == startIndex - 1) {
                                    specValueNum++;
                                }
                                skuSizeList.add(specValueNum);
                            }
                        }

                        // 标记需要删除的 SKU，注：不能在循环中进行实际删除
                        List<Integer> deleteList = new ArrayList<>();
                        for (int i = 0; i < skuSize; i++) {
                            int baseJ = 1;
                            for (int j = 0; j < skuSizeList.size(); j++) {
                                int specIndex = (i / baseJ) % skuSizeList.get(j); // 规格在 sku 结果集中位置
                                baseJ = baseJ * skuSizeList.get(j);
                                if (j == startIndex) {
                                    if (specIndex == selectedIndex) {
                                        deleteList.add(i); // 只处理当前规格要删除的项
                                    }
                                }
                            }
                        }

                        // 依次删除，已删除项数作为下标偏移
                        int m = 0;
                        for (Iterator<Integer> iterator = deleteList.iterator(); iterator.hasNext(); ) {
                            Integer index = iterator.next();
                            int position = index - m;
                            if (position < fragment.binding.panel2Layout3.getChildCount()) {
                                View item = fragment.binding.panel2Layout3.getChildAt(position);
                                if (item instanceof DishesSpecItem2) {
                                    fragment.binding.panel2Layout3.removeViewAt(position);
                                }
                                m++;
                            }
                        }
                    }
                }
                break;
            }
            default: { // 绑定卖家
                // Here owner is the binding activity, specItem is the store id and childView is
                // the store name.
                SupplierBindingSellerActivity activity = (SupplierBindingSellerActivity) owner;
                SupplierWaresViewModel viewModel = activity.viewModel;
                String filterKey = activity.filterKey;

                // The base parameters come from the view model's service, the goodsModelType key
                // and the activity's current filter key; the store fields are added on top.
                HashMap param = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.service, "goodsModelType", filterKey);
                String storeId = (String) specItem;
                param.put("storeId", storeId);
                param.put("storeName", childView);

                // The request is throttled through the activity's view model and observed with the
                // activity as lifecycle owner; ActionCallback receives the store id and mode 6.
                viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").addSupplierAssociation(param))
                        .observe(activity, new ActionCallback(activity, storeId, 6));
                break;
            }
        }
    }
}
