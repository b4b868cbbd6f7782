/*
 * Shows the distributor's commission summary. loadIfFirstVisit requests the distribution info
 * through the view model and observes it with a SwitchCallback, and showRewardInfo renders a
 * DistributionInfoModel into the binding's panels. The cash-out button and the panel rows open
 * further screens. Each is guarded by a fast-click check, a null check on rewardInfo and a
 * class-keyed launch check under the ActivityNavigator lock. A bus event with code 6003 and a
 * Double payload is applied to rewardInfo, and the panels are redrawn.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.OnClick;

import amount.AmountUtils;
import android.widget.Toast;
import app.binding.ActionPanelBinding5;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;

/**
 * 提成总金额
 */
@SuppressLint("NonConstantResourceId")
public class DistributionRewardActivity extends BaseActivity<ActionPanelBinding5> {

    /**
     * Null until assigned, and every click handler and the 6003 event check for null before using
     * it.
     */
    public DistributionInfoModel rewardInfo;
    public MemberViewModel viewModel;

    public DistributionRewardActivity() {
        this.rewardInfo = null;
        this.viewModel = null;
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MemberViewModel.class);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    @Override
    public final void loadIfFirstVisit() {
        // firstLoad is true only while rewardInfo is still null. It goes to SwitchCallback along
        // with 6 and this activity.
        boolean firstLoad = (rewardInfo == null);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchDistributionInfo())
                .observe(this, new SwitchCallback(6, this, firstLoad));
    }

    public final void showRewardInfo(DistributionInfoModel model) {
        // actionLayout is made visible on every render, so the panel reappears after the close
        // button hid it.
        binding.actionLayout.setVisibility(View.VISIBLE);

        final double canRebate = model.getCanRebate();
        binding.panel1Amount.setText(getString(R.string._title_total_rewards,
                canRebate));

        final double commissionFrozen = model.getCommissionFrozen();
        final double rebateTotalTruly = model.getRebateTotalTruly();
        // The breakdown panel shows when either frozen or credited commission is positive. For
        // example, frozen 0 and truly 12.5 shows it with stateLayout hidden. When both are zero or
        // less, stateLayout takes its place.
        if (commissionFrozen > 0.00 || rebateTotalTruly > 0.00) {
            binding.stateLayout.setVisibility(View.GONE);
            binding.panel2Text11.setText(getString(R.string._format_amount,
                    Double.valueOf(commissionFrozen)));
            binding.panel2Text12.setText(getString(R.string._format_amount,
                    Double.valueOf(rebateTotalTruly)));

            final double cashOut = model.getCashOut();
            // The cash-out row appears only for a positive cash-out total.
            if (cashOut > 0.00) {
                binding.panel2Text21.setText(getString(R.string._format_amount,
                        Double.valueOf(cashOut)));
                binding.panel2Layout2.setVisibility(View.VISIBLE);
            } else {
                binding.panel2Layout2.setVisibility(View.GONE);
            }

            binding.panel2Layout.setVisibility(View.VISIBLE);
        } else {
            binding.panel2Layout.setVisibility(View.GONE);
            binding.stateLayout.setVisibility(View.VISIBLE);
        }

        binding.contentLayout.setVisibility(View.VISIBLE);

        // A brown button marks a positive withdrawable balance and a gray one a zero or negative
        // balance, the same test onActionBtnClicked applies before going on.
        if (canRebate > 0.00) {
            binding.actionBtn.setBackgroundResource(R.drawable.bg_btn_brown_big);
        } else {
            binding.actionBtn.setBackgroundResource(R.drawable.bg_btn_gray_big);
        }

        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // Warn and stop when no info has been assigned yet.
        DistributionInfoModel model = rewardInfo;
        if (model == null) {
            AppUtils.showWarningToast();
            return;
        }

        // 检测余额
        final double canRebate = model.getCanRebate();
        // A zero or negative balance returns with no message, matching the gray button. A positive
        // one must then pass AmountUtils.isAboveLimit against getMinCash, or a toast explains the
        // threshold.
        if (canRebate <= 0.00) {
            return;
        }

        // 检测提现门槛
        if (!AmountUtils.isAboveLimit(canRebate, rewardInfo.getMinCash())) {
            AppUtils2.showToast(this, R.string._hint_cash_out_must_be_above_limit, Toast.LENGTH_SHORT);
            return;
        }

        DistributionInfoModel info = rewardInfo;
        // Holding the ActivityNavigator class lock makes the check and launch a single step. The
        // cash-out screen opens with the info model as data only when AppUtils.isRecordedToday
        // returns false for that class with 500L.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(ApplyDistributionRewardCashOutActivity.class, 500L)) {
                ActivityLauncher.launchWithData(MyApplication.instance, ApplyDistributionRewardCashOutActivity.class, info);
            }
        }
    }

    /**
     * Giving the backdrop and panel a listener makes them take the click, so taps there do not
     * reach views underneath and do not close the panel.
     */
    @OnClick({R.id.action_layout_background, R.id.action_panel})
    public synchronized void onActionLayoutClicked() {
        /* consumer */
    }

    @OnClick(R.id.action_close_button)
    public synchronized void onActionCloseClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // Hides only the panel. The next showRewardInfo makes it visible again.
        binding.actionLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any UiUtils loading indicator still open when the screen is destroyed.
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        switch (event.code) {
            case 6003:
                // The payload must be a Double. It is applied with applyCashOut, and the whole
                // screen is redrawn from the updated model, which also shows actionLayout again.
                if (rewardInfo != null && event.payload instanceof Double) {
                    rewardInfo.applyCashOut((double) event.payload);
                    showRewardInfo(rewardInfo);
                }
                break;
        }
    }


    /* 跳转到页面 */

    @OnClick(R.id.panel2_layout_11)
    public synchronized void onPanel2Layout11Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (rewardInfo == null) {
            AppUtils.showWarningToast();
            return;
        }

        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(DistributionRewardListActivity.class, 500L)) {
                // panel2_layout_11 passes FALSE and panel2_layout_12 passes TRUE to the same
                // DistributionRewardListActivity. Because the launch check is keyed by class, the
                // two rows share it.
                ActivityLauncher.launchWithData(MyApplication.instance, DistributionRewardListActivity.class, Boolean.FALSE);
            }
        }
    }

    @OnClick(R.id.panel2_layout_12)
    public synchronized void onPanel2Layout12Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (rewardInfo == null) {
            AppUtils.showWarningToast();
            return;
        }

        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(DistributionRewardListActivity.class, 500L)) {
                ActivityLauncher.launchWithData(MyApplication.instance, DistributionRewardListActivity.class, Boolean.TRUE);
            }
        }
    }

    @OnClick(R.id.panel2_layout_21)
    public synchronized void onPanel2Layout21Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (rewardInfo == null) {
            AppUtils.showWarningToast();
            return;
        }

        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(DistributionRewardCashOutListActivity.class, 500L)) {
                // The cash-out list opens with no data, through launch rather than launchWithData.
                ActivityLauncher.launch(MyApplication.instance, DistributionRewardCashOutListActivity.class);
            }
        }
    }

}
