/*
 * Wraps an inflated icon-grid layout whose root is a LinearLayout and holds typed references to
 * six child views: an app bar, three icon cells, an icon panel and a recycler view. The inflate
 * overloads create the view tree and hand it to bind. bind looks up each child by id in a fixed
 * order and builds the instance only when all six are found; otherwise it throws an exception
 * naming the first missing id. Callers then read the public final fields and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.panel.GlueIconPanel;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomAppBar2;
import com.velromex.heybang.framework.component2.CustomIconCell2;

import androidx.viewbinding.ViewBindings;

public final class IconGridBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind sets it by casting the passed view, so the
   * view given to bind must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final CustomAppBar2 appbar;

  public final CustomIconCell2 iconCell1;

  public final CustomIconCell2 iconCell2;

  public final CustomIconCell2 iconCell3;

  public final GlueIconPanel iconPanel;

  public final GlueRecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which passes only non-null views; every field is
   * set once and is never null.
   */
  private IconGridBinding(LinearLayout rootView, CustomAppBar2 appbar,
      CustomIconCell2 iconCell1, CustomIconCell2 iconCell2,
      CustomIconCell2 iconCell3, GlueIconPanel iconPanel,
      GlueRecyclerView recyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.iconCell1 = iconCell1;
    this.iconCell2 = iconCell2;
    this.iconCell3 = iconCell3;
    this.iconPanel = iconPanel;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IconGridBinding bind(View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labelled block lets any failed lookup skip to the error code below; reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.appbar;
      CustomAppBar2 appbar = (CustomAppBar2) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iconCell1;
      CustomIconCell2 iconCell1 = (CustomIconCell2) ViewBindings.findChildViewById(rootView, id);
      if (iconCell1 == null) {
        break missingId;
      }

      id = R.id.iconCell2;
      CustomIconCell2 iconCell2 = (CustomIconCell2) ViewBindings.findChildViewById(rootView, id);
      if (iconCell2 == null) {
        break missingId;
      }

      id = R.id.iconCell3;
      CustomIconCell2 iconCell3 = (CustomIconCell2) ViewBindings.findChildViewById(rootView, id);
      if (iconCell3 == null) {
        break missingId;
      }

      id = R.id.iconPanel;
      GlueIconPanel iconPanel = (GlueIconPanel) ViewBindings.findChildViewById(rootView, id);
      if (iconPanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new IconGridBinding((LinearLayout) rootView, appbar, iconCell1, iconCell2, iconCell3,
          iconPanel, recyclerView);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name in package:type/entry form. For example, if only iconCell2 is missing, the
    // first two lookups pass and the message names iconCell2's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IconGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IconGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root without
    // attaching it; attaching is done below, so the binding is built the same way in both cases.
    View root = inflater.inflate(2131558524, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
