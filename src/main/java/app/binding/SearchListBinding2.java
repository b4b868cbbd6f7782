/*
 * Binds search_list_2 into eight public view fields. Inflation goes through bind, which looks up
 * each id under the root from appbar through stateView in that order. It either builds the object
 * or throws a NullPointerException naming the first id not found. Most fields use custom view
 * classes, so the layout file must declare views of exactly those classes, or the casts in bind
 * fail with ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component2.CustomPagination;
import com.velromex.heybang.framework.component2.CustomSearchBar3;

/**
 * Binds the views of R.layout.search_list_2. The constructor is private and only bind calls it, so
 * every field is set and non-null.
 */
public final class SearchListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final CustomPagination paginationView;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final CustomSearchBar3 searchBar;

  @NonNull
  public final StateView stateView;

  private SearchListBinding2(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull RelativeLayout bottomView, @NonNull LinearLayout contentLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull CustomPagination paginationView,
      @NonNull GlueRecyclerView recyclerView, @NonNull CustomSearchBar3 searchBar,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.paginationView = paginationView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout attributes until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root while still using parent, if
    // any, to build the root's layout params.
    View root = inflater.inflate(R.layout.search_list_2, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in field declaration order. This order only decides which name is reported when
    // more than one id is absent: with searchBar and stateView both gone, the message names
    // searchBar.
    missingId: {
      id = R.id.appbar;
      // Each assignment casts to the declared local type. A view of another class under this id
      // throws ClassCastException instead of taking the missing-view path.
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.paginationView;
      CustomPagination paginationView = ViewBindings.findChildViewById(rootView, id);
      if (paginationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CustomSearchBar3 searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new SearchListBinding2((LinearLayout) rootView, appbar, bottomView, contentLayout,
          navigationBar, paginationView, recyclerView, searchBar, stateView);
    }
    // The id left by the break is turned into its package:type/entry name, so a missing stateView
    // gives a message ending in :id/stateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
