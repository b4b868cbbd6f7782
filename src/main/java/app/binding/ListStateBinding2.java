/*
 * Exposes the list_state layout's nine child views under a LinearLayout root: an app bar, refresh
 * and recycler views, a button, an icon, two text views and two RelativeLayouts. inflate builds
 * the view tree and passes it to bind, which finds each child by ID, casts it to its declared
 * class and only then constructs the binding. The Glue classes here come from the com.library.glue
 * packages, not glue2, so list_state must declare views of exactly those classes for the casts to
 * succeed.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;

public final class ListStateBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stateText2;

  /**
   * Private so that an instance exists only after bind has found all nine children.
   */
  private ListStateBinding2(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull GlueRecyclerView recyclerView, @NonNull GlueRefreshLayout refreshLayout,
      @NonNull ImageView stateIcon, @NonNull RelativeLayout stateLayout,
      @NonNull TextView stateText, @NonNull TextView stateText2) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateIcon = stateIcon;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.stateText2 = stateText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStateBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only shapes the root's layout params, and the explicit
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStateBinding2 bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for all nine failures, and id always holds the ID
    // that was searched last, so the exception below names exactly the view that was missing.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView and refreshLayout are each found by their own ID anywhere below the root,
      // whatever their nesting in list_state.
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      RelativeLayout stateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.stateText2;
      TextView stateText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText2 == null) {
        break missingId;
      }

      return new ListStateBinding2((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
          recyclerView, refreshLayout, stateIcon, stateLayout, stateText, stateText2);
    }
    // Reached only by a break, so id is never the initial unassigned value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
