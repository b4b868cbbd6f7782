/*
 * Coupon section with two pages, CouponListFragment and CouponListFragment2, in a pager driven by
 * a text panel whose titles come from coupon_tab_titles. The panel and the pager both report to
 * this class, and onTabSelected moves both of them, plus currentPosition, to the same index. The
 * param1 argument becomes initialPosition, and a tap on actionLayout opens CouponHistoryActivity.
 */
package com.velromex.heybang.mall;

import app.binding.TextPanelPagerBinding;

import android.annotation.SuppressLint;

import app.listener.OnTextItemClickListener;
import app.sort.PageChangeListener;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.helper.AppUtils;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.main.DeferredUiAction;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class CouponFragment extends BaseFragment<TextPanelPagerBinding> implements OnTextItemClickListener, PageChangeListener {

    /**
     * Set from the param1 argument in onInitView; stays -1 when the argument is absent or is not
     * an Integer.
     */
    public int initialPosition = -1;
    public int currentPosition = 0;
    public TabPagerAdapter pagerAdapter = null;
    public final ArrayList fragmentList = new ArrayList<>();

    @Override
    public final void onPreInit() {
        binding.textPanel.setItems(getResources().getStringArray(R.array.coupon_tab_titles), this);
        fragmentList.add(new CouponListFragment());
        fragmentList.add(new CouponListFragment2());

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList);

        binding.viewPager2.addOnPageChangeListener(this);
        binding.viewPager2.setAdapter(pagerAdapter);
        // Only position 0 posts a deferred action to the pager, and that action runs later on the
        // UI thread; initialPosition counts here only if onInitView has already set it.
        if (initialPosition == 0) {
            binding.viewPager2.post(new DeferredUiAction(this, 2));
        }
    }

    @OnClick(R.id.actionLayout)
    public synchronized void onActionLayoutClicked() {
        // A fast repeated tap is dropped before anything else runs.
        if (AppUtils.isFastClick())
            return;
        // Holding the ActivityNavigator class lock keeps this check and launch from interleaving
        // with other code that locks the same class.
        synchronized (ActivityNavigator.class) {
            if (!app.helper.AppUtils.isRecordedToday(CouponHistoryActivity.class, 500L)) {
                ActivityLauncher.startActivity(MyApplication.instance, CouponHistoryActivity.class);
            }
        }
    }

    @Override
    public final void dispatchLazyLoad() {
        // Only sets the flag; the load itself is left to whatever reads pendingLoad.
        pendingLoad = true;
    }

    @Override
    public final void onTabSelected(int index) {
        binding.textPanel.updateSelection(index);
        binding.viewPager2.setCurrentItem(index, false);
        currentPosition = index;
    }

    @Override
    public final void onPageScrolled(float position, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        onTabSelected(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onInitView() {
        Object param1 = getArgumentValue("param1");
        if (param1 instanceof Integer) {
            initialPosition = (Integer) param1;
        }
    }
}
