/*
 * Looks up the five row views of a LogisticsCompanyAdapterItem inside its inflated layout and
 * stores them in the item's fields, then clears them again on unbind. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which throws if an id is missing or the view has another
 * type, and the quoted field name appears in that error.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class LogisticsCompanyAdapterItem_ViewBinding implements Unbinder {

    public LogisticsCompanyAdapterItem target;

    public LogisticsCompanyAdapterItem_ViewBinding(LogisticsCompanyAdapterItem target, View source) {
        this.target = target;

        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
        target.itemAction1 = Utils.findRequiredViewAsType(source, R.id.item_action_1, "field 'itemAction1'", TextView.class);
        target.itemAction2 = Utils.findRequiredViewAsType(source, R.id.item_action_2, "field 'itemAction2'", TextView.class);
    }

    @Override
    public final void unbind() {
        LogisticsCompanyAdapterItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because target is nulled first, a second unbind hits the IllegalStateException above
        // instead of clearing the fields twice.
        this.target = null;

        target.itemLayout = null;
        target.itemTitle = null;
        target.itemStatus = null;
        target.itemAction1 = null;
        target.itemAction2 = null;
    }

}
