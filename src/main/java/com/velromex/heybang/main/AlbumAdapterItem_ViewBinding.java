/*
 * Assigns AlbumAdapterItem's cover and badge views from an inflated cell and clears them on
 * unbind; it sets fields only and attaches no listeners.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.image.SquareImageView;
import com.velromex.heybang.R;

@UiThread
public class AlbumAdapterItem_ViewBinding implements Unbinder {
    public AlbumAdapterItem target;

    public AlbumAdapterItem_ViewBinding(AlbumAdapterItem target, View source) {
        this.target = target;
        // Both lookups throw on a missing id or a wrong view class, so the item's onUpdateViews
        // can use these fields without null checks.
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", SquareImageView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    }

    @Override
    public final void unbind() {
        AlbumAdapterItem target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemCover = null;
        target.itemText = null;
    }
}
