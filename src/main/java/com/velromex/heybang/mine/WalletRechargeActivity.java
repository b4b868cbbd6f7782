/*
 * Runs the wallet recharge screen: the user picks a preset or types an amount, picks ALIPAY or
 * WECHAT, and presses the action button to create a recharge. viewModel stays null until
 * onPostInit, which also wires the preset, focus and text listeners, so the other calls rely on it
 * running first. onFirstResume loads newcomer offers, and both requests report to
 * WalletRechargeCallback. A bus event with code 3 and payload 0 opens the recharge result for
 * orderNo and finishes the screen. Several methods synchronize on the activity itself.
 */
package com.velromex.heybang.mine;

import app.binding.InputPanelBinding;
import app.dialog.UiUtils;
import keyboard.KeyboardUtils;
import app.lock.ActivityNavigator;
import app.ui.text.TextInputDispatcher;
import app.util3.AppUtils2;
import util.ClickUtils;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.AmountFocusListener;

import butterknife.OnClick;

import io.reactivex.rxjava3.internal.observers.AppUiHelpers;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.NavigationClickListener;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.ActionCallback;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NonConstantResourceId")
public class WalletRechargeActivity extends BaseActivity<InputPanelBinding> {
    public static final int DEFAULT_INDEX;

    /**
     * orderNo is null until set outside this class; onReceivedEvent acts only once it is
     * non-empty.
     */
    public String orderNo = null;
    /**
     * An amount of 0 is rejected, and a negative amount makes onActionBtnClicked read the typed
     * text instead.
     */
    public double amount = 0.0;
    public MineViewModel viewModel = null;
    public final ArrayList presets = new ArrayList<>();
    /**
     * payType starts as ALIPAY, matching the selected icon set by onPanel4Section1Clicked; the two
     * section clicks switch it.
     */
    public String payType = "ALIPAY";
    public final ActionClickListener presetClickListener = new ActionClickListener(this, 14);

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Pays orderNo with the fixed pay type ALIPAY and observes the result with ActionCallback type
     * 18, holding the activity lock while the request is started.
     */
    public static void createOrder(WalletRechargeActivity view, String orderNo) {
        synchronized (view) {
            view.viewModel.throttledRequest(RestRepository.payOrder(orderNo, "ALIPAY")).observe(view,
                    new ActionCallback(18, view, orderNo, false));
        }
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MineViewModel.class);
        binding.appbar.setAppbarTextClickListener(new NavigationClickListener(18));
        binding.flowLayout.setChildClickListener(presetClickListener);
        binding.editText.setOnFocusChangeListener(new AmountFocusListener(this, 2));
        binding.editText.addTextChangedListener(new TextInputDispatcher(this, 19));
    }

    @Override
    public final void onFirstResume() {
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchNewcomerDoings())
                .observe(this, new WalletRechargeCallback(this, 0));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    @OnClick(R.id.panel_action_btn)
    public synchronized void onActionBtnClicked() {
        // A fast repeated click is dropped before any validation.
        if (ClickUtils.isFastClick()) { return; }
        if (amount == 0) {
            AppUtils2.showToast(this, R.string.amount_must_more_than_zero, Toast.LENGTH_SHORT);
            return;
        } else if (amount < 0) {
            // price starts at -1, so empty or unparsable text fails the range check below. For
            // example, "abc" stays -1 and shows recharge_tips1, while "50" sets amount to 50.
            double price = -1.0;
            Editable editable = binding.editText.getText();
            if (editable != null) {
                try {
                    price = Double.parseDouble(editable.toString());
                } catch (Exception ignored) { }
            }
            // Typed amounts are accepted only when above 0 and at most 100000000.
            if (price <= 0 || price > 100000000) {
                AppUtils2.showToast(this, R.string.recharge_tips1, Toast.LENGTH_SHORT);
                return;
            } else { amount = price; }
        }
        // Focus and keyboard are cleared before the WeChat check, so they are hidden even when
        // that check stops the flow.
        binding.editText.clearFocus();
        KeyboardUtils.hideSoftInput(binding.editText);
        // WECHAT is refused when canPayWithWeChat is false; ALIPAY has no such check.
        if (TextUtils.equals(payType, "WECHAT") && !AppUiHelpers.canPayWithWeChat()) {
            AppUtils2.showToast(this, R.string.tips_wexin_is_not_installed, Toast.LENGTH_SHORT); return;
        }
        UiUtils.showLoading(this);
        HashMap<String, Object> map = new HashMap<>();
        // Only the price goes into the createRecharge map; payType is not part of it.
        map.put("price", amount);
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").createRecharge(map)).observe(this,
                new WalletRechargeCallback(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing the loading dialog here prevents a dialog shown by showLoading from staying
        // up after the screen is destroyed.
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Code 3 with Integer payload 0 and a non-empty orderNo opens the result and finishes. Any
        // other payload, or an empty orderNo, only falls through to the lock below.
        if (event.code == 3) {
            if (event.payload instanceof Integer) {
                int state = (Integer) event.payload;
                if (state == 0 && !TextUtils.isEmpty(orderNo)) {
                    updateOrder(this, orderNo); return;
                }
            }
            // only waits for the activity lock
            synchronized (this) {
            }
        }
    }

    @OnClick(R.id.panel4Section1)
    public synchronized void onPanel4Section1Clicked() {
        payType = "ALIPAY";
        binding.panel4Section1.setRIcon(R.drawable.recharge_btn_png_xz);
        binding.panel4Section2.setRIcon(R.drawable.recharge_btn_png_wxz);
    }

    @OnClick(R.id.panel4Section2)
    public synchronized void onPanel4Section2Clicked() {
        payType = "WECHAT";
        binding.panel4Section1.setRIcon(R.drawable.recharge_btn_png_wxz);
        binding.panel4Section2.setRIcon(R.drawable.recharge_btn_png_xz);
    }

    /**
     * Opens the recharge result for orderNo and then finishes this activity, under the activity
     * lock.
     */
    private static void updateOrder(WalletRechargeActivity view, String orderNo) {
        synchronized (view) {
            ActivityNavigator.openRechargeResult2(orderNo);
            view.finish();
        }
    }
}
