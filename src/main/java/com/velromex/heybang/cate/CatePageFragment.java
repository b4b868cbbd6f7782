/*
 * Hosts the catering tab: a one-page pager holding TabCateFragment, a tab strip with a title tab
 * next to a disabled second tab, and a location label. The location lives in OrderLabels.
 * onLazyLoad reads the saved POI, updateLocation saves a newly picked one, and onAddressChanged
 * follows edits to the delivery address the current POI came from. When the location changes,
 * refreshListFragment reaches two levels down to the first page's first child list and calls
 * clearAndReload.
 */
package com.velromex.heybang.cate;

import app.binding.TabLocationBinding;
import app.dialog.ActionClickListener;
import app.media3.DensityUtil;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;
import app.sort.PageChangeListener;
import util.ClickUtils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import butterknife.OnClick;

import com.library.amap.model.PoiModel;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class CatePageFragment extends BaseFragment<TabLocationBinding> implements PageChangeListener {
    public int tabPosition = 0;
    public PoiModel location = null;
    /**
     * Makes sure the pager post in dispatchLazyLoad happens only once.
     */
    public boolean pagerPosted = false;
    public boolean poiInitialized = false;
    public final ArrayList pages = new ArrayList();

    /**
     * The first call publishes the location held at that moment to OrderLabels.defaultPoi, exactly
     * once. After that, the field is replaced by the saved POI, and the default label is shown
     * when there is none.
     */
    @Override
    public final void onLazyLoad() {
        PoiModel current = this.location;
        synchronized (this) {
            if (!this.poiInitialized) {
                this.poiInitialized = true;
                OrderLabels.defaultPoi = current;
            }
        }
        PoiModel savedPoi = OrderLabels.loadSavedPoi();
        this.location = savedPoi;
        if (this.location != null) {
            binding.tabLocation.setText(savedPoi.getTitle());
        } else {
            binding.tabLocation.setText(2131951833);
        }
    }

    /**
     * Pages and titles are added in the same order so TabPagerAdapter pairs them. The offscreen
     * limit equals the page count, so every page stays alive.
     */
    @Override
    public final void onPreInit() {
        binding.appbar.post(new AppbarTopMarginTask(this, 0));
        ArrayList titleList = new ArrayList();
        titleList.add(getString(2131952291));
        pages.add(new TabCateFragment());
        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), pages, titleList));
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.addOnPageChangeListener(this);

        TextView actualTitle = new TextView(this.requireContext());
        actualTitle.setTextColor(this.getColorValue(2131099770));
        actualTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.toPx(16.0f));
        actualTitle.setText(getString(2131952291));
        actualTitle.setOnClickListener(new NoOpClickListener());
        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setCustomView(actualTitle);
        binding.tabLayout.addTab(tab);

        TextView placeHolder = new TextView(this.requireContext());
        placeHolder.setTextColor(this.getColorValue(2131100102));
        placeHolder.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.toPx(16.0f));
        placeHolder.setText(getString(2131952181));
        placeHolder.setOnClickListener(new ActionClickListener(this, 6));
        // The second tab cannot be focused, clicked or selected, but its text view keeps its own
        // ActionClickListener with mode 6.
        TabLayout.Tab holderTab = binding.tabLayout.newTab();
        holderTab.setCustomView(placeHolder);
        holderTab.view.setFocusable(false);
        holderTab.view.setClickable(false);
        holderTab.view.setEnabled(false);
        binding.tabLayout.addTab(holderTab);
    }

    /**
     * After the first lazy load, it posts AppbarTopMarginTask in mode 1 once the pager has been
     * laid out.
     */
    @Override
    public final void dispatchLazyLoad() {
        super.dispatchLazyLoad();
        if (!this.pagerPosted) {
            this.pagerPosted = true;
            binding.viewPager.post(new AppbarTopMarginTask(this, 1));
        }
    }

    @Override
    public final void onResumeLoad() {
        this.pendingLoad = true;
    }

    @Override
    public final void onPageScrolled(float offset, int position) {
    }

    /**
     * Does nothing when the new centre equals the current one. For example, a POI at the same
     * centre with another title leaves the old label. Otherwise it updates the label, the field
     * and the saved POI, then reloads the list.
     */
    public final synchronized void updateLocation(final PoiModel poi) {
        if (this.location != null) {
            if (TextUtils.equals(this.location.getCenter(), poi.getCenter())) {
                return;
            }
        }
        binding.tabLocation.setText(poi.getTitle());
        this.location = poi;
        OrderLabels.savePoi(poi);
        this.refreshListFragment();
    }

    /**
     * With a location set, only an address whose id matches the location's address id is applied.
     * Its label is always updated, but the list reloads only when the centre moved. With no
     * location, any address is adopted and the list reloads. Neither path calls savePoi.
     */
    public final synchronized void onAddressChanged(DeliveryAddressModel address) {
        if (this.location != null) {
            if (!TextUtils.equals(address.getId(), this.location.getAddressId())) {
                return;
            }
            PoiModel converted = OrderLabels.addressToPoi(address);
            String oldCenter = this.location.getCenter();
            String newCenter = converted.getCenter();
            this.location = converted;
            binding.tabLocation.setText(this.location.getTitle());
            if (!TextUtils.equals(oldCenter, newCenter)) {
                this.refreshListFragment();
            }
        } else {
            PoiModel converted = OrderLabels.addressToPoi(address);
            this.location = converted;
            binding.tabLocation.setText(converted.getTitle());
            this.refreshListFragment();
        }
    }

    /**
     * Locks this fragment and then the tab fragment, and stops at any level with no pages or
     * children.
     */
    public final synchronized void refreshListFragment() {
        if (this.pages == null) {
            return;
        }
        if (this.pages.isEmpty()) {
            return;
        }
        final Fragment fragment = (Fragment) this.pages.get(0);
        if (fragment instanceof TabCateFragment) {
            final TabCateFragment tabFragment = (TabCateFragment) fragment;
            synchronized (tabFragment) {
                if (tabFragment.fragments == null) {
                    return;
                }
                if (tabFragment.fragments.isEmpty()) {
                    return;
                }
                final Fragment subFragment = (Fragment) tabFragment.fragments.get(0);
                if (subFragment instanceof CatePageListFragment) {
                    final CatePageListFragment listFragment = (CatePageListFragment) subFragment;
                    listFragment.clearAndReload();
                }
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.tabPosition = position;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.pendingLoad = true;
    }

    /**
     * Fast repeated taps are ignored. The address picker gets the current location, which can be
     * null.
     */
    @OnClick({2131363682})
    public synchronized void onTabLocationLayoutClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        ActivityNavigator.openSelectAddress(this.requireActivity(), this.location);
    }
}
