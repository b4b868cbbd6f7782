/*
 * Form for adding a delivery address: contact name, phone, a picked place and a detail line. The
 * region view opens the map search, and a PoiModel that comes back in onActivityResult fills the
 * region codes, names and coordinates of deliveryAddress and the two address fields. Submit checks
 * the fields in a fixed order and shows the toast for the first failure. Only when every check
 * passes does it copy the form into deliveryAddress and send it through CateDefaultViewModel,
 * whose result CateTaskHandler handles.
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
import util.ClickUtils;

import com.library.amap.model.PoiModel;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;

@SuppressLint("NonConstantResourceId")
public class IncreaseDeliveryAddressActivity extends BaseActivity<CheckFormBinding> {

    @Override
    public final void onPostInit() {
        // Created here; onClicked uses it, so this must run before any submit.
        addressViewModel = (CateDefaultViewModel)
                obtainViewModel(this, CateDefaultViewModel.class);
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.add_delivery_address);
        // The address field is read-only; it is filled only from a picked place in
        // onActivityResult.
        binding.editText3.setEditEnabled(false);
    }

    public CateDefaultViewModel addressViewModel = null;
    /**
     * Filled in two steps: location data in onActivityResult, then the contact and house number at
     * submit.
     */
    public final DeliveryAddressModel deliveryAddress = new DeliveryAddressModel();

    @Override
    public final void onActivityResult(int requestCode,
                                       int resultCode,
                                       Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled or unrelated results and results without data.
        if (!ActivityLauncher.isResultOk(requestCode, resultCode) || data == null) {
            return;
        }
        Object serializable = data.getSerializableExtra("param1");
        // Only a PoiModel under "param1" is accepted; any other extra leaves the form unchanged.
        if (!(serializable instanceof PoiModel)) {
            return;
        }
        if (deliveryAddress == null) {
            return;
        }
        PoiModel poiModel = (PoiModel) serializable;
        String houseNumber = poiModel.getTitle();
        String recipientAddress = poiModel.getAddress();
        deliveryAddress.setProvinceCode(poiModel.getProvinceCode());
        deliveryAddress.setProvinceName(poiModel.getProvinceName());
        deliveryAddress.setDistrictCode(poiModel.getAdCode());
        deliveryAddress.setDistrictName(poiModel.getAdName());
        deliveryAddress.setCityCode(poiModel.getCityCode());
        deliveryAddress.setCityName(poiModel.getCityName());
        deliveryAddress.setLon(poiModel.getLongitude());
        deliveryAddress.setLat(poiModel.getLatitude());
        binding.editText3.setEditText(recipientAddress);
        // The place title prefills the detail field, which the user can still edit before submit.
        binding.editText4.setEditText(houseNumber);
        // Only the address text is stored now; the house number is taken from the detail field at
        // submit.
        deliveryAddress.setAddress(recipientAddress);
    }

    @OnClick(R.id.actionSubmitView)
    public synchronized void onClicked() {
        // Repeated taps that ClickUtils.isFastClick flags are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (deliveryAddress == null) {
            AppUtils.showWarningToast();
            return;
        }
        String name = binding.editText1.getText();
        // Whitespace-only names count as empty; the trimmed name is validated, but the untrimmed
        // one is saved.
        if (name.trim().isEmpty()) {
            AppUtils2.showToast(
                    this,
                    R.string.contacts_error,
                    Toast.LENGTH_SHORT
            );
            return;
        }
        if (!AppUtils.isValidName(name.trim())) {
            AppUtils2.showToast(
                    this,
                    R.string.contacts_not_valid,
                    Toast.LENGTH_SHORT
            );
            return;
        }
        String phoneNumber = binding.editText2.getText();
        if (phoneNumber.trim().isEmpty()) {
            AppUtils2.showToast(
                    this,
                    R.string.mobile_hint_2,
                    Toast.LENGTH_SHORT
            );
            return;
        }
        // The phone is validated untrimmed, unlike the emptiness check above.
        if (!AppUtils.isValidPhone(phoneNumber)) {
            AppUtils2.showToast(
                    this,
                    R.string.invalid_mobile,
                    Toast.LENGTH_SHORT
            );
            return;
        }
        // A blank address, or a longitude or latitude of zero or less, means no usable place was
        // picked; a fresh form with lon 0 fails here.
        if (TextUtils.isEmpty(deliveryAddress.getAddress())
                || deliveryAddress.getLon() <= 0
                || deliveryAddress.getLat() <= 0) {
            AppUtils2.showToast(
                    this,
                    R.string.location_hint,
                    Toast.LENGTH_SHORT
            );
            return;
        }
        String detailAddress = binding.editText4.getText();
        if (detailAddress.trim().isEmpty()) {
            AppUtils2.showToast(
                    this,
                    R.string.detail_address_hint,
                    Toast.LENGTH_SHORT
            );
            return;
        }
        // A detail of one character after trimming, such as "A", fails, as does any text that
        // AppUtils.isNotTrivialPassword rejects.
        if (detailAddress.trim().length() < 2 || !AppUtils.isNotTrivialPassword(detailAddress.trim())) {
            AppUtils2.showToast(
                    this,
                    R.string.detail_address_not_valid,
                    Toast.LENGTH_SHORT
            );
            return;
        }
        deliveryAddress.setHouseNumber(detailAddress);
        deliveryAddress.setContacts(name);
        deliveryAddress.setMobile(phoneNumber);
        // Fields are copied only after every check passes, so a failed submit leaves the model's
        // contact data unchanged.
        addressViewModel.addDeliveryAddress(deliveryAddress)
                .observe(this, new CateTaskHandler(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator still showing when the screen goes away.
        UiUtils.dismissLoading();
    }

    @OnClick(R.id.regionView)
    public synchronized void onRegionClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (deliveryAddress == null) {
            AppUtils.showWarningToast();
            return;
        }
        ActivityNavigator.openSearchMap(this);
    }
}
