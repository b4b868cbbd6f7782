/*
 * Payment-method picker dialog that binds five sections and marks the one matching payType with an
 * icon. Every section's clicks go to one shared listener. payType has to be set before the view is
 * ready; null or unrecognised values fall back to the Alipay section and store ALIPAY.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;

import app.dialog.BaseDialogFragment;

import com.library.glue.component.section.GlueNavigationSection;
import com.velromex.heybang.R;

@SuppressLint("NonConstantResourceId")
public class PaymentMethodFragment extends BaseDialogFragment {
    public GlueNavigationSection alipaySection;

    public GlueNavigationSection wechatSection;

    public GlueNavigationSection bankTransferSection;

    public GlueNavigationSection walletSection;

    public GlueNavigationSection unionPaySection;

    /**
     * Read in onViewReady to choose the marked section, and may be overwritten there.
     */
    public String payType;

    /**
     * A single listener with selector 5 serves all five sections and receives this fragment.
     */
    public final CateViewClickListener itemClickListener;

    public PaymentMethodFragment() {
        this.payType = null;
        this.itemClickListener = new CateViewClickListener(this, 5);
    }

    @Override
    public final int getLayoutRes() {
        return 2131558809;
    }

    @Override
    public final void onViewReady(View rootView) {
        // With a null root nothing is bound, and the section fields stay null.
        if (rootView != null) {
            this.alipaySection = rootView.findViewById(R.id.alipaySection);
            this.wechatSection = rootView.findViewById(R.id.wxChatPaySection);
            this.bankTransferSection = rootView.findViewById(R.id.bankTransferSection);
            this.walletSection = rootView.findViewById(R.id.walletSection);
            this.unionPaySection = rootView.findViewById(R.id.unionPaySection);
            // For example, WECHAT marks the WeChat section, while null or CARD marks Alipay and
            // stores ALIPAY. After a non-null root, payType therefore always holds a value.
            if ("UNION_PAY".equals(this.payType)) {
                this.unionPaySection.setRIcon(2131231279);
            } else if ("WALLET".equals(this.payType)) {
                this.walletSection.setRIcon(2131231279);
            } else if ("BANK_TRANSFER".equals(this.payType)) {
                this.bankTransferSection.setRIcon(2131231279);
            } else if ("WECHAT".equals(this.payType)) {
                this.wechatSection.setRIcon(2131231279);
            } else{
                this.alipaySection.setRIcon(2131231279);
                this.payType = "ALIPAY";
            }
            this.alipaySection.setOnClickListener(this.itemClickListener);
            this.wechatSection.setOnClickListener(this.itemClickListener);
            this.bankTransferSection.setOnClickListener(this.itemClickListener);
            this.walletSection.setOnClickListener(this.itemClickListener);
            this.unionPaySection.setOnClickListener(this.itemClickListener);
        }
    }

}
