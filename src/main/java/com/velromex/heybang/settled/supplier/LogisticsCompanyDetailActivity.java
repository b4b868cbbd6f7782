/*
 * Shows and submits the settings of one logistics company, identified by the id carried in the
 * launch intent. On first resume it requests the company's detail, which
 * LogisticsCompanyDetailCallback handles with code 0. onRetry repeats the work through
 * ActionRunner after a one-second delay behind a loading dialog. Two mode buttons toggle
 * faceSheetMode and show or hide the panel of extra fields, and one panel row opens a
 * single-choice picker for the pay type. The submit button builds a LogisticCompanyDetailModel
 * from that state and posts it, and the same callback class receives the result under code 1.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.PanelFormBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import stateview.StateActionListener;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.util3.OkhttpDownloadUtil;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.picker.SelectableOption;
import com.velromex.heybang.framework.component2.picker.SingleSelectOptionFragment;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.LogisticCompanyDetailModel;
import com.velromex.heybang.framework.repository.model.LogisticCompanyModel;
import com.velromex.heybang.framework.repository.model.OptionModel;
import com.velromex.heybang.main.MultiTargetCallback;
import com.velromex.heybang.settled.cate.ActionRunner;

import java.util.ArrayList;

@SuppressLint({"NonConstantResourceId"})
public class LogisticsCompanyDetailActivity extends BaseActivity<PanelFormBinding> implements StateActionListener {

    public static final int NO_VALUE = 0;

    // payType counts from 1. showPicker preselects option index payType - 1, so the default 1
    // marks the first option.
    // The first pay type option (payType 1).
    public static final int DEFAULT_INDEX = 0;
    public int payType = 1;

    // Set by the two mode buttons and by a loaded detail whose face sheet flag is set. It decides
    // whether a submit sends the panel fields.
    public boolean faceSheetMode = false;
    // Null until onBindCompleted finds a model in the intent. The submit button refuses to send
    // while it is empty.
    public String logisticsId = null;

    public LogisticsCompanyViewModel viewModel = null;

    // Filled with the four pay type labels on the first tap of the pay type row and reused
    // afterwards.
    public final ArrayList<String> payTypeOptions = new ArrayList<>();

    // ================================================ Init ================================================

	@Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, LogisticsCompanyViewModel.class);
        binding.stateView.setOnStateActionListener(this);
	}

    @Override
    public final void onBindCompleted() {
        // Expects the serialized LogisticCompanyModel under "param1". If it is missing, the id
        // stays null.
        LogisticCompanyModel model = (LogisticCompanyModel) getIntentSerializable("param1");

        if (model != null) {
            logisticsId = model.getLogisticsId();
        }
    }

    @Override
    public final void onFirstResume() {
        requestDetail(logisticsId);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // Shows the loading dialog at once, then runs ActionRunner with code 2 on the UI thread
        // after 1000 ms.
        MyApplication.instance.runOnUiThreadDelayed(new ActionRunner(this, 2), 1000L);
    }

    // ================================================ Data Request ================================================

    public final void requestDetail(String logisticsId) {
        // The id goes through OkhttpDownloadUtil.encodeOrEmpty before the request.
        // throttledRequest wraps the call, and the response goes to LogisticsCompanyDetailCallback
        // with code 0.
        viewModel.throttledRequest(AppUtils2.createServer("https://service.example/").fetchLogisticsCompanyById(OkhttpDownloadUtil.encodeOrEmpty(logisticsId))).observe(this, new LogisticsCompanyDetailCallback(this, 0x0));
    }

    // ================================================ Picker ================================================

    public SingleSelectOptionFragment pickerDialog = null;

    // Created once per activity with code 11, and handed to the picker the first time the picker
    // is built.
    public final MultiTargetCallback pickerListener = new MultiTargetCallback(this, 11);

    // Reuses one picker fragment, clearing and rebuilding its options on every call. Plain values
    // are wrapped in OptionModel, and only the entry at payType - 1 is marked selected: with
    // payType 3, index 2 (the third label) starts checked. SelectableOption entries are added
    // unchanged, so the payType preselection does not touch them.
    public final synchronized void showPicker(ArrayList<?> options) {
        if (pickerDialog == null) {
            pickerDialog = new SingleSelectOptionFragment();
            pickerDialog.listener = pickerListener;
        }

        SingleSelectOptionFragment picker = pickerDialog;
        int optionIndex = payType - 0x1;
        // Without this clear, the reused fragment would append a second copy of every option each
        // time it opens.
        picker.options.clear();

        for (int index = 0x0; index < options.size(); index++) {
            Object option = options.get(index);

            if (option instanceof SelectableOption) {
                picker.options.add(option);
            } else {
                picker.options.add(new OptionModel(option, (index == optionIndex)));
            }
        }

        pickerDialog.showSafely(getSupportFragmentManager());
    }

    // ================================================ Interaction Events ================================================

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        // ClickUtils.isFastClick drops taps that follow the previous one too closely. The same
        // guard starts every click handler here.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Face sheet mode on: the first button takes the filled blue style, the second takes the
        // outlined one, and the extra-field panel appears.
        faceSheetMode = true;

        binding.actionBtn2.setTextColor(getColor(R.color.button_bg));
        binding.actionBtn2.setBackgroundResource(R.drawable.shape_bg_stroke_content_button);

        binding.actionBtn1.setBackgroundResource(R.drawable.shape_bg_blue_r16);
        binding.actionBtn1.setTextColor(getColor(R.color.button_text));

        binding.panelLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Leaving face sheet mode hides the panel but keeps whatever was typed. The submit ignores
        // those fields while the flag is false.
        faceSheetMode = false;

        binding.actionBtn1.setTextColor(getColor(R.color.button_bg));
        binding.actionBtn1.setBackgroundResource(R.drawable.shape_bg_stroke_content_button);

        binding.actionBtn2.setBackgroundResource(R.drawable.shape_bg_blue_r16);
        binding.actionBtn2.setTextColor(getColor(R.color.button_text));

        binding.panelLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.panel_layout_6)
    public synchronized void onPanelLayout6Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Built only once, so later taps reopen the picker with the same four labels.
        if (payTypeOptions.isEmpty()) {
            payTypeOptions.add(getString(R.string.text_pay_type_0));
            payTypeOptions.add(getString(R.string.text_pay_type_1));
            payTypeOptions.add(getString(R.string.text_pay_type_2));
            payTypeOptions.add(getString(R.string.text_pay_type_3));
        }

        showPicker(payTypeOptions);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Without an id there is nothing to update, so only the warning toast is shown.
        if (TextUtils.isEmpty(logisticsId)) {
            AppUtils.showWarningToast();
            return;
        }

        LogisticCompanyDetailModel model = new LogisticCompanyDetailModel();
        model.setLogisticsId(logisticsId);

        // Face sheet mode sends the panel's text fields plus payType as a string, such as "3" for
        // the third option. The sixth field has no text box and comes from payType instead.
        // Otherwise only the id and a false flag are sent.
        if (faceSheetMode) {
            model.setFaceSheetFlag(true);
            model.setCustomerName(AppUtils.getTextString(binding.panelEdit1));
            model.setCustomerPwd(AppUtils.getTextString(binding.panelEdit2));
            model.setMonthCode(AppUtils.getTextString(binding.panelEdit3));
            model.setSendSite(AppUtils.getTextString(binding.panelEdit4));
            model.setSendStaff(AppUtils.getTextString(binding.panelEdit5));
            model.setPayType(String.valueOf(payType));
            model.setExpType(AppUtils.getTextString(binding.panelEdit7));
        } else {
            model.setFaceSheetFlag(false);
        }

        // Posts under the same id and sends the result to LogisticsCompanyDetailCallback with code
        // 1, which keeps it apart from the detail load.
        viewModel.updateLogisticsCompany(logisticsId, model).observe(this, new LogisticsCompanyDetailCallback(this, 0x1));
    }

	@Override
	public final void onDestroy() {
		super.onDestroy();
        // Dismisses any loading dialog still showing and the picker, then drops the picker
        // reference so it is not kept past the activity.
        UiUtils.dismissLoading();

        if (pickerDialog != null) {
            pickerDialog.dismiss();
            pickerDialog= null;
        }
	}

}
