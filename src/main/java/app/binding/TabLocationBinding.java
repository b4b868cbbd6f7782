/*
 * Binds the tab_location layout: an app bar, a tab layout, a location text view with its
 * LinearLayout, and a view pager under a LinearLayout root. inflate turns the layout into a view
 * tree and gives it to bind. bind resolves the five children in field order and builds the binding
 * only when all are found. If one is missing, it throws a NullPointerException with the first
 * missing ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.velromex.heybang.R;
import com.library.glue.scaffold.viewpager.GlueViewPager;

public final class TabLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other bindings, appbar here is a plain RelativeLayout, not a GlueAppBar.
   */
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final GlueTabLayout tabLayout;

  @NonNull
  public final TextView tabLocation;

  @NonNull
  public final LinearLayout tabLocationLayout;

  @NonNull
  public final GlueViewPager viewPager;

  /**
   * Only bind reaches this, after every lookup has returned a non-null view.
   */
  private TabLocationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull GlueTabLayout tabLayout, @NonNull TextView tabLocation,
      @NonNull LinearLayout tabLocationLayout, @NonNull GlueViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.tabLocation = tabLocation;
    this.tabLocationLayout = tabLocationLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // The cast succeeds only if the view under R.id.appbar in tab_location is a RelativeLayout
      // or a subclass of it.
      RelativeLayout appbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      GlueTabLayout tabLayout = (GlueTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLocation;
      TextView tabLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabLocation == null) {
        break missingId;
      }

      id = R.id.tabLocationLayout;
      LinearLayout tabLocationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLocationLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      GlueViewPager viewPager = (GlueViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TabLocationBinding((LinearLayout) rootView, appbar, tabLayout, tabLocation,
          tabLocationLayout, viewPager);
    }
    // Reached only through a break, so id is the ID of the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
