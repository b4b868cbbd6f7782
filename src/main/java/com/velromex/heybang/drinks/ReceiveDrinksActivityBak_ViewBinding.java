package com.velromex.heybang.drinks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ReceiveDrinksActivityBak_ViewBinding implements Unbinder {

    public ReceiveDrinksActivityBak_ViewBinding(ReceiveDrinksActivityBak target, View source) {
        // The listeners get codes 4 and 5 and no reference to the target. Nothing is kept, so
        // unbind always throws IllegalStateException.
        Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'")
                .setOnClickListener(new DrinksClickListener(4));
        Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'")
                .setOnClickListener(new DrinksClickListener(5));
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
