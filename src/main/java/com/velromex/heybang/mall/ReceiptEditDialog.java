/*
 * A dialog for entering invoice details. The user chooses a personal or company title, a special
 * or non-special invoice, and the ordinary or electronic type, and fills in the title, tax,
 * registration and contact fields. onViewReady finds the views, attaches one shared selection
 * listener to the six choice buttons and a submit listener to the confirm button, and then fills
 * the form from receipt. To pre-select choices it calls selectionListener.onSafeClick on the
 * buttons, so each choice goes through the same listener as a tap. receipt and showElectronic must
 * be set before onViewReady runs for the pre-fill to use them.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.library.glue.component.form.GlueEditView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.ReceiptModel;

import app.dialog.BaseDialogFragment;

@SuppressLint("NonConstantResourceId")
public class ReceiptEditDialog extends BaseDialogFragment {
    public Button confirmButton;
    public LinearLayout layoutReceiptType;
    public LinearLayout layoutReceiptInfo;
    public GlueEditView titleEdit;
    public GlueEditView taxNoEdit;
    public GlueEditView taxpayerIdEdit;
    public GlueEditView addressEdit;
    public GlueEditView phoneEdit;
    public GlueEditView bankEdit;
    public GlueEditView bankAccountEdit;
    public GlueEditView mobileEdit;
    public GlueEditView emailEdit;
    public Button noSpecialButton;
    public Button specialButton;
    public Button personalButton;
    public Button companyButton;
    public Button ordinaryTypeButton;
    public Button electronicTypeButton;

    /**
     * The receipt being edited. Null gives an empty form with the ordinary type, no special
     * invoice and a personal title.
     */
    public ReceiptModel receipt = null;
    /**
     * Electronic is pre-selected only when this is true and a receipt is given; otherwise ordinary
     * is pre-selected.
     */
    public boolean showElectronic = false;
    public MallTag callback = null;

    /**
     * Two instances of one listener class, told apart by mode: 0 for the choice buttons and 1 for
     * confirm. They are fields so onViewReady can call them directly to pre-select choices.
     */
    public final InvoiceClickListener selectionListener = new InvoiceClickListener(this,0);
    public final InvoiceClickListener submitListener = new InvoiceClickListener(this,1);

    @Override
    public final int getLayoutRes() {
        return 2131558869;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sets the width from requireContext() with a 0.75 factor each time the dialog starts.
        this.setWidthPercent(this.requireContext(), 0.75F);
    }

    @Override
    public final void onViewReady(View root) {
        // With a null root, no views are found and no listeners are attached.
        if (root == null) {
            return;
        }

        layoutReceiptType = root.findViewById(2131362584);
        layoutReceiptInfo = root.findViewById(2131362589);
        titleEdit = root.findViewById(2131362550);
        taxNoEdit = root.findViewById(2131362551);
        taxpayerIdEdit = root.findViewById(2131362552);
        addressEdit = root.findViewById(2131362553);
        phoneEdit = root.findViewById(2131362554);
        bankEdit = root.findViewById(2131362555);
        bankAccountEdit = root.findViewById(2131362556);
        mobileEdit = root.findViewById(2131362557);
        emailEdit = root.findViewById(2131362558);
        // Every button looked up here must exist in the layout, or the setOnClickListener calls
        // below throw.
        confirmButton = root.findViewById(R.id.dialog_edit_receipt_ok);
        noSpecialButton = root.findViewById(R.id.type_no);
        specialButton = root.findViewById(R.id.type_yes);
        personalButton = root.findViewById(R.id.type_person);
        companyButton = root.findViewById(R.id.type_company);
        ordinaryTypeButton = root.findViewById(R.id.type_ordinary);
        electronicTypeButton = root.findViewById(R.id.type_electronic);
        confirmButton.setOnClickListener(submitListener);
        noSpecialButton.setOnClickListener(selectionListener);
        specialButton.setOnClickListener(selectionListener);
        personalButton.setOnClickListener(selectionListener);
        companyButton.setOnClickListener(selectionListener);
        ordinaryTypeButton.setOnClickListener(selectionListener);
        electronicTypeButton.setOnClickListener(selectionListener);
        // The invoice type is chosen first, then the title and special choices. Each is applied
        // through onSafeClick before the matching text fields are filled.
        if (this.showElectronic && receipt != null) {
            selectionListener.onSafeClick(electronicTypeButton);
        } else {
            selectionListener.onSafeClick(ordinaryTypeButton);
        }

        if (receipt != null) {
            // A company title puts the receipt title into taxNoEdit and clears titleEdit; a
            // personal title does the reverse and clears both tax fields. For example, a company
            // receipt titled X shows X in the second field, not the first.
            if (receipt.isTitleCompany()) {
                selectionListener.onSafeClick(companyButton);
                titleEdit.setEditText("");
                taxNoEdit.setEditText(receipt.getReceiptTitle());
                taxpayerIdEdit.setEditText(receipt.getTaxpayerId());
            } else {
                selectionListener.onSafeClick(personalButton);
                titleEdit.setEditText(receipt.getReceiptTitle());
                taxNoEdit.setEditText("");
                taxpayerIdEdit.setEditText("");
            }

            // Registered address, phone, bank and account are filled only for a special invoice;
            // otherwise all four are cleared.
            if (receipt.isSpecialInvoice()) {
                selectionListener.onSafeClick(specialButton);
                addressEdit.setEditText(receipt.getRegisterAddress());
                phoneEdit.setEditText(receipt.getRegisterMobile());
                bankEdit.setEditText(receipt.getRegisterBank());
                bankAccountEdit.setEditText(receipt.getRegisterBankAccount());
            } else {
                selectionListener.onSafeClick(noSpecialButton);
                addressEdit.setEditText("");
                phoneEdit.setEditText("");
                bankEdit.setEditText("");
                bankAccountEdit.setEditText("");
            }
            // Mobile and email are filled whatever the title or invoice kind.
            mobileEdit.setEditText(receipt.getMobile());
            emailEdit.setEditText(receipt.getEmail());
        } else {
            // With no receipt, the no-special and personal choices are applied after the ordinary
            // type chosen above, and every field is emptied.
            selectionListener.onSafeClick(noSpecialButton);
            selectionListener.onSafeClick(personalButton);
            titleEdit.setEditText("");
            taxNoEdit.setEditText("");
            taxpayerIdEdit.setEditText("");
            addressEdit.setEditText("");
            phoneEdit.setEditText("");
            bankEdit.setEditText("");
            bankAccountEdit.setEditText("");
            mobileEdit.setEditText("");
            emailEdit.setEditText("");
        }
    }
}
