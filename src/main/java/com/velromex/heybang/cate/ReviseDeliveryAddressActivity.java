/*
 * Lets the user edit an existing delivery address that arrives in the intent under "param1". The
 * form is filled from that model, and the address field is read-only. The region is picked on the
 * map search screen, and its PoiModel result rewrites the region codes, coordinates and address.
 * Submitting checks the fields in a fixed order and stops at the first failure with a toast. If
 * every check passes, the form is copied into the same model, which is sent through
 * presenter.updateAddress and observed by CateTaskHandler type 10.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.CheckFormBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.util3.AppUtils2;
import app.helper.AppUtils;

import com.library.amap.model.PoiModel;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;

import java.io.Serializable;

@SuppressLint("NonConstantResourceId")
public class ReviseDeliveryAddressActivity extends BaseActivity<CheckFormBinding> {

    /**
     * Null until onBindCompleted reads it; while it is null the form stays blank and both click
     * handlers only show a warning toast.
     */
    public DeliveryAddressModel deliveryAddress = null;
    public CateDefaultViewModel presenter = null;

    @Override public final void onPostInit() {
        this.presenter = obtainViewModel(this, CateDefaultViewModel.class);
    }

    @Override public final void onBindCompleted() {
        Serializable serializable = (Serializable) getIntentSerializable("param1");
        this.deliveryAddress = (DeliveryAddressModel) serializable;
    }

    @Override public final void initViews() {
        setTitleRes(2131952637);
        // The address text cannot be typed, so it changes only through the prefill or a map
        // result.
        binding.editText3.setEditEnabled(false);

        if (deliveryAddress == null) return;
        binding.editText1.setEditText(deliveryAddress.getContacts());
        binding.editText2.setEditText(deliveryAddress.getMobile());
        binding.editText3.setEditText(deliveryAddress.getAddress());
        binding.editText4.setEditText(deliveryAddress.getHouseNumber());
    }

    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!ActivityLauncher.isResultOk(requestCode, resultCode) || data == null) {
            return;
        }
        Serializable serializable = data.getSerializableExtra("param1");
        if (serializable instanceof PoiModel && deliveryAddress != null) {
            PoiModel poiModel = (PoiModel) serializable;
            String name = poiModel.getTitle();
            String address = poiModel.getAddress();
            deliveryAddress.setProvinceCode(poiModel.getProvinceCode());
            deliveryAddress.setProvinceName(poiModel.getProvinceName());
            deliveryAddress.setDistrictCode(poiModel.getAdCode());
            deliveryAddress.setDistrictName(poiModel.getAdName());
            deliveryAddress.setCityCode(poiModel.getCityCode());
            deliveryAddress.setCityName(poiModel.getCityName());
            deliveryAddress.setLon(poiModel.getLongitude());
            deliveryAddress.setLat(poiModel.getLatitude());
            // The POI title goes into the house-number field and its address into the address
            // field. Only the address is written to the model here; the house number is read from
            // the field on submit.
            binding.editText3.setEditText(address);
            binding.editText4.setEditText(name);
            deliveryAddress.setAddress(address);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.action_button) public synchronized void onClicked() {
        if (AppUtils.isFastClick()) return;
        if (deliveryAddress == null) {
            AppUtils.showWarningToast();
            return;
        }
        String contactName = binding.editText1.getText();
        // The name is trimmed for the checks, but the untrimmed text is what gets stored in the
        // model.
        if (contactName.trim().isEmpty()) {
            AppUtils.showToast(this, 2131954852, Toast.LENGTH_SHORT);
            return;
        }
        if (!AppUtils.isValidName(contactName.trim())) {
            AppUtils.showToast(this, 2131954854, Toast.LENGTH_SHORT);
            return;
        }
        String phoneNumber = binding.editText2.getText();
        if (phoneNumber.trim().isEmpty()) {
            AppUtils.showToast(this, 2131954867, Toast.LENGTH_SHORT);
            return;
        }
        if (!AppUtils.isValidPhone(phoneNumber)) {
            AppUtils.showToast(this, 2131954878, Toast.LENGTH_SHORT);
            return;
        }
        // region
        if (TextUtils.isEmpty(this.deliveryAddress.getAddress()) || this.deliveryAddress.getLon() <= 0 || this.deliveryAddress.getLat() <= 0) {
            AppUtils.showToast(this, 2131954857, Toast.LENGTH_SHORT);
            return;
        }
        String houseNumber = binding.editText4.getText();
        if (houseNumber.trim().isEmpty()) {
            AppUtils.showToast(this, 2131954858, Toast.LENGTH_SHORT);
            return;
        }
        // Needs at least two trimmed characters and must also pass isNotTrivialPassword; "5" fails
        // on length, and the second check is then skipped.
        if (houseNumber.trim().length() < 2 || !AppUtils.isNotTrivialPassword(houseNumber.trim())) {
            AppUtils.showToast(this, 2131952009, Toast.LENGTH_SHORT);
            return;
        }
        // The model is changed only after every check passes, so a rejected submit leaves
        // contacts, mobile and house number as they were.
        deliveryAddress.setHouseNumber(houseNumber);
        deliveryAddress.setContacts(contactName);
        deliveryAddress.setMobile(phoneNumber);
        presenter.updateAddress(deliveryAddress).observe(this, new CateTaskHandler(this, 10));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.region_panel) public synchronized void onRegionClicked() {
        if (AppUtils.isFastClick()) return;
        if (deliveryAddress == null) {
            AppUtils.showWarningToast();
            return;
        }
        // The chosen place comes back through onActivityResult.
        ActivityNavigator.openSearchMap(this);
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }
}
