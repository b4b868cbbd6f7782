/*
 * Handles taps on spec cards in two editors: the dish spec editor (mode 0, EditDishesSpecFragment)
 * and the wares spec editor (any other mode, EditWaresSpecFragment). A tap on a card either adds a
 * value row and rebuilds the SKUs, or asks to delete the whole spec. A tap on a child either asks
 * to delete a value, clears a SKU image, previews that image, or starts picking one. Delete
 * requests only show a confirm dialog; the removal runs in DrinksActionHandler or
 * SpecItemClickListener, which receive this listener so they can reach the same fragment. The two
 * mode branches run the same steps against the two fragment types.
 */
package com.velromex.heybang.settled.cate;

import app.callback.ItemEventListener;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.velromex.heybang.R;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.framework.component2.view.DishesSpecItem;
import com.velromex.heybang.framework.component2.view.DishesSpecValueItem;
import com.velromex.heybang.framework.component2.view.UploadViewItem;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.settled.supplier.EditWaresSpecFragment;

import java.util.ArrayList;

public final class SpecItemEventListener implements ItemEventListener {

    public final int mode;
    /**
     * Typed as BaseFragment and cast per mode: mode 0 needs an EditDishesSpecFragment, and any
     * other mode needs an EditWaresSpecFragment.
     */
    public final BaseFragment fragment;

    public SpecItemEventListener(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View v, Object object) {
        switch (mode) {
            case 0: {
                DishesSpecItem specItem = (DishesSpecItem) object;
                int id = v.getId();
                EditDishesSpecFragment fragment = (EditDishesSpecFragment) this.fragment;
                if (id == R.id.mAddSpecRow) { // 添加规格
                    // specItem 新增子规格项，不含 SKU 图片
                    specItem.addValueItem(null, true); // 添加规格子项视图

                    // The main spec keeps one upload slot per value, so each added main value gets
                    // a placeholder; SpecItemClickListener relies on this pairing when it removes
                    // a slot by value index.
                    if (EditDishesSpecFragment.isMainSpecItem(specItem)) {
                        specItem.addUploadPlaceholder();
                    }

                    // 重新加载全部 sku 列表
                    fragment.regenerateSkus(specItem);
                    fragment.refreshSkuImages(); // refresh
                    break;
                } else if (id == R.id.mRemove) { // 删除规格
                    String name = specItem.getEditText();
                    Object[] args = {
                            name
                    };
                    // Deleting a whole spec only asks first; the dialog's action is a
                    // DrinksActionHandler holding this listener, the card and code 11 (code 12 in
                    // the wares branch).
                    EditDishesSpecFragment.showConfirmDialog(fragment,
                            fragment.getString(R.string.label_prompt),
                            fragment.getString(R.string.label_confirm_delete_specification, args),
                            new DrinksActionHandler(this, 11, specItem));
                }
                break;
            }
            default: {
                // Same steps as mode 0 against EditWaresSpecFragment; the spec delete passes code
                // 12, and the value delete uses SpecItemClickListener mode 1.
                DishesSpecItem specItem = (DishesSpecItem) object;
                int id = v.getId();
                EditWaresSpecFragment fragment = (EditWaresSpecFragment) this.fragment;
                if (id == R.id.mAddSpecRow) { // 添加规格
                    // specItem 新增子规格项，不含 SKU 图片
                    specItem.addValueItem(null, true); // 添加规格子项视图

                    if (EditWaresSpecFragment.isMainSpecItem(specItem)) {
                        specItem.addUploadPlaceholder();
                    }

                    // 重新加载全部 sku 列表
                    fragment.regenerateSkus(specItem);
                    fragment.refreshSkuImages(); // refresh
                    break;
                } else if (id == R.id.mRemove) { // 删除规格
                    String name = specItem.getEditText();
                    Object[] args = {
                            name
                    };
                    EditWaresSpecFragment.showConfirmDialog(fragment,
                            fragment.getString(R.string.label_prompt),
                            fragment.getString(R.string.label_confirm_delete_specification, args),
                            new DrinksActionHandler(this, 12, specItem));
                }
                break;
            }
        }
    }

    @Override
    public final void onItemChildClick(Object item, View itemView, View modifier) {
        switch (mode) {
            case 0: {
                DishesSpecItem specItem = (DishesSpecItem) item;
                if (itemView instanceof DishesSpecValueItem) {
                    // 删除规格子项
                    int id = modifier.getId();
                    EditDishesSpecFragment fragment = (EditDishesSpecFragment) this.fragment;
                    if (id == R.id.c_remove) {
                        String name = ((DishesSpecValueItem) itemView).getEditText();
                        Object[] args = {
                                name
                        };
                        // The confirm action is a SpecItemClickListener in mode 0 with this
                        // listener as owner, plus the card and the tapped value view, so the
                        // delete acts on that exact view.
                        EditDishesSpecFragment.showConfirmDialog(fragment,
                                fragment.getString(R.string.label_prompt_delete_value),
                                fragment.getString(R.string.label_confirm_delete_specification_value, args),
                                new SpecItemClickListener(this, specItem, itemView, 0));
                    }
                } else if (itemView instanceof UploadViewItem) {
                    int id = modifier.getId();
                    EditDishesSpecFragment fragment = (EditDishesSpecFragment) this.fragment;
                    // Clearing hides the delete icon and empties the upload view, then SKU images
                    // are refreshed so the emptied slot is picked up.
                    if (id == R.id.ivUploadImageIcon) { // 删除上传图片
                        ((UploadViewItem) itemView).setIconVisibility(View.GONE);

                        // 清除运行时图片
                        CustomUploadView uploadView = ((UploadViewItem) itemView).uploadView;
                        if (uploadView != null) {
                            uploadView.clearUpload();
                        }
                        fragment.refreshSkuImages(); // refresh
                    } else if (id == R.id.imageview_photo) { // 预览或添加上传图片
                        UriString uriString = ((UploadViewItem) itemView).getUriString();
                        if (uriString != null) {
                            ArrayList<UriString> items = new ArrayList<>();
                            // The type is set on the item's own UriString before it becomes the
                            // only preview entry, opened at position 0.
                            uriString.setType(0);
                            items.add(uriString);
                            ActivityNavigator.openImagePreview(items, 0);
                        } else {
                            // 添加一份待上传的图片
                            ViewGroup listContainer = fragment.binding.panel2Item1.uploadContainer;
                            // Only the main spec's upload container is searched; the stored index
                            // is -1 when that container is null or the view is not in it, and it
                            // is saved on the fragment before the picker opens.
                            fragment.selectedSpecIndex = listContainer != null ? listContainer.indexOfChild(itemView) : -1;

                            Activity activity = fragment.getHostActivity();
                            // Request code 102 starts the picker for a result on the host
                            // activity, not on the fragment.
                            ActivityLauncher.launchForResult(activity, fragment.getString(R.string.msg_add_wares_sku), 102, false);
                        }
                    }
                }
                break;
            }
            default: {
                DishesSpecItem specItem = (DishesSpecItem) item;
                if (itemView instanceof DishesSpecValueItem) {
                    // 删除规格子项
                    int id = modifier.getId();
                    EditWaresSpecFragment fragment = (EditWaresSpecFragment) this.fragment;
                    if (id == R.id.c_remove) {
                        String name = ((DishesSpecValueItem) itemView).getEditText();
                        Object[] args = {
                                name
                        };
                        EditWaresSpecFragment.showConfirmDialog(fragment,
                                fragment.getString(R.string.label_prompt_delete_value),
                                fragment.getString(R.string.label_confirm_delete_specification_value, args),
                                new SpecItemClickListener(this, specItem, itemView, 1));
                    }
                } else if (itemView instanceof UploadViewItem) {
                    int id = modifier.getId();
                    EditWaresSpecFragment fragment = (EditWaresSpecFragment) this.fragment;
                    if (id == R.id.ivUploadImageIcon) { // 删除上传图片
                        ((UploadViewItem) itemView).setIconVisibility(View.GONE);

                        // 清除运行时图片
                        CustomUploadView uploadView = ((UploadViewItem) itemView).uploadView;
                        if (uploadView != null) {
                            uploadView.clearUpload();
                        }
                        fragment.refreshSkuImages(); // refresh
                    } else if (id == R.id.imageview_photo) { // 预览或添加上传图片
                        UriString uriString = ((UploadViewItem) itemView).getUriString();
                        if (uriString != null) {
                            ArrayList<UriString> items = new ArrayList<>();
                            uriString.setType(0);
                            items.add(uriString);
                            ActivityNavigator.openImagePreview(items, 0);
                        } else {
                            // 添加一份待上传的图片
                            ViewGroup listContainer = fragment.binding.panel2Item1.uploadContainer;
                            // The wares fragment stores the tapped slot in selectedIndex rather
                            // than selectedSpecIndex.
                            fragment.selectedIndex = listContainer != null ? listContainer.indexOfChild(itemView) : -1;

                            Activity activity = fragment.getHostActivity();
                            ActivityLauncher.launchForResult(activity, fragment.getString(R.string.msg_add_wares_sku), 102, false);
                        }
                    }
                }
                break;
            }
        }
    }
}
