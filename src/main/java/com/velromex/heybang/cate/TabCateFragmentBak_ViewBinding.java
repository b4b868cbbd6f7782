/*
 * Binds four filter views of a TabCateFragmentBak to TabCateFragmentBakFilterListener instances
 * and releases them on unbind. The constructor looks up each required view by id, keeps it in a
 * field and attaches a listener with indexes 0 to 3 in order. unbind clears the target first, then
 * removes each listener and drops each view reference.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class TabCateFragmentBak_ViewBinding implements Unbinder {
  public TabCateFragmentBak target;

  public View filterSelection1View;

  public View filterSelection2View;

  public View filterSelection3View;

  public View filterSelection4View;

  public TabCateFragmentBak_ViewBinding(final TabCateFragmentBak target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // bound handler in that failure message.
    view = Utils.findRequiredView(source, R.id.cate_filter_selection_1, "method 'onFilterSelection1Clicked'");
    filterSelection1View = view;
    view.setOnClickListener(new TabCateFragmentBakFilterListener(target,0));
    view = Utils.findRequiredView(source, R.id.cate_filter_selection_2, "method 'onFilterSelection2Clicked'");
    filterSelection2View = view;
    view.setOnClickListener(new TabCateFragmentBakFilterListener(target,1));
    view = Utils.findRequiredView(source, R.id.cate_filter_selection_3, "method 'onFilterSelection3Clicked'");
    filterSelection3View = view;
    view.setOnClickListener(new TabCateFragmentBakFilterListener(target,2));
    view = Utils.findRequiredView(source, R.id.cate_filter_selection_4, "method 'onFilterSelection4Clicked'");
    filterSelection4View = view;
    view.setOnClickListener(new TabCateFragmentBakFilterListener(target,3));
  }

  @Override
  public final void unbind() {
    // A second call throws because target is already null, and this check runs before any listener
    // is touched.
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
