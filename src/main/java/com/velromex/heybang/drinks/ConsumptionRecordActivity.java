/*
 * Shows a paged, pull-to-refresh list of consumption records, optionally filtered by a store id
 * passed in the intent. Setup runs through the base activity hooks: the view model is obtained,
 * the store id is read, the list and refresh listener are wired, and the first resume starts an
 * automatic refresh. Refresh, retry and load-more all go through loadPage, which builds the query
 * and hands the response to a PageLoadTask observer. Tapping a row unfolds it and folds every
 * other row, so at most one record shows its details.
 */
package com.velromex.heybang.drinks;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RefreshListBinding3;
import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.util3.AppUtils2;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.ConsumptionModel;

import refresh.RefreshListener;
import state.StateActionListener;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class ConsumptionRecordActivity extends BaseActivity<RefreshListBinding3>
    implements StateActionListener, RefreshListener, OnItemClickListener {

  public static final int DEFAULT_PAGE = 0;

  /**
   * Starts at DEFAULT_PAGE; load-more requests the page after it.
   */
  public int currentPage = DEFAULT_PAGE;
  public String storeId = null;

  public MultiTypeAdapter adapter = null;
  public ConsumptionRecordViewModel viewModel = null;

  public final ArrayList<ConsumptionModel> recordList = new ArrayList<>();

  @Override
  public final void onPostInit() {
    viewModel = obtainViewModel(this, ConsumptionRecordViewModel.class);

    binding.stateView.setOnStateActionListener(this);
  }

  @Override
  public final void onBindCompleted() {
    // A null or empty id leaves the store filter out of the query.
    this.storeId = (String) getIntentSerializable("param1");
  }

  @Override
  public final void onFirstResume() {
    // Drives the first load through the refresh listener registered in initViews.
    binding.refreshLayout.autoRefresh();
  }

  @Override
  public final void initViews() {
    updateBottomBarVisibility();
    setTitleRes(2131951942);

    int spacer16 = getResources().getDimensionPixelSize(2131165684);
    int spacer8 = getResources().getDimensionPixelSize(2131165648);

    adapter = new MultiTypeAdapter(this, recordList, ConsumptionRecordAdapterItem.class);
    RecyclerView recyclerView = binding.recyclerView;
    SpacingItemDecoration itemDecoration = new SpacingItemDecoration(spacer16, 0);
    itemDecoration.setOffsets(spacer8, 0, spacer8, spacer16);
    recyclerView.addItemDecoration(itemDecoration);
    cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
    cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setHasFixedSize(false);
    binding.recyclerView.setFocusable(false);

    binding.refreshLayout.setRefreshListener(this);
  }

  private Runnable retryRunner = null;

  @Override
  public final void onRetry() {
    UiUtils.showLoading(this);
    // Kept in a field so onDestroy can cancel a retry that is still waiting on the shared handler.
    retryRunner = () -> loadPage(1, true);
    MyApplication.handler.postDelayed(retryRunner, 1000L);
  }

  @Override
  public final void onRefresh() {
    // Skipped until onPostInit has created the view model.
    if (viewModel != null) loadPage(1, true);
  }

  @Override
  public final void onLoadMore() {
    if (viewModel != null) loadPage(currentPage + 1, false);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (retryRunner != null) {
      MyApplication.handler.removeCallbacks(retryRunner);
    }
    UiUtils.dismissLoading();
  }

  @Override
  public final void onItemClick(final McItem item, final View view, int position, Object data) {
    ConsumptionModel model = (ConsumptionModel) data;
    // A position past the end changes no row, but the adapter is still notified.
    if (recordList != null && recordList.size() > position) {
      for (int i = 0; i < recordList.size(); i++) {
        if (i == position) {
          // Toggles the tapped row and folds every other row, giving accordion behaviour.
          recordList.get(i).changeFold();
        } else {
          recordList.get(i).setFold(true);
        }
      }
    }
    notifyAdapterChanged();
  }

  public final void loadPage(final int page, final boolean force) {
    ConsumptionRecordViewModel model = viewModel;
    String id = storeId;
    HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(model.repository);
    if (!TextUtils.isEmpty(id)) {
      map.put("storeId", id);
    }
    if (!TextUtils.isEmpty("createTime")) {
      map.put("sort", "createTime");
    }
    map.put("order", "desc");
    // Page numbers below 1 are sent as 1, so the initial page 0 is requested as page 1; each page
    // asks for 10 records, newest first by createTime.
    cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 1, map, "pageNumber", 10, "pageSize");
    model.throttledRequest(AppUtils2.createServer("https://api.store.example/").fetchConsumptionPage(map))
        .observe(this, new PageLoadTask(this, force, page, 7));
  }

  public final void notifyAdapterChanged() {
    RecyclerView.Adapter<?> recordAdapter = adapter;
    if (recordAdapter != null) recordAdapter.notifyDataSetChanged();
  }
}
