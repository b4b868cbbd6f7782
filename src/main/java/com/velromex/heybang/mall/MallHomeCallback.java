/*
 * Handles several kinds of mall home responses for one MallFragment, with the mode number picking
 * the kind. Mode 0 handles the order count, 1 the cart count, 2 banners, 3 categories, and any
 * other value handles promotions. In mode 3, onResult only fills the fragment's empty category
 * list, and an empty result goes through showToast, which fills that list from locally stored
 * categories. onErrorFallback then turns the category list into tab titles and pages, once only.
 * The promotion path and the tab building both lock on the fragment while they change its lists
 * and views.
 */
package com.velromex.heybang.mall;

import app.helper.AppUtils;
import app.monitor.CallbackMonitor;
import analytics.AnalyticsTracker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.OrderTabModel;
import com.velromex.heybang.framework.repository.model.PromotionModel;
import com.velromex.heybang.framework.repository.model.WaresClassifyModel;

import java.util.ArrayList;
import java.util.List;

public final class MallHomeCallback extends ToastObserver {

    /**
     * Chosen at construction. onErrorFallback and showToast only behave differently for mode 3.
     */
    public final int mode;

    public final MallFragment fragment;

    /**
     * Passes false to the base observer. The one-argument constructor uses the base default
     * instead and always sets mode 3.
     */
    public MallHomeCallback(MallFragment fragment, int mode) {
        super(false);
        this.mode = mode;
        this.fragment = fragment;
    }

    public MallHomeCallback(MallFragment fragment) {
        super();
        this.mode = 3;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onErrorFallback() {
        switch (mode) {
            case 3: {
                CallbackMonitor.onCallback();
                MallFragment fragment = this.fragment;
                // Locks on the fragment, the same monitor the promotion branch holds while it
                // fills its panel.
                synchronized (fragment) {
                    ArrayList categoryList = fragment.categoryList;
                    if (categoryList != null && !categoryList.isEmpty()) {
                        ArrayList tabTitles = fragment.tabTitles;
                        // Building only when tabTitles is empty makes this a one-time step: a
                        // later call finds the default title already in the list and adds nothing,
                        // so tabs are not duplicated.
                        if (tabTitles != null && tabTitles.isEmpty()) {
                            // The first title is a fixed string resource, and no page is added for
                            // it here, so this step adds one more title than pages.
                            fragment.tabTitles.add(fragment.getString(2131952853));
                            for (WaresClassifyModel model : fragment.categoryList) {
                                String tabName = model.getTabName();
                                // Categories with an empty tab name get neither a title nor a
                                // page. For example, categories named A, empty and B add the
                                // titles [default, A, B] and two pages.
                                if (!TextUtils.isEmpty(tabName)) {
                                    fragment.tabTitles.add(tabName);
                                    ArrayList pages = fragment.fragmentList;
                                    String id = model.getId();
                                    Fragment page = new MallWaresFragment();
                                    Bundle bundle = new Bundle();
                                    // The category id reaches the page under the key param1.
                                    bundle.putSerializable("param1", id);
                                    page.setArguments(bundle);
                                    pages.add(page);
                                }
                            }
                            fragment.refreshPager();
                            // The offscreen limit equals the page count, so every page is kept
                            // alive.
                            fragment.binding.viewPager2.setOffscreenPageLimit(fragment.fragmentList.size());
                            fragment.binding.textPanel.setItems(fragment.tabTitles, fragment);
                            // Tabs are only shown when there is more than the default tab
                            fragment.binding.labelLayout.setVisibility(fragment.tabTitles.size() > 1 ? View.VISIBLE : View.GONE);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onResult(Object result) {
        switch (mode) {
            case 0: {
                // Stores the order count on the fragment and shows it as the ORDER badge.
                int count = ((OrderTabModel) result).getTabCount();
                this.fragment.orderCount = count;
                this.fragment.updateBadge(count, "ORDER");
                // Modes 0, 1, 3 and the default all post these same two simple events after
                // handling the result; mode 2 posts none.
                AppUtils.postSimpleEvent(5001);
                AppUtils.postSimpleEvent(300);
                break;
            }
            case 1: {
                // Unboxing throws if the result is null.
                int count = (Integer) result;
                this.fragment.cartCount = count;
                this.fragment.updateBadge(count, "SHOPPING_CART");
                AppUtils.postSimpleEvent(5001);
                AppUtils.postSimpleEvent(300);
                break;
            }
            case 2: {
                List bannerList = (List) result;
                // A null or empty banner list leaves the previous banners and fragment.bannerList
                // unchanged.
                if (!(bannerList == null || bannerList.isEmpty())) {
                    this.fragment.bannerList = bannerList;
                    this.fragment.binding.banner.setItems(bannerList, false);
                    AnalyticsTracker.record(bannerList, "mallBanner");
                }
                break;
            }
            case 3: {
                List categoryList = (List) result;
                // In mode 3, showToast does not show a message; it falls back to the locally
                // stored categories.
                if (categoryList == null || categoryList.isEmpty()) {
                    showToast(null);
                } else {
                    AnalyticsTracker.record(categoryList, "c_mall_wares_classify");
                    ArrayList currentList = this.fragment.categoryList;
                    // Only an empty list is filled, so repeated results are not appended and a
                    // list already filled from storage is kept.
                    if (currentList != null && currentList.isEmpty()) {
                        currentList.addAll(categoryList);
                    }
                }
                AppUtils.postSimpleEvent(5001);
                AppUtils.postSimpleEvent(300);
                break;
            }
            default: {
                // Default mode handles the promotion list.
                List promotionList = (List) result;
                if (!(promotionList == null || promotionList.isEmpty())) {
                    ArrayList namedPromotions = new ArrayList<>();
                    for (PromotionModel model : (List<PromotionModel>) promotionList) {
                        // Keeps promotions whose non-null name is not blank after trimming. For
                        // example, the names "Sale", "  " and "New" leave two entries.
                        if (!TextUtils.isEmpty(model.getPromotionNameNonNull().trim())) {
                            namedPromotions.add(model);
                        }
                    }
                    // goodsList is replaced even when filtering leaves it empty, but the scrolling
                    // panel is filled only when at least one entry remains.
                    this.fragment.goodsList = namedPromotions;
                    if (!this.fragment.goodsList.isEmpty()) {
                        MallFragment fragment = this.fragment;
                        List promotions = fragment.goodsList;
                        synchronized (fragment) {
                            ArrayList names = new ArrayList<>();
                            for (PromotionModel model : (List<PromotionModel>) promotions) {
                                names.add(model.getPromotionName());
                            }
                            // Clears the selection before the scrolling panel gets the new names,
                            // which are read with getPromotionName rather than the non-null
                            // variant.
                            fragment.selectedIndex = -1;
                            fragment.binding.textPanel2.setItems(names, fragment.cellListener);
                            fragment.binding.textPanel2.startScroll();
                            fragment.binding.activityLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                AppUtils.postSimpleEvent(5001);
                AppUtils.postSimpleEvent(300);
                break;
            }
        }
    }

    @Override
    public void showToast(String errMsg) {
        switch (mode) {
            case 3: {
                // Fall back to the cached categories when nothing was loaded
                ArrayList categoryList = this.fragment.categoryList;
                // Follows the same empty-only rule as onResult, so stored categories are never
                // mixed into a list that already has entries.
                if (categoryList != null && categoryList.isEmpty()) {
                    List cachedList = this.fragment.viewModel.localStorage.getWaresClassifies();
                    if (cachedList != null && !cachedList.isEmpty()) {
                        this.fragment.categoryList.addAll(cachedList);
                    }
                }
                break;
            }
            // Every mode other than 3 shows the message through the base observer.
            default:
                super.showToast(errMsg);
        }
    }
}
