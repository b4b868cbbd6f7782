/*
 * Screen for viewing or binding the user's distribution contact. On first resume it shows loading
 * and fetches user info, and the reply goes to a DistributionHandler with 0. showUnbound shows the
 * input layout (stateLayout1), and showDistribution shows the bound layout (stateLayout2).
 * actionBtn1 checks a typed mobile and sends it encoded; that reply goes to DistributionHandler
 * with 1. actionBtn2 opens a confirm dialog whose OK button runs AmountChipClickListener 14. The
 * state view's retry path re-runs work after a one-second delay.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import app.dialog.UiUtils;
import alert.MessageDialog;
import app.binding.DialogCallback;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import listener.AmountChipClickListener;
import listener.StateActionListener;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;

@SuppressLint("NonConstantResourceId")
public class BindingDistributionActivity extends BaseActivity<DialogCallback> implements StateActionListener {
    public static final int defaultValue = 0;

    /**
     * Taken from the param1 intent extra in onBindCompleted.
     */
    public MemberModel member = null;
    public MemberViewModel viewModel = null;
    /**
     * Created lazily by showConfirmDialog and reused for later confirms; onDestroy dismisses it
     * and clears the field.
     */
    public MessageDialog dialog = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(BindingDistributionActivity.this, MemberViewModel.class);
        // Registers this activity so the state view's retry action reaches onRetry.
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onBindCompleted() {
        member = (MemberModel) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        UiUtils.showLoading(this);
        // User info is requested once, on first resume, with loading shown before the request
        // starts.
        viewModel.throttledRequest(RestRepository.getUserInfo()).observe(this, new DistributionHandler(this, 0));
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    @Override
    public final void onRetry() {
        UiUtils.showLoading(BindingDistributionActivity.this);
        // Loading appears at once, but the work is deferred 1000 ms through the application's
        // runDelayed as DeferredActionRunnable action 1.
        MyApplication.instance.runDelayed(new DeferredActionRunnable(this, 1), 1000L);
    }

    /**
     * synchronized keeps the lazy creation to one MessageDialog; each call overwrites its text and
     * both buttons before showing it.
     */
    public final synchronized void showConfirmDialog(String message, AmountChipClickListener listener) {
        if (null == dialog) {
            dialog = new MessageDialog();
        }
        dialog.contentText = message;
        // Cancel gets no listener; only the OK button runs the supplied listener.
        dialog.setPrimaryListener(getString(R.string.label_cancel), null);
        dialog.setSecondaryListener(getString(R.string.label_ok), listener);
        dialog.showSafely(getSupportFragmentManager());
    }

    public final void showUnbound() {
        // Unbound state: clears any typed mobile, hides the bound panel and shows the input panel.
        binding.editText.setText("");
        binding.stateLayout2.setVisibility(View.GONE);
        binding.stateLayout1.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    public final void showDistribution(@NonNull MemberModel member, boolean isInputInvalid) {
        KeyboardUtils.hideSoftInput(this.getWindow());
        binding.stateLayout1.setVisibility(View.GONE);
        // When isInputInvalid is true, the empty-distribution label is shown with only the
        // effective date and the mobile row (panelLayout2) is hidden; when false, name, mobile and
        // date are all filled.
        if (isInputInvalid) {
            binding.panelText1.setText(R.string.label_empty_distribution);
            binding.panelText3.setText(member.getBindEffectiveDate());
            binding.panelLayout2.setVisibility(View.GONE);
        } else {
            binding.panelText1.setText(member.getDistributionName());
            binding.panelText2.setText(member.getDistributionMobile());
            binding.panelText3.setText(member.getBindEffectiveDate());
            binding.panelLayout2.setVisibility(View.VISIBLE);
        }
        binding.stateLayout2.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        Editable text = binding.editText.getText();
        String inputMobile = text != null ? text.toString() : "";
        // A null Editable becomes "" first, and whitespace-only input counts as empty.
        if (inputMobile.trim().isEmpty()) {
            AppUtils.showToast(BindingDistributionActivity.this, R.string.operate_valid_mobile_no, Toast.LENGTH_SHORT);
            return;
        } else if (!AppUtils.isValidPhone(inputMobile)) {
            AppUtils.showToast(BindingDistributionActivity.this, R.string.tips_valid_input_mobile_no, Toast.LENGTH_SHORT);
            return;
        }
        // The mobile goes through OkhttpDownloadUtil.encode before sending. DistributionHandler with 1
        // handles the reply.
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.market.example/").bindDistributionByMobile(OkhttpDownloadUtil.encodeOrEmpty(inputMobile)))
                .observe(this, new DistributionHandler(this, 1));
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Listener 14 is what runs when the user taps OK in the switch confirmation.
        AmountChipClickListener listener = new AmountChipClickListener(this, 14);
        getString(R.string.operate_distribution);
        showConfirmDialog(getString(R.string.tips_distribute_switch), listener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        // The dialog is dismissed and dropped so the activity no longer holds it.
        if (null != dialog) {
            dialog.dismissSafely();
            dialog = null;
        }
    }

}
