/*
 * Shows a member list in a RecyclerView below a text tab panel, with pull-to-refresh. onPreInit
 * wires the tab panel, the adapter over items and the refresh listener. dispatchLazyLoad and every
 * tab click hide the state layout and start an automatic refresh, and the refresh layout then
 * calls onRefresh.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListRefreshBinding;
import refresh.RefreshLoadListener;
import listener.OnTextItemClickListener;
import app.timer.GridSpacingItemDecoration;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class MemberListFragment extends BaseFragment<ListRefreshBinding> implements RefreshLoadListener,
        OnTextItemClickListener {

    /**
     * Backing list passed to the adapter; rows shown come from this list.
     */
    public final ArrayList items = new ArrayList<>();
    public MultiTypeAdapter adapter = null;

    @Override
    public final void onLazyLoad() {

    }

    @Override
    public final void onPreInit() {

        // Tab labels come from a string-array resource, and the clicks come back to this fragment
        // through onTextItemClick.
        binding.textPanel.setItems(getResources().getStringArray(2130903069), this);

        adapter = new MultiTypeAdapter(this, items, MemberAdapterItem.class);
        int itemSpacing = getResources().getDimensionPixelSize(2131165684);
        int sidePadding = getResources().getDimensionPixelSize(2131165649);
        // Each row gets itemSpacing below it and sidePadding on the left and right, with no top
        // offset.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(itemSpacing, 0);
        decoration.setOffsets(sidePadding, 0, sidePadding, itemSpacing);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        // The refresh layout reports pull and load-more gestures to onRefresh and onLoadMore.
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void dispatchLazyLoad() {
        // Any earlier empty or error state is hidden before the refresh starts.
        binding.stateLayout.setVisibility(View.GONE);
        binding.refreshLayout.autoRefreshing = true;
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void onInitView() {
        Object obj = getArgumentValue("param1");
        if (obj instanceof Integer) {
            @SuppressWarnings("unused")
            int value = ((Integer) obj).intValue();
        }
    }

    @Override
    public final void onLoadMore() {
    }

    @Override
    public final void onTextItemClick(int pos) {
        // Every tab position starts the same refresh as dispatchLazyLoad; pos is not used to pick
        // data.
        binding.stateLayout.setVisibility(View.GONE);
        binding.refreshLayout.autoRefreshing = true;
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void onRefresh() {
        // No request is made here directly: a deferred action with code 19 is posted to the
        // application and runs after 1000 ms.
        MyApplication.instance.postDelayed(new androidx.compose.material.ripple.DeferredScreenAction(this, 19), 1000L);
    }
}
