/*
 * Second partner center page, where the user gives a real name and ID number for identity
 * verification. After the activity sets needsRefresh and a model, dispatchLazyLoad either echoes
 * the submitted details when the model is under review, or shows loading and requests the
 * verification status, with PartnerCenterCallback handling the reply. bindFormState lays out the
 * form from fetched identity info when present, or from editable fields otherwise.
 * onActionBtnClicked validates typed input before asking the view model to verify it.
 * isResultShown records whether the echo layout is on screen and governs the marquee in
 * dispatchLazyLoad and onPause.
 */
package com.velromex.heybang.mine;

import app.binding.AutofillDemoBinding;
import app.helper.AppUtils;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import keyboard.KeyboardUtils;
import listener.AmountChipClickListener;
import listener.StateActionListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.library.glue.component.text.MarqueeTextView;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.IdentityModel;
import com.velromex.heybang.framework.repository.model.MemberModel;

/**
 * 合伙人中心页二
 */
@SuppressLint("NonConstantResourceId")
public class PartnerCenterFragment2 extends BaseFragment<AutofillDemoBinding> implements StateActionListener {
    //是否需要刷新
    public boolean needsRefresh = false;
    //是否正在显示结果
    public boolean isResultShown = false;
    //用户信息
    public MemberModel memberInfo = null;
    //身份信息
    public IdentityModel identityInfo = null;
    //分销信息
    public DistributionInfoModel distributionInfo = null;
    //页面视图模型
    public PartnerCenterViewModel viewModel = null;
    //对话框碎片
    public AlertDialogFragment dialog = null;
    //读取传递的参数
    @Override
    public final void onInitView() {
        //定义当前页上传递的参数
        distributionInfo = (DistributionInfoModel)getArgumentValue("param1");
    }
    //初始化视图数据
    @Override
    public final void onInitData() {
        //初始化视图模型
        viewModel = createViewModel(this, PartnerCenterViewModel.class);
        //设置状态视图监听器
        binding.stateView.setOnStateActionListener(this);
    }
    //懒加载回调
    @Override
    public final void dispatchLazyLoad() {
        //判断是否需要刷新
        if (needsRefresh) {
            //设置不需要刷新
            needsRefresh = false;
            //判断分销信息是否非空，且处于待审核状态
            if (distributionInfo != null
                    && distributionInfo.isUnderReview()) {
                //调用专用的方法
                showSubmittedInfo(distributionInfo);
            } else {
                //显示加载状态
                UiUtils.showLoading(requireContext());
                //获取身份信息
                viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchVerificationStatus())
                        .observe(this, new PartnerCenterCallback(this, 0));
            }
        } else {
            //判断是否已显示结果
            if (isResultShown) {
                //开启跑马灯效果
                binding.marqueeText.startMarquee();
            }
        }
    }
    /**
     * Held so onDestroy can remove the pending retry; null until onRetry first runs.
     */
    private Runnable retryRunner = null;

    //刷新延时
    @Override
    public final void onRetry() {
        //显示加载状态
        UiUtils.showLoading(requireContext());
        //延时刷新
        retryRunner = new DeferredActionRunnable(this, 8);
        // Each retry replaces the field with a fresh runnable built with 8 and posted for 1000 ms.
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }
    //弹出确认对话框
    public final synchronized void showConfirmDialog(String message, AmountChipClickListener listener) {
        //判断对话框碎片是否为空
        if (dialog == null) {
            //创建对话框碎片
            dialog = new AlertDialogFragment();
        }
        //设置对话框碎片内容
        dialog.contentText = message;
        //定义确定文字
        final String caption1 = getString(2131954897);
        // The primary button gets no listener; only the secondary button runs the caller's action.
        dialog.primaryClickListener = null;
        dialog.primaryText = caption1;
        //定义取消文字
        final String caption2 = getString(2131954906);
        dialog.secondaryClickListener = listener;
        dialog.secondaryText = caption2;
        // One dialog fragment is reused across calls, with its text and listeners overwritten each
        // time before showSafely attaches it to the child fragment manager.
        dialog.showSafely(getChildFragmentManager());
    }
    /**
     * With needsRetry false and a refused model, the status layout replaces the spacing;
     * needsRetry true always gives the normal spacing. Identity info takes priority: its name and
     * masked ID are shown read-only and the edit fields are hidden. Otherwise the edit fields
     * show, prefilled from the distribution info or emptied when it is null. contentLayout ends
     * visible on either path.
     */
    public final synchronized void bindFormState(boolean needsRetry) {
        //关闭状态视图
        binding.stateView.hide();
        //隐藏状态视图1
        binding.stateLayout1.setVisibility(View.GONE);
        //隐藏状态视图2
        binding.stateLayout2.setVisibility(View.GONE);
        //判断是否显示被拒绝状态布局
        if (!needsRetry && distributionInfo != null && distributionInfo.isRefused()) {
            //隐藏内容间距
            binding.contentSpacing.setVisibility(View.GONE);
            //显示状态布局
            binding.statusLayout.setVisibility(View.VISIBLE);
        } else {
            //隐藏状态布局
            binding.statusLayout.setVisibility(View.GONE);
            //显示内容间距
            binding.contentSpacing.setVisibility(View.VISIBLE);
        }
        //判断身份信息是否存在
        if (identityInfo != null) {
            //隐藏编辑框1
            binding.editText1.setVisibility(View.GONE);
            //隐藏编辑框2
            binding.editText2.setVisibility(View.GONE);
            //设置自动填写框1的内容
            binding.autofillText1.setText(identityInfo.getRealName());
            //设置自动填写框2的内容
            binding.autofillText2.setText(AppUtils.maskIdCard(identityInfo.getIdNumber()));
            //显示自动填写框1
            binding.autofillText1.setVisibility(View.VISIBLE);
            //显示自动填写框2
            binding.autofillText2.setVisibility(View.VISIBLE);
            //显示内容视图
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            //隐藏自动填写框1
            binding.autofillText1.setVisibility(View.GONE);
            //隐藏自动填写框2
            binding.autofillText2.setVisibility(View.GONE);
            //判断分销信息是否非空
            if (distributionInfo != null) {
                //设置编辑框1
                binding.editText1.setText(distributionInfo.getRealName());
                //设置编辑框2
                binding.editText2.setText(distributionInfo.getIdNumber());
            } else {
                //清除编辑框1
                binding.editText1.setText("");
                //清除编辑框2
                binding.editText2.setText("");
            }
            //显示编辑框1
            binding.editText1.setVisibility(View.VISIBLE);
            //显示编辑框2
            binding.editText2.setVisibility(View.VISIBLE);
            //显示内容视图
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * model must be non-null, since its getters are called directly. isResultShown is set first so
     * later lazy loads and onPause treat the echo layout as shown. The keyboard is hidden because
     * the form it served is being removed.
     */
    public final synchronized void showSubmittedInfo(DistributionInfoModel model) {
        //设置已显示结果
        isResultShown = true;
        //关闭状态视图
        binding.stateView.hide();
        //隐藏状态视图
        binding.stateLayout1.setVisibility(View.GONE);
        //隐藏内容视图
        binding.contentLayout.setVisibility(View.GONE);
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(requireActivity().getWindow());
        //设置姓名文字
        binding.echoText1.setText(model.getRealName());
        //设置身份证文字
        binding.echoText2.setText(model.getIdNumber());
        //显示回显布局
        binding.stateLayout2.setVisibility(View.VISIBLE);
        //开启跑马灯效果
        binding.marqueeText.startMarquee();
    }
    @Override
    public final void onPause() {
        //调用父类同名方法
        super.onPause();
        //判断是否已显示结果
        if (isResultShown) {
            // The marquee is touched only while the echo layout is shown; the next lazy load
            // without refresh calls startMarquee again.
            MarqueeTextView marqueeText = binding.marqueeText;
            //设置未聚焦状态
            marqueeText.focused = false;
            //设置不让设置选中状态
            marqueeText.suppressSelected = true;
        }
    }
    @Override
    public final void onDestroy() {
        // Unlike onPause, this resets both marquee flags in every case and clears its selection.
        // binding is read before super.onDestroy runs.
        MarqueeTextView marqueeText = binding.marqueeText;
        //设置未聚焦状态
        marqueeText.focused = false;
        //允许设置选中状态
        marqueeText.suppressSelected = false;
        //设置未选中
        marqueeText.setSelected(false);
        //关闭加载状态
        UiUtils.dismissLoading();
        //判断对话框碎片是否为空
        if (dialog != null) {
            //关闭对话框碎片
            dialog.dismissSafely();
            //重置对话框碎片
            dialog = null;
        }
        //调用父类同名方法
        super.onDestroy();
        // Runs after super.onDestroy, and only if onRetry ever created a runnable.
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
    }
    //某些组件的点击事件
    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        //判断当前是否为快速点击
        if (AppUtils.isFastClick()) return;
        //读取字符串资源（结果未使用）
        getString(2131953067);
        //弹出确认对话框
        showConfirmDialog(getString(2131954919),
                new AmountChipClickListener(this, 17));
    }
    //某些组件的点击事件
    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        //判断当前是否为快速点击
        if (AppUtils.isFastClick()) return;
        //定义填写真实姓名
        String realName;
        //定义身份证号码
        String idNumber;
        //判断身份信息是否存在
        if (identityInfo != null) {
            //获取真实姓名
            realName = identityInfo.getRealName();
            //获取身份证号码
            idNumber = identityInfo.getIdNumber();
        } else {
            //获取编辑框1中的内容
            realName = AppUtils.getTextString(binding.editText1);
            //判断编辑框1中的内容是否为空
            if (realName.trim().isEmpty()) {
                //定义字符串
                final String caption = getString(2131953670);
                //显示提示内容
                AppUtils2.showToastText(requireContext(), getString(2131954893, caption), Toast.LENGTH_SHORT);
                //切换到编辑框
                binding.editText1.setFocusable(true);
                // In the typed path each failed check shows a toast, moves focus to the offending
                // field and returns, so verifyIdentity runs only after both fields pass. Fetched
                // identity info skips these checks entirely.
                binding.editText1.requestFocus();
                return;
            } else if (!AppUtils.isValidName(realName.trim())) {
                //定义字符串
                final String caption = getString(2131953670);
                //显示提示内容
                AppUtils2.showToastText(requireContext(), getString(2131954894, caption), Toast.LENGTH_SHORT);
                //切换到编辑框
                binding.editText1.setFocusable(true);
                // A name that fails AppUtils.isValidName stops here. Focus moves back to the
                // name field and no request is sent.
                binding.editText1.requestFocus();
                return;
            }
            //获取身份证编辑框中的内容
            idNumber = AppUtils.getTextString(binding.editText2);
            //判断身份证号码是否有效
            if (idNumber.trim().isEmpty()) {
                //显示提示内容
                AppUtils2.showToast(requireContext(), 2131954861, Toast.LENGTH_SHORT);
                //切换到编辑框
                binding.editText2.setFocusable(true);
                binding.editText2.requestFocus();
                // An empty ID number is rejected before the format check. The format check gets
                // the untrimmed text, while the name checks use the trimmed name.
                return;
            } else if (!AppUtils.isValidIdCard(idNumber)) {
                //显示提示内容
                AppUtils2.showToast(requireContext(), 2131954862, Toast.LENGTH_SHORT);
                //切换到编辑框
                binding.editText2.setFocusable(true);
                binding.editText2.requestFocus();
                return;
            }
        }
        //验证身份
        viewModel.verifyIdentity(realName, idNumber)
                .observe(this, new PartnerCenterCallback(this, 3));
    }

}
