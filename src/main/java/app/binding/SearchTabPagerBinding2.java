/*
 * Binds the search_tab_pager layout's custom search bar, tab layout and view pager to typed fields
 * under a LinearLayout root. inflate builds the view tree from the resource and passes it to bind.
 * bind finds each of the three children by ID, and only when all are present does it build the
 * binding. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.tablayout.GlueTabLayout;
import com.library.glue.scaffold.viewpager.GlueViewPager;
import com.velromex.heybang.framework.component.CustomSearchBar2;

public final class SearchTabPagerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSearchBar2 searchBar;

  @NonNull
  public final GlueTabLayout tabLayout;

  @NonNull
  public final GlueViewPager viewPager;

  private SearchTabPagerBinding2(@NonNull LinearLayout rootView,
      @NonNull CustomSearchBar2 searchBar, @NonNull GlueTabLayout tabLayout,
      @NonNull GlueViewPager viewPager) {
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
  public static SearchTabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until it is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false is always passed here, so only the addView below attaches, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTabPagerBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves the missing view's ID for the message
    // below.
    missingId: {
      id = R.id.searchBar;
      // searchBar must be the app's own CustomSearchBar2, not a Glue search bar, or the cast
      // fails.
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

      // Requires search_tab_pager's top-level view to be a LinearLayout.
      return new SearchTabPagerBinding2((LinearLayout) rootView, searchBar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
