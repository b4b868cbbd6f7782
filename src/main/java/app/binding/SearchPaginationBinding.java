/*
 * Binds the search_pagination layout: a root LinearLayout and fifteen typed descendants covering
 * the app bar, search bar, recycler view, pagination view, state view, navigation bar, bottom area
 * controls and layouts, and a plain supplyView. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves all fifteen IDs in a fixed order and either calls the private
 * constructor with every view or throws a NullPointerException naming the first ID it failed to
 * find, so callers never see a partly filled binding.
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
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component2.CustomPagination;
import com.velromex.heybang.framework.component2.CustomSearchBar3;
import com.velromex.heybang.R;

public final class SearchPaginationBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final Button actionBtn1;

  public final Button actionBtn2;

  public final Button actionBtn3;

  public final CheckBox actionCheckBox;

  public final TextView actionText;

  public final GlueAppBar appbar;

  public final LinearLayout bottomLayout;

  public final RelativeLayout bottomView;

  public final LinearLayout contentLayout;

  public final GlueNavigationBar navigationBar;

  public final CustomPagination paginationView;

  public final GlueRecyclerView recyclerView;

  public final CustomSearchBar3 searchBar;

  public final StateView stateView;

  /**
   * Typed as plain View and taken without a cast, so any view class carrying this ID is accepted.
   */
  public final View supplyView;

  /**
   * Arguments are matched by position; bind passes them in field order, and because actionBtn1 to
   * actionBtn3 share one type, a reordering among them would compile and silently swap the
   * buttons.
   */
  private SearchPaginationBinding(LinearLayout rootView, Button actionBtn1,
      Button actionBtn2, Button actionBtn3, CheckBox actionCheckBox,
      TextView actionText, GlueAppBar appbar,
      LinearLayout bottomLayout, RelativeLayout bottomView,
      LinearLayout contentLayout, GlueNavigationBar navigationBar,
      CustomPagination paginationView, GlueRecyclerView recyclerView,
      CustomSearchBar3 searchBar, StateView stateView,
      View supplyView) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, so no parent layout params and no attaching.
   */
  public static SearchPaginationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchPaginationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.search_pagination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchPaginationBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups go in field order from actionBtn1 to supplyView; e.g. with actionText and
      // searchBar both missing, actionText is reported because it comes first.
      id = R.id.actionBtn1;
      // findChildViewById returns a plain View, so a view with this ID that is not a Button fails
      // with ClassCastException instead of the missing-view message.
      Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.actionBtn3;
      Button actionBtn3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn3 == null) {
        break missingId;
      }

      id = R.id.actionCheckBox;
      CheckBox actionCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (actionCheckBox == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomView;
      // bottomView is expected to be a RelativeLayout, unlike the LinearLayout bottomLayout; a
      // mismatched class under this ID throws ClassCastException.
      RelativeLayout bottomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.paginationView;
      CustomPagination paginationView = (CustomPagination) ViewBindings.findChildViewById(rootView, id);
      if (paginationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CustomSearchBar3 searchBar = (CustomSearchBar3) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.supplyView;
      // Only supplyView skips the cast, so for this ID only absence can fail, not a type mismatch.
      View supplyView = ViewBindings.findChildViewById(rootView, id);
      if (supplyView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups succeed, so a missing
      // child is reported before any root type mismatch.
      return new SearchPaginationBinding((LinearLayout) rootView, actionBtn1, actionBtn2,
          actionBtn3, actionCheckBox, actionText, appbar, bottomLayout, bottomView, contentLayout,
          navigationBar, paginationView, recyclerView, searchBar, stateView, supplyView);
    }
    // getResourceName gives the failing ID's full resource name for the message instead of its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
