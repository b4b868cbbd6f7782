/*
 * Shows a supplier header and launches the supplier feature screens. onInitData creates
 * SupplierSaveViewModel, and onInitView reads supplierType from the "param1" argument.
 * dispatchLazyLoad then fetches supplier info through the throttled request, lets SwitchCallback
 * handle it and prepares a CountdownTimer. Most panel handlers pass a fast-click check and then an
 * isRecordedToday check on the target activity before launching it, holding the
 * ActivityNavigator.class lock. A bus event with code 9000 refreshes the header when its
 * SupplierModel has the current supplier's id.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.PanelLayoutBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.timer.CountdownTimer;
import app.timer.TimerListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.SupplierModel;

@SuppressLint({"NonConstantResourceId"})
public class SupplierManageFragment extends BaseFragment<PanelLayoutBinding> implements TimerListener, CompoundButton.OnCheckedChangeListener {
    // Replaced by onReceivedEvent only when the incoming model has the same non-empty id; it is
    // also passed, possibly null, to the settings screen.
    public SupplierModel supplier;

    // Created on the first lazy load and reset on view and fragment destruction; only
    // onDestroyView sets it to null.
    public CountdownTimer refreshTimer;
    public SupplierSaveViewModel viewModel;
    // -1 unless "param1" holds an Integer; it is passed on to the settings screen.
    public int supplierType;

    public SupplierManageFragment() {
        this.supplier = null;
        this.supplierType = -1;
        this.refreshTimer = null;
        this.viewModel = null;
    }

    @Override
    public final void onPreInit() {
        View containerView = getContainerView();
        if (containerView != null) {
            containerView.setVisibility(AppUtils.isNavigationBarShown() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void dispatchLazyLoad() { // 加载供应商信息
        // True when no supplier is held yet; SwitchCallback receives this flag with code 10.
        boolean z = this.supplier == null;
        SupplierSaveViewModel supplierDetailViewModel = this.viewModel;
        // Only a null check on the repository, because the request itself comes from
        // AppUtils2.createServer.
        supplierDetailViewModel.repository.getClass();
        supplierDetailViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchSupplierInfo()).observe(this, new SwitchCallback(10, this, z));
        // The timer is reused across lazy loads, and this fragment is added as a listener on each
        // call.
        if (this.refreshTimer == null) {
            this.refreshTimer = new CountdownTimer();
        }
        this.refreshTimer.addListener(this);
        this.refreshTimer.duration = 1000000000L;
        // The tick interval is 15000 ms, which is 15 seconds.
        this.refreshTimer.intervalMillis = 15000L;
    }

    public final void showSupplierInfo(SupplierModel supplierModel) {
        // Hides the state layout, fills the header with the delivery cycle formatted into a string
        // resource, then shows the content.
        this.binding.stateLayout.setVisibility(View.GONE);
        this.binding.headTitle.setText(supplierModel.getSupplierName());
        this.binding.headText.setText(supplierModel.getAccount());
        this.binding.headPeriod.setText(getString(2131953760, supplierModel.getDeliveryCycle()));
        this.binding.headAddress.setText(supplierModel.getAddress());
        this.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroyView() {
        // Drops the timer so the next lazy load creates a new one.
        super.onDestroyView();
        UiUtils.dismissLoading();
        if (this.refreshTimer != null) {
            this.refreshTimer.reset();
            this.refreshTimer = null;
        }
    }

    @Override
    public final void onDestroy() {
        // Resets a timer that is still held, without clearing the field.
        super.onDestroy();
        if (this.refreshTimer != null) {
            this.refreshTimer.reset();
        }
    }

    @Override
    public final synchronized void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    }

    @OnClick({2131363102})
    public synchronized void onPanel2Layout10Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Each launcher holds the ActivityNavigator.class lock while checking isRecordedToday with
        // 500L for its target activity, so the check and the launch run as one step for callers
        // sharing that lock.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SupplierBindingCateListActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, SupplierBindingCateListActivity.class);
            }
        }
    }

    @OnClick({2131363103})
    public synchronized void onPanel2Layout11Clicked() { // 供应商设置
        if (AppUtils.isFastClick()) {
            return;
        }
        // Copies the type and the supplier into locals and passes them as launch arguments; the
        // supplier may be null here.
        int supplierType = this.supplierType;
        SupplierModel supplier = this.supplier;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SupplierSettingsActivity.class, 500L)) {
                ActivityLauncher.startWithArgs(MyApplication.context, SupplierSettingsActivity.class, supplierType, supplier);
            }
        }
    }

    @OnClick({2131363104})
    public synchronized void onPanel2Layout12Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(LogisticsCompanyListActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, LogisticsCompanyListActivity.class);
            }
        }
    }

    @OnClick({2131363101})
    public synchronized void onPanel2Layout1Clicked() { // 发货
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(DeliverWaresActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, DeliverWaresActivity.class);
            }
        }
    }

    @OnClick({2131363105})
    public synchronized void onPanel2Layout2Clicked() { // 我的货品
        if (AppUtils.isFastClick()) {
            return;
        }
        // Unlike the other panels, this one starts through the ActivityNavigator helper and skips
        // the isRecordedToday check.
        ActivityNavigator.openSupplierWaresList();
    }

    @OnClick({2131363109})
    public synchronized void onPanel2Layout3Clicked() { // 货品分类
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SupplierWaresCategoryActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, SupplierWaresCategoryActivity.class);
            }
        }
    }

    @OnClick({2131363112})
    public synchronized void onPanel2Layout4Clicked() { // 货品池
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SupplierWaresPoolListActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, SupplierWaresPoolListActivity.class);
            }
        }
    }

    @OnClick({2131363115})
    public synchronized void onPanel2Layout5Clicked() { // 入池审批
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SupplierWaresPoolAuditListActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, SupplierWaresPoolAuditListActivity.class);
            }
        }
    }

    @OnClick({2131363116})
    public synchronized void onPanel2Layout6Clicked() { // 订单信息
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SupplierOrderListActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, SupplierOrderListActivity.class);
            }
        }
    }

    @OnClick({2131363117})
    public synchronized void onPanel2Layout7Clicked() { // 账单
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SupplierBillListActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, SupplierBillListActivity.class);
            }
        }
    }

    @OnClick({2131363118})
    public synchronized void onPanel2Layout8Clicked() { // 流水账单
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SupplierWaterBillListActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, SupplierWaterBillListActivity.class);
            }
        }
    }

    @OnClick({2131363119})
    public synchronized void onPanel2Layout9Clicked() { // 商城管理
        if (AppUtils.isFastClick()) {
            return;
        }
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SupplierBindingMallListActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.context, SupplierBindingMallListActivity.class);
            }
        }
    }

    @Override
    public final void onTimerTick(long j, long j2) {
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        // Runs the base handling first. It then ignores other codes, non-SupplierModel payloads, a
        // missing current supplier, an empty id or a mismatch. For example, a current id of 42 and
        // an event id of 42 replace and redraw the header, while 43 is ignored.
        super.onReceivedEvent(event);
        if (event.code == 9000) {
            Object p = event.payload;
            if (p instanceof SupplierModel) {
                if (this.supplier != null) {
                    String id = this.supplier.getId();
                    if (!TextUtils.isEmpty(id)) {
                        SupplierModel supplierModel = (SupplierModel) p;
                        if (TextUtils.equals(supplierModel.getId(), id)) {
                            this.supplier = supplierModel;
                            showSupplierInfo(supplierModel);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onInitData() {
        this.viewModel = createViewModel(this, SupplierSaveViewModel.class);
    }

    @Override
    public final void onInitView() {
        // Leaves supplierType at -1 when "param1" is missing or is not an Integer.
        Object obj = getArgumentValue("param1");
        if (obj instanceof Integer) {
            this.supplierType = (Integer) obj;
        }
    }
}
