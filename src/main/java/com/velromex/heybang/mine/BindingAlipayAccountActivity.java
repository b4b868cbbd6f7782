/*
 * Alipay binding screen with two states chosen by boundAccount: null means an empty input and a
 * bind button, non-null means a replace button. renderAccountState lays out either state from a
 * ThirdPartyModel. onFirstResume fetches the bound third-party accounts and hands them to
 * AlipayBindCallback in mode 0. The action button either validates the typed phone and calls
 * bindAlipayAccount, or, when an account is bound, sends an unbind request that AlipayBindCallback
 * handles in mode 1. Every request uses the viewModel obtained in onPostInit.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.binding.DetailFormBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.util3.OkhttpDownloadUtil;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.ThirdPartyModel;
import com.velromex.heybang.mall.ActionCallback;

import java.util.HashMap;

// 绑定支付宝 主界面
@SuppressLint("NonConstantResourceId")
public class BindingAlipayAccountActivity extends BaseActivity<DetailFormBinding> {

    /** model = null -> 未绑定 */
    public ThirdPartyModel boundAccount = null;
    public ServerViewModel3 viewModel = null;


    // ----------------------------------------------------------------------
    // 函数
    // ----------------------------------------------------------------------

    public static void renderAccountState(BindingAlipayAccountActivity activity, ThirdPartyModel model) {
        // Unbound state: clears the input, hides the bound-account block, shows the entry block
        // and labels the button for binding.
        if (model == null) {   // 未绑定
            activity.binding.editText.setEditText("");
            activity.binding.stateLayout2.setVisibility(View.GONE);
            activity.binding.stateLayout1.setVisibility(View.VISIBLE);
            activity.binding.actionBtn.setText(R.string.label_binding);
        } else {   // 已绑定
            // Bound state: fills the three rows from the model's unionId and newly time and
            // relabels the button for replacement.
            activity.binding.stateLayout1.setVisibility(View.GONE);
            activity.binding.itemText1.setText(R.string.tips_please_retrieve_contacts_too_bound_mobile_number);
            activity.binding.itemText2.setText(model.getUnionId());
            activity.binding.itemText3.setText(model.getNewlyTime());
            activity.binding.stateLayout2.setVisibility(View.VISIBLE);
            activity.binding.actionBtn.setText(R.string.label_replacement);
        }
        // Runs for both states, so the bottom bar is visible after any render.
        activity.binding.bottomLayout.setVisibility(View.VISIBLE);
    }


    // ----------------------------------------------------------------------
    // 继承自 BaseActivity 的函数
    // ----------------------------------------------------------------------

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, ServerViewModel3.class);   // 网络交互
    }
    @Override
    public final void onFirstResume() {
        // The list of bound accounts goes to AlipayBindCallback with mode 0.
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchBoundThirdParties())
                .observe(this, new AlipayBindCallback(this, 0));
    }
    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    public final void bindAlipayAccount(String phone) {
        // The request map is built from alternating key and value arguments, with unionId carrying
        // the typed phone.
        HashMap<String, Object> params = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.repository,
                "type", "ALIPAY", "unionId", phone);   // type -> 固定为 ALIPAY

        // The phone is also handed to ActionCallback with code 6 along with the response.
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").bindUnionId(params))
                .observe(this, new ActionCallback(this, 6, phone));
    }


    // ----------------------------------------------------------------------
    // OnClick
    // ----------------------------------------------------------------------

    @OnClick({ R.id.actionBtn })
    public synchronized void onActionBtnClicked() {
        if (ClickUtils.isFastClick()) { return; }
        if (boundAccount == null) {   // model = null -> 未绑定
            String phone = binding.editText.getText();
            // An empty input and then an invalid phone each stop here with their own toast, before
            // any request.
            if (TextUtils.isEmpty(phone)) {
                AppUtils2.showToast(this, R.string.tips_alipay_info_EMPTY,
                        Toast.LENGTH_SHORT);
                return;
            }

            if (!AppUtils.isValidPhone(phone)) {
                AppUtils2.showToast(this, R.string.tips_alipay_info_phone_ERROR,
                        Toast.LENGTH_SHORT);
                return;
            }

            // The keyboard is hidden only after validation passes, just before the bind request.
            KeyboardUtils.hideSoftInput(getWindow());
            bindAlipayAccount(phone);
        } else {
            // The unbind request sends the channel name through OkhttpDownloadUtil.encodeOrEmpty
            // rather than raw; AlipayBindCallback handles the reply in mode 1.
            String type = OkhttpDownloadUtil.encodeOrEmpty("ALIPAY");
            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").unbindConnect(type))
                    .observe(this, new AlipayBindCallback(this, 1));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hides any loading indicator left by a pending request when the screen goes away.
        UiUtils.dismissLoading();
    }
}
