/*
 * Shows a supplier's wares as a paged, filterable list and lets the user act on one row or, in
 * manage mode, on a checked set of rows. Page clicks, page-size changes and a new filter each
 * clear waresList in place, reset edit state, redraw and call loadWares, which hands the reply to
 * a PageLoadCallback. refreshAdapter copies editMode onto every row before redrawing. Row actions
 * arrive through onPositionChanged by flag and bulk actions through the bound bottom-bar buttons,
 * and server calls go through waresViewModel.throttledRequest with the replies sent to callback
 * objects built with this activity. The stock dialog's confirm path in allowNegativeDismiss and
 * its close path in onClose share skuSelectDialog and pendingGoodsId.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.SearchPaginationBinding;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import app.decor.DebouncedClickListener;
import app.decor.SpacingItemDecoration;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.dialogaction.ActionDialogCallback;
import helper.MiscUtils;
import keyboard.KeyboardUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import common.PaginationChangedListener;
import stateview.StateActionListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.component2.view.DishesSpecItem3;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.DelicacyDishesSkuModel;
import com.velromex.heybang.framework.repository.model.MealSkuBriefModel;
import com.velromex.heybang.framework.repository.model.MealSkuModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.mine.MineClickAction;
import com.velromex.heybang.mine.PageLoadCallback;
import com.velromex.heybang.settled.cate.ActionCallback;
import com.velromex.heybang.settled.cate.ActionRunner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the state-view, row, pagination and dialog callback interfaces, so this one instance
 * is the target for all of them.
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SupplierWaresListActivity extends BaseActivity<SearchPaginationBinding> implements StateActionListener, OnSelectionChangeListener, PaginationChangedListener, ActionDialogCallback {
    public static final int DEFAULT_FLAG = 0;
    // The four search filters, all passed unchanged to fetchMarketGoods by loadWares; null or
    // empty means that field is not filtered, as hasSearchFilter shows.
    public String searchGoodsId = null;
    public String searchAuthFlag = null;
    public String searchGoodsName = null;
    public String searchMarketEnable = null;
    // Manage-mode flag; it only reaches the rows when refreshAdapter copies it with setEdit, so
    // setting it alone does not redraw anything.
    public boolean editMode = false;
    public boolean selectAllFlag = false;
    // Page size and 1-based page number sent with every load; a page-size change or a new filter
    // sets currentPage back to 1.
    public int pageSize = 10;
    public int currentPage = 1;
    // Goods id whose row quantity onClose overwrites with the sku total; while it is empty,
    // onClose does nothing.
    public String pendingGoodsId = null;
    public MultiTypeAdapter waresAdapter = null;
    public MarketWaresViewModel waresViewModel = null;
    // Backing list handed to the adapter in initViews; it is final, so it is cleared and refilled
    // in place and the adapter keeps pointing at the same instance.
    public final ArrayList waresList = new ArrayList();
    // Click handler kind 2 for the app bar's right text; kinds 0 and 1 are created in onPostInit
    // for the search bar.
    public final SupplierWaresListClickHandler rightTextListener = new SupplierWaresListClickHandler(this, 2);
    public SkuSpecDialogFragment skuSelectDialog = null;
    public AlertDialogFragment confirmDialog = null;

    // Delayed reload posted by onRetry, kept so onDestroy can remove it.
    private ActionRunner retryRunner = null;

    // Packs the four current search fields into a new WaresModel; the id is stored with setId,
    // whereas onActivityResult reads a returned filter's id through getGoodsId.
    public static WaresModel buildFilterModel(SupplierWaresListActivity page) {
        WaresModel result = new WaresModel();
        result.setId(page.searchGoodsId);
        result.setAuthFlag(page.searchAuthFlag);
        result.setGoodsName(page.searchGoodsName);
        result.setMarketEnable(page.searchMarketEnable);
        return result;
    }

    // Returns true when a non-empty str equals some element under TextUtils.equals; a null or
    // empty str returns false without scanning the list.
    public static boolean containsString(SupplierWaresListActivity page, String str, ArrayList<String> strArrList) {
        if (!TextUtils.isEmpty(str)) {
            Iterator<String> it = strArrList.iterator();
            while (it.hasNext()) {
                if (TextUtils.equals(str, it.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Switches manage mode on or off under the page lock. Turning it on hides the search bar and
    // bottom view, shows the supply view and sets the right text to cancel; turning it off
    // reverses that and also hides bottomLayout. Rows only change after a later refreshAdapter.
    public static void setEditMode(SupplierWaresListActivity page, boolean edit_mode) {
        synchronized (page) {
            page.editMode = edit_mode;
            if (edit_mode) {
                page.binding.appbar.setRightText(R.string.cancel_manage);
                // 0 is View.VISIBLE, so the right text stays shown in both modes.
                page.binding.appbar.setRightTextVisibility(0);
                page.binding.searchBar.setVisibility(View.GONE);
                page.binding.supplyView.setVisibility(View.VISIBLE);
                page.binding.bottomView.setVisibility(View.GONE);
                page.setBottomBarColor(page.getColor(R.color.white));
            } else {
                page.binding.appbar.setRightText(R.string.start_manage);
                page.binding.appbar.setRightTextVisibility(0);
                page.binding.supplyView.setVisibility(View.GONE);
                page.binding.searchBar.setVisibility(View.VISIBLE);
                page.setBottomBarColor(page.getColor(R.color.mandy));
                page.binding.bottomLayout.setVisibility(View.GONE);
                page.binding.bottomView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onPostInit() {
        this.waresViewModel = obtainViewModel(this, MarketWaresViewModel.class);
        this.binding.appbar.setRightTextClickListener(this.rightTextListener);
        this.binding.searchBar.setSearchTextClickListener(new SupplierWaresListClickHandler(this, 0));
        this.binding.searchBar.setActionTextClickListener(new SupplierWaresListClickHandler(this, 1));
        this.binding.paginationView.setPaginationChangedListener(this);
        this.binding.stateView.setOnStateActionListener(this);
    }

    // With no sku dialog held, returns true so the dialog may close. Otherwise it reads each
    // DishesSpecItem3 row, rejects an empty or negative quantity with a toast and focus on that
    // field, and if every row passes, sends the quantities with updateSupplierStocks; in every
    // case with a sku dialog it returns false.
    @Override
    public final boolean allowNegativeDismiss() {
        SkuSpecDialogFragment specDialog = this.skuSelectDialog;
        if (specDialog != null) {
            ArrayList skuList = null;
            // skuList stays null when the container is missing, has no children, or a row lacks
            // sku data; it becomes an empty list when a quantity fails validation or no child is a
            // DishesSpecItem3.
            synchronized (specDialog) {
                ViewGroup container = specDialog.specContainer;
                if (container != null) {
                    int childCount = container.getChildCount();
                    if (childCount > 0) {
                        ArrayList collected = new ArrayList<>();
                        // Leaving this labeled block skips the assignment at its end, so skuList
                        // stays null; a plain break out of the loop still assigns collected.
                        collect:
                        {
                            for (int i = 0; i < childCount; i++) {
                                View childAt = specDialog.specContainer.getChildAt(i);
                                if (!(childAt instanceof DishesSpecItem3)) {
                                    continue;
                                }
                                DishesSpecItem3 item = (DishesSpecItem3) childAt;
                                String editText = item.getEditText();
                                if (TextUtils.isEmpty(editText)) {
                                    AppUtils2.showToast(specDialog.requireContext(), 2131954775, Toast.LENGTH_SHORT);
                                    View inputView = item.editText;
                                    if (inputView != null) {
                                        inputView.setFocusable(true);
                                        inputView.requestFocus();
                                    }
                                    // Clearing turns the result into an empty list, so the method
                                    // returns false with no request and without the empty-input
                                    // handler.
                                    collected.clear();
                                    break;
                                }
                                // Any parsed value below zero, including the -1 given as the
                                // fallback, is rejected below.
                                int quantity = MiscUtils.parseIntOrDefault(-1, editText);
                                if (quantity < 0) {
                                    AppUtils2.showToast(specDialog.requireContext(), 2131954776, Toast.LENGTH_SHORT);
                                    View inputView = item.editText;
                                    if (inputView != null) {
                                        inputView.setFocusable(true);
                                        inputView.requestFocus();
                                    }
                                    collected.clear();
                                    break;
                                }
                                Object data = item.getData();
                                // a spec item without sku data leaves the result unset
                                if (!(data instanceof MealSkuModel)) {
                                    break collect;
                                }
                                MealSkuBriefModel skuModel = (MealSkuModel) data;
                                // The quantity is written onto the row's own MealSkuModel, so the
                                // dialog's data holds the edited value before any reply.
                                skuModel.setQuantity(quantity);
                                collected.add(skuModel);
                            }
                            skuList = collected;
                        }
                    }
                }
            }
            // A null result goes to the empty-input handler instead of a request.
            if (skuList == null) {
                MiscUtils.handleEmptyInput();
                return false;
            }
            if (skuList.isEmpty()) {
                return false;
            }
            // Hides the soft keyboard in the dialog's window, if the dialog and window exist,
            // before sending.
            Dialog dialog = this.skuSelectDialog.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    KeyboardUtils.hideSoftInput(window);
                }
            }
            MarketWaresViewModel marketwaresviewmodel = this.waresViewModel;
            // Copies only quantity, goods id and sku id into new brief models for the request,
            // while the full skuList goes to ActionCallback kind 13.
            ArrayList<MealSkuBriefModel> briefList = new ArrayList<>();
            for (MealSkuBriefModel skuModel : (ArrayList<MealSkuBriefModel>) skuList) {
                MealSkuBriefModel brief = new MealSkuBriefModel();
                brief.setQuantity(skuModel.getQuantity());
                brief.setGoodsId(skuModel.getGoodsId());
                brief.setSkuId(skuModel.getSkuId());
                briefList.add(brief);
            }
            marketwaresviewmodel.throttledRequest(AppUtils2.createServer("https://service.example/").updateSupplierStocks(briefList))
                    .observe(this, new ActionCallback(this, skuList, 13));
            return false;
        }
        // No sku dialog: the dialog may close normally.
        return true;
    }

    // Only records the page number; unlike onPageClicked it does not reload.
    @Override
    public final void onPageNumChanged(int page) {
        this.currentPage = page;
    }

    // Leaves manage mode, empties the list and redraws before requesting the chosen page, so old
    // rows and checks are not shown while the new page loads.
    @Override
    public final synchronized void onPageClicked(int page) {
        this.currentPage = page;
        resetEditState();
        if (this.waresList != null) {
            this.waresList.clear();
        }
        refreshAdapter();
        loadWares(this.currentPage, true);
    }

    // The first load asks for page 1 whatever currentPage holds.
    @Override
    public final void onFirstResume() {
        loadWares(1, true);
    }

    // Builds the adapter over waresList itself, so later in-place list changes need only
    // notifyDataSetChanged; rows get layout_margin_small spacing, a vertical layout and no item
    // animations.
    @Override
    public final void initViews() {
        resetToolbar();
        this.waresAdapter = new MultiTypeAdapter(this, this.waresList, SupplierWaresAdapterItem.class);
        int offsetPx = getResources().getDimensionPixelSize(R.dimen.layout_margin_small);
        RecyclerView recyclerView = this.binding.recyclerView;
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration();
        itemDecoration.setOffsets(0, 0, 0, offsetPx);
        recyclerView.addItemDecoration(itemDecoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(this.binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.waresAdapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
    }

    // Dispatches a row action by flag: 1 opens EditWaresActivity, 2 fetches the goods by id for
    // ActionCallback kind 12, 3 sends the single id to upSupplierGoodsByIds, 4 asks to confirm a
    // delete and 5 copies the id with UiUtils.copyText. Other flags, and positions at or past the
    // list end, do nothing.
    @Override
    public final void onPositionChanged(int position, int actionFlag) {
        if (this.waresList != null && this.waresList.size() > position) {
            String targetGoodsId = ((WaresModel) this.waresList.get(position)).getGoodsId();
            if (actionFlag != 1) {
                if (actionFlag != 2) {
                    if (actionFlag != 3) {
                        if (actionFlag != 4) {
                            if (actionFlag == 5) {
                                UiUtils.copyText(this, targetGoodsId);
                                AppUtils2.showToast(this, R.string.transfer_to_private, Toast.LENGTH_SHORT);
                                return;
                            }
                            return;
                        }
                        // The delete runs only from the dialog's secondary button, which carries
                        // DrinksActionHandler kind 16 with this goods id.
                        showConfirmDialog(getString(R.string.del_wares_alert), new DrinksActionHandler(this, 16, targetGoodsId));
                        return;
                    }
                    ArrayList<String> targetGoodsIdList = new ArrayList<>();
                    targetGoodsIdList.add(targetGoodsId);
                    MarketWaresViewModel marketwaresviewmodel = this.waresViewModel;
                    // Same request as bulk button 1, but SupplierWaresListCallback gets false
                    // where that passes true.
                    marketwaresviewmodel.throttledRequest(AppUtils2.createServer("https://service.example/").upSupplierGoodsByIds(targetGoodsIdList))
                            .observe(this, new SupplierWaresListCallback(this, targetGoodsIdList, false, 0));
                    return;
                }
                MarketWaresViewModel marketwaresviewmodel2 = this.waresViewModel;
                // The id goes through encodeOrEmpty before it is put into the fetch request.
                String serverGoodsId = OkhttpDownloadUtil.encodeOrEmpty(targetGoodsId);
                marketwaresviewmodel2.throttledRequest(AppUtils2.createServer("https://service.example/").fetchSupplierGoodsById(serverGoodsId))
                        .observe(this, new ActionCallback(this, targetGoodsId, 12));
                return;
            }
            // Launches only when isRecordedToday, given this class and 500, returns false; the
            // check runs under a lock on ActivityNavigator.class.
            synchronized (ActivityNavigator.class) {
                if (!MiscUtils.isRecordedToday(EditWaresActivity.class, 500L)) {
                    ActivityLauncher.launch(MyApplication.instance, EditWaresActivity.class, targetGoodsId, Boolean.FALSE);
                }
            }
        }
    }

    // Shows the loading indicator, then posts ActionRunner kind 16 to run after 1000 ms.
    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        retryRunner = new ActionRunner(this, 16);
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }

    // Updates one row's check, then syncs only the select-all box (notify false). Checking a row
    // ticks the box only if every row is now selected; e.g. with three rows, checking the third
    // while the other two are checked ticks it, and unchecking any row clears it.
    @Override
    public final void onFlagChanged(int position, boolean flag) {
        if (this.waresList != null && this.waresList.size() > position) {
            ((WaresModel) this.waresList.get(position)).setSelected(flag);
            if (this.waresAdapter != null) {
                this.waresAdapter.notifyDataSetChanged();
            }
            if (flag) {
                boolean flag2 = true;
                Iterator<WaresModel> it = this.waresList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (!it.next().isSelected()) {
                        flag2 = false;
                        break;
                    }
                }
                setAllSelected(flag2, false);
                return;
            }
            setAllSelected(false, false);
        }
    }

    // A new size restarts at page 1, since the old page number may not exist at the new size, then
    // clears and reloads as onPageClicked does.
    @Override
    public final synchronized void onPageSizeChanged(int size) {
        this.currentPage = 1;
        this.pageSize = size;
        resetEditState();
        if (this.waresList != null) {
            this.waresList.clear();
        }
        refreshAdapter();
        loadWares(this.currentPage, true);
    }

    // Sums the quantities in the sku dialog's skuList and writes the total onto the first row
    // whose goods id equals pendingGoodsId; e.g. skus with 2 and 5 set that row's quantity to 7.
    @Override
    public final void onClose() {
        if (!TextUtils.isEmpty(this.pendingGoodsId) && this.waresList != null && !this.waresList.isEmpty() && this.skuSelectDialog != null) {
            int quantitySum = -1;
            synchronized (this.skuSelectDialog) {
                if (this.skuSelectDialog.skuList != null && !this.skuSelectDialog.skuList.isEmpty()) {
                    quantitySum = 0;
                    for (MealSkuModel skuModel : (List<MealSkuModel>) this.skuSelectDialog.skuList) {
                        quantitySum += skuModel.getQuantity();
                    }
                }
            }
            // -1 means there were no skus to sum; a total of 0 is still written.
            if (quantitySum > -1) {
                String updateGoodsId = this.pendingGoodsId;
                int i = 0;
                while (true) {
                    if (i >= this.waresList.size()) {
                        break;
                    } else if (TextUtils.equals(((WaresModel) this.waresList.get(i)).getGoodsId(), updateGoodsId)) {
                        ((WaresModel) this.waresList.get(i)).setQuantity(quantitySum);
                        refreshAdapter();
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
    }

    // Reuses one AlertDialogFragment and refills its fields on each call. The primary button reads
    // cancel and has no listener; the secondary always reads delete_action and carries the given
    // listener, whichever prompt text is passed.
    public final synchronized void showConfirmDialog(String contentText, DebouncedClickListener clickListener) {
        if (this.confirmDialog == null) {
            this.confirmDialog = new AlertDialogFragment();
        }
        this.confirmDialog.headlineText = getString(R.string.dialog_default_headline);
        this.confirmDialog.contentText = contentText;
        this.confirmDialog.primaryClickListener = null;
        this.confirmDialog.primaryText = getString(R.string.cancel);
        this.confirmDialog.secondaryClickListener = clickListener;
        this.confirmDialog.secondaryText = getString(R.string.delete_action);
        this.confirmDialog.showSafely(getSupportFragmentManager());
    }

    // Sends all checked goods ids to upSupplierGoodsByIds with no confirmation step; a fast repeat
    // click is ignored and an empty selection only shows a toast.
    @OnClick({R.id.actionBtn1})
    public synchronized void onActionBtn1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        ArrayList<String> selectedGoodsIds = collectSelectedGoodsIds();
        if (selectedGoodsIds == null || selectedGoodsIds.isEmpty()) {
            AppUtils2.showToast(this, R.string.choose_operable_wares, Toast.LENGTH_SHORT);
        } else {
            MarketWaresViewModel marketwaresviewmodel = this.waresViewModel;
            marketwaresviewmodel.throttledRequest(AppUtils2.createServer("https://service.example/").upSupplierGoodsByIds(selectedGoodsIds))
                    .observe(this, new SupplierWaresListCallback(this, selectedGoodsIds, true, 0));
        }
    }

    // Same guards, then asks for confirmation with upper_wares_alert before DrinksActionHandler
    // kind 17 acts on the checked ids.
    @OnClick({R.id.actionBtn2})
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        ArrayList<String> selectedGoodsIds = collectSelectedGoodsIds();
        if (selectedGoodsIds == null || selectedGoodsIds.isEmpty()) {
            AppUtils2.showToast(this, R.string.choose_operable_wares, Toast.LENGTH_SHORT);
        } else {
            showConfirmDialog(getString(R.string.upper_wares_alert), new DrinksActionHandler(this, 17, selectedGoodsIds));
        }
    }

    // Same guards, then confirms with lower_wares_alert; MineClickAction gets the ids and the
    // current row count.
    @OnClick({R.id.action_btn_3})
    public synchronized void onActionBtn3Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        ArrayList<String> selectedGoodsIds = collectSelectedGoodsIds();
        if (selectedGoodsIds == null || selectedGoodsIds.isEmpty()) {
            AppUtils2.showToast(this, R.string.choose_operable_wares, Toast.LENGTH_SHORT);
        } else {
            showConfirmDialog(getString(R.string.lower_wares_alert), new MineClickAction(this, selectedGoodsIds, this.waresList != null ? this.waresList.size() : 0, 2));
        }
    }

    // A CheckBox toggles itself before its click listener runs, so the new state here is applied
    // to every row.
    @OnClick({R.id.action_checkbox})
    public synchronized void onActionCheckBoxClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        setAllSelected(this.binding.actionCheckBox.isChecked(), true);
    }

    // Tapping the label inverts the box's current state and applies it to every row, matching a
    // tap on the box itself.
    @OnClick({R.id.action_text})
    public synchronized void onActionTextClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        setAllSelected(!this.binding.actionCheckBox.isChecked(), true);
    }

    // Takes a WaresModel from extra param1 as the new filter, only when ActivityLauncher reports
    // the result as OK; the fields are copied under the page lock, then manage mode is reset and
    // page 1 reloaded. Any other extra leaves the list as it is.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && ActivityLauncher.isResultOk(requestCode, resultCode)) {
            Serializable extraData = data.getSerializableExtra("param1");
            if (extraData instanceof WaresModel) {
                WaresModel filterModel = (WaresModel) extraData;
                synchronized (this) {
                    this.searchGoodsId = filterModel.getGoodsId();
                    this.searchAuthFlag = filterModel.getAuthFlag();
                    this.searchGoodsName = filterModel.getGoodsName();
                    // The goods name is the only filter field echoed in the search bar.
                    this.binding.searchBar.setSearchText(this.searchGoodsName);
                    this.searchMarketEnable = filterModel.getMarketEnable();
                }
                resetEditState();
                this.currentPage = 1;
                this.binding.bottomView.setVisibility(View.GONE);
                if (this.waresList != null) {
                    this.waresList.clear();
                }
                refreshAdapter();
                loadWares(this.currentPage, true);
            }
        }
    }

    // Cancels the pending retry, hides the loading indicator and dismisses both dialogs, dropping
    // the references so they do not outlive the activity.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
        if (this.confirmDialog != null) {
            this.confirmDialog.dismissSafely();
            this.confirmDialog = null;
        }
        if (this.skuSelectDialog != null) {
            this.skuSelectDialog.dismissSafely();
            this.skuSelectDialog = null;
        }
    }

    // On event code 9002 with a WaresModel payload, the first row with the same goods id is
    // replaced by the payload, marked TOBEAUDITED, with quantity summed over getUploadSkuList;
    // e.g. skus with 3 and 4 give 7, and a null or empty sku list gives 0. An empty goods id, no
    // matching row or an empty list changes nothing.
    @Override
    public final void onReceivedEvent(BusEvent busEvent) {
        super.onReceivedEvent(busEvent);
        if (this.waresList != null && !this.waresList.isEmpty() && busEvent.code == 9002 && (busEvent.payload instanceof WaresModel)) {
            WaresModel waresModel = (WaresModel) busEvent.payload;
            String matchGoodsId = waresModel.getGoodsId();
            if (!TextUtils.isEmpty(matchGoodsId)) {
                int totalQuantity = 0;
                int i = 0;
                while (true) {
                    if (i >= this.waresList.size()) {
                        break;
                    } else if (TextUtils.equals(((WaresModel) this.waresList.get(i)).getGoodsId(), matchGoodsId)) {
                        List<DelicacyDishesSkuModel> skuList = waresModel.getUploadSkuList();
                        if (skuList != null && !skuList.isEmpty()) {
                            for (DelicacyDishesSkuModel skuModel : skuList) {
                                totalQuantity += skuModel.getQuantity();
                            }
                        }
                        waresModel.setAuthFlag("TOBEAUDITED");
                        waresModel.setQuantity(totalQuantity);
                        this.waresList.set(i, waresModel);
                        refreshAdapter();
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
    }

    // Leaves manage mode and clears the select-all flag, hiding the right text (8 is View.GONE),
    // supply view and bottom layout; unlike setEditMode(false) it neither shows the search bar and
    // bottom view nor clears row checks.
    public final synchronized void resetEditState() {
        this.editMode = false;
        this.selectAllFlag = false;
        this.binding.appbar.setRightTextVisibility(8);
        this.binding.supplyView.setVisibility(View.GONE);
        setBottomBarColor(getColor(R.color.mandy));
        this.binding.bottomLayout.setVisibility(View.GONE);
    }

    // Returns null for an empty list and an empty list when rows exist but none is checked;
    // callers treat both alike. Ids keep list order.
    public final synchronized ArrayList<String> collectSelectedGoodsIds() {
        if (this.waresList == null || this.waresList.isEmpty()) {
            return null;
        }
        ArrayList<String> selectedGoodsIds = new ArrayList<>();
        for (WaresModel wares : (ArrayList<WaresModel>) this.waresList) {
            if (wares.isSelected()) {
                selectedGoodsIds.add(wares.getGoodsId());
            }
        }
        return selectedGoodsIds;
    }

    // Requests one page with the current filters and pageSize; PageLoadCallback kind 29 receives
    // the reply along with pageable and pageNo.
    public final synchronized void loadWares(int pageNo, boolean pageable) {
        this.waresViewModel.fetchMarketGoods(this.searchGoodsId, this.searchGoodsName, this.searchMarketEnable, this.searchAuthFlag, pageNo, this.pageSize).observe(this, new PageLoadCallback(this, pageable, pageNo, 29));
    }

    // True when any one of the four filter fields is non-empty.
    public final boolean hasSearchFilter() {
        return !TextUtils.isEmpty(this.searchGoodsId) || !TextUtils.isEmpty(this.searchGoodsName) || !TextUtils.isEmpty(this.searchMarketEnable) || !TextUtils.isEmpty(this.searchAuthFlag);
    }

    // Pushes editMode onto every row before redrawing; before initViews creates the adapter it
    // does nothing.
    public final synchronized void refreshAdapter() {
        boolean editModel = false;
        if (this.waresAdapter != null) {
            if (this.waresList != null && !this.waresList.isEmpty()) {
                editModel = this.editMode;
                for (WaresModel wares : (ArrayList<WaresModel>) this.waresList) {
                    wares.setEdit(editModel);
                }
            }
            this.waresAdapter.notifyDataSetChanged();
        }
    }

    // Always sets the checkbox; only with notify true does it also set every row's selected flag,
    // which is why onFlagChanged passes false.
    public final synchronized void setAllSelected(boolean selectAll, boolean notify) {
        this.binding.actionCheckBox.setChecked(selectAll);
        if (notify && this.waresList != null && !this.waresList.isEmpty()) {
            for (int i = 0; i < this.waresList.size(); i++) {
                ((WaresModel) this.waresList.get(i)).setSelected(selectAll);
                if (this.waresAdapter != null) {
                    this.waresAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
