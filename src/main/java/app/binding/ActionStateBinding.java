/*
 * Gives typed access to ten named views inside one inflated layout whose root is a LinearLayout.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child by id, stops at the first one not found, and
 * throws a NullPointerException naming it. When every child is found, the views go to the private
 * constructor, and callers use the public final fields and getRoot.
 */
package app.binding;

import com.velromex.heybang.R;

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

import com.library.glue.component.button.GlueRaisedButton;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.velromex.heybang.framework.component.CustomAppBar2;
import com.velromex.heybang.framework.component.CustomBottomBar;

import androidx.viewbinding.ViewBindings;

public final class ActionStateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueRaisedButton actionBtn1;

  @NonNull
  public final GlueRaisedButton actionBtn2;

  @NonNull
  public final CustomAppBar2 appbar;

  @NonNull
  public final CustomBottomBar bottomActionBar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateText;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the ten
   * children is null.
   */
  private ActionStateBinding(@NonNull LinearLayout rootView,
      @NonNull GlueRaisedButton actionBtn1, @NonNull GlueRaisedButton actionBtn2,
      @NonNull CustomAppBar2 appbar, @NonNull CustomBottomBar bottomActionBar,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout panelLayout,
      @NonNull GlueRecyclerView recyclerView, @NonNull ImageView stateIcon,
      @NonNull RelativeLayout stateLayout, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.bottomActionBar = bottomActionBar;
    this.bottomLayout = bottomLayout;
    this.panelLayout = panelLayout;
    this.recyclerView = recyclerView;
    this.stateIcon = stateIcon;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and is not attached.
   */
  @NonNull
  public static ActionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is asked for, because with true LayoutInflater returns the
    // parent rather than the layout root, and bind needs the root. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.order_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break skips the return and goes to the throw below, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.actionBtn1;
      // The cast assumes the view with this id has this type; a view of another type fails with
      // ClassCastException, not the missing-view error.
      GlueRaisedButton actionBtn1 = (GlueRaisedButton) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      GlueRaisedButton actionBtn2 = (GlueRaisedButton) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      CustomAppBar2 appbar = (CustomAppBar2) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomActionBar;
      CustomBottomBar bottomActionBar = (CustomBottomBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      LinearLayout panelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only when all ten lookups succeeded; the root cast requires the layout's root to
      // be a LinearLayout.
      return new ActionStateBinding((LinearLayout) rootView, actionBtn1, actionBtn2, appbar,
          bottomActionBar, bottomLayout, panelLayout, recyclerView, stateIcon, stateLayout,
          stateText);
    }
    // getResourceName gives the full name, so a missing stateText reports
    // "<package>:id/stateText". Only the first missing view is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
