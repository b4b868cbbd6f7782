/*
 * ButterKnife binder for TagAdapterItem. The constructor finds itemHead and itemText in the source
 * view and assigns them, throwing if either is missing or has the wrong type. unbind nulls both
 * fields, and calling it a second time throws IllegalStateException.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class TagAdapterItem_ViewBinding implements Unbinder {
    public TagAdapterItem target;

    public TagAdapterItem_ViewBinding(TagAdapterItem target, View source) {
        this.target = target;

        target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    }

    @Override
    public final void unbind() {
        TagAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemHead = null;
        target.itemText = null;
    }
}
