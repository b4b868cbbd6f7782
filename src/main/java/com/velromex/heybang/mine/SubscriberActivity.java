/*
 * Subscription-message screen with three fragment tabs in a view pager. Each tab receives the
 * category name read from the launching extras. Whenever a page is selected or the pager reports
 * ready, the activity asks the fragment at currentTab to refresh if it implements Refreshable.
 * setupViews depends on readArguments running first, because it forwards categoryName to every
 * tab.
 */
package com.velromex.heybang.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.FragmentTabAdapter;
import com.velromex.heybang.framework.core.Refreshable;

import java.util.ArrayList;

import app.binding.HomeBinding;
import pager.PageChangeListener;
import app.media3.WindowHelper;
import tabs.SlidingTab;

/**
 * 订阅消息
 */
public class SubscriberActivity extends BaseActivity<HomeBinding> implements PageChangeListener {

    public static final int DEFAULT_TAB = 0;
    /**
     * Starts at tab 0 and follows onPageSelected, so onPageReady refreshes whichever page is
     * current.
     */
    public int currentTab = DEFAULT_TAB;
    /**
     * Read from extra "param1" and may be null. It is passed to each tab unchanged.
     */
    public String categoryName = null;
    /**
     * Titles and fragments are filled in matching order, so index i of each list describes the
     * same tab.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public final ArrayList<Fragment> tabFragments = new ArrayList<>();

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public final void onPageSelected(int position) {
        currentTab = position;
        refreshTab(currentTab);
    }

    @Override
    public final void onPageReady() {
        refreshTab(currentTab);
        // loaded is also set in onResume, so either path marks the screen as loaded.
        loaded = true;
    }

    public final void refreshTab(int tabIndex) {
        // Out-of-range indexes are ignored; with three tabs, index 3 or -1 does nothing. Fragments
        // that do not implement Refreshable are skipped.
        if (tabIndex >= 0 && tabFragments != null && tabIndex < tabFragments.size()) {
            Fragment fragment = tabFragments.get(tabIndex);
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).refresh();
            }
        }
    }

    @Override
    public final void readArguments() {
        WindowHelper.applyTransparentStatusBar(getWindow());
        categoryName = (String) getExtra("param1");
    }

    @Override
    public final void setupViews() {
        // 1. 标题区域
        initTitleBar();
        binding.appbar.post(new o0_2(this, 0));

        // 2. ViewPager
        tabTitles.add(getString(R.string.title_subscriber_order_info));
        tabTitles.add(getString(R.string.title_subscriber_notice));
        tabTitles.add(getString(R.string.title_subscriber_info));

        Fragment orderFragment = new SubscriberOrderFragment();
        Bundle orderArgs = new Bundle();
        // Every tab gets the same "param1"; only the notice tab adds "param2", set to false.
        orderArgs.putSerializable("param1", this.categoryName);
        orderFragment.j0(orderArgs);
        tabFragments.add(orderFragment);

        Fragment noticeFragment = new SubscriberNoticeFragment();
        Bundle noticeArgs = new Bundle();
        noticeArgs.putSerializable("param1", this.categoryName);
        noticeArgs.putSerializable("param2", Boolean.FALSE);
        noticeFragment.j0(noticeArgs);
        tabFragments.add(noticeFragment);

        Fragment infoFragment = new SubscriberInfoFragment();
        Bundle infoArgs = new Bundle();
        infoArgs.putSerializable("param1", this.categoryName);
        infoFragment.j0(infoArgs);
        tabFragments.add(infoFragment);

        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), tabFragments, tabTitles));
        // The limit equals the tab count (3), so the pager keeps every tab alive instead of
        // recreating it on swipes.
        binding.viewPager.setOffscreenPageLimit(tabTitles.size());
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.post(new o0_2(this, 1));

        // 3. TabLayout
        // 使 TabLayout 同 ViewPager 绑定
        binding.slidingTabLayout.setupWithViewPager(binding.viewPager);
        // 定制 Tab View 样式的图示
        SlidingTab tab = binding.slidingTabLayout.getTabAt(2);
        // Only the third tab (index 2) gets the custom notice layout. tabLayoutOccupy is shown
        // only when that tab exists.
        if (tab != null) {
            tab.setCustomView(R.layout.box_notice_tab_layout);
            binding.tabLayoutOccupy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        // Runs after the base resume logic.
        super.onResume();
        loaded = true;
    }
}
