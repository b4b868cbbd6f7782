/*
 * Shows an order page filled with fixed sample content. onFirstResume writes constant contact and
 * address text into the first panel. It then adds five placeholder objects to the shared list,
 * refreshes the adapter and reveals the content layout. The refresh and load-more hooks are empty,
 * and the app bar text click does nothing beyond the fast-click guard.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.OnClick;

import app.binding.StateListPageBinding;
import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import refresh.RefreshListener;
import state.StateActionListener;
import app.helper.AppUtils;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.mine.DeferredActionRunnable;

import java.util.ArrayList;

@Deprecated
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CreateDrinksOrderActivity extends BaseActivity<StateListPageBinding>
        implements StateActionListener, RefreshListener {

    public MultiTypeAdapter adapter = null;
    public final ArrayList items = new ArrayList();



    public static final int defaultValue = 0;

    @Override
    public final void onPostInit() {
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        // Both panel lines are constant strings, not values read from a model or the intent.
        binding.panel1Text1.setText("王五 13000000000 ");
        binding.panel1Text2.setText("示例省,示例市,示例县,示例镇 1");

        // Adds five bare Object instances. CreateDrinksAdapterItem ignores its model, so each
        // becomes an identical row.
        for (int  i = 0; i <5; i++) {
            items.add(new Object());
        }
        notifyAdapterChanged();

        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initViews() {
        // updateBottomBarVisibility runs before the adapter and list are set up.
        updateBottomBarVisibility();

        this.adapter = new MultiTypeAdapter(this, this.items,
                CreateDrinksAdapterItem.class);

        //内容布局间隔
        int margin1 = getResources().getDimensionPixelSize(2131165684);
        int margin2 = getResources().getDimensionPixelSize(2131165648);

        SpacingItemDecoration decoration = new SpacingItemDecoration(margin1, 0);
        decoration.setOffsets(margin2, 0, margin2, margin1);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(this.adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // This retry uses code 17 with DeferredActionRunnable, while the two other activities use
        // 14 and 15.
        retryRunner = new DeferredActionRunnable(this, 17);
        MyApplication.mainHandler.postDelayed(retryRunner, 1000L);
    }

    // Refresh and load-more are no-ops, so pull gestures leave the five sample rows unchanged.
    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onLoadMore() {


    }

    public final void notifyAdapterChanged() {
        if (this.adapter != null) this.adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.appbar_r_text})
    public synchronized void onAppbarRTextClicked() {
        // After the fast-click check, the method has no further statements, so a tap has no
        // visible effect.
        if (AppUtils.isFastClick()) return;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.mainHandler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }
}
