/*
 * Binds the spec-editing fragment's views in Butterknife style. The constructor looks up four
 * required views in the source view and gives each an EditDishesSpecClickListener2 with action
 * codes 0 to 3; unbind detaches them. The view fields are kept so unbind can clear the same
 * listeners the constructor set.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditDishesSpecFragment_ViewBinding implements Unbinder {

   public EditDishesSpecFragment target;
   public View panel2Btn11View;
   public View panel2Btn12View;
   public View actionBtn1View;
   public View actionBtn2View;

   public EditDishesSpecFragment_ViewBinding(EditDishesSpecFragment target, View source) {
      this.target = target;

      // findRequiredView fails with an error naming the bound method when the view is missing, so
      // the layout must contain all four views.
      panel2Btn11View = Utils.findRequiredView(source, 2131363064, "method 'onPanel2Btn11Clicked'");
      panel2Btn11View.setOnClickListener(new EditDishesSpecClickListener2(target, 0));
      panel2Btn12View = Utils.findRequiredView(source, 2131363065, "method 'onPanel2Btn12Clicked'");
      panel2Btn12View.setOnClickListener(new EditDishesSpecClickListener2(target, 1));
      actionBtn1View = Utils.findRequiredView(source, 2131361859, "method 'onActionBtn1Clicked'");
      actionBtn1View.setOnClickListener(new EditDishesSpecClickListener2(target, 2));
      actionBtn2View = Utils.findRequiredView(source, 2131361860, "method 'onActionBtn2Clicked'");
      actionBtn2View.setOnClickListener(new EditDishesSpecClickListener2(target, 3));
   }

   @Override
   public final void unbind() {
      // A second unbind throws, because the first call has already cleared target.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // handlers pointing at the fragment.
      panel2Btn11View.setOnClickListener(null);
      panel2Btn11View = null;
      panel2Btn12View.setOnClickListener(null);
      panel2Btn12View = null;
      actionBtn1View.setOnClickListener(null);
      actionBtn1View = null;
      actionBtn2View.setOnClickListener(null);
      actionBtn2View = null;
   }
}
