package com.velromex.heybang.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

/**
 * Sets the cover, title and text views on a WaresGuaranteeAdapterItem by looking each one up by id
 * in the row view and casting it to its type; a missing or mistyped view makes the lookup fail at
 * bind time. unbind sets the target and the three views to null, and a second unbind throws
 * IllegalStateException because target is already null.
 */
public class WaresGuaranteeAdapterItem_ViewBinding implements Unbinder
{
    public WaresGuaranteeAdapterItem target;

    public WaresGuaranteeAdapterItem_ViewBinding(WaresGuaranteeAdapterItem target, View source)
    {
        this.target = target;
        target.itemCover = Utils.findRequiredViewAsType(source,
                R.id.itemCover, "field 'itemCover'",
                ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source,
                R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    }

    @Override
    public void unbind()
    {
        WaresGuaranteeAdapterItem target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else
        {
            this.target = null;
            target.itemCover = null;
            target.itemTitle = null;
            target.itemText = null;
        }
    }
}
