/*
 * Edits an existing invoice record passed in the intent under "param1". Four type buttons share
 * typeClickListener: itemBtn11 or itemBtn12 picks an ordinary or special invoice, and itemBtn21 or
 * itemBtn22 picks a personal or company title. initViews selects these buttons and fills seven
 * fields from the model. On submit, a new ReceiptModel is built from the selected buttons and
 * fields, and each required field is checked for emptiness and a minimum length. The first failure
 * shows a toast and focuses that field; otherwise the model is saved through throttledRequest,
 * with ResponseTask type 9 observing the result.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import binding.IncreaseMemberReceiptBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.io.Serializable;

@SuppressLint("NonConstantResourceId")
public class ReviseMemberReceiptActivity extends BaseActivity<IncreaseMemberReceiptBinding> {

    /**
     * Set from the passed model in initViews; when it is null or empty, submit is refused with a
     * warning toast.
     */
    public String receiptId = null;
    public ReceiptModel receipt = null;
    public MemberListViewModel viewModel = null;

    @Override public final void onPostInit() {
        this.viewModel = obtainViewModel(this, MemberListViewModel.class);
        binding.itemBtn11.setOnClickListener(typeClickListener);
        binding.itemBtn12.setOnClickListener(typeClickListener);
        binding.itemBtn21.setOnClickListener(typeClickListener);
        binding.itemBtn22.setOnClickListener(typeClickListener);
    }

    @Override public final void onBindCompleted() {
        Serializable serializable = (Serializable) getIntentSerializable("param1");
        this.receipt = (ReceiptModel) serializable;
    }

    @Override public final void initViews() {
        setTitleRes(2131952105);
        // A company title fills the company name and taxpayer id fields and clears the personal
        // name; otherwise only the personal name is filled.
        if (this.receipt != null) {
            this.receiptId = receipt.getId();
            if (receipt.isTitleCompany()) {
                typeClickListener.selectButton(binding.itemBtn22);
                binding.itemEdit1.setEditText("");
                binding.itemEdit2.setEditText(receipt.getReceiptTitle());
                binding.itemEdit3.setEditText(receipt.getTaxpayerId());
            } else {
                typeClickListener.selectButton(binding.itemBtn21);
                binding.itemEdit1.setEditText(receipt.getReceiptTitle());
                binding.itemEdit2.setEditText("");
                binding.itemEdit3.setEditText("");
            }
            // The four register fields are filled only for a special invoice and are cleared for
            // an ordinary one.
            if (receipt.isSpecialInvoice()) {
                typeClickListener.selectButton(binding.itemBtn12);
                binding.itemEdit4.setEditText(receipt.getRegisterAddress());
                binding.itemEdit5.setEditText(receipt.getRegisterMobile());
                binding.itemEdit6.setEditText(receipt.getRegisterBank());
                binding.itemEdit7.setEditText(receipt.getRegisterBankAccount());
            } else {
                typeClickListener.selectButton(binding.itemBtn11);
                binding.itemEdit4.setEditText("");
                binding.itemEdit5.setEditText("");
                binding.itemEdit6.setEditText("");
                binding.itemEdit7.setEditText("");
            }
        } else {
            // Without a passed model the defaults are ordinary and personal, but receiptId stays
            // null, so submit is refused.
            typeClickListener.selectButton(binding.itemBtn11);
            typeClickListener.selectButton(binding.itemBtn21);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.action_button) public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) return;
        if (TextUtils.isEmpty(receiptId)) {
            AppUtils.showWarningToast();
            return;
        }
        // A fresh model is sent instead of the loaded one. It carries only the fields of the
        // chosen types, plus the id set just before saving.
        ReceiptModel newReceipt = new ReceiptModel();
        boolean modifyPersonInvoice = false, modifySpecialInvoice = false;
        if (binding.itemBtn11.isSelected()) {
            newReceipt.setReceiptType("ORDINARY_INVOICE");
            // The personal branch needs itemBtn21 to be both visible and selected; a hidden or
            // unselected button sends an ordinary invoice through the company checks below.
            if (binding.itemBtn21.getVisibility() == View.VISIBLE && binding.itemBtn21.isSelected()) {
                modifyPersonInvoice = true;
                String nameStr = binding.itemEdit1.getText().trim();
                if (nameStr.isEmpty()) {
                    AppUtils.showToast(this, 2131954819, Toast.LENGTH_SHORT);
                    binding.itemEdit1.requestInputFocus();
                    return;
                }
                if (nameStr.length() < 2) {
                    AppUtils.showToast(this, 2131954820, Toast.LENGTH_SHORT);
                    binding.itemEdit1.requestInputFocus();
                    return;
                }
                newReceipt.setTitleType("PERSONAL");
                newReceipt.setReceiptTitle(nameStr);
            }
        } else {
            newReceipt.setReceiptType("SPECIAL_INVOICE");
            // A special invoice never takes the personal branch, so it needs a company title and
            // taxpayer id as well as the register fields.
            modifySpecialInvoice = true;
        }
        // every title that is not a personal one is checked as a company title
        if (!modifyPersonInvoice) {
            String compStr = binding.itemEdit2.getText().trim();
            if (compStr.isEmpty()) {
                AppUtils.showToast(this, 2131955187, Toast.LENGTH_SHORT);
                binding.itemEdit2.requestInputFocus();
                return;
            }
            if (compStr.length() < 2) {
                AppUtils.showToast(this, 2131954821, Toast.LENGTH_SHORT);
                binding.itemEdit2.requestInputFocus();
                return;
            }
            String taxpayerId = binding.itemEdit3.getText().trim();
            if (taxpayerId.isEmpty()) {
                AppUtils.showToast(this, 2131955189, Toast.LENGTH_SHORT);
                binding.itemEdit3.requestInputFocus();
                return;
            }
            // Only a lower bound applies here: a 14-character id fails, any id of 15 or more
            // characters passes, and there is no format check.
            if (taxpayerId.length() < 15) {
                AppUtils.showToast(this, 2131954822, Toast.LENGTH_SHORT);
                binding.itemEdit3.requestInputFocus();
                return;
            }
            newReceipt.setTitleType("COMPANY");
            newReceipt.setReceiptTitle(compStr);
            newReceipt.setTaxpayerId(taxpayerId);
        }
        if (modifySpecialInvoice) {
            String regNum = binding.itemEdit4.getText().trim();
            if (regNum.isEmpty()) {
                AppUtils.showToast(this, 2131955191, Toast.LENGTH_SHORT);
                binding.itemEdit4.requestInputFocus();
                return;
            }
            // The minimum trimmed lengths in this block are 3 for the register address, 8 for the
            // phone, 4 for the bank and 8 for the account.
            if (regNum.length() < 3) {
                AppUtils.showToast(this, 2131954823, Toast.LENGTH_SHORT);
                binding.itemEdit4.requestInputFocus();
                return;
            }
            String regPh = binding.itemEdit5.getText().trim();
            if (regPh.isEmpty()) {
                AppUtils.showToast(this, 2131955194, Toast.LENGTH_SHORT);
                binding.itemEdit5.requestInputFocus();
                return;
            }
            if (regPh.length() < 8) {
                AppUtils.showToast(this, 2131954824, Toast.LENGTH_SHORT);
                binding.itemEdit5.requestInputFocus();
                return;
            }
            String bankName = binding.itemEdit6.getText().trim();
            if (bankName.isEmpty()) {
                AppUtils.showToast(this, 2131955196, Toast.LENGTH_SHORT);
                binding.itemEdit6.requestInputFocus();
                return;
            }
            if (bankName.length() < 4) {
                AppUtils.showToast(this, 2131954825, Toast.LENGTH_SHORT);
                binding.itemEdit6.requestInputFocus();
                return;
            }
            String bankNum = binding.itemEdit7.getText().trim();
            if (bankNum.isEmpty()) {
                AppUtils.showToast(this, 2131955198, Toast.LENGTH_SHORT);
                binding.itemEdit7.requestInputFocus();
                return;
            }
            if (bankNum.length() < 8) {
                AppUtils.showToast(this, 2131954827, Toast.LENGTH_SHORT);
                binding.itemEdit7.requestInputFocus();
                return;
            }
            // Register fields are set only on special invoices, so an ordinary invoice is saved
            // without them.
            newReceipt.setRegisterAddress(regNum);
            newReceipt.setRegisterMobile(regPh);
            newReceipt.setRegisterBank(bankName);
            newReceipt.setRegisterBankAccount(bankNum);
        }
        newReceipt.setId(receiptId);
        // The new model is also handed to ResponseTask, so the result handler has the submitted
        // values.
        viewModel.throttledRequest(RestRepository.saveReceipt(newReceipt, false)).observe(this, new ResponseTask(this, 9, newReceipt));
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still showing when the screen goes away.
        UiUtils.dismissLoading();
    }

    public static final int DEFAULT = 0;
    /**
     * Field initializers run at construction, so this listener already exists when onPostInit
     * attaches it to the buttons.
     */
    public final CateViewClickListener typeClickListener = new CateViewClickListener(this, 12);
}
