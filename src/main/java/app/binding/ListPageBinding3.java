/*
 * Binds a list page layout to typed fields: app bar, navigation bar, search bar, state view,
 * recycler view, pagination view, containers, a plain view, three action buttons, a check box and
 * a text. inflate creates the tree from a fixed layout resource and passes the root to bind. bind
 * looks up fifteen children in a fixed order and fails on the first missing one. Only then is the
 * private constructor called, so every public field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.CustomPagination;
import com.velromex.heybang.framework.component2.CustomSearchBar3;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListPageBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final CustomPagination paginationView;

  /**
   * This GlueRecyclerView comes from the glue2 package, a different class from the one with the
   * same simple name imported by ListStateBinding, so the layout must use this one.
   */
  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final CustomSearchBar3 searchBar;

  @NonNull
  public final StateView stateView;

  /**
   * Declared as plain View, so any view type under this id is accepted; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View supplyView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final Button actionBtn3;

  @NonNull
  public final CheckBox actionCheckBox;

  @NonNull
  public final TextView actionText;

  /**
   * Parameter order differs from field declaration order: the five action views come first,
   * matching bind's lookup order and the constructor call, so a new field must go into the
   * signature and the call at the same position.
   */
  private ListPageBinding3(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull Button actionBtn3, @NonNull CheckBox actionCheckBox,
      @NonNull TextView actionText, @NonNull GlueAppBar appbar, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout bottomView, @NonNull LinearLayout contentLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull CustomPagination paginationView,
      @NonNull GlueRecyclerView recyclerView, @NonNull CustomSearchBar3 searchBar,
      @NonNull StateView stateView, @NonNull View supplyView) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
    this.actionCheckBox = actionCheckBox;
    this.actionText = actionText;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.paginationView = paginationView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.stateView = stateView;
    this.supplyView = supplyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so the returned view stays the inflated root rather than the parent.
    View root = inflater.inflate(2131558479, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding3 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks straight out of this labeled block to the error code after it,
    // with id holding the id that failed; reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.actionBtn1;
      // findChildViewById is generic, so the cast to Button happens on this assignment; a view of
      // another type under this id throws ClassCastException rather than the missing-view error.
      Button actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.actionBtn3;
      Button actionBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn3 == null) {
        break missingId;
      }

      id = R.id.actionCheckBox;
      CheckBox actionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (actionCheckBox == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.supplyView;
      // With View as the target type no cast can fail here; only a missing id ends the method.
      View supplyView = ViewBindings.findChildViewById(rootView, id);
      if (supplyView == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after every lookup, so a missing child is reported
      // before a root of the wrong type.
      return new ListPageBinding3((LinearLayout) rootView, actionBtn1, actionBtn2, actionBtn3,
          actionCheckBox, actionText, appbar, bottomLayout, bottomView, contentLayout,
          navigationBar, paginationView, recyclerView, searchBar, stateView, supplyView);
    }
    // When several children are absent, only the first in lookup order is named: with searchBar
    // and stateView both missing, searchBar is checked first and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
