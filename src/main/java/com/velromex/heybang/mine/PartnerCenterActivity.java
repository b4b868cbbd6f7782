/*
 * Hosts the partner center pager, with the intent's distribution info (read as "param1" in
 * onBindCompleted) deciding in initViews which title is used and whether the app bar instructions
 * entry shows. On first resume it shows a loading indicator and requests the distribution info
 * through the view model, with a DispatchTask observing the reply. The state view's retry posts a
 * delayed runnable instead. updateTabState resets the target page's fragment with a new model and
 * flags so it reloads on its next lazy load, then moves the pager there. Picked images from
 * onActivityResult go to the third page's fragment, and onDestroy removes any pending retry and
 * closes the loading indicator.
 */
package com.velromex.heybang.mine;

import app.binding.PagerStateBinding;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import listener.AmountChipClickListener;
import listener.StateActionListener;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.util2.ImageUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;

import java.util.ArrayList;

/**
 * 合伙人中心
 */
@SuppressLint("NonConstantResourceId")
public class PartnerCenterActivity extends BaseActivity<PagerStateBinding> implements StateActionListener {
    //默认页
    public static final int defaultPage = 0;
    //页面碎片集合
    public ArrayList fragments = null;
    //页面视图模型
    public PartnerCenterViewModel viewModel = null;
    //传递的参数
    public DistributionInfoModel distributionInfo = null;
    //初始化视图模型及状态监听器
    @Override
    public final void onPostInit() {
        //初始化视图模型
        viewModel = obtainViewModel(this, PartnerCenterViewModel.class);
        //设置状态视图监听器
        binding.stateView.setOnStateActionListener(this);
    }
    //绑定完成
    @Override
    public final void onBindCompleted() {
        //传递的参数
        distributionInfo = (DistributionInfoModel)getIntentSerializable("param1");
    }
    //首次恢复视图
    @Override
    public final void onFirstResume() {
        //显示加载状态
        UiUtils.showLoading(this);
        //获取分销信息
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchDistributionInfo())
        .observe(this, new DispatchTask(7, this, false));
    }
    /**
     * Held in a field so onDestroy can remove the delayed retry; it stays null until onRetry has
     * run at least once.
     */
    private Runnable retryRunner = null;

    //刷新延时
    @Override
    public final void onRetry() {
        //显示加载状态
        UiUtils.showLoading(this);
        //延时刷新
        retryRunner = new DeferredActionRunnable(this, 7);
        // Each call replaces retryRunner with a new runnable delayed by 1000 ms, so onDestroy can
        // only remove the one held last.
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }
    //能否返回上一页
    @Override
    public final boolean canGoBack() {
        // Always false, whatever page or load state the activity is in.
        return false;
    }
    //初始化视图
    @Override
    public final void initViews() {
        // Bottom bar visibility is updated first in every case. A promoter or either retreated
        // state gets one title with the instructions entry hidden. Any other model, including a
        // null one, gets the other title with the entry visible.
        updateBottomBarVisibility();
        //判断是否为推广员或已退出
        if (distributionInfo != null && (distributionInfo.isPromotioner()
                || distributionInfo.isRetreated() || distributionInfo.isRetreatedTgds())) {
            //设置标题及图标点击监听
            setTitleWithIconClick(2131953649, retryListener);
            //隐藏说明入口
            binding.appbarActionLayout.setVisibility(View.GONE);
        } else {
            //设置标题及图标点击监听
            setTitleWithIconClick(2131953647, retryListener);
            //显示说明入口
            binding.appbarActionLayout.setVisibility(View.VISIBLE);
        }
    }
    //更新页面标签状态
    public final void updateTabState(int index, DistributionInfoModel model) {
        //判断碎片是否存在
        if (fragments != null
                && fragments.size() > index) {
            //定义碎片对象
            final Fragment fragment = (Fragment)fragments.get(index);
            //判断碎片类型
            if (fragment instanceof PartnerCenterFragment1) {
                //初始化页碎片对象
                PartnerCenterFragment1 fragment1 = (PartnerCenterFragment1)fragment;
                //设置标题
                ImageUtils.setPartnerCenterTitle(fragment1.requireActivity(), 2131953647);
                //定义容器Activity对象
                FragmentActivity activity = fragment1.requireActivity();
                //判断容器Activity类型
                if (activity instanceof PartnerCenterActivity) {
                    //显示说明入口
                    ((PartnerCenterActivity)activity).binding.appbarActionLayout
                            .setVisibility(View.VISIBLE);
                }
            } else if (fragment instanceof PartnerCenterFragment2) {
                //初始化页碎片对象
                PartnerCenterFragment2 fragment2 = (PartnerCenterFragment2)fragment;
                //设置传递的分销信息并标记需要刷新
                fragment2.distributionInfo = model;
                // PartnerCenterFragment2.dispatchLazyLoad reads this flag. On the next lazy load
                // it either echoes the submitted info, when the model is under review, or shows
                // loading and requests the verification status again.
                fragment2.needsRefresh = true;
                // Clearing this keeps onPause and the non-refresh branch of dispatchLazyLoad from
                // restarting or freezing a marquee that is no longer shown.
                fragment2.isResultShown = false;
                //设置标题
                ImageUtils.setPartnerCenterTitle(fragment2.requireActivity(), 2131953667);
                //定义容器Activity对象
                FragmentActivity activity = fragment2.requireActivity();
                //判断容器Activity类型
                if (activity instanceof PartnerCenterActivity) {
                    //显示说明入口
                    ((PartnerCenterActivity)activity).binding.appbarActionLayout
                            .setVisibility(View.VISIBLE);
                }
                //重置页面视图
                fragment2.binding.stateView.hide();
                // The state view and all three layouts are hidden so earlier content does not show
                // while the page reloads. showSubmittedInfo or bindFormState later make one of
                // them visible again.
                fragment2.binding.stateLayout1.setVisibility(View.GONE);
                fragment2.binding.stateLayout2.setVisibility(View.GONE);
                fragment2.binding.contentLayout.setVisibility(View.GONE);
            } else if (fragment instanceof PartnerCenterFragment3) {
                //初始化页碎片对象
                PartnerCenterFragment3 fragment3 = (PartnerCenterFragment3)fragment;
                //设置传递的分销信息并标记需要刷新
                fragment3.distributionInfo = model;
                // The third page gets the new model and has its two flags set the same way as the
                // second page's, before the pager moves to it.
                fragment3.submitPending = true;
                fragment3.reviewShown = false;
                //设置标题
                ImageUtils.setPartnerCenterTitle(fragment3.requireActivity(), 2131953669);
                //定义容器Activity对象
                FragmentActivity activity = fragment3.requireActivity();
                //判断容器Activity类型
                if (activity instanceof PartnerCenterActivity) {
                    //显示说明入口
                    ((PartnerCenterActivity)activity).binding.appbarActionLayout
                            .setVisibility(View.VISIBLE);
                }
                //重置页面视图
                fragment3.binding.stateView.hide();
                // Same reset as for the second page, so nothing from an earlier visit is visible
                // when the pager lands here.
                fragment3.binding.stateLayout1.setVisibility(View.GONE);
                fragment3.binding.stateLayout2.setVisibility(View.GONE);
                fragment3.binding.contentLayout.setVisibility(View.GONE);
            } else if (fragment instanceof PartnerCenterFragment4) {
                //初始化页碎片对象
                PartnerCenterFragment4 fragment4 = (PartnerCenterFragment4)fragment;
                //设置传递的分销信息并标记需要刷新
                fragment4.distributionInfo = model;
                // The fourth page has a single flag to set, and unlike the other pages it hides
                // the instructions entry.
                fragment4.refreshPending = true;
                //设置标题
                ImageUtils.setPartnerCenterTitle(fragment4.requireActivity(), 2131953649);
                //定义容器Activity对象
                FragmentActivity activity = fragment4.requireActivity();
                //判断容器Activity类型
                if (activity instanceof PartnerCenterActivity) {
                    //隐藏说明入口
                    ((PartnerCenterActivity)activity).binding.appbarActionLayout
                            .setVisibility(View.GONE);
                }
                //重置页面视图
                fragment4.binding.panel2Text5.setText(fragment4.getString(2131953466, 0));
                // The text is reset with an argument of 0 and both layouts are hidden until the
                // page loads again. When fragments is null or shorter than index+1, no page is
                // reset, but the pager still moves to index.
                fragment4.binding.contentLayout.setVisibility(View.GONE);
                fragment4.binding.bottomLayout.setVisibility(View.GONE);
            }
        }
        //设置当前页
        binding.viewPager.setCurrentItem(index);
    }
    //标题图标点击监听
    @SuppressWarnings("FieldCanBeLocal")
    public final AmountChipClickListener retryListener = new AmountChipClickListener(this, 16);
    //选取的图片
    public final synchronized void onImagePicked(Uri uri) {
        //初始化页碎片对象
        Fragment fragment = (Fragment)fragments.get(2);
        //判断碎片类型
        if (fragment instanceof PartnerCenterFragment3) {
            //上传图片
            ((PartnerCenterFragment3)fragment).uploadImage(uri);
        }
    }
    //启动活动后回传结果
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        //调用父类同名方法
        super.onActivityResult(requestCode, resultCode, data);
        //判断返回结果代码是否成功
        if (ActivityLauncher.isResultOk(requestCode, resultCode) && data != null) {
            //定义Uri对象
            Uri uri = data.getData();
            //判断Uri是否非空
            if (uri != null) {
                //调用专用方法处理
                onImagePicked(uri);
            } else {
                //初始化剪贴数据对象
                ClipData clipData = data.getClipData();
                //判断剪贴数据对象是否存在
                if (clipData != null && clipData.getItemCount() > 0) {
                    //调用选取的图片方法处理
                    onImagePicked(clipData.getItemAt(0).getUri());
                }
            }
        }
    }
    //说明入口的点击事件
    @OnClick({
            // The generated binding class attaches a click listener to this view id that leads to
            // this method.
            R.id.appbarActionLayout
    })
    public synchronized void onAppbarActionLayoutClicked() {
        //判断当前是否为快速点击
        if (AppUtils.isFastClick()) return;
        //判断说明入口是否显示
        if (binding.appbarActionLayout.getVisibility() == View.VISIBLE) {
            // Locking on the ActivityNavigator class object serializes this check-and-launch with
            // any other code holding that lock, in addition to the lock this synchronized method
            // holds on the activity.
            synchronized (ActivityNavigator.class) {
                //启动合伙人说明页
                if (!AppUtils.isRecordedToday(
                        PartnerInstructionsActivity.class, 500)) {
                    // The page is skipped when AppUtils.isRecordedToday returns true for this
                    // class with argument 500. It is launched from the application instance, not
                    // from this activity.
                    ActivityLauncher.startActivity(MyApplication.instance, PartnerInstructionsActivity.class);
                }
            }
        }
    }
    /**
     * Closes any loading dialog left open by onFirstResume or onRetry, so it does not
     * outlive the activity.
     */
    @Override
    public final void onDestroy() {
        //调用父类同名方法
        super.onDestroy();
        // Runs after super.onDestroy; skipped when onRetry never created a runnable.
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        //关闭加载状态
        UiUtils.dismissLoading();
    }
}
