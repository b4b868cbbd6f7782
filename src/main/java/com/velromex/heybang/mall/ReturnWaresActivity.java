/*
 * Lets a buyer send goods back for an after-sale order. The order comes from the intent, and on
 * first resume two requests load the store's return address for that order and the open logistics
 * companies. The user then picks a company, types a number and submits. Replies are handled by
 * ReturnWaresCallback and ActionCallback objects built with this activity and a code, and every
 * request goes through the view model's throttledRequest. Click handlers arrive through the
 * generated view binding. Each one ignores rapid repeat taps, and submitting checks its inputs in
 * a fixed order before posting.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.PanelFormBinding2;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.ui.text.TextInputDispatcher;
import app.dialog.UiUtils;
import app.util3.AppUtils2;

@SuppressLint({"NonConstantResourceId"})
public class ReturnWaresActivity extends BaseActivity<PanelFormBinding2> implements LogisticsSelectListener {
    public static final int DEFAULT_VALUE = 0;

    // Text that onPanelLayoutClick copies. It starts empty, so a click before anything assigns it
    // copies an empty string.
    public String shareContent = "";
    // The chosen company's code and name. onActionBtnClicked refuses to submit while either one is
    // null or empty.
    public String logisticsCode = null;
    public String companyName = null;

    public AfterSaleModel afterSale = null;
    public ProfileServerViewModel viewModel = null;
    public LogisticsSelectFragment logisticsFragment = null;
    // A raw list. onPanel2LayoutClicked fetches it again when it is null or empty, and otherwise
    // shows it directly.
    public List cachedLogistics = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, ProfileServerViewModel.class);
        // The watcher is attached in onPostInit, before any typing, so every edit of panel3Text
        // passes through a TextInputDispatcher built with this activity and code 12.
        binding.panel3Text.addTextChangedListener(new TextInputDispatcher(this, 12));
    }

    @Override
    public final void onBindCompleted() {
        // Expects a serialized AfterSaleModel under "param1". onFirstResume calls getSn on it
        // without a null check, so the extra must be present.
        afterSale = (AfterSaleModel) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        // The order number goes through encodeOrEmpty before it is used as the address request's
        // parameter.
        String detailParam = OkhttpDownloadUtil.encodeOrEmpty(afterSale.getSn());
        // The address request's callback gets code 0, while the logistics request uses the
        // constructor that takes no code.
        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").fetchStoreAfterSaleAddress(detailParam))
                .observe(this, new ReturnWaresCallback(this, 0));
        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").fetchLogistics("OPEN"))
                .observe(this, new ReturnWaresCallback(this));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    public final synchronized void showLogisticsList(List items) {
        // The fragment is created once and reused. Its list is replaced on every call, so each
        // opening shows the items passed in.
        if (logisticsFragment == null) {
            logisticsFragment = new LogisticsSelectFragment();
            logisticsFragment.listener = this;
        }

        logisticsFragment.logisticsList = items;
        logisticsFragment.show(getSupportFragmentManager());
    }

    @OnClick({R.id.panelLayout})
    synchronized public void onPanelLayoutClick() {
        // Taps for which AppUtils.isFastClick returns true are dropped, and the same guard opens
        // each handler below.
        if (AppUtils.isFastClick()) {
            return;
        }

        UiUtils.copyText(this, shareContent);
        AppUtils2.showToast(this, R.string.network_toast11, Toast.LENGTH_SHORT);
    }

    @OnClick({R.id.panel2Layout})
    synchronized public void onPanel2LayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // On a tap while the cache is null or empty, the list is fetched with callback code 2.
        // Once the cache holds items, a tap opens the picker without a request.
        if (cachedLogistics == null || cachedLogistics.isEmpty()) {
            viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").fetchLogistics("OPEN"))
                    .observe(this, new ReturnWaresCallback(this, 2));
        } else {
            showLogisticsList(cachedLogistics);
        }
    }

    @OnClick({R.id.panel3Layout})
    synchronized public void onPanel3LayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // Makes the field focusable, focuses it and moves the cursor past the existing text, so
        // typing adds to the end.
        binding.panel3Text.setFocusable(true);
        binding.panel3Text.requestFocus();
        Editable text = binding.panel3Text.getText();
        if (text != null) {
            binding.panel3Text.setSelection(text.length());
        }
    }

    @OnClick({R.id.actionBtn})
    synchronized public void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (afterSale == null) {
            AppUtils.showWarningToast();
            return;
        }
        // Checks stop at the first failure, in this order: repeat tap, missing order, no company
        // chosen, empty number, number shorter than 6 characters.
        if (TextUtils.isEmpty(logisticsCode) || TextUtils.isEmpty(companyName)) {
            AppUtils2.showToast(this, R.string.network_toast12, Toast.LENGTH_SHORT);
            return;
        }

        Editable text = binding.panel3Text.getText();
        String message = text != null ? text.toString() : "";
        if (TextUtils.isEmpty(message)) {
            AppUtils2.showToast(this, R.string.submit_request_text27, Toast.LENGTH_SHORT);
            return;
        }
        // The length is of the untrimmed text: "12345" has 5 characters and shows
        // submit_request_text44, while "123456" passes.
        if (message.length() < 6) {
            AppUtils2.showToast(this, R.string.submit_request_text44, Toast.LENGTH_SHORT);
            return;
        }
        // The body carries the order number, the typed text as logisticsNo and the company code.
        // companyName is checked above but not sent. ActionCallback gets code 2 and the typed
        // text.
        HashMap<String, Object> map = new HashMap<>();
        map.put("afterSaleSn", afterSale.getSn());
        map.put("logisticsNo", message);
        map.put("logisticsCode", logisticsCode);
        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").deliverAfterSale(map))
                .observe(this, new ActionCallback(this, 2, message));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clears any loading indicator through UiUtils.dismissLoading. dismissAllowingStateLoss
        // then closes the picker even after state has been saved, and the reference is dropped.
        UiUtils.dismissLoading();

        if (logisticsFragment != null) {
            logisticsFragment.dismissAllowingStateLoss();
            logisticsFragment = null;
        }
    }
}
