/*
 * Lets the user enter an invoice setting, checks it and sends it to the server. Four option
 * buttons pick the invoice kind and the title type. The action button runs onActionBtnClicked,
 * which checks the edit fields in a fixed order, fills a ReceiptModel and passes it to
 * submitReceipt. submitReceipt turns the model into a parameter map and sends it through the view
 * model's throttled request, with a CateTaskHandler observing the result. The view model is
 * obtained in onPostInit and must exist before any submit.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import binding.IncreaseMemberReceiptBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.ReceiptModel;

import java.util.HashMap;

@SuppressLint("NonConstantResourceId")
public class IncreaseMemberReceiptActivity extends BaseActivity<IncreaseMemberReceiptBinding> {

    /**
     * Null until onPostInit runs; submitReceipt dereferences it, so a submit before then throws
     * NullPointerException.
     */
    public MemberListViewModel viewModel = null;

    /**
     * One listener instance with kind 9 serves all four option buttons.
     */
    public final CateViewClickListener clickListener = new CateViewClickListener(this, 9);
    public static final int MODE_DEFAULT = 0x00;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MemberListViewModel.class);
        binding.itemBtn11.setOnClickListener(clickListener);
        binding.itemBtn12.setOnClickListener(clickListener);
        binding.itemBtn21.setOnClickListener(clickListener);
        binding.itemBtn22.setOnClickListener(clickListener);
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.receipt_setting_title);
        clickListener.bindView(binding.itemBtn11);
        clickListener.bindView(binding.itemBtn21);
    }

    /**
     * Sends the four base fields every time, adds taxpayerId only for a company title, and adds
     * the four register fields only for a special invoice.
     */
    public final void submitReceipt(ReceiptModel receiptModel) {
        final MemberListViewModel _viewModel = viewModel;
        // Starts from a parameter map built from the view model's api client; the receipt fields
        // are added on top of it.
        HashMap<String, Object> hashMap = cn.jpush.android.ab.ScreenHelpers.emptyParams(_viewModel.apiClient);
        hashMap.put("isDefault", receiptModel.isDefault());
        hashMap.put("receiptType", receiptModel.getReceiptType());
        hashMap.put("titleType", receiptModel.getTitleType());
        hashMap.put("receiptTitle", receiptModel.getReceiptTitle());
        if (receiptModel.isTitleCompany()) {
            hashMap.put("taxpayerId", receiptModel.getTaxpayerId());
        }
        if (receiptModel.isSpecialInvoice()) {
            hashMap.put("registerAddress", receiptModel.getRegisterAddress());
            hashMap.put("registerMobile", receiptModel.getRegisterMobile());
            hashMap.put("registerBank", receiptModel.getRegisterBank());
            hashMap.put("registerBankAccount", receiptModel.getRegisterBankAccount());
        }

        // The CateTaskHandler with kind 7 receives the result of the addReceipt call.
        _viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").addReceipt(hashMap))
                .observe(this, new CateTaskHandler(this, 7));
    }

    /**
     * A rapid repeat tap is dropped by the isFastClick check before any validation runs or any
     * message is shown.
     */
    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) return;

        // 位 1：校验企业抬头；位 2：校验专票注册信息
        int receiptKind = 0;
        // receiptKind ends as 0 for an ordinary invoice with a personal title, 1 for an ordinary
        // invoice with a company title, or 3 for a special invoice, which needs both the company
        // fields and the register fields.
        ReceiptModel receiptModel = new ReceiptModel();
        if (binding.itemBtn11.isSelected()/*普通发票*/) {
            receiptModel.setReceiptType("ORDINARY_INVOICE");
            // The personal title is read only when itemBtn21 is both visible and selected; a
            // hidden or unselected itemBtn21 falls through to the company-title checks.
            if (binding.itemBtn21.getVisibility() == View.VISIBLE &&
                    binding.itemBtn21.isSelected()) {
                String receiptTitle = binding.itemEdit1.getText().trim();
                if (receiptTitle.isEmpty()) {
                    AppUtils2.showToast(this, R.string.toast_receipt_personal_no_title, Toast.LENGTH_SHORT);
                    binding.itemEdit1.showError();
                    return;
                }
                // The minimum is 2 characters after trimming, so " A " trims to "A" and is
                // rejected with the title-error toast.
                if (receiptTitle.length() < 2) {
                    AppUtils2.showToast(this, R.string.toast_receipt_personal_title_error, Toast.LENGTH_SHORT);
                    binding.itemEdit1.showError();
                    return;
                }
                receiptModel.setTitleType("PERSONAL");
                receiptModel.setReceiptTitle(receiptTitle);
            } else {
                receiptKind = 1;
            }
        } else {
            // Any state where itemBtn11 is not selected counts as a special invoice; no title type
            // is set here because the company block below sets COMPANY.
            receiptKind = 3;
            receiptModel.setReceiptType("SPECIAL_INVOICE");
        }
        // Each check returns on its first failure, showing a toast and marking only that field, so
        // later fields are not checked until earlier ones pass.
        if ((receiptKind & 1) == 1) {
            String receiptTitle = binding.itemEdit2.getText().trim();
            if (receiptTitle.isEmpty()) {
                AppUtils2.showToast(this, R.string.toast_receipt_no_title, Toast.LENGTH_SHORT);
                binding.itemEdit2.showError();
                return;
            }
            if (receiptTitle.length() < 2) {
                AppUtils2.showToast(this, R.string.toast_receipt_title_error, Toast.LENGTH_SHORT);
                binding.itemEdit2.showError();
                return;
            }
            String taxNumber = binding.itemEdit3.getText().trim();
            if (taxNumber.isEmpty()) {
                AppUtils2.showToast(this, R.string.toast_receipt_no_tax_number, Toast.LENGTH_SHORT);
                binding.itemEdit3.showError();
                return;
            }
            // A tax number shorter than 15 trimmed characters is rejected; length is the only
            // format rule applied.
            if (taxNumber.length() < 15) {
                AppUtils2.showToast(this, R.string.toast_receipt_tax_number_error, Toast.LENGTH_SHORT);
                binding.itemEdit3.showError();
                return;
            }
            receiptModel.setTitleType("COMPANY");
            receiptModel.setReceiptTitle(receiptTitle);
            receiptModel.setTaxpayerId(taxNumber);
        }
        // Minimum trimmed lengths in this block are 3 for the address, 8 for the mobile number, 4
        // for the bank and 8 for the account.
        if ((receiptKind & 2) == 2) {
            String registerAddress = binding.itemEdit4.getText().trim();
            if (registerAddress.isEmpty()) {
                AppUtils2.showToast(this, R.string.toast_receipt_no_register_address, Toast.LENGTH_SHORT);
                binding.itemEdit4.showError();
                return;
            }
            if (registerAddress.length() < 3) {
                AppUtils2.showToast(this, R.string.toast_receipt_address_error, Toast.LENGTH_SHORT);
                binding.itemEdit4.showError();
                return;
            }
            String registerMobile = binding.itemEdit5.getText().trim();
            if (registerMobile.isEmpty()) {
                AppUtils2.showToast(this, R.string.toast_receipt_no_register_mobile, Toast.LENGTH_SHORT);
                binding.itemEdit5.showError();
                return;
            }
            if (registerMobile.length() < 8) {
                AppUtils2.showToast(this, R.string.toast_receipt_mobile_error, Toast.LENGTH_SHORT);
                binding.itemEdit5.showError();
                return;
            }
            String registerBank = binding.itemEdit6.getText().trim();
            if (registerBank.isEmpty()) {
                AppUtils2.showToast(this, R.string.toast_receipt_no_register_bank, Toast.LENGTH_SHORT);
                binding.itemEdit6.showError();
                return;
            }
            if (registerBank.length() < 4) {
                AppUtils2.showToast(this, R.string.toast_receipt_bank_error, Toast.LENGTH_SHORT);
                binding.itemEdit6.showError();
                return;
            }
            String bankAccount = binding.itemEdit7.getText().trim();
            if (bankAccount.isEmpty()) {
                AppUtils2.showToast(this, R.string.toast_receipt_no_bank_account, Toast.LENGTH_SHORT);
                binding.itemEdit7.showError();
                return;
            }
            if (bankAccount.length() < 8) {
                AppUtils2.showToast(this, R.string.toast_receipt_account_error, Toast.LENGTH_SHORT);
                binding.itemEdit7.showError();
                return;
            }
            receiptModel.setRegisterAddress(registerAddress);
            receiptModel.setRegisterMobile(registerMobile);
            receiptModel.setRegisterBank(registerBank);
            receiptModel.setRegisterBankAccount(bankAccount);
        }
        // Reached only when every check for the chosen kind has passed.
        submitReceipt(receiptModel);
    }

    /**
     * Dismisses the loading indicator when the screen is destroyed, so it does not stay up after
     * the activity is gone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }
}
