/*
 * Binds the cover, badge, duration row and duration text of an AlbumAdapterItem4 cell from its
 * inflated view, and releases them on unbind.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.image.SquareImageView;
import com.velromex.heybang.R;

@UiThread
public class AlbumAdapterItem4_ViewBinding implements Unbinder {
    public AlbumAdapterItem4 target;

    public AlbumAdapterItem4_ViewBinding(AlbumAdapterItem4 target, View source) {
        this.target = target;
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", SquareImageView.class);
        // itemText has to exist in the layout because AlbumAdapterItem4.onSetViews attaches a
        // click listener to it.
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
        target.itemDuration = Utils.findRequiredViewAsType(source, R.id.item_duration, "field 'itemDuration'", TextView.class);
    }

    @Override
    public final void unbind() {
        AlbumAdapterItem4 target = this.target;
        // Only one unbind is allowed: the first call clears target, and any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the item's references to the cell's views.
        target.itemCover = null;
        target.itemText = null;
        target.itemLayout = null;
        target.itemDuration = null;
    }
}
