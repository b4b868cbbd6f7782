/*
 * Runs the shopping cart screen. A flat row list of store headers, SKU rows and store footers is
 * shown through one MultiTypeAdapter, where the user checks rows, edits quantities, toggles edit
 * mode and acts on checked SKUs. Changes to checked state or quantity are sent through
 * viewModel.throttledRequest to callback objects such as ShoppingCartUpdateTask. updateChecked,
 * refreshItem and updateCartState apply a reply's outcome to the models. editMode decides whether
 * invalid SKUs can be toggled locally and whether they count as checked. Rows are read and written
 * through items, which the adapter also holds, so changes reach the screen through
 * updateEmptyState's notifyDataSetChanged.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import app.binding.ActionStateBinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CartDetailModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.SkuDetailModel;
import com.velromex.heybang.framework.repository.model.SkuModel;

import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import router.OrderNavigator;
import app.helper.AppUtils;
import app.timer.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.util3.AppUtils2;

@SuppressLint({"InflateParams", "NotifyDataSetChanged", "NonConstantResourceId"})
public class ShoppingCartActivity extends BaseActivity<ActionStateBinding> implements OrderPaymentListener,
        OnItemChildClickListener, OnItemClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int INITIAL_STATE;
    // True while the cart is in edit mode; only toggleEditMode sets it. In edit mode, invalid SKUs
    // can be checked without a server call and are counted by getCheckedSkuIds.
    public boolean editMode = false;

    public MultiTypeAdapter adapter = null;
    public List extraItems = null;
    public OrderGoodsViewModel viewModel = null;
    // Row list shared with the adapter. Each store is a header (type 0, CartDetailModel), then its
    // SKU rows (type 1, SkuDetailModel), then a footer (type 2, CartDetailModel). The row-walking
    // methods rely on this order.
    public final ArrayList<MultiAdapterModel> items = new ArrayList<>();
    // Both dialogs are reused between shows, and onDestroy dismisses and clears them.
    public AlertDialogFragment deleteDialog = null;
    public AlertDialogFragment invalidDeleteDialog = null;

    static {
        INITIAL_STATE = 0;
    }

    public static final int DEFAULT_FLAGS = INITIAL_STATE;

    // The appbar text (edit/save) flips the edit mode.
    public static void onEditClicked(ShoppingCartActivity view) {
        toggleEditMode(view);
    }

    // After a row's checked state or quantity changed on the server: the select-all box follows,
    // and the totals are fetched again.
    public static void updateCartState(ShoppingCartActivity view, boolean checked) {
        view.updateCheckAllState(checked);
        reloadCart(view, true);
    }

    // The ids checkout takes: the checked SKUs.
    public final ArrayList getSelectedIds() {
        return getCheckedSkuIds();
    }

    // A store row whose checked state the server took.
    public final void updateChecked(int position, boolean checked) {
        setStoreChecked(position, checked);
    }

    // A SKU row whose checked state or quantity the server took: the server checks a SKU whose
    // quantity changes.
    public final void refreshItem(int position, boolean checked) {
        setSkuChecked(position, checked);
    }

    // A failed change: the rows are drawn again from the unchanged models.
    public final void onTaskFailed() {
        updateEmptyState();
    }

    public static void toggleEditMode(ShoppingCartActivity view) {
        // Locks the activity, which is the same monitor the synchronized instance methods use, so
        // a mode flip cannot interleave with a row update.
        synchronized (view) {
            // Leaving edit mode restores the edit label and the second appbar icon and hides the
            // bottom layout; entering does the opposite.
            if (view.editMode) {
                view.editMode = false;
                view.binding.appbar.setAppbarText(R.string.module_shopping_edit);
                view.binding.appbar.setRightIcon2Visibility(View.VISIBLE);
                view.binding.bottomLayout.setVisibility(View.GONE);
            } else {
                view.editMode = true;
                view.binding.appbar.setAppbarText(R.string.module_shopping_save);
                view.binding.appbar.setRightIcon2Visibility(View.GONE);
                view.binding.bottomLayout.setVisibility(View.VISIBLE);
            }
            // Works out the footer and select-all states again under the rules of the new mode.
            view.applyEditMode(view.editMode);
        }
    }

    public static void reloadCart(ShoppingCartActivity view, boolean tag) {
        // A false tag clears the select-all box before the refetch; true keeps it, as
        // updateCartState does after a row change.
        if(!tag){
            view.binding.bottomActionBar.setCheckBoxChecked(false, view);
        }
        OrderGoodsViewModel mallViewModel = view.viewModel;
        // Same fetch as loadIfFirstVisit, but observed by a CartCallback with code 4 instead of 3.
        mallViewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchAllTrade()).observe(view, new CartCallback(view, 4));
    }

    @Override
    public final void onPostInit() {
        // viewModel is obtained here, and every request method reads it, so they rely on this step
        // having run first.
        this.viewModel = obtainViewModel(this, OrderGoodsViewModel.class);
        // Listener code 0 goes on the appbar text and code 1 on the bottom bar's action button.
        this.binding.appbar.setAppbarTextClickListener(new ShoppingCartCheckoutClickListener(this, 0));
        this.binding.bottomActionBar.setCheckBoxChangeListener(this);
        this.binding.bottomActionBar.setActionBtnClickListener(new ShoppingCartCheckoutClickListener(this, 1));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // The adapter is given the same items list, so later changes to items appear after a
        // notify.
        this.adapter = new MultiTypeAdapter(this, items, WaresAdapterItem1.class, WaresAdapterItem2.class, WaresAdapterItem3.class);
        int i = getResources().getDimensionPixelSize(R.dimen.item_margin);
        RecyclerView recyclerview = this.binding.recyclerView;
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(0, i));
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(this.binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
        // The select-all box starts in the empty-cart state; updateEmptyState enables it once rows
        // exist.
        this.binding.bottomActionBar.setCheckBox(false);
    }

    @Override
    public final void loadIfFirstVisit() {
        OrderGoodsViewModel mallViewModel = this.viewModel;
        mallViewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchAllTrade()).observe(this, new CartCallback(this, 3));
    }

    public final void setItemChecked(int position, boolean checked) {
        if (this.items != null && this.items.size() > position) {
            Object itemEntity = this.items.get(position).getItemEntity();
            if (itemEntity instanceof CartDetailModel) {
                CartDetailModel store2 = (CartDetailModel) itemEntity;
                // A request that would not change the state is dropped, so repeated events send
                // nothing.
                if (store2.isChecked() == checked) {
                    return;
                }

                // In edit mode a store whose following SKUs are all invalid is toggled locally
                remoteUpdate: {
                    if (this.editMode) {
                        synchronized (this) {
                            for (int index = position + 1; index < this.items.size(); index++) {
                                Object skuEntity = this.items.get(index).getItemEntity();
                                if (!(skuEntity instanceof SkuDetailModel)) {
                                    break;
                                }

                                // Example: header at 0, invalid SKUs at 1 and 2, footer at 3. The
                                // scan reaches the footer and the toggle stays local; if SKU 2
                                // were valid, the labeled break would send the change to the
                                // server.
                                if (!((SkuDetailModel)skuEntity).isInvalid()) {
                                    break remoteUpdate;
                                }
                            }
                        }
                        this.setStoreChecked(position, checked);
                        this.updateCheckAllState(checked);
                        return;
                    }
                }

                // Outside edit mode, or when any SKU is valid, the store's new state goes to the
                // server, and ShoppingCartUpdateTask kind 0 receives the position and the
                // requested state.
                String store = store2.getStoreId();

                synchronized (this) {
                    OrderGoodsViewModel mallViewModel = viewModel;
                    java.util.HashMap<String, Object> map = new java.util.HashMap<>();
                    map.put("checked", checked);
                    map.put("storeId", store);
                    mallViewModel.throttledRequest(
                            AppUtils2.createServer("https://api.shop.example/").checkCartStore(map)
                    ).observe(
                            this,
                            new ShoppingCartUpdateTask(this, position, checked, 0));
                }
                return;
            } else {
                if (itemEntity instanceof SkuDetailModel) {
                    SkuDetailModel skuDetail = (SkuDetailModel) itemEntity;
                    if (skuDetail.isChecked() == checked) {
                        return;
                    }

                    // Only an invalid SKU in edit mode changes locally. Every other SKU change is
                    // sent with its skuId and handled by kind 1 of the same task.
                    if (this.editMode && skuDetail.isInvalid()) {
                        this.setSkuChecked(position, checked);
                        this.updateCheckAllState(checked);
                    } else {
                        String skuId = skuDetail.getGoodsSkuNonNull().getId();
                        synchronized (this) {
                            OrderGoodsViewModel mallViewModel = viewModel;
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("checked", checked);
                            map.put("skuId", skuId);
                            mallViewModel.throttledRequest(
                                    AppUtils2.createServer("https://api.shop.example/").checkCartGoodsBySkuId(map)
                            ).observe(
                                    this,
                                    new ShoppingCartUpdateTask(this, position, checked, 1));
                            return;
                        }
                    }
                    return;
                }
            }

        }
    }

    public final ArrayList getCheckedSkuIds() {
        ArrayList skuIds = new ArrayList();
        if (this.items != null && !this.items.isEmpty()) {
            for(int i = 0; i < this.items.size(); ++i) {
                Object itemEntity = this.items.get(i).getItemEntity();
                if (itemEntity instanceof SkuDetailModel) {
                    SkuDetailModel skuDetail = (SkuDetailModel)itemEntity;
                    // Invalid SKUs count only in edit mode: a checked invalid SKU is left out when
                    // not editing and included when editing.
                    if ((this.editMode || !skuDetail.isInvalid()) && skuDetail.isChecked()) {
                        skuIds.add(skuDetail.getGoodsSkuNonNull().getId());
                    }
                }
            }
        }

        return skuIds;
    }

    public final void updateEmptyState() {
        // Every row is redrawn, and the edit label and select-all box show only while the cart has
        // rows.
        this.adapter.notifyDataSetChanged();
        if (this.items != null && !this.items.isEmpty()) {
            this.binding.appbar.setAppbarTextVisibility(View.VISIBLE);
            this.binding.bottomActionBar.setCheckBox(true);
        } else {
            this.binding.appbar.setAppbarTextVisibility(View.GONE);
            this.binding.bottomActionBar.setCheckBox(false);
        }

    }

    @OnClick({R.id.actionBtn1})
    public synchronized void onActionBtn1Clicked() {
        // isFastClick filters out rapid repeats before any rows are read.
        if (!AppUtils.isFastClick()) {
            ArrayList checkedSkuIds = this.getCheckedSkuIds();
            // With nothing checked, a toast is shown and no dialog opens.
            if (checkedSkuIds.isEmpty()) {
                AppUtils2.showToast(this, R.string.module_shopping_btn_delete, Toast.LENGTH_SHORT);
                return;
            }

            if (this.deleteDialog == null) {
                this.deleteDialog = new AlertDialogFragment();
            }

            // Every dialog field is reset on each show because the instance is reused. The cancel
            // text sits on the positive button, which has no listener. The confirm text sits on
            // the negative button, whose CartActionClickListener (kind 0) holds the ids taken at
            // click time.
            this.deleteDialog.titleText = this.getString(R.string.module_shopping_title_select_delete);
            this.deleteDialog.positiveListener = null;
            this.deleteDialog.positiveText = this.getString(R.string.common_cancel);
            this.deleteDialog.negativeListener = new CartActionClickListener(this, checkedSkuIds, 0);
            this.deleteDialog.negativeText = this.getString(R.string.common_confirm);
            this.deleteDialog.showDialog(this.getSupportFragmentManager());
        }
    }

    @OnClick({R.id.actionBtn2})
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick()) return;
        ArrayList<String> checkedSkuIds = getCheckedSkuIds();
        if (checkedSkuIds.isEmpty()) {
            AppUtils2.showToast(this, R.string.module_shopping_btn_delete, Toast.LENGTH_SHORT);
            return;
        }
        // The dialog opens only in edit mode and only if some checked SKU is valid. Otherwise,
        // including any time outside edit mode, a different toast is shown. The ids passed are all
        // checked ones, so in edit mode they include invalid SKUs.
        if (items != null && !items.isEmpty()) {
            for(int index = 0; index < items.size(); ++index) {
                Object itemEntity = items.get(index).getItemEntity();
                if (itemEntity instanceof SkuDetailModel
                        && editMode
                        && !((SkuDetailModel)itemEntity).isInvalid()
                        && ((SkuDetailModel)itemEntity).isChecked()) {
                    if (invalidDeleteDialog == null) {
                        invalidDeleteDialog = new AlertDialogFragment();
                    }

                    invalidDeleteDialog.titleText =
                            getString(R.string.module_shopping_title_select_invalid);
                    invalidDeleteDialog.positiveListener = null;
                    invalidDeleteDialog.positiveText = getString(R.string.common_delete);
                    // As in the first dialog, only the negative button has a listener, here kind 1
                    // with the checked ids.
                    invalidDeleteDialog.negativeListener = new CartActionClickListener(this, checkedSkuIds, 1);
                    invalidDeleteDialog.negativeText = getString(R.string.common_clean);
                    invalidDeleteDialog.showDialog(getSupportFragmentManager());
                    return;
                }
            }
        }
        AppUtils2.showToast(this, R.string.module_shopping_btn_favorite, Toast.LENGTH_SHORT);
    }

    @Override
    public final synchronized void onCheckedChanged(CompoundButton button, boolean checked) {
        // Select-all sends one request for the whole cart, handled by SwitchCallback with code 3.
        // With no rows, the box is simply forced back off.
        if (this.items != null && !this.items.isEmpty()) {
            java.util.HashMap<String, Object> map = new java.util.HashMap<>();
            map.put("checked", checked);
            viewModel.throttledRequest(
                    AppUtils2.createServer("https://api.shop.example/").checkCartGoods(map)
            ).observe(this, new SwitchCallback(3, this, checked));
        } else {
            binding.bottomActionBar.setCheckBoxChecked(false, this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The loading indicator and both dialogs are closed so that none outlives the activity.
        UiUtils.dismissLoading();
        if (this.deleteDialog != null) {
            this.deleteDialog.dismissDialog();
            this.deleteDialog = null;
        }

        if (this.invalidDeleteDialog != null) {
            this.invalidDeleteDialog.dismissDialog();
            this.invalidDeleteDialog = null;
        }

    }

    public final void updateSkuQuantity(int position, int num) {
        if (this.items != null && this.items.size() > position) {
            Object itemEntity = this.items.get(position).getItemEntity();
            // The row at position must be a SKU row, or the cast throws.
            SkuDetailModel skuDetail = (SkuDetailModel)itemEntity;
            OrderGoodsViewModel mallViewModel = this.viewModel;
            String skuId = skuDetail.getGoodsSkuNonNull().getId();
            HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(mallViewModel.api,
                    "cartType", "CART",
                    "skuId", skuId);
            // A quantity of zero or less is sent as 1, so num -2 sends 1, while
            // ShoppingCartSetNumTask still receives the raw num.
            map.put("num", num > 0 ? num : 1);
            mallViewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").updateCartGoodsNum(map)).observe(this, new ShoppingCartSetNumTask(this, position, num));
        }

    }

    public final synchronized void applyEditMode(boolean editing) {
        // With no rows, nothing is redrawn and the select-all box is left as it is.
        if (this.items != null && !this.items.isEmpty()) {
            // One pass over the rows. storeChecked restarts at each header, folds in that store's
            // SKUs and is written only to its footer, while headers just take the edit flag.
            // allChecked folds in every SKU and sets the select-all box.
            boolean allChecked = true;
            boolean storeChecked = true;

            int index;
            for(index = 0; index < this.items.size(); ++index) {
                int itemType = this.items.get(index).getItemType();
                Object itemEntity = this.items.get(index).getItemEntity();
                if (itemType == 0) {
                    ((CartDetailModel)itemEntity).setEdit(editing);
                    storeChecked = true;
                } else if (itemType == 1) {
                    SkuDetailModel skuDetail = (SkuDetailModel)itemEntity;
                    // Editing requires every SKU to be checked; otherwise an invalid SKU counts as
                    // satisfied. Example: one checked SKU and one unchecked invalid SKU give a
                    // checked footer outside edit mode and an unchecked one while editing.
                    if (editing) {
                        allChecked = allChecked && skuDetail.isChecked() ? true : false;
                        storeChecked = storeChecked && skuDetail.isChecked() ? true : false;
                    } else {
                        allChecked = allChecked && (skuDetail.isInvalid() || skuDetail.isChecked()) ? true : false;
                        storeChecked = storeChecked && (skuDetail.isInvalid() || skuDetail.isChecked()) ? true : false;
                    }

                    skuDetail.setEdit(editing);
                } else if (itemType == 2) {
                    ((CartDetailModel)itemEntity).setChecked(storeChecked);
                }
            }

            this.updateEmptyState();
            this.binding.bottomActionBar.setCheckBoxChecked(allChecked, this);
        }

    }

    // position must be a store header, since the row is cast to CartDetailModel.
    public final synchronized void setStoreChecked(int position, boolean checked) {
        if (this.items != null && this.items.size() > position) {
            ((CartDetailModel)this.items.get(position).getItemEntity()).setChecked(checked);

            // Every SKU after the header takes the same state, and so does the first
            // CartDetailModel after them, the footer. Setting index to the list size ends the loop
            // there.
            for(int index = position + 1; index < this.items.size(); ++index) {
                if (this.items.get(index).getItemEntity() instanceof SkuDetailModel) {
                    ((SkuDetailModel)this.items.get(index).getItemEntity()).setChecked(checked);
                } else {
                    ((CartDetailModel)this.items.get(index).getItemEntity()).setChecked(checked);
                    index = this.items.size();
                }
            }

            this.updateEmptyState();
        }

    }

    @Override
    public final void onItemChildClick(View view, int position) {
        // Only clicks on the store name react, and that row must hold a CartDetailModel.
        // pendingReload is set after the store home opens.
        if (this.items != null && this.items.size() > position && view.getId() == R.id.store_name) {
            OrderNavigator.openStoreHome(((CartDetailModel)this.items.get(position).getItemEntity()).getStoreId());
            this.pendingReload = true;
        }

    }

    public final synchronized void setSkuChecked(int position, boolean checked) {
        if (this.items != null && this.items.size() > position) {
            int footerIndex = this.items.size();
            // storeChecked starts as the new state, so unchecking any SKU unchecks its store.
            // Checking gives a checked store only if every other SKU is checked or invalid.
            // Example: header 0, SKU 1 checked, SKU 2 invalid and unchecked, SKU 3 being checked,
            // footer 4; storeChecked stays true, and rows 0 and 4 become checked.
            boolean storeChecked = checked;
            int headerIndex = 0;

            // Walk up to the store header, combining the states of the SKUs above
            for (int index = position - 1; index >= 0; index--) {
                Object itemEntity = this.items.get(index).getItemEntity();
                if (itemEntity instanceof SkuDetailModel) {
                    SkuDetailModel skuDetail = (SkuDetailModel)itemEntity;
                    storeChecked = storeChecked && (skuDetail.isInvalid() || skuDetail.isChecked()) ? true : false;
                } else {
                    headerIndex = index;
                    // Setting index to 0 ends the loop after the decrement, so headerIndex keeps
                    // the nearest header above.
                    index = 0;
                }
            }

            // Walk down to the store footer, combining the states of the SKUs below
            for (int index = position + 1; index < this.items.size(); index++) {
                Object itemEntity = this.items.get(index).getItemEntity();
                if (itemEntity instanceof SkuDetailModel) {
                    SkuDetailModel skuDetail = (SkuDetailModel)itemEntity;
                    storeChecked = storeChecked && (skuDetail.isInvalid() || skuDetail.isChecked()) ? true : false;
                } else {
                    int size = this.items.size();
                    footerIndex = index;
                    index = size;
                }
            }

            ((SkuDetailModel)this.items.get(position).getItemEntity()).setChecked(checked);
            ((CartDetailModel)this.items.get(headerIndex).getItemEntity()).setChecked(storeChecked);
            ((CartDetailModel)this.items.get(footerIndex).getItemEntity()).setChecked(storeChecked);
            // The SKU, its header and its footer are all written before a single redraw.
            this.updateEmptyState();
        }

    }

    public final synchronized void updateCheckAllState(boolean checked) {
        // Unchecking clears the select-all box at once. Checking sets it only when every SKU row
        // is checked, invalid ones included. With checked true and no rows, nothing changes.
        if (!checked) {
            this.binding.bottomActionBar.setCheckBoxChecked(false, this);
        } else if (this.items != null && !this.items.isEmpty()) {
            boolean allChecked = true;

            for(int index = 0; index < this.items.size(); ++index) {
                Object itemEntity = this.items.get(index).getItemEntity();
                if (itemEntity instanceof SkuDetailModel && !((SkuDetailModel)itemEntity).isChecked()) {
                    allChecked = false;
                    break;
                }
            }

            if (allChecked) {
                this.binding.bottomActionBar.setCheckBoxChecked(true, this);
            } else {
                this.binding.bottomActionBar.setCheckBoxChecked(false, this);
            }
        }

    }

    public final void updateBottomBar(boolean checked, double total) {
        // Sets the select-all box and the shown total, formatted by AppUtils.formatDouble,
        // together.
        this.binding.bottomActionBar.setCheckBoxChecked(checked, this);
        this.binding.bottomActionBar.setActionTotal(AppUtils.formatDouble(total));
    }

    @Override
    public final void onItemClick(McItem item, View view, int position, Object entity) {
        if (entity instanceof SkuDetailModel) {
            SkuDetailModel skuDetail = (SkuDetailModel)entity;
            // An invalid SKU shows a toast instead of opening; any other SKU opens its detail page
            // by store, goods and SKU id, then sets pendingReload.
            if (skuDetail.isInvalid()) {
                AppUtils2.showToast(this, R.string.mall_pay_not_exist, Toast.LENGTH_SHORT);
                return;
            }

            SkuModel goodsSku = skuDetail.getGoodsSkuNonNull();
            OrderNavigator.openWaresDetail(goodsSku.getStoreId(), goodsSku.getGoodsId(), goodsSku.getId());
            this.pendingReload = true;
        }

    }
}
