/*
 * Binds nine child views of a LinearLayout-rooted layout: a GlueAppBar and an ImageView icon, an
 * action TextView, a bottom RelativeLayout, a content LinearLayout, a GlueNavigationBar, a
 * CustomPagination, a GlueRecyclerView and a StateView. The static inflate overloads create the
 * tree and delegate to bind. bind fetches each view by ID, casts it to its declared type and
 * throws on the first one not found, so an instance exists only when all nine are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.CustomPagination;

import androidx.viewbinding.ViewBindings;

public final class ListPageBinding5 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final ImageView appbarRIcon;

  @NonNull
  public final RelativeLayout bottomView;

  /**
   * A LinearLayout like the root but a different view, found by its own ID; getRoot never returns
   * it.
   */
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

  private ListPageBinding5(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull GlueAppBar appbar, @NonNull ImageView appbarRIcon,
      @NonNull RelativeLayout bottomView, @NonNull LinearLayout contentLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull CustomPagination paginationView,
      @NonNull GlueRecyclerView recyclerView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.appbar = appbar;
    this.appbarRIcon = appbarRIcon;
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
    // The same object bind received as rootView, typed as LinearLayout through the cast made
    // before construction.
    return rootView;
  }

  @NonNull
  public static ListPageBinding5 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The tree is created standalone, without parent
    // layout params, and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout's own root. With true and
    // a parent, it would return the parent, and bind would search from the wrong view. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(2131558607, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding5 bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of field name, and each sets id first. The first null
    // breaks out of this block. So if only stateView is missing, the error names stateView, after
    // the eight earlier views were found.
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

      id = R.id.appbarRIcon;
      ImageView appbarRIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appbarRIcon == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // The cast is to LinearLayout, so a view with this ID of another class throws
      // ClassCastException, not the missing-view error.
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

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only after all nine checks pass. The rootView cast throws ClassCastException if
      // the top view is not a LinearLayout.
      return new ListPageBinding5((LinearLayout) rootView, actionText, appbar, appbarRIcon,
          bottomView, contentLayout, navigationBar, paginationView, recyclerView, stateView);
    }
    // Resolves the numeric ID of the first missing view to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
