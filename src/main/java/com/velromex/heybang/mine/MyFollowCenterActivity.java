/*
 * Shows four tabs over four fragments in a pager, and can start on a tab the caller passes through
 * the launching intent.
 */
package com.velromex.heybang.mine;

import app.binding.TabPagerBinding;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;

import java.util.ArrayList;

public class MyFollowCenterActivity extends BaseActivity<TabPagerBinding> {

    /**
     * -1 means no tab was requested; only an Integer under param1 replaces it.
     */
    public int initialTab = -1;

    @Override
    public final void onBindCompleted() {
        Object data = getIntentSerializable("param1");
        if (data instanceof Integer) {
            initialTab = (Integer) data;
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // Titles and fragments are added in the same order, so the n-th title labels the n-th
        // fragment.
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(2131953549));
        titles.add(getString(2131953555));
        titles.add(getString(2131953561));
        titles.add(getString(2131953569));
        ArrayList fragments = new ArrayList<>();
        fragments.add(new FollowerFragment());
        fragments.add(new MyFollowFragment2());
        fragments.add(new MyFollowFragment3());
        fragments.add(new FollowerListFragment());
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                fragments, titles));
        // The offscreen limit equals the page count, so all four fragments are kept once created.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Only indexes 0 to 3 are applied, and the pager jumps there without animation; any other
        // value, such as the default -1, leaves it on the first page.
        if (initialTab == 0 ||
                initialTab == 1 ||
                initialTab == 2 ||
                initialTab == 3) {
            binding.viewPager.setCurrentItem(initialTab, false);
        }
    }
}
