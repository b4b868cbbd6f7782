/*
 * Shows a paged list of nearby stores for the location held by an enclosing CatePageFragment,
 * found either as the direct parent or one level above a TabCateFragment. Loads go through the
 * refresh layout: dispatchLazyLoad, clearAndReload and the four setters call autoRefresh,
 * onRefresh then requests page 1, and onLoadMore requests pageIndex + 1. Each request sends the
 * coordinate, every filter, range and sort field, and the page size. The result is observed by a
 * PageLoadTask built with this fragment, the loading flag and the page number. Where the load and
 * setter paths find no location, they call showEmptyState instead of requesting.
 */
package com.velromex.heybang.cate;

import app.binding.RefreshListBinding8;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.timer.GridSpacingItemDecoration;
import util.ClickUtils;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.library.amap.model.PoiModel;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CatePageListFragment extends BaseFragment<RefreshListBinding8> implements RefreshLoadListener, com.ixlanor.mcadapter.OnItemClickListener {

    // Price range sent with every request; it stays 0 to 0 until setPriceRange accepts a pair with
    // 0 <= min <= max.
    public int rangeMin = 0;
    public int rangeMax = 0;
    // Items per request; setPageSize turns zero or a negative size into 25.
    public int pageSize = 25;

    // Sent with every request; setFilters treats a true value as a change and sets it back to
    // false.
    public boolean filterReset = false;
    public boolean filterFlagA = false;
    public boolean filterFlagB = false;
    public boolean filterFlagC = false;

    // Both sort flags start true and are sent with every request.
    public boolean sortFlagA = true;
    public boolean sortFlagB = true;

    // Read by onLoadMore to ask for the page after it; the requestPage parameter of the same name
    // shadows this field and does not assign it.
    public int pageIndex = 0;
    public MultiTypeAdapter adapter = null;
    public CateRepositoryViewModel viewModel = null;
    // Shared with the adapter by reference, so it is only cleared in place and never replaced.
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onInitData() {
        // Until this runs, onRefresh and onLoadMore return without requesting.
        viewModel = createViewModel(this, CateRepositoryViewModel.class);
    }

    @Override
    public final void onPreInit() {
        // Lifts the state layout off the bottom by the toolbar margin.
        ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) binding.stateLayout.getLayoutParams();
        lParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.toolbar_margin));
        binding.stateLayout.setLayoutParams(lParams);
        binding.listLayout.setBackgroundColor(getColorValue(R.color.color_F7F7F7));
        int spacing = getResources().getDimensionPixelSize(R.dimen.local_margin_20);
        int sideMargin = getResources().getDimensionPixelSize(R.dimen.local_margin_8);
        // The adapter renders the shared items list with two item types and reports row clicks to
        // onItemClick.
        adapter = new MultiTypeAdapter(this, items, TabCateAdapterItem1.class, TabCateAdapterItem4.class);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(spacing, 0);
        decoration.setOffsets(sideMargin, 0, sideMargin, spacing);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // Pull-to-refresh and load-more gestures call back into onRefresh and onLoadMore here.
        binding.refreshLayout.setRefreshListener(this);
        // SmartRefreshLayout starts a refresh only with a header (autoRefresh ends in state None
        // without one): the kit's classic header.
        binding.refreshLayout.setRefreshHeader(
                new com.library.glue.component.refreshlayout.GlueClassicsHeader(requireContext()));
    }

    @Override
    public final void dispatchLazyLoad() {
        // No view exists before creation or after destruction, so there is nothing to fill.
        if (binding == null) {
            return;
        }
        if (getPoiModel() == null) {
            showEmptyState();
            return;
        }
        // Loads only while the list is empty and no refresh is running, so returning to a filled
        // page keeps its rows and does not start a second refresh.
        if (items != null && items.isEmpty() && !binding.refreshLayout.isRefreshing()) {
            binding.stateLayout.setVisibility(View.INVISIBLE);
            binding.stateLayout2.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public final void onPauseHook() {
        if (binding != null) {
            // Ends any refresh or load-more indicator when the page pauses so it does not stay
            // spinning.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel == null) {
            return;
        }
        // Hides both state layouts before the first page arrives; onLoadMore leaves them alone and
        // requests without the loading flag.
        binding.stateLayout.setVisibility(View.INVISIBLE);
        binding.stateLayout2.setVisibility(View.GONE);
        requestPage(1, true);
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            requestPage(pageIndex + 1, false);
        }
    }

    // Page numbers start at 1, as onRefresh shows; the flags go out in the order A, C, B, followed
    // by filterReset, which differs from their field order.
    public final void requestPage(int pageIndex, boolean showLoading) {
        PoiModel poiModel = getPoiModel();
        if (poiModel == null) {
            showEmptyState();
            return;
        }
        // Element 0 and element 1 of the coordinate are passed as the first two request arguments.
        String[] coordinate = poiModel.getCoordinate();
        viewModel.throttledRequest(RestRepository.searchNearbyStores(coordinate[0], coordinate[1], filterFlagA, filterFlagC, filterFlagB,
                filterReset, rangeMin, rangeMax, pageSize, sortFlagA, sortFlagB, pageIndex)).observe(this,
                new PageLoadTask(this, showLoading, pageIndex, 3));
    }

    // Walks up the fragment tree: with TabCateFragment between this page and a CatePageFragment,
    // the location comes from the grandparent; any other arrangement gives null.
    public final synchronized PoiModel getPoiModel() {
        androidx.fragment.app.Fragment parent = getParentFragment();
        if (parent instanceof TabCateFragment) {
            parent = parent.getParentFragment();
        }
        if (parent instanceof CatePageFragment) {
            return ((CatePageFragment) parent).location;
        }
        return null;
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Only a LinearLayoutManager, which onPreInit installs, is scrolled; position 0 with offset 0
    // puts the first row flush at the top.
    public final synchronized void scrollToTop() {
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        }
    }

    // Used whenever no location is known: empties the list, stops both indicators and turns off
    // both gestures, so the user can only act through the tip.
    public final void showEmptyState() {
        if (items != null) {
            items.clear();
            notifyAdapterChanged();
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.stateLayout.setVisibility(View.INVISIBLE);
        int clr = getColorValue(R.color.color_53AB5B);
        SpannableString spannableString = new SpannableString(getString(R.string.cate_empty_tip_msg));
        // Highlight the tip text from offset 8 to the end.
        spannableString.setSpan(new ForegroundColorSpan(clr), 8, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.stateText2.setText(spannableString);
        binding.stateLayout2.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.stateText2)
    public synchronized void onStateText2Clicked() {
        // Ignores rapid repeat taps so one tap opens a single address screen.
        boolean fastClick = ClickUtils.isFastClick();
        if (!fastClick) {
            ActivityNavigator.openSelectAddress(requireActivity(), null);
        }
    }

    // Empties the list first; the reload runs only when the view exists and visibleLoaded is set,
    // otherwise the empty list makes dispatchLazyLoad reload it later.
    public final synchronized void clearAndReload() {
        if (items != null) {
            items.clear();
            notifyAdapterChanged();
        }
        if (binding != null && visibleLoaded) {
            binding.stateLayout.setVisibility(View.INVISIBLE);
            binding.stateLayout2.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        }
    }

    // Example: setPageSize(0) becomes 25, and if 25 is already set the method returns without
    // reloading.
    public final void setPageSize(int size) {
        if (size <= 0) {
            size = 25;
        }
        if (pageSize == size) {
            return;
        }
        pageSize = size;
        if (getPoiModel() == null) {
            showEmptyState();
            return;
        }
        // Changed settings restart from the top of the list.
        scrollToTop();
        binding.stateLayout.setVisibility(View.INVISIBLE);
        binding.stateLayout2.setVisibility(View.GONE);
        // Ends any running refresh before starting a new one that uses the changed settings.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.autoRefresh();
    }

    public final void setFilters(boolean flagC, boolean flagA, boolean flagB) {
        // Comparing string forms works out to comparing the booleans; it returns early only when
        // filterReset is false and all three flags match, so filterReset true with the same flags
        // still reloads.
        if (TextUtils.equals(String.valueOf(false), String.valueOf(filterReset))
                && TextUtils.equals(String.valueOf(flagA), String.valueOf(filterFlagA))
                && TextUtils.equals(String.valueOf(flagB), String.valueOf(filterFlagB))
                && TextUtils.equals(String.valueOf(flagC), String.valueOf(filterFlagC))) {
            return;
        }
        // The parameter order (C, A, B) differs from the field order, so callers must pass flagC
        // first.
        filterFlagC = flagC;
        filterFlagB = flagB;
        filterFlagA = flagA;
        filterReset = false;
        if (getPoiModel() == null) {
            showEmptyState();
            return;
        }
        scrollToTop();
        binding.stateLayout.setVisibility(View.INVISIBLE);
        binding.stateLayout2.setVisibility(View.GONE);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.autoRefresh();
    }

    public final void setPriceRange(int min, int max) {
        // Invalid pairs are dropped without notice: (10, 5) and (-1, 5) are ignored, as is the
        // initial (0, 0) because it has not changed.
        if (min < 0 || max < min || (rangeMin == min && rangeMax == max)) {
            return;
        }
        rangeMin = min;
        rangeMax = max;
        if (getPoiModel() == null) {
            showEmptyState();
            return;
        }
        scrollToTop();
        binding.stateLayout.setVisibility(View.INVISIBLE);
        binding.stateLayout2.setVisibility(View.GONE);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.autoRefresh();
    }

    public final void setSortFlags(boolean sortA, boolean sortB) {
        // Returns early when neither sort flag changed, so repeated taps on the same sort do not
        // reload.
        if (TextUtils.equals(String.valueOf(sortB), String.valueOf(sortFlagB))
                && TextUtils.equals(String.valueOf(sortA), String.valueOf(sortFlagA))) {
            return;
        }
        sortFlagA = sortA;
        sortFlagB = sortB;
        if (getPoiModel() == null) {
            showEmptyState();
            return;
        }
        scrollToTop();
        binding.stateLayout.setVisibility(View.INVISIBLE);
        binding.stateLayout2.setVisibility(View.GONE);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void onItemClick(com.ixlanor.mcadapter.McItem item, View v, int position, Object data) {
        // Row data must be a StoreModel; any other type fails the cast.
        ActivityNavigator.openOrderMeal((StoreModel) data);
    }

    /** Redraws the list under the name the page load task calls. */
    public final void refreshAdapter() {
        notifyAdapterChanged();
    }

}
