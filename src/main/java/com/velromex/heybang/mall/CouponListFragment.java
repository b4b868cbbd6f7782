/*
 * Lazily loaded, pull-to-refresh list of the member's coupons. When dispatchLazyLoad runs while
 * the list is empty, it starts a refresh. onRefresh asks the view model for page 1 and onLoadMore
 * asks for the page after page, and each result is observed by a PageLoadTask bound to this
 * fragment. coupons is the list the adapter draws, and notifyAdapterChanged redraws it after it
 * changes.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import app.binding.FrameListBinding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.helper.AppUtils;
import app.refresh.RefreshLoadListener;
import app.timer.GridSpacingItemDecoration;
import cn.jpush.android.ab.ScreenHelpers;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalStorage;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CouponListFragment extends BaseFragment<FrameListBinding> implements RefreshLoadListener, OnItemChildClickListener {

    // Last page number that load-more builds on. It starts at 0 and this class only reads it, so
    // onLoadMore asks for page + 1; for example, page 2 gives a request for page 3.
    public int page = 0;
    public OrderViewModel2 viewModel = null;
    public MultiTypeAdapter couponAdapter = null;

    public final ArrayList<Object> coupons = new ArrayList<>();

    @Override
    public final void onPreInit() {
        binding.stateIcon.setImageResource(R.drawable.placeholder);
        binding.listLayout.setBackgroundColor(getColorValue(R.color.widget_gray_200));
        couponAdapter = new MultiTypeAdapter(this, coupons, CouponAdapterItem2.class);
        int line = getResources().getDimensionPixelSize(R.dimen.text_size_14);
        int column = getResources().getDimensionPixelSize(R.dimen.text_size_12);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(line, 0);
        decoration.setOffsets(column, 0, column, 0);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(couponAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onInitData() {
        viewModel = createViewModel(this, OrderViewModel2.class);
    }

    @Override
    public final void dispatchLazyLoad() {
        // Loads only while nothing is shown and no refresh is running, so a filled list is not
        // reloaded; the state view is hidden before the refresh starts.
        if (binding != null && coupons != null && coupons.isEmpty()) {
            if (!binding.refreshLayout.isRefreshing()) {
                binding.stateLayout.setVisibility(View.GONE);
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    public final void notifyAdapterChanged() {
        if (couponAdapter != null) {
            couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            // A refresh always asks for page 1 of 10 coupons ordered by endTime ascending and
            // tells the loader it is a refresh. viewModel is null until onInitData has run, and a
            // call before then does nothing.
            viewModel.throttledRequest(RestRepository.getMemberCoupons(0, "endTime", "asc", 1, 10))
                    .observe(this, new PageLoadTask(this, true, 1, 16));
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            int field = page + 1;
            viewModel.throttledRequest(RestRepository.getMemberCoupons(0, "endTime", "asc", field, 10))
                    .observe(this, new PageLoadTask(this, false, field, 16));
        }
    }

    @Override
    public final void onItemChildClick(View view, int i) {
        // A logged-in user's child click posts event 201 with 0; without a login the hosting
        // activity is closed instead.
        if (LocalStorage.isLoggedIn()) {
            AppUtils.postEventWithObject(201, 0);
        } else {
            Activity activity = requireActivity();
            activity.finish();
        }
    }
}
