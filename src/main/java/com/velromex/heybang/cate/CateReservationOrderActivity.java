/*
 * Hosts the reservation order list as the single page of a ViewPager under a search bar that also
 * serves as the toolbar. The tab layout is hidden and a draggable icon is laid out and shown.
 * Clicks on the search text, the right icon and the drag icon go to NavigationClickListener
 * instances with codes 3, 4 and 5.
 */
package com.velromex.heybang.cate;

import android.view.View;

import app.binding.DragTabBinding;
import app.media3.WindowHelper;
import app.nav.CommonUtils;
import app.order.label.OrderLabels;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;

import java.util.ArrayList;

public class CateReservationOrderActivity extends BaseActivity<DragTabBinding> {

  public CateReservationOrderActivity() {
  }

  @Override
  public final void setupTransparentStatusBar() {
    WindowHelper.applyTransparentStatusBar(getWindow());
  }

  @Override
  public final void onPostInit() {
    // 搜索框点击事件
    binding.searchBar.setSearchTextClickListener(new NavigationClickListener(3));
    // 搜索框右侧按钮点击事件
    binding.searchBar.setRightIconClickListener(new NavigationClickListener(4));
    // 拖动图标点击事件
    binding.dragIcon.setOnClickListener(new NavigationClickListener(5));
  }

  @Override
  public final View getToolbar() {
    // The search bar is returned so the base class treats it as the toolbar.
    return binding.searchBar;
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public final void initViews() {
    // 设置工具栏图标不可点击
    setToolbarIconClick(false);
    // 搜索框提示文本
    binding.searchBar.setHintText(R.string.cate_reserved_hint2);
    // 订单分类标签
    binding.tabLayout.setVisibility(View.GONE);
    // 预约订单页
    ArrayList fragments = new ArrayList<>();
    fragments.add(CommonUtils.createCateFragment("RESERVATION"));
    // 内容面板
    binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
    // The limit equals the fragment count, here 1, so the only page is never released.
    binding.viewPager.setOffscreenPageLimit(fragments.size());
    // 初始化可拖动图标
    synchronized (this) {
      // Layout of the drag icon and showing its container happen together while holding the
      // activity's monitor.
      OrderLabels.layoutDragView(binding.dragIcon);
      binding.dragLayout.setVisibility(View.VISIBLE);
    }
  }
}
