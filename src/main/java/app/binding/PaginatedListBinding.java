/*
 * Exposes the seven child views of a layout with a LinearLayout root as typed final fields.
 * Creation always goes through bind, either directly or via inflate. bind looks up the ids from
 * appbar through stateView in order and throws a NullPointerException naming the first id not
 * found. Otherwise it calls the private constructor with the cast root. The declared type of each
 * lookup decides the class the found view is cast to.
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

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component2.CustomPagination;
import com.velromex.heybang.R;

public final class PaginatedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final ImageView appbarRIcon;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final CustomPagination paginationView;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  /**
   * Private, so an instance exists only after bind has completed all seven lookups successfully.
   */
  private PaginatedListBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull ImageView appbarRIcon, @NonNull RelativeLayout bottomView,
      @NonNull GlueNavigationBar navigationBar, @NonNull CustomPagination paginationView,
      @NonNull GlueRecyclerView recyclerView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarRIcon = appbarRIcon;
    this.bottomView = bottomView;
    this.navigationBar = navigationBar;
    this.paginationView = paginationView;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginatedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attaching happens afterward and
    // requires a non-null parent.
    View root = inflater.inflate(2131558549, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginatedListBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first one missing is reported.
    int id;
    // A break leaves the block with id holding the failed id. The return at the end is the only
    // other exit.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarRIcon;
      ImageView appbarRIcon = ViewBindings.findChildViewById(rootView, id);
      if (appbarRIcon == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Example: if paginationView is missing, appbar, appbarRIcon, bottomView and navigationBar
      // are found, id becomes R.id.paginationView, and recyclerView and stateView are never looked
      // up.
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

      id = R.id.stateView;
      // A view found under this id but not a StateView throws ClassCastException at this
      // assignment rather than the missing-view error.
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded.
      return new PaginatedListBinding((LinearLayout) rootView, appbar, appbarRIcon, bottomView,
          navigationBar, paginationView, recyclerView, stateView);
    }
    // Resource name of the id that failed, used to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
