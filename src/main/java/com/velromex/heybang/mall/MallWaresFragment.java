/*
 * Paged staggered-grid list of market wares for one category, optionally narrowed by a search
 * keyword. The refresh layout drives loading: a pull or autoRefresh calls onRefresh, which
 * requests page 1, and load-more requests page + 1. Each request goes through
 * MallViewModel.throttledRequest, and a PageLoadTask handles the result. The adapter wraps the
 * wares list itself, so the list must be changed in place and followed by notifyAdapter.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import binding.MallWaresBinding;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import com.velromex.heybang.R;
import refresh.RefreshLoadListener;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class MallWaresFragment extends BaseFragment<MallWaresBinding>
        implements RefreshLoadListener, com.ixlanor.mcadapter.OnItemClickListener {

    /**
     * Used by onLoadMore as the last loaded page; nothing in this class changes it.
     */
    public int page = 0;
    /**
     * Read from the param1 argument in onInitView and sent with every request.
     */
    public String categoryId = null;
    public String keyword = null;
    public MultiTypeAdapter adapter = null;
    public MallViewModel viewModel = null;
    public final ArrayList<WaresModel> wares = new ArrayList<>();

    @Override
    public final void onPreInit() {
        // The adapter holds this same wares instance, which is final and is only cleared, never
        // replaced.
        adapter = new MultiTypeAdapter(this, wares, MallWaresAdapterItem2.class);

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(
                AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL)
        );
        int padding = getResources().getDimensionPixelSize(R.dimen.resourceLeftRightPadding);
        int spaceX = getResources().getDimensionPixelSize(R.dimen.dp2);
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(padding, 0, padding, spaceX, binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void dispatchLazyLoad() {
        // Lazy loading starts only while the list is still empty and no refresh is running, so
        // returning to a filled tab does not reload it.
        if (binding != null && wares != null && wares.isEmpty()
                && !binding.refreshLayout.isRefreshing()
        ) {
            binding.stateLayout.setVisibility(View.INVISIBLE);
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public final void onPauseHook() {
        if (binding != null) {
            // Stops any refresh or load-more animation when the fragment pauses.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void onInitData() {
        viewModel = createViewModel(this, MallViewModel.class);
    }

    @Override
    public final void onInitView() {
        categoryId = (String) getArgumentValue("param1");
    }

    public final void loadWares(int targetPage, boolean isLatest) {
        // isLatest is true for a fresh page 1 load and false for load-more; 19 is passed to
        // PageLoadTask as it is.
        viewModel.throttledRequest(RestRepository.getUpMarketGoods(targetPage, false, categoryId, keyword)).observe(
                this, new PageLoadTask(this, isLatest, targetPage, 19));
    }


    /**
     * The page loader (PageLoadTask) shows the wares it put in the list.
     */
    public final void refreshAdapter() {
        notifyAdapter();
    }

    public final void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(com.ixlanor.mcadapter.McItem holder, View view, int position, Object item) {
        WaresModel model = (WaresModel) item;
        // requireActivity throws if the fragment is detached, so a tap after detach fails here
        // before the detail page opens.
        requireActivity();
        ActivityNavigator.openWaresDetail(model);
    }

    public final void search(String keyword) {
        this.keyword = keyword;

        // A new search stops the running indicators and empties the current results. Only if the
        // fragment has already been shown does it start a refresh that loads page 1 with the new
        // keyword; otherwise the keyword is used by the later lazy load.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (wares != null && !wares.isEmpty()) {
            wares.clear();
            notifyAdapter();
        }
        if (visibleLoaded) {
            binding.stateLayout.setVisibility(View.INVISIBLE);
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public final void onRefresh() {
        // Until onInitData creates the view model, refresh and load-more do nothing.
        if (viewModel == null) {
            return;
        }
        binding.stateLayout.setVisibility(View.INVISIBLE);
        loadWares(1, true);
    }

    @Override
    public final void onLoadMore() {
        if (viewModel == null) {
            return;
        }
        loadWares(page + 1, false);
    }

}
