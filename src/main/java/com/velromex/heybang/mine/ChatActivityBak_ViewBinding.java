/*
 * Attaches click listeners to five required views of a ChatActivityBak layout through
 * Utils.findRequiredView, which throws when a view id is absent; the target itself is not kept.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ChatActivityBak_ViewBinding implements Unbinder {
    private boolean unbound;

    public ChatActivityBak_ViewBinding(ChatActivityBak target, View source) {
        // Each view gets its own AddressPickListener numbered 14 to 18; the string names the
        // handler method for the error message findRequiredView gives.
        Utils.findRequiredView(source, R.id.contentLayout, "method 'onContentLayoutClicked'").setOnClickListener(new AddressPickListener(14));
        Utils.findRequiredView(source, R.id.itemLayout, "method 'onItemLayoutClicked'").setOnClickListener(new AddressPickListener(15));
        Utils.findRequiredView(source, R.id.itemIcon, "method 'onItemIconClicked'").setOnClickListener(new AddressPickListener(16));
        Utils.findRequiredView(source, R.id.itemAction, "method 'onItemActionClicked'").setOnClickListener(new AddressPickListener(17));
        Utils.findRequiredView(source, R.id.bottom_right_icon2, "method 'onBottomRIcon2Clicked'").setOnClickListener(new AddressPickListener(18));
    }

    @Override
    public final void unbind() {
        // With no references stored, there is nothing to clear; only a repeated unbind throws.
        if (unbound) throw new IllegalStateException("Bindings already cleared.");
        unbound = true;
    }
}
