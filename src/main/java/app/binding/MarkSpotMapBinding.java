/*
 * Binds a layout whose root is a LinearLayout holding a GlueAppBar and a MarkSpotMap. inflate
 * builds the views from the layout resource, and bind looks up the two children by ID, appbar
 * first, before constructing the binding. A missing child makes bind throw a NullPointerException
 * naming the first absent ID, so a returned binding always has both fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.library.amap.ext.MarkSpotMap;
import com.library.glue.scaffold.appbar.GlueAppBar;

public final class MarkSpotMapBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GlueAppBar appbar;

  public final MarkSpotMap mapView;

  private MarkSpotMapBinding(LinearLayout rootView, GlueAppBar appbar,
      MarkSpotMap mapView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mapView = mapView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MarkSpotMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MarkSpotMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns this layout's root. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(2131558603, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MarkSpotMapBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.mapView;
      MarkSpotMap mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Example: if appbar is found but mapView is not, id is R.id.mapView at the break and the
      // message names it. Reaching this line means both views were found.
      return new MarkSpotMapBinding((LinearLayout) rootView, appbar, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
