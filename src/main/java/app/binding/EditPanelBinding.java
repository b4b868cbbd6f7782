/*
 * Holds direct references to the views of the dialog_touch_panel layout, so callers reach each one
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order and throws at the first one that
 * is absent; if all are found, it hands them to the private constructor. Every reference is final
 * and set once, and getRoot returns the LinearLayout at the top of the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

public final class EditPanelBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to LinearLayout, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final GlueAppBar appbar;

  /**
   * Typed as plain View, so only View members such as click or touch listeners are reachable
   * without a cast.
   */
  @NonNull
  public final View outsideArea;

  @NonNull
  public final EditText panel1Edit;

  @NonNull
  public final EditText panel2Edit;

  @NonNull
  public final Button panel3Btn1;

  @NonNull
  public final Button panel3Btn2;

  @NonNull
  public final Button panel3Btn3;

  @NonNull
  public final Button panel3Btn4;

  @NonNull
  public final Button panel4Btn1;

  @NonNull
  public final Button panel4Btn2;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check.
   */
  private EditPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull GlueAppBar appbar, @NonNull View outsideArea,
      @NonNull EditText panel1Edit, @NonNull EditText panel2Edit, @NonNull Button panel3Btn1,
      @NonNull Button panel3Btn2, @NonNull Button panel3Btn3, @NonNull Button panel3Btn4,
      @NonNull Button panel4Btn1, @NonNull Button panel4Btn2) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.outsideArea = outsideArea;
    this.panel1Edit = panel1Edit;
    this.panel2Edit = panel2Edit;
    this.panel3Btn1 = panel3Btn1;
    this.panel3Btn2 = panel3Btn2;
    this.panel3Btn3 = panel3Btn3;
    this.panel3Btn4 = panel3Btn4;
    this.panel4Btn1 = panel4Btn1;
    this.panel4Btn2 = panel4Btn2;
  }

  /**
   * Returns the same instance that bind received, so attaching it to a window or parent moves this
   * exact tree along with all the fields below.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must place getRoot itself.
   */
  @NonNull
  public static EditPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation here always passes false for attachToRoot and adds the root by hand afterwards.
   * Passing parent still lets the inflater derive layout params from it. When attachToParent is
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static EditPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_touch_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, including one inflated elsewhere.
   * ViewBindings.findChildViewById searches the root's descendants rather than the root itself.
   * Each result is cast to its field's class, so a view with a matching id but the wrong class
   * fails with ClassCastException instead of reaching the null check.
   */
  @NonNull
  public static EditPanelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path with
    // id still holding the lookup that failed. For example, if panel2Edit is absent, id equals
    // R.id.panel2Edit and the six lookups after it are never tried.
    missingId: {
      id = R.id.actionBtn1;
      Button actionBtn1 = ViewBindings.findChildViewById(rootView, R.id.actionBtn1);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = ViewBindings.findChildViewById(rootView, R.id.actionBtn2);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.outsideArea;
      View outsideArea = ViewBindings.findChildViewById(rootView, R.id.outsideArea);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.panel1Edit;
      EditText panel1Edit = ViewBindings.findChildViewById(rootView, R.id.panel1Edit);
      if (panel1Edit == null) {
        break missingId;
      }

      id = R.id.panel2Edit;
      EditText panel2Edit = ViewBindings.findChildViewById(rootView, R.id.panel2Edit);
      if (panel2Edit == null) {
        break missingId;
      }

      id = R.id.panel3Btn1;
      Button panel3Btn1 = ViewBindings.findChildViewById(rootView, R.id.panel3Btn1);
      if (panel3Btn1 == null) {
        break missingId;
      }

      id = R.id.panel3Btn2;
      Button panel3Btn2 = ViewBindings.findChildViewById(rootView, R.id.panel3Btn2);
      if (panel3Btn2 == null) {
        break missingId;
      }

      id = R.id.panel3Btn3;
      Button panel3Btn3 = ViewBindings.findChildViewById(rootView, R.id.panel3Btn3);
      if (panel3Btn3 == null) {
        break missingId;
      }

      id = R.id.panel3Btn4;
      Button panel3Btn4 = ViewBindings.findChildViewById(rootView, R.id.panel3Btn4);
      if (panel3Btn4 == null) {
        break missingId;
      }

      id = R.id.panel4Btn1;
      Button panel4Btn1 = ViewBindings.findChildViewById(rootView, R.id.panel4Btn1);
      if (panel4Btn1 == null) {
        break missingId;
      }

      id = R.id.panel4Btn2;
      Button panel4Btn2 = ViewBindings.findChildViewById(rootView, R.id.panel4Btn2);
      if (panel4Btn2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast of rootView is the last check
      // made.
      return new EditPanelBinding((LinearLayout) rootView, actionBtn1, actionBtn2, appbar,
          outsideArea, panel1Edit, panel2Edit, panel3Btn1, panel3Btn2, panel3Btn3, panel3Btn4,
          panel4Btn1, panel4Btn2);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that does not match this class. NullPointerException is thrown even though
    // no null was dereferenced, so code catching it should expect this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
