/*
 * Shows a paged, pull-to-refresh list of SetMenuGroupModel groups and lets the user edit, delete
 * or add them. onPostInit obtains the EditDishesViewModel and initViews wires the RecyclerView and
 * refresh layout. loadIfFirstVisit, onRefresh and onLoadMore all go through loadPage, whose result
 * a PageLoadCallback observes. Row buttons come back through onSpecValueChanged, which opens the
 * edit screen or a reused delete dialog, and bus events with code 8006 patch or append entries in
 * items before the adapter is redrawn.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import butterknife.OnClick;

import app.binding.StateRefreshBinding;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.decor.SpacingItemDecoration;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import refresh.RefreshListener;
import state.StateActionListener;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.mine.PageLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class DishesGroupingActivity extends BaseActivity<StateRefreshBinding> implements StateActionListener,
        RefreshListener, DishesGroupingListener {

    public static final int NONE = 0;

    public int currentPage = NONE;
    // An event whose group id is not already in items is appended only while this is true;
    // otherwise it is dropped.
    public boolean appendNewItems = false;

    public MultiTypeAdapter adapter = null;
    // Set in onPostInit. loadPage uses it without a null check, so onPostInit must run before any
    // load; onRefresh and onLoadMore skip loading while it is still null.
    public EditDishesViewModel presenter = null;
    // Final, so the reference given to the adapter in initViews is never replaced; onReceivedEvent
    // edits it in place and then calls notifyAdapterChanged.
    public final ArrayList<SetMenuGroupModel> items = new ArrayList<>();

    public AlertDialogFragment confirmDialog = null;

    @Override
    public void onPostInit() {
        presenter = obtainViewModel(this, EditDishesViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public void initViews() {
        resetToolbar();

        adapter = new MultiTypeAdapter(this, items, DishesGroupingAdapterItem.class);
        int verticalSpacing = this.getResources().getDimensionPixelSize(R.dimen.padding_2);
        int horizontalSpacing = this.getResources().getDimensionPixelSize(R.dimen.padding_8);

        // Rows get verticalSpacing (padding_2) between them, and setOffsets puts horizontalSpacing
        // (padding_8) on both sides, with verticalSpacing as the last offset.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(verticalSpacing, 0);
        itemDecoration.setOffsets(horizontalSpacing, 0, horizontalSpacing, verticalSpacing);
        binding.recyclerView.addItemDecoration(itemDecoration);

        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public void loadIfFirstVisit() {
        // Loads only while the list is empty, so groups already shown are kept. Before the first
        // request it resets the state view, stops any refresh or load-more in progress and turns
        // load-more off, then forces page 1.
        if (items != null && items.isEmpty()) {
            binding.stateView.reset();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.setLoadMoreEnabled(false);
            UiUtils.showLoading(this);
            loadPage(1, true);
        }
    }

    @Override
    public void onSpecValueChanged(int position, int pageType) {
        // Positions at or beyond items.size() are ignored; for example, with 3 items position 3
        // does nothing. A pageType other than TYPE_ACTION1 or TYPE_ACTION2 also does nothing.
        if (items != null && items.size() > position) {
            SetMenuGroupModel model = items.get(position);
            if (pageType == DishesGroupingAdapterItem.TYPE_ACTION1) { // 编辑列表项
                // Under the ActivityNavigator.class lock, the edit screen is opened with the
                // tapped model only when isRecordedToday returns false for it with 500L.
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(EditDishesGroupingActivity.class, 500L)) {
                        ActivityLauncher.launchWithData(MyApplication.instance, EditDishesGroupingActivity.class, model);
                    }
                }
            } else if (pageType == DishesGroupingAdapterItem.TYPE_ACTION2) { // 删除列表项
                String id = model.getId();
                String tips = this.getString(R.string.text_confirm_delete_item);
                // Built from this activity, the value 9 and the group id, and set as the secondary
                // button's listener, so only the secondary button carries the delete action; the
                // primary listener is set to null.
                DrinksActionHandler actionCallback = new DrinksActionHandler(this, 9, id);
                synchronized (this) {
                    if (confirmDialog == null) {
                        confirmDialog = new AlertDialogFragment();
                    }
                    // Every field is reassigned on each request because the dialog is reused, so
                    // text or listeners from an earlier item cannot carry over.
                    confirmDialog.headlineText = getString(2131954896);
                    confirmDialog.contentText = tips;
                    confirmDialog.primaryClickListener = null;
                    confirmDialog.primaryText = getString(2131954897);
                    confirmDialog.secondaryClickListener = actionCallback;
                    confirmDialog.secondaryText = getString(2131954906);
                    confirmDialog.showSafely(getSupportFragmentManager());
                }
            }
        }
    }

    @Override
    public void onRetry() {
        UiUtils.showLoading(this);
        // Does not call loadPage directly: it posts a DishesGroupingScrollRunnable with argument 0
        // to run after 1000 ms.
        MyApplication.instance.runDelayed(new DishesGroupingScrollRunnable(this, 0), 1000L);
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            loadPage(1, true);
        }
    }

    @Override
    public void onLoadMore() {
        if (presenter != null) {
            loadPage(currentPage + 1, false);
        }
    }

    public void loadPage(int pageIndex, boolean forceRefresh) {
        EditDishesViewModel viewModel = presenter;
        // Starts from the repository's empty parameter map and sets isComplete to true. It then
        // passes the page number to putInts with 10 and the keys currentPage and pageSize; a
        // pageIndex of 0 or below is sent as 1.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.serverRepository);
        map.put("isComplete", Boolean.TRUE);
        cn.jpush.android.ab.ScreenHelpers.putInts(pageIndex > 0 ? pageIndex : 1, map, "currentPage", 10, "pageSize");
        // The throttled request's result is observed with this activity as owner. PageLoadCallback
        // receives forceRefresh, pageIndex and 20.
        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").fetchBuyerComboGroupPage(map))
                .observe(this, new PageLoadCallback(this, forceRefresh, pageIndex, 20));
    }

    public void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.floating_action_button)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(EditDishesGroupingActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, EditDishesGroupingActivity.class);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (confirmDialog != null) {
            confirmDialog.dismissSafely();
            confirmDialog = null;
        }
    }

    @Override
    public void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // 更新分组信息完成
        if (event.code == 8006) {
            // Only SetMenuGroupModel payloads with a non-empty id are handled. The first item with
            // an equal id gets the new select quantity and name copied into it, keeping the
            // existing object, and the method returns after one redraw.
            Object object = event.payload;
            if (object instanceof SetMenuGroupModel) {
                SetMenuGroupModel model = (SetMenuGroupModel) object;
                String groupId = model.getId();

                if (!TextUtils.isEmpty(groupId) && items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        String itemId = items.get(i).getId();
                        if (TextUtils.equals(itemId, groupId)) {
                            items.get(i).setSelectQuantity(model.getSelectQuantity());
                            items.get(i).setName(model.getName());
                            notifyAdapterChanged();
                            return;
                        }
                    }

                    // Reached only when no id matched. The model is appended at the end, and a
                    // DishesGroupingScrollRunnable with argument 1 is posted to the RecyclerView,
                    // so it runs after the pending layout pass.
                    if (appendNewItems) {
                        items.add(model);
                        notifyAdapterChanged();
                        binding.recyclerView.post(new DishesGroupingScrollRunnable(this, 1));
                    }
                }
            }
        }
    }
}
