/*
 * Shows the payment page for a drinks order. Order type and trade model come from the intent, and
 * initViews renders the pay price, the struck-through original price, the order number and the
 * supported payment options, then starts a countdown from the order's remaining time. Timer
 * callbacks refresh the countdown text; when it ends they disable the action button and clear
 * countdownRunning, which onActionBtnClicked checks before calling submitPayment. A bus event with
 * code 3 and payload 0 opens the result page through navigateToResult and closes this one, while
 * panel clicks switch paymentMethod and the selection icons.
 */
package com.velromex.heybang.settled.cate;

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

import butterknife.OnClick;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.timer.CountdownTimer;
import app.timer.TimerListener;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CatePayCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mine.DispatchTask;

import java.util.HashMap;
import java.util.List;
import app.util3.AppUtils2;

@SuppressLint("NonConstantResourceId")
public class PayDrinksOrderActivity extends BaseActivity<NavigationPanelBinding> implements TimerListener {
    public static final int DEFAULT_CODE = 0;
    public String orderSn = null;
    public String orderType = null;
    /**
     * Payment method that submitPayment sends. It stays null until initViews preselects a
     * supported method or a panel click sets one.
     */
    public String paymentMethod = null;
    /**
     * True only while a countdown is live. initViews sets it when at least one second remains,
     * onTimerFinish clears it, and the action button ignores clicks while it is false.
     */
    public boolean countdownRunning = false;

    public CateTradeModel tradeModel = null;
    public CateStoreViewModel viewModel = null;

    /**
     * Sends orderInfo as an ALIPAY payOrder request through the activity's view model and observes
     * the result with DispatchTask code 20. It locks on the activity, which is the same monitor
     * the synchronized instance methods use, and needs viewModel to be set already.
     */
    public static void handlePayResult(PayDrinksOrderActivity activity, String orderInfo) {
        synchronized (activity) {
            CateStoreViewModel model = activity.viewModel;
            model.throttledRequest(RestRepository.payOrder(orderInfo, "ALIPAY"))
                    .observe(activity, new DispatchTask(activity, 20));
        }
    }

    @Override
    public final void onPostInit() {
        // submitPayment and handlePayResult both dereference viewModel, so it must be obtained
        // before either one runs.
        viewModel = obtainViewModel(this, CateStoreViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        orderType = (String) getIntentSerializable("param1");
        tradeModel = (CateTradeModel) getIntentSerializable("param2");
        // When the trade model extra is missing, orderSn stays null, so onActionBtnClicked only
        // shows a warning and onReceivedEvent never navigates.
        if (tradeModel != null) {
            orderSn = tradeModel.getOrderSn();
            tradeModel.getStoreId();
        }
    }

    @Override
    public final void initViews() {
        updateBottomBarVisibility();
        setToolbarIconClick(true);
        // Without a trade model nothing is filled in and no countdown starts, so countdownRunning
        // stays false and the action button does nothing.
        if (tradeModel == null) {
            return;
        }
        double price = tradeModel.getPayPrice();
        double origin = tradeModel.getOriginalPrice();
        SpannableString text2 = new SpannableString(getString(2131952861, price));
        // Only the first character of the formatted price is enlarged to 24sp, because the span
        // covers index 0 to 1.
        text2.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.panelText2.setText(text2);
        // The original price is shown struck through only when it is higher than the pay price,
        // e.g. 30.0 against 25.0. Otherwise panelText3 keeps its layout visibility.
        if (origin > price) {
            SpannableString text3 = new SpannableString(getString(2131952861, origin));
            text3.setSpan(new StrikethroughSpan(), 0, text3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.panelText3.setText(text3);
            binding.panelText3.setVisibility(View.VISIBLE);
        }
        binding.panelText4.setText(getString(2131952238, orderSn));
        // The three loops run in a fixed order, so preselection prefers WALLET, then ALIPAY, then
        // WECHAT whatever the list order. For [WECHAT, ALIPAY], ALIPAY is preselected and both
        // sections become visible. An already non-empty paymentMethod is kept, and the
        // BANK_TRANSFER and UNION_PAY sections are not made visible here.
        List<String> paymentMethodList = OrderLabels.withDefaultPayMethods(tradeModel.getSupportPaymentMethods());
        for (String method : paymentMethodList) {
            if (TextUtils.equals(method, "WALLET")) {
                if (TextUtils.isEmpty(paymentMethod)) {
                    binding.panelSection4.setRIcon(2131231279);
                    paymentMethod = "WALLET";
                }
                binding.panelSection4.setVisibility(View.VISIBLE);
            }
        }
        for (String method : paymentMethodList) {
            if (TextUtils.equals(method, "ALIPAY")) {
                if (TextUtils.isEmpty(paymentMethod)) {
                    binding.panelSection1.setRIcon(2131231279);
                    paymentMethod = "ALIPAY";
                }
                binding.panelSection1.setVisibility(View.VISIBLE);
            }
        }
        for (String method : paymentMethodList) {
            if (TextUtils.equals(method, "WECHAT")) {
                if (TextUtils.isEmpty(paymentMethod)) {
                    binding.panelSection2.setRIcon(2131231279);
                    paymentMethod = "WECHAT";
                }
                binding.panelSection2.setVisibility(View.VISIBLE);
            }
        }
        // getRemainTime decides whether a countdown runs and getMillisRemainTime gives its length.
        // The deadline is stored on the model as elapsedRealtime plus that length, so each tick
        // can recompute what is left.
        long remainTime = tradeModel.getRemainTime();
        if (remainTime > 0) {
            long duration = tradeModel.getMillisRemainTime();
            tradeModel.setMillisFinished(SystemClock.elapsedRealtime() + duration);
            // Under one full second counts as expired: for 800 ms, or when remainTime is zero or
            // less, onTimerFinish runs at once.
            if (duration >= 1000) {
                binding.panelText1.setText(AppUtils.formatDuration(2131952229, duration));
                // The timer is added as a lifecycle observer and this activity as its listener
                // before start, so its ticks reach onTimerTick.
                countdownTimer = new CountdownTimer(duration);
                getLifecycle().addObserver(countdownTimer);
                countdownTimer.addListener(this);
                countdownRunning = true;
                countdownTimer.start();
                return;
            }
        }
        onTimerFinish();
    }

    @Override
    public final boolean canGoBack() {
        return false;
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Only code 3 with an Integer payload of 0 leads to the result page, and only when an
        // order number is known. Every event is still passed to the base class first.
        if (event.code == 3) {
            if (event.payload instanceof Integer && (int) event.payload == 0) {
                if (!TextUtils.isEmpty(orderSn)) {
                    navigateToResult();
                }
            }
        }
    }

    /**
     * Starts the result page with the same order type and trade model, under the ActivityNavigator
     * class lock. The launch is skipped when isRecordedToday reports true for the result class
     * with 500. This page finishes in both cases.
     */
    public final synchronized void navigateToResult() {
        String type = orderType;
        CateTradeModel model = tradeModel;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(PayDrinksOrderResultActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.appContext, PayDrinksOrderResultActivity.class, type, model);
            }
        }
        finish();
    }

    /**
     * Created in initViews only when a countdown starts; otherwise it stays null.
     */
    public CountdownTimer countdownTimer = null;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hides the loading dialog that onActionBtnClicked shows, in case the page closes before
        // the payment response arrives.
        UiUtils.dismissLoading();
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) return;
        // Clicks after the countdown has ended are dropped. A missing order number or payment
        // method only shows a warning toast.
        if (!countdownRunning) {
            return;
        }
        if (TextUtils.isEmpty(orderSn) || TextUtils.isEmpty(paymentMethod)) {
            AppUtils.showWarningToast();
            return;
        }
        // For WECHAT, a false result from AppUiHelpers.canPayWithWeChat() shows a toast and nothing is
        // submitted.
        if (TextUtils.equals(paymentMethod, "WECHAT") && !io.reactivex.rxjava3.internal.observers.AppUiHelpers.canPayWithWeChat()) {
            AppUtils2.showToast(this, 2131955069, Toast.LENGTH_SHORT);
            return;
        }
        // The loading dialog stays up until something dismisses it, at the latest onDestroy.
        UiUtils.showLoading(this);
        submitPayment(orderSn, paymentMethod);
    }

    /**
     * Adds paymentMethod, orderType and sn to the common client parameters and posts them to
     * payCashier through throttledRequest. CatePayCallback receives the response together with the
     * method, the order number and code 10.
     */
    public final synchronized void submitPayment(String orderSn, String paymentMethod) {
        CateStoreViewModel model = viewModel;
        String type = orderType;
        HashMap params = OkhttpDownloadUtil.buildClientParams();
        params.put("paymentMethod", paymentMethod);
        params.put("orderType", type);
        params.put("sn", orderSn);
        model.throttledRequest(AppUtils2.createServer("https://backend.shop.example/").payCashier(params))
                .observe(this, new CatePayCallback(this, paymentMethod, orderSn, 10));
    }

    /**
     * Each panel handler sets paymentMethod, gives its own section the selected icon and the other
     * four the unselected icon, so only one section looks selected at a time.
     */
    @OnClick(R.id.panel3Section1)
    public synchronized void onPanel3Section1Clicked(View view) {
        paymentMethod = "ALIPAY";
        binding.panelSection1.setRIcon(2131231279);
        binding.panelSection2.setRIcon(2131231277);
        binding.panelSection3.setRIcon(2131231277);
        binding.panelSection4.setRIcon(2131231277);
        binding.panelSection5.setRIcon(2131231277);
    }

    @OnClick(R.id.panel3Section2)
    public synchronized void onPanel3Section2Clicked(View view) {
        paymentMethod = "WECHAT";
        binding.panelSection1.setRIcon(2131231277);
        binding.panelSection2.setRIcon(2131231279);
        binding.panelSection3.setRIcon(2131231277);
        binding.panelSection4.setRIcon(2131231277);
        binding.panelSection5.setRIcon(2131231277);
    }

    @OnClick(R.id.panel3Section3)
    public synchronized void onPanel3Section3Clicked(View view) {
        paymentMethod = "BANK_TRANSFER";
        binding.panelSection1.setRIcon(2131231277);
        binding.panelSection2.setRIcon(2131231277);
        binding.panelSection3.setRIcon(2131231279);
        binding.panelSection4.setRIcon(2131231277);
        binding.panelSection5.setRIcon(2131231277);
    }

    @OnClick(R.id.panel3Section4)
    public synchronized void onPanel3Section4Clicked(View view) {
        paymentMethod = "WALLET";
        binding.panelSection1.setRIcon(2131231277);
        binding.panelSection2.setRIcon(2131231277);
        binding.panelSection3.setRIcon(2131231277);
        binding.panelSection4.setRIcon(2131231279);
        binding.panelSection5.setRIcon(2131231277);
    }

    @OnClick(R.id.panel3Section5)
    public synchronized void onPanel3Section5Clicked(View view) {
        paymentMethod = "UNION_PAY";
        binding.panelSection1.setRIcon(2131231277);
        binding.panelSection2.setRIcon(2131231277);
        binding.panelSection3.setRIcon(2131231277);
        binding.panelSection4.setRIcon(2131231277);
        binding.panelSection5.setRIcon(2131231279);
    }

    @Override
    public final synchronized void onTimerTick(long millisFinished, long millisRemaining) {
        if (binding != null && tradeModel != null) {
            // The time left is recomputed from the stored deadline rather than taken from
            // millisRemaining. With a deadline of 90,000 and millisFinished of 30,500, it shows
            // 59,500 ms. From 500 to 999 ms nothing changes, and below 500 the countdown is
            // finished.
            long duration = tradeModel.getMillisFinished() - millisFinished;
            if (duration >= 1000) {
                binding.panelText1.setText(AppUtils.formatDuration(2131952229, duration));
            } else if (duration < 500) {
                onTimerFinish();
            }
        }
    }

    @Override
    public final synchronized void onTimerFinish() {
        // This can run several times (from initViews, from onTimerTick, or as the timer callback),
        // and each call sets the expired text and disables the button again.
        countdownRunning = false;
        if (binding != null) {
            binding.panelText1.setText(2131952230);
            binding.actionBtn.setBackgroundResource(2131230984);
            binding.actionBtn.setClickable(false);
            binding.actionBtn.setEnabled(false);
        }
    }
}
