/*
 * Edits an existing delivery address passed in through the intent and saves it. initViews copies
 * the name, mobile, region path and detail into four form fields and locks the region field, so
 * the region can change only through the picker. onAddressSelected writes the picker's selection
 * into the same AddressModel. onClicked validates the form in a fixed order, writes the text back
 * into that model and sends it through the view model's throttledRequest, and an ActivityCallback
 * built with code 17 handles the reply.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import app.binding.FormEditBinding;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.dialog.UiUtils;

@SuppressLint({"NonConstantResourceId"})
public class ReviseAddressActivity extends BaseActivity<FormEditBinding> implements AddressSelectListener {
    public AddressModel address = null;
    public AddressPickerFragment addressPicker = null;
    public AddressServerViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, AddressServerViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        // Must hold a serialized AddressModel under "param1", because initViews reads it without a
        // null check.
        address = (AddressModel) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.general_text76);
        // The shared form layout's checkbox row is hidden on this screen.
        binding.checkBoxLayout.setVisibility(View.GONE);

        binding.editText1.setEditText(address.getName());

        binding.editText2.setEditText(address.getMobile());

        binding.editText3.setEditText(address.getAddressPath());
        binding.editText3.setEditEnabled(false);

        binding.editText4.setEditText(address.getDetail());
    }

    @OnClick({R.id.region_layout})
    synchronized public void onRegionClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // The picker is created once and reused, with this activity as the callback that receives
        // the chosen region.
        if (addressPicker == null) {
            addressPicker = new AddressPickerFragment();
            addressPicker.callback = this;
        }

        addressPicker.show(getSupportFragmentManager());
    }

    @Override
    public final void onAddressSelected(AddressModel item) {
        // Only the region id path, path and coordinates are replaced here. Name, mobile and detail
        // come from the form at submit time.
        this.address.setConsigneeAddressIdPath(item.getConsigneeAddressIdPath());
        this.address.setConsigneeAddressPath(item.getConsigneeAddressPath());

        binding.editText3.setEditText(item.getAddressPath());

        this.address.setLon(item.getLon());
        this.address.setLat(item.getLat());
    }

    @OnClick({R.id.actionBtn})
    synchronized public void onClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // Checks stop at the first failure, in this order: name empty after trimming, name
        // rejected by isValidName, mobile empty, mobile rejected by isValidPhone (tested
        // untrimmed), region id path or path empty, detail empty, then detail length and content.
        String temp = binding.editText1.getText();
        if (temp.trim().isEmpty()) {
            AppUtils2.showToast(this, R.string.address_text30, Toast.LENGTH_SHORT);
            return;
        }
        if (!AppUtils.isValidName(temp.trim())) {
            AppUtils2.showToast(this, R.string.account_bind_text3, Toast.LENGTH_SHORT);
            return;
        }

        String mobile = binding.editText2.getText();
        if (mobile.trim().isEmpty()) {
            AppUtils2.showToast(this, R.string.address_text29, Toast.LENGTH_SHORT);
            return;
        }
        if (!AppUtils.isValidPhone(mobile)) {
            AppUtils2.showToast(this, R.string.login_toast9, Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(address.getConsigneeAddressPath()) || TextUtils.isEmpty(address.getConsigneeAddressIdPath())) {
            AppUtils2.showToast(this, R.string.address_toast6, Toast.LENGTH_SHORT);
            return;
        }

        String detail = binding.editText4.getText();
        if (detail.trim().isEmpty()) {
            AppUtils2.showToast(this, R.string.address_text12, Toast.LENGTH_SHORT);
            return;
        }

        // The length counts surrounding spaces: " abcd " has 6 characters and passes this test
        // although its trimmed text has 4. The trimmed text must also pass isNotTrivialPassword.
        if (detail.length() < 6 || !AppUtils.isNotTrivialPassword(detail.trim())) {
            AppUtils2.showToast(this, R.string.address_text13, Toast.LENGTH_SHORT);
            return;
        }

        // The untrimmed texts are stored and the alias is reset to empty. The same model object is
        // sent, including any region picked earlier.
        address.setName(temp);
        address.setMobile(mobile);
        address.setDetail(detail);
        address.setAlias("");
        viewModel.throttledRequest(RestRepository.saveAddress(address, false))
                .observe(this, new ActivityCallback(17, this, false));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        UiUtils.dismissLoading();

        // Closes the picker and drops the reference, so it is not kept past this activity.
        if (addressPicker != null) {
            addressPicker.dismiss();
            addressPicker = null;
        }
    }
}
