/*
 * Binds the search_list layout, holding its LinearLayout root together with a search bar, an
 * action row, two list views and two containers. Both inflate overloads inflate the layout and
 * pass the result to bind. bind resolves the seven ids in declaration order and throws at the
 * first one not found. The private constructor runs only after every lookup succeeds.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.scaffold.searchbar.GlueSearchBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A FrameLayout, while contentLayout is a LinearLayout. The casts in bind depend on each id
   * keeping its declared class.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  /**
   * A second GlueRecyclerView with its own id. bind checks it separately from recyclerView, so
   * each must be present.
   */
  @NonNull
  public final GlueRecyclerView recyclerView2;

  @NonNull
  public final GlueSearchBar searchBar;

  /**
   * Two parameters are GlueRecyclerViews and two are LinearLayouts, so swapping recyclerView with
   * recyclerView2, or actionLayout with contentLayout, compiles and silently binds the wrong list
   * or container.
   */
  private SearchListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull TextView actionText, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout frameLayout, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRecyclerView recyclerView2, @NonNull GlueSearchBar searchBar) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false so it returns the root itself. Attaching, when asked,
    // happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out with id still set to that lookup's id. That is how the error below
    // knows which view was absent.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If recyclerView is missing, this lookup never runs and the message names recyclerView.
      id = R.id.recyclerView2;
      GlueRecyclerView recyclerView2 = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.searchBar;
      GlueSearchBar searchBar = (GlueSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Reached only when all seven views were found. Throws ClassCastException if the root is not
      // a LinearLayout.
      return new SearchListBinding((LinearLayout) rootView, actionLayout, actionText, contentLayout,
          frameLayout, recyclerView, recyclerView2, searchBar);
    }
    // Example: if searchBar is the only missing view, id equals R.id.searchBar and the message
    // ends in a name of the form package:id/searchBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
