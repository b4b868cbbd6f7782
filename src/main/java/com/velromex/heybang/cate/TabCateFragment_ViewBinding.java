/*
 * Binds TabCateFragment's four filter views to FilterClickListener instances, and undoes that on
 * unbind. Each view is found by id, stored in a field, and given a listener whose index 0 to 3
 * selects the handler. unbind must be called at most once.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class TabCateFragment_ViewBinding implements Unbinder {
  public TabCateFragment target;

  public View filterSelection1View;

  public View filterSelection2View;

  public View filterSelection3View;

  public View filterSelection4View;

  public TabCateFragment_ViewBinding(final TabCateFragment target, View source) {
    this.target = target;

    View view;
    // Lookup fails if the id is missing from source; the string describes the bound method for
    // that failure.
    view = Utils.findRequiredView(source, R.id.filterSelection1, "method 'onFilterSelection1Clicked'");
    filterSelection1View = view;
    view.setOnClickListener(new FilterClickListener(target,0));
    view = Utils.findRequiredView(source, R.id.filterSelection2, "method 'onFilterSelection2Clicked'");
    filterSelection2View = view;
    view.setOnClickListener(new FilterClickListener(target,1));
    view = Utils.findRequiredView(source, R.id.filterSelection3, "method 'onFilterSelection3Clicked'");
    filterSelection3View = view;
    view.setOnClickListener(new FilterClickListener(target,2));
    view = Utils.findRequiredView(source, R.id.filterSelection4, "method 'onFilterSelection4Clicked'");
    filterSelection4View = view;
    view.setOnClickListener(new FilterClickListener(target,3));
  }

  @Override
  public final void unbind() {
    // Clearing target first makes a repeated unbind throw instead of running setOnClickListener on
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    filterSelection1View.setOnClickListener(null);
    filterSelection1View = null;
    filterSelection2View.setOnClickListener(null);
    filterSelection2View = null;
    filterSelection3View.setOnClickListener(null);
    filterSelection3View = null;
    filterSelection4View.setOnClickListener(null);
    filterSelection4View = null;
  }
}
