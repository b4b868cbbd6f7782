/*
 * Shows a store's seller details and reacts to taps on its address, phone and licence image
 * panels. The store id arrives as the "param1" intent extra in onBindCompleted. onFirstResume then
 * uses that id to request the store info through the view model, and a CateTaskHandler receives
 * the response. Every tap handler first drops rapid repeat clicks through AppUtils.isFastClick and
 * then depends on storeModel. While storeModel is null, the address and phone taps show a warning
 * toast and the image taps do nothing.
 */
package com.velromex.heybang.cate;

import app.binding.DetailInfoBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import androidx.core.content.PermissionChecker;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import app.media3.WindowHelper;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.CateStoreModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SellerIntroductionActivity extends BaseActivity<DetailInfoBinding> {

    public String sellerId = null;
    public String sellerName = null;
    public String storeId = null;

    public CateStoreModel storeModel = null;
    public CateServerHolder2 viewModel = null;
    public List imageList = null;

    public final SellerIntroductionClickListener eventHandler = new SellerIntroductionClickListener(this);


    @Override
    public final void onPostInit() {
        // The view model must exist before onFirstResume, which sends its request through it.
        viewModel = obtainViewModel(this, CateServerHolder2.class);
    }

    @Override
    public final void onBindCompleted() {
        storeId = (String) getIntentSerializable("param1");
    }

    @Override
    public final void setupTransparentStatusBar() {
        WindowHelper.applyTransparentStatusBar(getWindow());
    }

    @Override
    public final void onFirstResume() {
        String param = OkhttpDownloadUtil.encodeOrEmpty(storeId);
        // The request passes through throttledRequest and is observed against this activity's
        // lifecycle, with CateTaskHandler as the callback.
        viewModel.throttledRequest(AppUtils2.createServer("https://api.service.example/").fetchStoreInfo(param))
                .observe(this, new CateTaskHandler(this, 13));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog still showing so it does not outlive the screen.
        UiUtils.dismissLoading();
    }

    @OnClick({R.id.panel_detail_address_1, R.id.panel_detail_address_2})
    public synchronized void onPanel1AddressClicked() {
        if (AppUtils.isFastClick()){
            return;
        }

        // Without loaded store data there is nothing to act on, so a warning toast is shown
        // instead.
        if (storeModel == null){
            AppUtils.showWarningToast();
            return;
        }

        // Only takes the navigator lock; no address action is performed.
        synchronized (ActivityNavigator.class) {}
    }

    @OnClick(R.id.panel_detail_phone)
    public synchronized void onPanel1PhoneClicked() {
        if (AppUtils.isFastClick()){
            return;
        }

        if (storeModel == null){
            AppUtils.showWarningToast();
            return;
        }

        String mobile = storeModel.getMobile();
        // An empty or null mobile number gets its own toast rather than reaching the phone
        // launcher.
        if (TextUtils.isEmpty(mobile)){
            AppUtils2.showToast(this, R.string.description_phone_empty, Toast.LENGTH_SHORT);
            return;
        }

        // With CALL_PHONE granted, callPhone is used. Without the permission, dialPhone is used
        // instead, so the tap still does something and no permission is requested here.
        boolean flag = true;
        if (PermissionChecker.checkSelfPermission(this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            flag = false;
        }
        if (flag) {
            ActivityLauncher.callPhone(this, mobile);
        } else {
            ActivityLauncher.dialPhone(this, mobile);
        }
    }

    @OnClick({R.id.panel_detail_img_1})
    public synchronized void onPanel1Section1Clicked() {
        if (AppUtils.isFastClick()){
            return;
        }

        // Each image panel previews a one-item list holding just that photo URL, opened at index
        // 0.
        if (storeModel != null){
            String url = storeModel.getLicensePhoto();
            ArrayList<String> list = new ArrayList<>();
            list.add(url);
            ActivityNavigator.previewImages(list, 0);
        }
    }

    @OnClick(R.id.panel_detail_img_2)
    public synchronized void onPanel1Section2Clicked() {
        if (AppUtils.isFastClick()){
            return;
        }

        if (storeModel != null){
            String url = storeModel.getFoodLicensePhoto();
            ArrayList<String> list = new ArrayList<>();
            list.add(url);
            ActivityNavigator.previewImages(list, 0);
        }
    }
}
