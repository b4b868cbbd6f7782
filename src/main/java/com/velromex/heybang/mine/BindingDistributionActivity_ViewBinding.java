/*
 * Connects BindingDistributionActivity's two buttons to BindingDistributionClickListener instances
 * and releases them in unbind. actionBtn1 is bound with id 0 and actionBtn2 with id 1, matching
 * the handler names given as view descriptions.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class BindingDistributionActivity_ViewBinding implements Unbinder {
  public BindingDistributionActivity target;

  public View actionBtn1View;

  public View actionBtn2View;

  public BindingDistributionActivity_ViewBinding(final BindingDistributionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
    actionBtn1View = view;
    view.setOnClickListener(new BindingDistributionClickListener(this.target,0));
    view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
    actionBtn2View = view;
    view.setOnClickListener(new BindingDistributionClickListener(this.target,1));
  }

  @Override
  public final void unbind() {
    // unbind works once; after the first call target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops the views from referencing listener objects that hold the
    // activity.
    actionBtn1View.setOnClickListener(null);
    actionBtn1View = null;
    actionBtn2View.setOnClickListener(null);
    actionBtn2View = null;
  }
}
