/*
 * Wraps the icon_action layout: three icons, two action layouts, two action texts, an app bar, a
 * bottom text field, a bottom container, a list and a refresh layout under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up the twelve children in a
 * fixed order and builds the instance only when every one is present; otherwise it throws naming
 * the first absent id. The app bar, list and refresh-layout types are imported from glue packages,
 * not the glue2 packages the sibling bindings use, so they are distinct classes despite sharing
 * simple names.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IconActionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind fills it by casting the given view, so the layout root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView actionIcon1;

  @NonNull
  public final ImageView actionIcon2;

  @NonNull
  public final LinearLayout actionLayout1;

  @NonNull
  public final LinearLayout actionLayout2;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final TextView actionText2;

  @NonNull
  public final GlueAppBar appbar;

  /**
   * Typed as EditText, so the view found under this id must be an EditText or a subclass, or bind
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final EditText bottomEdit;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  private IconActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionIcon,
      @NonNull ImageView actionIcon1, @NonNull ImageView actionIcon2,
      @NonNull LinearLayout actionLayout1, @NonNull LinearLayout actionLayout2,
      @NonNull TextView actionText1, @NonNull TextView actionText2, @NonNull GlueAppBar appbar,
      @NonNull EditText bottomEdit, @NonNull LinearLayout bottomLayout,
      @NonNull GlueRecyclerView recyclerView, @NonNull GlueRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionIcon1 = actionIcon1;
    this.actionIcon2 = actionIcon2;
    this.actionLayout1 = actionLayout1;
    this.actionLayout2 = actionLayout2;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.appbar = appbar;
    this.bottomEdit = bottomEdit;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. The parent, if any, only provides layout params,
    // and attaching happens through addView so bind gets the inflated root itself. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.icon_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconActionBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break leaves it holding the first missing
    // child's id. Lookups after the first miss do not run, so only one missing id is ever reported
    // per call.
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionIcon1;
      ImageView actionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon1 == null) {
        break missingId;
      }

      id = R.id.actionIcon2;
      ImageView actionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon2 == null) {
        break missingId;
      }

      id = R.id.actionLayout1;
      LinearLayout actionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout1 == null) {
        break missingId;
      }

      id = R.id.actionLayout2;
      LinearLayout actionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout2 == null) {
        break missingId;
      }

      id = R.id.actionText1;
      TextView actionText1 = ViewBindings.findChildViewById(rootView, id);
      if (actionText1 == null) {
        break missingId;
      }

      id = R.id.actionText2;
      TextView actionText2 = ViewBindings.findChildViewById(rootView, id);
      if (actionText2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomEdit;
      EditText bottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new IconActionBinding((LinearLayout) rootView, actionIcon, actionIcon1, actionIcon2,
          actionLayout1, actionLayout2, actionText1, actionText2, appbar, bottomEdit, bottomLayout,
          recyclerView, refreshLayout);
    }
    // getResourceName maps the int id to a name of the form package:id/entry, so a missing bottom
    // field produces a message ending in :id/bottomEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
