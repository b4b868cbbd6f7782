/*
 * Lists the stores that can be added as favourites for the association type passed in the intent,
 * one page at a time, and asks for confirmation before adding one. filterKey is read from the
 * intent extra param1 and sent with every loadWaresByModel call; page and page-size changes clear
 * items and reload through loadPage. Row action clicks arrive in onPositionChanged, which ignores
 * stores that are already selected and, for ACTION_TYPE1, shows a reused AlertDialogFragment whose
 * confirm button carries a SpecItemClickListener for that store. onDestroy removes a pending retry
 * and dismisses both the loading dialog and the confirmation dialog.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.PaginatedListBinding;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.AssociationStoreModel;
import com.velromex.heybang.settled.cate.ActionRunner;
import com.velromex.heybang.settled.cate.SpecItemClickListener;
import app.decor.SpacingItemDecoration;
import stateview.StateActionListener;
import common.PaginationChangedListener;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SupplierBindingSellerActivity extends BaseActivity<PaginatedListBinding>
    implements StateActionListener, PaginationChangedListener, OnSelectionChangeListener {

  public static final int DEFAULT_VALUE = 0;

  // Null until onBindCompleted runs; loadPage passes whatever value it holds at the time of the
  // call.
  public String filterKey = null;

  public int pageSize = DEFAULT_VALUE + 10;
  public int pageIndex = DEFAULT_VALUE + 1;

  public MultiTypeAdapter adapter = null;

  public SupplierWaresViewModel viewModel = null;

  public final ArrayList<Object> items = new ArrayList<>();

  // Created on first use and reused afterwards; each time it is shown, all its texts and listeners
  // are set again.
  public AlertDialogFragment confirmDialog = null;

  private ActionRunner retryRunner = null;

  @Override
  public final void onPostInit() {
    // init view model
    viewModel = obtainViewModel(this, SupplierWaresViewModel.class);

    binding.paginationView.setPaginationChangedListener(this);
    binding.stateView.setOnStateActionListener(this);
  }

  @Override
  public final void onBindCompleted() {
    // An extra that is not a String throws ClassCastException at this cast.
    filterKey = (String) getIntentSerializable("param1");
  }

  @Override
  public final void onFirstResume() {
    loadPage(1);
  }

  @Override
  public final void initViews() {
    setTitleRes(R.string.label_binding_seller);
    updateBottomBarVisibility();

    adapter = new MultiTypeAdapter(this, items, SupplierBindingAdapterItem2.class);

    int dividerSize = getResources().getDimensionPixelSize(R.dimen.size_8dp);
    RecyclerView recyclerView = binding.recyclerView;
    SpacingItemDecoration itemDecoration = new SpacingItemDecoration();
    // Only the second offset is set to the 8dp size.
    itemDecoration.setOffsets(0, dividerSize, 0, 0);
    recyclerView.addItemDecoration(itemDecoration);
    cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
    cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setHasFixedSize(false);
    binding.recyclerView.setFocusable(false);
  }

  @Override
  public final void onPageNumChanged(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  @Override
  public final synchronized void onPageClicked(int pageIndex) {
    // Empties the list before loading the chosen page, because loadPage appends.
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
    // Shows the loading dialog and posts an ActionRunner with a fixed code after one second,
    // keeping the runner so that onDestroy can remove it.
    retryRunner = new ActionRunner(this, 9);
    MyApplication.instance.postDelayed(retryRunner, 1000L);
  }

  @Override
  public final void onPositionChanged(int position, int actionType) {
    // Positions at or past the end of items are ignored, so a click that arrives after the list
    // was cleared does nothing.
    if (items != null && items.size() > position) {
      AssociationStoreModel item = (AssociationStoreModel) items.get(position);
      // Stores that are already selected open no dialog; only rows showing the add-favourite label
      // get past this check.
      if (item.isSelected()) return;
      if (actionType == SupplierBindingAdapterItem2.ACTION_TYPE1) {
        String id = item.getId();
        String storeName = item.getStoreName();
        // The store name fills the placeholder in the confirmation message.
        String msg = getString(R.string.label_add_favorite_message, item.getStoreName());

        SpecItemClickListener confirmResult = new SpecItemClickListener(this, id, storeName, 2);

        // Takes the activity's monitor, the same lock the synchronized methods use, so the shared
        // dialog's fields are all set before it is shown.
        synchronized (this) {
          if (confirmDialog == null) {
            confirmDialog = new AlertDialogFragment();
          }
          confirmDialog.headlineText = getString(R.string.tip);
          confirmDialog.contentText = msg;
          // The primary button is labelled cancel and has no listener; the secondary confirm
          // button runs the SpecItemClickListener built with this store's id and name.
          confirmDialog.primaryClickListener = null;
          confirmDialog.primaryText = getString(R.string.cancel);
          confirmDialog.secondaryClickListener = confirmResult;
          confirmDialog.secondaryText = getString(R.string.confirm);
          confirmDialog.showSafely(getSupportFragmentManager());
        }
      }
    }
  }

  @Override
  public final synchronized void onPageSizeChanged(int pageSize) {
    // A new page size restarts paging at 1 on an empty list.
    this.pageIndex = 1;
    this.pageSize = pageSize;
    if (items != null) {
      items.clear();
    }
    notifyAdapterChanged();
    loadPage(this.pageIndex);
  }

  public final synchronized void loadPage(final int pageIndex) {
    viewModel.loadWaresByModel(pageIndex, this.pageSize, filterKey).observe(this, result -> {
      // Unlike the two other binding lists, failures are shown at once without a delayed post. The
      // loading dialog is dismissed here because this path returns before the end check below.
      if (!result.isSuccessful()) {
        UiUtils.dismissLoading();
        binding.stateView.showError(result.message, v -> {
          loadPage(pageIndex);
        });
        return;
      }

      // Successful emissions are applied after 0 ms when result.end is set and after 800 ms
      // otherwise; records are appended, so callers clear items first.
      MyApplication.instance.postDelayed(() -> {
        synchronized (SupplierBindingSellerActivity.this) {
          if (items != null && result.isSuccessful()) {
            items.addAll(result.successData.records);
          }
          notifyAdapterChanged();
          int currCount = binding.recyclerView.getAdapter() == null ? DEFAULT_VALUE : binding.recyclerView.getAdapter().getItemCount();
          // If no rows remain after the update, the empty view is shown, and its action reloads
          // the same page.
          if (currCount == 0) {
            binding.stateView.showEmpty(v -> {
              loadPage(pageIndex);
            });
          } else {
            binding.stateView.showNormal();
          }
          // The pagination bar receives the requested page number together with the server's total
          // count and page count.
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
    // The confirmation dialog is dismissed and the field cleared, so the destroyed activity no
    // longer refers to it.
    if (confirmDialog != null) {
      confirmDialog.dismissSafely();
      confirmDialog = null;
    }
  }

}
