/*
 * Screen with two tabs, a CouponFragment and a MemberListFragment, shown in a pager with a tab
 * strip. An optional Integer extra param1 picks the tab to open on, and it is also handed to both
 * fragments as their own param1 argument.
 */
package com.velromex.heybang.mall;

import android.os.Bundle;

import app.binding.TabPagerBinding;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;

import java.util.ArrayList;

public class CardCouponsActivity extends BaseActivity<TabPagerBinding> {

    /**
     * Stays -1 when the extra is missing or is not an Integer; any value other than 0 or 1 leaves
     * the pager on its first page.
     */
    public int initialTab = -1;

    @Override
    public final void onBindCompleted() {
        Object param1 = getIntentSerializable("param1");
        if (param1 instanceof Integer) {
            initialTab = (Integer) param1;
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.coupon_title1));
        titleList.add(getString(R.string.coupon_title2));

        ArrayList fragments = new ArrayList<>();
        androidx.fragment.app.Fragment couponFragment = new CouponFragment();
        Bundle couponArgs = new Bundle();
        couponArgs.putSerializable("param1", initialTab);
        couponFragment.setArguments(couponArgs);
        fragments.add(couponFragment);
        androidx.fragment.app.Fragment memberFragment = new MemberListFragment();
        Bundle memberArgs = new Bundle();
        memberArgs.putSerializable("param1", initialTab);
        memberFragment.setArguments(memberArgs);
        fragments.add(memberFragment);
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titleList));
        // The limit equals the page count, 2, so neither fragment is dropped while the other is
        // shown.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        if (initialTab == 0 || initialTab == 1) {
            binding.viewPager.setCurrentItem(initialTab, false);
        }
    }
}
