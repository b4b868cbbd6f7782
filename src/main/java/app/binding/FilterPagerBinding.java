/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes nine of its child views as
 * final fields, so callers look each one up only once. Callers get an instance either from
 * inflate, which builds the view tree from a layout resource and then passes it to bind, or by
 * calling bind on a tree they already hold. bind looks up the children in a fixed order and stops
 * at the first one it cannot find, throwing with that id's resource name. The private constructor
 * runs only after all nine are found, so every public field of an existing instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.panel.GlueIconPanel;
import com.library.glue2.component.selection.GlueTextSelection;
import com.velromex.heybang.framework.component.CustomViewPager;

/**
 * A view binding for the filter pager layout.
 */
public final class FilterPagerBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind fills it by casting the view it was
   * given, so it is the very object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final GlueTextSelection filterSelection1;

  @NonNull
  public final GlueTextSelection filterSelection2;

  @NonNull
  public final GlueTextSelection filterSelection3;

  @NonNull
  public final GlueTextSelection filterSelection4;

  @NonNull
  public final GlueIconPanel iconPanel;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final CustomViewPager viewPager4;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * known to be non-null; it just stores the references.
   */
  private FilterPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout expandLayout,
      @NonNull LinearLayout filterLayout, @NonNull GlueTextSelection filterSelection1,
      @NonNull GlueTextSelection filterSelection2, @NonNull GlueTextSelection filterSelection3,
      @NonNull GlueTextSelection filterSelection4, @NonNull GlueIconPanel iconPanel,
      @NonNull ImageView searchIcon, @NonNull CustomViewPager viewPager4) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.filterLayout = filterLayout;
    this.filterSelection1 = filterSelection1;
    this.filterSelection2 = filterSelection2;
    this.filterSelection3 = filterSelection3;
    this.filterSelection4 = filterSelection4;
    this.iconPanel = iconPanel;
    this.searchIcon = searchIcon;
    this.viewPager4 = viewPager4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true; parent is still
    // passed so the root gets layout params that suit it, and attaching is done by hand below.
    View root = inflater.inflate(2131558708, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent at this call.
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups as any view handed to bind, so a
    // layout lacking one of the ids fails here too.
    return bind(root);
  }

  @NonNull
  public static FilterPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to the single error path with one break,
    // instead of repeating the throw after each check.
    missingId: {
      id = 2131362284;
      // findChildViewById searches below rootView and returns null when no view has the id; its
      // result is assigned to a typed local, so a view of the wrong class throws
      // ClassCastException instead of giving null.
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = 2131362297;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = 2131362298;
      GlueTextSelection filterSelection1 = ViewBindings.findChildViewById(rootView, id);
      if (filterSelection1 == null) {
        break missingId;
      }

      id = 2131362299;
      GlueTextSelection filterSelection2 = ViewBindings.findChildViewById(rootView, id);
      if (filterSelection2 == null) {
        break missingId;
      }

      id = 2131362300;
      GlueTextSelection filterSelection3 = ViewBindings.findChildViewById(rootView, id);
      if (filterSelection3 == null) {
        break missingId;
      }

      id = 2131362301;
      GlueTextSelection filterSelection4 = ViewBindings.findChildViewById(rootView, id);
      if (filterSelection4 == null) {
        break missingId;
      }

      id = 2131362456;
      GlueIconPanel iconPanel = ViewBindings.findChildViewById(rootView, id);
      if (iconPanel == null) {
        break missingId;
      }

      id = 2131363532;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131363824;
      CustomViewPager viewPager4 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a tree with any other root type throws
      // ClassCastException even after all nine children were found.
      return new FilterPagerBinding((LinearLayout) rootView, expandLayout, filterLayout,
          filterSelection1, filterSelection2, filterSelection3, filterSelection4, iconPanel,
          searchIcon, viewPager4);
    }
    // Only a break reaches this point, so id still holds the lookup that failed: if expandLayout
    // and filterLayout are found but filterSelection1 is not, the reported name is the one for the
    // id set just before the filterSelection1 lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though nothing was dereferenced, so code
    // that wants to handle a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
