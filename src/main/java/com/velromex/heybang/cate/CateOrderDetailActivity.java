/*
 * Shows the detail screen for one dining order and keeps it current while it is open. The order id
 * comes from the launch intent and is requested on first resume; the detail callback then passes
 * the result to bindOrderDetail, which calls test to fill the views from the order and, on the
 * first bind, to create an unpaid or awaiting-acceptance countdown. The store's drink prize pool
 * is fetched once the store id is known, drawn in the drag bar by showPrizePool, and changed in
 * place by bus events. The timer callbacks, the bus events and the click handlers all read the
 * order, the ids and the timer state held in this activity's fields.
 */
package com.velromex.heybang.cate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import app.binding.PanelBinding;
import app.dialog.UiUtils;
import app.handler.DispatchHandler;
import app.callback.ViewFactory;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.nav.ActivityLauncher;
import androidx.core.content.PermissionChecker;
import app.lock.ActivityNavigator;
import app.timer.CountdownTimer;
import app.timer.TimerListener;
import app.dialog.UiUtils;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.library.sheet.MultiStatePageManager;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.drinks.PrizePayViewModel;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.CateDeliveryModel;
import com.velromex.heybang.framework.repository.model.CateOrderDetailModel;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.ClaimDrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.DeliveryInfoModel;
import com.velromex.heybang.framework.repository.model.DeliveryTrackModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.List;

/**
 * 点点订单详情
 */
@SuppressLint("NonConstantResourceId")
public class CateOrderDetailActivity extends BaseActivity<PanelBinding> implements TimerListener {

    /**
     * Initial value of timerType, meaning no countdown is running, so onTimerTick and
     * onTimerFinish fall through to their default branches.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * 订单ID
     */
    public String orderId = null;
    /**
     * 订单编号
     */
    public String orderSn = null;
    /**
     * 店铺ID
     */
    public String storeId = null;
    /**
     * 核销码
     */
    public String verificationCode = null;
    /**
     * 订单信息
     */
    public CateOrderDetailModel order = null;
    /**
     * 点点订单详情 ViewModel
     */
    public CateViewModel4 viewModel = null;
    /**
     * 饮品抽奖奖品 数据模型
     */
    public ClaimDrinksPrizeModel prizeModel = null;
    /**
     * 店铺饮品奖池 ViewModel
     */
    public PrizePayViewModel prizePayViewModel = null;
    /**
     * 多状态页面管理类
     */
    public MultiStatePageManager pageManager = null;
    /**
     * 是否需要立即接单
     */
    public boolean urgentTakeOrder = false;
    /**
     * 骑手电话号码
     */
    public String transporterPhone = null;
    /**
     * H5骑手路线
     */
    public String trackUrl = null;
    /**
     * 倒计时器
     */
    public CountdownTimer countDownTimer = null;
    /**
     * 倒计时类型: 1 未支付自动取消, 2 等待接单自动关闭, 0 无
     */
    public int timerType = DEFAULT_VALUE;

    /**
     * 奖品拖拽栏点击监听器
     */
    public final CateViewClickListener actionClickListener = new CateViewClickListener(this, 1);
    /**
     * 主线程消息处理
     */
    public final DispatchHandler handler = new DispatchHandler(10, Looper.getMainLooper(), this);
    /**
     * 倒计时结束后延迟执行
     */
    public final CateOrderDetailRunnable refreshRunnable = new CateOrderDetailRunnable(this, 0);

    /**
     * Obtains both view models before anything can use them, ties the track web view to this
     * activity's lifecycle, and routes clicks on the drag icon and guide to one shared listener.
     */
    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CateViewModel4.class);
        prizePayViewModel = obtainViewModel(this, PrizePayViewModel.class);
        getLifecycle().addObserver(binding.webView.getLifecycleObserver());
        //奖品拖拽栏
        binding.dragIcon.setOnClickListener(actionClickListener);
        binding.dragGuide.setOnClickListener(actionClickListener);
    }

    @Override
    public final void onBindCompleted() {
        // The order id is read from the "param1" extra here; onFirstResume encodes this value, so
        // it must be set before the first resume.
        orderId = (String) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        resetToolbar();
        // Queued with post so the top-margin update runs on the UI thread after the appbar has
        // been attached and laid out, not during initViews itself.
        binding.appbar.post(new TopMarginUpdater(this, 0));
    }

    @Override
    public final void loadIfFirstVisit() {
        // When the first bind has already marked the order as urgent, the delayed message is
        // re-armed; removing it first keeps at most one copy pending, due 5 seconds later.
        super.loadIfFirstVisit();
        //是否需要立即接单
        boolean urgentTakeOrder = this.urgentTakeOrder;
        if (urgentTakeOrder) {
            Handler handler = this.handler;
            handler.removeMessages(30083);
            handler.sendEmptyMessageDelayed(30083, 5000L);
        }
        // The prize pool is fetched here only if the store id is already known; otherwise test
        // fills storeId from the order and fetches it during the first bind.
        String storeId = this.storeId;
        if (!TextUtils.isEmpty(storeId))
            fetchStorePrize(storeId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any loading dialog still showing is dismissed so it does not outlive the screen.
        UiUtils.dismissLoading();
    }

    @Override
    public final void onFirstResume() {
        // encodeOrEmpty turns a null orderId into an empty parameter instead of failing, and the
        // throttled request's result is delivered to CateOrderDetailCallback while this activity
        // is observing.
        CateViewModel4 viewModel = this.viewModel;
        String orderId = this.orderId;
        String param = OkhttpDownloadUtil.encodeOrEmpty(orderId);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchDiningOrderDetail(param)).observe(this,
                new CateOrderDetailCallback(this));
    }

    @Override
    public final void onReceivedEvent(BusEvent ev) {
        super.onReceivedEvent(ev);
        Object payload = ev.payload;
        // Each case checks the payload's type before using it, so an event with an unexpected
        // payload is ignored rather than cast.
        switch (ev.code) {
            case 3103:
                //累计支付金额, 刷新奖池进度
                if (payload instanceof CateTradeModel) {
                    CateTradeModel trade = (CateTradeModel) payload;
                    double payPrice = trade.getPayPrice();
                    // A zero or negative payment, a missing prize model, a store with no prize, an
                    // existing amount of zero or a threshold of zero all leave the pool untouched.
                    if (payPrice > 0) {
                        ClaimDrinksPrizeModel prizeModel = this.prizeModel;
                        if (prizeModel != null && prizeModel.hadStorePrize()) {
                            double amount = prizeModel.getAmount();
                            if (amount > 0) {
                                double limitAmount = prizeModel.getStorePrizePool().getThresholdAmount();
                                if (limitAmount > 0) {
                                    //注意: 限制 limitAmount
                                    amount = Math.min(amount + payPrice, limitAmount);
                                    prizeModel.setAmount(amount);
                                    // Progress is a percentage of the threshold after the sum is
                                    // capped. Example: amount 20 plus payPrice 10 with threshold
                                    // 50 gives 30 and progress 60; amount 45 plus 10 is capped to
                                    // 50, giving progress 100.
                                    double progress = amount * 100 / limitAmount;
                                    prizeModel.setProgress(progress);
                                    showPrizePool(prizeModel);
                                }
                            }
                        }
                    }
                }
                break;
            case 3102:
                //奖池金额设为门槛金额, 进度清零
                if (payload instanceof CateTradeModel) {
                    ClaimDrinksPrizeModel prizeModel = this.prizeModel;
                    if (prizeModel != null && prizeModel.hadStorePrize()) {
                        double limitAmount = prizeModel.getStorePrizePool().getThresholdAmount();
                        if (limitAmount > 0) {
                            prizeModel.setAmount(limitAmount);
                            prizeModel.setProgress(0);
                            showPrizePool(prizeModel);
                        }
                    }
                }
                break;
            case 3005:
                context_cancel_completed:
                {
                    //与当前店铺一致时关闭页面
                    String storeId = this.storeId;
                    // An empty storeId never matches, so this screen is only closed when the event
                    // names the same store that this order belongs to.
                    if (payload instanceof String && !TextUtils.isEmpty(storeId)) {
                        if (TextUtils.equals((String) payload, storeId))
                            finish();
                    }
                    break;
                }
            case 2008:
                context_receipt_completed:
                {
                    //发票已申请
                    if (payload instanceof ReceiptModel) {
                        ReceiptModel receipt = (ReceiptModel) payload;
                        // Both the binding and the loaded order are required; an event arriving
                        // before the detail has been bound is dropped without being queued.
                        if (binding != null && order != null) {
                            // Sets the same applied-receipt text that test shows for a completed
                            // order whose receipt is already applied, and records the receipt on
                            // the order so onPanel1Action3Clicked opens the receipt instead of
                            // applying again.
                            binding.panel1Text3.setText(2131952823);
                            order.updateReceipt(receipt);
                        }
                    }
                    break;
                }
            case 3007:
                context_after_sale_completed:
                {
                    //已申请售后
                    if (binding != null && order != null) {
                        // Uses the same text test shows when hadAfterSale is true, and
                        // setAfterSale makes onPanelAction2Clicked show the existing after-sale
                        // record on the next click.
                        binding.panelText2.setText(2131952189);
                        order.setAfterSale();
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final synchronized void onTimerTick(long clock, long seconds) {
        if (binding != null) {
            CateOrderDetailModel order = this.order;
            if (order != null) {
                switch (timerType) {
                    case 1:
                        context_finished_time:
                        {
                            long timeRemaining = order.getMillisFinished() - clock;
                            // Three bands: 1000 ms or more updates the prompt, under 500 ms
                            // finishes early, and 500 to 999 ms changes nothing until the next
                            // tick. Example: 750 ms remaining leaves the last shown text as it is.
                            if (timeRemaining >= 1000L) {
                                binding.topPrompt.setText(AppUtils.formatDuration(2131952229, timeRemaining));
                            }
                            else if (timeRemaining < 500L) {
                                onTimerFinish();
                            }
                            break;
                        }
                    case 2:
                        context_taking_time:
                        {
                            // Same banding as the unpaid case, measured against the acceptance
                            // deadline that test stored with setMillisTaking.
                            long timeRemaining = order.getMillisTaking() - clock;
                            if (timeRemaining >= 1000L) {
                                binding.topPrompt.setText(AppUtils.formatDuration(2131952231, timeRemaining));
                            } else if (timeRemaining < 500L) {
                                onTimerFinish();
                            }
                            break;
                        }
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final void onStop() {
        // Drops the pending delayed message so it does not fire while the screen is stopped.
        handler.removeMessages(30083);
        super.onStop();
    }

    @Override
    public final synchronized void onTimerFinish() {
        if (binding != null) {
            CateOrderDetailModel order = this.order;
            if (order != null) {
                switch (timerType) {
                    case 1:
                        context_auto_cancel:
                        {
                            // The order is marked cancelled locally and the header changes at
                            // once; refreshRunnable runs 250 ms later through the application-wide
                            // delayed runner.
                            order.setAutoCancel();
                            binding.topTitle.setText(2131952223);
                            binding.topPrompt.setText(2131952230);
                            MyApplication.instance.runDelayed(this.refreshRunnable, 250L);
                            break;
                        }
                    case 2:
                        context_auto_close:
                        {
                            order.setAutoClose();
                            binding.topTitle.setText(2131952223);
                            binding.topPrompt.setText(2131952232);
                            MyApplication.instance.runDelayed(this.refreshRunnable, 250L);
                            break;
                        }
                    default:
                        break;
                }
            }
        }
        // The timer is stopped and this listener detached, but the field still points at it, so
        // later binds with init true see a non-null timer and do not create a second countdown.
        CountdownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.stop();
            this.countDownTimer.removeListener(this);
        }
    }

    // 以下部分绑定数据

    public static void test(CateOrderDetailActivity context, CateOrderDetailModel order, boolean init) {

        // Taken on entry so the time spent binding is subtracted from the server's remaining-time
        // values before a countdown is started.
        long createdTimeMillis = SystemClock.elapsedRealtime();

        if (init) {
            // On the first bind the store id falls back to the order's own, and the prize pool is
            // fetched here because loadIfFirstVisit skips the fetch when storeId is still empty.
            if (TextUtils.isEmpty(context.storeId)) {
                String storeId = order.getStoreId();
                context.storeId = storeId;
                context.fetchStorePrize(storeId);
            }
        }
        //骑手信息
        DeliveryInfoModel deliveryOrderStatusInfo = order.getDeliveryOrderStatusInfoNonNull();
        String riderLocationH5Url = order.getRiderLocationH5Url();
        // Kept in a field so onPanelAction4Clicked can call the rider without re-reading the
        // order.
        context.transporterPhone = deliveryOrderStatusInfo.getTransporterPhone();
        try {
            // The rider location value is parsed as JSON; a null result makes getTrackUrl throw,
            // and that or a parse error is swallowed, so trackUrl keeps its previous value.
            DeliveryTrackModel deliveryTrackModel = new Gson().fromJson(riderLocationH5Url, DeliveryTrackModel.class);
            context.trackUrl = deliveryTrackModel.getTrackUrl();
        } catch (Exception ignored) {
        }
        if (init) {
            // The map header is used only when a track URL exists, the delivery info reports
            // delivery data and the order is a delivery; every other order gets the plain top
            // layout, with the web view and the rider call action hidden.
            if (!TextUtils.isEmpty(context.trackUrl) && deliveryOrderStatusInfo.hadDeliveryInfo() && order.isDelivery()) {
                context.binding.appbar.setVisibility(View.GONE);
                context.binding.headLayout.setVisibility(View.VISIBLE);
                context.binding.appbar2.post(new TopMarginUpdater(context, 1));
                //
                context.binding.topLayout.setVisibility(View.GONE);
                context.binding.topView.setVisibility(View.VISIBLE);
                context.binding.panelAction4.setVisibility(View.VISIBLE);
                //
                String trackUrl = context.trackUrl;
                // test is static, so it locks the activity itself, which is the same monitor the
                // synchronized instance methods use, while setting the web client and loading the
                // URL.
                synchronized (context) {
                    context.binding.webView.setWebViewClient(new CateOrderDetailWebViewClient(context));
                    context.binding.webView.loadUrl(trackUrl);
                }
            } else {
                context.binding.webView.setVisibility(View.GONE);
                context.binding.topView.setVisibility(View.GONE);
                context.binding.headLayout.setVisibility(View.GONE);
                //
                context.binding.topLayout.setVisibility(View.VISIBLE);
                //
                context.binding.panelAction4.setVisibility(View.GONE);
            }
            //
            context.binding.contentLayout.post(new TopMarginUpdater(context, 2));
            context.binding.backgroundView.post(new TopMarginUpdater(context, 3));
            //未支付订单的倒计时
            if (order.isOrderUnpaid() && order.getRemainTime() > 0L && context.countDownTimer == null) {
                //实际剩余时间
                long tempRemainTime = SystemClock.elapsedRealtime();
                // Example: a server value of 90000 ms with 40 ms spent binding gives 89960 ms;
                // that is at least 1000, so the prompt is shown, millisFinished becomes now plus
                // 89960 and a countdown of that length is created.
                long millisRemainTime = order.getMillisRemainTime() - (tempRemainTime - createdTimeMillis);
                // Below one second no timer is created and the prompt's visibility is left
                // unchanged.
                if (millisRemainTime >= 1000L) {
                    context.binding.topPrompt.setText(AppUtils.formatDuration(2131952229, millisRemainTime));
                    context.binding.topPrompt.setVisibility(View.VISIBLE);
                    order.setMillisFinished(tempRemainTime + millisRemainTime);
                    context.countDownTimer = new CountdownTimer(millisRemainTime);
                    context.countDownTimer.addListener(context);
                    // The timer is registered as a lifecycle observer, and it is only started at
                    // the end of this method, after every view has been bound.
                    context.getLifecycle().addObserver(context.countDownTimer);
                    context.timerType = 1;
                }
            } else if (order.isPending() && order.getTakeOrderRemainTime() > 0L && context.countDownTimer == null) {
                //实际剩余时间
                long tempRemainTime = SystemClock.elapsedRealtime();
                // The same correction as the unpaid case, applied to the acceptance deadline,
                // which is stored as millisTaking for onTimerTick.
                long takeOrderMillisRemainTime = order.getTakeOrderMillisRemainTime() - (tempRemainTime - createdTimeMillis);
                if (takeOrderMillisRemainTime >= 1000L) {
                    context.binding.topPrompt.setText(AppUtils.formatDuration(2131952231, takeOrderMillisRemainTime));
                    context.binding.topPrompt.setVisibility(View.VISIBLE);
                    order.setMillisTaking(tempRemainTime + takeOrderMillisRemainTime);
                    context.countDownTimer = new CountdownTimer(takeOrderMillisRemainTime);
                    context.countDownTimer.addListener(context);
                    context.getLifecycle().addObserver(context.countDownTimer);
                    context.timerType = 2;
                }
                //一小时以内
                if (takeOrderMillisRemainTime > 0L && takeOrderMillisRemainTime <= 3600000L) {
                    context.urgentTakeOrder = true;
                }
            }
        }
        switch_block:
        {
            // Only the first bind of a completed order shows the completed panel; a completed
            // order bound with init false falls into the general branch below.
            if (order.isCompleted() && init) {
                context.binding.topTitle.setText(2131952222);
                context.binding.panel1Title.setText(context.getString(2131952044,
                        context.getString(2131951774)));
                context.binding.panel1Action1.setVisibility(View.VISIBLE);
                context.binding.panel1Action2.setVisibility(View.VISIBLE);
                boolean appliedReceipt = order.isAppliedReceipt();
                // An applied or applyable receipt uses the same colour resource that enables the
                // after-sale action below; any other state keeps the layout's default colour.
                if (appliedReceipt || order.isUnApplyReceipt()) {
                    int colorIcon2 = context.getColor(2131099769);
                    context.binding.panel1Icon3.setColorFilter(colorIcon2);
                    context.binding.panel1Text3.setTextColor(colorIcon2);
                }
                context.binding.panel1Text3.setText(appliedReceipt ? 2131952823 : 2131952005);
                context.binding.panel1Action3.setVisibility(View.VISIBLE);
                context.binding.panel1Layout.setVisibility(View.VISIBLE);
            } else {
                // The title is chosen in a fixed order of checks, so an earlier match wins.
                // Example: orderStatus ACCEPTED with payStatus REFUNDED shows the refund title,
                // because payStatus is checked before ACCEPTED. An unrecognised status leaves the
                // title empty.
                String deliveryMethod = order.getDeliveryMethod();
                String orderStatus = order.getOrderStatus();
                String payStatus = order.getPayStatus();
                String deliveryStatus = order.getDeliveryStatus();
                order.getAfterSaleStatus();
                // 根据订单状态显示标题
                context.binding.topTitle.setText("CANCELLED".equals(orderStatus) ? MyApplication.instance.getString(2131952223) :
                        "UNPAID".equals(orderStatus) ? MyApplication.instance.getString(2131952200) :
                                //
                                "PENDING".equals(orderStatus) ? "TAKE_OUT".equals(deliveryMethod) ? MyApplication.instance.getString(2131952203) : MyApplication.instance.getString(2131952204) :
                                        //
                                        "REFUNDED".equals(payStatus) ? MyApplication.instance.getString(2131951652) :
                                                //
                                                "ACCEPTED".equals(orderStatus) ? "TAKE_OUT".equals(deliveryMethod) ? MyApplication.instance.getString(2131952206) : MyApplication.instance.getString(2131952220) :
                                                        //
                                                        "MEAL_READY".equals(orderStatus) ? "TAKE_OUT".equals(deliveryMethod) ? "WAITING".equals(deliveryStatus) || "PENDING".equals(deliveryStatus) ? MyApplication.instance.getString(2131952213) : MyApplication.instance.getString(2131952210) : MyApplication.instance.getString(2131952210) :
                                                                //
                                                                "DELIVERED".equals(orderStatus) ? !"TAKE_OUT".equals(deliveryMethod) && !"DELIVERED".equals(deliveryStatus) ? MyApplication.instance.getString(2131952210) : MyApplication.instance.getString(2131952215) :
                                                                        //
                                                                        "VERIFIED".equals(orderStatus) ? MyApplication.instance.getString(2131952216) :
                                                                                //
                                                                                "COMPLETED".equals(orderStatus) ? MyApplication.instance.getString(2131952222) : "");
                // colorIcon1 marks an active action and colorIcon2 an inactive one; the first
                // action always uses colorIcon2.
                int colorIcon1 = context.getColor(2131099769);
                int colorIcon2 = context.getColor(2131099984);
                context.binding.panelIcon1.setColorFilter(colorIcon2);
                context.binding.panelText1.setTextColor(colorIcon2);
                context.binding.panelAction1.setVisibility(View.VISIBLE);
                boolean hadAfterSale = order.hadAfterSale();
                // The after-sale action looks active when a record exists or one can be applied
                // for, matching the two branches of onPanelAction2Clicked.
                if (hadAfterSale || order.canApplyAfterSale()) {
                    context.binding.panelIcon2.setColorFilter(colorIcon1);
                    context.binding.panelText2.setTextColor(colorIcon1);
                } else {
                    context.binding.panelIcon2.setColorFilter(colorIcon2);
                    context.binding.panelText2.setTextColor(colorIcon2);
                }
                context.binding.panelText2.setText(hadAfterSale ? 2131952189 : 2131952000);
                context.binding.panelAction2.setVisibility(View.VISIBLE);
                //店铺没有电话
                if (TextUtils.isEmpty(order.getStoreMobile())) {
                    // Without a store phone the call action changes its icon, colour and text, and
                    // onPanelAction3Clicked then opens the store instead of dialling.
                    context.binding.panelIcon3.setImageResource(2131231492);
                    context.binding.panelText3.setTextColor(context.getColor(2131099815));
                    context.binding.panelText3.setText(2131952004);
                }
                context.binding.panelAction3.setVisibility(View.VISIBLE);
                context.binding.panelLayout.setVisibility(View.VISIBLE);
            }
        }
        //配送方式
        boolean takeOut = order.isTakeOut();
        // This section runs on every bind, not only the first, so the delivery type, time slot and
        // verification code follow the latest order state.
        if (takeOut) {
            context.binding.actionLayout.setVisibility(View.GONE);
            context.binding.panelType.setText(2131952074);
            context.binding.panelTitle.setText(2131952015);
            context.binding.panelTime.setText(OrderLabels.formatTimeSlot(MyApplication.getContext(), order.getScheduleStartTimeFirst(), order.getScheduleEndTimeFirst()));
            context.binding.panel2Layout6.setVisibility(View.VISIBLE);
        } else {
            boolean selfPickup = order.isSelfPickup();
            if (selfPickup) {
                context.binding.panelType.setText(2131952046);
            } else {
                context.binding.panelType.setText(2131952016);
            }
            context.binding.panelTitle.setText(2131952017);
            context.binding.panelTime.setText(OrderLabels.formatTimeSlot(MyApplication.getContext(), order.getScheduleStartTimeFirst(), order.getScheduleEndTimeFirst()));
            // A verification code is shown only while the order is accepted or the meal is ready;
            // it is also stored in a field so onActionTextClicked can copy it.
            if ((order.isAccepted() || order.isMealReady())) {
                String verificationCode = order.getVerificationCode();
                context.verificationCode = verificationCode;
                if (!TextUtils.isEmpty(verificationCode)) {
                    context.binding.panelText.setText(selfPickup ? 2131952047 : 2131952048);
                    context.binding.panelCode.setText(verificationCode);
                    context.binding.actionLayout.setVisibility(View.VISIBLE);
                } else {
                    context.binding.actionLayout.setVisibility(View.GONE);
                }
            } else {
                context.binding.actionLayout.setVisibility(View.GONE);
            }
            context.binding.panel2Layout6.setVisibility(View.GONE);
        }
        if (init) {
            //店铺名称, 是否自营
            context.binding.panel2Name.setText(order.getStoreName());
            context.binding.panel2Icon.setVisibility(order.isOwned() ? View.VISIBLE : View.GONE);
            //商品列表
            List<CateSkuModel> list = order.getGoodsDetailListNonNull();
            // Example with five items: indices 0 to 2 go to the always-visible list and 3 to 4 to
            // the collapsible list, and the expand toggle appears because the size is over 3.
            for (int i = 0; i < list.size(); i++) {
                if (i < 3) {
                    context.binding.panel2Layout1.addView(ViewFactory.createCateItem2(context, list.get(i), i));
                } else {
                    context.binding.panel2Layout2.addView(ViewFactory.createCateItem2(context, list.get(i), i));
                }
            }
            context.binding.panel2Layout3.setVisibility(list.size() > 3 ? View.VISIBLE : View.GONE);
            //配送费用
            double mallGoodsDeliveryPrice = order.getDeliveryPrice();
            // Delivery prices under one cent display as "0" rather than being formatted.
            if (mallGoodsDeliveryPrice < 0.01D) {
                context.binding.panel2Price.setText("0");
            } else {
                context.binding.panel2Price.setText(context.getString(2131952073, AppUtils.formatDouble(mallGoodsDeliveryPrice)));
            }
            double platformCouponAmount = order.getPlatformCouponNonNull().getDiscountAmount();
            if (platformCouponAmount > 0D) {
                context.binding.panel2Packet.setText(context.getString(2131952079, String.valueOf(platformCouponAmount)));
                context.binding.panel2Packet.setVisibility(View.VISIBLE);
            }
            double storeCouponPrice = order.getStoreCouponNonNull().getDiscountAmount();
            if (storeCouponPrice > 0D) {
                context.binding.panel2Coupon.setText(context.getString(2131952079, String.valueOf(storeCouponPrice)));
                context.binding.panel2Coupon.setVisibility(View.VISIBLE);
            }
            // The coupon row is shown when either coupon amount is positive and hidden when
            // neither is.
            context.binding.panel2Layout7.setVisibility(!(platformCouponAmount > 0D) && !(storeCouponPrice > 0D) ? View.GONE : View.VISIBLE);

            double discountAmount = order.getDiscountAmount();
            if (discountAmount < 0.01D) {
                context.binding.panel2Discount.setText("");
            } else {
                SpannableString spannableString = new SpannableString(context.getString(2131952081, String.valueOf(discountAmount)));
                int color = context.getColor(2131100022);
                // Only characters from index 3 onward are coloured; the first three keep the
                // view's default colour.
                spannableString.setSpan(new ForegroundColorSpan(color), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                context.binding.panel2Discount.setText(spannableString);
            }
            context.binding.panel2Amount.setText(AppUtils.formatDecimal(order.getPayPrice(), 2));
            if (takeOut) {
                String deliveryTime, deliveryMethod = order.getDeliveryMethod();
                boolean reserve = order.isReserve();
                String scheduleStartTime = order.getScheduleStartTime();
                String scheduleEndTime = order.getScheduleEndTime();
                // A take-out order whose method string is not "TAKE_OUT" gets the generic label, a
                // non-reserved one gets the immediate label, and a reserved one gets a time range
                // when both times are present.
                if ("TAKE_OUT".equals(deliveryMethod)) {
                    if (reserve) {
                        String time = "";
                        if (!TextUtils.isEmpty(scheduleStartTime) && !TextUtils.isEmpty(scheduleEndTime)) {
                            // A 19-character start is treated as the yyyy-MM-dd HH:mm:ss layout:
                            // substring(5,16) keeps MM-dd HH:mm and substring(11,16) keeps HH:mm,
                            // and the end time is expected in that same layout whenever the start
                            // falls on another day.
                            if (scheduleStartTime.length() == 19) {
                                // The first ten characters of today's formatted date are compared
                                // with the start's date, so a slot on another day shows its month
                                // and day while a slot today shows only the hours.
                                String todayYear = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                                if (!TextUtils.isEmpty(todayYear) && !todayYear.startsWith(scheduleStartTime.substring(0, 10))) {
                                    time = scheduleStartTime.substring(5, 16) + "-" + scheduleEndTime.substring(11, 16);
                                } else {
                                    time = scheduleStartTime.substring(11, 16) + "-" + (scheduleEndTime.length() == 19 ? scheduleEndTime.substring(11, 16) : scheduleEndTime);
                                }
                            } else {
                                time = scheduleStartTime + "-" + (scheduleEndTime.length() == 19 ? scheduleEndTime.substring(11, 16) : scheduleEndTime);
                            }
                        }
                        //
                        if (!TextUtils.isEmpty(time)) {
                            deliveryTime = MyApplication.instance.getString(2131952060, time);
                        } else {
                            deliveryTime = MyApplication.instance.getString(2131952022);
                        }
                    } else {
                        deliveryTime = MyApplication.instance.getString(2131952021);
                    }
                } else {
                    deliveryTime = MyApplication.instance.getString(2131952023);
                }
                context.binding.panel3Text1.setText(deliveryTime);
                //
                context.binding.panel3Layout1.setVisibility(View.VISIBLE);
                context.binding.panel3Title2.setText(2131952024);
                CateDeliveryModel delivery = order.getDeliveryNonNull();
                context.binding.panel3Text2.setText(context.getString(2131954629,
                        delivery.getIntactAddress(), delivery.getContacts(), AppUtils.maskPhone(delivery.getMobile())));
                String deliveryMethod2 = delivery.getDeliveryService();
                // Two known delivery-service codes share one label and every other value,
                // including null, gets the other label.
                context.binding.panel3Text3.setText("MEITUAN".equals(deliveryMethod2) ? MyApplication.instance.getString(2131952013) :
                        "DADA".equals(deliveryMethod2) ? MyApplication.instance.getString(2131952013) : MyApplication.instance.getString(2131952010));
                context.binding.panel3Layout3.setVisibility(View.VISIBLE);
            }
            else {
                //非外卖, 显示店铺地址
                context.binding.panel3Layout1.setVisibility(View.GONE);
                context.binding.panel3Title2.setText(2131952025);
                context.binding.panel3Text2.setText(context.getString(2131954633, order.getStoreAddress(), order.getStoreMobile()));
                context.binding.panel3Layout3.setVisibility(View.GONE);
            }
            // Stored so the copy button and the store navigation can use the order number later.
            String orderSn = order.getSn();
            context.orderSn = orderSn;
            context.binding.panel3Text4.setText(orderSn);
            context.binding.panel3Text5.setText(order.getCreateTime());
            context.binding.panel3Text6.setText(2131952193);
            //餐具
            int count = order.getNeedUtensils();
            // Negative one and zero each have their own text, a positive count is formatted into a
            // third string, and any value below negative one shows an empty string.
            context.binding.panel3Text7.setText(count == -1 ? MyApplication.instance.getString(2131952039) : (count == 0 ? MyApplication.instance.getString(2131952041) :
                    (count > 0 ? MyApplication.instance.getString(2131952040, count) : "")));
        }
        // The content becomes visible on every bind, including refreshes with init false.
        context.binding.stateLayout.setVisibility(View.VISIBLE);
        if (init) {
            //启动倒计时
            if (context.countDownTimer != null)
                context.countDownTimer.start();
        }
        // The same re-arming as loadIfFirstVisit, done here because the urgent flag is only known
        // after the detail has been bound.
        if (init && context.urgentTakeOrder) {
            context.handler.removeMessages(30083);
            context.handler.sendEmptyMessageDelayed(30083, 5000L);
        }
    }

    /**
     * 获取店铺饮品奖池
     */
    public final synchronized void fetchStorePrize(String storeId) {
        // Requests the store's prize data with an amount of 0.00; the result goes to
        // CateOrderDetailCallback with mode 1 rather than to the order-detail path.
        prizePayViewModel.requestPayment(storeId,0.00).observe(this,
                new CateOrderDetailCallback(this, 1));
    }

    /**
     * 展示店铺饮品奖池
     */
    public final synchronized void showPrizePool(ClaimDrinksPrizeModel prizes) {
        // Hides the drag bar when the model or its store pool is missing; otherwise the image,
        // name and one of two messages are shown, picked by whether the accumulated amount is
        // positive.
        if (prizes != null) {
            DrinksPrizeModel pool = prizes.getStorePrizePool();
            if (pool != null) {
                //饮品信息
                AppUtils.loadImageByUrl(this, pool.getPrizePhoto(), 2131231662, binding.prizeCover);
                String name = pool.getPrizeName();
                binding.prizeName.setText(name);
                double amount = prizes.getAmount();
                if (amount > 0) {
                    OrderLabels.showSyncedText(binding.dragView, binding.measureText, binding.dragText,
                            getString(2131951967, AppUtils.formatDouble(amount), name));
                } else {
                    OrderLabels.showSyncedText(binding.dragView, binding.measureText, binding.dragText,
                            getString(2131951968, name));
                }
                binding.dragLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.dragLayout.setVisibility(View.GONE);
    }

    // 以下部分是点击事件

    @OnClick(R.id.actionText2)
    public synchronized void onActionText2Clicked() {
        // Each click handler starts with the same fast-click guard, so repeated taps in a short
        // window are ignored.
        if (AppUtils.isFastClick()) {
            return;
        }
        String orderSn = this.orderSn;
        // Copies the order number stored by test; before the first bind it is empty and only a
        // warning is shown.
        if (TextUtils.isEmpty(orderSn)) {
            AppUtils.showWarningToast();
            return;
        }
        UiUtils.copyText(this, orderSn);
        AppUtils2.showToast(this, 2131954735, Toast.LENGTH_SHORT);
    }

    @OnClick(R.id.actionText)
    public synchronized void onActionTextClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        String verificationCode = this.verificationCode;
        if (TextUtils.isEmpty(verificationCode)) {
            AppUtils.showWarningToast();
            return;
        }
        UiUtils.copyText(this, verificationCode);
        AppUtils2.showToast(this, 2131954735, Toast.LENGTH_SHORT);
    }

    @OnClick(R.id.appbar2Icon)
    public synchronized void onAppBar2IconClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        finish();
    }

    @OnClick(R.id.appbar2RIcon)
    public synchronized void onAppBar2RIconClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // With the order loaded, a known order number adds an order brief to the store navigation;
        // without the order only the store id is passed.
        String storeId2 = this.storeId;
        if (TextUtils.isEmpty(storeId2)) {
            AppUtils.showWarningToast();
            return;
        }
        CateOrderDetailModel order2 = this.order;
        if (order2 != null) {
            String orderSn = this.orderSn;
            if (!TextUtils.isEmpty(orderSn)) {
                ActivityNavigator.openStoreWithOrder(OrderLabels.toCateOrderBrief(orderSn, order2), storeId2, order2.getStoreName(), order2.getStoreLogo());
            } else {
                ActivityNavigator.openStore(storeId2, order2.getStoreName(), order2.getStoreLogo());
            }
        } else {
            ActivityNavigator.openStore(storeId2, null, null);
        }
    }

    @OnClick({2131363760, 2131363756, 2131363759})
    public synchronized void onTopLayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        CateOrderDetailModel order = this.order;
        // Only an unpaid order with time left can start payment, and both the order number and
        // store id must be known before the order is requested again for CatePayCallback.
        if (order != null && order.isOrderUnpaid() && order.getRemainTime() > 0L) {
            String orderSn = this.orderSn;
            String storeId = this.storeId;
            if (!TextUtils.isEmpty(orderSn) && !TextUtils.isEmpty(storeId))
                viewModel.throttledRequest(RestRepository.getOrderDetail(orderSn)).observe(this,
                        new CatePayCallback(this, orderSn, storeId, 0));
        }
    }

    @OnClick({2131362753, 2131363761})
    public synchronized void onMaskViewClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        String trackUrl = this.trackUrl;
        if (!TextUtils.isEmpty(trackUrl)) {
            // The class-level lock and the isRecordedToday check with 500 ms together stop two
            // quick taps from opening the map screen twice; it launches only when the check
            // returns false.
            synchronized (ActivityNavigator.class) {
                if (!AppUtils.isRecordedToday(CateDeliveryMapActivity.class, 500L)) {
                    ActivityLauncher.launch(MyApplication.instance, CateDeliveryMapActivity.class, trackUrl);
                }
            }
        }
    }

    @OnClick(R.id.panel1Action1)
    public synchronized void onPanel1Action1Clicked(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        CateOrderModel order = this.order;
        if (order == null) {
            AppUtils.showWarningToast();
            return;
        }
        // The delete request uses the order's own id, encoded the same way as in onFirstResume,
        // and passes the order to ResponseTask with mode 4 to handle the result.
        String param = OkhttpDownloadUtil.encodeOrEmpty(order.getId());
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").deleteDiningOrder(param)).observe(this,
                new ResponseTask(this, 4, order));
    }

    @OnClick(R.id.panel1Action2)
    public synchronized void onPanel1Action2Clicked(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        CateOrderDetailModel order = this.order;
        String orderSn = this.orderSn;
        // Re-ordering needs the loaded order, its order number and its store id; if any is missing
        // a warning is shown and nothing is launched.
        if (order == null || TextUtils.isEmpty(orderSn)) {
            AppUtils.showWarningToast();
            return;
        }
        String storeId = order.getStoreId();
        if (TextUtils.isEmpty(storeId)) {
            AppUtils.showWarningToast();
            return;
        }
        ActivityNavigator.openStoreWithOrder(OrderLabels.toCateOrderBrief(orderSn, order), storeId, order.getStoreName(), order.getStoreLogo());
    }

    @OnClick(R.id.panel1Action3)
    public synchronized void onPanel1Action3Clicked(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        CateOrderDetailModel order = this.order;
        if (order == null) {
            AppUtils.showWarningToast();
            return;
        }
        String orderSn = this.orderSn;
        if (TextUtils.isEmpty(orderSn)) {
            AppUtils.showWarningToast();
            return;
        }
        // For an applied receipt, the stored receipt is passed only when it belongs to this order
        // number; otherwise the order number is passed instead. An order with neither an applied
        // nor an applyable receipt does nothing.
        if (order.isAppliedReceipt()) {
            ReceiptModel receipt = order.getReceipt();
            if (receipt != null && TextUtils.equals(orderSn, receipt.getOrderSn())) {
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(CateReceiptDetailActivity.class, 500L)) {
                        ActivityLauncher.launch(MyApplication.instance, CateReceiptDetailActivity.class, receipt, order);
                    }
                }
                return;
            }
            synchronized (ActivityNavigator.class) {
                if (!AppUtils.isRecordedToday(CateReceiptDetailActivity.class, 500L)) {
                    ActivityLauncher.launch(MyApplication.instance, CateReceiptDetailActivity.class, orderSn, order);
                }
            }
            return;
        }
        if (order.isUnApplyReceipt()) {
            ActivityNavigator.applyReceipt(orderSn, order.getReceipt());
        }
    }

    @OnClick(R.id.panel2Layout3)
    public synchronized void onPanel2Layout3Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Toggles the extra goods list and swaps the toggle's text and arrow to match its new
        // state.
        if (binding.panel2Layout2.getVisibility() == View.VISIBLE) {
            binding.panel2Layout2.setVisibility(View.GONE);
            binding.panel2Tv.setText(2131952070);
            binding.panel2Iv.setImageResource(2131231663);
        } else {
            binding.panel2Layout2.setVisibility(View.VISIBLE);
            binding.panel2Tv.setText(2131952071);
            binding.panel2Iv.setImageResource(2131231535);
        }
    }

    @OnClick(R.id.panelAction1)
    public synchronized void onPanelAction1Clicked(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        CateOrderModel order = this.order;
        if (order == null) {
            AppUtils.showWarningToast();
            return;
        }
    }

    @OnClick(R.id.panelAction2)
    public synchronized void onPanelAction2Clicked(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        CateOrderDetailModel order = this.order;
        if (order == null) {
            AppUtils.showWarningToast();
            return;
        }
        //已有售后
        if (order.hadAfterSale()) {
            ActivityNavigator.showAfterSale(order);
            return;
        }
        List<CateSkuModel> dataList = order.getGoodsDetailList();
        if (dataList == null || dataList.isEmpty()) {
            AppUtils.showDefaultToast();
            return;
        }
        //申请售后
        if (order.canApplyAfterSale()) {
            ActivityNavigator.applyAfterSale(orderId, dataList);
        }
    }

    @OnClick(R.id.panelAction3)
    public synchronized void onPanelAction3Clicked(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        CateOrderDetailModel order = this.order;
        if (order == null) {
            AppUtils.showWarningToast();
            return;
        }
        String storeMobile = order.getStoreMobile();
        if (!TextUtils.isEmpty(storeMobile)) {
            // A granted CALL_PHONE permission places the call directly; otherwise the number is
            // only handed to the dialler.
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                ActivityLauncher.callPhone(this, storeMobile);
            } else {
                ActivityLauncher.dialPhone(this, storeMobile);
            }
        } else {
            // With no store phone the store page opens instead, and a toast is shown only when the
            // store id is missing too.
            String storeId = order.getStoreId();
            if (!TextUtils.isEmpty(storeId)) {
                ActivityNavigator.openStore(storeId, order.getStoreName(), order.getStoreLogo());
            } else {
                AppUtils2.showToast(this, 2131954855, Toast.LENGTH_SHORT);
            }
        }
    }

    @OnClick(R.id.panelAction4)
    public synchronized void onPanelAction4Clicked(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        CateOrderDetailModel order = this.order;
        if (order == null) {
            AppUtils.showWarningToast();
            return;
        }
        String transporterPhone = this.transporterPhone;
        // The rider phone comes from the last bind, so it is empty until delivery info with a
        // phone number has arrived.
        if (TextUtils.isEmpty(transporterPhone)) {
            AppUtils2.showToast(this, 2131954856, Toast.LENGTH_SHORT);
            return;
        }
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            ActivityLauncher.callPhone(this, transporterPhone);
        } else {
            ActivityLauncher.dialPhone(this, transporterPhone);
        }
    }

    /** Binds the order detail (test) under the name the detail callback calls. */
    public static void bindOrderDetail(CateOrderDetailActivity context, CateOrderDetailModel order, boolean init) {
        // Delegates to test unchanged, so both names bind the same way and take the same init
        // flag.
        test(context, order, init);
    }

}
