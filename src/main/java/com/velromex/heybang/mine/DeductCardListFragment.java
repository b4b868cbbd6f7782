/*
 * Pull-to-refresh list page of deduct cards, shown through a MultiTypeAdapter over the shared
 * items list. onPreInit builds the adapter and RecyclerView, and onInitData creates the view model
 * and hooks up the state view. dispatchLazyLoad clears the list and starts an automatic refresh,
 * which leads to onRefresh fetching page 1. onLoadMore asks for the page after currentPage, and
 * every result goes to a PageLoadCallback that holds this fragment. The selfOnly flag from the
 * arguments goes with every request.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Objects;

import app.binding.RefreshListBinding10;
import app.timer.ListDividerDecoration;
import app.dialog.UiUtils;
import refresh.RefreshListener;
import app.keys.ResourceUtils;
import state.StateActionListener;

@SuppressLint("NotifyDataSetChanged")
public class DeductCardListFragment extends BaseFragment<RefreshListBinding10> implements StateActionListener, RefreshListener {

    public int                       currentPage    = 0;
    /**
     * Stays false unless the "param1" argument holds a Boolean, since any other type or a missing
     * argument is ignored.
     */
    public boolean                   selfOnly       = Boolean.FALSE;
    public MultiTypeAdapter          adapter        = null;
    /**
     * The adapter reads this same list, so each change to it needs notifyAdapter to show on
     * screen.
     */
    public final ArrayList<Object>   items          = new ArrayList<>();
    public DeductCardListViewModel   viewModel      = null;

    @Override
    public final void onInitView() {
        // 获取参数
        Object param = getArgumentValue("param1");
        if (param instanceof Boolean) {
            selfOnly = (Boolean) param;
        }
    }

    @Override
    public final void onPreInit() {
        adapter = new MultiTypeAdapter(this, items, DeductCardAdapterItem.class);
        ListDividerDecoration divider = new ListDividerDecoration(requireContext());
        Drawable image = ResourceUtils.getDrawable(requireContext(), R.drawable.fgx_bg1);
        // A missing divider drawable throws here instead of adding a divider with no image.
        Objects.requireNonNull(image);
        divider.divider = image;
        binding.recyclerView.addItemDecoration(divider);
        // 设置 RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // 设置刷新监听
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onInitData() {
        // 创建 ViewModel
        viewModel = createViewModel(this, DeductCardListViewModel.class);
        // 设置状态监听
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void dispatchLazyLoad() {
        // Guards against a call before the view binding exists.
        if (binding != null && items != null) {
            // 清空数据
            items.clear();
            notifyAdapter();
            binding.stateView.hide();
            // 刷新数据
            if (!binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    /** The activity this page is in, for the page callback's toasts. */
    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        // requireActivity throws if the fragment is not attached at the time of the call.
        return requireActivity();
    }

    public final void notifyAdapter() {
        // The adapter is null until onPreInit has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void showState(int state, CharSequence message) {
        // 显示状态
        binding.refreshLayout.setEnableRefresh(false);
        binding.stateView.showState(state, message, true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 隐藏 Dialog
        UiUtils.dismissLoading();
    }

    @Override
    public final void onRetry() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void onRefresh() {
        // 刷新
        if (viewModel != null) {
            // A refresh always asks for page 1 with 20 items, and true marks the result as a
            // refresh.
            viewModel.fetchList(1, 20, selfOnly).observe(this, new PageLoadCallback(this, true, 1, 4));
        }
    }

    @Override
    public final void onLoadMore() {
        // 加载更多
        if (viewModel != null) {
            // For example, with currentPage 2 this requests page 3. currentPage is not advanced
            // here.
            int page = currentPage + 1;
            viewModel.fetchList(page, 20, selfOnly).observe(this, new PageLoadCallback(this, false, page, 4));
        }
    }

}
