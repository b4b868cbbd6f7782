/*
 * Binds and releases the title view of a LogisticsAdapterItem. The constructor finds the required
 * view in the inflated source and assigns it to the target, and unbind clears both the target and
 * the view reference.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LogisticsAdapterItem_ViewBinding implements Unbinder {
    public LogisticsAdapterItem target;

    public LogisticsAdapterItem_ViewBinding(LogisticsAdapterItem target, View source) {
        this.target = target;
        target.itemTitle = Utils.findRequiredViewAsType(source, 2131362684, "field 'itemTitle'", TextView.class);
    }

    @Override
    public final void unbind() {
        LogisticsAdapterItem target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.itemTitle = null;
    }
}
