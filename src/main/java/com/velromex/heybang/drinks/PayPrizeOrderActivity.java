/*
 * Shows the payment page for a prize order. It reads a CateTradeModel from the launching intent
 * and renders its prices, order number and offered payment methods, then counts down the time left
 * to pay. The chosen method lives in paymentMethod: initViews sets it first from the supported
 * list, and the row click handlers replace it later. The action button sends it with orderSn
 * through the MallDataHolder view model, but only while timerRunning is true. onTimerTick and
 * onTimerFinish share the deadline stored on tradeModel, and once time runs out the button is
 * disabled.
 */
package com.velromex.heybang.drinks;

import app.binding.NavigationPanelBinding;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Toast;

import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.dialog.UiUtils;
import app.timer.CountdownTimer;
import app.timer.TimerListener;
import app.order.label.OrderLabels;
import app.util3.AppUtils2;
import util.ClickUtils;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CatePayCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.MallDataHolder;

import java.util.List;

/**
 * 大奖订单支付页面
 */
@SuppressLint("NonConstantResourceId")
public class PayPrizeOrderActivity extends BaseActivity<NavigationPanelBinding> implements TimerListener {

    /**
     * Copied from the trade model in onBindCompleted; both paying and switching to the result page
     * refuse to go on while it is null or empty.
     */
    public String orderSn = null;
    /**
     * Null until initViews picks a default from the supported methods or a payment row is clicked;
     * a click replaces it outright.
     */
    public String paymentMethod = null;
    /**
     * Gates the pay button: it turns true only when the countdown starts and false again in
     * onTimerFinish, so a page with no time left never sends a payment.
     */
    public boolean timerRunning = false;
    public CateTradeModel tradeModel = null;
    public MallDataHolder tradeViewModel = null;
    /**
     * Created only when at least one second remains, and registered as an observer of this
     * activity's lifecycle before it starts.
     */
    public CountdownTimer countDownTimer = null;

    @Override
    public final void onPostInit() {
        tradeViewModel = obtainViewModel(this, MallDataHolder.class);
    }

    @Override
    public final void onBindCompleted() {
        // PayPrizeResultActivity reads its trade model from the same "param1" key.
        tradeModel = (CateTradeModel) getIntentSerializable("param1");
        if (tradeModel != null) {
            orderSn = tradeModel.getOrderSn();
            tradeModel.getStoreId();
        }
    }

    @Override
    public final void initViews() {
        updateBottomBarVisibility();
        setToolbarIconClick(true);
        // With no trade model nothing below runs, timerRunning stays false and the pay button
        // never acts.
        if (tradeModel == null) {
            return;
        }
        double payPrice = tradeModel.getPayPrice();
        double orgPrice = tradeModel.getOriginalPrice();
        // The formatted pay price gets a 24dp size on its first character only (span 0 to 1);
        // which character that is depends on the format string.
        SpannableString ss = new SpannableString(getString(2131952861, payPrice));
        ss.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.panelText2.setText(ss);
        // The struck-through original price is shown only when it is higher than the pay price;
        // otherwise panelText3 keeps the visibility it has in the layout.
        if (orgPrice > payPrice) {
            ss = new SpannableString(getString(2131952861, orgPrice));
            ss.setSpan(new StrikethroughSpan(), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.panelText3.setText(ss);
            binding.panelText3.setVisibility(View.VISIBLE);
        }
        binding.panelText4.setText(getString(2131952238, orderSn));
        // The three loops below check WALLET, ALIPAY and WECHAT in that order. Each of these that
        // is offered has its row made visible, but only the first one found while paymentMethod is
        // still empty gets the selected icon and becomes the default. For labels [ALIPAY, WECHAT],
        // rows 1 and 2 appear and ALIPAY is chosen. Each break leaves only its own inner loop.
        // Rows 3 and 5 are not revealed here.
        List<String> labels = OrderLabels.withDefaultPayMethods(tradeModel.getSupportPaymentMethods());
        for (String label : labels) {
            if (TextUtils.equals(label, "WALLET")) {
                if (TextUtils.isEmpty(paymentMethod)) {
                    binding.panelSection4.setRIcon(2131231279);
                    paymentMethod = "WALLET";
                }
                binding.panelSection4.setVisibility(View.VISIBLE);
                break;
            }
        }
        for (String label : labels) {
            if (TextUtils.equals(label, "ALIPAY")) {
                if (TextUtils.isEmpty(paymentMethod)) {
                    binding.panelSection1.setRIcon(2131231279);
                    paymentMethod = "ALIPAY";
                }
                binding.panelSection1.setVisibility(View.VISIBLE);
                break;
            }
        }
        for (String label : labels) {
            if (TextUtils.equals(label, "WECHAT")) {
                if (TextUtils.isEmpty(paymentMethod)) {
                    binding.panelSection2.setRIcon(2131231279);
                    paymentMethod = "WECHAT";
                }
                binding.panelSection2.setVisibility(View.VISIBLE);
                break;
            }
        }
        // remainTime only decides whether a countdown is possible; its length comes from
        // getMillisRemainTime.
        long remainTime = tradeModel.getRemainTime();
        if (remainTime > 0) {
            long millisFuture = tradeModel.getMillisRemainTime();
            // The deadline is stored on the trade model as an elapsedRealtime value, and
            // onTimerTick later subtracts the tick's elapsedTime from it.
            tradeModel.setMillisFinished(SystemClock.elapsedRealtime() + millisFuture);
            // Under one second left counts as expired: 800 ms, for example, skips the timer and
            // falls through to onTimerFinish.
            if (millisFuture >= 1000L) {
                binding.panelText1.setText(AppUtils.formatDuration(2131952229, millisFuture));
                countDownTimer = new CountdownTimer(millisFuture);
                getLifecycle().addObserver(countDownTimer);
                countDownTimer.addListener(this);
                timerRunning = true;
                countDownTimer.start();
                return;
            }
        }
        // Reached when remainTime is zero or less or under a second remains, which puts the page
        // straight into the expired state.
        onTimerFinish();
    }

    @Override
    public final boolean canGoBack() {
        return false;
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // switch page to status page
        int code = event.code;
        if (code == 3) {
            Object payload = event.payload;
            // Only an Integer payload equal to 0 counts; any other payload or code leaves the page
            // open.
            if (payload instanceof Integer && (Integer) payload == 0) {
                if (!TextUtils.isEmpty(orderSn)) {
                    openResultPage();
                }
            }
        }
    }

    /**
     * The check and the launch run under the ActivityNavigator.class lock. When
     * AppUtils.isRecordedToday reports the result page for 500L, the launch is skipped. finish
     * still runs, so this page closes either way.
     */
    public final synchronized void openResultPage() {
        CateTradeModel tradeParam = this.tradeModel;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(PayPrizeResultActivity.class, 500L)) {
                // Started from the application context with the current trade model as its
                // parameter.
                ActivityLauncher.startWithParam(MyApplication.instance, PayPrizeResultActivity.class, tradeParam);
            }
        }
        finish();
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        // A fast repeat click or an expired countdown makes the tap do nothing, with no toast in
        // either case.
        if (!ClickUtils.isFastClick() && timerRunning) {
            if (TextUtils.isEmpty(orderSn) || TextUtils.isEmpty(paymentMethod)) {
                AppUtils.showWarningToast();
                return;
            }
            // WECHAT is only paid when AppUiHelpers.canPayWithWeChat() returns true. Otherwise a toast
            // is shown and no request is sent.
            if (TextUtils.equals(paymentMethod, "WECHAT") && !io.reactivex.rxjava3.internal.observers.AppUiHelpers.canPayWithWeChat()) {
                AppUtils2.showToast(this, 2131955069, Toast.LENGTH_SHORT);
                return;
            }
            // The loading dialog shown here is dismissed in onDestroy at the latest.
            UiUtils.showLoading(this);
            payOrder(orderSn, paymentMethod);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @OnClick(R.id.panel_section1)
    public synchronized void onPanel3Section1Clicked(View view) {
        // Each row handler writes its method code and gives its own row the icon that initViews
        // uses for the default, and the other icon to the remaining four rows.
        paymentMethod = "ALIPAY";
        binding.panelSection1.setRIcon(2131231279);
        binding.panelSection2.setRIcon(2131231277);
        binding.panelSection3.setRIcon(2131231277);
        binding.panelSection4.setRIcon(2131231277);
        binding.panelSection5.setRIcon(2131231277);
    }

    @OnClick(R.id.panel_section2)
    public synchronized void onPanel3Section2Clicked(View view) {
        paymentMethod = "WECHAT";
        binding.panelSection1.setRIcon(2131231277);
        binding.panelSection2.setRIcon(2131231279);
        binding.panelSection3.setRIcon(2131231277);
        binding.panelSection4.setRIcon(2131231277);
        binding.panelSection5.setRIcon(2131231277);
    }

    @OnClick(R.id.panel_section3)
    public synchronized void onPanel3Section3Clicked(View view) {
        paymentMethod = "BANK_TRANSFER";
        binding.panelSection1.setRIcon(2131231277);
        binding.panelSection2.setRIcon(2131231277);
        binding.panelSection3.setRIcon(2131231279);
        binding.panelSection4.setRIcon(2131231277);
        binding.panelSection5.setRIcon(2131231277);
    }

    @OnClick(R.id.panel_section4)
    public synchronized void onPanel3Section4Clicked(View view) {
        paymentMethod = "WALLET";
        binding.panelSection1.setRIcon(2131231277);
        binding.panelSection2.setRIcon(2131231277);
        binding.panelSection3.setRIcon(2131231277);
        binding.panelSection4.setRIcon(2131231279);
        binding.panelSection5.setRIcon(2131231277);
    }

    @OnClick(R.id.panel_section5)
    public synchronized void onPanel3Section5Clicked(View view) {
        paymentMethod = "UNION_PAY";
        binding.panelSection1.setRIcon(2131231277);
        binding.panelSection2.setRIcon(2131231277);
        binding.panelSection3.setRIcon(2131231277);
        binding.panelSection4.setRIcon(2131231277);
        binding.panelSection5.setRIcon(2131231279);
    }

    /**
     * The pay call goes through throttledRequest, and CatePayCallback observes the result with the
     * method, the order number and code 4.
     */
    private synchronized void payOrder(String orderSn, String paymentMethod) {
        tradeViewModel.throttledRequest(RestRepository.payOrder(orderSn, paymentMethod))
                .observe(this, new CatePayCallback(this, paymentMethod, orderSn, 4));
    }

    /**
     * Pays orderSn with the fixed "ALIPAY" code through payOrderSimple and reports to
     * DrinksActivityCallback. It holds the activity's monitor, so it cannot overlap the activity's
     * synchronized instance methods.
     */
    public static void handlePayResult(PayPrizeOrderActivity activity, String orderSn) {
        synchronized (activity) {
            MallDataHolder viewModel = activity.tradeViewModel;
            viewModel.throttledRequest(RestRepository.payOrderSimple(orderSn, "ALIPAY"))
                    .observe(activity, new DrinksActivityCallback(activity));
        }
    }


    public static final int DEFAULT_CODE = 0;

    @Override
    public final synchronized void onTimerTick(long elapsedTime, long period) {
        if (binding != null && tradeModel != null) {
            long remainingTime = tradeModel.getMillisFinished() - elapsedTime;
            if (remainingTime >= 1000L) {
                binding.panelText1.setText(AppUtils.formatDuration(2131952229, remainingTime));
            } else if (remainingTime < 500L) {
                onTimerFinish();
            }
        }
    }

    @Override
    public final synchronized void onTimerFinish() {
        timerRunning = false;
        if (binding != null) {
            binding.panelText1.setText(2131952230);
            binding.actionBtn.setBackgroundResource(2131230984);
            binding.actionBtn.setClickable(false);
            binding.actionBtn.setEnabled(false);
        }
    }
}
