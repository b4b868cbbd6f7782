/*
 * Assigns each view field of a WaresCouponAdapterItem1 by id from the source view, and clears the
 * fields on unbind. unbind is not final, so WaresCouponAdapterItem2_ViewBinding can clear its own
 * fields and then call it. The stored target is nulled first, so a repeated call throws.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WaresCouponAdapterItem1_ViewBinding implements Unbinder {

  public WaresCouponAdapterItem1 target;

  public WaresCouponAdapterItem1_ViewBinding(WaresCouponAdapterItem1 target, View source) {
    this.target = target;

    target.itemType = Utils
        .findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
    target.itemSymbol = Utils
        .findRequiredViewAsType(source, R.id.itemSymbol, "field 'itemSymbol'", TextView.class);
    target.itemPrice = Utils
        .findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemUnit = Utils
        .findRequiredViewAsType(source, R.id.item_unit, "field 'itemUnit'", TextView.class);
    target.itemTerms = Utils
        .findRequiredViewAsType(source, R.id.item_terms, "field 'itemTerms'", TextView.class);
    target.itemName = Utils
        .findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemExpiration = Utils
        .findRequiredViewAsType(source, R.id.item_expiration, "field 'itemExpiration'",
            TextView.class);
    target.itemExplain = Utils
        .findRequiredViewAsType(source, R.id.item_explain, "field 'itemExplain'", TextView.class);
    target.itemForward = Utils
        .findRequiredViewAsType(source, R.id.item_forward, "field 'itemForward'", ImageView.class);
    // itemLine is looked up without a type, so any View with the item_line id satisfies it.
    target.itemLine = Utils
        .findRequiredView(source, R.id.item_line, "field 'itemLine'");
    target.itemBtn = Utils
        .findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
  }

  @Override
  public void unbind() {
    WaresCouponAdapterItem1 target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The eleven fields nulled here match the eleven set in the constructor.
    target.itemType = null;
    target.itemSymbol = null;
    target.itemPrice = null;
    target.itemUnit = null;
    target.itemTerms = null;
    target.itemName = null;
    target.itemExpiration = null;
    target.itemExplain = null;
    target.itemForward = null;
    target.itemLine = null;
    target.itemBtn = null;
  }
}
