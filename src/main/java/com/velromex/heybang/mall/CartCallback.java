/*
 * Reacts to the results of cart requests made for a ShoppingCartActivity, and the mode picks the
 * behaviour. Mode 0 follows clearing the whole cart, 1 deleting selected SKUs, 2 the move to
 * favourites, 3 a full cart load, and 4 a refresh of selection and price. A full load rebuilds the
 * activity's flat items list as store header (type 0), SKU rows (type 1) and store footer (type
 * 2), then sets the bottom bar's select-all state and flow price. Modes 1 and 2 drop checked rows
 * locally, show the empty state if nothing is left, and reload the cart. The retry and error hooks
 * show or dismiss the loading dialog per mode.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import app.dialog.UiUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CartDetailModel;
import com.velromex.heybang.framework.repository.model.CartModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.SkuDetailModel;

import java.util.List;

public final class CartCallback extends ToastObserver {

    public final int mode;
    public final ShoppingCartActivity activity;

    public CartCallback(ShoppingCartActivity parent, int flag) {
        mode = flag;
        activity = parent;
    }

    @Override
    public void onResult(Object value) {
        switch (mode) {
            case 3:
                CartModel model = (CartModel) value;
                // Rows are cleared and edit mode is switched off before the result is examined, so
                // even a null result leaves an empty, non-editing list with a zero total.
                activity.items.clear();
                activity.updateEmptyState();

                if (activity.editMode) {
                    // toggleEditMode flips the mode, which is why it is called only while editMode
                    // is on.
                    ShoppingCartActivity.toggleEditMode(activity);
                }

                activity.updateBottomBar(false, 0.0);

                if (model == null) {
                    activity.binding.panelLayout.setVisibility(View.GONE);
                    activity.binding.stateText.setText(R.string.no_items);
                    activity.binding.stateLayout.setVisibility(View.VISIBLE);
                    break;
                }

                List<CartDetailModel> list = model.getCartList();
                // extraItems keeps the raw store list even when that list turns out to hold no
                // goods.
                activity.extraItems = list;
                if (list == null) {
                    activity.binding.panelLayout.setVisibility(View.GONE);
                    activity.binding.stateText.setText(R.string.no_items);
                    activity.binding.stateLayout.setVisibility(View.VISIBLE);
                    break;
                }

                // The empty state is shown when no store has any SKU; for example, two stores
                // whose SKU lists are both empty count as an empty cart.
                boolean onlyInvalid = true;
                for (CartDetailModel cart : list) {
                    List<SkuDetailModel> goods = cart.getSkuList();
                    if (goods != null && !goods.isEmpty()) {
                        onlyInvalid = false;
                        break;
                    }
                }
                if (onlyInvalid) {
                    activity.binding.panelLayout.setVisibility(View.GONE);
                    activity.binding.stateText.setText(R.string.no_items);
                    activity.binding.stateLayout.setVisibility(View.VISIBLE);
                    break;
                }

                // Each store adds a header row, its SKU rows, then a footer row; for example, a
                // store with two SKUs adds four rows.
                boolean managing = activity.editMode;
                boolean allChecked = true;
                for (CartDetailModel cart : list) {
                    cart.setEdit(managing);
                    activity.items.add(new MultiAdapterModel(0, cart));
                    boolean cartInvalid = true;
                    List<SkuDetailModel> goods = cart.getSkuList();
                    if (goods != null && !goods.isEmpty()) {
                        for (SkuDetailModel good : goods) {
                            // Invalid SKUs take their store's checked flag, while valid SKUs keep
                            // their own.
                            if (good.isInvalid()) {
                                good.setChecked(cart.isChecked());
                            }
                            good.setEdit(managing);
                            good.setStoreId(cart.getStoreId());
                            activity.items.add(new MultiAdapterModel(1, good));
                            // A store is marked invalid only when every one of its SKUs is
                            // invalid; a store with no SKUs keeps the starting value true.
                            cartInvalid = cartInvalid && good.isInvalid();
                        }
                    }
                    cart.setInvalid(cartInvalid);

                    // Select-all stays true only while each store so far is invalid or checked; a
                    // single valid, unchecked store makes it false for the rest of the loop.
                    if (allChecked && (cartInvalid || cart.isChecked())) {
                        allChecked = true;
                    } else {
                        allChecked = false;
                    }
                    activity.items.add(new MultiAdapterModel(2, cart));
                }

                activity.updateEmptyState();
                activity.updateBottomBar(allChecked, model.getPriceDetailDTONonNull().getFlowPrice());
                break;
            case 4:
                // Mode 4 updates only extraItems and the bottom bar; the item rows are left
                // untouched.
                model = (CartModel) value;
                if (model == null) {
                    break;
                }

                list = model.getCartList();
                activity.extraItems = list;

                // A missing or empty store list gives select-all false. Otherwise it stays true
                // only if every SKU is invalid or belongs to a checked store, and stores without
                // SKUs are skipped.
                allChecked = list != null && !list.isEmpty();
                if (allChecked) {
                    for (CartDetailModel cart : list) {
                        List<SkuDetailModel> goods = cart.getSkuList();
                        if (goods == null || goods.isEmpty()) {
                            continue;
                        }
                        for (SkuDetailModel good : goods) {
                            allChecked = allChecked && (good.isInvalid() || cart.isChecked());
                        }
                    }
                }

                activity.updateBottomBar(allChecked, model.getPriceDetailDTONonNull().getFlowPrice());
                break;
            default:
                // Modes 0 to 2 pass the result to the superclass; their own work happens in
                // onComplete.
                super.onResult(value);
                break;
        }
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 0:
                // After the whole cart is cleared, the screen is reset locally without a reload,
                // and edit mode is toggled.
                AppUtils2.showToast(activity, R.string.cart_cleared);

                activity.items.clear();
                activity.updateEmptyState();
                activity.binding.panelLayout.setVisibility(View.GONE);
                activity.binding.stateText.setText(R.string.no_items);
                activity.binding.stateLayout.setVisibility(View.VISIBLE);

                activity.updateBottomBar(false, 0.0);
                ShoppingCartActivity.toggleEditMode(activity);
                break;
            case 1:
                AppUtils2.showToast(activity, R.string.cart_cleared);

                // 从购物车列表删除此规格，只删除复选中的规格项目
                if (activity.items != null) {
                    for (int i = 0; i < activity.items.size(); i++) {
                        Object entity = activity.items.get(i).getItemEntity();
                        if (entity instanceof CartDetailModel) {
                            CartDetailModel cart = (CartDetailModel) entity;
                            // Unchecked store rows stay in place; only checked headers, footers
                            // and SKU rows are removed.
                            if (!cart.isChecked()) {
                                cart.setChecked(false);
                                continue;
                            }

                            activity.items.remove(i);
                        } else if (entity instanceof SkuDetailModel) {
                            SkuDetailModel good = (SkuDetailModel) entity;
                            if (!good.isChecked()) {
                                continue;
                            }

                            activity.items.remove(i);
                        } else {
                            // Rows holding any other kind of entity are kept and leave the index
                            // unchanged.
                            continue;
                        }

                        // 因为将列表中的第i项删掉，所以要将计数器i相应地减一
                        i--;
                    }

                    activity.updateEmptyState();
                    // When no rows remain, the empty state is shown and edit mode is toggled.
                    if (activity.items.isEmpty()) {
                        activity.binding.panelLayout.setVisibility(View.GONE);
                        activity.binding.stateText.setText(R.string.no_items);
                        activity.binding.stateLayout.setVisibility(View.VISIBLE);
                        ShoppingCartActivity.toggleEditMode(activity);
                    }
                }

                // Reloads the cart from the server after the local removal, passing false here,
                // where CartItemRemover passes true.
                ShoppingCartActivity.reloadCart(activity, false);
                break;
            case 2:
                // Mode 2 removes rows exactly as mode 1 does and differs only in its toast.
                AppUtils2.showToast(activity, R.string.common_failed_goods);

                if (activity.items != null) {
                    for (int i = 0; i < activity.items.size(); i++) {
                        Object entity = activity.items.get(i).getItemEntity();
                        if (entity instanceof CartDetailModel) {
                            CartDetailModel cart = (CartDetailModel) entity;
                            if (!cart.isChecked()) {
                                cart.setChecked(false);
                                continue;
                            }

                            activity.items.remove(i);
                        } else if (entity instanceof SkuDetailModel) {
                            SkuDetailModel good = (SkuDetailModel) entity;
                            if (!good.isChecked()) {
                                continue;
                            }

                            activity.items.remove(i);
                        } else {
                            continue;
                        }

                        // 因为将列表中的第i项删掉，所以要将计数器i相应地减一
                        i--;
                    }

                    activity.updateEmptyState();
                    if (activity.items.isEmpty()) {
                        activity.binding.panelLayout.setVisibility(View.GONE);
                        activity.binding.stateText.setText(R.string.no_items);
                        activity.binding.stateLayout.setVisibility(View.VISIBLE);
                        ShoppingCartActivity.toggleEditMode(activity);
                    }
                }

                ShoppingCartActivity.reloadCart(activity, false);
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        switch (mode) {
            case 3:
                // In a full load, the error message is shown in the state panel in place of the
                // list, not as a toast.
                activity.binding.stateText.setText(msg);
                activity.binding.panelLayout.setVisibility(View.GONE);
                activity.binding.stateLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Mode 4 ignores the message text and shows a fixed string.
                AppUtils2.showToast(activity, R.string.common_cart);
                break;
            default:
                super.showToast(msg);
                break;
        }
    }

    @Override
    public void onErrorFallback() {
        switch (mode) {
            // Modes 0 to 3 dismiss the loading dialog; mode 4 does nothing here.
            case 0:
                UiUtils.dismissLoading();
                break;
            case 1:
                UiUtils.dismissLoading();
                break;
            case 2:
                UiUtils.dismissLoading();
                break;
            case 3:
                UiUtils.dismissLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRetry() {
        switch (mode) {
            case 0:
                UiUtils.showLoading(activity);
                break;
            case 1:
                UiUtils.showLoading(activity);
                break;
            // Mode 3 hides the state panel before showing loading, so an earlier error message is
            // cleared; modes 2 and 4 show nothing on retry.
            case 3:
                activity.binding.stateLayout.setVisibility(View.GONE);
                UiUtils.showLoading(activity);
                break;
            default:
                break;
        }
    }
}
