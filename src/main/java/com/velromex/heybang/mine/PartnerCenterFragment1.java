/*
 * First partner center page: two action areas, each ignoring fast repeat taps, request the
 * distribution info through the view model. That view model is created in onInitData, so it must
 * exist before either click. Both requests feed an ActionCallback built with 12; they differ only
 * in the inner callback, a MultiModeCallback for the first area and a MultiTargetCallback for the
 * second. onDestroy closes any loading indicator.
 */
package com.velromex.heybang.mine;

import app.binding.ActionLayoutsBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.main.MultiTargetCallback;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.mall.MultiModeCallback;

/**
 * 合伙人中心页一
 */
@SuppressLint("NonConstantResourceId")
public class PartnerCenterFragment1 extends BaseFragment<ActionLayoutsBinding> {
    //页面视图模型
    public PartnerCenterViewModel viewModel = null;
    //读取传递的参数
    @Override
    public final void onInitView() {
        //定义页上传递的参数
        DistributionInfoModel distributionInfo =
                (DistributionInfoModel)getArgumentValue("param1");
    }
    //初始化视图数据
    @Override
    public final void onInitData() {
        //初始化视图模型
        viewModel = createViewModel(this, PartnerCenterViewModel.class);
    }
    //某些组件的点击事件
    @OnClick(R.id.actionLayout1)
    public synchronized void onActionLayout1Clicked() {
        //判断当前是否为快速点击
        if (AppUtils.isFastClick()) return;
        //定义结果回调
        MultiModeCallback callback = new MultiModeCallback(this, 8);
        //获取分销信息
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchDistributionInfo())
        .observe(this, new ActionCallback(this, 12, callback));
    }
    //某些组件的点击事件
    @OnClick(R.id.actionLayout2)
    public synchronized void onActionLayout2Clicked() {
        //判断当前是否为快速点击
        if (AppUtils.isFastClick()) return;
        //定义结果回调
        MultiTargetCallback callback = new MultiTargetCallback(this, 9);
        //获取分销信息
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchDistributionInfo())
        .observe(this, new ActionCallback(this, 12, callback));
    }
    /**
     * The loading indicator is dismissed before super.onDestroy, so one opened while a request was
     * still in flight does not stay on screen after the page is gone.
     */
    @Override
    public final void onDestroy() {
        //关闭加载状态
        UiUtils.dismissLoading();
        //调用父类同名方法
        super.onDestroy();
    }
}
