/*
 * Gives typed access to the views of one inflated layout whose root is a LinearLayout holding an
 * app bar, a refresh layout, a recycler view, action icons, texts and layouts, and a bottom edit
 * row. The inflate overloads build the view tree from a fixed layout resource and pass its root to
 * bind. bind resolves every required child by id and only then calls the private constructor, so
 * each instance holds non-null references for all its fields. If a child is absent, bind throws
 * instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class ActionBottomBarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept as the LinearLayout that bind cast it to.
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

  @NonNull
  public final LinearLayout appbarActionLayout;

  @NonNull
  public final EditText bottomEdit;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what keeps each public field
   * non-null.
   */
  private ActionBottomBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionIcon,
      @NonNull ImageView actionIcon1, @NonNull ImageView actionIcon2,
      @NonNull LinearLayout actionLayout1, @NonNull LinearLayout actionLayout2,
      @NonNull TextView actionText1, @NonNull TextView actionText2, @NonNull GlueAppBar appbar,
      @NonNull LinearLayout appbarActionLayout, @NonNull EditText bottomEdit,
      @NonNull LinearLayout bottomLayout, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionIcon1 = actionIcon1;
    this.actionIcon2 = actionIcon2;
    this.actionLayout1 = actionLayout1;
    this.actionLayout2 = actionLayout2;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.appbar = appbar;
    this.appbarActionLayout = appbarActionLayout;
    this.bottomEdit = bottomEdit;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActionBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params are built for that
    // container; attachment is left to the explicit addView below, so the view returned here is
    // always the layout root and not the parent.
    View root = inflater.inflate(2131558437, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated and looks up thirteen children, in the order of the
   * fields; none may be missing.
   */
  @NonNull
  public static ActionBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break out of this labelled block skips the return and falls through to the error below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionIcon1;
      ImageView actionIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon1 == null) {
        break missingId;
      }

      id = R.id.actionIcon2;
      ImageView actionIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon2 == null) {
        break missingId;
      }

      id = R.id.actionLayout1;
      LinearLayout actionLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout1 == null) {
        break missingId;
      }

      id = R.id.actionLayout2;
      LinearLayout actionLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout2 == null) {
        break missingId;
      }

      id = R.id.actionText1;
      TextView actionText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText1 == null) {
        break missingId;
      }

      id = R.id.actionText2;
      TextView actionText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarActionLayout;
      LinearLayout appbarActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarActionLayout == null) {
        break missingId;
      }

      id = R.id.bottomEdit;
      EditText bottomEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // every child was found.
      return new ActionBottomBarBinding((LinearLayout) rootView, actionIcon, actionIcon1,
          actionIcon2, actionLayout1, actionLayout2, actionText1, actionText2, appbar,
          appbarActionLayout, bottomEdit, bottomLayout, recyclerView, refreshLayout);
    }
    // Only the first failed lookup is reported: if actionText1 and appbar are both absent, the
    // block exits at actionText1, so its resource name in package:type/entry form ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
