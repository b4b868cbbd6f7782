/*
 * Shows a supplier order search form, fills it from a SupplierOrderModel passed under the intent
 * key "param1", and hands the chosen criteria to ActivityLauncher.dispatch as a new model.
 * onBindCompleted copies the status and time range into fields before initViews draws the form
 * from them, so those two hooks must run in that order. The four status buttons form a
 * single-choice toggle group over orderStatus. The two date buttons share one lazily created
 * DatePickerDialog, whose callback onValueChanged writes startTime or endTime according to
 * isStartPicker. Submitting checks that the dates come as a pair, dispatches the model and closes;
 * resetting dispatches an empty model and keeps the form open.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import app.binding.EditPanelBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import keyboard.KeyboardUtils;
import app.helper.AppUtils;

import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.library.glue.action.picker.DatePickerDialog;
import com.library.glue2.action.picker.ValueChangeListener;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.SupplierOrderModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 描述：供应商端订单搜索弹窗
 */
@SuppressLint("NonConstantResourceId")
public class SearchOrderActivity extends BaseActivity<EditPanelBinding> implements ValueChangeListener {
    /**
     * Criteria received through the intent; stays null when no "param1" extra was passed, and then
     * initViews leaves the form blank.
     */
    public SupplierOrderModel orderModel = null;  // 查询条件
    /**
     * Holds one of the four status codes matched in initViews, or null for no status filter; the
     * status handlers change it and onActionBtn2Clicked sends it.
     */
    public String orderStatus = null;

    /**
     * Full time strings built by onValueChanged (start ends in " 00:00:00", end in " 23:59:59");
     * onActionBtn2Clicked accepts both set or both empty, never only one.
     */
    public String startTime = null;
    public String endTime = null;

    /**
     * Created on the first showDatePicker call and reused after that; onDestroy dismisses it and
     * clears the reference.
     */
    public DatePickerDialog datePicker = null;
    /**
     * Set by showDatePicker before the dialog opens, so that onValueChanged knows which of the two
     * time fields to fill.
     */
    public boolean isStartPicker;

    @Override
    public final void onBindCompleted() {
        // Fields are copied here so that initViews and the click handlers work on them and leave
        // the incoming model untouched.
        orderModel = (SupplierOrderModel) getIntentSerializable("param1");
        if (null != orderModel) {
            orderStatus = orderModel.getOrderStatus();
            startTime = orderModel.getStartTime();
            endTime = orderModel.getEndTime();
        }
    }

    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();

        Window window = getWindow();
        // Window.requestFeature must run before the content view is set, otherwise Android throws,
        // so these window settings have to stay in this early hook.
        window.setSharedElementsUseOverlay(true);
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        // Shared elements enter using the platform "move" transition.
        Transition transition = TransitionInflater.from(this)
                .inflateTransition(android.R.transition.move);
        window.setSharedElementEnterTransition(transition);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        if (null != orderModel) {
            binding.panel1Edit.setText(orderModel.getSn());
            binding.panel2Edit.setText(orderModel.getMemberName());

            // At most one status button is highlighted; a status outside these four codes
            // highlights none.
            if ("UNSUPPLIERDELIVERED".equals(orderStatus)) {
                applyButtonState(binding.panel3Btn1, true);
            } else if ("DELIVERED".equals(orderStatus)) {
                applyButtonState(binding.panel3Btn2, true);
            } else if ("COMPLETED".equals(orderStatus)) {
                applyButtonState(binding.panel3Btn3, true);
            } else if ("CANCELLED".equals(orderStatus)) {
                applyButtonState(binding.panel3Btn4, true);
            }

            // The dates are shown only when both are present. A stored value longer than 10
            // characters is cut to its first 10, so ymd + " 00:00:00" appears as just ymd.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                binding.panel4Btn1.setText((null != startTime && startTime.length() > 10) ?
                        startTime.substring(0, 10) : startTime);
                binding.panel4Btn2.setText((null != endTime && endTime.length() > 10) ?
                        endTime.substring(0, 10) : endTime);
            }
        }
    }

    /**
     * Reads the leading yyyy-MM-dd part of the string in the GMT+8 zone. Any failure, including a
     * null or unparseable string, returns null, which callers treat as "no date".
     */
    public static Date parseDate(String string) {
        Date date = null;
        try {
            DateFormat format;
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            date = format.parse(string);
        } catch (Exception e) {
            // 解析失败时返回 null
        }
        return date;
    }

    /**
     * 动作按钮1（重置）被点击的事件处理函数
     */
    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        // Every click handler here does nothing when AppUtils.isFastClick() returns true.
        if (!AppUtils.isFastClick()) {
            resetForm();

            // Reset clears the form and dispatches an empty model. Unlike the finish button, it
            // does not close the window.
            SupplierOrderModel orderModel = new SupplierOrderModel();
            // Dispatch holds the ActivityNavigator class lock, the same lock onActionBtn2Clicked
            // takes.
            synchronized (ActivityNavigator.class) {
                ActivityLauncher.dispatch(this, orderModel);
            }
        }
    }

    /**
     * Clears both text fields, the status selection and both dates together, so the fields and the
     * buttons stay consistent; the date picker instance is kept.
     */
    public final void resetForm() {
        binding.panel1Edit.setText("");
        binding.panel2Edit.setText("");

        orderStatus = null;
        applyButtonState(binding.panel3Btn1, false);
        applyButtonState(binding.panel3Btn2, false);
        applyButtonState(binding.panel3Btn3, false);
        applyButtonState(binding.panel3Btn4, false);

        startTime = null;
        endTime = null;
        binding.panel4Btn1.setText("");
        binding.panel4Btn2.setText("");
    }

    /**
     * true applies the selected text style and background, false the unselected pair. The two
     * resource numbers in each branch belong together. SearchWaresActivity uses the same values.
     */
    public static void applyButtonState(Button button, boolean state) {
        if (state) {
            button.setTextAppearance(2132017813);
            button.setBackgroundResource(2131231004);
        } else {
            button.setTextAppearance(2132017814);
            button.setBackgroundResource(2131231017);
        }
    }

    /**
     * 动作按钮2（完成）被点击的事件处理函数
     */
    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (!AppUtils.isFastClick()) {
            // A start date without an end date, or the reverse, shows a toast and returns without
            // dispatching or closing. Both empty is allowed and means no time filter.
            if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                AppUtils2.showToast(this, 2131954067, Toast.LENGTH_SHORT);
                return;
            }

            if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                AppUtils2.showToast(this, 2131954069, Toast.LENGTH_SHORT);
                return;
            }

            // A fresh model is built from the two text fields, orderStatus and both times, then
            // dispatched before the window finishes.
            SupplierOrderModel orderModel = new SupplierOrderModel();
            orderModel.setSn(AppUtils.getTextString(binding.panel1Edit));
            orderModel.setMemberName(AppUtils.getTextString(binding.panel2Edit));
            orderModel.setOrderStatus(orderStatus);
            orderModel.setStartTime(startTime);
            orderModel.setEndTime(endTime);
            synchronized (ActivityNavigator.class) {
                ActivityLauncher.dispatch(this, orderModel);
            }
            finish();
        }
    }

    /**
     * 空白区域被点击的事件处理函数
     */
    @OnClick(R.id.outsideArea)
    public synchronized void onOutsideAreaClicked() {
        // Tapping outside the panel closes the window without dispatching anything.
        if (!AppUtils.isFastClick()) {
            finish();
        }
    }

    /**
     * 选择搜索条件/订单状态/供应商未发货按钮（panel3Btn1）被点击的事件处理函数
     */
    @OnClick(R.id.panel3Btn1)
    public synchronized void onPanel3Btn1Clicked() {
        // The other three buttons are cleared first. Tapping the button that is already selected
        // then clears orderStatus; otherwise it selects this status. For example, with "DELIVERED"
        // set, a tap here switches to "UNSUPPLIERDELIVERED".
        if (!AppUtils.isFastClick()) {
            applyButtonState(binding.panel3Btn2, false);
            applyButtonState(binding.panel3Btn3, false);
            applyButtonState(binding.panel3Btn4, false);

            if ("UNSUPPLIERDELIVERED".equals(orderStatus)) {
                orderStatus = null;
                applyButtonState(binding.panel3Btn1, false);
            } else {
                orderStatus = "UNSUPPLIERDELIVERED";
                applyButtonState(binding.panel3Btn1, true);
            }
        }
    }

    /**
     * 选择搜索条件/订单状态/已送达按钮（panel3Btn2）被点击的事件处理函数
     */
    @OnClick(R.id.panel3Btn2)
    public synchronized void onPanel3Btn2Clicked() {
        // Same toggle as panel3Btn1, for "DELIVERED".
        if (!AppUtils.isFastClick()) {
            applyButtonState(binding.panel3Btn1, false);
            applyButtonState(binding.panel3Btn3, false);
            applyButtonState(binding.panel3Btn4, false);

            if ("DELIVERED".equals(orderStatus)) {
                orderStatus = null;
                applyButtonState(binding.panel3Btn2, false);
            } else {
                orderStatus = "DELIVERED";
                applyButtonState(binding.panel3Btn2, true);
            }
        }
    }

    /**
     * 选择搜索条件/订单状态/已完成按钮（panel3Btn3）被点击的事件处理函数
     */
    @OnClick(R.id.panel3Btn3)
    public synchronized void onPanel3Btn3Clicked() {
        // Same toggle, for "COMPLETED".
        if (!AppUtils.isFastClick()) {
            applyButtonState(binding.panel3Btn1, false);
            applyButtonState(binding.panel3Btn2, false);
            applyButtonState(binding.panel3Btn4, false);

            if ("COMPLETED".equals(orderStatus)) {
                orderStatus = null;
                applyButtonState(binding.panel3Btn3, false);
            } else {
                orderStatus = "COMPLETED";
                applyButtonState(binding.panel3Btn3, true);
            }
        }
    }

    /**
     * 选择搜索条件/订单状态/已取消按钮（panel3Btn4）被点击的事件处理函数
     */
    @OnClick(R.id.panel3Btn4)
    public synchronized void onPanel3Btn4Clicked() {
        // Same toggle, for "CANCELLED".
        if (!AppUtils.isFastClick()) {
            applyButtonState(binding.panel3Btn1, false);
            applyButtonState(binding.panel3Btn2, false);
            applyButtonState(binding.panel3Btn3, false);

            if ("CANCELLED".equals(orderStatus)) {
                orderStatus = null;
                applyButtonState(binding.panel3Btn4, false);
            } else {
                orderStatus = "CANCELLED";
                applyButtonState(binding.panel3Btn4, true);
            }
        }
    }

    /**
     * 开始日期选择按钮（panel4Btn1）被点击的事件处理函数
     */
    @OnClick(R.id.panel4Btn1)
    public synchronized void onPanel4Btn1Clicked() {
        if (!AppUtils.isFastClick()) {
            // The keyboard is hidden before the dialog opens. Both button texts are passed so the
            // picker can bound this date by the other one.
            KeyboardUtils.hideSoftInput(getWindow());
            showDatePicker(binding.panel4Btn1.getText().toString(),
                    binding.panel4Btn2.getText().toString(), true);
        }
    }

    /**
     * 截止日期选择按钮（panel4Btn2）被点击的事件处理函数
     */
    @OnClick(R.id.panel4Btn2)
    public synchronized void onPanel4Btn2Clicked() {
        if (!AppUtils.isFastClick()) {
            KeyboardUtils.hideSoftInput(getWindow());
            showDatePicker(binding.panel4Btn1.getText().toString(),
                    binding.panel4Btn2.getText().toString(), false);
        }
    }

    /**
     * 显示选择日期对话框
     */
    public final synchronized void showDatePicker(String startTime, String endTime, boolean isStartPicker) {
        // The listener is attached once, when the dialog is created; later calls only change the
        // title and the range.
        if (null == datePicker) {
            datePicker = new DatePickerDialog(this, 1);
            datePicker.onDatePickedListener = this::onValueChanged;
        }

        Date sDate = null;
        // Empty button text leaves the bound null. Text that parseDate cannot read also gives
        // null.
        if (!TextUtils.isEmpty(startTime)) {
            sDate = parseDate(startTime);
        }

        Date eDate = null;
        if (!TextUtils.isEmpty(endTime)) {
            eDate = parseDate(endTime);
        }

        // Stored before show() so the callback fills the right field.
        this.isStartPicker = isStartPicker;

        // Start picker: it runs from earliestDate up to the chosen end date, or up to today when
        // there is none. It opens on the current start date, or on today.
        if (isStartPicker) {
            datePicker.setTitle(getString(2131954067));

            DateEntity startDate = DatePickerDialog.earliestDate();
            DateEntity endDate;
            DateEntity currentDate;

            // 已选择截止日期时，以其为上限
            if (null != eDate) {
                endDate = DatePickerDialog.fromDate(eDate);
            } else {
                endDate = DatePickerDialog.today();
            }

            if (null != sDate) {
                currentDate = DatePickerDialog.fromDate(sDate);
            } else {
                currentDate = DatePickerDialog.today();
            }
            datePicker.setRange(currentDate, startDate, endDate);
        } else {
            // End picker: the lower bound is the chosen start date, or earliestDate; the upper
            // bound is always today. It opens on the current end date, or on today.
            datePicker.setTitle(getString(2131954069));

            DateEntity startDate;
            DateEntity endDate = DatePickerDialog.today();
            DateEntity currentDate;

            // 已选择开始日期时，以其为下限
            if (null != sDate) {
                startDate = DatePickerDialog.fromDate(sDate);
            } else {
                startDate = DatePickerDialog.earliestDate();
            }

            if (null != eDate) {
                currentDate = DatePickerDialog.fromDate(eDate);
            } else {
                currentDate = DatePickerDialog.today();
            }
            datePicker.setRange(currentDate, startDate, endDate);
        }
        datePicker.show();
    }

    @Override
    public final void onValueChanged(int year, int month, int day) {
        // Month and day are zero-padded before formatting, so month 3 becomes "03" and month 11
        // stays "11".
        String ymd = getString(2131954628, String.valueOf(year),
                month > 9 ? String.valueOf(month) : "0" + month,
                day > 9 ? String.valueOf(day) : "0" + day);

        if (isStartPicker) {
            // The start covers the whole first day from 00:00:00, and the end reaches 23:59:59 so
            // the last day is included.
            startTime = ymd + " 00:00:00";
            binding.panel4Btn1.setText(ymd);
        } else {
            endTime = ymd + " 23:59:59";
            binding.panel4Btn2.setText(ymd);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // 释放日期选择控件
        if (null != datePicker) {
            // The dialog is dismissed and its reference dropped when the activity is destroyed.
            datePicker.dismiss();
            datePicker = null;
        }
    }
}
