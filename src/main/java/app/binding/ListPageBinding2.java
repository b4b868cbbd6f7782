/*
 * Keeps typed references to five children of the list_page2 layout and to its LinearLayout root,
 * created either by inflate, which inflates R.layout.list_page2 and may attach it to a parent, or
 * by bind on an existing tree. bind looks up the child IDs in order and throws a
 * NullPointerException naming the first one that is absent; only when all are found does it build
 * the instance through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListPageBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final GlueRecyclerView recyclerView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching children.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ListPageBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull GlueAppBar appbar, @NonNull View dividerView,
      @NonNull GlueNavigationBar navigationBar, @NonNull GlueRecyclerView recyclerView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.appbar = appbar;
    this.dividerView = dividerView;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added afterwards, so root stays the layout's own top
    // view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding2 bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any break leaves id naming the failed lookup; checks run addLayout, appbar, dividerView,
    // navigationBar, recyclerView, so with both appbar and recyclerView missing the message names
    // appbar.
    missingId: {
      id = R.id.addLayout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayout is taken from rootView itself rather than by a child lookup, so both fields
      // refer to one view; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ListPageBinding2((LinearLayout) rootView, addLayout, appbar, dividerView,
          navigationBar, recyclerView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
