/*
 * Handles clicks inside ReceiptEditDialog, either by toggling its invoice option buttons and field
 * visibility or by checking the entered fields and passing the result on. The kind given at
 * construction picks the mode: 0 reacts to the option buttons by view id, and any other value acts
 * as the dialog's submit action. Submitting reads the dialog's button selection states and checks
 * each required text field in a fixed order. It stops at the first failure with a toast and focus
 * on that field, and otherwise builds a ReceiptModel and hands it to
 * OrderPaymentActivity.applyReceipt. With no callback set, submitting only dismisses the dialog.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.Toast;

import app.helper.AppUtils;
import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.repository.model.ReceiptModel;

/**
 * 发票信息单击事件
 */
public final class InvoiceClickListener extends DebouncedClickListener {
    /**
     * Selects the behaviour of onSafeClick: 0 for the option buttons, any other value for submit;
     * it is fixed for the life of the listener.
     */
    public final int kind;
    /**
     * Dialog whose buttons, edit fields and layouts are read and changed here; the selection state
     * written in the kind 0 branch is exactly what the submit branch later reads.
     */
    public final ReceiptEditDialog owner;

    public InvoiceClickListener(ReceiptEditDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSafeClick(View view) {
        ReceiptEditDialog dlg = owner;
        // Only kind 0 is matched; every other kind falls to default.
        switch (kind) {
            case 0: {
                // Buttons are told apart by view id; an id not listed below changes nothing.
                int id = view.getId();
                if (id == R.id.type_ordinary) {
                    // The ordinary/electronic and noSpecial/special pairs are each kept as an
                    // exclusive selection by setting both buttons of the pair in every branch.
                    AppUtils.setButtonSelected(dlg.ordinaryTypeButton, true);
                    AppUtils.setButtonSelected(dlg.electronicTypeButton, false);
                    dlg.layoutReceiptType.setVisibility(View.GONE);  // 隐藏发票管理
                } else if (id == R.id.type_electronic) {
                    AppUtils.setButtonSelected(dlg.ordinaryTypeButton, false);
                    AppUtils.setButtonSelected(dlg.electronicTypeButton, true);
                    dlg.layoutReceiptType.setVisibility(View.VISIBLE); // 显示发票管理
                } else if (id == R.id.type_no) {
                    AppUtils.setButtonSelected(dlg.noSpecialButton, true);
                    AppUtils.setButtonSelected(dlg.specialButton, false);
                    // personalButton is hidden only by the type_yes branch; bringing it back
                    // unselected leaves companyButton selected, so the company fields that
                    // type_yes showed stay in step with the selection.
                    if (dlg.personalButton.getVisibility() == View.GONE) {
                        AppUtils.setButtonSelected(dlg.personalButton, false);
                        dlg.personalButton.setVisibility(View.VISIBLE);
                    }
                    dlg.layoutReceiptInfo.setVisibility(View.GONE);   // 隐藏发票信息
                } else if (id == R.id.type_yes) {
                    AppUtils.setButtonSelected(dlg.noSpecialButton, false);
                    AppUtils.setButtonSelected(dlg.specialButton, true);
                    // Choosing type_yes forces a company title: personal is deselected and hidden,
                    // company is selected, and the company fields replace titleEdit.
                    AppUtils.setButtonSelected(dlg.personalButton, false);  // 只能是公司抬头
                    AppUtils.setButtonSelected(dlg.companyButton, true);
                    dlg.personalButton.setVisibility(View.GONE);
                    dlg.titleEdit.setVisibility(View.GONE);
                    dlg.taxNoEdit.setVisibility(View.VISIBLE);
                    dlg.taxpayerIdEdit.setVisibility(View.VISIBLE);
                    dlg.layoutReceiptInfo.setVisibility(View.VISIBLE); // 显示发票信息
                } else if (id == R.id.type_person) {
                    // Switching title swaps titleEdit for the pair taxNoEdit and taxpayerIdEdit,
                    // which the submit branch reads for a personal or a company title
                    // respectively.
                    AppUtils.setButtonSelected(dlg.personalButton, true);
                    AppUtils.setButtonSelected(dlg.companyButton, false);
                    dlg.titleEdit.setVisibility(View.VISIBLE);
                    dlg.taxNoEdit.setVisibility(View.GONE);
                    dlg.taxpayerIdEdit.setVisibility(View.GONE);
                } else if (id == R.id.type_company) {
                    AppUtils.setButtonSelected(dlg.personalButton, false);
                    AppUtils.setButtonSelected(dlg.companyButton, true);
                    dlg.titleEdit.setVisibility(View.GONE);
                    dlg.taxNoEdit.setVisibility(View.VISIBLE);
                    dlg.taxpayerIdEdit.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                // Without a callback the submit acts as cancel and only dismisses the dialog.
                if (dlg.callback != null) {
                    // An ordinary type selection skips all checks and passes null as the receipt.
                    if (dlg.ordinaryTypeButton.isSelected()) {
                        ((OrderPaymentActivity) dlg.callback).applyReceipt(null);
                    } else {
                        ReceiptModel receipt = new ReceiptModel();
                        // validate1 starts true, so the company checks run unless a valid personal
                        // title clears it; validate2 turns on only for the special invoice.
                        // Example: with special selected, both flags are true, so the taxNoEdit,
                        // taxpayerIdEdit and the four address and bank fields are all checked.
                        // With noSpecial and a visible, selected personal button, a title of two
                        // letters passes, sets PERSONAL and skips the company checks.
                        boolean validate1 = true, validate2 = false;
                        if (dlg.noSpecialButton.isSelected()) {
                            receipt.setReceiptType("ORDINARY_INVOICE");
                            // 个人抬头
                            if (dlg.personalButton.getVisibility() == View.VISIBLE && dlg.personalButton.isSelected()) {
                                // Fields are trimmed before checking, so input made only of spaces
                                // counts as empty.
                                String title = dlg.titleEdit.getText().trim();
                                if (title.isEmpty()) {
                                    // Each failed check returns before applyReceipt, leaving the
                                    // dialog open with focus on the field that failed.
                                    AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_error1, Toast.LENGTH_SHORT);
                                    dlg.titleEdit.requestInputFocus();
                                    return;
                                } else if (title.length() < 2) {
                                    AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_error2, Toast.LENGTH_SHORT);
                                    dlg.titleEdit.requestInputFocus();
                                    return;
                                } else {
                                    receipt.setTitleType("PERSONAL");
                                    receipt.setReceiptTitle(title);
                                    validate1 = false;
                                }
                            }
                        } else {
                            receipt.setReceiptType("SPECIAL_INVOICE");
                            validate2 = true;
                        }
                        // 公司抬头
                        if (validate1) {
                            // Minimum lengths after trimming are 2 for taxNoEdit and 15 for
                            // taxpayerIdEdit; a 14-character taxpayer id is rejected.
                            String taxNo = dlg.taxNoEdit.getText().trim();
                            if (taxNo.isEmpty()) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_error3, Toast.LENGTH_SHORT);
                                dlg.taxNoEdit.requestInputFocus();
                                return;
                            } else if (taxNo.length() < 2) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_error4, Toast.LENGTH_SHORT);
                                dlg.taxNoEdit.requestInputFocus();
                                return;
                            }
                            String taxpayerId = dlg.taxpayerIdEdit.getText().trim();
                            if (taxpayerId.isEmpty()) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_error5, Toast.LENGTH_SHORT);
                                dlg.taxpayerIdEdit.requestInputFocus();
                                return;
                            } else if (taxpayerId.length() < 15) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_error6, Toast.LENGTH_SHORT);
                                dlg.taxpayerIdEdit.requestInputFocus();
                                return;
                            } else {
                                // Company fields are written only after both checks pass, and the
                                // receipt title is taken from taxNoEdit.
                                receipt.setTitleType("COMPANY");
                                receipt.setReceiptTitle(taxNo);
                                receipt.setTaxpayerId(taxpayerId);
                            }
                        }
                        // 特殊发票信息
                        if (validate2) {
                            // Special invoice data is checked in order: address at least 3,
                            // phoneEdit 8, bankEdit 4, bankAccountEdit 8. The four values are set
                            // on the receipt together, and only when all of them pass.
                            String address = dlg.addressEdit.getText().trim();
                            if (address.isEmpty()) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_error7, Toast.LENGTH_SHORT);
                                dlg.addressEdit.requestInputFocus();
                                return;
                            } else if (address.length() < 3) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_error8, Toast.LENGTH_SHORT);
                                dlg.addressEdit.requestInputFocus();
                                return;
                            }
                            String mobile2 = dlg.phoneEdit.getText().trim();
                            if (mobile2.isEmpty()) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_error9, Toast.LENGTH_SHORT);
                                dlg.phoneEdit.requestInputFocus();
                                return;
                            } else if (mobile2.length() < 8) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_errorA, Toast.LENGTH_SHORT);
                                dlg.phoneEdit.requestInputFocus();
                                return;
                            }
                            String bank = dlg.bankEdit.getText().trim();
                            if (bank.isEmpty()) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_errorB, Toast.LENGTH_SHORT);
                                dlg.bankEdit.requestInputFocus();
                                return;
                            } else if (bank.length() < 4) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_errorC, Toast.LENGTH_SHORT);
                                dlg.bankEdit.requestInputFocus();
                                return;
                            }
                            String bankAccount = dlg.bankAccountEdit.getText().trim();
                            if (bankAccount.isEmpty()) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_errorD, Toast.LENGTH_SHORT);
                                dlg.bankAccountEdit.requestInputFocus();
                                return;
                            } else if (bankAccount.length() < 8) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_errorE, Toast.LENGTH_SHORT);
                                dlg.bankAccountEdit.requestInputFocus();
                                return;
                            } else {
                                receipt.setRegisterAddress(address);
                                receipt.setRegisterMobile(mobile2);
                                receipt.setRegisterBank(bank);
                                receipt.setRegisterBankAccount(bankAccount);
                            }
                        }
                        // Contact mobile and email are required for every non-ordinary receipt,
                        // after the title and special checks. This part uses if/else instead of
                        // return with the same effect: applyReceipt runs only when both
                        // AppUtils.isValidPhone and AppUtils.isValidEmail accept.
                        String mobile1 = dlg.mobileEdit.getText().trim();
                        if (mobile1.isEmpty()) {
                            AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_errorF, Toast.LENGTH_SHORT);
                            dlg.mobileEdit.requestInputFocus();
                        } else if (AppUtils.isValidPhone(mobile1)) {
                            String email = dlg.emailEdit.getText().trim();
                            if (email.isEmpty()) {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_errorG, Toast.LENGTH_SHORT);
                                dlg.emailEdit.requestInputFocus();
                            } else if (AppUtils.isValidEmail(email)) {
                                // Mobile and email are the last fields set, so the receipt is
                                // complete when it is handed over.
                                receipt.setMobile(mobile1);
                                receipt.setEmail(email);
                                ((OrderPaymentActivity) dlg.callback).applyReceipt(receipt);
                            } else {
                                AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_errorJ, Toast.LENGTH_SHORT);
                                dlg.emailEdit.requestInputFocus();
                            }
                        } else {
                            AppUtils2.showToast(dlg.requireContext(), R.string.wares_coupon_errorH, Toast.LENGTH_SHORT);
                            dlg.mobileEdit.requestInputFocus();
                        }
                    }
                } else {
                    dlg.dismissSafely(); // 取消处理
                }
            }
        }
    }
}
