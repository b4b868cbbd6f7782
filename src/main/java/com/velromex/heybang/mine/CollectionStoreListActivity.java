/*
 * Shows the user's collected stores as a list loaded from a remote endpoint, 20 per page and
 * newest first. Pull-to-refresh and load-more both go through loadPage, and the response is handed
 * to a PageLoadCallback. Stores leave storeList in two ways: through removeStoreAt by position, or
 * through onReceivedEvent by id when a 2000 or 3000 bus event arrives with extra false. A row
 * click opens a store screen chosen by goodsModelType. A row-child click opens a confirm dialog,
 * and that one dialog is reused for every click.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.binding.RecyclerListBinding;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.dialogaction.ItemClickListener;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.refresh.RefreshLoadListener;
import app.util3.AppUtils2;
import app.timer.GridSpacingItemDecoration;

import cn.jpush.android.ab.ScreenHelpers;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.home.PageLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the stores the user has collected, 20 per page, with pull-to-refresh and load-more. It
 * implements RowChildClickListener and RowClickListener through s and z below.
 */
@SuppressLint("NotifyDataSetChanged")
public class CollectionStoreListActivity extends BaseActivity<RecyclerListBinding> implements RefreshLoadListener, RowChildClickListener, RowClickListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * onLoadMore requests currentPage + 1, and this class never writes the field, so while it is 0
     * a load-more asks for page 1.
     */
    public int currentPage = 0;
    /**
     * Created in initViews; notifyAdapter skips the call while it is still null.
     */
    public MultiTypeAdapter adapter = null;
    /**
     * Set in onPostInit. onRefresh and onLoadMore do nothing while it is null, but loadPage
     * dereferences it with no check.
     */
    public ApiViewModel viewModel = null;
    /**
     * The adapter holds this same list, so every change must be followed by notifyAdapter to keep
     * the RecyclerView in step.
     */
    public final ArrayList<StoreBriefModel> storeList = new ArrayList<>();
    /**
     * Holds the AlertDialogFragment that onRowChildClick creates once and reuses; onDestroy
     * dismisses it and clears it.
     */
    public AlertDialogFragment loadingDialog = null;

    /**
     * Locks on the activity, drops the row if the position is in range and then checks the
     * remaining size. Example: 20 stores, remove one, 19 remain, so page 1 is reloaded to fill the
     * list back up. With 0 left, the empty state shows instead of a reload.
     */
    public static void removeStoreAt(CollectionStoreListActivity activity, int bindPosition) {
        synchronized (activity) {
            if (activity.storeList.size() > bindPosition) {
                activity.storeList.remove(bindPosition);
                activity.notifyAdapter();
            }
            // This check runs even when the position was out of range, so an already empty list
            // still shows the empty state.
            if (activity.storeList.isEmpty()) {
                activity.binding.stateText.setText(2131955030);
                activity.binding.stateLayout.setVisibility(View.VISIBLE);
            }
            else if (activity.storeList.size() < 20) {
                // The reload uses refresh mode and showEmptyState false.
                activity.loadPage(1, true, false);
            }
        }
    }

    /**
     * posts the collection change of a store by its goodsModelType.
     *
     * @param activity       the activity.
     * @param goodsModelType the store goodsModelType.
     * @param id             the store id.
     */
    public static void updateStoreStatus(CollectionStoreListActivity activity, String goodsModelType, String id) {
        // Goods model types other than the two listed post nothing. The event codes 2000 and 3000
        // are the ones onReceivedEvent acts on.
        synchronized (activity) {
            if ("UP_MARKET".equalsIgnoreCase(goodsModelType)) {
                AppUtils.postEventWithParams(id, 2000, false);
            }
            else if ("PRIVATE_HOME".equalsIgnoreCase(goodsModelType)) {
                AppUtils.postEventWithParams(id, 3000, false);
            }
        }
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, ApiViewModel.class);
    }

    @Override
    public final void initViews() {
        setTitleRes(2131953098);
        binding.listLayout.setBackgroundColor(getColor(2131099850));

        final int margin = getResources().getDimensionPixelSize(2131165684);
        // The adapter wraps storeList directly and renders every row with
        // CollectionStoreAdapterItem.
        adapter = new MultiTypeAdapter(this, storeList, CollectionStoreAdapterItem.class);
        final GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(0, margin);
        decoration.setOffsets(margin, margin, margin, 0);
        binding.recyclerView.addItemDecoration(decoration);
        ScreenHelpers.setVerticalList(binding.recyclerView);
        // The item animator is disabled because every change here redraws through
        // notifyDataSetChanged.
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // The refresh layout calls back into onRefresh and onLoadMore on this activity.
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void loadIfFirstVisit() {
        // With an empty list, the state layout is hidden and autoRefresh starts a load, unless a
        // refresh is already running. With rows present, page 1 is reloaded quietly with
        // showEmptyState false. storeList is final and never null, so only the size decides the
        // branch.
        if (binding != null) {
            if (storeList != null && storeList.isEmpty()) {
                if (!binding.refreshLayout.isRefreshing()) {
                    binding.stateLayout.setVisibility(View.GONE);
                    binding.refreshLayout.autoRefresh();
                }
            }
            else if (viewModel != null) {
                loadPage(1, true, false);
            }
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            // Both user-driven loads pass showEmptyState true; the loads from loadIfFirstVisit and
            // removeStoreAt pass false.
            loadPage(1, true, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            loadPage(currentPage + 1, false, true);
        }
    }

    public final void loadPage(int page, boolean isRefresh, boolean showEmptyState) {
        // Example: loadPage(0, true, false) sends sort=createTime, order=desc, pageNumber 1 and
        // pageSize 20, because a page of 0 or less is raised to 1.
        final ApiViewModel apiViewModel = viewModel;
        final HashMap map = ScreenHelpers.emptyParams(apiViewModel.server);
        // The tested string is a non-empty literal, so sort=createTime is always sent.
        if (!TextUtils.isEmpty("createTime")) {
            map.put("sort", "createTime");
        }
        map.put("order", "desc");
        ScreenHelpers.putInts(page > 0 ? page : 1, map, "pageNumber", 20, "pageSize");
        // The response is observed for this activity's lifecycle, and the callback gets the
        // refresh flag, the page, the empty-state flag and mode 2.
        apiViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchStoreCollections(map))
                .observe(this, new PageLoadCallback(this, isRefresh, page, showEmptyState, 2));
    }

    /**
     * update the data set.
     */
    public final void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);

        // An empty list has nothing to match, so the event is ignored.
        if (storeList == null || storeList.isEmpty()) {
            return;
        }

        if (event.code == 2000 || event.code == 3000) { // remove the item
            // The event is acted on only when extra is the Boolean false and payload is a
            // non-empty String id. Only the first store with that id is removed before returning,
            // so a duplicate id would stay in the list.
            if (event.extra instanceof Boolean && !((Boolean) event.extra) && event.payload instanceof String && !TextUtils.isEmpty((String) event.payload)) {
                final String id = (String) event.payload;
                for (int i = 0; i < storeList.size(); i++) {
                    if (TextUtils.equals(id, storeList.get(i).getId())) {
                        storeList.remove(i);
                        notifyAdapter();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Out-of-range positions are ignored. One dialog instance is reused, so every label is reset
     * on each show, and the cancel button gets no listener. The confirm listener carries the position, action 9
     * and the model.
     */
    @Override
    public final void onRowChildClick(View views, int bindPosition) {
        if (storeList != null && storeList.size() > bindPosition) {
            final StoreBriefModel model = storeList.get(bindPosition);

            final String message = getString(2131954938);
            final ItemClickListener onDialogActionListener = new ItemClickListener(this, bindPosition, 9, model);
            // Locking on the activity keeps the lazy creation and the label setup of the shared
            // dialog together.
            synchronized (this) {
                if (loadingDialog == null) {
                    loadingDialog = new AlertDialogFragment();
                }
                loadingDialog.messageText = message;
                final String positiveLabel = getString(2131954897);
                // The ItemClickListener goes on the negative button only; the positive button's
                // listener is set to null.
                loadingDialog.positiveListener = null;
                loadingDialog.positiveText = positiveLabel;
                final String negativeLabel = getString(2131954900);
                loadingDialog.negativeListener = onDialogActionListener;
                loadingDialog.negativeText = negativeLabel;
                loadingDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    @Override
    public final void onRowClick(RowItem mcItem, View view, int i, Object item) {
        // The adapter is expected to supply a StoreBriefModel, and any other type throws
        // ClassCastException here.
        final StoreBriefModel model = (StoreBriefModel) item;

        // Navigation runs only when isStoreDisable() returns true; otherwise a short toast is
        // shown and nothing opens.
        if (!model.isStoreDisable()) {
            AppUtils2.showToast(this, 2131955057, Toast.LENGTH_SHORT);
            return;
        }

        synchronized (ActivityNavigator.class) {
            final String goodsModelType = model.getGoodsModelType();
            // UP_MARKET opens the shop homepage by id, PRIVATE_HOME opens order-meal with id, name
            // and logo, and any other type does nothing.
            if ("UP_MARKET".equalsIgnoreCase(goodsModelType)) {
                ActivityNavigator.openShopHomepage(model.getId());
            }
            else if ("PRIVATE_HOME".equalsIgnoreCase(goodsModelType)) {
                ActivityNavigator.openOrderMeal(model.getId(), model.getStoreName(), model.getStoreLogo());
            }
        }
    }
}
