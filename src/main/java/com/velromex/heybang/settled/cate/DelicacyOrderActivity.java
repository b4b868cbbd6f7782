/*
 * Shows a cook's orders in a tab bar with a swipeable pager, one settled-cate fragment per order
 * status. onBindCompleted reads two intent extras into showAll and selectedKey, and initViews uses
 * them to choose between six status tabs or a single PENDING tab, and which tab opens first.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.binding.SearchTabPagerBinding2;
import app.nav.CommonUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.NavigationClickListener;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;

import java.util.ArrayList;

public class DelicacyOrderActivity extends BaseActivity<SearchTabPagerBinding2> {

    public boolean showAll = true;
    public String selectedKey = null;

    @Override
    public final void onPostInit() {
        binding.searchBar.setSearchTextClickListener(new NavigationClickListener(19));
    }


    @Override
    public final void onBindCompleted() {
        // A missing or non-Boolean param1 leaves showAll at its default of true.
        Object object = getIntentSerializable("param1");
        if (object instanceof Boolean) {
            showAll = (boolean) object;
        }
        // A missing param2 gives null, which no key check matches, so the pager stays on its first
        // page.
        selectedKey = (String)getIntentSerializable("param2");
    }

    @Override
    public final View getToolbar() {
        return binding.searchBar;
    }


    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        binding.searchBar.setHintText(R.string.hint_search_cook_order);
        String[] strings = null;
        // Fragment order must match the order of the tab names in the chosen string array, since
        // the adapter pairs them by position.
        ArrayList list = new ArrayList();
        if (showAll) {
            strings = getResources().getStringArray(R.array.tab_added_order_name1);
            list.add(CommonUtils.createSettledCateFragment("ALL"));
            list.add(CommonUtils.createSettledCateFragment("PENDING"));
            list.add(CommonUtils.createSettledCateFragment("ACCEPTED"));
            list.add(CommonUtils.createSettledCateFragment("MEAL_READY"));
            list.add(CommonUtils.createSettledCateFragment("COMPLETED"));
            list.add(CommonUtils.createSettledCateFragment("CANCELLED"));
        } else {
            strings = getResources().getStringArray(R.array.tab_added_order_name2);
            list.add(CommonUtils.createSettledCateFragment("PENDING"));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(obtainFragmentManager(), list, strings);
        binding.viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every status fragment alive while the user
        // swipes between tabs.
        binding.viewPager.setOffscreenPageLimit(list.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Index follows the six-tab order: for example "COMPLETED" gives 4, the fifth tab. "ALL"
        // or any unknown key stays 0.
        int index = 0;
        if ("PENDING".equals(selectedKey)) {
            index = 1;
        }else if("ACCEPTED".equals(selectedKey)){
            index = 2;
        }else if("MEAL_READY".equals(selectedKey)){
            index = 3;
        }else if("COMPLETED".equals(selectedKey)){
            index = 4;
        }else if("CANCELLED".equals(selectedKey)){
            index = 5;
        }
        // Index 0 is already the pager's starting page, so it is only moved for the other keys,
        // with no animation.
        if (index > 0) {
            binding.viewPager.setCurrentItem(index, false);
        }
    }


}
