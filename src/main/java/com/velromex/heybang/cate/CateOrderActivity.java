/*
 * Sets up an order screen with three tabs: a search bar that acts as the toolbar, a tab strip over
 * a pager of order lists, and a draggable icon. initViews builds the pager from three filtered
 * order fragments and a title array resource, and shows the drag layout. onPostInit attaches
 * NavigationClickListener to the search text, the bar's right icon and the drag icon; the index 0,
 * 1 or 2 passed in is what tells the three apart.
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

public class CateOrderActivity extends BaseActivity<DragTabBinding> {

  @Override
  public final void onPostInit() {
    binding.searchBar.setSearchTextClickListener(
        new NavigationClickListener(0));
    binding.searchBar.setRightIconClickListener(
        new NavigationClickListener(1));
    binding.dragIcon.setOnClickListener(
        new NavigationClickListener(2));
  }

  @Override
  public final void setupTransparentStatusBar() {
    WindowHelper.applyTransparentStatusBar(getWindow());
  }

  @Override
  public final View getToolbar() {
    return binding.searchBar;
  }

  @Override
  public final void initViews() {
    setToolbarIconClick(false);
    binding.searchBar.setHintText(R.string.cate_order_search);
    ArrayList fragmentList = new ArrayList<>();
    String[] tabTitles = getResources().getStringArray(R.array.cate_order_tab);
    // The three pages are created for the filters ALL, UNEVALUATED and REFUND; the title array
    // from resources is handed to the adapter alongside them.
    fragmentList.add(CommonUtils.createCateFragment("ALL"));
    fragmentList.add(CommonUtils.createCateFragment("UNEVALUATED"));
    fragmentList.add(CommonUtils.createCateFragment("REFUND"));
    binding.viewPager.setAdapter(
        new TabPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles));
    // The limit equals the page count, here 3, so the pager keeps every tab's page alive instead
    // of recreating it on each tab switch.
    binding.viewPager.setOffscreenPageLimit(fragmentList.size());
    binding.tabLayout.setupWithViewPager(binding.viewPager);
    // The drag icon is positioned and its layout shown while this activity's monitor is held.
    synchronized (this) {
      OrderLabels.layoutDragView(binding.dragIcon);
      binding.dragLayout.setVisibility(View.VISIBLE);
    }
  }
}
