/*
 * Shows one after-sale record and carries out the actions offered for it. The record arrives as
 * param1 and is requested again by its serial on first resume, with the reply going to
 * AfterSaleDetailCallback. The two action buttons read entry 0 or 1 of actionItems and pass it to
 * handleAction, which branches on the entry's code. A bus event with code 2007 that carries an
 * AfterSaleModel shows its logistics, calls setReturned on the held record and hides the bottom
 * bar.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import app.binding.ItemPanelBinding3;
import util.ClickUtils;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.timer.DebouncedClickListener;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;

import java.util.ArrayList;

@SuppressLint({"NonConstantResourceId"})
public class AfterSaleDetailActivity extends BaseActivity<ItemPanelBinding3> {
    public AfterSaleModel afterSale = null;
    public CouponViewModel viewModel = null;
    // Stays null until it is filled. Both buttons accept a null list or one that is too short and
    // then do nothing.
    public ArrayList<MessageBox> actionItems = null;
    // Created on first use and reused for every confirmation. onDestroy dismisses it and drops the
    // reference.
    public AlertDialogFragment dialog = null;

    public final synchronized void handleAction(MessageBox messageBox) {
        // Codes 1 and 3 ask for confirmation with different titles, code 2 opens
        // ReturnWaresActivity with the record, and any other code does nothing.
        int i = messageBox.code;
        if (i != 1) {
            if (i == 2) {
                AfterSaleModel afterSaleModel = this.afterSale;
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(ReturnWaresActivity.class, 500L)) {
                        ActivityLauncher.start(MyApplication.instance, ReturnWaresActivity.class, afterSaleModel);
                    }
                }
            } else if (i == 3) {
                // Each code gets its own listener kind, 1 here and 0 for code 1, so the confirmed
                // action matches the entry that was tapped.
                showConfirmDialog(getString(2131954959), new AfterSaleClickListener(this, 1));
            }
        } else {
            showConfirmDialog(getString(2131954973), new AfterSaleClickListener(this, 0));
        }
    }

    public final synchronized void showConfirmDialog(String str, DebouncedClickListener debouncedClickListener) {
        if (this.dialog == null) {
            this.dialog = new AlertDialogFragment();
        }
        AlertDialogFragment alertDialogFragment = this.dialog;
        alertDialogFragment.titleText = str;
        String string = getString(2131954897);
        // All fields are rewritten on each call, so a reused dialog never keeps an earlier title
        // or listener. The action listener goes on the negative button, and the positive button
        // gets none.
        alertDialogFragment.positiveListener = null;
        alertDialogFragment.positiveText = string;
        AlertDialogFragment alertDialogFragment2 = this.dialog;
        String string2 = getString(2131954900);
        alertDialogFragment2.negativeListener = debouncedClickListener;
        alertDialogFragment2.negativeText = string2;
        this.dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(this, CouponViewModel.class);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    @Override
    public final void onFirstResume() {
        CouponViewModel viewModel = this.viewModel;
        // Needs onBindCompleted to have stored a non-null record. The serial is encoded before it
        // becomes part of the request path.
        String sn = this.afterSale.getSn();
        String path = OkhttpDownloadUtil.encodeOrEmpty(sn);
        viewModel.throttledRequest(AppUtils2.createServer("https://service.mall.example/").fetchAfterSaleBySn(path))
                .observe(this, new AfterSaleDetailCallback(this, 0));
    }

    @Override
    public final void onBindCompleted() {
        // The cast lets null through, so a missing extra shows up only when the record is first
        // used.
        this.afterSale = (AfterSaleModel) getIntentSerializable("param1");
    }

    @OnClick({R.id.actionBtn1})
    public synchronized void onActionBtn1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Button 1 acts on the first entry only when OrderLabels.hasPositiveType accepts it.
        if (this.actionItems != null && !this.actionItems.isEmpty()) {
            MessageBox messageBox = this.actionItems.get(0);
            if (OrderLabels.hasPositiveType(messageBox)) {
                handleAction(messageBox);
            }
        }
    }

    @OnClick({R.id.actionBtn2})
    public synchronized void onActionBtn2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Unlike button 1, button 2 shows a warning toast when no record is held.
        if (this.afterSale == null) {
            AppUtils.showWarningToast();
            return;
        }
        // Needs at least two entries; with a single-entry list, button 2 does nothing.
        if (this.actionItems != null && this.actionItems.size() > 1) {
            MessageBox messageBox = this.actionItems.get(1);
            if (OrderLabels.hasPositiveType(messageBox)) {
                handleAction(messageBox);
            }
        }
    }

    public final synchronized void showLogistics(AfterSaleModel afterSaleModel) {
        String logisticMessage = afterSaleModel.getLogisticMessage();
        this.binding.panel4Item1Text.setText(afterSaleModel.getMlogisticsName());
        this.binding.panel4Item2Text.setText(afterSaleModel.getMlogisticsNo());
        // An empty or null logistics message falls back to a fixed string resource.
        this.binding.panel4Item3Text.setText(TextUtils.isEmpty(logisticMessage) ? getString(2131955099) : logisticMessage);
        this.binding.panel4Layout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (this.dialog != null) {
            this.dialog.dismissDialog();
            this.dialog = null;
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent busEvent) {
        super.onReceivedEvent(busEvent);
        // Events with any other code get only the base class handling.
        if (busEvent.code != 2007) {
            return;
        }
        Object obj = busEvent.payload;
        if (obj instanceof AfterSaleModel) {
            showLogistics((AfterSaleModel) obj);
            if (this.afterSale != null) {
                // The status label is recomputed after setReturned, so panel 3 shows the record's
                // new state.
                this.afterSale.setReturned();
                this.binding.panel3Item5Text.setText(OrderLabels.afterSaleDisplayLabel(this.afterSale));
            }
            // The bottom bar is hidden even when no record is held, so the actions cannot be used
            // after the logistics arrive.
            this.binding.bottomLayout.setVisibility(View.GONE);
        }
    }
}
