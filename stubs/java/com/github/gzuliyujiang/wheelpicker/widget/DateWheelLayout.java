/*
 * Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang, JitPack only): year,
 * month and day wheels kept inside a range, each wheel offering only the values the wheels to its
 * left allow. n(start, end, default) is the library's setRange under the name the app calls.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout implements OnWheelChangedListener {
    /** Date modes of setDateMode: year-month-day, year-month, month-day. */
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity start;
    private DateEntity end;
    private boolean resetWhenLinkage = true;
    private int year;
    private int month;
    private int day;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        Calendar today = Calendar.getInstance();
        DateEntity now = DateEntity.target(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        n(now, DateEntity.target(now.getYear() + 30, 12, 31), now);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setOnWheelChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Sets the range and the date shown; a default outside the range shows the nearest end. */
    public void n(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        if (key(end) < key(start)) {
            end = startValue;
            start = endValue;
        }
        DateEntity shown = defaultValue == null || key(defaultValue) < key(start) ? start
                : key(defaultValue) > key(end) ? end : defaultValue;
        year = shown.getYear();
        month = shown.getMonth();
        day = shown.getDay();
        fillYears();
    }

    private static long key(DateEntity date) {
        return date.getYear() * 10000L + date.getMonth() * 100L + date.getDay();
    }

    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == MONTH_DAY ? View.GONE : View.VISIBLE);
        monthWheel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(dateMode == YEAR_MONTH ? View.GONE : View.VISIBLE);
    }

    /** Whether turning a wheel moves the wheels to its right back to their first value. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        Object value = view.getData().get(position);
        if (view == yearWheel) {
            year = (Integer) value;
            if (resetWhenLinkage) {
                month = 0;
                day = 0;
            }
            fillMonths();
        } else if (view == monthWheel) {
            month = (Integer) value;
            if (resetWhenLinkage) {
                day = 0;
            }
            fillDays();
        } else {
            day = (Integer) value;
        }
    }

    /**
     * The scroll state is ignored in this stub, while the library's date layout disables the other
     * wheels until the turning wheel comes to rest.
     */
    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    private void fillYears() {
        year = fill(yearWheel, start.getYear(), end.getYear(), year);
        fillMonths();
    }

    private void fillMonths() {
        int min = year == start.getYear() ? start.getMonth() : 1;
        int max = year == end.getYear() ? end.getMonth() : 12;
        month = fill(monthWheel, min, max, month);
        fillDays();
    }

    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int max = year == end.getYear() && month == end.getMonth() ? end.getDay()
                : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = fill(dayWheel, min, max, day);
    }

    // Shows min..max on the wheel and selects the value, held inside the bounds; returns it.
    private static int fill(WheelView wheel, int min, int max, int value) {
        List<Integer> values = new ArrayList<>();
        for (int v = min; v <= max; v++) {
            values.add(v);
        }
        int selected = Math.max(min, Math.min(max, value));
        wheel.setData(values);
        wheel.setDefaultPosition(selected - min);
        return selected;
    }
}
