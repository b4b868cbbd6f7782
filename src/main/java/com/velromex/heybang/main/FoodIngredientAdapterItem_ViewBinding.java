/*
 * Connects FoodIngredientAdapterItem's view fields to the inflated row: the constructor looks up
 * each id in the source view and stores the view in the item, and unbind() clears the fields
 * again.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class FoodIngredientAdapterItem_ViewBinding implements Unbinder {
    public FoodIngredientAdapterItem item;

    public FoodIngredientAdapterItem_ViewBinding(FoodIngredientAdapterItem binding, View source) {
        // findRequiredViewAsType throws when an id is absent from the layout or names another view
        // type, so a layout mismatch fails here rather than on first use.
        this.item = binding;
        binding.itemDelete = Utils.findRequiredViewAsType(source, R.id.itemDelete, "field 'itemDelete'", ImageView.class);
        binding.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        binding.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    }

    public void unbind() {
        FoodIngredientAdapterItem foodItem = this.item;
        // A null item means unbind() has already run, so a second call throws.
        if (foodItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.item = null;
            foodItem.itemDelete = null;
            foodItem.itemTitle = null;
            foodItem.itemText = null;
        }
    }
}
