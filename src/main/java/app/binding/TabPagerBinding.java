/*
 * Binds the tab_pager layout, a LinearLayout root holding an app bar, a tab layout and a view
 * pager. Both inflate overloads create the view and call bind. bind checks the three ids in order
 * and throws at the first one missing. Only a complete tree reaches the private constructor, so
 * all three fields are non-null in any instance.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.library.glue.scaffold.viewpager.GlueViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final GlueTabLayout tabLayout;

  @NonNull
  public final GlueViewPager viewPager;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private TabPagerBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull GlueTabLayout tabLayout, @NonNull GlueViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the tab_pager root. When attaching is
    // requested, addView adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failing lookup. When appbar and tabLayout are both absent, only
    // appbar is reported, because it is checked first.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      GlueTabLayout tabLayout = (GlueTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view under this id must be a GlueViewPager or a subclass, or this cast throws
      // ClassCastException.
      GlueViewPager viewPager = (GlueViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a LinearLayout throws ClassCastException.
      return new TabPagerBinding((LinearLayout) rootView, appbar, tabLayout, viewPager);
    }
    // Example: with tabLayout missing, id equals R.id.tabLayout and the message ends in a name of
    // the form package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
