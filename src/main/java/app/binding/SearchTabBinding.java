/*
 * Binds a layout of a search bar, a tab layout and a view pager to typed fields. inflate builds
 * the tree from a fixed layout resource and passes its root to bind. bind finds the three children
 * in order, fails on the first one missing, and only then calls the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.library.glue.scaffold.viewpager.GlueViewPager;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomSearchBar2;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SearchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This CustomSearchBar2 comes from the framework.component package, a different class from the
   * CustomSearchBar3 used by ListPageBinding3.
   */
  @NonNull
  public final CustomSearchBar2 searchBar;

  @NonNull
  public final GlueTabLayout tabLayout;

  @NonNull
  public final GlueViewPager viewPager;

  private SearchTabBinding(@NonNull LinearLayout rootView, @NonNull CustomSearchBar2 searchBar,
      @NonNull GlueTabLayout tabLayout, @NonNull GlueViewPager viewPager) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next by hand, so bind gets the
    // inflated root, not the parent.
    View root = inflater.inflate(2131558533, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.searchBar;
      // The lookup result is cast on assignment, so a view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      CustomSearchBar2 searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      GlueTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      GlueViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all three lookups succeed.
      return new SearchTabBinding((LinearLayout) rootView, searchBar, tabLayout, viewPager);
    }
    // If both tabLayout and viewPager are absent, tabLayout is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
