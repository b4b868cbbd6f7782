/*
 * Filter panel for supplier bills. It prefills from the SupplierBillModel passed in as "param1",
 * lets the user toggle one of four bill statuses and pick a start and end date, then posts a new
 * SupplierBillModel back as the result. The fields startTime, endTime and billStatus hold the
 * shared filter state: the click handlers and the date callback write them, and the confirm and
 * reset handlers read or clear them. All date picking goes through one reused DatePickerDialog
 * whose callback is onValueChanged, and pickingStart tells that callback which end of the range is
 * being edited.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.ActionPanelBinding2;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.util3.AppUtils2;
import util.ClickUtils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.transition.TransitionInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import butterknife.OnClick;

import com.library.glue.action.picker.DatePickerDialog;
import com.library.glue2.action.picker.ValueChangeListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.SupplierBillModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("NonConstantResourceId")
public class SearchBillActivity extends BaseActivity<ActionPanelBinding2> implements ValueChangeListener {

    /**
     * Range end as sent back. After a pick it is the date text plus " 23:59:59"; when prefilled it
     * is whatever the incoming model held.
     */
    public String endTime = null;
    /**
     * Range start, built like endTime but with " 00:00:00" appended, so a picked range covers
     * whole days at both ends.
     */
    public String startTime = null;
    /**
     * Selected status filter: "OUT", "CHECK", "PAY", "COMPLETE", or null for no status filter.
     */
    public String billStatus = null;
    public SupplierBillModel bill = null;
    /**
     * Created on the first date-button tap and reused afterwards; dismissed and cleared in
     * onDestroy.
     */
    public DatePickerDialog datePicker = null;
    /**
     * Set by showDatePicker before the dialog opens, because the picked value arrives later in
     * onValueChanged and must go to the right end of the range.
     */
    public boolean pickingStart;

    /**
     * Switches a status button between its active and inactive text style and background; callers
     * pass false for the other buttons so at most one stays lit.
     */
    public static void updateButtonStyle(Button button, boolean selectResource) {
        if (selectResource) {
            button.setTextAppearance(R.style.payment_tab_active_style);
            button.setBackgroundResource(R.drawable.miniappproject_member_paymentbutton_active);
        } else {
            button.setTextAppearance(R.style.payment_tab_style);
            button.setBackgroundResource(R.drawable.miniappproject_member_paymentbutton);
        }
    }

    /**
     * Reads the leading yyyy-MM-dd part of the text as midnight in GMT+8; SimpleDateFormat.parse
     * ignores trailing text such as a time. Every exception is swallowed, so null or unparseable
     * input returns null, and showDatePicker treats that like an empty date.
     */
    public static Date parseDate(String formattedDate) {
        Date date = null;
        try {
            final String formatter = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(formatter, Locale.CHINA);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            date = sdf.parse(formattedDate);
        } catch (Exception ignored) {
        }
        return date;
    }

    @Override
    public final void onBindCompleted() {
        // The incoming filter is optional. Without it every filter field stays null and initViews
        // leaves the panel blank.
        bill = (SupplierBillModel) getIntentSerializable("param1");
        if (bill != null) {
            billStatus = bill.getBillStatus();
            startTime = bill.getStartTime();
            endTime = bill.getEndTime();
        }
    }

    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();
        getWindow().setSharedElementsUseOverlay(true);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        var inflater = TransitionInflater.from(this);
        var it = inflater.inflateTransition(android.R.transition.move);
        getWindow().setSharedElementEnterTransition(it);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        if (bill != null) {
            final var binding = this.binding;
            binding.panel1Edit.setText(bill.getSn());
            // Lights the one button that matches the prefilled status. Any other value leaves all
            // four inactive, but billStatus keeps that value and confirm still sends it.
            if ("OUT".equals(billStatus)) {
                updateButtonStyle(binding.panel2Btn1, true);
            } else if ("CHECK".equals(billStatus)) {
                updateButtonStyle(binding.panel2Btn2, true);
            } else if ("PAY".equals(billStatus)) {
                updateButtonStyle(binding.panel2Btn3, true);
            } else if ("COMPLETE".equals(billStatus)) {
                updateButtonStyle(binding.panel2Btn4, true);
            }
            // 如果有这个开始时间和结束时间.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                // Only the first 10 characters, the date part, are shown, so a stored start of
                // date plus " 00:00:00" displays as the date alone. Text of 10 characters or fewer
                // is shown unchanged.
                binding.panel3Btn1.setText(startTime != null && startTime.length() > 10 ? startTime.substring(0, 10) : startTime);
                binding.panel3Btn2.setText(endTime != null && endTime.length() > 10 ? endTime.substring(0, 10) : endTime);
            }
        }
    }

    @Override
    public final void onValueChanged(int selectedYear, int selectedMonth, int selectedDay) {
        final var binding = this.binding;
        final var dateText = getString(R.string.date_pattern_v3, String.valueOf(selectedYear),
                selectedMonth > 9 ? String.valueOf(selectedMonth) : cn.jpush.android.ab.ScreenHelpers
                        .withPrefix(selectedMonth, "0"),
                selectedDay > 9 ? String.valueOf(selectedDay) : cn.jpush.android.ab.ScreenHelpers
                        .withPrefix(selectedDay, "0"));
        if (pickingStart) {
            startTime = androidx.compose.foundation.text.ConcatHelper.concat(dateText, " 00:00:00");
            binding.panel3Btn1.setText(dateText);
        } else {
            endTime = androidx.compose.foundation.text.ConcatHelper.concat(dateText, " 23:59:59");
            binding.panel3Btn2.setText(dateText);
        }
    }

    /**
     * Clears the serial number, status and date range in both the fields and the views; it does
     * not close the screen.
     */
    public final void resetFilters() {
        final var binding = this.binding;
        binding.panel1Edit.setText("");
        billStatus = null;
        updateButtonStyle(binding.panel2Btn1, false);
        updateButtonStyle(binding.panel2Btn2, false);
        updateButtonStyle(binding.panel2Btn3, false);
        updateButtonStyle(binding.panel2Btn4, false);
        startTime = null;
        endTime = null;
        binding.panel3Btn1.setText("");
        binding.panel3Btn2.setText("");
    }

    @OnClick(R.id.reset_to_default_btn)
    public synchronized void onActionBtn1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        resetFilters();
        var data = new SupplierBillModel();
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.postResult(this, data);
        }
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtn2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            AppUtils2.showToast(this, R.string.select_start_date,
                    Toast.LENGTH_SHORT);
            return;
        }
        if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            AppUtils2.showToast(this, R.string.select_end_date,
                    Toast.LENGTH_SHORT);
            return;
        }
        var data = new SupplierBillModel();
        final var binding = this.binding;
        data.setSn(AppUtils.getTextString(binding.panel1Edit));
        data.setBillStatus(billStatus);
        data.setStartTime(startTime);
        data.setEndTime(endTime);
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.postResult(this, data);
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (datePicker != null) {
            datePicker.dismiss();
            datePicker = null;
        }
    }

    @OnClick(R.id.outsideArea)
    public synchronized void onOutsideAreaClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        finish();
    }

    @OnClick(R.id.panel2Btn1)
    public synchronized void onPanel2Btn1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        final var binding = this.binding;
        updateButtonStyle(binding.panel2Btn2, false);
        updateButtonStyle(binding.panel2Btn3, false);
        updateButtonStyle(binding.panel2Btn4, false);
        // Tapping the already-selected status clears the filter to null; otherwise this status
        // becomes the only one selected. The other three status handlers follow the same pattern
        // with their own values.
        if ("OUT".equals(billStatus)) {
            billStatus = null;
            updateButtonStyle(binding.panel2Btn1, false);
        } else {
            billStatus = "OUT";
            updateButtonStyle(binding.panel2Btn1, true);
        }
    }

    @OnClick(R.id.panel2Btn2)
    public synchronized void onPanel2Btn2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        final var binding = this.binding;
        updateButtonStyle(binding.panel2Btn1, false);
        updateButtonStyle(binding.panel2Btn3, false);
        updateButtonStyle(binding.panel2Btn4, false);
        if ("CHECK".equals(billStatus)) {
            billStatus = null;
            updateButtonStyle(binding.panel2Btn2, false);
        } else {
            billStatus = "CHECK";
            updateButtonStyle(binding.panel2Btn2, true);
        }
    }

    @OnClick(R.id.panel2_btn3)
    public synchronized void onPanel2Btn3Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        final var binding = this.binding;
        updateButtonStyle(binding.panel2Btn1, false);
        updateButtonStyle(binding.panel2Btn2, false);
        updateButtonStyle(binding.panel2Btn4, false);
        if ("PAY".equals(billStatus)) {
            billStatus = null;
            updateButtonStyle(binding.panel2Btn3, false);
        } else {
            billStatus = "PAY";
            updateButtonStyle(binding.panel2Btn3, true);
        }
    }

    @OnClick(R.id.panel2_btn4)
    public synchronized void onPanel2Btn4Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        final var binding = this.binding;
        updateButtonStyle(binding.panel2Btn1, false);
        updateButtonStyle(binding.panel2Btn2, false);
        updateButtonStyle(binding.panel2Btn3, false);
        if ("COMPLETE".equals(billStatus)) {
            billStatus = null;
            updateButtonStyle(binding.panel2Btn4, false);
        } else {
            billStatus = "COMPLETE";
            updateButtonStyle(binding.panel2Btn4, true);
        }
    }

    @OnClick(R.id.panel3Btn1)
    public synchronized void onPanel3Btn1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        final var binding = this.binding;
        // The keyboard is hidden so it does not cover the dialog. Both displayed dates are passed
        // so the picker can bound the range, and true marks the start end.
        KeyboardUtils.hideSoftInput(getWindow());
        showDatePicker(binding.panel3Btn1.getText().toString(), binding.panel3Btn2.getText().toString(), true);
    }

    @OnClick(R.id.panel3Btn2)
    public synchronized void onPanel3Btn2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        final var binding = this.binding;
        KeyboardUtils.hideSoftInput(getWindow());
        // Same as the start button, except that false makes the pick fill the end date.
        showDatePicker(binding.panel3Btn1.getText().toString(), binding.panel3Btn2.getText().toString(), false);
    }

    /**
     * Opens the shared picker, bounded by the other end of the range. When picking the start, the
     * latest allowed day is the current end; when picking the end, the earliest allowed day is the
     * current start. Missing or unparseable dates fall back to the picker's earliest and latest
     * days. The initial day is the current value of the end being edited, or else the latest day.
     */
    public final synchronized void showDatePicker(String startTime, String endTime, boolean start) {
        if (datePicker == null) {
            datePicker = new DatePickerDialog(this, 1);
            datePicker.onDatePickedListener = this::onValueChanged;
        }
        Date startDate = null, endDate = null;
        if (!TextUtils.isEmpty(startTime)) {
            startDate = parseDate(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            endDate = parseDate(endTime);
        }
        // Must be set before show(), because onValueChanged reads it when the user confirms a day.
        pickingStart = start;
        if (start) {
            datePicker.setTitle(getString(R.string.select_start_date));
            final var minDate = DatePickerDialog.earliestDate();
            final var maxDate = endDate != null ?
                    DatePickerDialog.dateOf(endDate) :
                    DatePickerDialog.latestDate();
            final var startDay = startDate != null ?
                    DatePickerDialog.dateOf(startDate) :
                    DatePickerDialog.latestDate();
            // 起始选择的日期
            datePicker.setDates(startDay, minDate, maxDate);
        } else {
            datePicker.setTitle(getString(R.string.select_end_date));
            final var minDate = startDate != null ?
                    DatePickerDialog.dateOf(startDate) :
                    DatePickerDialog.earliestDate();
            final var maxDate = DatePickerDialog.latestDate();
            final var startDay = endDate != null ?
                    DatePickerDialog.dateOf(endDate) :
                    DatePickerDialog.latestDate();
            datePicker.setDates(startDay, minDate, maxDate);
        }
        datePicker.show();
    }
}
