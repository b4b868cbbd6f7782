package com.velromex.heybang.drinks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ReceiveDrinksActivityBak_ViewBinding implements Unbinder {
    private boolean unbound;

    public ReceiveDrinksActivityBak_ViewBinding(ReceiveDrinksActivityBak target, View source) {
        // The listeners get codes 4 and 5 and no reference to the target. Nothing is kept, so
        // unbind has nothing to clear.
        Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'")
                .setOnClickListener(new DrinksClickListener(4));
        Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'")
                .setOnClickListener(new DrinksClickListener(5));
    }

    @Override
    public final void unbind() {
        // With no references stored, there is nothing to clear; only a repeated unbind throws.
        if (unbound) throw new IllegalStateException("Bindings already cleared.");
        unbound = true;
    }
}
