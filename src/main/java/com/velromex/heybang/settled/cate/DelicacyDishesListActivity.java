/*
 * Shows a paged, filterable list of dishes and lets the user edit, shelve, remove or price them
 * one at a time or in bulk. Each page comes from a throttled search request built from the four
 * filter fields, pageIndex and pageSize. The results land in dataList, which the adapter shares
 * and refreshAdapter redraws. Paging, a filter returned from another screen and bus events all
 * clear or patch dataList, then reload or refresh it. Edit mode, check mode and the select-all
 * checkbox are kept in step by resetEditState, applyEditMode and setSelectAll, and a spec dialog
 * collects per-SKU stock quantities.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.ListPageBinding3;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.dialogaction.ActionDialogCallback;
import app.decor.DebouncedClickListener;
import app.decor.SpacingItemDecoration;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import common.PaginationChangedListener;
import app.state.StateActionListener;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.component2.view.DishesSpecItem3;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.DelicacyDishesSkuModel;
import com.velromex.heybang.framework.repository.model.MealSkuBriefModel;
import com.velromex.heybang.framework.repository.model.MealSkuModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.mine.DeferredActionRunnable;
import com.velromex.heybang.mine.MineClickAction;
import com.velromex.heybang.mine.PageLoadCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class DelicacyDishesListActivity extends BaseActivity<ListPageBinding3> implements
        StateActionListener, OnSpecChangeListener, PaginationChangedListener, ActionDialogCallback {

    // These are the current search filters; null or empty means that filter is not applied, which
    // is what hasFilter checks. onActivityResult sets them from a returned DelicacyDishesModel,
    // and loadPage sends them with every search.
    public String filterId = null;
    public String filterAuthFlag = null;
    public String filterGoodsName = null;
    public String filterMarketEnable = null;

    // refreshAdapter copies editMode onto every row; resetEditState clears both flags together.
    public boolean editMode = false;
    public boolean checkMode = false;

    // pageIndex is 1-based: the first load, a page-size change and a new filter all request page
    // 1.
    public int pageSize = 10;
    public int pageIndex = 1;

    // This is the id of the dish whose row onClose updates with the spec dialog's summed quantity;
    // while it is empty, onClose changes nothing.
    public String targetGoodsId = null;

    public MultiTypeAdapter adapter = null;
    public CateRefundViewModel viewModel = null;

    // These rows of DelicacyDishesModel are shared with the adapter, so every change must be
    // followed by a notify, either through refreshAdapter or directly on the adapter.
    public final ArrayList dataList = new ArrayList();

    public final DelicacyDishesSearchClickListener rightTextClickListener =
            new DelicacyDishesSearchClickListener(this, 2);

    public DishesSpecDialog specDialog = null;
    public AlertDialogFragment confirmDialog = null;

    @Override
    public final void onPostInit() {
        // viewModel must be set here, before onFirstResume calls loadPage, because every request
        // in this class goes through it.
        viewModel = obtainViewModel(this, CateRefundViewModel.class);

        binding.appbar.setRightTextClickListener(rightTextClickListener);
        binding.searchBar.setSearchTextClickListener(new DelicacyDishesSearchClickListener(this, 0));
        binding.searchBar.setActionTextClickListener(new DelicacyDishesSearchClickListener(this, 1));
        binding.paginationView.setPaginationChangedListener(this);
        binding.stateView.setOnStateActionListener(this);
    }

    // Reads every spec row in the open spec dialog, checks each quantity and sends one stock
    // update for all rows. It returns true only when there is no spec dialog; every path with a
    // dialog returns false.
    @Override
    public final boolean allowNegativeDismiss() {
        DishesSpecDialog dialog = specDialog;
        if (dialog != null) {
            // Entered quantities of all spec items; empty when an input is invalid, null when the items cannot be read
            List skuList;
            synchronized (dialog) {
                ViewGroup container = dialog.specContainer;
                skuList = null;
                if (container != null) {
                    int childCount = container.getChildCount();
                    if (childCount > 0) {
                        ArrayList checkedList = new ArrayList<>();
                        int index = 0;
                        // Children that are not DishesSpecItem3 are skipped. The first blank,
                        // non-numeric or negative quantity shows a toast, focuses that input and
                        // ends with an emptied list. A row whose data is not a MealSkuModel ends
                        // the loop with skuList still null. For example, rows 3, blank, 5 give an
                        // empty list after the second row is focused.
                        while (true) {
                            if (index < childCount) {
                                View child = dialog.specContainer.getChildAt(index);
                                if (!(child instanceof DishesSpecItem3)) {
                                    index++;
                                    continue;
                                }
                                DishesSpecItem3 item = (DishesSpecItem3) child;
                                String editText = item.getEditText();
                                if (TextUtils.isEmpty(editText)) {
                                    AppUtils2.showToast(dialog.requireContext(), R.string.hint_enter_quantity, Toast.LENGTH_SHORT);
                                    View inputView = item.editText;
                                    if (inputView != null) {
                                        inputView.setFocusable(true);
                                        inputView.requestFocus();
                                    }
                                    checkedList.clear();
                                } else {
                                    // Any negative result, including the -1 default, goes to the
                                    // invalid-quantity branch below.
                                    int quantity = AppUtils.parseIntOrDefault(-1, editText);
                                    if (quantity >= 0) {
                                        Object data = item.getData();
                                        if (!(data instanceof MealSkuModel)) {
                                            break;
                                        }
                                        MealSkuBriefModel skuModel = (MealSkuModel) data;
                                        // The quantity is written onto the dialog's own model, so
                                        // the list handed to ActionCallback carries the entered
                                        // values.
                                        skuModel.setQuantity(quantity);
                                        checkedList.add(skuModel);
                                        index++;
                                        continue;
                                    }
                                    AppUtils2.showToast(dialog.requireContext(), R.string.hint_quantity_invalid, Toast.LENGTH_SHORT);
                                    View inputView = item.editText;
                                    if (inputView != null) {
                                        inputView.setFocusable(true);
                                        inputView.requestFocus();
                                    }
                                    checkedList.clear();
                                }
                            }
                            skuList = checkedList;
                            break;
                        }
                    }
                }
            }

            // null means no rows could be read, so a generic warning is shown. An empty list means
            // a toast for the bad input was already shown.
            if (skuList == null) {
                AppUtils.showWarningToast();
                return false;
            }
            if (skuList.isEmpty()) {
                return false;
            }

            Dialog shownDialog = specDialog.getDialog();
            if (shownDialog != null) {
                Window window = shownDialog.getWindow();
                if (window != null) {
                    KeyboardUtils.hideSoftInput(window);
                }
            }

            // Each new model copies only the quantity, goods id and SKU id into the request, not
            // the other fields of the SKU.
            ArrayList<MealSkuBriefModel> requestList = new ArrayList<>();
            for (MealSkuBriefModel skuModel : (List<MealSkuBriefModel>) skuList) {
                MealSkuBriefModel requestModel = new MealSkuBriefModel();
                requestModel.setQuantity(skuModel.getQuantity());
                requestModel.setGoodsId(skuModel.getGoodsId());
                requestModel.setSkuId(skuModel.getSkuId());
                requestList.add(requestModel);
            }
            viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").updateDelicacyStocks(requestList))
                    .observe(this, new ActionCallback(this, 20, skuList));
            return false;
        }
        return true;
    }

    @Override
    public final void onFirstResume() {
        loadPage(1, true);
    }

    @Override
    public final void initViews() {
        resetToolbar();

        this.adapter = new MultiTypeAdapter(this, dataList, DelicacyDishesAdapterItem.class);

        int spacing = getResources().getDimensionPixelSize(R.dimen.default_interval);
        SpacingItemDecoration decoration = new SpacingItemDecoration();
        decoration.setOffsets(0, 0, 0, spacing);
        binding.recyclerView.addItemDecoration(decoration);

        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void onSpecValueChanged(int position, int tabId) {
        // Positions at or past the list size are ignored.
        if (dataList == null || dataList.size() <= position) {
            return;
        }

        DelicacyDishesModel dishesModel = (DelicacyDishesModel) dataList.get(position);
        String goodsId = dishesModel.getId();

        ArrayList<String> requestKeys;

        // 1 edits, 2 sends a request keyed by the goods id, 3 puts this single dish on sale, and 4 asks
        // for confirmation first. Any other tabId does nothing.
        switch (tabId) {
            case 1:
                boolean isSetMeal = dishesModel.isSetMeal();
                synchronized (ActivityNavigator.class) {
                    // The launch is skipped when AppUtils.isRecordedToday returns true for
                    // EditDishesActivity with 500L. Otherwise the launch passes 1 for a set meal
                    // and 0 for anything else, together with the goods id.
                    if (!AppUtils.isRecordedToday(EditDishesActivity.class, 500L)) {
                        ActivityLauncher.launchForResult(MyApplication.instance, EditDishesActivity.class,
                                isSetMeal ? 1 : 0, goodsId);
                    }
                    break;
                }
            case 2:
                // Only the request uses the encoded id; ActionCallback receives the raw goods id.
                String encodedGoodsId = OkhttpDownloadUtil.encodeOrEmpty(goodsId);
                viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchBuyerGoodsById(encodedGoodsId))
                        .observe(this, new ActionCallback(this, 19, goodsId));
                break;
            case 3:
                // Single-row shelving reuses the bulk endpoint with a one-element list, and false
                // marks it as a single-row action.
                requestKeys = new ArrayList<>();
                requestKeys.add(goodsId);
                viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").upGoodsByIds(requestKeys))
                        .observe(this, new DelicacyDishesActionTask(this, requestKeys, false, 0));
                break;
            case 4:
                showConfirmDialog(getString(R.string.hint_remove_dishes),
                        new DrinksActionHandler(this, 5, goodsId));
                break;
        }
    }

    @Override
    public final void onRetry() {
        // The loading indicator stays up until the deferred action runs about one second later.
        UiUtils.showLoading(this);
        MyApplication.instance.runDelayed(new DeferredActionRunnable(this, 18), 1000L);
    }

    @Override
    public final void onSelectionChanged(int position, boolean checked) {
        if (dataList == null || dataList.size() <= position) {
            return;
        }

        ((DelicacyDishesModel) dataList.get(position)).setSelected(checked);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (checked) {
            boolean allSelected = true;
            for (Iterator it = dataList.iterator(); it.hasNext(); ) {
                if (!((DelicacyDishesModel) it.next()).isSelected()) {
                    allSelected = false;
                    break;
                }
            }
            // Passing false moves only the checkbox, so the selections of the other rows are kept.
            setSelectAll(allSelected, false);
        } else {
            setSelectAll(false, false);
        }
    }

    @Override
    public final synchronized void onPageClicked(int newPage) {
        // Edit state and rows are cleared before the reload, so the old page's rows are not shown
        // while the request runs.
        this.pageIndex = newPage;
        resetEditState();

        if (dataList != null) {
            dataList.clear();
        }

        refreshAdapter();
        loadPage(this.pageIndex, true);
    }

    @Override
    public final void onPageNumChanged(int position) {
        // This only records the page and starts no load, unlike onPageClicked.
        pageIndex = position;
    }

    @Override
    public final synchronized void onPageSizeChanged(int newPageSize) {
        // A new page size restarts at page 1, because the old index may lie past the new last
        // page. For example, 50 items at 10 per page make page 5 valid, but at 50 per page there
        // is only page 1.
        pageIndex = 1;
        pageSize = newPageSize;
        resetEditState();

        if (dataList != null) {
            dataList.clear();
        }

        refreshAdapter();
        loadPage(pageIndex, true);
    }

    @Override
    public final void onClose() {
        // When the spec dialog closes, this sums its SKU quantities and writes the total onto the
        // first row whose id equals targetGoodsId. totalCount stays -1 when there is no dialog or
        // no SKUs, and then no row changes. SKUs of 2 and 3 give a row quantity of 5.
        if (!TextUtils.isEmpty(targetGoodsId) && dataList != null && !dataList.isEmpty()) {
            int totalCount = -1;
            DishesSpecDialog dialog = specDialog;
            if (dialog != null) {
                synchronized (dialog) {
                    List skuList = dialog.skuList;
                    if (skuList != null && !skuList.isEmpty()) {
                        totalCount = 0;

                        for (Iterator it = dialog.skuList.iterator(); it.hasNext(); ) {
                            MealSkuModel skuModel = (MealSkuModel) it.next();
                            totalCount += skuModel.getQuantity();
                        }
                    }
                }
            }

            if (totalCount > -1) {
                String targetId = targetGoodsId;
                int index = 0;

                while (true) {
                    if (index < dataList.size()) {
                        if (TextUtils.equals(((DelicacyDishesModel) dataList.get(index)).getId(), targetId)) {
                            ((DelicacyDishesModel) dataList.get(index)).setQuantity(totalCount);
                            refreshAdapter();
                            return;
                        }
                        index += 1;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    // A single AlertDialogFragment is reused, and each call overwrites its texts and listeners.
    // The secondary "confirm" button runs the callback, while the primary "continue" button has
    // its listener cleared here.
    public final synchronized void showConfirmDialog(String message, DebouncedClickListener positiveCallback) {
        if (confirmDialog == null) {
            confirmDialog = new AlertDialogFragment();
        }

        confirmDialog.headlineText = getString(R.string.hint_warning);
        confirmDialog.contentText = message;
        confirmDialog.primaryText = getString(R.string.continue_action);
        confirmDialog.primaryClickListener = null;
        confirmDialog.secondaryText = getString(R.string.confirm);
        confirmDialog.secondaryClickListener = positiveCallback;
        confirmDialog.showSafely(getSupportFragmentManager());
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        // ClickUtils.isFastClick drops rapid repeat taps, here and in the other click handlers.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // getSelectedIds returns null for an empty page, so both null and an empty list mean
        // nothing is selected.
        ArrayList selectedIds = getSelectedIds();
        if (selectedIds == null || selectedIds.isEmpty()) {
            AppUtils2.showToast(this, R.string.hint_select_at_least_one_item, Toast.LENGTH_SHORT);
            return;
        }

        // Bulk shelving runs without a confirmation dialog. true marks it as a multi-row action.
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").upGoodsByIds(selectedIds))
                .observe(this, new DelicacyDishesActionTask(this, selectedIds, true, 0));
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        ArrayList selectedIds = getSelectedIds();
        if (selectedIds == null || selectedIds.isEmpty()) {
            AppUtils2.showToast(this, R.string.hint_select_at_least_one_item, Toast.LENGTH_SHORT);
            return;
        }

        // Deletion runs only through the callback, after the user confirms in the dialog.
        DrinksActionHandler callback = new DrinksActionHandler(this, 6, selectedIds);
        showConfirmDialog(getString(R.string.hint_delete_dishes), callback);
    }

    @OnClick(R.id.action_btn3)
    public synchronized void onActionBtn3Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        ArrayList selectedIds = getSelectedIds();
        if (selectedIds == null || selectedIds.isEmpty()) {
            AppUtils2.showToast(this, R.string.hint_select_at_least_one_item, Toast.LENGTH_SHORT);
            return;
        }

        // The row count of the current page goes to the callback together with the selected ids.
        int totalCount = dataList != null ? dataList.size() : 0;
        MineClickAction callback = new MineClickAction(this, selectedIds, totalCount, 1);
        showConfirmDialog(getString(R.string.hint_dishes_specify_price), callback);
    }

    @OnClick(R.id.action_checkBox)
    public synchronized void onActionCheckBoxClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // A clicked CheckBox has already toggled itself, so its current state is pushed to every
        // row.
        boolean checked = binding.actionCheckBox.isChecked();
        setSelectAll(checked, true);
    }

    @OnClick(R.id.action_text)
    public synchronized void onActionTextClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // The label does not toggle the box, so the opposite of the box's state is applied, which
        // acts like a tap on the box.
        boolean checked = binding.actionCheckBox.isChecked();

        setSelectAll(!checked, true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a matching result that holds a DelicacyDishesModel under "param1" replaces the
        // filters. The search then restarts from page 1, with edit state reset and the bottom view
        // hidden.
        if (data != null && ActivityLauncher.isMatchingResult(requestCode, resultCode)) {
            Serializable result = data.getSerializableExtra("param1");
            if (result instanceof DelicacyDishesModel) {
                DelicacyDishesModel dishesModel = (DelicacyDishesModel) result;
                synchronized (this) {
                    filterId = dishesModel.getId();
                    filterAuthFlag = dishesModel.getAuthFlag();
                    filterGoodsName = dishesModel.getGoodsName();
                    filterMarketEnable = dishesModel.getMarketEnable();

                    binding.searchBar.setSearchText(filterGoodsName);
                }

                resetEditState();
                pageIndex = 1;
                binding.bottomView.setVisibility(View.GONE);

                if (dataList != null) {
                    dataList.clear();
                }

                refreshAdapter();
                loadPage(pageIndex, true);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();

        // Both dialogs are dismissed and their references dropped, so no fragment outlives the
        // activity through these fields.
        AlertDialogFragment dialog = confirmDialog;
        if (dialog != null) {
            dialog.dismissSafely();
            confirmDialog = null;
        }

        DishesSpecDialog specDialog = DelicacyDishesListActivity.this.specDialog;
        if (specDialog != null) {
            specDialog.dismissSafely();
            DelicacyDishesListActivity.this.specDialog = null;
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);

        // Only events with code 8001 that carry a dish with a non-empty id are handled.
        if (dataList == null || dataList.isEmpty() || event.code != 8001) {
            return;
        }

        Object payload = event.payload;
        if (!(payload instanceof DelicacyDishesModel)) {
            return;
        }

        DelicacyDishesModel dishesModel = (DelicacyDishesModel) payload;
        String goodsId = dishesModel.getId();
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }

        // The matching row is replaced by the event's model. Its quantity becomes the sum of its
        // uploaded SKU quantities, which is 0 when there are none, and its auth flag becomes
        // "TOBEAUDITED". For example, SKUs of 4 and 6 give 10.
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(((DelicacyDishesModel) dataList.get(i)).getId(), goodsId)) {
                int totalQuantity = 0;

                List skuList = dishesModel.getUploadSkuList();
                if (skuList != null && !skuList.isEmpty()) {
                    for (Iterator it = skuList.iterator(); it.hasNext(); ) {
                        DelicacyDishesSkuModel skuModel = (DelicacyDishesSkuModel) it.next();
                        totalQuantity += skuModel.getQuantity();
                    }
                }

                dishesModel.setAuthFlag("TOBEAUDITED");
                dishesModel.setQuantity(totalQuantity);

                dataList.set(i, dishesModel);
                refreshAdapter();
                break;
            }
        }
    }

    // Leaves edit and check mode and hides the edit-only views. The search bar's
    // visibility is not changed here.
    public final synchronized void resetEditState() {
        editMode = false;
        checkMode = false;
        // 8 is the value of View.GONE, so the right-hand text of the app bar is hidden.
        binding.appbar.setRightTextVisibility(8);
        binding.supplyView.setVisibility(View.GONE);
        setBottomBarColor(getColor(R.color.half_transparent));
        binding.bottomLayout.setVisibility(View.GONE);
    }

    // Returns the ids of the selected rows in list order. It gives an empty list when rows exist
    // but none is selected, and null when the list itself is empty.
    public final synchronized ArrayList getSelectedIds() {
        if (dataList != null && !dataList.isEmpty()) {
            ArrayList selectedIds = new ArrayList<>();
            for (DelicacyDishesModel dishesModel : (ArrayList<DelicacyDishesModel>) dataList) {
                if (dishesModel.isSelected()) {
                    selectedIds.add(dishesModel.getId());
                }
            }
            return selectedIds;
        }
        return null;
    }

    public final synchronized void loadPage(int page, boolean refresh) {
        // The two null arguments leave those search fields unset. The page number and refresh flag
        // go to PageLoadCallback together with the response.
        viewModel.throttledRequest(RestRepository.searchPrivateGoods(filterId, filterGoodsName, null, filterMarketEnable,
                        filterAuthFlag, null, page, pageSize))
                .observe(this, new PageLoadCallback(this, refresh, page, 18));
    }

    // Returns true when at least one of the four filters is non-empty.
    public final boolean hasFilter() {
        return !TextUtils.isEmpty(filterId) || !TextUtils.isEmpty(filterGoodsName)
                || !TextUtils.isEmpty(filterMarketEnable) || !TextUtils.isEmpty(filterAuthFlag);
    }

    // Copies editMode onto every row before notifying, so each row follows the current mode.
    // Nothing happens until initViews has created the adapter.
    public final synchronized void refreshAdapter() {
        if (adapter != null) {
            if (dataList != null && !dataList.isEmpty()) {
                boolean edit = editMode;
                for (DelicacyDishesModel dishesModel : (ArrayList<DelicacyDishesModel>) dataList) {
                    dishesModel.setEdit(edit);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    // Always sets the checkbox. Only when applyToItems is true are all rows given the same state
    // and redrawn.
    public final synchronized void setSelectAll(boolean checked, boolean applyToItems) {
        binding.actionCheckBox.setChecked(checked);
        if (applyToItems) {
            if (dataList != null && !dataList.isEmpty()) {
                for (int i = 0; i < dataList.size(); i++) {
                    ((DelicacyDishesModel) dataList.get(i)).setSelected(checked);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    // Packs the four current filters into a new model, using the same fields that onActivityResult
    // reads back from a result.
    public static DelicacyDishesModel buildQueryModel(DelicacyDishesListActivity activity) {
        DelicacyDishesModel model = new DelicacyDishesModel();
        model.setId(activity.filterId);
        model.setAuthFlag(activity.filterAuthFlag);
        model.setGoodsName(activity.filterGoodsName);
        model.setMarketEnable(activity.filterMarketEnable);
        return model;
    }

    // Returns true when a non-empty requestKey equals any entry of ids; an empty or null key is
    // never found.
    public static boolean containsId(DelicacyDishesListActivity activity, String requestKey, ArrayList ids) {
        if (!TextUtils.isEmpty(requestKey)) {
            for (Iterator it = ids.iterator(); it.hasNext(); ) {
                if (TextUtils.equals(requestKey, (String) it.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Entering edit mode swaps the search bar for the supply
    // view and shows "cancel". Leaving restores the search bar and shows "Select". Rows are not
    // refreshed here.
    public static void applyEditMode(DelicacyDishesListActivity activity, boolean enabled) {
        synchronized (activity) {
            activity.editMode = enabled;
            if (enabled) {
                activity.binding.appbar.setRightText(R.string.cancel);
                // 0 is the value of View.VISIBLE.
                activity.binding.appbar.setRightTextVisibility(0);
                activity.binding.searchBar.setVisibility(View.GONE);
                activity.binding.supplyView.setVisibility(View.VISIBLE);
                activity.binding.bottomView.setVisibility(View.GONE);
                activity.setBottomBarColor(activity.getColor(R.color.color_fbe8ef));
                return;
            }

            activity.binding.appbar.setRightText(R.string.Select);
            activity.binding.appbar.setRightTextVisibility(0);
            activity.binding.supplyView.setVisibility(View.GONE);
            activity.binding.searchBar.setVisibility(View.VISIBLE);
            activity.setBottomBarColor(activity.getColor(R.color.half_transparent));
            activity.binding.bottomLayout.setVisibility(View.GONE);
            activity.binding.bottomView.setVisibility(View.VISIBLE);
        }
    }

    // Assigned once, to 0, in the static initializer below.
    public static final int initialFlag;

    static {
        initialFlag = 0;
    }

}
