/*
 * Shows three drink screens as tabs over a ViewPager. initViews builds the tab titles and the
 * fragments in matching order, and onTabSelected moves the pager to the tapped index without
 * animation.
 */
package com.velromex.heybang.settled.cate;

import app.binding.PagerLayoutBinding;
import tab.TabListener;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;

import java.util.ArrayList;

/**
 * 饮品管理 Activity
 */
public class DrinksManageActivity extends BaseActivity<PagerLayoutBinding> implements TabListener {

    @Override
    public void initViews() {
        setToolbarIconClick(false);

        // The title at index i labels fragment i: title_2 goes with SendDrinksDetailFragment,
        // title_1 with ReplenishDrinksFragment and title_3 with CateOrderListFragment. Both lists
        // must change together.
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(this.getString(R.string.text_drinks_title_2));
        tabTitles.add(this.getString(R.string.text_drinks_title_1));
        tabTitles.add(this.getString(R.string.text_drinks_title_3));
        binding.textPanel.setTabs(tabTitles, this);

        final ArrayList fragments = new ArrayList<>();
        fragments.add(new SendDrinksDetailFragment());
        fragments.add(new ReplenishDrinksFragment());
        fragments.add(new CateOrderListFragment());

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this.getSupportFragmentManager(), fragments);
        // The limit equals the page count, 3, so every page is within the limit of every other and
        // all three stay alive while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(tabPagerAdapter);
    }

    @Override
    public void onTabSelected(int position) {
        binding.viewPager.setCurrentItem(position, false);
    }

}
