/*
 * Wraps the about_info layout in an object whose final fields hold its root LinearLayout and eight
 * child views, so callers reach those views without repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by ID in a fixed sequence
 * and builds the instance only when every lookup succeeds; otherwise it throws, naming the first
 * ID that was not found. All fields are assigned once in the constructor and never change
 * afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class AboutInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is the one member the ViewBinding interface
   * requires.
   */
  private final LinearLayout rootView;

  public final LinearLayout appInfo;

  public final TextView appVersion;

  public final GlueAppBar appbar;

  public final LinearLayout contentLayout;

  public final LinearLayout panel1Layout;

  public final GlueNavigationSection panel1Section1;

  public final GlueNavigationSection panel1Section2;

  public final GlueNavigationSection panel1Section3;

  /**
   * Private, so bind is the only way to create an instance, and by then every argument has been
   * checked to be non-null.
   */
  private AboutInfoBinding(LinearLayout rootView, LinearLayout appInfo,
      TextView appVersion, GlueAppBar appbar,
      LinearLayout contentLayout, LinearLayout panel1Layout,
      GlueNavigationSection panel1Section1,
      GlueNavigationSection panel1Section2,
      GlueNavigationSection panel1Section3) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.appVersion = appVersion;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.panel1Layout = panel1Layout;
    this.panel1Section1 = panel1Section1;
    this.panel1Section2 = panel1Section2;
    this.panel1Section3 = panel1Section3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout parameters from a container and stays detached
   * until the caller adds it somewhere.
   */
  public static AboutInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AboutInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately means the parent only supplies layout
    // parameters during inflation. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.about_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AboutInfoBinding bind(View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID that failed. The message
    // at the end relies on this order.
    int id;
    missingId: {
      id = R.id.appInfo;
      LinearLayout appInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Section1;
      GlueNavigationSection panel1Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section1 == null) {
        break missingId;
      }

      id = R.id.panel1Section2;
      GlueNavigationSection panel1Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section2 == null) {
        break missingId;
      }

      id = R.id.panel1Section3;
      GlueNavigationSection panel1Section3 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section3 == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; any other root type
      // throws ClassCastException here, after all eight lookups have passed.
      return new AboutInfoBinding((LinearLayout) rootView, appInfo, appVersion, appbar,
          contentLayout, panel1Layout, panel1Section1, panel1Section2, panel1Section3);
    }
    // Turns the numeric ID into its full resource name (package:type/entry), so the exception
    // names the missing view, for example appVersion, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
