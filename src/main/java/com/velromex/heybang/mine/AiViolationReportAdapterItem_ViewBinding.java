/*
 * Injects the three TextViews of a report row into the item's fields and clears them again on
 * unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AiViolationReportAdapterItem_ViewBinding implements Unbinder {
    public AiViolationReportAdapterItem target;

    public AiViolationReportAdapterItem_ViewBinding(AiViolationReportAdapterItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or is not a TextView, and puts the
        // quoted field name into the exception message.
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    }

    @Override
    public final void unbind() {
        // target is set to null first, so a second call hits the null check and throws
        // IllegalStateException.
        AiViolationReportAdapterItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.itemTitle = null;
            target.itemText = null;
            target.itemTime = null;
        }
    }
}
