/*
 * Shows two coupon tabs in a ViewPager, a CouponFragment and a CouponTabsFragment, with the tab
 * titles from string resources. onBindCompleted reads tabIndex from the intent extra "param1", and
 * initViews passes it to both fragments under the same key. initViews depends on onBindCompleted
 * having run first, or both fragments receive -1. Only 0 or 1 preselect a tab.
 */
package com.velromex.heybang.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.binding.TabPagerBinding;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.mall.CouponFragment;

import java.util.ArrayList;

public class CouponsActivity extends BaseActivity<TabPagerBinding> {
    /**
     * the tab index.
     */
    public int tabIndex = -1;

    @Override
    public final void onBindCompleted() {
        final Object obj = getIntentSerializable("param1");
        // A missing or non-Integer extra leaves the field at -1.
        if (obj instanceof Integer) {
            this.tabIndex = (int) obj;
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        final ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(2131951817));
        titles.add(getString(2131953514));

        final ArrayList<Fragment> fragments = new ArrayList<>();
        final Fragment couponFragment = new CouponFragment();
        final Bundle couponArgs = new Bundle();
        couponArgs.putSerializable("param1", tabIndex);
        couponFragment.setArguments(couponArgs);
        fragments.add(couponFragment);
        final Fragment couponTabsFragment = new CouponTabsFragment();
        final Bundle tabsArgs = new Bundle();
        tabsArgs.putSerializable("param1", tabIndex);
        couponTabsFragment.setArguments(tabsArgs);
        fragments.add(couponTabsFragment);

        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The limit equals the tab count (2), so neither fragment is torn down when the user
        // swipes.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Example: tabIndex 1 jumps to the second tab without animation; -1 or 5 stays on the
        // first.
        if (tabIndex == 0 || tabIndex == 1) {
            binding.viewPager.setCurrentItem(tabIndex, false);
        }
    }
}
