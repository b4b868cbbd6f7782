/*
 * Binds the square image and the icon of an AlbumSelectedAdapterItem row, and releases both on
 * unbind.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.image.SquareImageView;
import com.velromex.heybang.R;

public class AlbumSelectedAdapterItem_ViewBinding implements Unbinder {
    public AlbumSelectedAdapterItem target;

    @UiThread
    public AlbumSelectedAdapterItem_ViewBinding(AlbumSelectedAdapterItem target, View source) {
        this.target = target;

        // The image is looked up as SquareImageView to match the field type; a layout with a plain
        // ImageView under that id would throw here.
        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", SquareImageView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        AlbumSelectedAdapterItem target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Because target is cleared before the fields, a repeated call throws before it touches
        // anything.
        this.target = null;

        target.itemImg = null;
        target.itemIcon = null;
    }
}
