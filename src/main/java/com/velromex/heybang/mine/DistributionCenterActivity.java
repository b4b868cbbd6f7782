/*
 * Shows a user's distribution status screen from a DistributionInfoModel, taken from the intent
 * extra "param1" on the first visit or requested from the server otherwise. bindDistributionInfo
 * writes every panel, the commission rate, the coupon row and the bottom action button from that
 * model. The click handlers all run the same guard: drop fast repeat clicks, warn when no model is
 * held, check status flags, then open another screen unless AppUtils.isRecordedToday reports that
 * class. onReceivedEvent changes the held model from bus events so later clicks see the new state.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import app.dialog.UiUtils;
import com.google.android.material.internal.CouponObserver;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.DistributionInfoObserver;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import app.binding.PanelBinding2;
import format.StatusTextFormatter;
import kotlin.reflect.IntentNavigator;
import util.ClickUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

@SuppressLint("NonConstantResourceId")
public class DistributionCenterActivity extends BaseActivity<PanelBinding2> {
    public static final int INITIAL_CODE = 0; // 初始的Code
    /**
     * True until the first loadIfFirstVisit call; only then may a model passed in the intent be
     * shown without asking the server.
     */
    public boolean isFirstLoad;
    public DistributionViewModel viewModel;
    /**
     * The model the click handlers and onReceivedEvent read; null when the intent carried none,
     * and every handler checks for that before using it.
     */
    public DistributionInfoModel distributionInfo;

    public DistributionCenterActivity() {
        this.isFirstLoad = true;
        this.distributionInfo = null;
        this.viewModel = null;
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, DistributionViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        // A missing extra leaves this null; an extra of another type would fail the cast with
        // ClassCastException.
        distributionInfo = (DistributionInfoModel) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    @Override
    public final void loadIfFirstVisit() {
        // 首次进入且已传入数据时直接显示，否则请求服务器
        if (isFirstLoad && distributionInfo != null) {
            // Example: first call with an intent model binds it and makes no request; any later
            // call finds isFirstLoad false and takes the request branch.
            isFirstLoad = false;
            bindDistributionInfo(distributionInfo);
        }
        else {
            // Cleared on this branch too, so every call after the first requests fresh data
            // whether or not intent data existed.
            isFirstLoad = false;
            // True only when nothing came in the intent, passed to the observer along with this
            // activity.
            boolean noInfo = (distributionInfo == null);
            // Needs viewModel from onPostInit; calling this before it would dereference null.
            viewModel.throttledRequest(AppUtils2.createServer("http://203.0.113.10:8888/").fetchDistributionInfo())
                    .observe(this, new DistributionInfoObserver(4, this, noInfo));
        }
    }

    /**
     * The parameter shadows the field and is never stored, so binding a model does not change what
     * the click handlers read.
     */
    public final void bindDistributionInfo(DistributionInfoModel distributionInfo) {
        // isFXY (from isPass) gates the status line, grade, commission rate and fixed-rate text;
        // send (from isRetreated) also unlocks the rate and the upgrade button.
        boolean isFXY = distributionInfo.isPass();
        boolean send = distributionInfo.isRetreated();
        binding.panel1Text1.setText(distributionInfo.getRealName());
        if (distributionInfo.isUnderReview()) {
            binding.panel1Status.setVisibility(View.VISIBLE);
        } else {
            binding.panel1Status.setVisibility(View.GONE);
        }
        // Phone and ID number are masked by AppUtils before display.
        binding.panel1Text2.setText(AppUtils.maskPhone(distributionInfo.getMobile()));
        binding.panel1Text3.setText(AppUtils.maskIdCard(distributionInfo.getIdNumber()));
        // The status line shows only when the model passed and the formatter returns non-empty
        // text; every other case hides the whole layout.
        if (isFXY) {
            CharSequence text = StatusTextFormatter.formatTgdsStatus(distributionInfo.getDistributionRole(), distributionInfo.getTgdsStatus());
            if (!TextUtils.isEmpty(text)) {
                binding.panel1Text4.setText(text);
                binding.panel1Layout4.setVisibility(View.VISIBLE);
            } else {
                binding.panel1Layout4.setVisibility(View.GONE);
            }
        } else {
            binding.panel1Layout4.setVisibility(View.GONE);
        }

        if (isFXY) {
            binding.panel2Text11.setText(distributionInfo.getGradeName());
        } else {
            binding.panel2Text11.setText(R.string.distribution_grade_none);
        }
        binding.panel2Text12.setText(getString(R.string.distribution_total_rebates, distributionInfo.getRebateTotal()));
        binding.panel2Text21.setText(getString(R.string.my_promoters_count, distributionInfo.getPromotersNum()));
        // A positive amount uses the string with both count and amount; zero or a negative amount
        // uses the count-only string.
        double totalDispatchMoney = distributionInfo.getDistributionOrderPrice();
        if (totalDispatchMoney > 0) {
            binding.panel2Text22.setText(getString(R.string.my_dispatch_orders, distributionInfo.getDistributionOrderCount(), totalDispatchMoney));
        } else {
            binding.panel2Text22.setText(getString(R.string.my_dispatch_count, distributionInfo.getDistributionOrderCount()));
        }
        // 佣金比例
        if (isFXY || send) {
            double firstCommissionRate = distributionInfo.getFixedCommissionRateFirst();
            // Example: a rate of 0.05 is shown as formatDouble(5.0); a rate of 0 or below becomes
            // 0.001, shown as formatDouble(0.1).
            if (firstCommissionRate <= 0.0) {
                // 最低unit体现的佣金比例(0.1%)
                firstCommissionRate = 0.001;
            }
            // Reads the string through the application context rather than this activity.
            binding.panel2Text31.setText(MyApplication.appContext.getString(R.string.first_commission_rate, AppUtils.formatDouble(firstCommissionRate * 100)));
        } else {
            // Neither passed nor retreated shows a fixed "0%" and skips the rate lookup.
            binding.panel2Text31.setText("0%");
        }
        // The fixed-rate text needs both flags; a fixed model that has not passed shows the false
        // text.
        if (isFXY && distributionInfo.isFixed()) {
            binding.panel2Text32.setText(R.string.fixed_commission_rate_true);
        } else {
            binding.panel2Text32.setText(R.string.fixed_commission_rate_false);
        }
        // 优惠券
        if (distributionInfo.isTgds()) {
            // The label starts at zero; a list request filtered by "UN_RECEIVE" is then observed
            // by CouponObserver with this activity.
            int received = 0;
            binding.panel2Text41.setText(getString(R.string.title_hint_received, received));
            binding.panel2Layout4.setVisibility(View.VISIBLE);
            viewModel.requestList(RestRepository.getMergedOrders(1, 1, "UN_RECEIVE", false)).observe(this, new CouponObserver(15, this));
        } else {
            binding.panel2Layout4.setVisibility(View.GONE);
        }
        // 按钮
        binding.contentLayout.setVisibility(View.VISIBLE);
        // Refused is checked first, so a model both refused and retreated shows the reapply text;
        // any other status hides the bottom bar.
        if (distributionInfo.isRefused()) {
            binding.actionBtn.setText(R.string.btn_reapply);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else if (send) {
            binding.actionBtn.setText(R.string.btn_goto_upgrade);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.operation_button) // action (reapply/upgrade)
    public synchronized void onActionBtnClicked() {
        // Fast repeat clicks are dropped before the null check, so they produce no toast either.
        if (ClickUtils.isFastClick()) return;
        if (distributionInfo == null) {
            AppUtils.showWarningToast();
            return;
        }
        // Both refused and retreated lead to ApplyDistributionActivity; every other status only
        // shows the warning toast.
        if (distributionInfo.isRefused() || distributionInfo.isRetreated()) {
            Class<?> cls = ApplyDistributionActivity.class;
            // Navigation is skipped whenever AppUtils.isRecordedToday returns true for this class.
            if (!AppUtils.isRecordedToday(cls, 500L)) {
                IntentNavigator.start(MyApplication.appContext, cls);
            }
        } else {
            AppUtils.showWarningToast();
        }
    }

    @OnClick(R.id.panel1_text4) // 高级推广资格状态按钮
    public synchronized void onPanel1Text4Clicked() {
        if (ClickUtils.isFastClick()) return;
        if (distributionInfo == null) {
            AppUtils.showWarningToast();
            return;
        }
        // Acts only when the model passed; the first matching state wins: under review only
        // toasts, refused and retreated toast and then open ApplyPromotionAmbassadorActivity with
        // the model, unapplied opens it without a toast, any other state does nothing.
        if (distributionInfo.isPass()) {
            if (distributionInfo.isUnderReviewTgds()) {
                AppUtils.showToast(this, R.string.tgds_under_review);
            } else if (distributionInfo.isRefusedTgds()) {
                AppUtils.showToast(this, R.string.tgds_refused);
                DistributionInfoModel extra = distributionInfo;
                Class<?> cls = ApplyPromotionAmbassadorActivity.class;
                if (!AppUtils.isRecordedToday(cls, 500L)) {
                    IntentNavigator.startWithParam(MyApplication.appContext, cls, extra);
                }
            } else if (distributionInfo.isRetreatedTgds()) {
                AppUtils.showToast(this, R.string.tgds_retreated);
                DistributionInfoModel extra = distributionInfo;
                Class<?> cls = ApplyPromotionAmbassadorActivity.class;
                if (!AppUtils.isRecordedToday(cls, 500L)) {
                    IntentNavigator.startWithParam(MyApplication.appContext, cls, extra);
                }
            } else if (distributionInfo.isUnApplyTgds()) {
                DistributionInfoModel extra = distributionInfo;
                Class<?> cls = ApplyPromotionAmbassadorActivity.class;
                if (!AppUtils.isRecordedToday(cls, 500L)) {
                    IntentNavigator.startWithParam(MyApplication.appContext, cls, extra);
                }
            }
        }
    }

    @OnClick(R.id.panel2Layout12) // 分销奖励按钮
    public synchronized void onPanel2Layout12Clicked() {
        if (ClickUtils.isFastClick()) return;
        if (distributionInfo == null) {
            AppUtils.showWarningToast();
            return;
        }
        // Unlike a null model, a model that neither passed nor retreated returns silently with no
        // toast; the same rule guards the two handlers below.
        if (!distributionInfo.isPass() && !distributionInfo.isRetreated()) return;
        Class<?> cls = DistributionRewardActivity.class;
        if (!AppUtils.isRecordedToday(cls, 500L)) {
            IntentNavigator.start(MyApplication.appContext, cls);
        }
    }

    @OnClick(R.id.panel2Layout21) // 我的推广人按钮
    public synchronized void onPanel2Layout21Clicked() {
        if (ClickUtils.isFastClick()) return;
        if (distributionInfo == null) {
            AppUtils.showWarningToast();
            return;
        }
        if (!distributionInfo.isPass() && !distributionInfo.isRetreated()) return;
        Class<?> cls = MySubordinateActivity.class;
        if (!AppUtils.isRecordedToday(cls, 500L)) {
            IntentNavigator.start(MyApplication.appContext, cls);
        }
    }

    @OnClick(R.id.panel2Layout22) // 分销订单按钮
    public synchronized void onPanel2Layout22Clicked() {
        if (ClickUtils.isFastClick()) return;
        if (distributionInfo == null) {
            AppUtils.showWarningToast();
            return;
        }
        if (!distributionInfo.isPass() && !distributionInfo.isRetreated()) return;
        Class<?> cls = DistributionOrderListActivity.class;
        if (!AppUtils.isRecordedToday(cls, 500L)) {
            IntentNavigator.start(MyApplication.appContext, cls);
        }
    }

    @OnClick(R.id.panel2Layout41) // （优惠券）按钮
    public synchronized void onPanel2Layout41Clicked() {
        if (ClickUtils.isFastClick()) return;
        if (distributionInfo == null) {
            AppUtils.showWarningToast();
            return;
        }
        // Requires isTgds, the same flag that makes the coupon row visible in
        // bindDistributionInfo.
        if (!distributionInfo.isTgds()) {
            AppUtils.showWarningToast();
            return;
        }
        Class<?> cls = DoingsCouponActivity.class;
        if (!AppUtils.isRecordedToday(cls, 500L)) {
            IntentNavigator.start(MyApplication.appContext, cls);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // 6001 closes the screen; 6002 and 6003 update the held model; other codes only reach the
        // base class.
        switch (event.code) {
            case 6001: {
                finish();
                break;
            }
            case 6002: { // 申请高级推广资格执行成功
                // Guards events that arrive after the views are gone.
                if (binding != null) {
                    // The status text is rebuilt locally for "FXY" and "APPLY" without asking the
                    // server.
                    CharSequence text = StatusTextFormatter.formatTgdsStatus("FXY", "APPLY");
                    binding.panel1Text4.setText(text);
                }
                // Changes the held model so a later tap on the status line sees the applied state.
                if (distributionInfo != null) distributionInfo.applyTgds();
                break;
            }
            case 6003: { // 提现执行成功
                if (distributionInfo != null) {
                    // Only a Double payload is applied; any other payload leaves the balance
                    // unchanged. Example: a balance of 100.0 and a payload of 30.0 leave 70.0.
                    if (event.payload instanceof Double) {
                        double total = (Double)event.payload;
                        double residual = distributionInfo.getCanRebate() - total;
                        distributionInfo.setCanRebate(residual);
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
