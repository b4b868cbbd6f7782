/*
 * Shows the user's orders as seven tabbed pages in one activity. onBindCompleted reads an optional
 * status from the intent extra param1. initViews builds six CommonUtils mall fragments plus an
 * OrderAfterSaleFragment and attaches them to the view pager and tab layout. It then moves to the
 * tab that matches that status.
 */
package com.velromex.heybang.mall;

import android.os.Bundle;
import android.view.View;

import app.binding.SearchTabPagerBinding;
import app.nav.CommonUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.NavigationClickListener;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;

import java.util.ArrayList;

/**
 * 共用一个 Activity, 支持不同的订单状态的启动
 */
public class MyOrderActivity extends BaseActivity<SearchTabPagerBinding> {

    /**
     * Null when the activity was started without a status, which leaves the first tab selected.
     */
    public String initialStatus = null;

    @Override
    public final void onPostInit() {
        binding.searchBar.setSearchTextClickListener(new NavigationClickListener(10));
    }

    @Override
    public final View getToolbar() {
        return binding.searchBar;
    }

    @Override
    public final void onBindCompleted() {
        // 获取订单状态的参数, 可能为 null
        initialStatus = (String) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        binding.searchBar.setHintText(R.string.title_my_order);

        // Keep this page order in step with the R.array.mall_order_titles entries passed alongside
        // it and with the index mapping below.
        ArrayList fragments = new ArrayList<>();
        String[] mTitles = getResources().getStringArray(R.array.mall_order_titles);
        fragments.add(CommonUtils.createMallFragment("ALL"));
        fragments.add(CommonUtils.createMallFragment("WAIT_PAY"));
        fragments.add(CommonUtils.createMallFragment("WAIT_SHIP"));
        fragments.add(CommonUtils.createMallFragment("WAIT_ROG"));
        fragments.add(CommonUtils.createMallFragment("COMPLETE"));
        fragments.add(CommonUtils.createMallFragment("CANCELLED"));

        OrderAfterSaleFragment fragment = new OrderAfterSaleFragment();
        Bundle args = new Bundle();
        // The after-sale page gets its status under the same param1 key the activity itself reads.
        args.putSerializable("param1", "AFTER_SALE");
        fragment.setArguments(args);
        fragments.add(fragment);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count, here 7, keeps every page alive instead of recreating it
        // on swipe.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // 按启动时传入的订单状态选中对应的页签
        String status = initialStatus;
        // For example, WAIT_ROG selects index 3, the fourth page. ALL, null or any unknown status
        // keeps 0, and since the pager already starts there no call is made. The false argument
        // skips the scroll animation.
        int index = 0;
        if ("WAIT_PAY".equals(status)) {
            index = 1;
        } else if ("WAIT_SHIP".equals(status)) {
            index = 2;
        } else if ("WAIT_ROG".equals(status)) {
            index = 3;
        } else if ("COMPLETE".equals(status)) {
            index = 4;
        } else if ("CANCELLED".equals(status)) {
            index = 5;
        } else if ("AFTER_SALE".equals(status)) {
            index = 6;
        }
        if (index > 0) {
            binding.viewPager.setCurrentItem(index, false);
        }
    }

}
