/*
 * Debounced click handler for the receipt form, with behaviour chosen by mode. Mode 0 rebuilds the
 * form's receipt from the current button states and inputs, keeping only the old id, and then
 * notifies the form's listener. Mode 1 switches button selection and panel visibility according to
 * the id of the tapped view. Any other mode validates the contact mobile and email and hands the
 * receipt, or null for no invoice, to the listener cast as CateOrderPaymentActivity. It dismisses
 * the form when no listener is set.
 */
package com.velromex.heybang.cate;

import com.velromex.heybang.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.helper.AppUtils;
import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;
import com.velromex.heybang.framework.repository.model.ReceiptModel;

public final class ReceiptFormClickListener extends DebouncedClickListener {

    public final int mode;
    /**
     * Shared form whose views and receipt every mode reads. Mode 0 replaces form.receipt, and the
     * submit path mutates it.
     */
    public final ReceiptFormFragment form;

    /**
     * @param mode 0: 同步表单到发票信息并回调  1: 切换按钮选中状态  其他: 校验并应用发票信息
     */
    public ReceiptFormClickListener(ReceiptFormFragment form, int mode) {
        this.mode = mode;
        this.form = form;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (mode) {
            case 0:
                // Nothing happens without a listener. With a listener but no receipt, the listener
                // is still notified, only without a rebuild.
                if (form.listener != null) {
                    if (form.receipt != null) {
                        // A fresh model replaces the old one, so only the id carries over and
                        // every other field is copied from the views.
                        final ReceiptModel receipt = new ReceiptModel();
                        receipt.setId(form.receipt.getId());
                        // A special invoice always gets a company title, whatever title button is
                        // selected. An ordinary invoice takes its title type from whether the
                        // company button is selected.
                        if (form.specialInvoiceButton.isSelected()) {
                            receipt.setTitleType("COMPANY");
                            receipt.setReceiptType("SPECIAL_INVOICE");
                        } else {
                            receipt.setReceiptType("ORDINARY_INVOICE");
                            receipt.setTitleType(form.companyTitleButton.isSelected()
                                    ? "COMPANY" :
                                    "PERSONAL");
                        }
                        // The title text comes from the view that matches the title type just set,
                        // so setTitleType must run before this line.
                        receipt.setReceiptTitle((receipt.isTitleCompany() ?
                                form.companyTitleView : form.personalTitleView).getText());
                        receipt.setTaxpayerId(form.taxpayerIdView.getText());
                        receipt.setRegisterAddress(form.registerAddressView.getText());
                        receipt.setRegisterMobile(form.registerMobileView.getText());
                        receipt.setRegisterBank(form.registerBankView.getText());
                        receipt.setRegisterBankAccount(form.registerBankAccountView.getText());
                        receipt.setMobile(form.mobileView.getText());
                        receipt.setEmail(form.emailView.getText());
                        form.receipt = receipt;
                    }
                    form.listener.onActionBtnClicked(view);
                }
                break;
            case 1:
                final int id;
                final ReceiptFormFragment form = this.form;
                // Each case selects one button of a pair and deselects the other. Ids that are not
                // listed do nothing.
                switch (id = view.getId()) {
                    case R.id.no_invoice:
                        // 不要发票
                        AppUtils.setButtonSelected(form.noInvoiceButton, true);
                        AppUtils.setButtonSelected(form.invoiceButton, false);
                        form.typeContainer.setVisibility(View.GONE);
                        break;
                    case R.id.ordinary_invoice:
                        // 普通发票
                        AppUtils.setButtonSelected(form.ordinaryInvoiceButton, true);
                        AppUtils.setButtonSelected(form.specialInvoiceButton, false);
                        form.personalTitleButton.setVisibility(View.VISIBLE);
                        // Choosing ordinary hides the registration panel and brings back the
                        // personal title button, but leaves the current title selection as it was.
                        form.titleContainer.setVisibility(View.GONE);
                        break;
                    case R.id.special_invoice:
                        // 增值税专用发票，只能是公司抬头
                        AppUtils.setButtonSelected(form.ordinaryInvoiceButton, false);
                        AppUtils.setButtonSelected(form.specialInvoiceButton, true);
                        AppUtils.setButtonSelected(form.personalTitleButton, false);
                        AppUtils.setButtonSelected(form.companyTitleButton, true);
                        form.personalTitleButton.setVisibility(View.GONE);
                        form.personalTitleView.setVisibility(View.GONE);
                        form.companyTitleView.setVisibility(View.VISIBLE);
                        form.taxpayerIdView.setVisibility(View.VISIBLE);
                        form.titleContainer.setVisibility(View.VISIBLE);
                        break;
                    case R.id.invoice:
                        // 发票
                        AppUtils.setButtonSelected(form.noInvoiceButton, false);
                        AppUtils.setButtonSelected(form.invoiceButton, true);
                        form.typeContainer.setVisibility(View.VISIBLE);
                        break;
                    case R.id.personal_title:
                        // 个人
                        AppUtils.setButtonSelected(form.personalTitleButton, true);
                        AppUtils.setButtonSelected(form.companyTitleButton, false);
                        form.personalTitleView.setVisibility(View.VISIBLE);
                        form.companyTitleView.setVisibility(View.GONE);
                        form.taxpayerIdView.setVisibility(View.GONE);
                        break;
                    case R.id.company_title:
                        // 公司
                        AppUtils.setButtonSelected(form.personalTitleButton, false);
                        AppUtils.setButtonSelected(form.companyTitleButton, true);
                        form.personalTitleView.setVisibility(View.GONE);
                        form.companyTitleView.setVisibility(View.VISIBLE);
                        form.taxpayerIdView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                break;
            default:
                final ReceiptFormFragment fragment = this.form;
                if (fragment.listener != null) {
                    // Checks run in order and stop at the first failure, focusing the field at
                    // fault. No invoice applies null straight away. Otherwise the form needs a
                    // receipt with a non-empty id, then a non-empty valid mobile, then a non-empty
                    // valid email.
                    if (fragment.noInvoiceButton.isSelected()) {
                        // 选择了不需要发票
                        ((CateOrderPaymentActivity) fragment.listener).applyReceipt(null);
                    } else if (fragment.receipt != null && !TextUtils.isEmpty(fragment.receipt.getId())) {
                        // Values are trimmed before they are checked, and the trimmed forms are
                        // the ones stored on the receipt.
                        final String mobile = fragment.mobileView.getText().trim();
                        if (mobile.isEmpty()) {
                            AppUtils2.showToast(fragment.getContext(), R.string.handler_receipt_device_required, Toast.LENGTH_SHORT);
                            fragment.mobileView.focusEditText();
                        } else if (!AppUtils.isValidPhone(mobile)) {
                            AppUtils2.showToast(fragment.getContext(), R.string.tips_invalid_mobile, Toast.LENGTH_SHORT);
                            fragment.mobileView.focusEditText();
                        } else {
                            final String email = fragment.emailView.getText().trim();
                            if (email.isEmpty()) {
                                AppUtils2.showToast(fragment.getContext(), R.string.handler_email_required, Toast.LENGTH_SHORT);
                                fragment.emailView.focusEditText();
                            } else if (!AppUtils.isValidEmail(email)) {
                                AppUtils2.showToast(fragment.getContext(), R.string.tips_invalid_email, Toast.LENGTH_SHORT);
                                fragment.emailView.focusEditText();
                            } else {
                                // Mobile and email are written only after both checks pass, and
                                // the receipt is then passed on. The listener must be a
                                // CateOrderPaymentActivity, or the cast throws ClassCastException.
                                fragment.receipt.setMobile(mobile);
                                fragment.receipt.setEmail(email);
                                ((CateOrderPaymentActivity) fragment.listener)
                                        .applyReceipt(fragment.receipt);
                            }
                        }
                    } else {
                        AppUtils2.showToast(fragment.getContext(), R.string.handler_receipt_required, Toast.LENGTH_SHORT);
                    }
                } else {
                    // With no listener there is nothing to submit to, so the form simply closes.
                    fragment.dismiss();
                }
                break;
        }
    }

    /** Applies this listener's action to a button as a tap would (the picked title's invoice button). */
    public final void bind(View view) {
        // Calls onSafeClick directly, so this listener's mode runs at once for the given view.
        onSafeClick(view);
    }
}
