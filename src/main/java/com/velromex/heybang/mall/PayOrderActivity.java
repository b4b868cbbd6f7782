/*
 * Shows an order awaiting payment, lets the user pick one payment method, and runs a countdown
 * that disables the pay button when the order expires. onBindCompleted takes the order from intent
 * extra "param1". initViews fills in the prices, picks a default method and starts the
 * CountdownTimer, and the timer callbacks keep the label and button in step. A bus event with code
 * 3 and payload 0 leads to submitOrder, which opens the result screen and closes this one.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CatePayCallback;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import app.binding.NavigationPanelBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;
import app.timer.CountdownTimer;
import app.timer.TimerListener;
import util.ClickUtils;
import app.helper.AppUtils;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PayOrderActivity extends BaseActivity<NavigationPanelBinding> implements TimerListener {

    public String tradeSn = null;
    public String source = null;
    /**
     * May stay null when the extra is missing. initViews then stops after the toolbar setup,
     * leaving countdownRunning false, so the pay button does nothing.
     */
    public OrderPayDetailModel orderPayDetail = null;
    /**
     * The chosen method's tag: "WALLET", "ALIPAY", "WECHAT", "BANK_TRANSFER" or "UNION_PAY". It is
     * set by the default pick in initViews or by a section click, and it is sent with the pay
     * request.
     */
    public String selectedPayMethod = null;
    /**
     * True only between the start of the countdown and onTimerFinish; onActionBtnClicked refuses
     * to pay while it is false.
     */
    public boolean countdownRunning = false;
    public MallDataHolder viewModel = null;
    public CountdownTimer countDownTimer = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MallDataHolder.class);
    }

    @Override
    public final void onBindCompleted() {
        orderPayDetail = (OrderPayDetailModel) getIntentSerializable("param1");
        if (orderPayDetail != null) {
            tradeSn = orderPayDetail.getTradeSn();
        }
        source = (String) getIntentSerializable("param2");
    }

    @Override
    public final void initViews() {
        updateBottomBarVisibility();
        setToolbarIconClick(true);
        if (orderPayDetail == null) {
            return;
        }
        double price = orderPayDetail.getPrice();
        double original = orderPayDetail.getGoodsPrice();
        SpannableString span = new SpannableString(getString(R.string.currency_number, price));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(24, true);
        // Enlarges only the first character of the formatted price to 24dp; the rest keeps the
        // view's text size.
        span.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.panelText2.setText(span);
        // The original price is struck through and shown only when it is higher than the paid
        // price; otherwise panelText3 keeps its layout visibility.
        if (original > price) {
            span = new SpannableString(getString(R.string.currency_number, original));
            span.setSpan(new StrikethroughSpan(), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.panelText3.setText(span);
            binding.panelText3.setVisibility(View.VISIBLE);
        }
        binding.panelText4.setText(getString(R.string.d_m0_order_sn, tradeSn));

        final List<String> methods = orderPayDetail.getSupport();
        orderPayDetail.getWalletValue();
        final List<String> prepareList = OrderLabels.withDefaultPayMethodsList(methods);

        // The three scans run in the order WALLET, ALIPAY, WECHAT, and each one preselects its
        // method only if none is selected yet. Support for ["ALIPAY", "WALLET"] shows both
        // sections and preselects WALLET. Only these three sections are made visible here.
        for (int i = 0, len = prepareList.size(); i < len;) {
            if (TextUtils.equals(prepareList.get(i), "WALLET")) {
                if (TextUtils.isEmpty(selectedPayMethod)) {
                    binding.panelSection4.setRIcon(R.drawable.masonry_anchor);
                    selectedPayMethod = "WALLET";
                }
                binding.panelSection4.setVisibility(View.VISIBLE);
                break;
            }
            ++i;
        }

        for (int i = 0, len = prepareList.size(); i < len;) {
            if (TextUtils.equals(prepareList.get(i), "ALIPAY")) {
                if (TextUtils.isEmpty(selectedPayMethod)) {
                    binding.panelSection1.setRIcon(R.drawable.masonry_anchor);
                    selectedPayMethod = "ALIPAY";
                }
                binding.panelSection1.setVisibility(View.VISIBLE);
                break;
            }
            ++i;
        }

        for (int i = 0, len = prepareList.size(); i < len;) {
            if (TextUtils.equals(prepareList.get(i), "WECHAT")) {
                if (TextUtils.isEmpty(selectedPayMethod)) {
                    binding.panelSection2.setRIcon(R.drawable.masonry_anchor);
                    selectedPayMethod = "WECHAT";
                }
                binding.panelSection2.setVisibility(View.VISIBLE);
                break;
            }
            ++i;
        }
        final long countMillis = orderPayDetail.getRemainTime();
        if (countMillis > 0L) {
            // Remaining time comes from the deadline measured against elapsedRealtime, not from
            // remainTime. A deadline 90,500 ms ahead starts a 90,500 ms timer, while 800 ms left
            // counts as already expired.
            final long fixTimestamp = orderPayDetail.getMillisFinished() - SystemClock.elapsedRealtime();
            if (fixTimestamp >= 1000L) {
                binding.panelText1.setText(AppUtils.formatDuration(R.string.timer_format, fixTimestamp));
                countDownTimer = new CountdownTimer(fixTimestamp);
                // The timer is registered as an observer of this activity's lifecycle. Adding the
                // listener afterwards routes its ticks and its finish to this activity.
                getLifecycle().addObserver(countDownTimer);
                countDownTimer.addListener(this);
                countdownRunning = true;
                countDownTimer.start();
            } else {
                onTimerFinish();
            }
        } else {
            onTimerFinish();
        }
    }

    @Override
    public final boolean canGoBack() {
        return false;
    }

    /**
     * Reached from onReceivedEvent. Posts bus event 2004, opens the pay result screen with the
     * trade number, order number, store id and source, then finishes this activity.
     */
    public final synchronized void submitOrder() {
        final String orderSn = orderPayDetail.getOrderSn();
        final String storeId = orderPayDetail.getStoreId();
        AppUtils.postSimpleEvent(2004);

        ActivityNavigator.openPayResult(tradeSn, orderSn, storeId, source);
        finish();
    }

    /**
     * Static entry point that asks the server to pay tradeSn with Alipay through payOrderSimple.
     * It holds the activity's lock, like the instance click handlers, and the reply is observed by
     * an ActivityCallback built with 14. viewModel must already be set by onPostInit.
     */
    public static void payByAlipay(PayOrderActivity activity, String tradeSn) {
        synchronized (activity) {
            final MallDataHolder holder = activity.viewModel;
            holder.throttledRequest(RestRepository.payOrderSimple(tradeSn, "ALIPAY")).observe(activity, new ActivityCallback(activity, 14));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hides the loading indicator that onActionBtnClicked shows, so it does not outlive the
        // screen.
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        if (event.code == 3) {
            final Object payload = event.payload;
            // Only an Integer payload of exactly 0, with a known trade number, completes the
            // order; any other payload leaves the screen unchanged.
            if (payload instanceof Integer && (Integer) payload == 0 && !TextUtils.isEmpty(tradeSn)) {
                submitOrder();
                return;
            }
            synchronized (this) {}
        }
    }

    @OnClick(R.id.actionBtn)
    public void onActionBtnClicked() {
        synchronized (this) {
            // The guards run in this order. Fast repeat clicks and a countdown that has expired or
            // never started are ignored silently. A missing trade number or method shows a
            // warning, and WeChat without WeChat pay support shows a tip. Only after all of these
            // is loading shown and the request sent.
            if (ClickUtils.isFastClick() || !countdownRunning) {
                return;
            }
            if (TextUtils.isEmpty(tradeSn) || TextUtils.isEmpty(selectedPayMethod)) {
                AppUtils.showWarningToast();
                return;
            }
            if (TextUtils.equals(selectedPayMethod, "WECHAT") && !io.reactivex.rxjava3.internal.observers.AppUiHelpers.canPayWithWeChat()) {
                AppUtils.showToast(this, R.string.weixin_tips_1, Toast.LENGTH_SHORT);
                return;
            }
            UiUtils.showLoading(this);
            viewModel.throttledRequest(RestRepository.payOrder(tradeSn, selectedPayMethod)).observe(this, new CatePayCallback(this, selectedPayMethod, tradeSn, 6));
        }
    }

    @OnClick(R.id.panel3S1)
    public synchronized void onPanel3Section1Clicked(View v) {
        selectedPayMethod = "ALIPAY";
        binding.panelSection1.setRIcon(R.drawable.masonry_anchor);
        binding.panelSection2.setRIcon(R.drawable.go_search);
        binding.panelSection3.setRIcon(R.drawable.go_search);
        binding.panelSection4.setRIcon(R.drawable.go_search);
        binding.panelSection5.setRIcon(R.drawable.go_search);
    }

    @OnClick(R.id.panel3S2)
    public synchronized void onPanel3Section2Clicked(View v) {
        selectedPayMethod = "WECHAT";
        binding.panelSection1.setRIcon(R.drawable.go_search);
        binding.panelSection2.setRIcon(R.drawable.masonry_anchor);
        binding.panelSection3.setRIcon(R.drawable.go_search);
        binding.panelSection4.setRIcon(R.drawable.go_search);
        binding.panelSection5.setRIcon(R.drawable.go_search);
    }

    @OnClick(R.id.panel3S3)
    public synchronized void onPanel3Section3Clicked(View v) {
        selectedPayMethod = "BANK_TRANSFER";
        binding.panelSection1.setRIcon(R.drawable.go_search);
        binding.panelSection2.setRIcon(R.drawable.go_search);
        binding.panelSection3.setRIcon(R.drawable.masonry_anchor);
        binding.panelSection4.setRIcon(R.drawable.go_search);
        binding.panelSection5.setRIcon(R.drawable.go_search);
    }

    @OnClick(R.id.panel3S4)
    public synchronized void onPanel3Section4Clicked(View v) {
        selectedPayMethod = "WALLET";
        binding.panelSection1.setRIcon(R.drawable.go_search);
        binding.panelSection2.setRIcon(R.drawable.go_search);
        binding.panelSection3.setRIcon(R.drawable.go_search);
        binding.panelSection4.setRIcon(R.drawable.masonry_anchor);
        binding.panelSection5.setRIcon(R.drawable.go_search);
    }

    @OnClick(R.id.panel3S5)
    public synchronized void onPanel3Section5Clicked(View v) {
        selectedPayMethod = "UNION_PAY";
        binding.panelSection1.setRIcon(R.drawable.go_search);
        binding.panelSection2.setRIcon(R.drawable.go_search);
        binding.panelSection3.setRIcon(R.drawable.go_search);
        binding.panelSection4.setRIcon(R.drawable.go_search);
        binding.panelSection5.setRIcon(R.drawable.masonry_anchor);
    }

    @Override
    public final synchronized void onTimerTick(long timeMillis, long tickMillis) {
        if (binding == null || orderPayDetail == null) {
            return;
        }
        // Remaining time is the deadline minus the tick time. At 1,200 ms the label updates, at
        // 700 ms it is left unchanged, and at 300 ms the countdown finishes, so the label never
        // shows under one second.
        long expired =  orderPayDetail.getMillisFinished() - timeMillis;
        if (expired >= 1000L) {
            binding.panelText1.setText(AppUtils.formatDuration(R.string.timer_format, expired));
        } else if (expired < 500L) {
            onTimerFinish();
        }
    }

    @Override
    public final synchronized void onTimerFinish() {
        // Also called directly from initViews when the order has already expired. The flag is
        // cleared before the views are touched, so payment is refused even when binding is gone.
        countdownRunning = false;
        if (binding != null) {
            // 超时
            binding.panelText1.setText(R.string.has_timeout);
            binding.actionBtn.setBackgroundResource(R.drawable.btn_main_disabled_shape);
            binding.actionBtn.setClickable(false);
            binding.actionBtn.setEnabled(false);
        }
    }
}
