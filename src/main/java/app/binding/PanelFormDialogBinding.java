/*
 * Inflates or wraps a LinearLayout-rooted form with an app bar, two edit fields, four buttons and
 * a plain outside-area view, and exposes them as typed final fields. inflate delegates to bind,
 * which checks the eight children in a fixed order, stops at the first absent one and throws a
 * NullPointerException carrying its resource name. The private constructor runs only when all
 * eight are found. getRoot returns the view that bind was given, cast to LinearLayout.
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
import androidx.viewbinding.ViewBindings;

import com.library.glue2.scaffold.appbar.GlueAppBar;

public final class PanelFormDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final GlueAppBar appbar;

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

  private PanelFormDialogBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull GlueAppBar appbar, @NonNull View outsideArea,
      @NonNull EditText panel1Edit, @NonNull EditText panel2Edit, @NonNull Button panel3Btn1,
      @NonNull Button panel3Btn2) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.outsideArea = outsideArea;
    this.panel1Edit = panel1Edit;
    this.panel2Edit = panel2Edit;
    this.panel3Btn1 = panel3Btn1;
    this.panel3Btn2 = panel3Btn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result stays detached until the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so that inflate
    // returns the inflated view itself, which bind needs as its root.
    View root = inflater.inflate(2131558579, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelFormDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = 2131361859;
      // findChildViewById searches inside rootView's children, so the root itself never satisfies
      // a lookup; a found view of the wrong class fails this cast with ClassCastException and
      // never reaches the error below.
      Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = 2131361860;
      Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = 2131361990;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362879;
      // Kept as a plain View with no cast, so a widget of any type with this id is accepted.
      View outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = 2131362933;
      EditText panel1Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel1Edit == null) {
        break missingId;
      }

      id = 2131363078;
      EditText panel2Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel2Edit == null) {
        break missingId;
      }

      id = 2131363189;
      Button panel3Btn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel3Btn1 == null) {
        break missingId;
      }

      id = 2131363190;
      Button panel3Btn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel3Btn2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new PanelFormDialogBinding((LinearLayout) rootView, actionBtn1, actionBtn2, appbar,
          outsideArea, panel1Edit, panel2Edit, panel3Btn1, panel3Btn2);
    }
    // id still holds the value set just before the failing lookup, so getResourceName names that
    // view; an id these resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
