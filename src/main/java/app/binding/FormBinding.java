/*
 * Holds typed references to the views of one form layout, so callers reach its button, check item,
 * edit fields, upload views, panels and navigation bar without repeated lookups. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up each required child by
 * resource id in a fixed order and only then calls the private constructor. If any child is
 * missing, bind throws instead of returning, so every FormBinding that exists has all of its
 * fields set. getRoot returns the top-level FrameLayout that the caller places on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.form.GlueEditView;
import com.library.glue.component.form.GlueUploadView;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomLinearLayout;
import com.velromex.heybang.framework.component.view.CheckItem;

import androidx.viewbinding.ViewBindings;

/**
 * Instances do not change after construction: every view field is final and assigned once in the
 * constructor, and outside code can only obtain one through inflate or bind.
 */
public final class FormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to FrameLayout, so a
   * layout whose top element is some other class fails with ClassCastException, and only after all
   * child lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final CheckItem checkBox10;

  @NonNull
  public final GlueEditView editText1;

  @NonNull
  public final GlueEditView editText21;

  @NonNull
  public final GlueEditView editText22;

  @NonNull
  public final GlueEditView editText3;

  @NonNull
  public final GlueEditView editText31;

  @NonNull
  public final GlueEditView editText4;

  /**
   * editText4Layout and editText4Mask are looked up separately from editText4, so the binding does
   * not record how the three are nested in the layout.
   */
  @NonNull
  public final FrameLayout editText4Layout;

  /**
   * Typed as plain View because bind stores whatever view carries this id without a cast, so its
   * element in the layout may be of any view class.
   */
  @NonNull
  public final View editText4Mask;

  @NonNull
  public final GlueEditView editText5;

  @NonNull
  public final GlueEditView editText6;

  @NonNull
  public final GlueEditView editText7;

  @NonNull
  public final GlueEditView editText8;

  @NonNull
  public final GlueEditView editText9;

  @NonNull
  public final CustomLinearLayout itemLayout;

  @NonNull
  public final RelativeLayout multiSelectLayout;

  @NonNull
  public final TextView multiSelectTitle;

  /**
   * Filled from R.id.navigation rather than from an id named after the field, so renaming either
   * the field or the layout id means updating bind to match.
   */
  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final LinearLayout panel3Layout;

  @NonNull
  public final GlueUploadView uploadView23;

  @NonNull
  public final GlueUploadView uploadView33;

  @NonNull
  public final GlueUploadView uploadView34;

  /**
   * Private so that only bind creates instances, and only after every argument has been checked
   * for null; it stores the references and performs no lookups of its own.
   */
  private FormBinding(@NonNull FrameLayout rootView, @NonNull Button actionBtn,
      @NonNull CheckItem checkBox10, @NonNull GlueEditView editText1,
      @NonNull GlueEditView editText21, @NonNull GlueEditView editText22,
      @NonNull GlueEditView editText3, @NonNull GlueEditView editText31,
      @NonNull GlueEditView editText4, @NonNull FrameLayout editText4Layout,
      @NonNull View editText4Mask, @NonNull GlueEditView editText5, @NonNull GlueEditView editText6,
      @NonNull GlueEditView editText7, @NonNull GlueEditView editText8,
      @NonNull GlueEditView editText9, @NonNull CustomLinearLayout itemLayout,
      @NonNull RelativeLayout multiSelectLayout, @NonNull TextView multiSelectTitle,
      @NonNull GlueNavigationBar navigationBar, @NonNull LinearLayout panel1Layout,
      @NonNull LinearLayout panel2Layout, @NonNull LinearLayout panel3Layout,
      @NonNull GlueUploadView uploadView23, @NonNull GlueUploadView uploadView33,
      @NonNull GlueUploadView uploadView34) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.checkBox10 = checkBox10;
    this.editText1 = editText1;
    this.editText21 = editText21;
    this.editText22 = editText22;
    this.editText3 = editText3;
    this.editText31 = editText31;
    this.editText4 = editText4;
    this.editText4Layout = editText4Layout;
    this.editText4Mask = editText4Mask;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.itemLayout = itemLayout;
    this.multiSelectLayout = multiSelectLayout;
    this.multiSelectTitle = multiSelectTitle;
    this.navigationBar = navigationBar;
    this.panel1Layout = panel1Layout;
    this.panel2Layout = panel2Layout;
    this.panel3Layout = panel3Layout;
    this.uploadView23 = uploadView23;
    this.uploadView33 = uploadView33;
    this.uploadView34 = uploadView34;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the container type without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout parameters from XML are not resolved
   * against any container; the caller adds the root to a parent itself if one is needed.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, whatever attachToParent says; parent is still
   * passed so the inflater can give the root layout parameters that suit that parent's type.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The integer literal is the layout resource that gets inflated; bind expects that layout to
    // contain every id it looks up.
    View root = inflater.inflate(2131558705, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, whereas letting
    // the inflater attach would return parent instead, which bind could not use as the form's
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, so when a lookup returns null, id still names the view that was
   * not found and the code after the labelled block can report it.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and falls through to the throw below; the only normal exit is
    // the return at the end of the block.
    missingId: {
      id = R.id.actionBtn;
      // findChildViewById returns null when nothing under rootView carries this id; if a view with
      // the id exists but is not a Button, the cast throws ClassCastException instead.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.checkBox10;
      CheckItem checkBox10 = (CheckItem) ViewBindings.findChildViewById(rootView, id);
      if (checkBox10 == null) {
        break missingId;
      }

      id = R.id.editText1;
      GlueEditView editText1 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText21;
      GlueEditView editText21 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText21 == null) {
        break missingId;
      }

      id = R.id.editText22;
      GlueEditView editText22 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText22 == null) {
        break missingId;
      }

      id = R.id.editText3;
      GlueEditView editText3 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText31;
      GlueEditView editText31 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText31 == null) {
        break missingId;
      }

      id = R.id.editText4;
      GlueEditView editText4 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText4Layout;
      FrameLayout editText4Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editText4Layout == null) {
        break missingId;
      }

      id = R.id.editText4Mask;
      // No cast here, matching the field's plain View type, so this lookup fails only when the id
      // is absent.
      View editText4Mask = ViewBindings.findChildViewById(rootView, id);
      if (editText4Mask == null) {
        break missingId;
      }

      id = R.id.editText5;
      GlueEditView editText5 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      GlueEditView editText6 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.editText7;
      GlueEditView editText7 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.editText8;
      GlueEditView editText8 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.editText9;
      GlueEditView editText9 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      CustomLinearLayout itemLayout = (CustomLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.multiSelectLayout;
      RelativeLayout multiSelectLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiSelectLayout == null) {
        break missingId;
      }

      id = R.id.multiSelectTitle;
      TextView multiSelectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (multiSelectTitle == null) {
        break missingId;
      }

      // The id name differs from the field name navigationBar that this lookup fills.
      id = R.id.navigation;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel3Layout;
      LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = R.id.uploadView23;
      GlueUploadView uploadView23 = (GlueUploadView) ViewBindings.findChildViewById(rootView, id);
      if (uploadView23 == null) {
        break missingId;
      }

      id = R.id.uploadView33;
      GlueUploadView uploadView33 = (GlueUploadView) ViewBindings.findChildViewById(rootView, id);
      if (uploadView33 == null) {
        break missingId;
      }

      id = R.id.uploadView34;
      GlueUploadView uploadView34 = (GlueUploadView) ViewBindings.findChildViewById(rootView, id);
      if (uploadView34 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups above found a view; the root itself is cast to
      // FrameLayout at this point.
      return new FormBinding((FrameLayout) rootView, actionBtn, checkBox10, editText1, editText21,
          editText22, editText3, editText31, editText4, editText4Layout, editText4Mask, editText5,
          editText6, editText7, editText8, editText9, itemLayout, multiSelectLayout,
          multiSelectTitle, navigationBar, panel1Layout, panel2Layout, panel3Layout, uploadView23,
          uploadView33, uploadView34);
    }
    // Example: if only uploadView34 is absent, the twenty-four earlier lookups succeed, id ends as
    // R.id.uploadView34, and its full resource name is appended to the message; because bind stops
    // at the first gap, a layout missing several views reports only the earliest one in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
