/*
 * Runs a filter panel for supplier flow records, read from and returned as a SupplierFlowModel.
 * The period is either one of four preset ranges, held in dateRange and shown by the panel1
 * buttons, or a year and month picked in a dialog and shown in panel2Text. Every path that sets
 * one of these clears the other. A payment code is picked from a list of four labels, and an order
 * number is typed into panel4Edit. Confirm dispatches all of these in a new model and closes;
 * reset clears them and dispatches an empty model while staying open.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import app.binding.ActionPanelBinding3;
import util.ClickUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import keyboard.KeyboardUtils;
import app.helper.AppUtils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.transition.TransitionInflater;
import android.view.Window;
import android.widget.Button;

import androidx.compose.ui.input.pointer.ScreenInputCallback;

import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.library.glue.action.picker.YearMonthPickerDialog;
import com.library.glue2.action.picker.ValueChangeListener;
import com.velromex.heybang.framework.component2.picker.OptionCallback;
import com.velromex.heybang.framework.component2.picker.OptionPickerFragment;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.SupplierFlowModel;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class SearchWaterBillActivity extends BaseActivity<ActionPanelBinding3> implements ValueChangeListener, OptionCallback {
    /**
     * Applies a paired text appearance and background resource for the selected or unselected
     * look. Passing false is how the other preset buttons are cleared.
     */
    public static void setButtonSelected(Button button, boolean selected) {
        if (selected) {
            button.setTextAppearance(2132017815);
            button.setBackgroundResource(2131231003);
        } else {
            button.setTextAppearance(2132017816);
            button.setBackgroundResource(2131231014);
        }
    }

    /**
     * -1 in year and month means no month is chosen. initViews treats a month as chosen only when
     * both are above zero.
     */
    public int year = -1;
    public int month = -1;
    /**
     * Preset range code, or null when none is set. It is kept null whenever year and month hold a
     * month, so at most one period filter is set.
     */
    public String dateRange = null;
    /**
     * Internal payment code, not the label shown in panel3Text. onOptionSelected maps labels back
     * to codes.
     */
    public String paymentMethod = null;
    public SupplierFlowModel flowModel = null;
    /**
     * Labels offered by the payment picker. They are filled once on first use and copied into the
     * picker on each show.
     */
    public final ArrayList paymentOptions = new ArrayList();
    public YearMonthPickerDialog yearMonthPicker = null;
    public OptionPickerFragment optionPicker = null;

    @Override
    public final void onBindCompleted() {
        // Every filter is copied out of the model, so the handlers and confirm work on these
        // fields. initViews reads them, so this must run first.
        flowModel = (SupplierFlowModel) getIntentSerializable("param1");
        if (flowModel != null) {
            year = flowModel.getYear();
            month = flowModel.getMonth();
            dateRange = flowModel.getCreateTime();
            paymentMethod = flowModel.getPaymentName();
        }
    }

    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();
        getWindow().setSharedElementsUseOverlay(true);
        // Window.requestFeature must come before the window's content is set, so this hook must
        // keep running that early.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.move));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        if (flowModel != null) {
            // A picked month wins over a preset. With year and month both positive, dateRange is
            // dropped and panel2Text shows them through a format string. Otherwise, for example
            // with year -1, the preset code selects its button, and an unknown code selects none.
            if (year > 0 && month > 0) {
                dateRange = null;
                binding.panel2Text.setText(getString(2131954235, year, month));
            } else {
                if ("TODAY".equals(dateRange)) {
                    setButtonSelected(binding.panel1Btn1, true);
                } else
                if ("YESTERDAY".equals(dateRange)) {
                    setButtonSelected(binding.panel1Btn2, true);
                } else
                if ("LAST_SEVEN".equals(dateRange)) {
                    setButtonSelected(binding.panel1Btn3, true);
                } else
                if ("LAST_THIRTY".equals(dateRange)) {
                    setButtonSelected(binding.panel1Btn4, true);
                }
            }

            // Each payment code maps to one label string. A null or unknown code leaves panel3Text
            // as inflated.
            if ("WECHAT".equals(paymentMethod)) {
                binding.panel3Text.setText(2131954238);
            } else
            if ("ALIPAY".equals(paymentMethod)) {
                binding.panel3Text.setText(2131954239);
            } else
            if ("WALLET".equals(paymentMethod)) {
                binding.panel3Text.setText(2131954240);
            } else
            if ("UNION_PAY".equals(paymentMethod)) {
                binding.panel3Text.setText(2131954241);
            }

            binding.panel4Edit.setText(flowModel.getOrderSn());
        }
    }

    /**
     * Resets both period filters, the payment code and the order number field, and unselects all
     * preset buttons. flowModel is left as it was.
     */
    public final void clearInputs() {
        year = -1;
        month = -1;
        dateRange = null;
        paymentMethod = null;

        setButtonSelected(binding.panel1Btn1, false);
        setButtonSelected(binding.panel1Btn2, false);
        setButtonSelected(binding.panel1Btn3, false);
        setButtonSelected(binding.panel1Btn4, false);
        binding.panel2Text.setText("");
        binding.panel3Text.setText("");
        binding.panel4Edit.setText("");
    }

    @OnClick(R.id.panel1Btn1)
    public synchronized void onPanel2Btn1Clicked() {
        if (ClickUtils.isFastClick()) return;

        // Choosing a preset always discards a picked month first. Year and month go back to -1 and
        // panel2Text is emptied, even when this tap turns the preset off.
        year = -1;
        month = -1;
        binding.panel2Text.setText("");

        setButtonSelected(binding.panel1Btn2, false);
        setButtonSelected(binding.panel1Btn3, false);
        setButtonSelected(binding.panel1Btn4, false);
        // If dateRange is already "TODAY", the tap clears it and leaves no period at all. Any
        // other value, including null after a picked month, sets "TODAY" and selects this button
        // alone.
        if ("TODAY".equals(dateRange)) {
            dateRange = null;
            setButtonSelected(binding.panel1Btn1, false);
        } else {
            dateRange = "TODAY";
            setButtonSelected(binding.panel1Btn1, true);
        }
    }

    /**
     * Same preset toggle as onPanel2Btn1Clicked, for "YESTERDAY"; the next two handlers do the
     * same for their own codes.
     */
    @OnClick(R.id.panel1Btn2)
    public synchronized void onPanel2Btn2Clicked() {
        if (ClickUtils.isFastClick()) return;

        year = -1;
        month = -1;
        binding.panel2Text.setText("");

        setButtonSelected(binding.panel1Btn1, false);
        setButtonSelected(binding.panel1Btn3, false);
        setButtonSelected(binding.panel1Btn4, false);
        if ("YESTERDAY".equals(dateRange)) {
            dateRange = null;
            setButtonSelected(binding.panel1Btn2, false);
        } else {
            dateRange = "YESTERDAY";
            setButtonSelected(binding.panel1Btn2, true);
        }
    }

    @OnClick(R.id.panel1Btn3)
    public synchronized void onPanel2Btn3Clicked() {
        if (ClickUtils.isFastClick()) return;

        year = -1;
        month = -1;
        binding.panel2Text.setText("");

        setButtonSelected(binding.panel1Btn1, false);
        setButtonSelected(binding.panel1Btn2, false);
        setButtonSelected(binding.panel1Btn4, false);
        if ("LAST_SEVEN".equals(dateRange)) {
            dateRange = null;
            setButtonSelected(binding.panel1Btn3, false);
        } else {
            dateRange = "LAST_SEVEN";
            setButtonSelected(binding.panel1Btn3, true);
        }
    }

    @OnClick(R.id.panel1Btn4)
    public synchronized void onPanel2Btn4Clicked() {
        if (ClickUtils.isFastClick()) return;

        year = -1;
        month = -1;
        binding.panel2Text.setText("");

        setButtonSelected(binding.panel1Btn1, false);
        setButtonSelected(binding.panel1Btn2, false);
        setButtonSelected(binding.panel1Btn3, false);
        if ("LAST_THIRTY".equals(dateRange)) {
            dateRange = null;
            setButtonSelected(binding.panel1Btn4, false);
        } else {
            dateRange = "LAST_THIRTY";
            setButtonSelected(binding.panel1Btn4, true);
        }
    }

    @OnClick(R.id.panel2Layout)
    public synchronized void onPanel2LayoutClicked() {
        if (ClickUtils.isFastClick()) return;

        // The soft keyboard is hidden before the picker opens. The month text currently shown is
        // passed so the picker can start from it.
        KeyboardUtils.hideSoftInput(getWindow());
        showYearMonthPicker(binding.panel2Text.getText().toString());
    }

    @OnClick(R.id.panel3Layout)
    public synchronized void onPanel3LayoutClicked() {
        if (ClickUtils.isFastClick()) return;

        showPaymentPicker();
    }

    /**
     * Receives the picked date and ignores day. Picking a month switches to month mode: dateRange
     * is cleared, every preset button is unselected and panel2Text is reformatted with the new
     * year and month.
     */
    @Override
    public final void onValueChanged(int year, int month, int day) {
        dateRange = null;
        SearchWaterBillActivity.this.year = year;
        SearchWaterBillActivity.this.month = month;

        setButtonSelected(binding.panel1Btn1, false);
        setButtonSelected(binding.panel1Btn2, false);
        setButtonSelected(binding.panel1Btn3, false);
        setButtonSelected(binding.panel1Btn4, false);
        binding.panel2Text.setText(getString(2131954235, year, month));
    }

    /**
     * Builds the dialog once, then on every call resets its title, range and wheel options before
     * showing it.
     */
    public final synchronized void showYearMonthPicker(String textString) {
        if (yearMonthPicker == null) {
            yearMonthPicker = new YearMonthPickerDialog(this, 1);
            yearMonthPicker.onPickedListener = new ScreenInputCallback(this, 21);
        }
        yearMonthPicker.setTitle(getString(2131954234));
        DateEntity startDate = DateEntity.target(2022, 1, 1);
        // Only text of 7 or 8 characters is parsed. Empty or other-length text, such as the blank
        // panel2Text after a reset, makes today both the default and the end of the range.
        if (TextUtils.isEmpty(textString) || !(textString.length() == 7 || textString.length() == 8)) {
            DateEntity defaultDate = YearMonthPickerDialog.today();
            yearMonthPicker.setRange(defaultDate, startDate, defaultDate);
        } else {
            // year in the first four characters, month between index 5 and the last character
            int y = AppUtils.parseIntOrDefault(-1, textString.substring(0, 4));
            // -1 is passed as the fallback for either number. With 8 characters the month is read
            // from indices 5 and 6; with 7 characters, from index 5 alone.
            int m = AppUtils.parseIntOrDefault(-1, textString.substring(5, textString.length() - 1));
            DateEntity defaultDate = DateEntity.target(y, m, 1);
            // The default comes from the shown text, the end stays today, and the earliest allowed
            // date is the fixed start built above.
            yearMonthPicker.setRange(defaultDate, startDate, YearMonthPickerDialog.today());
        }
        DateWheelLayout wheelLayout = yearMonthPicker.wheelLayout;
        if (wheelLayout != null) {
            wheelLayout.setDateMode(1);
        }
        wheelLayout = yearMonthPicker.wheelLayout;
        if (wheelLayout != null) {
            wheelLayout.setResetWhenLinkage(false);
        }
        yearMonthPicker.show();
    }

    @Override
    public final void onOptionSelected(Object option) {
        // Options come from the list built from the same four label strings, so each pick maps
        // back to one payment code. The label itself is what panel3Text shows.
        String optionStr = String.valueOf(option);
        if (getString(2131954238).equals(optionStr)) {
            paymentMethod = "WECHAT";
        } else
        if (getString(2131954239).equals(optionStr)) {
            paymentMethod = "ALIPAY";
        } else
        if (getString(2131954240).equals(optionStr)) {
            paymentMethod = "WALLET";
        } else
        if (getString(2131954241).equals(optionStr)) {
            paymentMethod = "UNION_PAY";
        }
        binding.panel3Text.setText(optionStr);
    }

    public final synchronized void showPaymentPicker() {
        if (optionPicker == null) {
            optionPicker = new OptionPickerFragment();
            optionPicker.listener = this;
        }
        // Labels are loaded once. The picker gets a fresh list each time, so it never holds
        // paymentOptions itself.
        if (paymentOptions.isEmpty()) {
            paymentOptions.add(getString(2131954238));
            paymentOptions.add(getString(2131954239));
            paymentOptions.add(getString(2131954240));
            paymentOptions.add(getString(2131954241));
        }
        (optionPicker.options = new ArrayList<>()).addAll(paymentOptions);
        optionPicker.showSafely(getSupportFragmentManager());
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        if (ClickUtils.isFastClick()) return;

        // Fields and buttons are cleared, then an empty model is dispatched. finish is not called,
        // so the panel stays open.
        clearInputs();

        SupplierFlowModel model = new SupplierFlowModel();
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.dispatch(this, model);
        }
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (ClickUtils.isFastClick()) return;

        SupplierFlowModel model = new SupplierFlowModel();
        // Year and month go out as -1 when a preset or nothing is chosen, and dateRange and
        // paymentMethod go out as null when unset.
        model.setYear(year);
        model.setMonth(month);
        model.setCreateTime(dateRange);
        model.setPaymentName(paymentMethod);
        model.setOrderSn(AppUtils.getTextString(binding.panel4Edit));
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.dispatch(this, model);
        }

        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any picker still open is dismissed so it does not outlive this activity, and its
        // reference is dropped.
        if (yearMonthPicker != null) {
            yearMonthPicker.dismiss();
            yearMonthPicker = null;
        }
        if (optionPicker != null) {
            optionPicker.dismiss();
            optionPicker = null;
        }
    }

    @OnClick(R.id.outsideArea)
    public synchronized void onOutsideAreaClicked() {
        if (ClickUtils.isFastClick()) return;

        finish();
    }
}
