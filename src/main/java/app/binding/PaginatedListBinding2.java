/*
 * Binds the paginated_list_2 layout, holding its LinearLayout root and eight required children,
 * such as a recycler view, a pagination view, a state view and a navigation bar. The inflate
 * overloads build the view tree and pass the root to bind. bind resolves each child by ID in field
 * order and builds the binding only when all are present. A missing child makes bind throw a
 * NullPointerException with the resource name of the first missing ID, and no partial binding is
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component2.CustomPagination;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.velromex.heybang.R;

public final class PaginatedListBinding2 implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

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
  public final StateView stateView;

  /**
   * Each field is assigned once here and is final, so the references never change for the life of
   * the binding.
   */
  private PaginatedListBinding2(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomView,
      @NonNull LinearLayout contentLayout, @NonNull GlueNavigationBar navigationBar,
      @NonNull CustomPagination paginationView, @NonNull GlueRecyclerView recyclerView,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.appbar = appbar;
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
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
  public static PaginatedListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginatedListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the false argument keeps the inflater from
    // attaching, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.paginated_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both the attached and the detached case.
    return bind(root);
  }

  @NonNull
  public static PaginatedListBinding2 bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the lookup that failed.
    missingId: {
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

      id = R.id.bottomView;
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
      // The cast to CustomPagination throws ClassCastException if a view of another type carries
      // this ID.
      CustomPagination paginationView = (CustomPagination) ViewBindings.findChildViewById(rootView, id);
      if (paginationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed.
      return new PaginatedListBinding2((LinearLayout) rootView, actionText, appbar, bottomView,
          contentLayout, navigationBar, paginationView, recyclerView, stateView);
    }
    // For example, with recyclerView missing but actionText through paginationView present, the
    // lookups stop at recyclerView and the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
