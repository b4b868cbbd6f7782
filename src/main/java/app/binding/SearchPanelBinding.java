/*
 * Binds nine descendant views of one inflated layout, among them a search bar, a navigation bar, a
 * flow layout, two LinearLayout panels, a recycler view and a refresh layout, to public fields,
 * with the LinearLayout root behind getRoot. Its recycler, refresh, navigation and search view
 * classes come from the glue2 packages, while the flow layout comes from the app's framework
 * component package. Either inflate overload ends in bind, which finds all nine views or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.library.glue2.scaffold.searchbar.GlueSearchBar;
import com.velromex.heybang.framework.component.CustomFlowLayout;

public final class SearchPanelBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the narrower LinearLayout type instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionDelete;

  @NonNull
  public final RelativeLayout actionExpand;

  @NonNull
  public final CustomFlowLayout flowLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  @NonNull
  public final GlueSearchBar searchBar;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private SearchPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionDelete,
      @NonNull RelativeLayout actionExpand, @NonNull CustomFlowLayout flowLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull LinearLayout panel1Layout,
      @NonNull LinearLayout panel2Layout, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRefreshLayout refreshLayout, @NonNull GlueSearchBar searchBar) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionExpand = actionExpand;
    this.flowLayout = flowLayout;
    this.navigationBar = navigationBar;
    this.panel1Layout = panel1Layout;
    this.panel2Layout = panel2Layout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, layout attributes that need a
   * parent are not applied to the root.
   */
  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent just supplies layout params here,
    // and the addView below does the attaching so bind gets the same root either way.
    View root = inflater.inflate(2131558520, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent at that point is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A break leaves id at the lookup that failed: with actionDelete, actionExpand and flowLayout
    // found but navigationBar missing, id is R.id.navigationBar and the message names it.
    missingId: {
      id = R.id.actionDelete;
      ImageView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.actionExpand;
      RelativeLayout actionExpand = ViewBindings.findChildViewById(rootView, id);
      if (actionExpand == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      CustomFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      GlueSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Every lookup succeeded; a root that is not a LinearLayout fails this cast.
      return new SearchPanelBinding((LinearLayout) rootView, actionDelete, actionExpand, flowLayout,
          navigationBar, panel1Layout, panel2Layout, recyclerView, refreshLayout, searchBar);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
