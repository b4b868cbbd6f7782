/*
 * Withdrawal screen that reads distribution info from the intent extra "param1", shows its
 * withdrawable amount, and submits a typed amount and a chosen channel, ALIPAY or WECHAT, through
 * MineRepository.applyWithdraw. onBindCompleted stores the info and initViews reads it directly,
 * so onBindCompleted must run first and the extra must be present. onActionBtnClicked checks the
 * amount against rebateAmount before any request, and CashOutCallback in mode 0 handles the
 * response.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.widget.Toast;

import app.binding.AmountFormBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.ui.text.TextInputDispatcher;
import app.util3.AppUtils2;
import util.ClickUtils;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.mall.DecimalInputFilter;

@SuppressLint("NonConstantResourceId")
public class ApplyDistributionRewardCashOutActivity
        extends BaseActivity<AmountFormBinding> {

    public MineRepository cashOutViewModel = null;

    public DistributionInfoModel distributionInfo = null;   // 分销信息，包含 canRebate 可提现金额
    /**
     * Copied from distributionInfo in initViews; zero before that, and the inclusive upper bound
     * for a withdrawal.
     */
    public double rebateAmount = 0;   // 可提现金额
    public boolean canWithdraw = true;

    @SuppressWarnings("FieldCanBeLocal")
    public static final int NO_FLAG = 0;
    // value 的值：支付宝-ALIPAY、微信-WECHAT
    public String paymentChannel = "ALIPAY";   // 提现渠道


    // ----------------------------------------------------------------------
    // 继承自 BaseActivity 的函数
    // ----------------------------------------------------------------------

    @Override
    public final void onPostInit() {
        cashOutViewModel = obtainViewModel(this, MineRepository.class);   // 申请提现

        binding.panel2Sum.setFilters(new InputFilter[] {
                new DecimalInputFilter(this, 2)
        });

        binding.panel2Sum.addTextChangedListener(new TextInputDispatcher(this, 13));
    }
    @Override
    public final void onBindCompleted() {
        distributionInfo = (DistributionInfoModel) getIntentSerializable("param1");   // 分销信息，包含 canRebate 可提现金额
    }
    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        rebateAmount = distributionInfo.getCanRebate();
        // Prefills 100 only when at least that much is available: canRebate 150 shows 100, while
        // 80 leaves the field as it was.
        if (rebateAmount >= 100) {
            binding.panel2Sum.setText(String.valueOf(100));
        }

        // The label shows the full available amount, not the prefilled value.
        String availableAmount = AppUtils.formatDouble(rebateAmount);
        binding.panel2Amount.setText(getString(
                R.string.source_tips_withdrawable_amount_label, availableAmount));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes a loading indicator that CashOutCallback may have shown for a pending withdrawal.
        UiUtils.dismissLoading();
    }


    // ----------------------------------------------------------------------
    // OnClick
    // ----------------------------------------------------------------------

    // 点击 | 微信 | 选中
    @OnClick({ R.id.panel4_section_2 })
    public synchronized void onPanel4Section2Clicked() {
        // Only the channel string and the two checkbox icons change; nothing is sent until the
        // action button is pressed.
        paymentChannel = "WECHAT";   // 切换 支付渠道（ALIPAY、WECHAT）
        binding.panel4Section1.setRIcon(R.drawable.basic_icon_checkbox_normal);
        binding.panel4Section2.setRIcon(R.drawable.basic_icon_checkbox_selected);
    }
    // 点击 | 支付宝 | 选中
    @OnClick({ R.id.panel4_section_1 })
    public synchronized void onPanel4Section1Clicked() {
        paymentChannel = "ALIPAY";   // 切换 支付渠道（ALIPAY、WECHAT）
        binding.panel4Section1.setRIcon(R.drawable.basic_icon_checkbox_selected);
        binding.panel4Section2.setRIcon(R.drawable.basic_icon_checkbox_normal);
    }
    // 点击 | 申请提现
    @OnClick({ R.id.actionBtn })
    public synchronized void onActionBtnClicked() {
        if (ClickUtils.isFastClick()) { return; }

        if (distributionInfo == null || rebateAmount <= 0) {   // 无分销信息或可提现金额<=0
            AppUtils.showWarningToast();
            return;
        }

        // -1 marks unparsable text: "abc" throws in parseDouble, the exception is swallowed, and
        // -1 then fails the check below.
        double withdrawAmount = -1;
        Editable text = binding.panel2Sum.getText();   // 获取提现金额
        if (text != null) {
            try {
                withdrawAmount = Double.parseDouble(text.toString());
            } catch (Exception ignored) { }
        }
        // With rebateAmount 80, inputs 0 and 100 are rejected here while 80 passes, since the top
        // bound is inclusive.
        if (withdrawAmount <= 0 || withdrawAmount > rebateAmount) {   // 金额<=0 或大于可提现金额
            AppUtils2.showToast(this, R.string.tips_user_distribution_rewards_weak3, Toast.LENGTH_SHORT);
            return;
        }

        // The amount also goes to CashOutCallback with mode 0, which on success shows a toast,
        // posts event 6003 with the amount and finishes this activity.
        cashOutViewModel.applyWithdraw(paymentChannel, withdrawAmount).observe(this,
                new CashOutCallback(this, withdrawAmount, 0));
    }
}
