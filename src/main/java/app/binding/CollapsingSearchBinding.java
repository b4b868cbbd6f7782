/*
 * Gives typed access to an inflated layout's root LinearLayout and eight views inside it, so
 * callers use fields instead of doing their own id lookups. Either inflate overload builds the
 * view tree from a layout resource and passes it to bind, or a caller hands an existing tree to
 * bind directly. bind resolves each child by id in a fixed order and calls the private constructor
 * only after that. The references are final and set once, so they stay tied to the tree that was
 * bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.glue.component.panel.GlueIconPanel;
import com.library.glue.component.panel.GlueTextPanel;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomSearchBar2;
import com.velromex.heybang.framework.component.CustomViewPager;

import androidx.viewbinding.ViewBindings;

public final class CollapsingSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final GlueIconPanel iconPanel;

  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final CustomSearchBar2 searchBar;

  @NonNull
  public final GlueTextPanel textPanel;

  @NonNull
  public final HorizontalScrollView textPanelScrollView;

  @NonNull
  public final NestedScrollView viewLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so an instance exists only after bind has found every view; the arguments are stored
   * as given, with no checks of their own.
   */
  private CollapsingSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull GlueIconPanel iconPanel,
      @NonNull RelativeLayout labelLayout, @NonNull CustomSearchBar2 searchBar,
      @NonNull GlueTextPanel textPanel, @NonNull HorizontalScrollView textPanelScrollView,
      @NonNull NestedScrollView viewLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.collapsingLayout = collapsingLayout;
    this.iconPanel = iconPanel;
    this.labelLayout = labelLayout;
    this.searchBar = searchBar;
    this.textPanel = textPanel;
    this.textPanelScrollView = textPanelScrollView;
    this.viewLayout = viewLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, a given parent only lets the inflater build layout parameters for
   * the root; with true, the root is added as the parent's last child before bind runs.
   */
  @NonNull
  public static CollapsingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer literal is the layout resource id; the inflater is told never to attach, and the
    // next lines do that instead.
    View root = inflater.inflate(2131558688, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingSearchBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block past the return, so the code after it runs only
    // when a view is missing, with id still holding that view's id.
    missingId: {
      id = R.id.collapsingLayout;
      // findChildViewById looks among the root's descendants; a view of another class under this
      // id fails the cast with ClassCastException instead of reaching the missing-view message.
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.iconPanel;
      GlueIconPanel iconPanel = (GlueIconPanel) ViewBindings.findChildViewById(rootView, id);
      if (iconPanel == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      RelativeLayout labelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CustomSearchBar2 searchBar = (CustomSearchBar2) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.textPanel;
      GlueTextPanel textPanel = (GlueTextPanel) ViewBindings.findChildViewById(rootView, id);
      if (textPanel == null) {
        break missingId;
      }

      id = R.id.textPanelScrollView;
      HorizontalScrollView textPanelScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (textPanelScrollView == null) {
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

      // The root cast runs only after all eight children were found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new CollapsingSearchBinding((LinearLayout) rootView, collapsingLayout, iconPanel,
          labelLayout, searchBar, textPanel, textPanelScrollView, viewLayout, viewPager);
    }
    // Example: if only the search bar is absent, the first three lookups succeed, id equals
    // R.id.searchBar, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
