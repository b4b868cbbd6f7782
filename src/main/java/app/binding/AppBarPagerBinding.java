/*
 * Binds the appbar and viewPager children of an inflated layout whose root is a LinearLayout.
 * inflate builds the tree and bind checks both children in turn, throwing with the name of the
 * first missing id; otherwise the private constructor stores them.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue.scaffold.viewpager.GlueViewPager;

import androidx.viewbinding.ViewBindings;

public final class AppBarPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final GlueViewPager viewPager;

  private AppBarPagerBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull GlueViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind gets the layout root; LayoutInflater
    // would return the parent if asked to attach.
    View root = inflater.inflate(R.layout.appbar_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break skips the return, and id then names whichever of appbar or viewPager was not found;
    // appbar is checked first.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      GlueViewPager viewPager = (GlueViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs the layout's root to be a LinearLayout, or it throws
      // ClassCastException.
      return new AppBarPagerBinding((LinearLayout) rootView, appbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
