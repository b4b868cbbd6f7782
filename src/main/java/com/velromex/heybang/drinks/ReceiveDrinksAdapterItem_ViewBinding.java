/*
 * Looks up the six views of ReceiveDrinksAdapterItem, including the CardView that forms the
 * progress bar and its label, and assigns them to the item's fields; unbind clears them. Every
 * lookup is required, so a layout missing any id, or holding a view of another class, fails
 * binding instead of leaving a field null.
 */
package com.velromex.heybang.drinks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ReceiveDrinksAdapterItem_ViewBinding implements Unbinder {
    public ReceiveDrinksAdapterItem target;

    public ReceiveDrinksAdapterItem_ViewBinding(ReceiveDrinksAdapterItem target, View source) {
        this.target = target;

        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemProgress = Utils.findRequiredViewAsType(source, R.id.item_progress, "field 'itemProgress'", CardView.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
        target.itemBackground = Utils.findRequiredViewAsType(source, R.id.item_background, "field 'itemBackground'", ImageView.class);
        target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    }

    @Override
    public final void unbind() {
        // Throws on a second call; after the first call, the item no longer holds its views.
        ReceiveDrinksAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCover = null;
        target.itemName = null;
        target.itemProgress = null;
        target.progressText = null;
        target.itemBackground = null;
        target.itemImage = null;
    }
}
