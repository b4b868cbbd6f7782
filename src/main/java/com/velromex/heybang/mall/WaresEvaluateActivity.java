/*
 * Shows a product's reviews as two tabs: a score page given the whole goods model, and a user-post
 * list given only its goods id. onBindCompleted reads the model and an optional starting tab from
 * the intent. initViews then builds the pager, puts counts into both tab titles and jumps to the
 * requested tab. updateTotal lets the post list refresh the second tab's count later.
 */
package com.velromex.heybang.mall;

import app.helper.AppUtils;
import app.binding.TabPagerBinding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.repository.model.GoodsModel;

import java.util.ArrayList;

public class WaresEvaluateActivity extends BaseActivity<TabPagerBinding> {

    /**
     * -1 means no tab was requested; only 0 and 1 move the pager.
     */
    public int tabIndex = -1;
    public GoodsModel goodsModel = null;

    @Override
    public final void onBindCompleted() {
        this.goodsModel = (GoodsModel) getIntentSerializable("param1");
        // Any extra that is not an Integer leaves tabIndex at -1.
        Object obj = getIntentSerializable("param2");
        if (obj instanceof Integer) {
            this.tabIndex = (int) obj;
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        ArrayList<String> tabTitleList = new ArrayList<>();
        tabTitleList.add(getString(R.string.evaluate_tab_goods));
        tabTitleList.add(getString(R.string.evaluate_tab_note));

        ArrayList<Fragment> pagerList = new ArrayList<>();
        // goodsModel must already be set by onBindCompleted; a null model fails at getGoodsId
        // below.
        GoodsModel item = goodsModel;
        Fragment scoreFragment = new GoodsScoreFragment();
        Bundle scoreArgs = new Bundle();
        scoreArgs.putSerializable("param1", item);
        scoreFragment.setArguments(scoreArgs);
        pagerList.add(scoreFragment);
        String goodsId = item.getGoodsId();
        Fragment ugcFragment = new UgcListFragment();
        Bundle ugcArgs = new Bundle();
        ugcArgs.putSerializable("param1", goodsId);
        ugcFragment.setArguments(ugcArgs);
        pagerList.add(ugcFragment);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), pagerList, tabTitleList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Tabs exist only after setupWithViewPager, so the counts are written into the titles
        // after it; the goods tab reads its base title, a space, then the formatted count.
        int count = item.getGoodsScoreNonNull().getCount();
        if (binding != null && binding.tabLayout.getTabCount() > 0) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
            if (tab != null) {
                tab.setText(getString(R.string.evaluate_tab_goods) + " " + AppUtils.formatCount(count));
            }
        }

        updateNoteCountTab(item.getNoteCount());

        int index = tabIndex;
        if (index == 0 || index == 1) {
            binding.viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * The tab-count guard makes a call that arrives before the second tab exists do nothing.
     */
    public final void updateNoteCountTab(int noteCount) {
        if (binding != null && binding.tabLayout.getTabCount() > 1) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
            if (tab != null) {
                tab.setText(getString(R.string.evaluate_tab_ugc, noteCount));
            }
        }
    }

    /** The notes tab's count, as the notes list reports its total. */
    public final void updateTotal(int total) {
        updateNoteCountTab(total);
    }
}
