/*
 * Pairs a text tab panel with a pager holding two mine fragments, one created with UN_RECEIVE and
 * one with RECEIVED. Clicking a tab moves the pager, and selecting a page updates the panel's
 * highlighted item, so the two stay in step in both directions.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import app.binding.TextPanelPagerBinding;
import app.nav.CommonUtils;
import app.sort.PageChangeListener;
import util.ClickUtils;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import panel.OnTextItemClickListener;

import java.util.ArrayList;

@Deprecated
@SuppressLint("NonConstantResourceId")
public class DoingsCouponActivity extends BaseActivity<TextPanelPagerBinding> implements OnTextItemClickListener, PageChangeListener {

    public TabPagerAdapter pagerAdapter = null;//界面页面适配器

    @Override
    public final void initViews() {
        this.setToolbarIconClick(false);
        //Tab
        this.binding.textPanel.setItems(this.getResources().getStringArray(2130903061), this);
        //Fragment
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        // The fragment order has to match the tab order from the string array, since tab index i
        // is used directly as page index i.
        fragmentArrayList.add(CommonUtils.createMineFragment("UN_RECEIVE"));
        fragmentArrayList.add(CommonUtils.createMineFragment("RECEIVED"));
        this.pagerAdapter = new TabPagerAdapter(
                this.getSupportFragmentManager(),
                fragmentArrayList
        );
        this.binding.viewPager2.addOnPageChangeListener(this);
        this.binding.viewPager2.setAdapter(this.pagerAdapter);
    }

    @Override
    public final void onPageSelected(int index) {
        // Keeps the tab panel in step when the user swipes the pager.
        this.binding.textPanel.updateSelection(index);
    }

    @Override
    public final void onPageScrolled(float arg0, int arg1) {

    }

    @Override
    public final void onTextItemClick(int index) {
        this.binding.viewPager2.setCurrentItem(index, false);
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {

    }

    @OnClick(2131361886)
    public synchronized void onActionLayoutClicked() {
        // Repeated clicks that arrive too quickly return at once; synchronized makes concurrent
        // calls take this check one at a time.
        if (ClickUtils.isFastClick())
            return;
    }

}
