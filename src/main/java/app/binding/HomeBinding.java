/*
 * Binds a layout whose root is a FrameLayout to typed references for eleven views inside it.
 * Callers inflate the layout through either inflate overload or pass an already inflated tree to
 * bind; both paths end in bind. bind checks the ids one after another and builds the binding only
 * when every view is present. The fields are final and public, so callers use the views directly
 * and the binding cannot be repointed after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.library.glue2.scaffold.toolbar.GlueToolBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomViewPager;
import com.velromex.heybang.framework.component2.CustomHeadLayout;
import com.velromex.heybang.framework.component2.CustomRefreshLayout;
import com.velromex.heybang.framework.component2.CustomToolBar;

import androidx.viewbinding.ViewBindings;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomToolBar appbar;

  @NonNull
  public final CustomHeadLayout headLayout;

  @NonNull
  public final ImageView homePageBackdrop;

  @NonNull
  public final CustomRefreshLayout refreshLayoutX;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final GlueTabLayout slidingTabLayout;

  /**
   * Declared as plain View, so any view class may carry this id and callers get only View methods
   * on it.
   */
  @NonNull
  public final View tabLayoutOccupy;

  @NonNull
  public final GlueToolBar toolbar;

  @NonNull
  public final NestedScrollView viewLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Only bind calls this, after each of the eleven lookups returned non-null; parameters follow
   * the field order, and the two ImageView parameters could be swapped without a compile error.
   */
  private HomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CustomToolBar appbar, @NonNull CustomHeadLayout headLayout,
      @NonNull ImageView homePageBackdrop, @NonNull CustomRefreshLayout refreshLayoutX,
      @NonNull ImageView searchIcon, @NonNull GlueTabLayout slidingTabLayout,
      @NonNull View tabLayoutOccupy, @NonNull GlueToolBar toolbar,
      @NonNull NestedScrollView viewLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appbar = appbar;
    this.headLayout = headLayout;
    this.homePageBackdrop = homePageBackdrop;
    this.refreshLayoutX = refreshLayoutX;
    this.searchIcon = searchIcon;
    this.slidingTabLayout = slidingTabLayout;
    this.tabLayoutOccupy = tabLayoutOccupy;
    this.toolbar = toolbar;
    this.viewLayout = viewLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root comes back detached and the inflater has no container
   * from which to build its layout parameters.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer literal is the layout resource id; attaching is left to the flag below, so the
    // root goes through bind the same way in both cases.
    View root = inflater.inflate(2131558604, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order written, and the first null ends the block; if both searchIcon and
    // toolbar were missing, only searchIcon would be reported because it is checked first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      CustomToolBar appbar = (CustomToolBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.headLayout;
      CustomHeadLayout headLayout = (CustomHeadLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.homePageBackdrop;
      ImageView homePageBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homePageBackdrop == null) {
        break missingId;
      }

      id = R.id.refreshLayoutX;
      CustomRefreshLayout refreshLayoutX = (CustomRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutX == null) {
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

      id = R.id.tabLayoutOccupy;
      // No cast is applied here, so this lookup can fail only by returning null.
      View tabLayoutOccupy = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOccupy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlueToolBar toolbar = (GlueToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The root is cast only after all children are found; a root of another class throws
      // ClassCastException here rather than reaching the missing-view message.
      return new HomeBinding((FrameLayout) rootView, appBarLayout, appbar, headLayout,
          homePageBackdrop, refreshLayoutX, searchIcon, slidingTabLayout, tabLayoutOccupy, toolbar,
          viewLayout, viewPager);
    }
    // id holds the id whose lookup broke the block, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
