/*
 * Binds twelve required child views of a layout with a LinearLayout root, including an action
 * button, an EditText, a flow layout from the app's own framework package and several text labels.
 * inflate creates the tree and hands its root to bind. bind resolves the ids one after another and
 * either builds a complete binding or throws naming the first id it could not find. Each field is
 * final and public, so callers read the views directly but cannot replace them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.shape.ShapeLinearLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;

import androidx.viewbinding.ViewBindings;

public final class ReasonFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView actionCount;

  @NonNull
  public final ShapeLinearLayout actionLayout;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final CustomFlowLayout flowLayout;

  @NonNull
  public final TextView panel1Num;

  @NonNull
  public final TextView panel3Title;

  @NonNull
  public final TextView panel4Count;

  /**
   * The only editable field in this binding; it is typed EditText, so a plain TextView under this
   * id fails the cast in bind.
   */
  @NonNull
  public final EditText panel4Supple;

  @NonNull
  public final TextView panel4Title;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView reasonText;

  /**
   * Private, leaving bind as the single path that creates instances, which keeps every field
   * non-null.
   */
  private ReasonFlowBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull TextView actionCount, @NonNull ShapeLinearLayout actionLayout,
      @NonNull GlueAppBar appbar, @NonNull CustomFlowLayout flowLayout,
      @NonNull TextView panel1Num, @NonNull TextView panel3Title, @NonNull TextView panel4Count,
      @NonNull EditText panel4Supple, @NonNull TextView panel4Title,
      @NonNull LinearLayout reasonLayout, @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionCount = actionCount;
    this.actionLayout = actionLayout;
    this.appbar = appbar;
    this.flowLayout = flowLayout;
    this.panel1Num = panel1Num;
    this.panel3Title = panel3Title;
    this.panel4Count = panel4Count;
    this.panel4Supple = panel4Supple;
    this.panel4Title = panel4Title;
    this.reasonLayout = reasonLayout;
    this.reasonText = reasonText;
  }

  /**
   * Returns the LinearLayout that bind cast the passed view to, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree with no parent, so the inflater has no container from which to
   * build the root's layout params.
   */
  @NonNull
  public static ReasonFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root; attaching directly
    // would make it return the parent, which bind cannot use as its root.
    View root = inflater.inflate(2131558464, parent, false);
    // Attaching by hand happens after inflation but before binding, so a missing view throws only
    // after the tree is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonFlowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error message
    // built from id.
    missingId: {
      // Setting id before each search is what lets the error name the failing view. If actionCount
      // is missing, id holds R.id.actionCount when the break happens.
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
      // CustomFlowLayout is the app's own class, so this cast ties the binding to that exact
      // component.
      CustomFlowLayout flowLayout = (CustomFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.panel1Num;
      TextView panel1Num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Num == null) {
        break missingId;
      }

      id = R.id.panel3Title;
      TextView panel3Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Title == null) {
        break missingId;
      }

      id = R.id.panel4Count;
      TextView panel4Count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Count == null) {
        break missingId;
      }

      id = R.id.panel4Supple;
      EditText panel4Supple = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel4Supple == null) {
        break missingId;
      }

      id = R.id.panel4Title;
      TextView panel4Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Title == null) {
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

      // Runs only when all twelve lookups succeeded. The root cast can still throw
      // ClassCastException if the view is not a LinearLayout.
      return new ReasonFlowBinding((LinearLayout) rootView, actionBtn, actionCount, actionLayout,
          appbar, flowLayout, panel1Num, panel3Title, panel4Count, panel4Supple, panel4Title,
          reasonLayout, reasonText);
    }
    // The lookup order above decides which id is reported when several are absent: the earliest
    // missing one wins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
