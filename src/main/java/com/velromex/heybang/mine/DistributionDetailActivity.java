/*
 * Hosts three list fragments in a view pager and switches between them with three buttons.
 * initViews builds the pager, and currentTab records which button is selected. Each click handler
 * ignores fast repeats and clicks on the tab already selected. Otherwise it highlights its own
 * button, greys the other two and moves the pager straight to the matching page.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;

import app.binding.TabPagerBinding3;
import util.ClickUtils;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class DistributionDetailActivity extends BaseActivity<TabPagerBinding3> {

    /**
     * Index of the highlighted button and of the pager page; the pager also starts on page 0.
     */
    public int currentTab;

    public DistributionDetailActivity() {
        this.currentTab = 0;
    }

    @Override
    public final void initViews() {
        resetToolbar();

        List<Fragment> fragments = new ArrayList<>();

        // This order sets the page index each button targets: 0, 1 and 2.
        fragments.add(new DistributionListFragment());
        fragments.add(new DistributionDetailListFragment());
        fragments.add(new DistributionListFragment2());

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);

        // The limit equals the page count, so all three pages stay alive while switching.
        this.binding.viewPager.setOffscreenPageLimit(fragments.size());
        this.binding.viewPager.setAdapter(adapter);
    }

    public final synchronized void switchTab(int position) {
        // Passing false switches pages without the scroll animation.
        binding.viewPager.setCurrentItem(position, false);
    }

    // 好友订单
    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Clicking the tab that is already selected does nothing.
        if (this.currentTab == 0) {
            return;
        }
        this.currentTab = 0;
        this.binding.actionBtn1.setTextColor(getColor(R.color.col_white));
        this.binding.actionBtn1.setBackgroundResource(R.drawable.shape_circle_primary_color);

        this.binding.actionBtn2.setTextColor(getColor(R.color.col_black));
        this.binding.actionBtn2.setBackgroundResource(R.drawable.shape_corner_border_grey);

        this.binding.actionBtn3.setTextColor(getColor(R.color.col_black));
        this.binding.actionBtn3.setBackgroundResource(R.drawable.shape_corner_border_grey);

        this.switchTab(this.currentTab);
    }

    // 分佣明细
    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (this.currentTab == 1) {
            return;
        }
        this.currentTab = 1;
        this.binding.actionBtn2.setTextColor(getColor(R.color.col_white));
        this.binding.actionBtn2.setBackgroundResource(R.drawable.shape_circle_primary_color);

        this.binding.actionBtn1.setTextColor(getColor(R.color.col_black));
        this.binding.actionBtn1.setBackgroundResource(R.drawable.shape_corner_border_grey);

        this.binding.actionBtn3.setTextColor(getColor(R.color.col_black));
        this.binding.actionBtn3.setBackgroundResource(R.drawable.shape_corner_border_grey);

        this.switchTab(this.currentTab);
    }

    // 提现明细
    @OnClick(R.id.action_btn3)
    public synchronized void onActionBtn3Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (this.currentTab == 2) {
            return;
        }
        this.currentTab = 2;
        this.binding.actionBtn3.setTextColor(getColor(R.color.col_white));
        this.binding.actionBtn3.setBackgroundResource(R.drawable.shape_circle_primary_color);

        this.binding.actionBtn1.setTextColor(getColor(R.color.col_black));
        this.binding.actionBtn1.setBackgroundResource(R.drawable.shape_corner_border_grey);

        this.binding.actionBtn2.setTextColor(getColor(R.color.col_black));
        this.binding.actionBtn2.setBackgroundResource(R.drawable.shape_corner_border_grey);

        this.switchTab(this.currentTab);
    }
}
