/*
 * Form screen for adding a delivery address: it checks the typed name, phone and detail plus a
 * region chosen in AddressPickerFragment, then saves through AddressViewModel. The picker fills
 * the shared address model via onAddressSelected, and the submit handler adds the remaining fields
 * to that same model before saving, so a region must be picked before submit can pass. The picker
 * is created once on demand, reused afterwards, and dismissed when the activity is destroyed.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.FormEditBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import util.ClickUtils;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.AddressModel;

@SuppressLint("NonConstantResourceId")
public class IncreaseAddressActivity
        extends BaseActivity<FormEditBinding>
        implements AddressSelectListener {

    /**
     * One model filled in two steps, region and coordinates from the picker and the rest on
     * submit; the same instance is reused if submit runs again.
     */
    public final AddressModel address = new AddressModel();
    public AddressPickerFragment regionPicker = null;
    public AddressViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, AddressViewModel.class);
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.resourceAddAddress);
        binding.checkBoxLayout.setVisibility(View.VISIBLE);
        // The region field is read-only and only gets text through onAddressSelected.
        binding.editText3.setEditEnabled(false);
    }

    @OnClick(R.id.submit_btn)
    public synchronized void onClicked() {
        // Checks run in screen order and stop at the first failure with its own toast, so the user
        // sees one error at a time.
        if (ClickUtils.isFastClick()) {
            return;
        }
        String name = binding.editText1.getText();
        if (name.trim().isEmpty()) {
            AppUtils2.showToast(this, R.string.inputPleaseInputName, Toast.LENGTH_SHORT);
            return;
        }
        if (!AppUtils.isValidName(name.trim())) {
            AppUtils2.showToast(this, R.string.inputNameFormatError, Toast.LENGTH_SHORT);
            return;
        }

        String phone = binding.editText2.getText();
        if (phone.trim().isEmpty()) {
            AppUtils2.showToast(this, R.string.inputPleaseInputTelephone, Toast.LENGTH_SHORT);
            return;
        }
        if (!AppUtils.isValidPhone(phone)) {
            AppUtils2.showToast(this, R.string.inputTelephoneFormatError, Toast.LENGTH_SHORT);
            return;
        }

        // Both the region text path and the id path must be set, which happens only after the
        // picker returns a selection.
        if (TextUtils.isEmpty(address.getConsigneeAddressPath())
                || TextUtils.isEmpty(address.getConsigneeAddressIdPath())) {
            AppUtils2.showToast(this, R.string.inputPleaseInputRegion, Toast.LENGTH_SHORT);
            return;
        }

        String detail = binding.editText4.getText();
        if (detail.trim().isEmpty()) {
            AppUtils2.showToast(this, R.string.inputPleaseInputAddress, Toast.LENGTH_SHORT);
            return;
        }
        // The detail must have at least two characters after trimming and pass
        // AppUtils.isNotTrivialPassword; e.g. a one-letter detail is rejected here.
        if (detail.trim().length() < 2 || !AppUtils.isNotTrivialPassword(detail.trim())) {
            AppUtils2.showToast(this, R.string.inputPleaseInputValidAddress, Toast.LENGTH_SHORT);
            return;
        }

        // Name, phone and detail are stored as typed rather than trimmed, even though the checks
        // used trimmed text, and alias is always set to an empty string.
        address.setDefault(binding.checkBox.isChecked());
        address.setName(name);
        address.setMobile(phone);
        address.setDetail(detail);
        address.setAlias("");
        // The save result is observed for this activity's lifecycle by an ActivityCallback built
        // with 9 and false.
        viewModel.saveAddress(address).observe(this, new ActivityCallback(9, this, false));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        // Dismissing and dropping the picker keeps it from outliving the activity that serves as
        // its callback.
        if (regionPicker != null) {
            regionPicker.dismissSafely();
            regionPicker = null;
        }
    }


    @OnClick(R.id.selectRegion)
    public synchronized void onRegionClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (regionPicker == null) {
            regionPicker = new AddressPickerFragment();
            regionPicker.callback = this;
        }
        regionPicker.showDialog(getSupportFragmentManager());
    }

    @Override
    public final void onAddressSelected(AddressModel res) {
        address.setConsigneeAddressIdPath(res.getConsigneeAddressIdPath());
        address.setConsigneeAddressPath(res.getConsigneeAddressPath());
        // The visible field shows getAddressPath, while the model keeps the separate name and id
        // paths that the submit check requires.
        binding.editText3.setEditText(res.getAddressPath());
        address.setLon(res.getLon());
        address.setLat(res.getLat());
    }
}
