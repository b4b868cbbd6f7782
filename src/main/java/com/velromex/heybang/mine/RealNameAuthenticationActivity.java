/*
 * Real-name verification screen: it shows an existing verification, or collects a name and id
 * number and submits them. An identity passed as param1 is shown directly. Without one, the status
 * is fetched on first resume and handled by DispatchTask. showIdentityModel either shows the
 * masked details and posts event 4005, or reveals the input form. onActionBtnClicked validates the
 * form and sends both values, and CatePayCallback handles the reply.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import app.binding.EditFormBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import util.ClickUtils;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CatePayCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.IdentityModel;

import java.util.HashMap;

@SuppressLint("NonConstantResourceId")
public class RealNameAuthenticationActivity extends BaseActivity<EditFormBinding> {

    public static final int DEFAULT_TYPE;
    public IdentityModel identity = null;
    public MineViewModel2 viewModel = null;

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final void onPostInit() {
        // onFirstResume and onActionBtnClicked both call through this view model, so it must be
        // set here before they run.
        viewModel = obtainViewModel(this, MineViewModel2.class);
    }

    @Override
    public final void onBindCompleted() {
        // This may be null when no identity was passed, and onFirstResume then requests the status
        // instead of showing it.
        identity = (IdentityModel) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // 显示已认证信息时，设置获取焦点无效
        binding.infoText1.setEditEnabled(false);
        binding.infoText2.setEditEnabled(false);
    }

    @Override
    public final void onFirstResume() {
        if (identity != null) {
            showIdentityModel(identity);
        } else {
            viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").fetchVerificationStatus()).observe(
                    this,
                    new DispatchTask(11, this, false));
        }
    }

    public final void showIdentityModel(IdentityModel data) {
        // A null model, or one without real-name verification, falls through to the input form.
        if (data != null && data.hasRealNameAuthentication()) {
            showRealNameInfo(data.getRealName(), data.getIdNumber());
            // The verified model is posted as the payload of event code 4005.
            AppUtils.postEventWithObject(4005, data);
        } else {
            // 等待用户输入信息
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示实名认证信息
     *
     * @param name   姓名
     * @param idCard 身份证号
     */
    public final void showRealNameInfo(String name, String idCard) {
        // Hiding the bottom and input layouts leaves only the read-only info, and
        // AppUtils.maskIdCard masks the id number before it is shown.
        binding.bottomLayout.setVisibility(View.GONE);
        binding.inputLayout.setVisibility(View.GONE);

        binding.infoText1.setEditText(name);
        binding.infoText2.setEditText(AppUtils.maskIdCard(idCard));
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        // Fast repeat taps are dropped before any validation.
        if (ClickUtils.isFastClick()) return;

        // 验证姓名
        String name = binding.editText1.getText().trim();
        // Each failing check shows its own toast and returns, so only the first problem is
        // reported.
        if (name.trim().isEmpty()) {
            AppUtils2.showToast(this, 2131954870, Toast.LENGTH_SHORT);
            return;
        }
        // The name is trimmed once, and the same trimmed text is checked and sent in params.
        if (!AppUtils.isValidName(name.trim())) {
            AppUtils2.showToast(this, 2131954871, Toast.LENGTH_SHORT);
            return;
        }

        // 验证身份证号
        String idCard = binding.editText2.getText();
        // Only this blank check trims the id number. The format check and the request both use the
        // raw field text.
        if (idCard.trim().isEmpty()) {
            // 没有输入
            AppUtils2.showToast(this, 2131954861, Toast.LENGTH_SHORT);
            return;
        }
        // 检查身份证号格式
        if (!AppUtils.isValidIdCard(idCard)) {
            // 格式不正确
            AppUtils2.showToast(this, 2131954862, Toast.LENGTH_SHORT);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // The name is sent trimmed, while idNumber keeps the raw text.
        params.put("realName", name);
        params.put("idNumber", idCard);
        // CatePayCallback receives the activity plus the submitted name and id number.
        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").verifyTwoMetaCheck(params)).observe(
                this,
                new CatePayCallback(this, name, idCard, 8));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Calls UiUtils.dismissLoading after the base teardown, once the screen is destroyed.
        UiUtils.dismissLoading();
    }
}
