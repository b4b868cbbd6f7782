/*
 * Connects an OrderAdapterItem2 to its inflated row. The constructor looks up each of the 21 views
 * by resource id inside source and stores it in the matching package-private field; unbind later
 * clears them all. The lookups are required ones, so a layout that lacks one of these ids, or
 * holds a different view class there, makes construction fail rather than leave a null field. The
 * binding keeps a reference to the target until unbind, which can succeed only once.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.FlowLayout;
import com.velromex.heybang.R;

public class OrderAdapterItem2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
     */
    public OrderAdapterItem2 target;

    public OrderAdapterItem2_ViewBinding(OrderAdapterItem2 target, View source) {
        this.target = target;

        // Each string names the field for the failure message when the view is missing or of the
        // wrong class. The ids correspond one to one to the @BindView annotations in
        // OrderAdapterItem2.
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemSymbol = Utils.findRequiredViewAsType(source, R.id.itemSymbol, "field 'itemSymbol'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.itemWares = Utils.findRequiredViewAsType(source, R.id.itemWares, "field 'itemWares'", TextView.class);
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);
        // The layout must declare the glue library's FlowLayout at this id for the typed lookup to
        // pass.
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
        target.actionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
        target.itemPrice2 = Utils.findRequiredViewAsType(source, R.id.item_price_2, "field 'itemPrice2'", TextView.class);
        target.itemSub = Utils.findRequiredViewAsType(source, R.id.item_sub, "field 'itemSub'", ImageView.class);
        target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
        target.itemAdd = Utils.findRequiredViewAsType(source, R.id.item_add, "field 'itemAdd'", ImageView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
        target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text_1, "field 'itemText1'", TextView.class);
        target.itemText2 = Utils.findRequiredViewAsType(source, R.id.item_text_2, "field 'itemText2'", TextView.class);
        target.itemText3 = Utils.findRequiredViewAsType(source, R.id.item_text_3, "field 'itemText3'", TextView.class);
        target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.item_layout_2, "field 'itemLayout2'", LinearLayout.class);
        target.itemText4 = Utils.findRequiredViewAsType(source, R.id.item_text_4, "field 'itemText4'", TextView.class);
        target.itemText5 = Utils.findRequiredViewAsType(source, R.id.item_text_5, "field 'itemText5'", TextView.class);
        target.itemText6 = Utils.findRequiredViewAsType(source, R.id.item_text_6, "field 'itemText6'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The target is read into a local and the field cleared before the views, so a second call
        // hits the null check and throws IllegalStateException instead of clearing again.
        OrderAdapterItem2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the item's references to the row's view hierarchy; any
        // use of these fields after unbind sees null.
        target.itemCover = null;
        target.itemTitle = null;
        target.itemSymbol = null;
        target.itemPrice = null;
        target.itemWares = null;
        target.itemCount = null;
        target.flowLayout = null;
        target.actionLayout = null;
        target.itemPrice2 = null;
        target.itemSub = null;
        target.itemNum = null;
        target.itemAdd = null;
        target.itemText = null;
        target.itemLayout = null;
        target.itemText1 = null;
        target.itemText2 = null;
        target.itemText3 = null;
        target.itemLayout2 = null;
        target.itemText4 = null;
        target.itemText5 = null;
        target.itemText6 = null;
    }
}
