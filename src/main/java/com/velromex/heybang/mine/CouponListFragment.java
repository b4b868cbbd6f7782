/*
 * Shows coupons of one status in a paged list with pull-to-refresh and load-more. onPreInit builds
 * the adapter over the shared coupons list and registers the fragment as refresh listener.
 * onInitView reads the status and onInitData creates the view model. dispatchLazyLoad starts the
 * first refresh only while the list is empty. Refresh and load-more send page requests through
 * viewModel.throttledRequest and hand the results to PageLoadCallback. A row child click fetches
 * that coupon's link and hands it to DispatchTask. Until onInitData has run, viewModel is null, so
 * refresh and load-more do nothing.
 */
package com.velromex.heybang.mine;

import app.binding.FrameListBinding;
import app.dialog.UiUtils;
import app.timer.GridSpacingItemDecoration;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import refresh.RefreshLoadListener;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.ab.ScreenHelpers;

import com.ixlanor.mcadapter.RowChildClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.DoingsCouponModel;

import java.util.ArrayList;

/**
 * 优惠券列表
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CouponListFragment extends
        BaseFragment<FrameListBinding> implements RefreshLoadListener, RowChildClickListener, ReceiptViewModel {

    /**
     * 优惠券状态：UN_RECEIVE待领取 | RECEIVED已领取 | EXPIRED 已过期
     */
    public String couponType = null;

    // Base for load-more: onLoadMore asks for pageNumber + 1, so from 0 the first load-more asks
    // for page 1; nothing in this class writes it back.
    public int pageNumber = 0;
    public MultiTypeAdapter couponAdapter = null;
    public CouponViewModel viewModel = null;
    // Same list instance the adapter renders, so it must stay this object; onRowChildClick casts
    // its items to DoingsCouponModel.
    public final ArrayList coupons = new ArrayList<>();

    @Override
    public final void onPreInit() {
        binding.stateIcon.setImageResource(R.mipmap.ic_state_loading);
        binding.listLayout.setBackgroundColor(this.getColorValue(R.color.white));
        couponAdapter = new MultiTypeAdapter(
                this, coupons, DoingsCouponAdapterItem.class
        );

        int extraBottomSpace = getResources().getDimensionPixelSize(R.dimen.space_normal);
        int horizontalSpace = getResources().getDimensionPixelSize(R.dimen.space_large);
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(
                extraBottomSpace, 0
        );
        spacingItemDecoration.setOffsets(horizontalSpace, 0, horizontalSpace, horizontalSpace);
        binding.recyclerView.addItemDecoration(spacingItemDecoration);
        // 未附加到上下文时抛出异常
        requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(couponAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        //分页
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onInitView() {
        // The cast throws if param1 holds a non-String value; this status is sent unchanged with
        // every page request.
        couponType = (String) this.getArgumentValue("param1");
    }

    @Override
    public final void onInitData() {
        // Refresh and load-more check viewModel for null, so calls made before this point send no
        // request.
        viewModel = createViewModel(this, CouponViewModel.class);
    }

    public final void refreshAdapter() {
        if (couponAdapter != null) {
            couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator shown through UiUtils so it does not outlive the
        // fragment.
        UiUtils.dismissLoading();
    }

    @Override
    public final void dispatchLazyLoad() {
        if (binding != null) {
            // Auto-refresh runs only for an empty list that is not already loading, so returning
            // to a filled tab does not reload it; hiding stateLayout first clears an earlier empty
            // or error view.
            if (coupons != null && coupons.isEmpty() && !binding.refreshLayout.isLoading()) {
                binding.stateLayout.setVisibility(View.GONE);
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public final void onRefresh() {
        //下拉刷新
        if (viewModel != null) {
            // Refresh always asks for page 1 with size 10 and tells the callback it is a refresh
            // of page 1.
            viewModel.throttledRequest(viewModel.apiClient.getMergedOrders(
                            1, 10, couponType, true
                    ))
                    .observe(this, new PageLoadCallback(this,
                    true, 1, 11
            ));
        }
    }

    @Override
    public final void onLoadMore() {
        //上拉加载
        if (viewModel != null) {
            // Only the local value advances here; a failed request leaves pageNumber unchanged, so
            // the next load-more asks for the same page.
            int newPageNumber = pageNumber + 1;
            viewModel.throttledRequest(viewModel.apiClient.getMergedOrders(
                            newPageNumber, 10, couponType, true
                    ))
                    .observe(this, new PageLoadCallback(this,
                            false, newPageNumber, 11
            ));
        }
    }

    @Override
    public final void onRowChildClick(View childView, int position) {
        // Positions at or past the list size are ignored, e.g. position 5 in a 5-item list sends
        // no request.
        if (coupons != null && coupons.size() > position) {
            String couponCode = ((DoingsCouponModel) coupons.get(position)).getTicketCode();
            // The ticket code is encoded before it asks for the ticket's link, which DispatchTask
            // kind 1 copies for the partner to hand on.
            String requestParam = OkhttpDownloadUtil.encodeOrEmpty(couponCode);
            // The link request uses a server built per click from the fixed base URL, not
            // viewModel.apiClient.
            viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchCouponLink(
                            requestParam
                    ))
                    .observe(this, new DispatchTask(1, this, false));
        }
    }

}
