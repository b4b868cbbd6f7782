/*
 * Screen that collects a deduct card number and an activation code, checks both locally and sends
 * them to the server through ServerViewModel. The click on actionBtn checks the card first, then
 * the code. It stops at the first failure with a toast and puts focus on that field. Only when
 * both checks pass is the keyboard hidden and bindCard called. The server reply goes to an
 * ActivityCallback created with 26 and this activity.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import app.dialog.UiUtils;
import app.binding.EditPanelBinding3;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.ActivityCallback;

import java.util.HashMap;
import app.util3.AppUtils2;

/**
 * desc   : 绑定折扣卡页面
 */
@SuppressLint("NonConstantResourceId")
public class BindingDeductCardActivity extends BaseActivity<EditPanelBinding3> {

    /**
     * Assigned in onPostInit; bindCard reads it without a null check, so it relies on onPostInit
     * having run.
     */
    public ServerViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(BindingDeductCardActivity.this, ServerViewModel.class);
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    public final void bindCard(@NonNull String cardNumber, @NonNull String activationCode) {
        ServerViewModel model = viewModel;
        // The two inputs become a request map keyed cardNumber and activationCode.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(model.serverApi, "cardNumber", cardNumber, "activationCode", activationCode);
        // The activation call is wrapped by throttledRequest, and its result is observed with this
        // activity as owner.
        model.throttledRequest(AppUtils2.createServer("https://master.buyer-api.market.example/").activateCard(map))
                .observe(this, new ActivityCallback(26, this, false));
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        // Ignores repeat clicks that AppUtils.isFastClick reports as too close together.
        if (AppUtils.isFastClick()) {
            return;
        }
        String card = AppUtils.getTextString(binding.panel1Edit1);
        if (TextUtils.isEmpty(card)) {
            AppUtils.showToast(BindingDeductCardActivity.this, R.string.tips_input_card, Toast.LENGTH_SHORT);
            binding.panel1Edit1.setFocusable(true);
            binding.panel1Edit1.requestFocus();
            return;
        } else if (card.length() < 7 || !AppUtils.isNotTrivialPassword(card)) {
            AppUtils.showToastText(BindingDeductCardActivity.this, getString(R.string.tips_input_invalid_1, getString(R.string.label_deduct_card_no)), Toast.LENGTH_SHORT);
            binding.panel1Edit1.setFocusable(true);
            binding.panel1Edit1.requestFocus();
            return;
        }
        String code = AppUtils.getTextString(binding.panel1Edit2);
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToast(BindingDeductCardActivity.this, R.string.tips_input_card_code, Toast.LENGTH_SHORT);
            binding.panel1Edit2.setFocusable(true);
            binding.panel1Edit2.requestFocus();
            return;
        } else if (code.length() < 4 || !AppUtils.isNotTrivialPassword(code)) {
            AppUtils.showToastText(BindingDeductCardActivity.this, getString(R.string.tips_input_invalid_1, getString(R.string.label_code_value)), Toast.LENGTH_SHORT);
            binding.panel1Edit2.setFocusable(true);
            binding.panel1Edit2.requestFocus();
            return;
        }

        // The keyboard is hidden only after both fields pass, so a failed check leaves it open on
        // the focused field.
        KeyboardUtils.hideSoftInput(getWindow());
        bindCard(card, code);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog still showing when the screen goes away.
        UiUtils.dismissLoading();
    }

}
