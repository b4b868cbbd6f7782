/*
 * Finds itemText in the row view and assigns it to the DistrictAdapterItem, failing if the id is
 * missing or is not a TextView; unbind nulls the field and the target, and it throws if called a
 * second time.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DistrictAdapterItem_ViewBinding implements Unbinder {

    public DistrictAdapterItem target;

    public DistrictAdapterItem_ViewBinding(DistrictAdapterItem target, View source) {
        this.target = target;

        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    }

    @Override
    public final void unbind() {
        DistrictAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemText = null;
    }
}
