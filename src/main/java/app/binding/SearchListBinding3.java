/*
 * Wraps a LinearLayout-rooted list screen and gives typed fields for its search bar, refresh
 * layout and recycler view. inflate inflates the layout and delegates to bind. bind checks the
 * three ids in turn and throws a NullPointerException naming the first absent one before the
 * private constructor ever runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.scaffold.searchbar.GlueSearchBar;

public final class SearchListBinding3 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  @NonNull
  public final GlueSearchBar searchBar;

  private SearchListBinding3(@NonNull LinearLayout rootView,
      @NonNull GlueRecyclerView recyclerView, @NonNull GlueRefreshLayout refreshLayout,
      @NonNull GlueSearchBar searchBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller gets a detached view and must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(2131558578, parent, false);
    if (attachToParent) {
      // Attaching manually requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding3 bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = 2131363493;
      // The recycler view is looked up before the refresh layout, and bind does not check whether
      // one is nested inside the other; only their presence under the root matters.
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363495;
      GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363526;
      GlueSearchBar searchBar = (GlueSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a missing child is reported before a wrong
      // root type would be.
      return new SearchListBinding3((LinearLayout) rootView, recyclerView, refreshLayout,
          searchBar);
    }
    // id is the last one assigned before the break, so the message names the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
