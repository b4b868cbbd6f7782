/*
 * Hosts three coupon list pages for the statuses UN_RECEIVE, RECEIVED and EXPIRED in a ViewPager,
 * with a text panel serving as the tab strip. A panel click switches the page without animation,
 * and a page change updates the panel highlight and currentTab, so the two stay in step.
 * initialTab comes from the arguments in onInitView and must already be set when onPreInit runs,
 * or the deferred switch for tab 1 is not posted.
 */
package com.velromex.heybang.mine;

import app.binding.PagerPanelBinding;
import app.nav.CommonUtils;
import app.sort.PageChangeListener;

import panel.OnTextItemClickListener;

import android.annotation.SuppressLint;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.main.DeferredUiAction;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class CouponTabsFragment extends
        BaseFragment<PagerPanelBinding> implements OnTextItemClickListener, PageChangeListener {

    /**
     * Holds the page objects from CommonUtils.createMineFragment in page order 0 to 2; the
     * coupon_titles array must list its titles in that same order.
     */
    public final ArrayList tabTitles = new ArrayList<>();

    public TabPagerAdapter pagerAdapter = null;
    /**
     * Stays -1 when no Integer argument was given.
     */
    public int initialTab = -1;
    public int currentTab = 0;

    @Override
    public final void onInitView() {
        Object currentTabValue = getArgumentValue("param1");
        // A missing or non-Integer argument fails this check and leaves initialTab at -1.
        if (currentTabValue instanceof Integer) {
            initialTab = (Integer) currentTabValue;
        }
    }

    @Override
    public final void onPreInit() {
        //优惠券标题
        this.binding.textPanel.setItems(
                this.getResources().getStringArray(R.array.coupon_titles), this
        );
        tabTitles.add(
                CommonUtils.createMineFragment("UN_RECEIVE")
        );
        tabTitles.add(
                CommonUtils.createMineFragment("RECEIVED")
        );
        tabTitles.add(
                CommonUtils.createMineFragment("EXPIRED")
        );
        pagerAdapter = new TabPagerAdapter(
                this.getChildFragmentManager(), tabTitles
        );
        this.binding.viewPager3.addOnPageChangeListener(this);
        this.binding.viewPager3.setAdapter(pagerAdapter);
        // Only an initial tab of 1 posts the deferred action; it runs on a later pass of the UI
        // loop, after the pager has its adapter.
        if (initialTab == 1) {
            this.binding.viewPager3.post(new DeferredUiAction(this, 8));
        }
    }

    @Override
    public final void dispatchLazyLoad() {
        // Only marks a pending load; this fragment starts no request itself.
        pendingLoad = true;
    }

    @Override
    public final void onPageSelected(int index) {
        this.binding.textPanel.updateSelection(index);
        currentTab = index;
    }

    @Override
    public final void onPageScrolled(float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onTextItemClick(int position) {
        // Passing false switches without animation; onPageSelected then updates the panel and
        // currentTab.
        this.binding.viewPager3.setCurrentItem(position, false);
    }

}
