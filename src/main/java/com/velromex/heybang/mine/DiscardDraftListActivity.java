/*
 * Shows the signed-in user's discarded drafts as a staggered grid with pull-to-refresh and paging,
 * and lets each one be deleted or opened. The view model is created in onPostInit and the user id
 * is read in onBindCompleted. Both must be set before requestPage runs, because it passes them
 * straight to fetchPage. Every fetch is observed through a PageLoadCallback that carries the page
 * number and the refresh and UI flags. dataList is the list the adapter wraps, and refreshAdapter
 * redraws it; one confirmation dialog is reused for deletes and released in onDestroy.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.binding.StatePanelBinding2;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.dialogaction.ItemClickListener;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import app.refresh.RefreshLoadListener;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.PageLoadCallback;

import java.util.ArrayList;

/**
 * 废弃草稿箱界面
 */
@SuppressLint("NotifyDataSetChanged")
public class DiscardDraftListActivity extends BaseActivity<StatePanelBinding2> implements
    RefreshLoadListener, OnItemChildClickListener, OnItemClickListener {
    /** The page before the first: a refresh asks for INITIAL_PAGE + 1. */
    public static final int INITIAL_PAGE = 0;


  /**
   * Used as the top and bottom padding of the list, so only the horizontal padding is nonzero.
   */
  public static final int DEFAULT_VALUE = 0;
  public String userId = null;
  public int currentPage = 0;

  public MultiTypeAdapter adapter = null;
  public MineListViewModel viewModel = null;

  /**
   * The adapter built in initViews holds this same list, so it must be changed in place, never
   * replaced.
   */
  public final ArrayList<UgcModel> dataList = new ArrayList<>();
  /**
   * Content type filter sent with every page request.
   */
  public final int[] contentTypes = new int[] {3};
  public AlertDialogFragment confirmDialog = null;

  @Override
  public final void onPostInit() {
    viewModel = obtainViewModel(this, MineListViewModel.class);
  }

  @Override
  public final void onBindCompleted() {
    userId = SessionStore.getUserId();
  }

  @Override
  public final void initViews() {
    setTitleRes(R.string.discard_draft_list);
    binding.listLayout.setBackgroundColor(getColor(R.color.color_F3F6F9));
    adapter = new MultiTypeAdapter(this, dataList, DraftAdapterItem.class);

    // marginH pads the list on both sides and sets the left and right item offsets; margin is the
    // gap below each item.
    int marginH = getResources().getDimensionPixelSize(R.dimen.global_margin);
    int margin = getResources().getDimensionPixelSize(R.dimen.global_list_padding);
    binding.recyclerView.setLayoutManager(
        new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL));
    cn.jpush.android.ab.ScreenHelpers.addItemOffsets(marginH, 0, marginH, margin, binding.recyclerView);
    binding.recyclerView.setPadding(marginH, DEFAULT_VALUE, marginH, DEFAULT_VALUE);
    cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setHasFixedSize(false);
    binding.recyclerView.setFocusable(false);
    binding.refreshLayout.setRefreshListener(this);
  }

  @Override
  public final void loadIfFirstVisit() {
    // On first visit an empty list starts the refresh layout's own refresh, with the prompt and
    // state panels hidden so they do not cover it. If a refresh is already running, nothing more
    // is started.
    if (binding != null && dataList != null && dataList.isEmpty()) {
      if (!binding.refreshLayout.isRefreshing()) {
        binding.panelPrompt.setVisibility(View.GONE);
        binding.stateLayout.setVisibility(View.GONE);
        binding.refreshLayout.autoRefresh();
      }
      return;
    }

    // When items are already shown, or there is no binding yet, page 1 is fetched again as a
    // refresh with updateUi false.
    requestPage(1, true, false);
  }

  @Override
  public final void onRefresh() {
    if (viewModel != null) {
      requestPage(1, true, true);
    }
  }

  @Override
  public final void onLoadMore() {
    if (viewModel != null) {
      // Asks for the page after currentPage; for example, with currentPage 2 this requests page 3.
      requestPage(currentPage + 1, false, true);
    }
  }

  public final void requestPage(int page, boolean isRefresh, boolean updateUi) {
    viewModel.fetchPage(userId, page, contentTypes, 20).observe(this,
        new PageLoadCallback(this, isRefresh, page, updateUi, 3));
  }

  /**
   * Redraws the whole list, which is why the class suppresses the NotifyDataSetChanged lint; it
   * does nothing until initViews has built the adapter.
   */
  public final void refreshAdapter() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    UiUtils.dismissLoading();

    // Dismissing the reused dialog and dropping it keeps it from outliving the activity.
    if (confirmDialog != null) {
      confirmDialog.dismissDialog();
      confirmDialog = null;
    }
  }

  @Override
  public final void onReceivedEvent(BusEvent event) {
    super.onReceivedEvent(event);

    // Both codes close the screen; any other code is handled only by the base class.
    if (event.code == 1004) {
      finish();
    } else if (event.code == 1005) {
      finish();
    }
  }

  @Override
  public final void onItemChildClick(View view, int position) {
    // A position at or past the end of dataList is ignored.
    if (dataList != null && dataList.size() > position) {
      if (view.getId() == R.id.itemLayout) {
        String ugcId = dataList.get(position).getId();
        String title = getString(R.string.delete);
        String message = getString(R.string.delete_draft_ugc_confirm_alert_message);
        ItemClickListener listener = new ItemClickListener(this, position, 10, ugcId);
        // One dialog is created lazily and reused, and every field is overwritten on each show, so
        // nothing carries over from the previous item.
        synchronized (this) {
          if (confirmDialog == null) {
            confirmDialog = new AlertDialogFragment();
          }

          confirmDialog.titleText = title;
          confirmDialog.messageText = message;
          // OK has no listener; the delete action, built with this position and ugc id, is
          // attached to the negative button instead.
          confirmDialog.positiveListener = null;
          confirmDialog.positiveText = getString(R.string.ok);
          confirmDialog.negativeListener = listener;
          confirmDialog.negativeText = getString(2131954906);
          confirmDialog.showDialog(getSupportFragmentManager());
        }
      }
    }
  }

  @Override
  public final void onItemClick(McItem mcItem, View view, int position, Object object) {
    // The clicked object is cast to UgcModel and handed to the navigator with true.
    UgcModel ugcModel = (UgcModel) object;
    ActivityNavigator.openPartakeUgc(ugcModel, true);
  }
}
