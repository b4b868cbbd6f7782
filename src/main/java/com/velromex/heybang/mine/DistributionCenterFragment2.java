/*
 * Shows a member's distribution centre: member details, then either an under-review layout with a
 * scrolling marquee or the partner panels with role, status, commission figures and withdrawal.
 * Member data arrives as the "param1" argument in onInitView. onInitData must create the view
 * model before dispatchLazyLoad, which binds that argument on the first load and otherwise
 * requests fresh data. bindDistributionInfo sets the underReview and actionEnabled flags that the
 * marquee, onPause and the bottom button read later. Withdrawal runs from the panel2Status2 click
 * through showCashOutDialog to onSelected, which checks the amount and submits it; sharing runs
 * through onIclick and runWithSignature, which reuses a cached signature when one is held.
 */
package com.velromex.heybang.mine;

import app.order.label.ShareLinkUtils;
import app.binding.DetailPanelBinding2;
import app.address.ui.InputChecker;
import app.address.ui.ShareSignatureCallback;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.lock.ActivityNavigator;
import share.ShareImageHelper;
import app.util2.ImageUtils;
import app.util3.AppUtils2;
import util.ClickUtils;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.regex.Pattern;

@SuppressLint("NonConstantResourceId")
public class DistributionCenterFragment2 extends BaseFragment<DetailPanelBinding2> implements InputChecker, OnSelectListener {

    /**
     * True until the first dispatchLazyLoad, so only that first call may bind the argument data
     * without a request.
     */
    public boolean firstLoad;
    /**
     * Set by bindDistributionInfo; decides whether the marquee is started and whether onPause
     * suppresses it.
     */
    public boolean underReview;
    /**
     * Becomes true only after a bind outside review; onActionBtnClicked ignores clicks while it is
     * false.
     */
    public boolean actionEnabled;

    /**
     * Cached together with shareSignatureModel; runWithSignature skips its request only when both
     * are present.
     */
    public String shareSignature;

    /**
     * Both dialogs are created lazily, reused across showings and released in onDestroyView.
     */
    public EditTextDialog cashOutDialog;
    public AlertDialogFragment confirmDialog;

    public DistributionInfoModel distributionInfo;
    public ShareSignatureModel shareSignatureModel;

    /**
     * Null until onInitData; every request path in this class dereferences it.
     */
    public MemberViewModel distributionViewModel;

    public DistributionCenterFragment2() {
        this.shareSignature = null;

        this.actionEnabled = false;
        this.firstLoad = true;
        this.underReview = false;

        this.distributionInfo = null;
        this.shareSignatureModel = null;

        this.distributionViewModel = null;

        this.cashOutDialog = null;
        this.confirmDialog = null;
    }

    @Override
    public final void onInitView() {
        // 上个页面传入会员信息
        this.distributionInfo = (DistributionInfoModel) getArgumentValue("param1");
    }

    @Override
    public final void dispatchLazyLoad() {
        // 进入页面
        if (this.firstLoad && null != distributionInfo) {
            // First load with argument data: no request is made, so the loading indicator is
            // closed here before binding.
            UiUtils.dismissLoading();

            this.firstLoad = false;
            bindDistributionInfo(distributionInfo);

            return;
        }

        // Later calls, and a first call without argument data, always refetch distribution info.
        this.firstLoad = false;

        // SwitchCallback handles the result; its last argument is true only when no member data
        // was passed in as an argument.
        distributionViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchDistributionInfo())
                .observe(this, new SwitchCallback(5, this, null == distributionInfo));
        // 待审核需要跑马灯效果
        if (this.underReview) {
            // Restarts the marquee on later loads, because onPause suppresses it while under
            // review.
            binding.marqueeText.startMarquee();
        }
    }

    /**
     * Must run before dispatchLazyLoad, which uses the view model created here.
     */
    @Override
    public final void onInitData() {
        // 数据请求处理逻辑
        this.distributionViewModel = createViewModel(this, MemberViewModel.class);
    }

    /**
     * Checks the cash-out amount typed in the dialog and submits it. Empty input shows an error
     * and refocuses the field; other text must match the pattern and then parse to a positive
     * number. Example: "12.5" passes, "012" and "1.234" fail the pattern, and "0.00" passes the
     * pattern but parses to 0.0 and is rejected by the positive check.
     */
    @Override
    public final void onSelected(String text) {
        if (TextUtils.isEmpty(text)) {
            this.cashOutDialog.showError(R.string.label_input_cash_out_price);
            View inputView = this.cashOutDialog.editText;
            if (inputView != null) {
                inputView.setFocusable(true);
                this.cashOutDialog.editText.requestFocus();
            }
            return;
        }

        // A lone 0 or a number without leading zeros, with at most two decimals and no sign or
        // exponent.
        String regex = "^(0|([1-9][0-9]*))([.][0-9]{1,2})?$";
        Pattern pattern = Pattern.compile(regex);
        if (!pattern.matcher(text).matches()) {
            this.cashOutDialog.showError(R.string.placeholder_error_invalid_price);
            return;
        }

        // The -1.0 stays if parsing fails, and the positive check below then rejects it.
        double price = -1.0;
        try {
            price = Double.parseDouble(text);
        } catch (Exception ignored) {}

        if (price <= 0.0) {
            this.cashOutDialog.showError(R.string.placeholder_error_invalid_price);
            return;
        }

        View inputView = this.cashOutDialog.editText;
        if (inputView != null) {
            inputView.clearFocus();
        }
        KeyboardUtils.hideSoftInput(requireActivity().getWindow());

        // Submits under a fixed payment-channel string; CashOutCallback is given the amount for
        // handling the result.
        distributionViewModel.applyCashOut("ALIPAY", price)
                .observe(this, new CashOutCallback(this, price, 1));
    }

    /**
     * Handles a chosen share option by comparing its title with string resources. Without member
     * data it warns and returns true. The two invite options and picture share return false, after
     * either a toast when image sharing is unavailable or a signature lookup. Text share always
     * fetches a fresh signature and returns true, as does any title that matches nothing.
     */
    @Override
    public final boolean onIclick(String title) {
        if (null == distributionInfo) {
            AppUtils.showWarningToast();
            return true;
        }
        // 邀请好友
        if (getString(R.string.label_go_to_share_promotion_picture).contentEquals(title)) {
            if (!ShareImageHelper.isAvailable()) {
                AppUtils2.showToast(requireContext(), R.string.label_tips_share_disabled, Toast.LENGTH_SHORT);
                return false;
            }
            // The int picks the ShareInviteCallback variant; the three image options use 0, 1 and
            // 2.
            runWithSignature(new ShareInviteCallback(this, 0));
            return false;
        }
        if (getString(R.string.label_promotion_friend).contentEquals(title)) {
            if (!ShareImageHelper.isAvailable()) {
                AppUtils2.showToast(requireContext(), R.string.label_tips_share_disabled, Toast.LENGTH_SHORT);
                return false;
            }
            runWithSignature(new ShareInviteCallback(this, 1));
            return false;
        }
        // 文本分享
        if (getString(R.string.label_share_as_text).contentEquals(title)) {
            // Text sharing skips the cache in runWithSignature and always sends a request.
            fetchShareSignature(new ShareTextCallback(this));
            return true;
        }
        // 图片分享
        if (getString(R.string.label_share_as_picture).contentEquals(title)) {
            runWithSignature(new ShareInviteCallback(this, 2));
            return false;
        }
        return true;
    }

    /**
     * Fills the views from one model and chooses between the review layout and the partner layout,
     * setting underReview and actionEnabled as it goes. Both branches end by showing the content
     * and bottom layouts.
     */
    public final void bindDistributionInfo(DistributionInfoModel distributionInfo) {
        // 成员信息
        binding.panel1Text.setText(distributionInfo.getMemberId());
        binding.panel1Text1.setText(distributionInfo.getRealName());
        binding.panel1Status.setVisibility(distributionInfo.isRetreated() ? View.VISIBLE : View.GONE);
        binding.panel1Text2.setText(AppUtils.defaultIfBlank(distributionInfo.getMobile()));
        binding.panel1Text3.setText(distributionInfo.getIdNumber());

        // Under review: partner panels hidden, marquee shown, bottom button drawn with the
        // disabled background.
        if (distributionInfo.isUnderReview()) {
            // 显示待审核
            ImageUtils.setPartnerCenterTitle(requireActivity(), R.string.label_partner_center_tips1);
            this.actionEnabled = false;
            this.underReview = true;
            // 显示待审核header
            binding.panel2Share.setVisibility(View.GONE);
            binding.panel2Layout.setVisibility(View.GONE);
            binding.marqueeText.setVisibility(View.VISIBLE);

            binding.actionBtn.setTextColor(getColor(R.color.col_default_text));
            binding.actionBtn.setBackgroundResource(R.drawable.shape_corner_disabled);
        } else {
            // 显示合伙人中心
            ImageUtils.setPartnerCenterTitle(requireActivity(), R.string.label_distributions_center);
            this.underReview = false;

            // 显示合伙人header
            binding.marqueeText.setVisibility(View.GONE);
            // Besides hiding the marquee, clears its focus, suppression and selection flags so it
            // no longer scrolls.
            binding.marqueeText.focused = false;
            binding.marqueeText.suppressSelected = false;
            binding.marqueeText.setSelected(false);
            String serviceRole = distributionInfo.getDistributionRole();
            // 名称
            binding.panel2Title11.setText(
                    "TGDS".equals(serviceRole) ? MyApplication.instance.getString(R.string.label_distribution_partner2) :
                            "FXY".equals(serviceRole) ? MyApplication.instance.getString(R.string.label_bd) :
                                    "YWY".equals(serviceRole) ? MyApplication.instance.getString(R.string.label_business_managers) :
                                            "DPFXY".equals(serviceRole) ? MyApplication.instance.getString(R.string.label_distribution_shop2) : ""
            );
            // 申请状态
            String tgdsStatus = distributionInfo.getTgdsStatus();
            // Status codes map the same way, with an empty string for any other or null code.
            binding.panel2Status1.setText(
                    "APPLY".equals(tgdsStatus) ? MyApplication.instance.getString(R.string.label_apply_status_pending) :
                            "REFUSE".equals(tgdsStatus) ? MyApplication.instance.getString(R.string.label_apply_status_refused) :
                                    "RETREAT".equals(tgdsStatus) ? MyApplication.instance.getString(R.string.label_apply_status_retreat) : ""
            );
            // 分享好友
            binding.panel2Share.setVisibility(distributionInfo.isRetreated() ? View.GONE : View.VISIBLE);

            // 可提现
            if (ShareLinkUtils.isAboveLimit(distributionInfo.getCanRebate(), distributionInfo.getMinCash())) {
                // Primary colour when ShareLinkUtils.isAboveLimit passes for the withdrawable
                // amount against the minimum, the same test onPanel2Status2Clicked applies before
                // opening the cash-out dialog.
                binding.panel2Status2.setTextColor(getColor(R.color.col_primary_color));
            } else {
                binding.panel2Status2.setTextColor(getColor(R.color.col_default_text_caption));
            }
            // 专员信息
            binding.panel2Status3.setVisibility(distributionInfo.isFxy() ? View.VISIBLE : View.GONE);
            // 专员等级
            binding.panel2Text11.setText(distributionInfo.getGradeName());
            // 分销佣金
            binding.panel2Detail12.setText(buildRebateText(distributionInfo));
            // 佣金总额
            binding.panel2Text12.setText(getString(R.string.label_commission_money, distributionInfo.getRebateTotal()));
            // 好友队伍
            binding.panel2Text21.setText(getString(R.string.label_franchise_user_number1, distributionInfo.getReferralsNum()));
            // 好友订单
            binding.panel2Text22.setText(getString(R.string.label_franchise_orders_number1, distributionInfo.getDistributionOrderCount()));
            // 卡券
            binding.panel2Text31.setText(getString(R.string.label_coupon_number1, 0));
            // The coupon count above is written as 0; this request for merged orders is handled by
            // DispatchTask.
            distributionViewModel.throttledRequest(RestRepository.getMergedOrders(1, 1, "UN_RECEIVE", false))
                    .observe(this, new DispatchTask(this, 0));
            // 分佣比例
            double commissionRate = distributionInfo.getFixedCommissionRateFirst();
            // Shown as a percentage; a zero or negative rate becomes 0.001 and so shows as 0.1.
            // Example: 0.05 gives 5.0 before formatting.
            binding.panel2Text32.setText(MyApplication.instance.getString(
                    R.string.label_commission_rate1,
                    AppUtils.formatDouble(100.0 * (commissionRate <= 0.0 ? 0.001 : commissionRate))
            ));
            // 分佣类型
            binding.panel2Text41.setText(distributionInfo.isFixed() ? R.string.label_commission_type1 : R.string.label_commission_type2);

            // Partner layout: panels shown and the bottom button enabled.
            binding.panel2Layout.setVisibility(View.VISIBLE);
            this.actionEnabled = true;
            binding.actionBtn.setTextColor(getColor(R.color.col_default_text));
            binding.actionBtn.setBackgroundResource(R.drawable.shape_corner_background);
        }
        // 主界面
        binding.contentLayout.setVisibility(View.VISIBLE);
        // 底部按钮
        binding.bottomLayout.setVisibility(View.VISIBLE);

        // The marquee starts only after the layouts above are visible.
        if (this.underReview) {
            binding.marqueeText.startMarquee();
        }
    }

    /**
     * Reuses one dialog instance and registers this fragment, an OnSelectListener, as its confirm
     * listener. The message and the sub-message with the current withdrawable amount are reset on
     * each call.
     */
    public final synchronized void showCashOutDialog(double cash) {
        // 创建输入框弹窗
        if (null == this.cashOutDialog) {
            this.cashOutDialog = new EditTextDialog();
            this.cashOutDialog.confirmListener = this;
        }
        this.cashOutDialog.message = getString(R.string.label_input_cash_out_price);
        this.cashOutDialog.subMessage = getString(R.string.label_cash_out_tips, cash);
        this.cashOutDialog.showDialog(getChildFragmentManager());
    }

    /**
     * Reuses one dialog. An empty message leaves the text from an earlier call in place. The
     * positive button gets no listener; cancel goes to the given listener.
     */
    public final synchronized void showConfirmDialog(String title, String message, ActionClickListener cancel) {
        if (null == this.confirmDialog) {
            this.confirmDialog = new AlertDialogFragment();
        }
        // 提示
        this.confirmDialog.titleText = title;
        // 提示
        if (!TextUtils.isEmpty(message)) {
            this.confirmDialog.messageText = message;
        }
        this.confirmDialog.positiveListener = null;
        this.confirmDialog.positiveText = getString(R.string.label_confirm);
        this.confirmDialog.negativeListener = cancel;
        this.confirmDialog.negativeText = getString(R.string.label_cancel);
        // 显示对话框
        this.confirmDialog.showDialog(getChildFragmentManager());
    }

    /**
     * Colours the two amounts inside the formatted balance text. The first span starts at index 5
     * and covers the balance string; the second starts 11 characters past the balance length and
     * covers the frozen string. Example: a 6-character balance gives a span over 5–11 and a second
     * one starting at 17. These fixed offsets depend on the text placed before and between the
     * placeholders in that string resource.
     */
    public final SpannableString buildRebateText(DistributionInfoModel distributionInfo) {
        int primaryColor = getColor(R.color.col_primary_color);
        String balance = getString(R.string.label_commission_money, distributionInfo.getCanRebate());
        String frozen = getString(R.string.label_commission_money, distributionInfo.getCommissionFrozen());
        String text = getString(R.string.label_commission_balance_text, balance, frozen);

        int intervalLength1 = 5;
        int intervalLength2 = balance.length() + 11;

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(
                new ForegroundColorSpan(primaryColor),
                intervalLength1,
                balance.length() + intervalLength1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new ForegroundColorSpan(primaryColor),
                intervalLength2,
                frozen.length() + intervalLength2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

    /**
     * Always requests the invitation code and hands callback to DistributionShareCallback with
     * flag 0.
     */
    public final synchronized void fetchShareSignature(final ShareSignatureCallback callback) {
        distributionViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchInvitationCode())
                .observe(this, new DistributionShareCallback(this, callback, 0));
    }

    /**
     * Calls back at once when both cached values are present; otherwise it requests a signature
     * and hands callback to DistributionShareCallback with flag 1.
     */
    public final synchronized void runWithSignature(final ShareSignatureCallback callback) {
        if (null != this.shareSignatureModel && !TextUtils.isEmpty(shareSignature)) {
            callback.onResult(this.shareSignatureModel, this.shareSignature);
        } else {
            this.distributionViewModel.fetchSignature()
                    .observe(this, new DistributionShareCallback(this, callback, 1));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // While under review, the marquee drops focus and has selection suppressed during the
        // pause; startMarquee in dispatchLazyLoad or in a new bind runs it again.
        if (this.underReview) {
            binding.marqueeText.focused = false;
            binding.marqueeText.suppressSelected = true;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // 释放资源
        UiUtils.dismissLoading();

        // Dialogs are dismissed and nulled so the show methods create new instances the next time.
        if (null != this.cashOutDialog) {
            this.cashOutDialog.dismissSafely();
            this.cashOutDialog = null;
        }
        if (null != this.confirmDialog) {
            this.confirmDialog.dismissDialog();
            this.confirmDialog = null;
        }
    }

    // 去分享好友
    @OnClick(R.id.panel2Share)
    public synchronized void onPanel2ShareClicked() {
        // Rapid repeat clicks are dropped here and in every handler below.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Without member data, this action only shows a warning.
        if (null == this.distributionInfo) {
            AppUtils.showWarningToast();
            return;
        }
        // 分销海报
        ActivityNavigator.openPromotionPoster();
    }

    // 立即提现
    @OnClick(R.id.panel2Status2)
    public synchronized void onPanel2Status2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == this.distributionInfo) {
            AppUtils.showWarningToast();
            return;
        }
        // Two checks come before the dialog. A balance of zero or less shows one toast; a balance
        // failing the minimum check shows another that names the minimum, or 100 when the minimum
        // is not positive.
        double cash = this.distributionInfo.getCanRebate();
        if (cash <= 0.0) {
            AppUtils2.showToast(requireContext(), R.string.label_tips_can_not_cash_out1, Toast.LENGTH_SHORT);
            return;
        }
        double minLimit = this.distributionInfo.getMinCash();
        if (!ShareLinkUtils.isAboveLimit(cash, minLimit)) {
            // 输入有误
            AppUtils2.showToastText(requireContext(), getString(R.string.label_invalid_cash_out_price1, String.valueOf(minLimit > 0.0 ? minLimit : 100.0)), Toast.LENGTH_SHORT);
            return;
        }
        showCashOutDialog(cash);
    }

    // 专员信息
    @OnClick(R.id.panel2Status3)
    public synchronized void onPanel2Status3Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == this.distributionInfo) {
            AppUtils.showWarningToast();
            return;
        }
        // Members for whom isFxy is false get the warning, matching bindDistributionInfo hiding
        // panel2Status3 for them.
        if (!this.distributionInfo.isFxy()) {
            AppUtils.showWarningToast();
            return;
        }
        // ActionClickListener with 7 handles the cancel button; the confirm button has no
        // listener.
        showConfirmDialog(getString(R.string.title_confirm_bd_info), getString(R.string.label_call_bd_phone_number), new ActionClickListener(this, 7));
    }

    @OnClick(R.id.panel2_text20)
    public synchronized void onPanel2Text20Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        ActivityNavigator.openDeductCardHolder();
    }

    // 优惠券
    @OnClick(R.id.panel2Action31)
    public synchronized void onPanel2Action31Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        ActivityNavigator.openCoupons();
    }

    // 底部按钮
    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Clicks do nothing until a bind outside review has enabled the button.
        if (this.actionEnabled) {
            ActivityNavigator.openDistributionDetail();
        }
    }

    /** A colour of this app's resources, under the name the panels use. */
    public final int getColor(int colorResId) {
        return getColorValue(colorResId);
    }
}
