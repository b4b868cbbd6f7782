/*
 * Connects the four TextView fields of a ChangeDrinksAdapterItem to views in a source view by id,
 * and clears them on unbind. A missing view or a view of the wrong type makes the constructor
 * fail. Unbinding is allowed once only.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ChangeDrinksAdapterItem_ViewBinding implements Unbinder {
  public ChangeDrinksAdapterItem target;

  public ChangeDrinksAdapterItem_ViewBinding(ChangeDrinksAdapterItem target,
      View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
  }

  @Override
  public final void unbind() {
    ChangeDrinksAdapterItem target = this.target;
    // A repeated unbind finds the target already null and throws instead of silently doing
    // nothing, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemText1 = null;
    target.itemText2 = null;
    target.itemStatus = null;
  }
}
