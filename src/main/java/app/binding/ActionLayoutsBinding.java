/*
 * Wraps the action_layouts layout so callers get its root LinearLayout and two child LinearLayouts
 * as typed fields. Either inflate overload inflates the layout and passes the root to bind, which
 * looks up both children and builds the instance, or throws if one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class ActionLayoutsBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout actionLayout1;

  public final LinearLayout actionLayout2;

  private ActionLayoutsBinding(LinearLayout rootView,
      LinearLayout actionLayout1, LinearLayout actionLayout2) {
    this.rootView = rootView;
    this.actionLayout1 = actionLayout1;
    this.actionLayout2 = actionLayout2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no parent layout params and is never attached.
   */
  public static ActionLayoutsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionLayoutsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // attaching to the addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.action_layouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionLayoutsBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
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

      return new ActionLayoutsBinding((LinearLayout) rootView, actionLayout1, actionLayout2);
    }
    // id still holds the ID that failed, e.g. R.id.actionLayout2 when only the first child was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
