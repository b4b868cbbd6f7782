/*
 * Bottom dialog form for choosing whether to have an invoice, its type and its title, and for
 * entering a contact mobile and email. onViewReady binds the views, attaches
 * ReceiptFormClickListener instances and makes the title and registration inputs read-only. It
 * then sets the initial selection from hasInvoice and receipt before filling the fields.
 * updateReceiptFields mirrors receipt into the views by driving the mode-1 listener as if buttons
 * were tapped. With no receipt it falls back to an ordinary invoice with a personal title. The
 * submit listener reads receipt and the contact inputs back when the user confirms.
 */
package com.velromex.heybang.cate;

import com.velromex.heybang.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.dialog.BaseDialogFragment;
import com.library.glue.component.form.GlueEditView;
import com.velromex.heybang.framework.repository.model.ReceiptModel;

/**
 * 申请发票表单
 */
@SuppressLint("NonConstantResourceId")
public class ReceiptFormFragment extends BaseDialogFragment {

    // 发票类型面板、注册信息面板
    public LinearLayout typeContainer, titleContainer;
    // 个人抬头
    public GlueEditView personalTitleView;
    // 公司抬头
    public GlueEditView companyTitleView;
    // 纳税人识别号
    public GlueEditView taxpayerIdView;
    // 注册地址
    public GlueEditView registerAddressView;
    // 注册手机
    public GlueEditView registerMobileView;
    // 开户银行
    public GlueEditView registerBankView;
    // 银行账户
    public GlueEditView registerBankAccountView;
    // 联系电话
    public GlueEditView mobileView;
    // 邮箱
    public GlueEditView emailView;
    // 提交按钮
    public Button submitButton;
    // 普通发票按钮
    public Button ordinaryInvoiceButton;
    // 专用发票按钮
    public Button specialInvoiceButton;
    // 个人抬头按钮
    public Button personalTitleButton;
    // 公司抬头按钮
    public Button companyTitleButton;
    // 不需要发票按钮
    public Button noInvoiceButton;
    // 需要发票按钮
    public Button invoiceButton;

    // 当前发票信息
    public ReceiptModel receipt = null;
    // 是否有发票
    public boolean hasInvoice = false;

    // 订单回调
    public OnActionButtonClickListener listener = null;

    // 选项按钮点击监听器
    public final ReceiptFormClickListener ordinaryClickListener = new ReceiptFormClickListener(this, 0);
    // 切换选中状态
    public final ReceiptFormClickListener titleClickListener = new ReceiptFormClickListener(this, 1);
    // 提交监听器
    public final ReceiptFormClickListener submitClickListener = new ReceiptFormClickListener(this, 2);

    @Override
    public final int getLayoutRes() {
        return R.layout.cate_gravity_bottom;
    }

    /**
     * Applies a 0.75 height ratio each time the dialog starts, after the base class's own start
     * work.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // 设置高度比例
        setHeightRatio(getContext(), 0.75f);
    }

    @Override
    public final void onViewReady(View view) {
        // A null view leaves every view field null. updateReceiptFields then returns early through
        // its own guard.
        if (view == null) {
            return;
        }
        // 发票布局
        typeContainer = view.findViewById(R.id.invoice_container);
        // 注册信息布局
        titleContainer = view.findViewById(R.id.title_container);
        // 初始化全部字段输入框
        personalTitleView = view.findViewById(R.id.personal_title_input);
        companyTitleView = view.findViewById(R.id.company_title_input);
        taxpayerIdView = view.findViewById(R.id.taxpayer_id_input);
        registerAddressView = view.findViewById(R.id.register_address_input);
        registerMobileView = view.findViewById(R.id.register_mobile_input);
        registerBankView = view.findViewById(R.id.register_bank_input);
        registerBankAccountView = view.findViewById(R.id.register_bank_account_input);
        mobileView = view.findViewById(R.id.mobile_input);
        emailView = view.findViewById(R.id.email_input);
        // 提交按钮
        submitButton = view.findViewById(R.id.submit_btn);
        // 普票按钮
        ordinaryInvoiceButton = view.findViewById(R.id.ordinary_invoice);
        // 专票按钮
        specialInvoiceButton = view.findViewById(R.id.special_invoice);
        // 个人抬头按钮
        personalTitleButton = view.findViewById(R.id.personal_title);
        // 公司抬头按钮
        companyTitleButton = view.findViewById(R.id.company_title);
        // 不需要按钮
        noInvoiceButton = view.findViewById(R.id.no_invoice);
        // 需要按钮
        invoiceButton = view.findViewById(R.id.invoice);

        // 提交按钮
        submitButton.setOnClickListener(submitClickListener);
        // Submit uses mode 2 and no-invoice uses mode 1. The remaining five option buttons share
        // the mode-0 listener.
        noInvoiceButton.setOnClickListener(titleClickListener);
        ordinaryInvoiceButton.setOnClickListener(ordinaryClickListener);
        specialInvoiceButton.setOnClickListener(ordinaryClickListener);
        personalTitleButton.setOnClickListener(ordinaryClickListener);
        companyTitleButton.setOnClickListener(ordinaryClickListener);
        invoiceButton.setOnClickListener(ordinaryClickListener);

        // 按钮默认文字
        invoiceButton.setText(R.string.cate_receipt_yes_text);

        // 抬头及注册信息不可编辑
        personalTitleView.setEditEnabled(false);
        // These inputs are filled only through setEditText in updateReceiptFields, so editing is
        // switched off for all seven.
        companyTitleView.setEditEnabled(false);
        taxpayerIdView.setEditEnabled(false);
        registerAddressView.setEditEnabled(false);
        registerMobileView.setEditEnabled(false);
        registerBankView.setEditEnabled(false);
        registerBankAccountView.setEditEnabled(false);

        // Only mobile and email stay focusable, and those are the two fields the submit path
        // focuses on a validation error.
        personalTitleView.setFocusable(false);
        companyTitleView.setFocusable(false);
        taxpayerIdView.setFocusable(false);
        registerAddressView.setFocusable(false);
        registerMobileView.setFocusable(false);
        registerBankView.setFocusable(false);
        registerBankAccountView.setFocusable(false);

        // The mode-1 listener is called directly to set the starting state. The invoice branch
        // needs both hasInvoice and a receipt, and if either is missing the form defaults to no
        // invoice.
        if (hasInvoice && receipt != null) {
            // 需要发票
            titleClickListener.onSafeClick(invoiceButton);
        } else {
            // 默认不需要发票
            titleClickListener.onSafeClick(noInvoiceButton);
        }
        // Runs after the invoice/no-invoice choice because it touches only the type and title
        // buttons, so that choice is left intact.
        updateReceiptFields();

        // Mobile and email are filled here rather than in updateReceiptFields, and are cleared to
        // empty when there is no receipt.
        if (receipt != null) {
            mobileView.setEditText(receipt.getMobile());
            emailView.setEditText(receipt.getEmail());
        } else {
            mobileView.setEditText("");
            emailView.setEditText("");
        }
    }

    /**
     * Pushes receipt into the type and title buttons and the read-only inputs. Before onViewReady
     * has bound the views, it does nothing.
     */
    public final void updateReceiptFields() {
        // Only these three views are checked, because the other inputs are bound in the same
        // onViewReady call.
        if (personalTitleView == null || companyTitleView == null || taxpayerIdView == null) {
            return;
        }
        if (receipt != null) {
            // The title is set first and the type second, because a later special-invoice click
            // forces the company title. For a special invoice, a personal title is therefore
            // overridden.
            if (receipt.isTitleCompany()) {
                // 公司抬头
                titleClickListener.onSafeClick(companyTitleButton);
                personalTitleView.setEditText("");
                companyTitleView.setEditText(receipt.getReceiptTitle());
                taxpayerIdView.setEditText(receipt.getTaxpayerId());
            } else {
                // 个人抬头
                titleClickListener.onSafeClick(personalTitleButton);
                personalTitleView.setEditText(receipt.getReceiptTitle());
                companyTitleView.setEditText("");
                taxpayerIdView.setEditText("");
            }
            if (receipt.isSpecialInvoice()) {
                // 专用发票
                titleClickListener.onSafeClick(specialInvoiceButton);
                // Registration details are filled only for special invoices. For ordinary invoices
                // they are cleared, and the ordinary click hides their panel.
                registerAddressView.setEditText(receipt.getRegisterAddress());
                registerMobileView.setEditText(receipt.getRegisterMobile());
                registerBankView.setEditText(receipt.getRegisterBank());
                registerBankAccountView.setEditText(receipt.getRegisterBankAccount());
            } else {
                // 普通发票
                titleClickListener.onSafeClick(ordinaryInvoiceButton);
                registerAddressView.setEditText("");
                registerMobileView.setEditText("");
                registerBankView.setEditText("");
                registerBankAccountView.setEditText("");
            }
        } else {
            // 设置默认值
            titleClickListener.onSafeClick(ordinaryInvoiceButton);
            // Defaults are an ordinary invoice with a personal title, and every input blank.
            titleClickListener.onSafeClick(personalTitleButton);
            personalTitleView.setEditText("");
            companyTitleView.setEditText("");
            taxpayerIdView.setEditText("");
            registerAddressView.setEditText("");
            registerMobileView.setEditText("");
            registerBankView.setEditText("");
            registerBankAccountView.setEditText("");
        }
    }
}
