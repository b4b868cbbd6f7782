/*
 * Binds and releases CityAdapterItem's text view. The constructor looks up itemText in the source
 * view and fails if it is missing or of the wrong type, and unbind clears it again.
 */
package com.velromex.heybang.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CityAdapterItem_ViewBinding implements Unbinder {

    public CityAdapterItem target;

    public CityAdapterItem_ViewBinding(final CityAdapterItem target, final View source) {
        this.target = target;
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    }

    @Override
    public final void unbind() {
        final CityAdapterItem target = this.target;
        // The first unbind nulls target, so a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.itemText = null;
        }
    }
}
