/*
 * Collects reservation search criteria (table name, diner count and a date range), prefilled from
 * a ReservationModel passed as "param1", and returns them through ActivityLauncher.sendResult. The
 * two date buttons open one shared DatePickerDialog bounded by the other button's date.
 * isStartPicker tells onValueChanged whether the pick sets startTime at 00:00:00 or endTime at
 * 23:59:59. actionBtn2 validates the form, sends a filled model and finishes; actionBtn1 clears
 * the form and sends an empty model while staying open.
 */
package com.velromex.heybang.settled.cate;

import app.binding.PanelFormDialogBinding;
import app.helper.AppUtils;
import app.form.TextInputWatcher;
import keyboard.KeyboardUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.library.glue.action.picker.DatePickerDialog;
import com.library.glue2.action.picker.ValueChangeListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.ReservationModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("NonConstantResourceId")
public class SearchDiningTableReservationActivity extends BaseActivity<PanelFormDialogBinding> implements ValueChangeListener {

    public static final int DEFAULT_VALUE = 0;

    public ReservationModel reservation = null;
    /**
     * The picker sets startTime and endTime as full timestamps, and these are what is sent back;
     * the buttons show only the date part.
     */
    public String startTime = null;
    public String endTime = null;
    /**
     * Set in showDatePicker before the picker opens, and read in onValueChanged to decide which
     * field the pick fills.
     */
    public boolean isStartPicker;
    public DatePickerDialog datePicker = null;

    @Override
    public final void onPostInit() {
        binding.panel2Edit.addTextChangedListener(new TextInputWatcher(
                this,
                4
        ));
    }

    @Override
    public final void onBindCompleted() {
        reservation = (ReservationModel) getIntentSerializable("param1");
        if (null != reservation) {
            startTime = reservation.getScheduleStartTime();
            endTime = reservation.getScheduleEndTime();
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        if (null != reservation) {
            binding.panel1Edit.setText(reservation.getTableName());

            int n = reservation.getDineNumber();
            // A zero or negative count leaves the field empty.
            if (n > 0) binding.panel2Edit.setText(String.valueOf(n));

            // Dates are shown only when both are set. Each is cut to its first 10 characters,
            // which is the yyyy-MM-dd part of a yyyy-MM-dd HH:mm:ss value.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                binding.panel3Btn1.setText(startTime != null && startTime.length() > 10 ? startTime.substring(0, 10) : startTime);
                binding.panel3Btn2.setText(endTime != null && endTime.length() > 10 ? endTime.substring(0, 10) : endTime);
            }
        }
    }

    /**
     * 解析String字符串到date日期
     *
     * @param date String字符串
     * @return 解析成功返回date，解析失败返回null
     */
    public static Date parseDate(String date) {
        // Any exception, including a null argument or text that does not start with a yyyy-MM-dd
        // date, yields null. Text after the date is not checked, so a full timestamp also parses.
        Date dateRet;
        try {
            // A new formatter on each call means no SimpleDateFormat, which is not thread-safe, is
            // shared; dates are read in GMT+8.
            @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            dateRet = dateFormat.parse(date);
        } catch (Exception ignore) {
            dateRet = null;
        }
        return dateRet;
    }

    /**
     * 日期选择回调
     */
    @Override
    public final void onValueChanged(int selectedYear, int selectedMonth, int selectedDay) {

        String monthStr;
        String dayStr;
        // Pads month and day to two digits (month 3 becomes "03", day 12 stays "12"); the
        // date_format resource then joins year, month and day.
        if (selectedMonth > 9) monthStr = String.valueOf(selectedMonth);
        else monthStr = "0" + selectedMonth;

        if (selectedDay > 9) dayStr = String.valueOf(selectedDay);
        else dayStr = "0" + selectedDay;

        String selectedText = getString(R.string.date_format, String.valueOf(selectedYear), monthStr, dayStr);

        if (isStartPicker) {
            // The start is taken at the beginning of its day and the end at the last second of its
            // day, so both chosen days fall inside the range.
            startTime = selectedText + " 00:00:00";
            binding.panel3Btn1.setText(selectedText);
        } else {
            endTime = selectedText + " 23:59:59";
            binding.panel3Btn2.setText(selectedText);
        }
    }

    public final void clearForm() {
        binding.panel1Edit.setText("");
        binding.panel2Edit.setText("");
        binding.panel3Btn1.setText("");
        binding.panel3Btn2.setText("");

        startTime = null;
        endTime = null;
    }

    public final synchronized void showDatePicker(String currStartTime, String currEndTime, boolean isStartPicker) {

        // Built once and reused; the ScreenInputCallback tagged 21 is attached only when the
        // picker is created.
        if (null == datePicker) {
            datePicker = new DatePickerDialog(
                    this,
                    1
            );
            datePicker.onDatePickedListener = new androidx.compose.ui.input.pointer.ScreenInputCallback(
                    this,
                    21
            );
        }

        Date currStartDate;
        Date currEndDate;

        // The button texts are parsed; an empty or unparsable text gives null, which leaves that
        // side of the range open.
        if (!TextUtils.isEmpty(currStartTime)) currStartDate = parseDate(currStartTime);
        else currStartDate = null;

        if (!TextUtils.isEmpty(currEndTime)) currEndDate = parseDate(currEndTime);
        else currEndDate = null;

        this.isStartPicker = isStartPicker;

        if (isStartPicker) {
            // The start picker ranges from minDate to the current end date, or to maxDate if there
            // is none. It preselects the current start, or else maxDate; the first setRange
            // argument is the preselected date.
            datePicker.setTitle(getString(R.string.start_time_unspecified));

            DateEntity startDate = DatePickerDialog.minDate();
            DateEntity endDate = DatePickerDialog.maxDate();
            if (null != currEndDate) endDate = DatePickerDialog.toDateEntity(currEndDate);
            DateEntity selectedDate = DatePickerDialog.maxDate();
            if (null != currStartDate) selectedDate = DatePickerDialog.toDateEntity(currStartDate);

            datePicker.setRange(selectedDate, startDate, endDate);
        } else {
            // The end picker ranges from the current start date, or from minDate if there is none,
            // to maxDate. It preselects the current end, or else maxDate.
            datePicker.setTitle(getString(R.string.end_time_unspecified));

            DateEntity startDate = DatePickerDialog.minDate();
            if (null != currStartDate) startDate = DatePickerDialog.toDateEntity(currStartDate);
            DateEntity endDate = DatePickerDialog.maxDate();
            DateEntity selectedDate = DatePickerDialog.maxDate();
            if (null != currEndDate) selectedDate = DatePickerDialog.toDateEntity(currEndDate);

            datePicker.setRange(selectedDate, startDate, endDate);
        }

        datePicker.show();
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        clearForm();

        // Sends a new, unfilled ReservationModel and keeps the screen open.
        ReservationModel reService = new ReservationModel();

        synchronized (ActivityNavigator.class) {
            ActivityLauncher.sendResult(this, reService);
        }

    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        int n;
        String number = AppUtils.getTextString(binding.panel2Edit);

        if (!TextUtils.isEmpty(number)) {
            // Non-numeric text falls back to -1, so it is refused with the same toast as zero or a
            // negative number: "0" and "abc" are refused, while "3" passes.
            n = AppUtils.parseIntOrDefault(-1, number);
            if (n <= 0) {
                AppUtils2.showToastText(this, getString(R.string.cannot_be_negative_number, getString(R.string.dine_number)), Toast.LENGTH_SHORT);
                return;
            }
        } else {
            // An empty field sends -1 without a warning.
            n = -1;
        }

        // The dates must be both set or both empty; setting only one shows a prompt for the other.
        if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            AppUtils2.showToastText(this, getString(R.string.please_input, getString(R.string.start_time)), Toast.LENGTH_SHORT);
            return;
        }
        if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            AppUtils2.showToastText(this, getString(R.string.please_input, getString(R.string.end_time)), Toast.LENGTH_SHORT);
            return;
        }

        ReservationModel reService = new ReservationModel();

        reService.setTableName(AppUtils.getTextString(binding.panel1Edit));
        reService.setDineNumber(n);
        reService.setScheduleStartTime(startTime);
        reService.setScheduleEndTime(endTime);

        // Locking ActivityNavigator.class serializes sending the result with other navigation code
        // that locks the same class.
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.sendResult(this, reService);
        }

        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (datePicker != null) {
            // Dismissing before dropping the reference keeps the dialog from outliving this
            // activity's window.
            datePicker.dismiss();
            datePicker = null;
        }
    }

    @OnClick(R.id.outsideArea)
    public synchronized void onOutsideAreaClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        finish();
    }

    @OnClick(R.id.panel3Btn1)
    public synchronized void onPanel3Btn1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        KeyboardUtils.hideSoftInput(getWindow());
        // Both button texts are passed, so the picker is bounded by the other date.
        showDatePicker(binding.panel3Btn1.getText().toString(), binding.panel3Btn2.getText().toString(), true);
    }

    @OnClick(R.id.panel3Btn2)
    public synchronized void onPanel3Btn2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        KeyboardUtils.hideSoftInput(getWindow());
        showDatePicker(binding.panel3Btn1.getText().toString(), binding.panel3Btn2.getText().toString(), false);
    }
}
