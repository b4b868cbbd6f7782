/*
 * Wires clicks for a ConvenientLoginActivity view. The constructor finds two required views by id
 * and attaches MyWalletBakClickListener instances built with 5 and 6. No view references are
 * stored, so unbind only records that it ran.
 */
package com.velromex.heybang.test;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.MyWalletBakClickListener;

public class ConvenientLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the first unbind; a second call throws.
     */
    private boolean unbound;

    public ConvenientLoginActivity_ViewBinding(ConvenientLoginActivity convenientLoginActivity, View view) {
        // findRequiredView throws when the id is missing from the view tree and puts the quoted
        // description in the message.
        Utils.findRequiredView(view, R.id.btn_modifier, "method 'onViewClicked'").setOnClickListener(new MyWalletBakClickListener(5));
        Utils.findRequiredView(view, R.id.btn_action_dropdown, "method 'onBtnClicked'").setOnClickListener(new MyWalletBakClickListener(6));
    }

    @Override
    public final void unbind() {
        // With no references stored, there is nothing to clear; only a repeated unbind throws.
        if (unbound) throw new IllegalStateException("Bindings already cleared.");
        unbound = true;
    }
}
