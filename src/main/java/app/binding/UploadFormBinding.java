/*
 * Binds eighteen required child views of a form layout whose root is a FrameLayout: an action
 * button, edit fields, a masked container for editText2, three panels and seven upload views.
 * inflate builds the tree and delegates to bind, which resolves each id in a fixed order and
 * builds the object only when every view is present. Otherwise it throws naming the first id it
 * could not find. Every field is final and assigned once in the constructor, and the object keeps
 * no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.form.GlueEditView;
import com.library.glue.component.form.GlueUploadView;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class UploadFormBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings here, this root is a FrameLayout, so bind
   * casts the passed view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueEditView editText1;

  @NonNull
  public final GlueEditView editText2;

  @NonNull
  public final FrameLayout editText2Layout;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the binding.
   */
  @NonNull
  public final View editText2Mask;

  @NonNull
  public final GlueEditView editText3;

  @NonNull
  public final GlueEditView editText7;

  @NonNull
  public final GlueEditView editText8;

  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final LinearLayout panel3Layout;

  @NonNull
  public final GlueUploadView uploadView12;

  @NonNull
  public final GlueUploadView uploadView13;

  @NonNull
  public final GlueUploadView uploadView14;

  @NonNull
  public final GlueUploadView uploadView23;

  @NonNull
  public final GlueUploadView uploadView25;

  @NonNull
  public final GlueUploadView uploadView33;

  @NonNull
  public final GlueUploadView uploadView34;

  /**
   * Private, so only bind creates instances, after checking all eighteen lookups for null.
   */
  private UploadFormBinding(@NonNull FrameLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueEditView editText1, @NonNull GlueEditView editText2,
      @NonNull FrameLayout editText2Layout, @NonNull View editText2Mask,
      @NonNull GlueEditView editText3, @NonNull GlueEditView editText7,
      @NonNull GlueEditView editText8, @NonNull LinearLayout panel1Layout,
      @NonNull LinearLayout panel2Layout, @NonNull LinearLayout panel3Layout,
      @NonNull GlueUploadView uploadView12, @NonNull GlueUploadView uploadView13,
      @NonNull GlueUploadView uploadView14, @NonNull GlueUploadView uploadView23,
      @NonNull GlueUploadView uploadView25, @NonNull GlueUploadView uploadView33,
      @NonNull GlueUploadView uploadView34) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText2Layout = editText2Layout;
    this.editText2Mask = editText2Mask;
    this.editText3 = editText3;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.panel1Layout = panel1Layout;
    this.panel2Layout = panel2Layout;
    this.panel3Layout = panel3Layout;
    this.uploadView12 = uploadView12;
    this.uploadView13 = uploadView13;
    this.uploadView14 = uploadView14;
    this.uploadView23 = uploadView23;
    this.uploadView25 = uploadView25;
    this.uploadView33 = uploadView33;
    this.uploadView34 = uploadView34;
  }

  /**
   * Returns the FrameLayout root. This covariant override lets callers use FrameLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params.
    // attachToRoot stays false so the call returns the layout root rather than the parent.
    View root = inflater.inflate(2131558703, parent, false);
    // A true flag needs a non-null parent, since parent is dereferenced here before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Any failed lookup breaks out of this block, bypassing the constructor, and lands at the
    // shared error code with id still set.
    missingId: {
      // Assigning id before each search makes the error name the failing view. For example, if
      // editText1 is missing, id holds R.id.editText1 at the break.
      id = R.id.actionBtn;
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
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

      id = R.id.editText2Layout;
      FrameLayout editText2Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editText2Layout == null) {
        break missingId;
      }

      id = R.id.editText2Mask;
      // No cast is applied, because findChildViewById already returns View, so this lookup can
      // only fail by returning null.
      View editText2Mask = ViewBindings.findChildViewById(rootView, id);
      if (editText2Mask == null) {
        break missingId;
      }

      id = R.id.editText3;
      GlueEditView editText3 = (GlueEditView) ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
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

      // The upload view ids are not consecutive (12, 13, 14, 23, 25, 33, 34), so each one must be
      // looked up by its exact name.
      id = R.id.uploadView12;
      GlueUploadView uploadView12 = (GlueUploadView) ViewBindings.findChildViewById(rootView, id);
      if (uploadView12 == null) {
        break missingId;
      }

      id = R.id.uploadView13;
      GlueUploadView uploadView13 = (GlueUploadView) ViewBindings.findChildViewById(rootView, id);
      if (uploadView13 == null) {
        break missingId;
      }

      id = R.id.uploadView14;
      GlueUploadView uploadView14 = (GlueUploadView) ViewBindings.findChildViewById(rootView, id);
      if (uploadView14 == null) {
        break missingId;
      }

      id = R.id.uploadView23;
      GlueUploadView uploadView23 = (GlueUploadView) ViewBindings.findChildViewById(rootView, id);
      if (uploadView23 == null) {
        break missingId;
      }

      id = R.id.uploadView25;
      GlueUploadView uploadView25 = (GlueUploadView) ViewBindings.findChildViewById(rootView, id);
      if (uploadView25 == null) {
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

      // Reached only after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the passed view is not a FrameLayout.
      return new UploadFormBinding((FrameLayout) rootView, actionBtn, editText1, editText2,
          editText2Layout, editText2Mask, editText3, editText7, editText8, panel1Layout,
          panel2Layout, panel3Layout, uploadView12, uploadView13, uploadView14, uploadView23,
          uploadView25, uploadView33, uploadView34);
    }
    // getResourceName turns id into a package:type/entry string, so a missing uploadView34 gives a
    // name ending in id/uploadView34. An id unknown to these resources throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in the order above is reported, even if later ids are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
