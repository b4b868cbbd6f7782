/*
 * Connects a TabCateAdapterItem4 to the views of one inflated item layout. The constructor looks
 * up each required child view by resource id in source and stores it in the matching field of the
 * target, and unbind later nulls those same fields. The constructor must run before any of those
 * fields are read. unbind may be called only once per binding.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TabCateAdapterItem4_ViewBinding implements Unbinder {
   /**
    * Stays non-null from construction until unbind, which uses a null value here to detect a
    * second call.
    */
   public TabCateAdapterItem4 target;

   public TabCateAdapterItem4_ViewBinding(TabCateAdapterItem4 target, View source) {
      this.target = target;
      // Each lookup throws IllegalStateException, with the field name in its message, when source
      // has no view with that id or the view is not of the given class. A layout missing any of
      // these views therefore fails at bind time rather than on first use.
      target.itemLayout = Utils.findRequiredViewAsType(source, 2131362584, "field 'itemLayout'", LinearLayout.class);
      target.itemCover = Utils.findRequiredViewAsType(source, 2131362537, "field 'itemCover'", ImageView.class);
      target.itemFascia = Utils.findRequiredViewAsType(source, 2131362563, "field 'itemFascia'", ImageView.class);
      target.itemName = Utils.findRequiredViewAsType(source, 2131362604, "field 'itemName'", TextView.class);
      target.itemScope = Utils.findRequiredViewAsType(source, 2131362644, "field 'itemScope'", TextView.class);
      target.itemScore1 = Utils.findRequiredViewAsType(source, 2131362646, "field 'itemScore1'", ImageView.class);
      target.itemScore2 = Utils.findRequiredViewAsType(source, 2131362647, "field 'itemScore2'", ImageView.class);
      target.itemScore3 = Utils.findRequiredViewAsType(source, 2131362648, "field 'itemScore3'", ImageView.class);
      target.itemScore4 = Utils.findRequiredViewAsType(source, 2131362649, "field 'itemScore4'", ImageView.class);
      target.itemScore5 = Utils.findRequiredViewAsType(source, 2131362650, "field 'itemScore5'", ImageView.class);
      target.itemScore = Utils.findRequiredViewAsType(source, 2131362645, "field 'itemScore'", TextView.class);
      target.itemCount = Utils.findRequiredViewAsType(source, 2131362534, "field 'itemCount'", TextView.class);
      target.itemPrice = Utils.findRequiredViewAsType(source, 2131362627, "field 'itemPrice'", TextView.class);
      target.itemDesc = Utils.findRequiredViewAsType(source, 2131362543, "field 'itemDesc'", TextView.class);
      target.itemInterval = Utils.findRequiredViewAsType(source, 2131362582, "field 'itemInterval'", TextView.class);
      target.itemList = Utils.findRequiredViewAsType(source, 2131362598, "field 'itemList'", TextView.class);
      target.itemList2 = Utils.findRequiredViewAsType(source, 2131362599, "field 'itemList2'", TextView.class);
      target.itemCoupon = Utils.findRequiredViewAsType(source, 2131362536, "field 'itemCoupon'", TextView.class);
      target.itemMask = Utils.findRequiredViewAsType(source, 2131362600, "field 'itemMask'", RelativeLayout.class);
      target.itemTime = Utils.findRequiredViewAsType(source, 2131362681, "field 'itemTime'", TextView.class);
   }

   @Override
   public final void unbind() {
      // Copied to a local so the fields can still be cleared after this.target is set to null.
      TabCateAdapterItem4 target = this.target;
      if (target == null) {
         // A second unbind fails here because the first call already set target to null.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing target first puts the binding in its cleared state; the view fields below are
         // then nulled so the target no longer holds references to the views.
         this.target = null;
         target.itemLayout = null;
         target.itemCover = null;
         target.itemFascia = null;
         target.itemName = null;
         target.itemScope = null;
         target.itemScore1 = null;
         target.itemScore2 = null;
         target.itemScore3 = null;
         target.itemScore4 = null;
         target.itemScore5 = null;
         target.itemScore = null;
         target.itemCount = null;
         target.itemPrice = null;
         target.itemDesc = null;
         target.itemInterval = null;
         target.itemList = null;
         target.itemList2 = null;
         target.itemCoupon = null;
         target.itemMask = null;
         target.itemTime = null;
      }
   }
}
