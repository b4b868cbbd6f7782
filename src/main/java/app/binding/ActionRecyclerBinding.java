/*
 * Binds the action_recycler layout: a LinearLayout root with an action button, a check box, a text
 * label, an app bar and a GlueRecyclerView. inflate hands the new root to bind, which looks up
 * those five children in order. bind returns a fully populated instance, or throws for the first
 * one it cannot find.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.scaffold.appbar.GlueAppBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionRecyclerBinding implements ViewBinding {
  /**
   * Returned by getRoot; exposed only through that method, unlike the public child fields.
   */
  private final LinearLayout rootView;

  public final Button actionBtn;

  public final CheckBox actionCheckBox;

  public final TextView actionText;

  public final GlueAppBar appbar;

  public final GlueRecyclerView recyclerView;

  private ActionRecyclerBinding(LinearLayout rootView, Button actionBtn,
      CheckBox actionCheckBox, TextView actionText, GlueAppBar appbar,
      GlueRecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionCheckBox = actionCheckBox;
    this.actionText = actionText;
    this.appbar = appbar;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so any layout parameters declared on the root are not resolved against a
   * container.
   */
  public static ActionRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; when attachToParent is true it must not
    // be null, because addView is called on it next.
    View root = inflater.inflate(R.layout.action_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionRecyclerBinding bind(View rootView) {
    // Updated before every lookup so the failure path reports the exact view that was missing.
    int id;
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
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

      id = R.id.recyclerView;
      // A GlueRecyclerView must carry this ID; if the view exists but has a different type, the
      // cast throws before the null check runs.
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActionRecyclerBinding((LinearLayout) rootView, actionBtn, actionCheckBox,
          actionText, appbar, recyclerView);
    }
    // Converts the failing ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
