/*
 * Binds the views of one layout whose LinearLayout root holds an action button, an app bar, a
 * check box with its own LinearLayout, and four GlueEditView fields. It also binds
 * editText3Layout, a FrameLayout, and editText3Mask, a plain View. Both inflate overloads end in
 * bind, which fetches the ten children in declaration order and passes them to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming that id.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.library.glue.component.form.GlueEditView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import androidx.viewbinding.ViewBindings;

public final class FormEditBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final GlueEditView editText1;

  @NonNull
  public final GlueEditView editText2;

  @NonNull
  public final GlueEditView editText3;

  @NonNull
  public final FrameLayout editText3Layout;

  /**
   * Typed as a plain View; bind applies no cast to it, so the layout may declare any view class
   * under this id.
   */
  @NonNull
  public final View editText3Mask;

  @NonNull
  public final GlueEditView editText4;

  private FormEditBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkBoxLayout, @NonNull GlueEditView editText1,
      @NonNull GlueEditView editText2, @NonNull GlueEditView editText3,
      @NonNull FrameLayout editText3Layout, @NonNull View editText3Mask,
      @NonNull GlueEditView editText4) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText3Layout = editText3Layout;
    this.editText3Mask = editText3Mask;
    this.editText4 = editText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done below so that the
    // value passed to bind is the new root, not the parent.
    View root = inflater.inflate(2131558431, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormEditBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this block leaves id naming the lookup that returned null, which the code
    // after the block reports.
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

      // If checkBox is missing, the actionBtn and appbar lookups have already succeeded and the
      // thrown message names R.id.checkBox. Later views, such as the edit fields, are never looked
      // up.
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxLayout;
      LinearLayout checkBoxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.editText1;
      GlueEditView editText1 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      GlueEditView editText2 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      GlueEditView editText3 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText3Layout;
      FrameLayout editText3Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editText3Layout == null) {
        break missingId;
      }

      id = R.id.editText3Mask;
      View editText3Mask = ViewBindings.findChildViewById(rootView, id);
      if (editText3Mask == null) {
        break missingId;
      }

      id = R.id.editText4;
      GlueEditView editText4 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout raises ClassCastException only
      // after all ten children were found.
      return new FormEditBinding((LinearLayout) rootView, actionBtn, appbar, checkBox, checkBoxLayout,
          editText1, editText2, editText3, editText3Layout, editText3Mask, editText4);
    }
    // getResourceName gives the full package, type and entry name of the failing id, so the
    // message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
