/*
 * Binds the refresh_list_3 layout, holding the same views as RefreshContentBinding except the
 * content layout: app bar, navigation bar, recycler view, refresh layout and state view, plus
 * rootLayout. Both inflate overloads send the inflated root to bind, which finds each child by ID,
 * casts the root itself into rootLayout, and builds the binding or throws naming the first ID it
 * could not resolve.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

/**
 * Holds the views of the refresh_list_3 layout. Instances come only from bind, which throws rather
 * than return one with a null field.
 */
public final class RefreshListBinding3 implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final GlueAppBar appbar;

  public final GlueNavigationBar navigationBar;

  public final GlueRecyclerView recyclerView;

  public final GlueRefreshLayout refreshLayout;

  /**
   * Same object as rootView; bind fills it by casting the root, not by ID search.
   */
  public final LinearLayout rootLayout;

  public final StateView stateView;

  private RefreshListBinding3(LinearLayout rootView, GlueAppBar appbar,
      GlueNavigationBar navigationBar, GlueRecyclerView recyclerView,
      GlueRefreshLayout refreshLayout, LinearLayout rootLayout,
      StateView stateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.stateView = stateView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached.
   */
  public static RefreshListBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefreshListBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; with attachToParent true the root is added afterwards, and
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.refresh_list_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshListBinding3 bind(View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Order of checks is appbar, navigationBar, recyclerView, refreshLayout, stateView, so if
      // several are absent only the first of these is named.
      id = R.id.appbar;
      // A view found under this ID but of another class fails the cast with ClassCastException,
      // not the missing-view exception.
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used directly, so this view is never reported
      // missing; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object.
      return new RefreshListBinding3((LinearLayout) rootView, appbar, navigationBar, recyclerView,
          refreshLayout, rootLayout, stateView);
    }
    // The message holds the failing ID's full resource name, e.g. ending in id/stateView, rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
