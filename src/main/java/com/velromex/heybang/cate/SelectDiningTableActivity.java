/*
 * Lets the diner choose a dining area, a time slot, a party size and one or more tables, then
 * hands the picked tables on. The intent's cart supplies the store id and order total, and
 * onFirstResume requests the store's table data. The time and diner pickers set startTime, endTime
 * and diningNumber. Each change of area or slot empties the listed and picked tables and calls
 * fetchAvailableTables, which waits until all of these are set. Table taps toggle entries in
 * selectTableCart, and the main button submits that cart once its capacity covers the party.
 */
package com.velromex.heybang.cate;

import app.binding.BannerPanelBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.callback.ItemClickHandler;
import app.callback.ItemEventListener;
import app.dialog.UiUtils;
import app.dialogaction.BackButtonListener;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.order.label.OrderLabels;
import app.util3.AppUtils2;

import butterknife.OnClick;

import com.library.glue2.action.picker.GluePickerDialog;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.CateTableItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.AppointmentModel;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateTableModel;
import com.velromex.heybang.framework.repository.model.SelectCateTableModel;
import com.velromex.heybang.framework.repository.model.StoreTableModel;

import java.util.ArrayList;
import java.util.List;

/** 
*  @description 餐桌选择页
*/
@SuppressLint("NonConstantResourceId")
public class SelectDiningTableActivity extends BaseActivity<BannerPanelBinding> implements BackButtonListener, AppointmentSelectListener, ItemEventListener, ItemClickHandler {

    /**
     * "PRIVATE" or "HALL" once an area is chosen; while null, fetchAvailableTables does nothing
     * and the banner counter is not updated.
     */
    public String type = null;
    /**
     * Slot bounds as "yyyy-MM-dd HH:mm:ss" strings copied from the chosen AppointmentModel;
     * buildAppointments compares against them to mark the same slot when the picker reopens.
     */
    public String startTime = null;
    public String endTime = null;
    /**
     * Order total from the cart; a table can only be added while the summed minimum spend stays at
     * or below it.
     */
    public double totalPrice = 0;
    /**
     * Party size; zero until chosen, and fetchAvailableTables and the submit button both refuse a
     * value of zero or less.
     */
    public int diningNumber = 0;
    public String storeId = null;
    /**
     * Null until assigned; onPanelLayout1Clicked shows a warning instead of the time picker while
     * it is null, and the area selectors read its photo lists.
     */
    public StoreTableModel storeTable = null;

    /**
     * Photos of the current area, used by both the banner counter and the media gallery.
     */
    public final ArrayList<UriString> atlasList = new ArrayList<>();
    /**
     * Tables listed for the current area and slot; a CateTableItem's index points into this list.
     */
    public final ArrayList<CateTableModel> selectedTables = new ArrayList<>();
    public CateViewModel2 viewModel = null;
    public CateCartModel cateCart = null;
    public SelectCateTableModel selectedTableModel = null;
    /**
     * Tables the diner has picked; its capacity and minimum spend are checked against diningNumber
     * and totalPrice, and it is the object passed on at submit.
     */
    public final SelectCateTableModel selectTableCart = new SelectCateTableModel();
    public static final int DEFAULT_INDEX = 0;
    public final String tableTitle = MyApplication.instance.getString(R.string.business_label044);
    /**
     * Created on first use and reused by buildAppointments, then dismissed and dropped in
     * onDestroy; numberPicker is handled the same way.
     */
    public AppointmentPickerFragment appointmentPicker = null;
    public GluePickerDialog numberPicker = null;
    public final CateSearchCallback pickerListener = new CateSearchCallback(this, 4);
    /* Names the diner-count picker's dismiss listener uses (PickerDismissListener). */
    public final String optionSuffix = MyApplication.instance.getString(R.string.prompt_title029, "");
    /**
     * The same list object as selectedTables, not a copy, so changes through either name are
     * shared.
     */
    public final ArrayList<CateTableModel> selectedList = selectedTables;
    /**
     * The same object as selectTableCart.
     */
    public final SelectCateTableModel tableAdapter = selectTableCart;

    @Override
    public void onPostInit() {
        // onFirstResume and fetchAvailableTables both call into this view model, so it has to be
        // set before either runs.
        viewModel = obtainViewModel(this, CateViewModel2.class);
    }

    @Override
    public void onBindCompleted() {
        // param1 carries the order cart; without it storeId stays null and totalPrice stays 0.
        cateCart = (CateCartModel) getIntentSerializable("param1");
        if (cateCart != null) {
            storeId = cateCart.getStoreId();
            totalPrice = cateCart.getTotalPrice();
        }
        selectedTableModel = (SelectCateTableModel) getIntentSerializable("param2");
    }

    @Override
    public void onFirstResume() {
        // The result is handled by CateTaskHandler; unlike fetchAvailableTables, this request
        // needs no area, slot or diner count.
        viewModel.fetchStoreTableAvailability(storeId).observe(this, new CateTaskHandler(this, 12));
    }

    @Override
    public void onAppointmentSelected(AppointmentModel model) {
        // A new slot empties both table lists, the table views and the panel before refetching
        // with the loading indicator, so no table picked for the old slot stays in the cart.
        startTime = model.getAppointmentStartTime();
        endTime = model.getAppointmentEndTime();
        binding.panelText1.setText(OrderLabels.formatTimeSlot(MyApplication.getCurrentTime(), startTime, endTime));
        /* clear previous data */
        selectedTables.clear();
        selectTableCart.setCateTableList(null);
        binding.flowLayout.removeAllViews();
        binding.panel2Layout.setVisibility(View.GONE);
        binding.actionBtn.setBackgroundResource(R.drawable.bg_frameclip_028);
        /* retrieve server request for diaplayed data */
        fetchAvailableTables(true);
    }

    @Override
    public void initViews() {
        resetToolbar();
        binding.banner.setPlaceVideo(R.mipmap.ic_view_image);
        binding.banner.setAutoPlay(false);
        binding.banner.setPageScrollListener(this);
    }

    /** The banner's current page (BackButtonListener.onItemSelected). */
    @Override
    public void onItemSelected(View view, int position) {
        onPageSelected(view, position);
    }

    /** A tap on a banner page (BackButtonListener.loadImage). */
    @Override
    public void loadImage(View view, int position) {
        onPageClick(view, position);
    }

    public void onPageSelected(View view, int position) {
        // The counter is one-based: page 0 of 3 photos shows 1 and 3.
        if (storeTable != null && type != null && atlasList != null) {
            binding.atlasText.setText(getString(R.string.current_operation_prompt_title10, position + 1, atlasList.size()));
        }
    }

    public void onPageClick(View view, int position) {
        // The bounds check stops a stale position from indexing past the current photo list.
        if (atlasList != null && atlasList.size() > position) {
            ActivityNavigator.openMediaGallery(this, view, atlasList, position);
        }
    }

    @Override
    public void handleItemClick(View view, Object tag) {
        // The tag must be a CateTableItem; its index selects from selectedTables, and the size
        // check ignores taps whose index no longer fits, for example after the list was cleared.
        CateTableItem tableItem = (CateTableItem) tag;
        int index = tableItem.getIndex();
        if (selectedTables != null && selectedTables.size() > index) {
            ActivityNavigator.openDiningTableDetail(MyApplication.instance, selectedTables.get(index));
        }
    }

    /** Reloads the tables for the diner count just picked (diningNumber). */
    public void loadTables(boolean showLoading) {
        fetchAvailableTables(showLoading);
    }

    public void fetchAvailableTables(boolean showLoading) {
        // Returns silently until the area, both slot bounds and a positive diner count are all
        // set, so each picker can call it whether or not the others have been used.
        if (type == null || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || (diningNumber <= 0)) {
            return;
        }
        // showLoading is passed to SwitchCallback for both of its flags, and the response is
        // handled there.
        viewModel.fetchAvailableTables(storeId, type, startTime, endTime, totalPrice, diningNumber).observe(this, new SwitchCallback(this, showLoading, showLoading, 1));
    }

    /**
     * 按营业时间生成今天与明天的可预约时间段
     */
    public synchronized void buildAppointments(CateCartModel model, long minDiningTime, long maxDiningTime) {
        // All durations are in milliseconds and snap to 30-minute steps of 1,800,000 ms.
        long defaultDiningTime = 30 * 60 * 1000;        /* 默认最短用餐时间为30分钟 */
        if (minDiningTime == 0L && maxDiningTime == 0L) {
            // Only when both limits are zero does the minimum default to 180 minutes; the maximum
            // stays 0, so the single-interval branches run.
            minDiningTime = 180 * 60 * 1000L;           /* 接口未传最小用餐时间，前端定义默认为3小时 */
        }
        /* 最短用餐时间/最长用餐时间按照30分钟取整 */
        minDiningTime = (minDiningTime / defaultDiningTime) * defaultDiningTime;
        // Both limits round down, e.g. 100 minutes becomes 90 and 29 minutes becomes 0.
        maxDiningTime  = (maxDiningTime / defaultDiningTime) * defaultDiningTime;
        /* 最短用餐时间不小于30分钟 */
        if (minDiningTime < defaultDiningTime) {
            // A minimum below 30 minutes after rounding shows a toast and opens no picker.
            AppUtils2.showToast(this, R.string.data_label007, Toast.LENGTH_SHORT);
            return;
        }
        /* 获取开餐时间 */
        long currentTime = MyApplication.getCurrentTime();
        // Today's date in the business_label007 pattern is joined with the store's opening and
        // closing clock times to give today's absolute opening window.
        String dateTime = AppUtils.formatDate(currentTime, getString(R.string.business_label007));
        long openingEndTime = AppUtils.parseDateTime(dateTime + " " + model.getOpeningEndTime());
        long openingStartTime = AppUtils.parseDateTime(dateTime + " " + model.getOpeningStartTime());
        /* 检查开餐时间 */
        if (openingStartTime == 0L || openingEndTime == 0L) {
            // A zero from parseDateTime is treated as a failed parse, and no picker is shown.
            AppUtils.showDefaultToast();
            return;
        }
        // A closing time earlier than the opening time means the store closes after midnight, e.g.
        // 18:00 to 02:00, so the closing time is moved to the next day.
        if (openingStartTime > openingEndTime) {
            /* 跨天时补齐营业结束时间 */
            openingEndTime = openingEndTime + (24 * 60 * 60 * 1000L);
        }
        /* 初始化预约时间列表 */
        ArrayList<AppointmentModel> dateList = new ArrayList<>();
        ArrayList<AppointmentModel> appointments = new ArrayList<>();
        /* 如果当前时间在营业时间内 */
        if (currentTime > openingStartTime && currentTime < openingEndTime) {
            // Rounds up to the next 30-minute multiple strictly after now, counted in epoch
            // milliseconds: a time 10 minutes past a multiple moves ahead 20 minutes, and a time
            // exactly on a multiple moves ahead a full 30.
            long formatCurrentTime = ((currentTime + defaultDiningTime) / defaultDiningTime) * defaultDiningTime;
            // Today is offered only when at least one slot of the minimum length fits before
            // closing.
            if (formatCurrentTime + minDiningTime <= openingEndTime) {
                AppointmentModel appointment = new AppointmentModel();
                appointment.setSelected(false);
                appointment.setAppointmentId(dateTime);
                appointment.setAppointmentText(getString(R.string.basic_label075, AppUtils.getWeekdayName(currentTime)));
                dateList.add(appointment);
                /* 根据当前可用时间生成从下一个30分钟时间开始 */
                while (formatCurrentTime <= openingEndTime) {
                    if (maxDiningTime > minDiningTime) {    /* 最短用餐时间小于最长用餐时间，生成多个时间区间 */
                        for (long i = minDiningTime; i <= maxDiningTime; i = i + defaultDiningTime) {
                            // This local endTime shadows the field, which still holds the previous
                            // selection for the check further down.
                            long endTime = formatCurrentTime + i;
                            if (endTime <= openingEndTime) {
                                AppointmentModel childModel = new AppointmentModel();
                                childModel.setSelected(false);
                                childModel.setGroupId(dateTime);
                                childModel.setAppointmentText("");
                                childModel.setAppointmentStartTime(AppUtils.formatDate(formatCurrentTime, "yyyy-MM-dd HH:mm:ss"));
                                childModel.setAppointmentEndTime(AppUtils.formatDate(endTime, "yyyy-MM-dd HH:mm:ss"));
                                appointments.add(childModel);
                            }
                        }
                    } else {        /* 生成一个时间区间 */
                        long endTime = formatCurrentTime + minDiningTime;
                        if (endTime <= openingEndTime) {
                            AppointmentModel childModel = new AppointmentModel();
                            childModel.setSelected(false);
                            childModel.setGroupId(dateTime);
                            childModel.setAppointmentText("");
                            childModel.setAppointmentStartTime(AppUtils.formatDate(formatCurrentTime, "yyyy-MM-dd HH:mm:ss"));
                            childModel.setAppointmentEndTime(AppUtils.formatDate(endTime, "yyyy-MM-dd HH:mm:ss"));
                            appointments.add(childModel);
                        }
                    }
                    formatCurrentTime += defaultDiningTime;
                }
            }
        }
        /* 计算明天时间 */
        currentTime += 24 * 60 * 60 * 1000L;
        dateTime = AppUtils.formatDate(currentTime, getString(R.string.business_label007));
        AppointmentModel appointment = new AppointmentModel();
        appointment.setSelected(false);
        appointment.setAppointmentId(dateTime);
        appointment.setAppointmentText(AppUtils.formatDate(currentTime, getString(R.string.date_format007)));
        dateList.add(appointment);
        // Shifting the already adjusted window by one day keeps a closing time after midnight
        // intact.
        openingStartTime += 24 * 60 * 60 * 1000L;
        openingEndTime += 24 * 60 * 60 * 1000L;
        // When tomorrow's window is shorter than the minimum, a single slot covering the whole
        // window is offered.
        if ((openingEndTime - openingStartTime) < minDiningTime) {
            AppointmentModel nextModel = new AppointmentModel();
            nextModel.setGroupId(dateTime);
            nextModel.setAppointmentText("");
            nextModel.setAppointmentStartTime(AppUtils.formatDate(openingStartTime, "yyyy-MM-dd HH:mm:ss"));
            nextModel.setAppointmentEndTime(AppUtils.formatDate(openingEndTime, "yyyy-MM-dd HH:mm:ss"));
            appointments.add(nextModel);
        } else {
            /* 生成明天的预约时间列表数据 */
            currentTime = ((openingStartTime + defaultDiningTime - 1) / defaultDiningTime) * defaultDiningTime;
            while (currentTime <= openingEndTime) {
                if (maxDiningTime > minDiningTime) {    /* 最短用餐时间小于最长用餐时间，生成多个时间区间 */
                    for (long i = minDiningTime; i <= maxDiningTime; i = i + defaultDiningTime) {
                        long endTime = currentTime + i;
                        if (endTime <= openingEndTime) {
                            AppointmentModel nextModel = new AppointmentModel();
                            nextModel.setSelected(false);
                            nextModel.setGroupId(dateTime);
                            nextModel.setAppointmentText("");
                            nextModel.setAppointmentStartTime(AppUtils.formatDate(currentTime, "yyyy-MM-dd HH:mm:ss"));
                            nextModel.setAppointmentEndTime(AppUtils.formatDate(endTime, "yyyy-MM-dd HH:mm:ss"));
                            appointments.add(nextModel);
                        }
                    }
                } else {      /* 生成一个时间区间 */
                    long endTime = currentTime + minDiningTime;
                    if (endTime <= openingEndTime) {
                        AppointmentModel nextModel = new AppointmentModel();
                        nextModel.setSelected(false);
                        nextModel.setGroupId(dateTime);
                        nextModel.setAppointmentText("");
                        nextModel.setAppointmentStartTime(AppUtils.formatDate(currentTime, "yyyy-MM-dd HH:mm:ss"));
                        nextModel.setAppointmentEndTime(AppUtils.formatDate(endTime, "yyyy-MM-dd HH:mm:ss"));
                        appointments.add(nextModel);
                    }
                }
                currentTime += defaultDiningTime;
            }
        }
        /* 检查选中时间段 */
        String groupId = null;
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            for (AppointmentModel mm : appointments) {
                if (TextUtils.equals(startTime, mm.getAppointmentStartTime()) && TextUtils.equals(endTime, mm.getAppointmentEndTime())) {
                    groupId = mm.getGroupId();
                    mm.setSelected(true);
                    break;
                }
            }
            if (!TextUtils.isEmpty(groupId)) {
                for (AppointmentModel mm : dateList) {
                    if (TextUtils.equals(groupId, mm.getAppointmentId())) {
                        mm.setSelected(true);
                    }
                }
            }
        }
        if (appointmentPicker == null) {
            appointmentPicker = new AppointmentPickerFragment();
            // Choosing a slot calls back onAppointmentSelected.
            appointmentPicker.listener = this;
        }
        appointmentPicker.title = getString(R.string.cate_label003);
        appointmentPicker.dateList = dateList;
        appointmentPicker.appointments = appointments;
        appointmentPicker.showDialog(getSupportFragmentManager());
    }

    public synchronized void showNumberPicker() {
        String title = getString(R.string.data_label036);
        if (numberPicker == null) {
            numberPicker = new GluePickerDialog();
            numberPicker.host = pickerListener;
        }
        ArrayList<String> mDataList = new ArrayList<>();
        // Offers 1 to 199 diners; entry i sits at index i - 1.
        for (int i = 1; i < 200; i++) {
            mDataList.add(getString(R.string.prompt_title029, i));
        }
        numberPicker.setDataList(mDataList);
        numberPicker.setTitle(title);
        // Preselects the current count, e.g. 4 diners gives index 3; a count of 0 clamps to index
        // 0.
        numberPicker.setSelectedIndex(Math.max(diningNumber - 1, DEFAULT_INDEX));
        numberPicker.showDialog(getSupportFragmentManager());
    }

    public synchronized void selectPrivateArea(boolean fetchTables) {
        // Both area selectors follow one pattern: set type, swap the two buttons' styles, show the
        // area's photos or hide the photo layout, clear every table choice, and refetch only when
        // asked.
        type = "PRIVATE";
        binding.actionBtn2.setTextColor(getColor(R.color.color001));
        binding.actionBtn2.setBackgroundResource(R.drawable.bg_frameclip_017);
        binding.actionBtn1.setTextColor(getColor(R.color.color028));
        binding.actionBtn1.setBackgroundResource(R.drawable.bg_frameclip_007);
        List<UriString> atlas = storeTable.getPrivateAtlas();
        if (!atlas.isEmpty()) {
            atlasList.clear();
            atlasList.addAll(atlas);
            binding.banner.setData(atlas);
            binding.atlasText.setText(getString(R.string.current_operation_prompt_title10, 1, atlasList.size()));
            binding.atlasLayout.setVisibility(View.VISIBLE);
        } else {
            binding.atlasLayout.setVisibility(View.GONE);
        }
        /* clear previous data */
        selectedTables.clear();
        selectTableCart.setCateTableList(null);
        binding.flowLayout.removeAllViews();
        binding.panel2Layout.setVisibility(View.GONE);
        binding.actionBtn.setBackgroundResource(R.drawable.bg_frameclip_028);
        /* retrieve server request for diaplayed data */
        if (fetchTables) {
            fetchAvailableTables(true);
        }
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        // isFastClick drops rapid repeated taps; every click handler in this class starts with
        // this check.
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        // Submits only with a slot, a positive diner count and picked tables whose capacity covers
        // it, e.g. capacity 6 for 4 diners; otherwise the tap does nothing.
        if (selectTableCart != null && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)
            && selectTableCart.getMaxCapacity() >= diningNumber && diningNumber > 0) {
            // The cart is completed with the area, diner count and slot before ActivityNavigator
            // passes it on and the page closes.
            selectTableCart.setType(type);
            selectTableCart.setNumber(diningNumber);
            selectTableCart.setEndTime(endTime);
            selectTableCart.setStartTime(startTime);
            ActivityNavigator.onDiningTableSelected(this, selectTableCart);
            finish();
        }
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        // Tapping the area already shown does nothing, so no reset or refetch happens.
        if ("HALL".equals(type)) {
            return;
        }
        selectHallArea(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialogs are dismissed and the fields cleared, so no picker outlives the activity.
        UiUtils.dismissLoading();
        if (appointmentPicker != null) {
            appointmentPicker.dismiss();
            appointmentPicker = null;
        }
        if (numberPicker != null) {
            numberPicker.dismiss();
            numberPicker = null;
        }
    }

    @OnClick(R.id.panelLayout1)
    public synchronized void onPanelLayout1Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        // The slot list needs the cart's opening hours and storeTable's dining-time limits, so
        // both must be present.
        if (cateCart == null || storeTable == null) {
            AppUtils.showWarningToast();
            return;
        }
        buildAppointments(cateCart, storeTable.getMinimumDiningTimes(), storeTable.getMaximumDiningTimes());
    }

    @OnClick(R.id.panelLayout2)
    public synchronized void onPanelLayout2Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        // The chosen count comes back through pickerListener, which is set as the dialog's host.
        showNumberPicker();
    }

    @OnClick(R.id.panelLayout3)
    public synchronized void onPanelLayout3Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
    }

    public synchronized void selectHallArea(boolean fetchTables) {
        type = "HALL";
        binding.actionBtn1.setTextColor(getColor(R.color.color001));
        binding.actionBtn1.setBackgroundResource(R.drawable.bg_frameclip_017);
        binding.actionBtn2.setTextColor(getColor(R.color.color028));
        binding.actionBtn2.setBackgroundResource(R.drawable.bg_frameclip_007);
        List<UriString> atlas = storeTable.getHallAtlas();
        if (!atlas.isEmpty()) {
            atlasList.clear();
            atlasList.addAll(atlas);
            binding.banner.setData(atlas);
            binding.atlasText.setText(getString(R.string.current_operation_prompt_title10, 1, atlasList.size()));
            binding.atlasLayout.setVisibility(View.VISIBLE);
        } else {
            binding.atlasLayout.setVisibility(View.GONE);
        }
        /* clear previous data */
        selectedTables.clear();
        selectTableCart.setCateTableList(null);
        binding.flowLayout.removeAllViews();
        binding.panel2Layout.setVisibility(View.GONE);
        binding.actionBtn.setBackgroundResource(R.drawable.bg_frameclip_028);
        /* retrieve server request for diaplayed data */
        if (fetchTables) {
            fetchAvailableTables(true);
        }
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        if (app.helper.AppUtils.isFastClick()) {
            return;
        }
        if ("PRIVATE".equals(type)) {
            return;
        }
        selectPrivateArea(true);
    }

    public synchronized void updatePanelPrompt() {
        // The page counts as ready when capacity covers the diners and the order total covers the
        // combined minimum spend; in that case the prompt is cleared.
        int maxCapacity = selectTableCart != null ? selectTableCart.getMaxCapacity() : 0;
        double lowConsumption = selectTableCart != null ? selectTableCart.getLowConsumption() : 0.0d;
        if (maxCapacity >= diningNumber && totalPrice >= lowConsumption) {
            binding.panel2Prompt.setText("");
            binding.actionBtn.setBackgroundResource(R.drawable.bg_bottom_002);
        } else {
            // Otherwise the prompt shows the capacity and the diners left over, e.g. capacity 4
            // with 6 diners gives 4 and 2; with capacity 0 the prompt is empty.
            binding.panel2Prompt.setText(maxCapacity > 0 ? getString(R.string.information_label008, maxCapacity, diningNumber - maxCapacity) : "");
            binding.actionBtn.setBackgroundResource(R.drawable.bg_frameclip_028);
        }
    }

    @Override
    public void onItemSelected(Object tag) {
        CateTableItem tableItem = (CateTableItem) tag;
        // Locks on the activity like its synchronized methods, so the toggle and the cart checks
        // cannot interleave with them.
        synchronized (this) {
            int index = tableItem.getIndex();
            if (selectedTables != null && selectedTables.size() > index) {
                // Tapping a picked table deselects it and removes it from the cart without any
                // check.
                if (tableItem.selected) {
                    tableItem.setSelected(false);
                    selectTableCart.removeCateTable(selectedTables.get(index));
                } else {
                    CateTableModel model = selectedTables.get(index);
                    // Adding is refused when the cart's minimum spend plus this table's exceeds
                    // the order total, e.g. total 300, cart 200 and table 150 give 350, and a
                    // toast names 350.
                    double lowConsumption = selectTableCart.getLowConsumption() + model.getLowConsumption();
                    if (totalPrice < lowConsumption) {
                        AppUtils2.showToastText(this, getString(R.string.data_label057, AppUtils.formatDouble(lowConsumption)), Toast.LENGTH_SHORT);
                        return;
                    }
                    tableItem.setSelected(true);
                    selectTableCart.addCateTable(model);
                }
                // The prompt and button style are recomputed after every accepted toggle.
                updatePanelPrompt();
            }
        }
    }
}
