/*
 * Lists either distribution rewards or distribution orders as a pull-to-refresh paged list, chosen
 * by a Boolean passed in the intent. onBindCompleted reads the flag, initViews uses it to pick the
 * title and the row type, and both refresh and load-more go through loadPage, which builds the
 * request parameters and observes the throttled server call with a PageLoadCallback. dataList
 * belongs to the activity and is shared with the adapter, so notifyDataChanged has to be called
 * after it is edited.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.binding.RecyclerListBinding;
import app.timer.GridSpacingItemDecoration;
import app.util3.AppUtils2;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import refresh.RefreshLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class DistributionRewardListActivity extends BaseActivity<RecyclerListBinding> implements RefreshLoadListener {

    public static final int DEFAULT_PAGE = 0;
    public int currentPage = 0;//当前页码
    /**
     * Defaults to true, so a missing or non-Boolean param1 extra shows the reward list.
     */
    public boolean isReward = true;

    public MultiTypeAdapter adapter = null;
    public MineRepository viewModel = null;
    public final ArrayList<Object> dataList = new ArrayList<>();

    @Override
    public final void onPostInit() {
        this.viewModel = this.obtainViewModel(this, MineRepository.class);
    }

    @Override
    public final void onBindCompleted() {
        Object object = this.getIntentSerializable("param1");
        // instanceof is false for null as well, which leaves the default in place.
        if (object instanceof Boolean) {
            this.isReward = (boolean)object;
        }
    }

    @Override
    public final void onFirstResume() {
        this.binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void initViews() {
        // Read only once, when the adapter is built: changing isReward later does not swap the row
        // type, and the extra only takes effect here if onBindCompleted has already run.
        if(isReward){
            this.setTitleRes(2131953685);
            this.adapter = new MultiTypeAdapter(this, this.dataList, DistributionRewardAdapterItem.class);
        }else{
            this.setTitleRes(2131953413);
            this.adapter = new MultiTypeAdapter(this, this.dataList, DistributionOrderAdapterItem.class);
        }
        this.binding.listLayout.setBackgroundColor(this.getColor(2131099868));
        int space = this.getResources().getDimensionPixelSize(2131165649);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(space, 0);
        itemDecoration.setOffsets(space, 0, space, space);
        this.binding.recyclerView.addItemDecoration(itemDecoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
        this.binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            this.loadPage(DEFAULT_PAGE + 1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            this.loadPage(currentPage + 1, false);
        }
    }

    /**
     * A page below 1 is sent as page 1, so 0 becomes 1. Callers check viewModel for null because
     * this method dereferences it directly.
     */
    public final void loadPage(int page, boolean isRefresh) {
        MineRepository repository = this.viewModel;
        boolean reward = this.isReward;
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(repository.repository);
        map.put("isReward", reward);
        // The checked literal is never empty, so the sort key is always added; the request asks
        // for sorting by createTime with order desc, 20 rows per page.
        if (!TextUtils.isEmpty("createTime")) {
            map.put("sort", "createTime");
        }
        map.put("order", "desc");
        cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 1, map, "currentPage", 20, "pageSize");
        // The server call is wrapped by the repository's throttledRequest, and the same isRefresh
        // and page given to loadPage are passed on to the callback.
        repository.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchDistributionOrderPage(map))
                .observe(this, new PageLoadCallback( this, isRefresh, page, 10));
    }

    public final void notifyDataChanged() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

}
