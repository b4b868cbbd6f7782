/*
 * Pages through reviews for the goods id from "param1" and the SKU id from "param2" in a
 * pull-to-refresh list. Refresh requests page 1 and load-more requests currentPage + 1, with 30
 * rows per page. Each result goes to PageLoadTask with a flag for refresh versus load-more and the
 * page number. The first resume starts a refresh when the list is empty, and the title is a fixed
 * string or a count from "param3".
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;

import app.timer.ListDividerDecoration;
import app.helper.AppUtils;
import refresh.RefreshLoadListener;
import app.keys.ResourceUtils;
import app.binding.RecyclerListBinding;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 查询所有的商品评价
 */
@SuppressLint("NotifyDataSetChanged")
public class CateEvaluateListActivity extends BaseActivity<RecyclerListBinding>
        implements RefreshLoadListener {

    public static final int DEFAULT_INT = 0;

    /**
     * Stays -1 unless "param3" holds an Integer; a negative value selects the fixed title in
     * initViews.
     */
    public int listType = -1;
    /**
     * onLoadMore asks for this page plus one, so with 0 it requests page 1.
     */
    public int currentPage = 0;

    public String goodsId = null;
    public String skuId = null;

    public MultiTypeAdapter listAdapter = null;
    public CateRepository viewModel = null;

    public final ArrayList evaluateList = new ArrayList();

    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(this, CateRepository.class);
    }

    @Override
    public final void onBindCompleted() {
        this.goodsId = (String) getIntentSerializable("param1");
        this.skuId = (String) getIntentSerializable("param2");
        Object object = getIntentSerializable("param3");
        if (object instanceof Integer) {
            this.listType = (int) object;
        }
    }

    @Override
    public final void onFirstResume() {
        // Refreshes only when nothing is loaded and no refresh is already running, so returning to
        // the screen does not reload a filled list.
        if (binding != null && evaluateList != null && evaluateList.isEmpty()) {
            if (!binding.refreshLayout.isRefreshing()) {
                // The state layout is hidden while the first load runs.
                binding.stateLayout.setVisibility(View.GONE);
                binding.refreshLayout.startRefresh();
            }
        }
    }

    @Override
    public final void initViews() {
        if (this.listType < 0) {
            setTitleRes(R.string.app_waresevaluate);
        } else {
            setTitleText(AppUtils.formatCountText(this.listType));
        }
        binding.listLayout.setBackgroundColor(getColor(R.color.app_bg_main));

        listAdapter = new MultiTypeAdapter(this, evaluateList, CateEvaluateAdapterItem.class);
        ListDividerDecoration itemDecoration = new ListDividerDecoration(this);
        // requireNonNull makes a missing divider drawable fail here rather than during drawing.
        itemDecoration.divider =
                Objects.requireNonNull(ResourceUtils.getDrawable(this, R.drawable.shape_listdivide));
        binding.recyclerView.addItemDecoration(itemDecoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(listAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // The refresh layout calls onRefresh and onLoadMore on this activity.
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
        if (this.viewModel != null) {
            // true marks a refresh, so PageLoadTask can treat page 1 as a fresh start.
            this.viewModel.queryWaresPage(this.goodsId, 1,
                            30, this.skuId)
                    .observe(this, new PageLoadTask(this, true, 1, 0));
        }
    }

    @Override
    public final void onLoadMore() {
        if (this.viewModel != null) {
            // For example, currentPage 2 asks for page 3, and false marks the call as load-more.
            int nextPage = this.currentPage + 1;
            this.viewModel.queryWaresPage(this.goodsId, nextPage,
                            30, this.skuId)
                    .observe(this, new PageLoadTask(this, false, nextPage, 0));
        }
    }

    public final void notifyAdapterChanged() {
        if (this.listAdapter != null) {
            this.listAdapter.notifyDataSetChanged();
        }
    }

    /** Redraws the list under the name the page load task calls. */
    public final void refreshAdapter() {
        notifyAdapterChanged();
    }

}
