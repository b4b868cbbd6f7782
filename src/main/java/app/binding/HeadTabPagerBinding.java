/*
 * Exposes typed references to the views of the head_tab_pager layout: a CoordinatorLayout root and
 * seven required children. inflate builds the tree from the layout and passes its root to bind.
 * bind looks up each child by ID in a fixed order and returns a binding only if all seven are
 * found; otherwise it throws, naming the first missing ID.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.velromex.heybang.framework.component.CustomHeadLayout1;
import com.velromex.heybang.framework.component.CustomToolBar1;
import com.velromex.heybang.framework.component.CustomViewPager;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HeadTabPagerBinding implements ViewBinding {
  /**
   * The root is private; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomToolBar1 appbar;

  @NonNull
  public final CustomHeadLayout1 headLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final GlueTabLayout slidingTabLayout;

  @NonNull
  public final NestedScrollView viewLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Reached only from bind, with every child already checked to be non-null.
   */
  private HeadTabPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomToolBar1 appbar,
      @NonNull CustomHeadLayout1 headLayout, @NonNull ImageView searchIcon,
      @NonNull GlueTabLayout slidingTabLayout, @NonNull NestedScrollView viewLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appbar = appbar;
    this.headLayout = headLayout;
    this.searchIcon = searchIcon;
    this.slidingTabLayout = slidingTabLayout;
    this.viewLayout = viewLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout parameters here; attaching is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTabPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id at the failing lookup's ID for
    // the message built after the block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      // The cast throws ClassCastException if the view under this ID is not a CustomToolBar1; a
      // missing view yields null and breaks instead.
      CustomToolBar1 appbar = (CustomToolBar1) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.headLayout;
      CustomHeadLayout1 headLayout = (CustomHeadLayout1) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      GlueTabLayout slidingTabLayout = (GlueTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      NestedScrollView viewLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout last, after all seven children are found.
      return new HeadTabPagerBinding((CoordinatorLayout) rootView, appBarLayout, appbar, headLayout,
          searchIcon, slidingTabLayout, viewLayout, viewPager);
    }
    // Converts the failing ID into its package:id/entry name, for example one ending in
    // :id/viewPager if only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
