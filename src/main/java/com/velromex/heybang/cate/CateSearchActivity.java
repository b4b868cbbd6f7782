/*
 * Searches stores by keyword near the current coordinates and lists the results in a vertical
 * RecyclerView with pull-to-refresh and load-more. The keyword comes from intent extra "param1".
 * If it is non-empty, onFirstResume starts a refresh, which calls loadPage(1, true). Load-more
 * requests currentPage + 1. Results go to PageLoadTask together with the requested page and the
 * refresh flag, and refreshAdapter redraws the shared items list. A row click opens the ordering
 * screen for that store.
 */
package com.velromex.heybang.cate;

import app.binding.SearchListBinding3;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.lock.ActivityNavigator;
import app.order.label.OrderLabels;
import app.refresh.RefreshLoadListener;
import app.timer.GridSpacingItemDecoration;
import app.util3.AppUtils2;

import cn.jpush.android.ab.ScreenHelpers;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.StoreModel;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class CateSearchActivity extends BaseActivity<SearchListBinding3>
  implements RefreshLoadListener, com.ixlanor.mcadapter.RowClickListener {

  public static final int FLAG_NONE = 0x00000000;
  /**
   * 当前页
   */
  public int currentPage = 0;
  public String keyword = null;

  public MultiTypeAdapter adapter = null;
  public CateRepositoryViewModel viewModel = null;
  /**
   * Backing list given to the adapter; the adapter reads it directly, so changes to it need
   * refreshAdapter.
   */
  public final ArrayList<StoreModel> items = new ArrayList<>();

  public CateSearchActivity() {
  }

  @Override
  public final void setupTransparentStatusBar() {
    super.setupTransparentStatusBar();
    // 添加共享元素动画
    getWindow().setSharedElementsUseOverlay(true);
    // Android allows requestFeature only before content is added to the window, so this runs in
    // the status-bar setup hook.
    getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
    Transition enterTransition = TransitionInflater
      .from(this).inflateTransition(android.R.transition.move);
    getWindow().setSharedElementEnterTransition(enterTransition);
  }

  @Override
  public final void onBindCompleted() {
    // 检索关键词
    keyword = (String) getIntentSerializable("param1");
  }

  @Override
  public final void onPostInit() {
    viewModel = obtainViewModel(this, CateRepositoryViewModel.class);
    // 软键盘搜索动作
    binding.searchBar.setEditorActionListener(new CateSearchCallback(this, 2));
    // 搜索按钮点击
    binding.searchBar.setActionTextClickListener(new CateViewClickListener(this, 7));
  }

  @Override
  public final void initViews() {
    // 设置工具栏图标不可点击
    setToolbarIconClick(false);
    // 搜索框提示文本
    binding.searchBar.setHintText(R.string.cate_search_hint1);
    // 填入检索关键词
    binding.searchBar.setEditText(keyword);
    // 适配器
    adapter = new MultiTypeAdapter(this, items, TabCateAdapterItem3.class);
    // 获取间距
    int space = getResources().getDimensionPixelSize(R.dimen.cate_item_margin2_1);
    // RecyclerView设置
    RecyclerView recyclerView = binding.recyclerView;
    GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(space, 0);
    // Left, right and bottom spacing around each row, with no top offset.
    decoration.setOffsets(space, 0, space, space);
    recyclerView.addItemDecoration(decoration);
    ScreenHelpers.setVerticalList(binding.recyclerView);
    ScreenHelpers.disableItemAnimator(binding.recyclerView);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setHasFixedSize(false);
    binding.recyclerView.setFocusable(false);
    // 刷新及加载更多
    binding.refreshLayout.setRefreshListener(this);
    // SmartRefreshLayout starts a refresh only with a header (autoRefresh ends in state None
    // without one): the kit's classic header.
    binding.refreshLayout.setRefreshHeader(
        new com.library.glue.component.refreshlayout.GlueClassicsHeader(this));
  }

  /**
   * With an empty keyword no search runs until the user submits one from the search bar.
   */
  @Override
  public final void onFirstResume() {
    if (!TextUtils.isEmpty(keyword)) {
      binding.refreshLayout.autoRefresh();
    }
  }

  @Override
  public final void onRefresh() {
    // viewModel is null until onPostInit, and loadPage dereferences it.
    if (viewModel != null) {
      loadPage(1, true);
    }
  }

  @Override
  public final void onLoadMore() {
    if (viewModel != null) {
      loadPage(currentPage + 1, false);
    }
  }

  @Override
  public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object data) {
    // 打开门店
    StoreModel model = (StoreModel) data;
    ActivityNavigator.openOrderMeal(model);
  }

  /**
   * Index 0 of the coordinate array is used as longitude and index 1 as latitude. Results are
   * sorted by distance. Pages below 1 are sent as 1: with currentPage still 0, load-more asks for
   * page 1. PageLoadTask receives the unclamped page.
   */
  @SuppressWarnings("unchecked")
  public final void loadPage(int page, boolean forRefresh) {
    // 定位
    String[] coordinate = OrderLabels.getCoordinateOrDefault();

    // 请求参数
    CateRepositoryViewModel local = viewModel;
    String longitude = coordinate[0];
    String latitude = coordinate[1];
    String value = keyword;
    HashMap<String, Object> params = ScreenHelpers.paramsOf(local.repository, "longitude", longitude, "latitude", latitude);
    params.put("keyword", value);
    Boolean value3 = Boolean.TRUE;
    params.put("sortDistance", value3);
    int page2 = (page > 0 ? page : 1);
    String key = "currentPage";
    // The clamped page and 10 go in through putInts with the keys "currentPage" and "pageSize".
    ScreenHelpers.putInts(page2, params, key, 10, "pageSize");

    local.throttledRequest(AppUtils2.createServer("https://api.market.example/").searchStores(params))
      .observe(this, new PageLoadTask(this, forRefresh, page, 5));
  }

  /**
   * Does nothing before initViews has created the adapter.
   */
  public final void refreshAdapter() {
    RecyclerView.Adapter<?> helper = adapter;
    if (helper != null) {
      helper.notifyDataSetChanged();
    }
  }
}
