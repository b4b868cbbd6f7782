/*
 * Shows the member's coupons as a paged list with pull-to-refresh and load-more. A refresh
 * requests page 1, and a load-more requests the page after page; both ask for ten coupons sorted
 * by storeId ascending. Each response goes to a PageLoadTask together with whether it is the first
 * page and its page number. The task fills items, which is the same list the adapter draws, and
 * then calls refreshAdapter. A lazy load starts a refresh only when the list is empty and no
 * refresh is running. Tapping a child view in a row posts an event for a logged-in user and closes
 * the activity otherwise.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlanor.mcadapter.RowChildClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalStorage;

import app.binding.FrameListBinding;
import app.timer.GridSpacingItemDecoration;
import app.helper.AppUtils;
import refresh.RefreshLoadListener;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CouponListFragment2 extends BaseFragment<FrameListBinding> implements RefreshLoadListener, RowChildClickListener {
    // loadNextPage requests page + 1, so page has to follow the last page that loaded.
    public int page = 0;
    public String sortKey = null;
    // The store of the last coupon listed; the next coupon of another store gets a header row.
    public String lastStoreId = null;
    // Created in onInitData. Both load methods do nothing while it is still null.
    public OrderViewModel2 viewModel = null;
    // Built in onPreInit over dataArray. Before that point, notifyAdapterChanged does nothing.
    public MultiTypeAdapter adapter = null;
    // Raw list shared by the adapter and the page loader. It holds rows of both adapter item
    // types.
    public final ArrayList dataArray = new ArrayList<>();
    // The page loader (PageLoadTask) fills the list under this name.
    public final ArrayList items = dataArray;


    @Override
    public final void onPreInit() {
        binding.stateIcon.setImageResource(R.drawable.ic_no_gift);
        binding.listLayout.setBackgroundColor(getColorValue(R.color.white));
        int OrderHorizontalPadding = getResources().getDimensionPixelSize(R.dimen.store_item_spacing);
        int gSize = getResources().getDimensionPixelSize(R.dimen.order_horizontal_padding);
        // The adapter reads dataArray directly, so rows that the loader adds to items appear once
        // notifyDataSetChanged runs.
        adapter = new MultiTypeAdapter(this, dataArray,
                new Class[]{CouponAdapterItem1.class, CouponAdapterItem2.class});
        // OrderHorizontalPadding actually holds store_item_spacing and goes to the decoration's
        // constructor. gSize holds order_horizontal_padding and sets equal left and right offsets,
        // with zero top and bottom.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(OrderHorizontalPadding, 0);
        decoration.setOffsets(gSize, 0, gSize, 0);
        binding.recyclerView.addItemDecoration(decoration);
        // Throws IllegalStateException if the fragment is not attached, before getContext is used
        // for the layout manager.
        requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // Pull-to-refresh and load-more from the layout arrive in onRefresh and onLoadMore of this
        // fragment.
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void dispatchLazyLoad() {
        // Loads only into an empty list with no refresh in progress, so a list that already has
        // rows is kept when this runs again. The empty-state view is hidden before the refresh
        // starts.
        if (binding != null && dataArray != null && dataArray.isEmpty() && !binding.refreshLayout.isRefreshing()) {
            binding.stateLayout.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * The page loader (PageLoadTask) shows the rows it put in the list.
     */
    public final void refreshAdapter() {
        notifyAdapterChanged();
    }

    public final void notifyAdapterChanged() {
        // Does nothing until onPreInit has built the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onInitData() {
        viewModel = createViewModel(this, OrderViewModel2.class);
    }


    @Override
    public final void onRefresh() {
        loadFirstPage();
    }

    @Override
    public final void onLoadMore() {
        loadNextPage();
    }

    public final void loadFirstPage() {
        if (viewModel != null) {
            // Always asks for page 1 with ten coupons per page. The true flag marks the response
            // for PageLoadTask as a first page.
            viewModel.throttledRequest(RestRepository.getMemberCoupons(1, "storeId", "asc", 1, 10))
                    .observe(this, new PageLoadTask(this, true, 1, 26));
        }

    }

    public final void loadNextPage() {
        if (viewModel != null) {
            // page is not changed here. For example, with page at 2 the request is for page 3, and
            // every call before page moves on asks for page 3 again.
            int curPage = page + 1;
            viewModel.throttledRequest(RestRepository.getMemberCoupons(1, "storeId", "asc", curPage, 10))
                    .observe(this, new PageLoadTask(this, false, curPage, 26));
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        // Every child click does the same thing, whatever the view or position: logged-in users
        // post the event, and anyone else gets the host activity closed.
        if (LocalStorage.isLoggedIn()){
            AppUtils.postEventWithObject(201, 0);
        }else
            requireActivity().finish();
    }
}
