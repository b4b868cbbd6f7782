/*
 * Shows a recharge order awaiting payment, lets the user choose a payment method, and submits the
 * payment request while a countdown runs. onBindCompleted reads the order from the intent.
 * initViews then renders the price, order number and offered methods, and starts a CountdownTimer
 * that reports back through onTimerTick and onTimerFinish. The panel handlers write
 * selectedPayment, the timer callbacks clear timerRunning, and onActionBtnClicked reads both under
 * the activity's lock. A bus event with code 3 and payload 0 opens the recharge result screen and
 * closes this one.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.NavigationPanelBinding;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.timer.CountdownTimer;
import app.timer.TimerListener;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CatePayCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.RechargeOrderModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class PayRechargeOrderActivity extends BaseActivity<NavigationPanelBinding> implements TimerListener {
    public static final int DEFAULT_CODE = 0;
    // Order number taken from the intent's order. An empty value blocks both payment and the
    // result navigation.
    public String rechargeSn = null;
    // Payment method code sent to the server. It stays null until initViews preselects one or the
    // user taps a method panel.
    public String selectedPayment = null;
    // True only between starting the countdown and onTimerFinish. The action button ignores clicks
    // while this is false.
    public boolean timerRunning = false;
    public MineViewModel viewModel = null;
    public RechargeOrderModel rechargeOrder = null;
    public CountdownTimer countDownTimer = null;

    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(this, MineViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        // The order arrives as a Serializable extra under the key param1. When it is missing,
        // rechargeSn stays null.
        RechargeOrderModel rechargeOrderModel = (RechargeOrderModel) getIntentSerializable("param1");
        this.rechargeOrder = rechargeOrderModel;
        if (rechargeOrderModel != null) {
            this.rechargeSn = rechargeOrderModel.getRechargeSn();
            // A remaining time of zero or less is replaced by 1800, so initViews starts a
            // countdown instead of disabling payment at once.
            if (this.rechargeOrder.getRemainTime() <= 0) {
                this.rechargeOrder.setRemainTime(1800);
            }
        }
    }

    @Override
    public final void initViews() {
        updateBottomBarVisibility();
        setToolbarIconClick(true);
        double money = this.rechargeOrder.getRechargeMoney();
        SpannableString title = new SpannableString(getString(R.string.format_rmb_price, new Object[]{Double.valueOf(money)}));
        // Sets only the first character of the formatted price to 24dp.
        title.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.binding.panelText2.setText(title);
        this.binding.panelText4.setText(getString(R.string.order_no1, new Object[]{this.rechargeSn}));
        List<String> payWayList = this.rechargeOrder.getSupportPaymentMethods();
        // fall back to Alipay and WeChat when the order lists no payment methods
        if (payWayList == null || payWayList.isEmpty()) {
            payWayList = new ArrayList<>();
            payWayList.add("ALIPAY");
            payWayList.add("WECHAT");
        }
        // The Alipay loop runs before the WeChat loop, so when both are offered Alipay is
        // preselected regardless of list order. For example, a list of WECHAT then ALIPAY still
        // checks panelSection1. A method's panel is made visible only if that method appears in
        // the list.
        for (int i = 0; i < payWayList.size(); i++) {
            if (TextUtils.equals(payWayList.get(i), "ALIPAY")) {
                if (TextUtils.isEmpty(this.selectedPayment)) {
                    this.binding.panelSection1.setRIcon(R.drawable.ic_checked_radio);
                    this.selectedPayment = "ALIPAY";
                }
                this.binding.panelSection1.setVisibility(View.VISIBLE);
            }
        }
        for (int i2 = 0; i2 < payWayList.size(); i2++) {
            if (TextUtils.equals(payWayList.get(i2), "WECHAT")) {
                if (TextUtils.isEmpty(this.selectedPayment)) {
                    this.binding.panelSection2.setRIcon(R.drawable.ic_checked_radio);
                    this.selectedPayment = "WECHAT";
                }
                this.binding.panelSection2.setVisibility(View.VISIBLE);
            }
        }
        if (this.rechargeOrder.getRemainTime() > 0) {
            long millisInFuture = this.rechargeOrder.getMillisRemainTime();
            this.rechargeOrder.setMillisFinished(SystemClock.elapsedRealtime() + millisInFuture);
            // Less than one second left counts as expired. For example, 500 ms skips the timer and
            // falls through to onTimerFinish, which disables the button.
            if (millisInFuture >= 1000) {
                this.binding.panelText1.setText(AppUtils.formatDuration(R.string.hint_pay_countdown, millisInFuture));
                this.countDownTimer = new CountdownTimer(millisInFuture);
                getLifecycle().addObserver(this.countDownTimer);
                this.countDownTimer.addListener(this);
                this.timerRunning = true;
                this.countDownTimer.start();
                return;
            }
        }
        onTimerFinish();
    }

    @Override
    public final boolean canGoBack() {
        return false;
    }

    @OnClick({R.id.actionBtn})
    public void onActionBtnClicked() {
        synchronized (this) {
            // Fast repeat clicks and clicks after the countdown has ended are ignored silently.
            // The remaining checks run under the activity lock shared with the method panels and
            // the timer callbacks.
            if (!AppUtils.isFastClick() && this.timerRunning) {
                String paymentMethod = this.selectedPayment;
                // A missing method or order number only shows a warning toast. WeChat is also
                // refused, with an error toast, when canPayWithWeChat returns false.
                if (TextUtils.isEmpty(paymentMethod) || TextUtils.isEmpty(this.rechargeSn)) {
                    AppUtils.showWarningToast();
                } else if (!TextUtils.equals(this.selectedPayment, "WECHAT") || io.reactivex.rxjava3.internal.observers.AppUiHelpers.canPayWithWeChat()) {
                    UiUtils.showLoading(this);
                    this.viewModel.throttledRequest(RestRepository.payOrderSimple(this.rechargeSn, paymentMethod)).observe(this, new CatePayCallback(this, paymentMethod, this.rechargeSn, 7));
                } else {
                    AppUtils2.showToast(this, R.string.error_wechat_not_sup, Toast.LENGTH_SHORT);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a loading indicator shown by the pay request from outliving the
        // activity.
        UiUtils.dismissLoading();
    }

    // Each method panel handler acts like one button in a radio group. It stores its method code,
    // marks its own panel checked and the other four unchecked, including panelSection4, which has
    // no handler here.
    @OnClick({R.id.panel_section1})
    public synchronized void onPanel3Section1Clicked(View view) {
        this.selectedPayment = "ALIPAY";
        this.binding.panelSection1.setRIcon(R.drawable.ic_checked_radio);
        this.binding.panelSection2.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection3.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection4.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection5.setRIcon(R.drawable.ic_unchecked_radio);
    }

    @OnClick({R.id.panel_section2})
    public synchronized void onPanel3Section2Clicked(View view) {
        this.selectedPayment = "WECHAT";
        this.binding.panelSection1.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection2.setRIcon(R.drawable.ic_checked_radio);
        this.binding.panelSection3.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection4.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection5.setRIcon(R.drawable.ic_unchecked_radio);
    }

    // BANK_TRANSFER and UNION_PAY can only be selected through these taps, since initViews
    // preselects only ALIPAY or WECHAT.
    @OnClick({R.id.panel_section3})
    public synchronized void onPanel3Section3Clicked(View view) {
        this.selectedPayment = "BANK_TRANSFER";
        this.binding.panelSection1.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection2.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection3.setRIcon(R.drawable.ic_checked_radio);
        this.binding.panelSection4.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection5.setRIcon(R.drawable.ic_unchecked_radio);
    }

    @OnClick({R.id.panel_section5})
    public synchronized void onPanel3Section5Clicked(View view) {
        this.selectedPayment = "UNION_PAY";
        this.binding.panelSection1.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection2.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection3.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection4.setRIcon(R.drawable.ic_unchecked_radio);
        this.binding.panelSection5.setRIcon(R.drawable.ic_checked_radio);
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Navigation to the result screen happens only for code 3 with an Integer payload equal to
        // 0 and a non-empty order number. finish then closes this screen.
        if (event.code == 3) {
            Object object = event.payload;
            if ((object instanceof Integer) && ((Integer) object).intValue() == 0 && !TextUtils.isEmpty(this.rechargeSn)) {
                synchronized (this) {
                    ActivityNavigator.openRechargeResult(this.rechargeSn);
                    finish();
                }
            }
        }
    }

    // Static helper that requests payOrder for the given order number with ALIPAY fixed as the
    // method. It observes the result with a DispatchTask built from the activity and 10, all under
    // the activity's lock.
    public static void handlePayResult(PayRechargeOrderActivity activity, String orderSn) {
        synchronized (activity) {
            activity.viewModel.throttledRequest(RestRepository.payOrder(orderSn, "ALIPAY")).observe(activity, new DispatchTask(activity, 10));
        }
    }

    @Override
    public final synchronized void onTimerTick(long millisUntilFinished, long onTickInterval) {
        if (!(this.binding == null || this.rechargeOrder == null)) {
            long millisUntilFinished2 = this.rechargeOrder.getMillisFinished() - millisUntilFinished;
            // With one second or more left, the countdown text is refreshed. Below 500 ms the
            // countdown is finished. Between 500 and 999 ms nothing changes, so the last text
            // stays on screen.
            if (millisUntilFinished2 >= 1000) {
                this.binding.panelText1.setText(AppUtils.formatDuration(R.string.hint_pay_countdown, millisUntilFinished2));
            } else if (millisUntilFinished2 < 500) {
                onTimerFinish();
            }
        }
    }

    @Override
    public final synchronized void onTimerFinish() {
        // Clearing timerRunning first makes onActionBtnClicked ignore clicks even when the binding
        // is already null.
        this.timerRunning = false;
        if (this.binding != null) {
            this.binding.panelText1.setText(R.string.hint_pay_countdown_finished);
            this.binding.actionBtn.setBackgroundResource(R.drawable.bg_completed);
            this.binding.actionBtn.setClickable(false);
            this.binding.actionBtn.setEnabled(false);
        }
    }
}
