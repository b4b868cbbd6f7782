/*
 * Collects the details of an invoice request for one order and submits them. onBindCompleted reads
 * the order number and an optional existing receipt from intent extras. initViews and
 * onFirstResume use that receipt to pick the screen title and, when the receipt is not completed
 * or not invoiced, to preselect the toggle buttons and prefill the fields. All four toggle buttons
 * share one click router, and onFirstResume calls its onSafeClick to set the starting selection.
 * The action button checks the fields in a fixed order and stops at the first failure with a
 * toast; when every check passes it builds a new ReceiptModel and hands it to submitReceipt, which
 * sends it through the view model's throttled request.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.FormItemsBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;

import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.ReceiptModel;

import java.util.HashMap;
import app.util3.AppUtils2;

@SuppressLint("NonConstantResourceId")
public class ReceiptApplyActivity extends BaseActivity<FormItemsBinding> {

    public static final int DEFAULT_TYPE;

    /**
     * Order number from the intent extra param1; submitReceipt sends it as orderSn.
     */
    public String orderSn = null;
    /**
     * Existing receipt from extra param2, or null. When it is present and not completed or not
     * invoiced, the form opens in edit mode with its values filled in.
     */
    public ReceiptModel receiptModel = null;


    /**
     * Set in onPostInit. submitReceipt reads its api and sends the request through it, so it must
     * be set before the action button is used.
     */
    public MallRepositoryHolder viewModel = null;


    /**
     * One listener shared by all four toggle buttons. onFirstResume also calls its onSafeClick
     * directly to set the initial selection.
     */
    public final ClickRouter clickListener = new ClickRouter(this, 15);

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MallRepositoryHolder.class);

        // The buttons work as two pairs. itemBtn11/itemBtn12 choose ordinary or special invoice,
        // and itemBtn21/itemBtn22 choose personal or company title. Both onFirstResume and the
        // submit checks read them this way.
        binding.itemBtn11.setOnClickListener(clickListener);
        binding.itemBtn12.setOnClickListener(clickListener);
        binding.itemBtn21.setOnClickListener(clickListener);
        binding.itemBtn22.setOnClickListener(clickListener);
    }

    @Override
    public final void onBindCompleted() {
        // Both extras are cast directly, so an extra of another type throws ClassCastException
        // here.
        orderSn = (String) getIntentSerializable("param1");
        receiptModel = (ReceiptModel) getIntentSerializable("param2");
    }

    @Override
    public final void onFirstResume() {
        // Edit mode applies only to a receipt that is not completed or not invoiced. Every other
        // case, including a null receipt, falls to the defaults of ordinary invoice and personal
        // title.
        if (receiptModel != null && (receiptModel.isNotCompleted() || receiptModel.isNotInvoiced())) {
            if (receiptModel.isTitleCompany()) {
                // A company title goes into itemEdit2, with the taxpayer id in itemEdit3, and the
                // personal title field itemEdit1 is cleared. The personal branch does the reverse.
                clickListener.onSafeClick(binding.itemBtn22);
                binding.itemEdit1.setEditText("");
                binding.itemEdit2.setEditText(receiptModel.getReceiptTitle());
                binding.itemEdit3.setEditText(receiptModel.getTaxpayerId());
            } else {
                clickListener.onSafeClick(binding.itemBtn21);
                binding.itemEdit1.setEditText(receiptModel.getReceiptTitle());
                binding.itemEdit2.setEditText("");
                binding.itemEdit3.setEditText("");
            }
            // Register address, phone, bank and account fill itemEdit4 to itemEdit7 only for a
            // special invoice; otherwise those fields are emptied.
            if (receiptModel.isSpecialInvoice()) {
                clickListener.onSafeClick(binding.itemBtn12);
                binding.itemEdit4.setEditText(receiptModel.getRegisterAddress());
                binding.itemEdit5.setEditText(receiptModel.getRegisterMobile());
                binding.itemEdit6.setEditText(receiptModel.getRegisterBank());
                binding.itemEdit7.setEditText(receiptModel.getRegisterBankAccount());
            } else {
                clickListener.onSafeClick(binding.itemBtn11);
                binding.itemEdit4.setEditText("");
                binding.itemEdit5.setEditText("");
                binding.itemEdit6.setEditText("");
                binding.itemEdit7.setEditText("");
            }
            // Contact phone and email are prefilled whatever the invoice and title type.
            binding.itemEdit8.setEditText(receiptModel.getMobile());
            binding.itemEdit9.setEditText(receiptModel.getEmail());
        } else {
            // Clicking the first button of each pair selects ordinary invoice with a personal
            // title for a new request.
            clickListener.onSafeClick(binding.itemBtn11);
            clickListener.onSafeClick(binding.itemBtn21);
        }
    }

    @Override
    public final void initViews() {
        // Uses the same condition as onFirstResume, so the title matches whether or not the form
        // was prefilled.
        if (receiptModel != null && (receiptModel.isNotCompleted() || receiptModel.isNotInvoiced())) {
            setTitleRes(2131955211);
        } else {
            setTitleRes(2131955210);
        }
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        // Repeated taps inside the fast-click window return before anything is built or sent.
        if (AppUtils.isFastClick()) return;
        ReceiptModel model = new ReceiptModel();
        // whether the company title fields and the register info fields must be validated
        boolean needsCompanyTitle;
        boolean needsRegisterInfo;
        // For an ordinary invoice with the personal button visible and selected, only itemEdit1 is
        // checked. If that button is hidden or not selected, the company title and taxpayer id are
        // required instead. A special invoice always requires both the company title and the
        // register information.
        if (binding.itemBtn11.isSelected()) {
            model.setReceiptType("ORDINARY_INVOICE");
            if (binding.itemBtn21.getVisibility() != View.VISIBLE || !binding.itemBtn21.isSelected()) {
                needsRegisterInfo = false;
                needsCompanyTitle = true;
            } else {
                String receiptTitle = binding.itemEdit1.getText().trim();
                // Each field is trimmed, then checked for empty, then for a minimum length. For
                // example, a personal title of "A" passes the empty check but fails length < 2.
                if (receiptTitle.isEmpty()) {
                    AppUtils2.showToast(this, 2131954819, Toast.LENGTH_SHORT);
                    binding.itemEdit1.showError();
                    return;
                }
                if (receiptTitle.length() < 2) {
                    AppUtils2.showToast(this, 2131954820, Toast.LENGTH_SHORT);
                    binding.itemEdit1.showError();
                    return;
                }
                model.setTitleType("PERSONAL");
                model.setReceiptTitle(receiptTitle);
                needsCompanyTitle = false;
                needsRegisterInfo = false;
            }
        } else {
            model.setReceiptType("SPECIAL_INVOICE");
            needsCompanyTitle = true;
            needsRegisterInfo = true;
        }
        if (needsCompanyTitle) {
            String companyTitle = binding.itemEdit2.getText().trim();
            if (companyTitle.isEmpty()) {
                AppUtils2.showToast(this, 2131955187, Toast.LENGTH_SHORT);
                binding.itemEdit2.showError();
                return;
            }
            if (companyTitle.length() < 2) {
                AppUtils2.showToast(this, 2131954821, Toast.LENGTH_SHORT);
                binding.itemEdit2.showError();
                return;
            }
            String taxpayerId = binding.itemEdit3.getText().trim();
            if (taxpayerId.isEmpty()) {
                AppUtils2.showToast(this, 2131955189, Toast.LENGTH_SHORT);
                binding.itemEdit3.showError();
                return;
            }
            // A taxpayer id needs at least 15 characters after trimming, so a 14-character id is
            // rejected.
            if (taxpayerId.length() < 15) {
                AppUtils2.showToast(this, 2131954822, Toast.LENGTH_SHORT);
                binding.itemEdit3.showError();
                return;
            }
            model.setTitleType("COMPANY");
            model.setReceiptTitle(companyTitle);
            model.setTaxpayerId(taxpayerId);
        }
        if (needsRegisterInfo) {
            String registerAddress = binding.itemEdit4.getText().trim();
            if (registerAddress.isEmpty()) {
                AppUtils2.showToast(this, 2131955191, Toast.LENGTH_SHORT);
                binding.itemEdit4.showError();
                return;
            }
            // A too-short address moves focus to the field rather than calling showError.
            if (registerAddress.length() < 3) {
                AppUtils2.showToast(this, 2131954823, Toast.LENGTH_SHORT);
                binding.itemEdit4.setFocusable(true);
                binding.itemEdit4.requestFocus();
                return;
            }
            String registerMobile = binding.itemEdit5.getText().trim();
            if (registerMobile.isEmpty()) {
                AppUtils2.showToast(this, 2131955194, Toast.LENGTH_SHORT);
                binding.itemEdit5.showError();
                return;
            }
            // Minimum lengths: register phone 8, bank 4, bank account 8.
            if (registerMobile.length() < 8) {
                AppUtils2.showToast(this, 2131954824, Toast.LENGTH_SHORT);
                binding.itemEdit5.showError();
                return;
            }
            String registerBank = binding.itemEdit6.getText().trim();
            if (registerBank.isEmpty()) {
                AppUtils2.showToast(this, 2131955196, Toast.LENGTH_SHORT);
                binding.itemEdit6.showError();
                return;
            }
            if (registerBank.length() < 4) {
                AppUtils2.showToast(this, 2131954825, Toast.LENGTH_SHORT);
                binding.itemEdit6.showError();
                return;
            }
            String registerBankAccount = binding.itemEdit7.getText().trim();
            if (registerBankAccount.isEmpty()) {
                AppUtils2.showToast(this, 2131955198, Toast.LENGTH_SHORT);
                binding.itemEdit7.showError();
                return;
            }
            if (registerBankAccount.length() < 8) {
                AppUtils2.showToast(this, 2131954827, Toast.LENGTH_SHORT);
                binding.itemEdit7.showError();
                return;
            }
            // The register values are copied into the model only after all four checks have
            // passed.
            model.setRegisterAddress(registerAddress);
            model.setRegisterMobile(registerMobile);
            model.setRegisterBank(registerBank);
            model.setRegisterBankAccount(registerBankAccount);
        }
        // Phone and email are required for every invoice type. Each is checked for empty first,
        // then with AppUtils.isValidPhone or isValidEmail.
        String mobile = binding.itemEdit8.getText().trim();
        if (mobile.isEmpty()) {
            AppUtils2.showToast(this, 2131955201, Toast.LENGTH_SHORT);
            binding.itemEdit8.showError();
            return;
        }
        if (!AppUtils.isValidPhone(mobile)) {
            AppUtils2.showToast(this, 2131954828, Toast.LENGTH_SHORT);
            binding.itemEdit8.showError();
            return;
        }
        String email = binding.itemEdit9.getText().trim();
        if (email.isEmpty()) {
            AppUtils2.showToast(this, 2131955203, Toast.LENGTH_SHORT);
            binding.itemEdit9.showError();
            return;
        }
        if (!AppUtils.isValidEmail(email)) {
            AppUtils2.showToast(this, 2131954829, Toast.LENGTH_SHORT);
            binding.itemEdit9.showError();
            return;
        }
        model.setMobile(mobile);
        model.setEmail(email);
        // Reached only when every check on the chosen path has passed.
        submitReceipt(model);
    }

    /**
     * Turns the validated model and the activity's order number into request parameters.
     */
    public final void submitReceipt(ReceiptModel model) {
        MallRepositoryHolder holder = viewModel;
        String sn = orderSn;
        // The map that paramsOf returns, given the order number under orderSn, is extended with
        // the fields below.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(holder.api, "orderSn", sn);
        map.put("receiptType", model.getReceiptType());
        map.put("titleType", model.getTitleType());
        map.put("receiptTitle", model.getReceiptTitle());
        // taxpayerId is sent only for a company title, and the four register fields only for a
        // special invoice. This matches the fields onActionBtnClicked filled in each case.
        if (model.isTitleCompany()) {
            map.put("taxpayerId", model.getTaxpayerId());
        }
        if (model.isSpecialInvoice()) {
            map.put("registerAddress", model.getRegisterAddress());
            map.put("registerMobile", model.getRegisterMobile());
            map.put("registerBank", model.getRegisterBank());
            map.put("registerBankAccount", model.getRegisterBankAccount());
        }
        map.put("mobile", model.getMobile());
        map.put("email", model.getEmail());
        // The server call is wrapped by throttledRequest, and its result is observed with this
        // activity as owner by an ActivityCallback created with code 15.
        holder.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/").saveTradeReceipt(map))
                .observe(this, new ActivityCallback(15, this, false));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears any loading indicator through UiUtils after the base teardown.
        UiUtils.dismissLoading();
    }

}
