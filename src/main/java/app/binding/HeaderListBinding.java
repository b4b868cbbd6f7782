/*
 * Binds a layout whose root is a RelativeLayout to typed fields: two action buttons, an app bar, a
 * header layout with title and amount text, a navigation bar, a recycler view, a refresh layout
 * and a state view. The inflate methods inflate the layout and hand its root to bind, which
 * fetches each child by id in a fixed order and throws on the first one it cannot find. Every
 * field of a returned instance is therefore non-null, and getRoot gives back the RelativeLayout
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class HeaderListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the view it receives to RelativeLayout, so a
   * layout with a different root class fails with ClassCastException after all child lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final TextView headAmount;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView headTitle;

  /**
   * Filled from R.id.navigation, not from an id named after the field.
   */
  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  /**
   * Private, so instances come only from bind, after each view has been found; the constructor
   * just stores the references.
   */
  private HeaderListBinding(@NonNull RelativeLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull GlueAppBar appbar, @NonNull TextView headAmount,
      @NonNull RelativeLayout headLayout, @NonNull TextView headTitle,
      @NonNull GlueNavigationBar navigationBar, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRefreshLayout refreshLayout, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.headAmount = headAmount;
    this.headLayout = headLayout;
    this.headTitle = headTitle;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; it is still passed to the inflater so
   * the root receives layout parameters for that parent's type.
   */
  @NonNull
  public static HeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer literal is the layout resource inflated here; bind expects it to contain all ten
    // ids looked up below.
    View root = inflater.inflate(2131558570, parent, false);
    // Attaching here, rather than through the inflater, keeps root as the inflated view; the
    // inflater would otherwise return parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the throw, with id still set to the id that
    // was not found.
    missingId: {
      id = R.id.actionBtn1;
      // Returns null when no view under rootView has this id; a view with the id but the wrong
      // class makes the cast throw ClassCastException.
      Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.headAmount;
      TextView headAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headAmount == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headTitle;
      TextView headTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      // The layout id is navigation even though the field is navigationBar.
      id = R.id.navigation;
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

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new HeaderListBinding((RelativeLayout) rootView, actionBtn1, actionBtn2, appbar,
          headAmount, headLayout, headTitle, navigationBar, recyclerView, refreshLayout,
          stateView);
    }
    // Example: with only stateView absent, the nine earlier lookups succeed, id is R.id.stateView,
    // and its resource name ends the message; only the first missing view in lookup order is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
