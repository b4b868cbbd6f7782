/*
 * Binds the views of one inflated layout with a LinearLayout root: an app bar, a flow layout, an
 * edit field, six text views, a button and two containers. Both inflate overloads end in bind,
 * which resolves every child by id and stops at the first one it cannot find. Because of that, a
 * returned binding always has all eleven fields set, and getRoot gives the tree they belong to.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.shape.ShapeLinearLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.framework.component.CustomFlowLayout;

public final class ReasonPanelBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout, so a root of another class fails with
   * ClassCastException before the constructor runs.
   */
  private final LinearLayout rootView;

  public final Button actionBtn;

  public final TextView actionCount;

  /**
   * Typed as ShapeLinearLayout rather than plain LinearLayout, so the layout must declare that
   * class for this id or the cast in bind fails.
   */
  public final ShapeLinearLayout actionLayout;

  public final GlueAppBar appbar;

  public final CustomFlowLayout flowLayout;

  public final EditText panel2Content;

  public final TextView panel2Count;

  public final TextView panel2Title;

  public final TextView panel3Title;

  public final LinearLayout reasonLayout;

  public final TextView reasonText;

  private ReasonPanelBinding(LinearLayout rootView, Button actionBtn,
      TextView actionCount, ShapeLinearLayout actionLayout,
      GlueAppBar appbar, CustomFlowLayout flowLayout,
      EditText panel2Content, TextView panel2Count, TextView panel2Title,
      TextView panel3Title, LinearLayout reasonLayout,
      TextView reasonText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionCount = actionCount;
    this.actionLayout = actionLayout;
    this.appbar = appbar;
    this.flowLayout = flowLayout;
    this.panel2Content = panel2Content;
    this.panel2Count = panel2Count;
    this.panel2Title = panel2Title;
    this.panel3Title = panel3Title;
    this.reasonLayout = reasonLayout;
    this.reasonText = reasonText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached; the caller must place getRoot into a
   * hierarchy.
   */
  public static ReasonPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReasonPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so parent serves only to build the root's layout
    // parameters and the returned view is the inflated root itself.
    View root = inflater.inflate(2131558542, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReasonPanelBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // view that was missing. Lookups stop at the first miss: if actionBtn and actionCount are
    // found but actionLayout is not, id ends as R.id.actionLayout and later views are never
    // searched.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionCount;
      TextView actionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionCount == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      ShapeLinearLayout actionLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The cast needs the layout to declare CustomFlowLayout for this id; a different class
      // raises ClassCastException, not the missing-view error.
      CustomFlowLayout flowLayout = (CustomFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.panel2Content;
      EditText panel2Content = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel2Content == null) {
        break missingId;
      }

      id = R.id.panel2Count;
      TextView panel2Count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Count == null) {
        break missingId;
      }

      id = R.id.panel2Title;
      TextView panel2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title == null) {
        break missingId;
      }

      id = R.id.panel3Title;
      TextView panel3Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Title == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      LinearLayout reasonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ReasonPanelBinding((LinearLayout) rootView, actionBtn, actionCount, actionLayout,
          appbar, flowLayout, panel2Content, panel2Count, panel2Title, panel3Title, reasonLayout,
          reasonText);
    }
    // Converts the failed id into its resource name for the message; only a break reaches this
    // line, so id always identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
