/*
 * Connects the app bar text view of a CreateDrinksOrderActivity by id. It attaches an
 * ActionClickListener2 built with the activity and code 16, and removes that listener on unbind.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class CreateDrinksOrderActivity_ViewBinding implements Unbinder {
  public CreateDrinksOrderActivity target;

  public View appbarRTextView;

  public CreateDrinksOrderActivity_ViewBinding(final CreateDrinksOrderActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.appbar_r_text, "method 'onAppbarRTextClicked'");
    appbarRTextView = view;
    // Code 16 is passed with the activity to ActionClickListener2. The lookup string names
    // onAppbarRTextClicked.
    view.setOnClickListener(new ActionClickListener2(target, 16));
  }

  @Override
  public final void unbind() {
    // A second unbind finds target null and throws before touching the view again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    appbarRTextView.setOnClickListener(null);
    appbarRTextView = null;
  }
}
