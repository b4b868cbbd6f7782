/*
 * Gives typed, final references to the views of the explore layout. Both inflate overloads inflate
 * R.layout.explore and pass the new root to bind. bind also works on a view inflated elsewhere. It
 * searches the tree under the root for eleven IDs in a fixed order, casts each result to its
 * field's type, and passes them with the root to the private constructor. The root must be a
 * LinearLayout. A missing ID ends bind with a NullPointerException naming that ID. A view of the
 * wrong type ends it with a ClassCastException.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.glue.component.panel.GlueIconPanel;
import com.library.glue2.component.selection.GlueTextSelection;
import com.velromex.heybang.framework.component.CustomBanner;
import com.velromex.heybang.framework.component.CustomSearchBar3;
import com.velromex.heybang.framework.component.CustomViewPager;

public final class ExploreBinding implements ViewBinding {

  /**
   * Holds the view given to bind, cast to LinearLayout. getRoot returns it, so callers get the
   * concrete type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBanner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final LinearLayout expandLayout;

  /**
   * The four filterSelection fields share a type but come from four separate IDs. Each is looked
   * up and null-checked on its own, so a layout missing only filterSelection3 still fails bind.
   */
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
  public final CustomSearchBar3 searchBar;

  @NonNull
  public final NestedScrollView viewLayout;

  /**
   * Holds the view found under R.id.viewPager4, cast to CustomViewPager. It is the last ID
   * checked, so it is reported only when all ten earlier IDs were found.
   */
  @NonNull
  public final CustomViewPager viewPager4;

  private ExploreBinding(@NonNull LinearLayout rootView, @NonNull CustomBanner banner,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull LinearLayout expandLayout,
      @NonNull GlueTextSelection filterSelection1, @NonNull GlueTextSelection filterSelection2,
      @NonNull GlueTextSelection filterSelection3, @NonNull GlueTextSelection filterSelection4,
      @NonNull GlueIconPanel iconPanel, @NonNull CustomSearchBar3 searchBar,
      @NonNull NestedScrollView viewLayout, @NonNull CustomViewPager viewPager4) {
    this.rootView = rootView;
    this.banner = banner;
    this.collapsingLayout = collapsingLayout;
    this.expandLayout = expandLayout;
    this.filterSelection1 = filterSelection1;
    this.filterSelection2 = filterSelection2;
    this.filterSelection3 = filterSelection3;
    this.filterSelection4 = filterSelection4;
    this.iconPanel = iconPanel;
    this.searchBar = searchBar;
    this.viewLayout = viewLayout;
    this.viewPager4 = viewPager4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attachment is done below, because inflating
    // with attach set to true would return the parent rather than the inflated root that bind
    // requires.
    View root = inflater.inflate(R.layout.explore, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break out of this block leaves it naming the first
    // missing view. For example, if banner is found and collapsingLayout is not, the message names
    // collapsingLayout, and expandLayout through viewPager4 are never searched. findChildViewById
    // does not match the root itself.
    missingId: {
      id = R.id.banner;
      CustomBanner banner = (CustomBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      // A view found under this ID that is not a CollapsingToolbarLayout makes the cast throw
      // ClassCastException instead of reaching the missing-view message.
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      LinearLayout expandLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.filterSelection1;
      GlueTextSelection filterSelection1 = (GlueTextSelection) ViewBindings.findChildViewById(rootView, id);
      if (filterSelection1 == null) {
        break missingId;
      }

      id = R.id.filterSelection2;
      GlueTextSelection filterSelection2 = (GlueTextSelection) ViewBindings.findChildViewById(rootView, id);
      if (filterSelection2 == null) {
        break missingId;
      }

      id = R.id.filterSelection3;
      GlueTextSelection filterSelection3 = (GlueTextSelection) ViewBindings.findChildViewById(rootView, id);
      if (filterSelection3 == null) {
        break missingId;
      }

      id = R.id.filterSelection4;
      GlueTextSelection filterSelection4 = (GlueTextSelection) ViewBindings.findChildViewById(rootView, id);
      if (filterSelection4 == null) {
        break missingId;
      }

      id = R.id.iconPanel;
      GlueIconPanel iconPanel = (GlueIconPanel) ViewBindings.findChildViewById(rootView, id);
      if (iconPanel == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CustomSearchBar3 searchBar = (CustomSearchBar3) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      NestedScrollView viewLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.viewPager4;
      CustomViewPager viewPager4 = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager4 == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups have succeeded, so a root that is not
      // a LinearLayout fails last.
      return new ExploreBinding((LinearLayout) rootView, banner, collapsingLayout, expandLayout,
          filterSelection1, filterSelection2, filterSelection3, filterSelection4, iconPanel,
          searchBar, viewLayout, viewPager4);
    }
    // Converts the stored ID to its package-qualified resource name so the exception text
    // identifies the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
