/*
 * Attaches a MyWalletBakClickListener built with 7 to the required close button under the given
 * root view. No references are kept, so unbind only marks itself done and rejects a second call.
 */
package com.velromex.heybang.test;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.MyWalletBakClickListener;

public class DetailActivity_ViewBinding implements Unbinder {
    private boolean unbound;

    public DetailActivity_ViewBinding(DetailActivity detailActivity, View view) {
        Utils.findRequiredView(view, R.id.btn_close, "method 'onActionBtnClicked'").setOnClickListener(new MyWalletBakClickListener(7));
    }

    @Override
    public final void unbind() {
        // With no references stored, there is nothing to clear; only a repeated unbind throws.
        if (unbound) throw new IllegalStateException("Bindings already cleared.");
        unbound = true;
    }
}
