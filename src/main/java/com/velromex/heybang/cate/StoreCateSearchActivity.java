/*
 * Searches one store's goods by keyword and pages the results into a list. The store arrives as
 * the "param1" extra. Pull-to-refresh and load-more both go through loadGoods, which builds the
 * query map and hands the response to a PageLoadTask along with the page and the refresh flag.
 * waresList is shared with the adapter, so after it changes, refreshAdapter must run. A row tap
 * opens the goods detail screen, and a matching bus event closes this screen.
 */
package com.velromex.heybang.cate;

import app.binding.SearchListBinding4;
import app.timer.GridSpacingItemDecoration;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.framework.repository.model.WaresModel;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class StoreCateSearchActivity extends BaseActivity<SearchListBinding4> implements RefreshLoadListener, RowClickListener {

    /**
     * Refresh requests DEFAULT_PAGE + 1, so the first page sent to the server is 1.
     */
    public static final int DEFAULT_PAGE = 0;

    /**
     * onLoadMore asks for pageIndex + 1, so this has to hold the last page loaded.
     */
    public int pageIndex = DEFAULT_PAGE;
    public String storeId = null;
    public String keyword = null;

    public StoreModel store = null;
    public MultiTypeAdapter adapter = null;
    public CateListServerHolder viewModel = null;
    /**
     * This list is handed to the adapter, so it must be changed in place, not replaced, for the
     * adapter to see new data.
     */
    public final ArrayList<WaresModel> waresList = new ArrayList<>();
    /** The flag the search button reads (no flag). */
    public static final int SEARCH_FLAG = 0;


    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CateListServerHolder.class);

        binding.searchBar.setEditorActionListener(new CateSearchCallback(this, 5));
        binding.searchBar.setActionTextClickListener(new CateViewClickListener(this, 15));
    }

    @Override
    public final void onBindCompleted() {
        Object extra = getIntentSerializable("param1");
        // Any other extra type leaves store and storeId null, and the query is then sent with a
        // null storeId.
        if (extra instanceof StoreModel) {
            store = (StoreModel) extra;
            storeId = store.getId();
        }
    }

    @Override
    public final View getToolbar() {
        return binding.searchBar;
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        binding.searchBar.setHintText(R.string.description_search_placehold);

        adapter = new MultiTypeAdapter(this, waresList, StoreCateAdapterItem.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        int dimen = getResources().getDimensionPixelSize(R.dimen.dim_medium_x);
        // Every offset is zero except the last one, which is set to dim_medium_x.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(0, 0);
        decoration.setOffsets(0, 0, 0, dimen);
        binding.recyclerView.addItemDecoration(decoration);

        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
        // Refresh and load-more both need the view model from onPostInit; before it exists they do
        // nothing.
        if (viewModel != null){
            loadGoods(DEFAULT_PAGE+1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null){
            loadGoods(pageIndex+1, false);
        }
    }

    public final void loadGoods(int page, boolean refresh){
        CateListServerHolder holder = viewModel;
        String id = storeId;
        String name = keyword;
        // The base filters are fixed: goodsModelType PRIVATE_HOME and marketEnable UPPER. The
        // store id is added next.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(holder.server, "goodsModelType", "PRIVATE_HOME", "marketEnable", "UPPER");
        map.put("storeId", id);
        // A blank keyword sends no goodsName filter at all.
        if (!TextUtils.isEmpty(name)) {
            map.put("goodsName", name);
        }
        // The literal is never empty, so sort=createTime is always sent, paired with ascending
        // order.
        if (!TextUtils.isEmpty("createTime")) {
            map.put("sort", "createTime");
        }
        map.put("order", "asc");
        // A page of 0 or less becomes 1; for example, loadGoods(0, ...) requests page 1. The value
        // 10 is passed alongside it with the pageSize key.
        cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 1, map, "pageNumber", 10, "pageSize");
        holder.throttledRequest(AppUtils2.createServer("https://api.service.example/").fetchGoodsPageFromEs(map))
                .observe(this, new PageLoadTask(this, refresh, page, 6));
    }

    public final void refreshAdapter(){
        RecyclerView.Adapter inst = adapter;
        if (inst != null){
            // Redraws the whole list, because the changed range is not tracked.
            inst.notifyDataSetChanged();
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);

        Object value = event.payload;
        switch (event.code) {
            // Code 3101 with a String payload equal to this screen's non-empty storeId closes the
            // screen. Other codes only reach the base handler.
            case 3101:{
                if (value instanceof String) {
                    if (!TextUtils.isEmpty(storeId) && TextUtils.equals((String) value, storeId)) {
                        finish();
                    }
                }
            }
            break;
        }
    }

    @Override
    public final void onRowClick(RowItem item, View itemView, int position, Object dataObject) {
        WaresModel wares = (WaresModel) dataObject;
        StoreModel current = store;
        // The launch check and the launch run while holding the ActivityNavigator class lock, so
        // other code holding that lock cannot run between them.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(CateDetailActivity.class, 500L)) {
                // Launches through the application instance, passing the current store and the
                // tapped wares under CATE_DETAIL.
                ActivityLauncher.launch(MyApplication.instance, CateDetailActivity.class, "CATE_DETAIL", current, wares);
            }
        }
    }
}
