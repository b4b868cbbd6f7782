/*
 * Wallet screen that shows the member balance, lets the user pick a preset top-up amount or type
 * one, and submits a recharge request. initViews builds the amount chips and restores whether the
 * balance is shown or masked. loadIfFirstVisit requests the wallet, coupons and a sorted list, and
 * sends each result to a callback that holds this activity. selectedAmount, isAmountMode and
 * walletModel are shared state: chips, the input box and the submit button coordinate through
 * selectedAmount, where -1 means the typed value is used.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.AmountPanelBinding;
import app.dialog.UiUtils;
import app.form.TextInputWatcher;
import app.helper.AppUtils;
import app.helper.SessionStore;
import keyboard.KeyboardUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;
import util.FunctionUtils;
import click.AmountChipClickListener;

import com.library.store.StoreParcel;
import com.tencent.mmkv.MMKV;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.component2.view.RechargeAmountItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.WalletModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

@SuppressLint("NonConstantResourceId")
public class MyWalletActivity extends BaseActivity<AmountPanelBinding> {

    public static final int DEFAULT_FLAG = 0;

    public static final int DEFAULT_TYPE = 0;

    // 视觉模式：显示金额(true)或符号(false)
    public boolean isAmountMode = true;
    // 钱包详情模型
    public WalletModel walletModel = null;
    // 当前选中的充值金额，-1代表未选中预设金额
    public double selectedAmount = -1.0;

    /**
     * Null until onPostInit assigns it; every request on this screen is sent through its
     * throttledRequest.
     */
    public DistributionServerPresenter viewModel = null;

    // 预设的充值金额快捷选项
    public final int[] presetAmounts = new int[]{50, 100, 200, 300, 400, 500};

    // 充值金额选项点击事件监听器
    public final AmountChipClickListener amountChipListener = new AmountChipClickListener(this, 15);

    /**
     * 将钱包余额显示到面板上
     */
    public static void bindWallet(MyWalletActivity activity, WalletModel walletModel) {
        // Only the amount view is updated, so in masked mode the new value stays hidden until the
        // toggle shows it; the balance is formatted to two decimals and the content layout is
        // revealed once a wallet is bound.
        activity.binding.panelAmount.setTypeface(null, Typeface.BOLD);
        activity.binding.panelAmount.setText(AppUtils.formatDecimal(walletModel.getMemberWallet(), 2));
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, DistributionServerPresenter.class);

        // FlowLayout: 设置预设金额的点击监听器
        binding.flowLayout.setChildClickListener(amountChipListener);

        // EditText: 监听输入框的焦点变化
        binding.editText.setOnFocusChangeListener(new androidx.appcompat.widget.AmountFocusListener(this, 1));
        // EditText: 监听文本输入变化
        binding.editText.addTextChangedListener(new TextInputWatcher(this, 1));
    }

    @Override
    public final void initViews() {
        resetToolbar();

        // 初始化钱包显示状态 (金额 vs 符号)，从缓存中读取用户上次的选择，默认显示金额
        Object isPublicMode = Boolean.TRUE;
        // The saved choice is read only for a signed-in user, from MMKV key u_wallet_public; with
        // no user id, no stored parcel or a null value, the balance starts visible.
        String userId = SessionStore.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            StoreParcel parcel = (StoreParcel) MMKV.k(2, userId).c("u_wallet_public");
            if (parcel != null && parcel.getValue() != null) {
                isPublicMode = parcel.getValue();
            }
        }
        // The cast requires the stored value to be a Boolean.
        if ((Boolean) isPublicMode) {
            // 公开模式：显示具体金额
            binding.panelSymbol.setVisibility(View.GONE);
            binding.panelIcon.setImageResource(2131231611);
            binding.panelAmount.setVisibility(View.VISIBLE);
            isAmountMode = true;
        } else {
            // 隐私模式：显示符号
            binding.panelAmount.setVisibility(View.GONE);
            binding.panelSymbol.setVisibility(View.VISIBLE);
            binding.panelIcon.setImageResource(2131231392);
            isAmountMode = false;
        }

        // 初始化预设金额列表 (FlowLayout)，默认选中第一项
        int[] _amounts = presetAmounts;
        // The first preset is selected up front, matching the highlight given to index 0 in the
        // loop, so submitting without touching the chips sends 50.
        selectedAmount = _amounts[0];

        // 获取布局间距用于计算item宽度 ((屏幕宽度 - 间距) / 3)
        final int _itemSpacing = getResources().getDimensionPixelOffset(2131165798);
        // 遍历动态生成所有的金额选项 Item 并添加到 FlowLayout
        for (int _index = 0; _index < _amounts.length; _index++) {
            double _clickedValue = _amounts[_index];
            boolean _isSelected = (_index == 0);
            final RechargeAmountItem _item = new RechargeAmountItem(this);
            TextView _amountText = _item.label;
            if (_amountText != null) {
                _amountText.setText(_item.getResources().getString(2131954322, Double.valueOf(_clickedValue)));
            }
            _item.amount = _clickedValue;
            View _container = _item.container;
            if (_container != null) {
                ViewGroup.LayoutParams _layoutParams = _container.getLayoutParams();
                // Three chips share a row: a 1080 px screen with 60 px spacing gives (1080 - 60) /
                // 3 - 1 = 339 px per chip.
                _layoutParams.width = (com.bumptech.glide.ScreenUtils.getScreenWidth(_item.getContext()) - _itemSpacing) / 3 - 1;
                _container.setLayoutParams(_layoutParams);
            }
            // This index is what selectAmountItem compares against when moving the highlight.
            _item.index = _index;
            _item.setHighlighted(_isSelected);
            binding.flowLayout.addView(_item);
        }

        // 显示底部/内容面板
        binding.panel2Layout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void loadIfFirstVisit() {
        // Captured before the request, so the wallet callback learns whether a wallet was already
        // held when loading began.
        final boolean _isFirst = this.walletModel == null;
        // 请求钱包详情
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchMemberWallet())
                .observe(this, new SwitchCallback(8, this, _isFirst));
        // Coupons and the sorted list are fetched alongside the wallet on each call, handled by
        // MyWalletCallback modes 0 and 1.
        viewModel.throttledRequest(RestRepository.getMemberCoupons(0, null, "asc", 1, 1)).observe(this, new MyWalletCallback(this, 0));
        viewModel.throttledRequest(RestRepository.getSortedList(1, 1, "asc")).observe(this, new MyWalletCallback(this, 1));
    }

    // 切换自定义金额输入模式
    public final synchronized void setInputMode(boolean _var1) {
        // Entering input mode clears the preset: -1 matches no chip index, so every chip is
        // unhighlighted, and onActionBtnClicked then reads the text field. Leaving clears the text
        // and hides the keyboard but leaves selectedAmount at -1, so an empty box then fails
        // validation.
        if (_var1) {
            selectedAmount = -1.0;
            selectAmountItem(-1);
            binding.inputLayout.setBackgroundResource(2131231832);
            binding.editText.setFocusable(true);
            binding.editText.requestFocus();
        } else {
            binding.editText.setText("");
            binding.editText.clearFocus();
            KeyboardUtils.hideSoftInput(getWindow());

            // 恢复默认状态
            binding.inputLayout.setBackgroundResource(2131231860);
        }
    }

    // 选中金额并更新UI
    public final synchronized void selectAmountItem(int _index) {
        // Only RechargeAmountItem children are considered; the child whose index equals the
        // argument is highlighted and every other one is cleared.
        final int _childCount = binding.flowLayout.getChildCount();
        for (int _i = 0; _i < _childCount; _i++) {
            View _itemView = binding.flowLayout.getChildAt(_i);
            if (_itemView instanceof RechargeAmountItem) {
                RechargeAmountItem _rechargeView = (RechargeAmountItem) _itemView;
                _rechargeView.setHighlighted(_rechargeView.getIndex() == _index);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog still open from a request so it does not outlive the
        // screen.
        UiUtils.dismissLoading();
    }

    // 确认充值点击事件 (提交金额)
    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        // Rapid repeat taps return here before any state is read.
        if (FunctionUtils.isFastClick()) return;
        double _finalAmount;
        // 优先使用选中的预设金额
        if (this.selectedAmount > 0) {
            _finalAmount = this.selectedAmount;
        }
        // 否则读取输入
        else {
            final String _editText = AppUtils.getTextString(binding.editText);
            if (TextUtils.isEmpty(_editText)) { // 校验空值
                AppUtils2.showToast(this, 2131954869, Toast.LENGTH_SHORT);
                binding.editText.setFocusable(true);
                binding.editText.requestFocus();
                return;
            }

            // 解析输入的金额
            _finalAmount = AppUtils.parseIntOrDefault(-1, _editText);
            if (_finalAmount <= 0) {
                final String _amountHint = this.getString(2131954325);
                final String _msg = getString(2131954894, _amountHint);
                AppUtils2.showToastText(this, _msg, Toast.LENGTH_SHORT);
                binding.editText.setFocusable(true);
                binding.editText.requestFocus();
                return;
            }
        }

        // 调用服务端接口发起充值申请
        HashMap<String, Object> _params = new HashMap<>();
        // The amount goes as a double under price, and the result is handled by MyWalletCallback
        // mode 3.
        _params.put("price", _finalAmount);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").createRecharge(_params))
                .observe(this, new MyWalletCallback(this, 3, false));
    }

    // 隐私模式/金额模式 切换图标点击事件
    @OnClick({R.id.panelIcon, R.id.panel_icon_1})
    public synchronized void onPanelIconClicked() {
        if (FunctionUtils.isFastClick()) return;
        // Hiding needs no data, so it switches at once; showing needs a wallet first.
        if (isAmountMode) {
            // 当前是金额模式 -> 切换为符号模式
            binding.panelAmount.setVisibility(View.GONE);
            binding.panelSymbol.setVisibility(View.VISIBLE);
            binding.panelIcon.setImageResource(2131231392);
            isAmountMode = false;
        }
        else {
            // 如果没有钱包数据，先请求数据
            if (this.walletModel == null) {
                // Without a wallet, the wish to show is saved right away and the view stays
                // masked; the early return skips the flip and the save below.
                viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchMemberWallet())
                        .observe(this, new MyWalletCallback(this, 2, false));
                SessionStore.setWalletPublic(true);
                return;
            }
            // 当前是符号模式 -> 切换为金额模式
            binding.panelSymbol.setVisibility(View.GONE);
            binding.panelIcon.setImageResource(2131231611);
            binding.panelAmount.setVisibility(View.VISIBLE);
            isAmountMode = true;
        }
        // Saved after each flip, so the stored value follows isAmountMode.
        SessionStore.setWalletPublic(isAmountMode);
    }

    // 钱包金额点击进入账单列表
    @OnClick(R.id.panel_amount)
    public synchronized void onPanelAmountClicked() {
        if (FunctionUtils.isFastClick()) return;
        // 如果钱包数据为空，请求数据
        if (this.walletModel == null) {
            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchMemberWallet())
                    .observe(this, new MyWalletCallback(this, 2, false));
            return;
        }

        // 跳转到钱包账单列表
        synchronized (ActivityNavigator.class) {
            // Locking on ActivityNavigator.class serialises the check; the bill list starts only
            // when AppUtils.isRecordedToday returns false for that class with 500L.
            if (!AppUtils.isRecordedToday(MyWalletBillListActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.appContext, MyWalletBillListActivity.class);
            }
        }
    }

    // 优惠券入口点击
    @OnClick(R.id.panel1Layout1)
    public synchronized void onPanel1Layout1Clicked() {
        if (FunctionUtils.isFastClick()) return;
        // The keyboard is hidden before leaving so it is not left open over the next screen.
        KeyboardUtils.hideSoftInput(getWindow());
        ActivityNavigator.openCouponsByType(0);
    }

    // 扣款卡入口点击
    @OnClick(R.id.panel1Layout2)
    public synchronized void onPanel1Layout2Clicked() {
        if (FunctionUtils.isFastClick()) return;
        KeyboardUtils.hideSoftInput(getWindow());
        synchronized (ActivityNavigator.class) {
            // Same guarded launch as the bill list, here for the deduct card list.
            if (!AppUtils.isRecordedToday(DeductCardListActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.appContext, DeductCardListActivity.class);
            }
        }
    }

    // 自定义输入框容器点击
    @OnClick(R.id.inputLayout)
    public synchronized void onInputLayoutClicked() {
        if (FunctionUtils.isFastClick()) return;
        // 启用EditText输入模式
        setInputMode(true);
    }
}
