/*
 * Shows a distributor's dashboard: profile, balances, member and order counts and the first-order
 * commission rate, with shortcuts to the poster, card holder, coupon and detail screens. Each lazy
 * load redraws from any cached DistributionInfoModel, then requests fresh distribution info and
 * merged orders through the ViewModel. A withdrawal goes through a reused EditTextDialog, whose
 * confirmed text comes back to onSelected for validation before applyWithdraw is called. The click
 * handlers check distributionInfo before acting.
 */
package com.velromex.heybang.mine;

import app.binding.IdentityInfoBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import nav.NavUtils;
import app.order.label.ShareLinkUtils;
import state.StateActionListener;
import app.util3.AppUtils2;
import app.helper.AppUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("NonConstantResourceId")
public class PartnerCenterFragment4 extends BaseFragment<IdentityInfoBinding> implements StateActionListener, OnSelectListener {

    /**
     * Consumed by the next dispatchLazyLoad, which then redraws from the cached info before the
     * new requests return.
     */
    public boolean refreshPending = false;
    public DistributionInfoModel distributionInfo = null;
    public PartnerCenterViewModel viewModel = null;
    public EditTextDialog withdrawDialog = null;

    @Override
    public final void onPreInit() {}

    @Override
    public final void onInitView() {
        distributionInfo = (DistributionInfoModel) getArgumentValue("param1");
    }

    @Override
    public final void onInitData() {
        viewModel = createViewModel(this, PartnerCenterViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void dispatchLazyLoad() {
        // The flag is cleared whether or not info exists, so the cached redraw happens at most
        // once each time the flag is set.
        if (refreshPending) {
            if (distributionInfo != null)
                showDistributionInfo(distributionInfo);
        }
        refreshPending = false;

        // True exactly when no info has been received yet; SwitchCallback 9 receives it together
        // with the fragment. Both requests below run on every lazy load.
        boolean isInitialized = (distributionInfo == null);
        viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").fetchDistributionInfo())
                .observe(this, new SwitchCallback(9, this, isInitialized));

        viewModel.throttledRequest(RestRepository.getMergedOrders(1, 1, "UN_RECEIVE", false))
                .observe(this, new DispatchTask(this, 8));
    }

    public final void showDistributionInfo(DistributionInfoModel mInfo) {
        // Only users who are neither promoters nor retreated, of either kind, get the error state.
        // A retreated distributor still sees the full dashboard.
        if (!mInfo.isPromotioner() && !mInfo.isRetreated() && !mInfo.isRetreatedTgds()) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);

            final String textHint = getString(R.string.error_not_distributor);
            binding.stateView.showState(R.drawable.ic_image_error, textHint, false);
            return;
        }

        AppUtils.loadImageCircle(requireContext(), mInfo.getFace(), R.drawable.ic_image_head_sm, binding.panel1Head);

        binding.panel1Name.setText(mInfo.getRealName());
        binding.panel1Identity.setText(mInfo.getId());
        binding.panel1Mobile.setText(mInfo.getMobile());
        binding.panel1IdCard.setText(mInfo.getIdNumber());

        binding.panel1Amount1.setText(getString(R.string.money_unit_hint, mInfo.getCanRebate()));
        binding.panel1Amount31.setText(getString(R.string.money_unit_hint, mInfo.getRebateTotal()));
        binding.panel1Amount32.setText(getString(R.string.money_unit_hint, mInfo.getTotalExtractPrice()));
        binding.panel1Amount33.setText(getString(R.string.money_unit_hint, mInfo.getCommissionFrozen()));

        binding.panel2Text2.setText(getString(R.string.label_amount_of_members, mInfo.getReferralsNum()));
        binding.panel2Text4.setText(getString(R.string.label_order_count, mInfo.getDistributionOrderCount()));

        // A zero or negative rate is replaced by 0.001 before scaling. For example, 0.05 becomes
        // 5.0 and 0 becomes 0.1.
        double rate;
        double rateCoupon = mInfo.getFixedCommissionRateFirst();
        if (rateCoupon <= 0) {
            rate = 0.001D;
        } else {
            rate = rateCoupon;
        }
        // shown as a percentage
        rate = 100 * rate;

        binding.panel2Text6.setText(MyApplication.instance.getString(R.string.label_single_coupon, AppUtils.formatDouble(rate)));

        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.panel_1_layout_2)
    public synchronized void onPanel1Layout2Clicked() { // 可提现金
        if (AppUtils.isFastClick()) return;

        // The checks run in this order: info loaded, a positive withdrawable balance, then
        // isAboveLimit against minCash. Only after all three pass is the dialog opened with that
        // balance.
        if (distributionInfo == null) {
            AppUtils.showWarningToast();
            return;
        }

        double amount = distributionInfo.getCanRebate();
        if (amount <= 0) {
            AppUtils2.showToast(requireContext(), R.string.error_without_withdraw, Toast.LENGTH_SHORT);
            return;
        }

        double minCash = distributionInfo.getMinCash();
        if (!ShareLinkUtils.isAboveLimit(amount, minCash)) {
            // The message shows minCash, or 100.0 when minCash is zero or negative; for example,
            // minCash 0 gives "100.0".
            String minAmount = String.valueOf(
                    (minCash > 0 ? minCash : 100.0));

            AppUtils2.showToastText(requireContext(),
                    getString(R.string.limit_withdraw_amount, minAmount), Toast.LENGTH_SHORT);
            return;
        }

        showWithdrawDialog(amount);
    }

    @OnClick(R.id.panel_2_layout_1)
    public synchronized void onPanel2Layout1Clicked() { // 推广海报
        if (AppUtils.isFastClick()) return;

        if (distributionInfo == null) {
            AppUtils.showWarningToast();
            return;

        } else if (!distributionInfo.isPromotioner() || distributionInfo.isRetreated() || distributionInfo.isRetreatedTgds()) {
            AppUtils2.showToast(requireContext(), R.string.error_not_promoter, Toast.LENGTH_SHORT);
            return;
        }

        NavUtils.openPromotionPoster();
    }

    @OnClick(R.id.panel2Layout3)
    public synchronized void onPanel2Layout3Clicked() { // 提成卡包
        if (AppUtils.isFastClick()) return;

        NavUtils.openDeductCardHolder();
    }

    @OnClick(R.id.panel_2_action_5)
    public synchronized void onPanel2Action5Clicked() { // 分销优惠券
        if (AppUtils.isFastClick()) return;

        NavUtils.openCoupons();
    }

    @OnClick(R.id.action_button)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) return;

        NavUtils.openDistributionDetail();
    }

    /**
     * One dialog is created on first use, with this fragment as its confirm listener. Later calls
     * only refresh its messages, with the balance formatted into the sub-message.
     */
    public final synchronized void showWithdrawDialog(final double balance) {
        if (withdrawDialog == null) {
            withdrawDialog = new EditTextDialog();
            withdrawDialog.confirmListener = this;
        }
        withdrawDialog.message = getString(R.string.hint_fill_withdraw_amount);
        withdrawDialog.subMessage = getString(R.string.amount_of_money_to_withdraw, balance);
        withdrawDialog.show(getChildFragmentManager());
    }

    @Override
    public final void onSelected(String text) {
        if (TextUtils.isEmpty(text)) {
            withdrawDialog.showError(R.string.hint_fill_withdraw_amount);
            if (withdrawDialog.editText != null) {
                withdrawDialog.editText.setFocusable(true);
                withdrawDialog.editText.requestFocus();
            }
            return;
        }

        // at most two decimal places
        String round = "^(0|[1-9]\\d*)(\\.\\d{1,2})?$";
        Matcher matcher = Pattern.compile(round).matcher(text);
        if (!matcher.matches()) {
            withdrawDialog.showError(R.string.error_invalid_withdraw);
            return;
        }

        double amount = -1D;
        try {
            amount = Double.parseDouble(text);
        } catch (Exception e) {
            // amount stays negative and is rejected below
        }
        // Double.compare lets only values above zero through.
        if (Double.compare(amount, 0) <= 0) {
            withdrawDialog.showError(R.string.error_invalid_withdraw);
            return;
        }

        if (withdrawDialog.editText != null) {
            withdrawDialog.editText.clearFocus();
        }
        KeyboardUtils.hideSoftInput(requireActivity().getWindow());

        // The withdrawal type is always ALIPAY, and CashOutCallback mode 2 receives the parsed
        // amount.
        final String type = "ALIPAY";
        viewModel.applyWithdraw(type, amount).observe(this, new CashOutCallback(this, amount, 2));
    }

    /**
     * Kept so that onDestroy can remove a retry that is still queued.
     */
    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(requireContext());

        // After 1000 ms, DeferredActionRunnable mode 10 runs while the loading indicator stays up.
        retryRunner = new DeferredActionRunnable(this, 10);
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }

    @Override
    public final void onDestroy() {
        // The loading indicator and the withdraw dialog are dismissed before super.onDestroy, and
        // a queued retry is removed afterwards.
        UiUtils.dismissLoading();
        if (withdrawDialog != null) {
            withdrawDialog.dismissSafely();
            withdrawDialog = null;
        }
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
    }

}
