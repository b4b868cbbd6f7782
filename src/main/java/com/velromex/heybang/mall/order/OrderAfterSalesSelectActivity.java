/*
 * Lists after-sales items for selection, with a bottom action button that opens
 * OrderAfterSalesActivity. initViews builds the adapter over the shared items list and sets up the
 * RecyclerView. onFirstResume then appends placeholder items, refreshes the list and shows the
 * bottom bar. notifyAdapter does nothing until initViews has created the adapter. The retry path
 * shows loading and posts a delayed DeferredScreenAction, as the plain after-sales screen does.
 */
package com.velromex.heybang.mall.order;

import state.StateActionListener;

import app.binding.ActionButtonBinding;

import app.decor.SpacingItemDecoration;

import app.dialog.UiUtils;

import app.lock.ActivityNavigator;

import app.media3.DensityUtil;

import app.nav.ActivityLauncher;

import app.helper.AppUtils;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.compose.material.ripple.DeferredScreenAction;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class OrderAfterSalesSelectActivity extends BaseActivity<ActionButtonBinding> implements StateActionListener {

    public static final int TYPE_DEFAULT = 0;

    // Stays null until initViews runs, which is why notifyAdapter checks it.
    public MultiTypeAdapter adapter = null;

    // The same list instance is handed to the adapter, so rows change by mutating this list and
    // then calling notifyAdapter. Being final, the reference itself cannot be replaced.
    public final ArrayList<Object> items = new ArrayList<>();

    //-----------------------------------------------------------------------//

    @Override
    public final void onPostInit() {
        binding.stateView.setOnStateActionListener(this);
    }

    //-----------------------------------------------------------------------//

    @Override
    public final void onFirstResume() {
        // Adds two bare Objects. The row class ignores its data, so these only set the row count,
        // and each call appends two more.
        for (int i = 0; i < 2; i++) {
            items.add(new Object());
        }
        notifyAdapter();
        setBottomBarColor(getColor(2131099848));
        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    //-----------------------------------------------------------------------//

    @Override
    public final void initViews() {
        resetToolbar();
        adapter = new MultiTypeAdapter(this, items, OrderAfterSalesAdapterItem.class);
        int spacing = getResources().getDimensionPixelSize(2131165685);
        // Spacing comes from a dimension resource, and 5.5 dp is converted to pixels for the
        // decoration's second value.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, DensityUtil.dpToPx(5.5F)));
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // False makes the RecyclerView relayout when its content size changes, which the list
        // needs when rows are added.
        binding.recyclerView.setHasFixedSize(false);
        // Keeps the list itself from taking focus.
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // The same delayed-retry pattern as OrderAfterSalesActivity, but with action code 24.
        MyApplication.instance.runDelayed(new DeferredScreenAction(this, 24), 1000L);
    }

    //-----------------------------------------------------------------------//

    public final void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.action_button)
    synchronized public void onActionBtnClicked() {
        // A launch passes three guards: the synchronized method, the fast-click check, and the
        // isRecordedToday check on OrderAfterSalesActivity with 500L, made under the lock.
        if (!AppUtils.isFastClick()) {
            // The check and the launch run under one lock on ActivityNavigator.class, so no other
            // code holding that lock can run between them.
            synchronized (ActivityNavigator.class) {
                if (!app.helper.AppUtils.isRecordedToday(OrderAfterSalesActivity.class, 500L)) {
                    ActivityLauncher.start(MyApplication.instance, OrderAfterSalesActivity.class);
                }
            }
        }
    }

}
