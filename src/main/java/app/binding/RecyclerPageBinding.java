/*
 * Binds the activity_recycler_page layout: a LinearLayout root with an app bar, a text view of its
 * own, a navigation bar, a refresh layout, a recycler view and a state view. inflate leads into
 * bind, which checks five children, reuses the root as rootLayout, and then checks the state view.
 * If a lookup finds nothing, bind stops and throws a NullPointerException naming that id;
 * otherwise it builds an instance whose final fields stay tied to that one tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

public final class RecyclerPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  /**
   * Looked up as its own id rather than reached through appbar, so the field works regardless of
   * where the text view sits under the root.
   */
  @NonNull
  public final TextView appbarRText;

  @NonNull
  public final GlueNavigationBar navigationBar;

  /**
   * The recycler and refresh layouts are separate fields found by their own ids, so no nesting
   * between them is relied on here.
   */
  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  /**
   * Same object as the root: bind assigns rootView here without a lookup, so getRoot and
   * rootLayout are interchangeable.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StateView stateView;

  /**
   * Only bind calls this, after each view argument has passed its null check.
   */
  private RecyclerPageBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull TextView appbarRText, @NonNull GlueNavigationBar navigationBar,
      @NonNull GlueRecyclerView recyclerView, @NonNull GlueRefreshLayout refreshLayout,
      @NonNull LinearLayout rootLayout, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarRText = appbarRText;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root carries no container layout params.
   */
  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because addView is called on it directly;
   * the inflater never attaches by itself here.
   */
  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recycler_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches descendants of rootView, and a view of the wrong class under a matching id throws
   * ClassCastException instead of being treated as absent.
   */
  @NonNull
  public static RecyclerPageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A null lookup breaks out with id naming the view that was not found, so the error path
    // reports it and skips the constructor.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarRText;
      TextView appbarRText = ViewBindings.findChildViewById(rootView, R.id.appbarRText);
      if (appbarRText == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, R.id.navigationBar);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is made and id keeps R.id.refreshLayout. A root of another class therefore
      // throws ClassCastException here, not the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Checked after the root cast, so a wrong root class is reported before a missing state
      // view.
      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
      if (stateView == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once cast as rootLayout, so both fields hold
      // the same reference.
      return new RecyclerPageBinding((LinearLayout) rootView, appbar, appbarRText, navigationBar,
          recyclerView, refreshLayout, rootLayout, stateView);
    }
    // Builds the message from the resource name of the id that failed, not from its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
