/*
 * A payment screen for a food order: it reads the trade model from the intent, shows the prices,
 * order number and supported payment rows, and counts down the time left to pay. A row tap or the
 * preselection in initViews sets payMethod, and the action button sends a payment request with it,
 * observed by CatePayCallback. When the countdown ends, onTimerFinish disables the button. Event
 * bus code 3 with payload 0 closes the screen via finishWithResult, which posts event 3005 and
 * opens the result screen.
 */
package com.velromex.heybang.cate;

import app.binding.NavigationPanelBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import icon.IconClickView;
import app.lock.ActivityNavigator;
import app.order.label.OrderLabels;
import app.timer.CountdownTimer;
import app.timer.TimerListener;
import app.ui.titlebar.TitleBar;
import util.ClickUtils;
import app.helper.AppUtils;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.MallDataHolder;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CatePayOrderActivity extends BaseActivity<NavigationPanelBinding> implements TimerListener {
    public static final int DEFAULT_TYPE = 0;

    /**
     * orderSn and storeId come from the trade model; payMethod stays empty until initViews
     * preselects a row or the user taps one.
     */
    public String orderSn = null;
    public String storeId = null;
    public String payMethod = null;
    /**
     * True only while the countdown is live; the pay button does nothing when it is false.
     */
    public boolean timerRunning = false;
    public CateTradeModel tradeModel = null;
    public CountdownTimer countDownTimer = null;
    public boolean extraFlag = false;
    /** Whether this screen saw the order paid; the back icon then says so. */
    public boolean paid = false;
    public MallDataHolder payViewModel = null;

    public CatePayOrderActivity() {
    }

    @Override
    public final void onPostInit() {
        // One listener serves the toolbar icon for both supported toolbar types.
        payViewModel = obtainViewModel(this, MallDataHolder.class);
        CateViewClickListener listener = new CateViewClickListener(this, 4);
        View toolbar = getToolbar();
        if (toolbar instanceof IconClickView) {
            ((IconClickView) toolbar).setIconClickListener(listener);
        } else if (toolbar instanceof TitleBar) {
            ((TitleBar) toolbar).setIconClickListener(listener);
        }
    }

    @Override
    public final void onBindCompleted() {
        // initViews reads tradeModel without a null check, so this extra must be present.
        tradeModel = (CateTradeModel) getIntentSerializable("param1");
        if (tradeModel != null) {
            storeId = tradeModel.getStoreId();
            orderSn = tradeModel.getOrderSn();
        }
        Object serializable = getIntentSerializable("param2");
        if (serializable instanceof Boolean) {
            // Only a Boolean extra is taken; any other type leaves the flag false.
            extraFlag = (Boolean) serializable;
        }
    }

    @Override
    public final void initViews() {
        updateBottomBarVisibility();
        double payPrice = tradeModel.getPayPrice();
        double origPrice = tradeModel.getOriginalPrice();
        String totalTags = getString(R.string.common_price_pattern, payPrice);
        SpannableString spannable = new SpannableString(totalTags);
        // Sets the first character of the formatted price to 24dp.
        spannable.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.panelText2.setText(spannable);
        // The original price is shown struck through only when it is higher; for example 30
        // against 25 shows a struck 30, and equal prices keep it hidden.
        if (origPrice > payPrice) {
            String discountTags = getString(R.string.common_price_pattern, origPrice);
            spannable = new SpannableString(discountTags);
            spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.panelText3.setText(spannable);
            binding.panelText3.setVisibility(View.VISIBLE);
        }
        binding.panelText4.setText(getString(R.string.cate_trade_no_format, orderSn));
        List<String> payMethods = tradeModel.getSupportPaymentMethods();
        List<String> supportPayMethods = OrderLabels.withDefaultPayMethodsList(payMethods);
        int sz = supportPayMethods.size();
        // Preselect the first supported method, checking wallet, then Alipay, then WeChat.
        for (int i = 0; i < sz; i++) {
            String mt = supportPayMethods.get(i);
            if (TextUtils.equals(mt, "WALLET")) {
                if (TextUtils.isEmpty(payMethod)) {
                    binding.panelSection4.setRIcon(R.drawable.ic_radio_select);
                    payMethod = "WALLET";
                }
                binding.panelSection4.setVisibility(View.VISIBLE);
                break;
            }
        }
        for (int i = 0; i < sz; i++) {
            String mt = supportPayMethods.get(i);
            if (TextUtils.equals(mt, "ALIPAY")) {
                if (TextUtils.isEmpty(payMethod)) {
                    binding.panelSection1.setRIcon(R.drawable.ic_radio_select);
                    payMethod = "ALIPAY";
                }
                binding.panelSection1.setVisibility(View.VISIBLE);
                break;
            }
        }
        for (int i = 0; i < sz; i++) {
            String mt = supportPayMethods.get(i);
            if (TextUtils.equals(mt, "WECHAT")) {
                if (TextUtils.isEmpty(payMethod)) {
                    binding.panelSection2.setRIcon(R.drawable.ic_radio_select);
                    payMethod = "WECHAT";
                }
                binding.panelSection2.setVisibility(View.VISIBLE);
                break;
            }
        }
        long remainTime = tradeModel.getRemainTime();
        // A countdown starts only when time remains and at least one second is left; with 800 ms
        // left, the method falls through to onTimerFinish and the button is disabled at once.
        if (remainTime > 0) {
            long extraMillis = tradeModel.getMillisRemainTime();
            // The end time is stored on the elapsed-realtime clock, which wall-clock changes do
            // not move.
            tradeModel.setMillisFinished(SystemClock.elapsedRealtime() + extraMillis);
            if (extraMillis >= 1000L) {
                CharSequence countDownTips = AppUtils.formatDuration(R.string.cate_trade_remain_time_format, extraMillis);
                binding.panelText1.setText(countDownTips);
                countDownTimer = new CountdownTimer(extraMillis);
                // The timer is added as a lifecycle observer so it can follow the activity's
                // lifecycle.
                getLifecycle().addObserver(countDownTimer);
                countDownTimer.addListener(this);
                timerRunning = true;
                countDownTimer.start();
                // Returning here skips the immediate expiry below.
                return;
            }
        }
        onTimerFinish();
    }

    @OnClick(R.id.actionBtn)
    public void onActionBtnClicked() {
        // Locks the activity, so row selection and this handler do not interleave.
        synchronized (this) {
            boolean fastClick = ClickUtils.isFastClick();
            if (fastClick) {
                return;
            }
            // An expired order cannot be paid.
            if (!timerRunning) {
                return;
            }
            if (TextUtils.isEmpty(orderSn) || TextUtils.isEmpty(payMethod)) {
                AppUtils.showWarningToast();
                return;
            }
            // WeChat is checked before any loading is shown.
            if (TextUtils.equals(payMethod, "WECHAT") && !io.reactivex.rxjava3.internal.observers.AppUiHelpers.canPayWithWeChat()) {
                AppUtils.showToast(this, R.string.trade_wechat_not_installed_tip,
                        Toast.LENGTH_SHORT);
                return;
            }
            // The loading dialog is dismissed in onDestroy at the latest.
            UiUtils.showLoading(this);
            // Sends whatever method is selected, not only WeChat.
            requestWechatPayment(orderSn, payMethod);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @OnClick(R.id.panel_section_1)
    public synchronized void onPanel3Section1Clicked(View v) {
        // Each row handler sets its method and leaves only its own row's radio icon selected.
        payMethod = "ALIPAY";
        binding.panelSection1.setRIcon(R.drawable.ic_radio_select);
        binding.panelSection2.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection3.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection4.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection5.setRIcon(R.drawable.ic_radio_unselect);
    }

    @OnClick(R.id.panel_section_2)
    public synchronized void onPanel3Section2Clicked(View v) {
        payMethod = "WECHAT";
        binding.panelSection1.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection2.setRIcon(R.drawable.ic_radio_select);
        binding.panelSection3.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection4.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection5.setRIcon(R.drawable.ic_radio_unselect);
    }

    @OnClick(R.id.panel_section_3)
    public synchronized void onPanel3Section3Clicked(View v) {
        payMethod = "BANK_TRANSFER";
        binding.panelSection1.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection2.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection3.setRIcon(R.drawable.ic_radio_select);
        binding.panelSection4.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection5.setRIcon(R.drawable.ic_radio_unselect);
    }

    @OnClick(R.id.panel_section_4)
    public synchronized void onPanel3Section4Clicked(View v) {
        payMethod = "WALLET";
        binding.panelSection1.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection2.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection3.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection4.setRIcon(R.drawable.ic_radio_select);
        binding.panelSection5.setRIcon(R.drawable.ic_radio_unselect);
    }

    @OnClick(R.id.panel_section_5)
    public synchronized void onPanel3Section5Clicked(View v) {
        payMethod = "UNION_PAY";
        binding.panelSection1.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection2.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection3.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection4.setRIcon(R.drawable.ic_radio_unselect);
        binding.panelSection5.setRIcon(R.drawable.ic_radio_select);
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        if (event.code == 3) {
            Object obj = event.payload;
            // Only an Integer payload of 0 counts as paid; any other payload under code 3 is
            // ignored.
            boolean paid = (obj instanceof Integer && ((Integer) obj).intValue() == 0);
            if (paid) {
                // An empty order number means there is no result screen to open.
                if (!TextUtils.isEmpty(orderSn)) {
                    finishWithResult();
                }
            }
        }
    }

    @Override
    public final synchronized void onTimerFinish() {
        // Binding is checked because the timer may call this when the view is gone; the button is
        // both disabled and made unclickable.
        timerRunning = false;
        if (binding != null) {
            binding.panelText1.setText(R.string.cancelled);
            binding.actionBtn.setBackgroundResource(R.drawable.btn_disabled);
            binding.actionBtn.setClickable(false);
            binding.actionBtn.setEnabled(false);
        }
    }

    @Override
    public final synchronized void onTimerTick(long millisUntilFinished, long intervalMillis) {
        if (binding == null || tradeModel == null) {
            return;
        }
        // Example: a difference of 700 ms neither updates the text nor ends the timer, 1500 ms
        // shows the remaining time, and 400 ms ends it.
        long extraMillis = tradeModel.getMillisFinished() - millisUntilFinished;
        if (extraMillis >= 1000L) {
            CharSequence countDownTips = AppUtils.formatDuration(R.string.cate_trade_remain_time_format, extraMillis);
            binding.panelText1.setText(countDownTips);
        } else {
            if (extraMillis < 500L) {
                onTimerFinish();
            }
        }
    }

    public final synchronized void finishWithResult() {
        // Posts event 3005 with the store id before opening the result screen and closing this
        // one.
        AppUtils.postEventWithObject(3005, storeId);
        ActivityNavigator.openCatePayResult(orderSn, storeId);
        finish();
    }

    /**
     * A static entry that locks the activity and requests payment with the fixed ALIPAY method
     * through payOrderSimple.
     */
    public static void requestAlipayPayment(CatePayOrderActivity activity, String orderSn) {
        synchronized (activity) {
            activity.payViewModel.throttledRequest(RestRepository.payOrderSimple(orderSn, "ALIPAY")).observe(activity, new CateTaskHandler(4, activity, false));
        }
    }

    private synchronized void requestWechatPayment(String orderSn, String payMethod) {
        payViewModel.throttledRequest(RestRepository.payOrder(orderSn, payMethod)).observe(this, new CatePayCallback(this, payMethod, orderSn, 3));
    }
}
