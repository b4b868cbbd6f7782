/*
 * Binds all twenty-one view fields of an OrderPaymentAdapterItem2 to views found by id under a
 * source view, and clears them in unbind. onUpdateViews dereferences many of these fields, so it
 * needs this binding done first; unbind nulls the same fields and drops the target, so one
 * instance serves a single bind and unbind cycle.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.FlowLayout;

public class OrderPaymentAdapterItem2_ViewBinding implements Unbinder {
  public OrderPaymentAdapterItem2 target;

  public OrderPaymentAdapterItem2_ViewBinding(OrderPaymentAdapterItem2 target, View source) {
    // The target is kept so unbind can later clear the same fields.
    this.target = target;

    // Each call throws if the id is missing from source or the view found is not of the given
    // class, and the quoted field name goes into that error message, so a layout that drifts from
    // these ids fails here at construction rather than later in onUpdateViews.
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemSymbol = Utils.findRequiredViewAsType(source, R.id.itemSymbol, "field 'itemSymbol'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemWares = Utils.findRequiredViewAsType(source, R.id.itemWares, "field 'itemWares'", TextView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);
    // FlowLayout is checked as its own class, so the view under this id must be that component and
    // not a plain layout.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
    target.itemPrice2 = Utils.findRequiredViewAsType(source, R.id.itemPrice2, "field 'itemPrice2'", TextView.class);
    // Ids written with underscores, such as item_sub, still feed camel-case fields; each id and
    // field pair must be kept in step with the layout.
    target.itemSub = Utils.findRequiredViewAsType(source, R.id.item_sub, "field 'itemSub'", ImageView.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    target.itemAdd = Utils.findRequiredViewAsType(source, R.id.item_add, "field 'itemAdd'", ImageView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.item_text3, "field 'itemText3'", TextView.class);
    target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.itemLayout2, "field 'itemLayout2'", LinearLayout.class);
    target.itemText4 = Utils.findRequiredViewAsType(source, R.id.item_text4, "field 'itemText4'", TextView.class);
    target.itemText5 = Utils.findRequiredViewAsType(source, R.id.item_text5, "field 'itemText5'", TextView.class);
    target.itemText6 = Utils.findRequiredViewAsType(source, R.id.item_text6, "field 'itemText6'", TextView.class);
  }

  @Override
  public final void unbind() {
    OrderPaymentAdapterItem2 target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the item from holding the row's views; after this, onUpdateViews
    // would fail on the first field it reads.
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
