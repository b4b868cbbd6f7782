/*
 * Binds the drag_tab layout, whose root is a RelativeLayout, to five typed descendants: the drag
 * icon, drag layout, search bar, tab layout and view pager. The inflate overloads inflate the
 * layout and hand the root to bind, which finds each descendant by ID and constructs the binding,
 * or throws naming the first ID it could not find.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.library.glue.scaffold.viewpager.GlueViewPager;
import com.velromex.heybang.framework.component.CustomDragView;
import com.velromex.heybang.framework.component.CustomSearchBar2;
import com.velromex.heybang.framework.component.UnconstrainedLayout;

public final class DragTabBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding result to
   * RelativeLayout so callers need no cast.
   */
  private final RelativeLayout rootView;

  public final CustomDragView dragIcon;

  public final UnconstrainedLayout dragLayout;

  public final CustomSearchBar2 searchBar;

  public final GlueTabLayout tabLayout;

  public final GlueViewPager viewPager;

  private DragTabBinding(RelativeLayout rootView, CustomDragView dragIcon,
      UnconstrainedLayout dragLayout, CustomSearchBar2 searchBar,
      GlueTabLayout tabLayout, GlueViewPager viewPager) {
    this.rootView = rootView;
    this.dragIcon = dragIcon;
    this.dragLayout = dragLayout;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout params come only from the layout itself.
   */
  public static DragTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DragTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true the root is added to parent
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.drag_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DragTabBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Order of checks is dragIcon, dragLayout, searchBar, tabLayout, viewPager; if both
      // searchBar and viewPager are missing, only searchBar is reported.
      id = R.id.dragIcon;
      CustomDragView dragIcon = (CustomDragView) ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.dragLayout;
      UnconstrainedLayout dragLayout = (UnconstrainedLayout) ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CustomSearchBar2 searchBar = (CustomSearchBar2) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      GlueTabLayout tabLayout = (GlueTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      GlueViewPager viewPager = (GlueViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after every descendant was found.
      return new DragTabBinding((RelativeLayout) rootView, dragIcon, dragLayout, searchBar,
          tabLayout, viewPager);
    }
    // The message carries the full resource name of the failing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
