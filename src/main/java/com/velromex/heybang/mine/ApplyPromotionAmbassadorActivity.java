/*
 * Promotion ambassador application screen that reads distribution info from the intent extra
 * "param1" in onBindCompleted and shows its real name and masked ID number in two read-only fields
 * in initViews. initViews uses distributionInfo directly, so onBindCompleted must run before it
 * and the extra must be present. onPostInit obtains the view model.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import app.binding.EditFormBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import util.ClickUtils;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;

// 申请成为推广大使
@SuppressLint("NonConstantResourceId")
public class ApplyPromotionAmbassadorActivity extends BaseActivity<EditFormBinding> {

    public MemberViewModel ambassadorViewModel = null;

    public DistributionInfoModel distributionInfo = null;   // 分销信息


    // ----------------------------------------------------------------------
    // 继承自 BaseActivity 的函数
    // ----------------------------------------------------------------------

    @Override
    public final void onPostInit() {
        ambassadorViewModel = obtainViewModel(this, MemberViewModel.class);   // 网络交互
    }
    @Override
    public final void onBindCompleted() {
        distributionInfo = (DistributionInfoModel) getIntentSerializable("param1");   // 分销信息
    }
    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        // The user cannot edit either field; they only display the values set below.
        binding.infoText1.setEditEnabled(false);   // 不可编辑
        binding.infoText2.setEditEnabled(false);   // 不可编辑

        binding.infoText1.setEditText(distributionInfo.getRealName());   // 实名认证 名字
        // The ID number is shown only after AppUtils.maskIdCard, never in the form it was
        // received.
        binding.infoText2.setEditText(AppUtils.maskIdCard(distributionInfo.getIdNumber()));   // 脱敏后的身份证号
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hides any loading indicator still showing when the screen closes.
        UiUtils.dismissLoading();
    }


    // ----------------------------------------------------------------------
    // OnClick
    // ----------------------------------------------------------------------

    // 点击 | 提交
    @OnClick({ R.id.actionBtn })
    public synchronized void onActionBtnClicked() {
        if (ClickUtils.isFastClick()) { return; }

        throw new NullPointerException();
    }
}
