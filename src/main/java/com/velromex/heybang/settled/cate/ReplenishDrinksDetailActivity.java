/*
 * Shows one record fetched by the serial number passed as the "param1" extra. onBindCompleted
 * stores it in sn, onFirstResume sends it through the view model, and a DispatchTask tagged 22
 * that holds this activity handles the response. actionBtn1 opens the shipping info screen with
 * prizeModel, or shows a warning toast while prizeModel is null. actionBtn2 asks for confirmation
 * in a dialog whose secondary button is handled by a ReservationActionClickListener.
 */
package com.velromex.heybang.settled.cate;

import app.binding.PanelListBinding;
import app.helper.AppUtils;
import app.decor.SpacingItemDecoration;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import state.StateActionListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import android.annotation.SuppressLint;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.mine.DeferredActionRunnable;
import com.velromex.heybang.mine.DispatchTask;

import java.util.ArrayList;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class ReplenishDrinksDetailActivity extends BaseActivity<PanelListBinding> implements StateActionListener {

    public static final int DEFAULT_VALUE = 0;

    public String sn = null;
    public StorePrizeModel prizeModel = null;
    public MultiTypeAdapter adapter = null;
    public CateListViewModel viewModel = null;
    // Backs the adapter built in initViews; after changing it, call refreshAdapter so the list
    // redraws.
    public final ArrayList items = new ArrayList<>();

    // Created on first use in showConfirmDialog and reused by later calls.
    public AlertDialogFragment dialog = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CateListViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onBindCompleted() {
        // The extra must be a String or absent; any other type fails this cast, and an absent
        // extra leaves sn null.
        sn = (String) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        fetchDetail(sn);
    }

    @Override
    public final void initViews() {
        resetToolbar();

        adapter = new MultiTypeAdapter(this, items, ReplenishDrinksAdapterItem2.class);

        int actionBtnHeight = getResources().getDimensionPixelSize(R.dimen.actionbtn_height);
        int offsetH = getResources().getDimensionPixelSize(R.dimen.content_margin_horizontal_Half);

        // The horizontal offsets are half the content margin on each side, and the bottom offset
        // equals the action button height.
        SpacingItemDecoration decoration = new SpacingItemDecoration(actionBtnHeight, 0);
        decoration.setOffsets(offsetH, 0, offsetH, actionBtnHeight);

        binding.recyclerView.addItemDecoration(decoration);

        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void onRetry() {
        // Shows loading, then after 1000 ms runs a DeferredActionRunnable tagged 24 with this
        // activity; onDestroy dismisses the loading if it is still showing.
        UiUtils.showLoading(this);
        MyApplication.instance.runDelayed(new DeferredActionRunnable(
                this,
                24
        ), 1000L);
    }

    public final synchronized void showConfirmDialog(String showContent, ReservationActionClickListener secondaryClickListener) {
        if (null == dialog) {
            dialog = new AlertDialogFragment();
        }

        // Every field is reassigned on each call, so a reused dialog never keeps the text or
        // listener of an earlier prompt; the primary button gets no listener.
        dialog.headlineText = getString(R.string.notice);
        dialog.contentText = showContent;
        dialog.primaryClickListener = null;
        dialog.primaryText = getString(R.string.continue_page);
        dialog.secondaryClickListener = secondaryClickListener;
        dialog.secondaryText = getString(R.string.obtain_coupon_header);

        dialog.showSafely(getSupportFragmentManager());
    }

    public final void fetchDetail(String parentSn) {
        CateListViewModel model = viewModel;
        // The serial number goes through encodeOrEmpty before it becomes the request parameter.
        String param = OkhttpDownloadUtil.encodeOrEmpty(parentSn);
        model.throttledRequest(AppUtils2.createServer("https://api.example/").fetchAddPrizeById(param))
                .observe(this, new DispatchTask(22, this, false));
    }

    public final void refreshAdapter() {
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        // Rapid repeat taps are dropped.
        if (AppUtils.isFastClick()) {
            return;
        }

        // The local copy makes the null check and the launch use the same reference.
        StorePrizeModel prizeModelTemp = prizeModel;
        if (null == prizeModelTemp) {
            AppUtils.showWarningToast();
            return;
        }

        // The screen is launched only when isRecordedToday returns false for that class with a 500
        // ms argument. Locking ActivityNavigator.class serializes this check with other navigation
        // code that locks the same class.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(ReplenishDrinksOrderShippingInfoActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, ReplenishDrinksOrderShippingInfoActivity.class, prizeModelTemp);
            }
        }
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        showConfirmDialog(getString(R.string.replenish_drinks_content_prompt), new ReservationActionClickListener(
                this,
                2
        ));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        UiUtils.dismissLoading();
    }

}
