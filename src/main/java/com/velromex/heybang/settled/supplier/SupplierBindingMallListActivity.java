/*
 * Shows a paged list of store associations loaded with the UP_MARKET type, and offers an action
 * that opens the seller-binding screen for that type. Page clicks, page-size changes and
 * stale-list reloads all clear items, refresh the adapter and call loadPage. Each result from the
 * view model is then appended, shown as an error, empty or normal state, and reported to the
 * pagination bar. A bus event with code 9004 and payload UP_MARKET sets needsReload, and the
 * reload happens in the next loadIfFirstVisit rather than at once.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.PaginatedListBinding2;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.helper.AppUtils;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.settled.cate.ActionRunner;
import stateview.StateActionListener;
import common.PaginationChangedListener;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SupplierBindingMallListActivity extends BaseActivity<PaginatedListBinding2>
    implements StateActionListener, PaginationChangedListener {

  public static final int DEFAULT_VALUE = 0;

  // Raised by a matching bus event and reset before reloading, so any number of events before the
  // next visit give one reload.
  public boolean needsReload = false;

  public int pageSize = DEFAULT_VALUE + 10;
  public int pageIndex = DEFAULT_VALUE + 1;

  public MultiTypeAdapter adapter = null;

  public SupplierWaresViewModel viewModel = null;

  // Shared with the adapter created in initViews; after changing it, call notifyAdapterChanged so
  // the rows stay in step.
  public final ArrayList<Object> items = new ArrayList<>();

  private ActionRunner retryRunner = null;

  @Override
  public final void onPostInit() {
    // init view model
    viewModel = obtainViewModel(this, SupplierWaresViewModel.class);

    binding.paginationView.setPaginationChangedListener(this);
    binding.stateView.setOnStateActionListener(this);
  }

  @Override
  public final void onFirstResume() {
    loadPage(1);
  }

  @Override
  public final void initViews() {
    setTitleRes(R.string.label_binding_mall);
    updateBottomBarVisibility();

    adapter = new MultiTypeAdapter(this, items, SupplierBindingAdapterItem.class);

    int dividerSize = getResources().getDimensionPixelSize(R.dimen.size_8dp);
    RecyclerView recyclerView = binding.recyclerView;
    SpacingItemDecoration itemDecoration = new SpacingItemDecoration();
    // Only the fourth offset gets the 8dp size; the other three stay at zero.
    itemDecoration.setOffsets(0, 0, 0, dividerSize);
    recyclerView.addItemDecoration(itemDecoration);
    cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
    cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setHasFixedSize(false);
    binding.recyclerView.setFocusable(false);
  }

  @Override
  public final void loadIfFirstVisit() {
    super.loadIfFirstVisit();
    if (needsReload) {
      // Reset to page 1 on an empty list, since each load appends its records.
      needsReload = false;
      this.pageIndex = 1;
      if (items != null) {
        items.clear();
      }
      notifyAdapterChanged();
      loadPage(1);
    }
  }

  @Override
  public final void onPageNumChanged(int pageIndex) {
    // Records the index without loading anything.
    this.pageIndex = pageIndex;
  }

  @Override
  public final synchronized void onPageClicked(int pageIndex) {
    // Clears the current page before the chosen one is loaded, so the two pages are never shown
    // together.
    this.pageIndex = pageIndex;
    if (items != null) {
      items.clear();
    }
    notifyAdapterChanged();
    loadPage(this.pageIndex);
  }

  @Override
  public final void onRetry() {
    UiUtils.showLoading(this);
    // The ActionRunner with a fixed code is posted one second later, and the field keeps it for
    // removal in onDestroy.
    retryRunner = new ActionRunner(this, 8);
    MyApplication.instance.postDelayed(retryRunner, 1000L);
  }

  @OnClick(R.id.text_action)
  public synchronized void onActionTextClicked() {
    // Taps that come too close together are ignored.
    if (AppUtils.isFastClick()) return;

    ActivityNavigator.openSupplierBindingSeller("UP_MARKET");
  }

  @Override
  public final synchronized void onPageSizeChanged(int pageSize) {
    // Paging restarts at 1 whenever the page size changes.
    this.pageIndex = 1;
    this.pageSize = pageSize;
    if (items != null) {
      items.clear();
    }
    notifyAdapterChanged();
    loadPage(this.pageIndex);
  }

  public final synchronized void loadPage(final int pageIndex) {
    // Each LiveData emission is applied after 0 ms if result.end is set, or after 800 ms
    // otherwise; the loading dialog goes away only once the end emission arrives.
    viewModel.loadWares(pageIndex, this.pageSize, "UP_MARKET").observe(this, result -> {
      MyApplication.instance.postDelayed(() -> {
        // Locks the same monitor that the synchronized methods use, so this update cannot
        // interleave with a page change that is clearing items.
        synchronized (SupplierBindingMallListActivity.this) {
          // A failed result leaves the current rows and the pagination bar as they were, and the
          // error view offers a reload of the same page.
          if (!result.isSuccessful()) {
            binding.stateView.showError(result.message, v -> {
              loadPage(pageIndex);
            });
            return;
          }
          if (items != null && result.isSuccessful()) {
            // Records are added to the end of items, so callers must clear it before loading.
            items.addAll(result.successData.records);
          }
          notifyAdapterChanged();
          int currCount = binding.recyclerView.getAdapter() == null ? DEFAULT_VALUE : binding.recyclerView.getAdapter().getItemCount();
          // No rows means the empty view is shown, and its action repeats the load for the same
          // page.
          if (currCount == 0) {
            binding.stateView.showEmpty(v -> {
              loadPage(pageIndex);
            });
          } else {
            binding.stateView.showNormal();
          }
          binding.paginationView.updateStates(pageIndex, result.successData.total, result.successData.totalPage);
        }
      }, result.end ? 0 : 800);
      if (result.end) {
        UiUtils.dismissLoading();
      }
    });
  }

  public final synchronized void notifyAdapterChanged() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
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
  public final void onReceivedEvent(BusEvent event) {
    super.onReceivedEvent(event);
    // Events with code 9004 but another payload do not affect this list.
    if (event.code == 9004
        && "UP_MARKET".equals(event.payload)) {
      this.needsReload = true;
    }
  }
}
