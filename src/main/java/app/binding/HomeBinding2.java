/*
 * Holds typed references to fourteen child views of a layout rooted in a LinearLayout. These
 * include an AppBarLayout, a banner, an icon panel with a dots indicator, a search bar, two text
 * panels, two horizontal scroll views, a NestedScrollView and a view pager. Callers either inflate
 * the layout through one of the two inflate overloads or pass an existing view to bind. Both
 * routes end in bind, which performs the lookups and is the only caller of the private
 * constructor. Once built, the object does not change, since every field is final and set to a
 * non-null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.library.glue2.component.indicator.DotsIndicator;
import com.library.glue2.component.panel.GlueIconPanel;
import com.library.glue2.scaffold.viewpager.GlueViewPager;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomBanner;
import com.velromex.heybang.framework.component2.CustomSearchBar;
import com.velromex.heybang.framework.component2.CustomTextPanel;
import com.velromex.heybang.framework.component2.CustomTextPanel2;

import androidx.viewbinding.ViewBindings;

public final class HomeBinding2 implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomBanner banner;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final GlueIconPanel iconPanel;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final CustomSearchBar searchBar;

  @NonNull
  public final CustomTextPanel textPanel;

  @NonNull
  public final CustomTextPanel2 textPanel2;

  @NonNull
  public final HorizontalScrollView textPanelScrollView;

  @NonNull
  public final HorizontalScrollView textPanelScrollView2;

  @NonNull
  public final NestedScrollView viewLayout;

  @NonNull
  public final GlueViewPager viewPager2;

  /**
   * Takes the views in the same alphabetical order in which bind looks them up. The arguments are
   * stored as given, without checks, because bind has already rejected nulls.
   */
  private HomeBinding2(@NonNull LinearLayout rootView, @NonNull RelativeLayout activityLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomBanner banner,
      @NonNull FrameLayout iconLayout, @NonNull GlueIconPanel iconPanel,
      @NonNull DotsIndicator indicator, @NonNull RelativeLayout labelLayout,
      @NonNull CustomSearchBar searchBar, @NonNull CustomTextPanel textPanel,
      @NonNull CustomTextPanel2 textPanel2, @NonNull HorizontalScrollView textPanelScrollView,
      @NonNull HorizontalScrollView textPanelScrollView2, @NonNull NestedScrollView viewLayout,
      @NonNull GlueViewPager viewPager2) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.iconLayout = iconLayout;
    this.iconPanel = iconPanel;
    this.indicator = indicator;
    this.labelLayout = labelLayout;
    this.searchBar = searchBar;
    this.textPanel = textPanel;
    this.textPanel2 = textPanel2;
    this.textPanelScrollView = textPanelScrollView;
    this.textPanelScrollView2 = textPanelScrollView2;
    this.viewLayout = viewLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The result is a detached tree, and the
    // layout attributes on its root get no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view. The explicit addView below attaches only when
    // requested. A null parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(2131558687, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding2 bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Every lookup first stores its ID in id, and
    // any null result breaks out with that ID intact. The fourteen lookups run alphabetically, so
    // if both banner and searchBar are missing, only banner is reported, because the break happens
    // at the first gap.
    missingId: {
      id = R.id.activityLayout;
      // Each cast assumes the view with this ID has the stated class. A mismatch throws
      // ClassCastException rather than the missing-view error below.
      RelativeLayout activityLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      CustomBanner banner = (CustomBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      FrameLayout iconLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iconPanel;
      GlueIconPanel iconPanel = (GlueIconPanel) ViewBindings.findChildViewById(rootView, id);
      if (iconPanel == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      RelativeLayout labelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CustomSearchBar searchBar = (CustomSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.textPanel;
      CustomTextPanel textPanel = (CustomTextPanel) ViewBindings.findChildViewById(rootView, id);
      if (textPanel == null) {
        break missingId;
      }

      id = R.id.textPanel2;
      CustomTextPanel2 textPanel2 = (CustomTextPanel2) ViewBindings.findChildViewById(rootView, id);
      if (textPanel2 == null) {
        break missingId;
      }

      // The two horizontal scroll views are checked by their own IDs, separately from textPanel
      // and textPanel2, so each can be reported missing on its own.
      id = R.id.textPanelScrollView;
      HorizontalScrollView textPanelScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (textPanelScrollView == null) {
        break missingId;
      }

      id = R.id.textPanelScrollView2;
      HorizontalScrollView textPanelScrollView2 = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (textPanelScrollView2 == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      NestedScrollView viewLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      GlueViewPager viewPager2 = (GlueViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast expects the layout's top
      // view to be a LinearLayout.
      return new HomeBinding2((LinearLayout) rootView, activityLayout, appBarLayout, banner,
          iconLayout, iconPanel, indicator, labelLayout, searchBar, textPanel, textPanel2,
          textPanelScrollView, textPanelScrollView2, viewLayout, viewPager2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies the view readably. The exception type is NullPointerException because a required
    // reference could not be filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
