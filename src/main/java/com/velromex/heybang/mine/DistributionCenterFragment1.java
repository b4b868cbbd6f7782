/*
 * A form for registering the user as a distributor by real name and ID card number, with a second
 * button to deregister. The action button checks both fields in order and stops with a toast at
 * the first failure. If both pass, it hides the keyboard and sends registerDistributor, whose
 * result goes to a DistributionCenterCallback. The deregister button asks first through a confirm
 * dialog whose OK runs an ActionClickListener. The view model must be created in onInitData before
 * either button is used.
 */
package com.velromex.heybang.mine;

import app.binding.FormPanelBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.util3.AppUtils2;
import util.ClickUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;

/**
 * 认证转发商界面
 */
@SuppressLint("NonConstantResourceId")
public class DistributionCenterFragment1 extends
    BaseFragment<FormPanelBinding> {

  public DistributionInfoModel distributionInfo = null;
  public MemberViewModel viewModel = null;
  public AlertDialogFragment confirmDialog = null;

  @Override
  public final void onPreInit() {
    // The two info fields are for display only.
    binding.infoText1.setEditEnabled(false);
    binding.infoText2.setEditEnabled(false);
  }

  @Override
  public final void onInitData() {
    viewModel = createViewModel(this, MemberViewModel.class);
  }

  @Override
  public final void onInitView() {
    // This is the model passed in the arguments under "param1"; nothing else in this class reads
    // it.
    distributionInfo = (DistributionInfoModel) getArgumentValue("param1");
  }

  /**
   * Builds one dialog lazily and reuses it for later calls.
   */
  public final synchronized void showConfirmDialog(String title, String text, ActionClickListener listener) {
    if (confirmDialog == null) {
      confirmDialog = new AlertDialogFragment();
    }

    confirmDialog.titleText = title;

    // An empty text leaves the previous dialog's message in place.
    if (!TextUtils.isEmpty(text)) {
      confirmDialog.messageText = text;
    }

    confirmDialog.positiveListener = listener;
    confirmDialog.positiveText = getString(R.string.ok);
    // The confirm action runs through the positive button listener. The negative listener is
    // cleared.
    confirmDialog.negativeListener = null;
    confirmDialog.negativeText = getString(R.string.cancel);
    confirmDialog.showDialog(getChildFragmentManager());
  }

  @Override
  public final void onDestroy() {
    // lifecycle callback reports itself as handled
    super.onDestroy();

    UiUtils.dismissLoading();

    if (confirmDialog != null) {
      confirmDialog.dismissDialog();
      confirmDialog = null;
    }
  }

  @OnClick(R.id.actionBtn)
  public synchronized void onActionBtnClicked() {
    // Quick repeated taps are dropped.
    if (ClickUtils.isFastClick()) {
      return;
    }

    String name = binding.editText1.getText();
    // The name is checked in trimmed form but sent as typed, so a name with trailing spaces passes
    // and is sent with those spaces.
    if (name.trim().isEmpty()) {
      AppUtils2.showToast(requireContext(), R.string.real_name_empty_msg, Toast.LENGTH_SHORT);
      return;
    }

    if (!AppUtils.isValidName(name.trim())) {
      AppUtils2.showToast(requireContext(), R.string.name_warn_message, Toast.LENGTH_SHORT);
      return;
    }

    String idCard = binding.editText2.getText();
    if (idCard.trim().isEmpty()) {
      AppUtils2.showToast(requireContext(), R.string.id_card_empty_msg, Toast.LENGTH_SHORT);
      return;
    }

    // Unlike the name, the ID card number is validated without trimming.
    if (!AppUtils.isValidIdCard(idCard)) {
      AppUtils2.showToast(requireContext(), R.string.id_card_warn_message, Toast.LENGTH_SHORT);
      return;
    }

    KeyboardUtils.hideSoftInput(requireActivity().getWindow());
    viewModel.registerDistributor(name, idCard).observe(this,
        new DistributionCenterCallback(this, 0));
  }

  @OnClick(R.id.actionBtn2)
  public synchronized void onActionBtn2Clicked() {
    if (ClickUtils.isFastClick()) {
      return;
    }

    // OK in this dialog calls an ActionClickListener with code 6 on this fragment.
    showConfirmDialog(getString(R.string.deregister_word),
        getString(R.string.deregister_distributor_warn), new ActionClickListener(this, 6));
  }
}
