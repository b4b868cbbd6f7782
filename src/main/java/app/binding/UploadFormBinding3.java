/*
 * Binds the upload_form_3 layout, whose top-level element is a FrameLayout rather than the
 * LinearLayout used by the other bindings here. inflate builds the view tree and calls bind. bind
 * looks up eighteen child views by ID in field order: one button, seven edit views, three panel
 * layouts and seven upload views. It throws on the first view not found and otherwise passes all
 * of them, with the root cast to FrameLayout, to the private constructor. The object then only
 * holds typed references to those views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.library.glue.component.form.GlueEditView;
import com.library.glue.component.form.GlueUploadView;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The numeric suffixes in the field names are not consecutive (editText7 and editText8 follow
 * editText3, and uploadView12 is followed by uploadView13, 14, 23, 25, 33 and 34), so the fields
 * cannot be generated or looped over by counting.
 */
public final class UploadFormBinding3 implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot can return it without a cast; bind casts the root to
   * FrameLayout before construction.
   */
  private final FrameLayout rootView;

  /**
   * Non-null once the object exists, as is every other public field, because the constructor runs
   * only after all eighteen lookups succeed.
   */
  public final Button actionBtn;

  public final GlueEditView editText1;

  public final GlueEditView editText2;

  public final FrameLayout editText2Layout;

  /**
   * Declared as plain View, so the lookup accepts any view class under this ID and cannot fail
   * with a type mismatch.
   */
  public final View editText2Mask;

  public final GlueEditView editText3;

  public final GlueEditView editText7;

  public final GlueEditView editText8;

  public final LinearLayout panel1Layout;

  public final LinearLayout panel2Layout;

  public final LinearLayout panel3Layout;

  /**
   * All seven upload fields share the GlueUploadView type, so in the constructor call their
   * positions alone decide which view lands in which field.
   */
  public final GlueUploadView uploadView12;

  public final GlueUploadView uploadView13;

  public final GlueUploadView uploadView14;

  public final GlueUploadView uploadView23;

  public final GlueUploadView uploadView25;

  public final GlueUploadView uploadView33;

  public final GlueUploadView uploadView34;

  /**
   * Private so instances come only from bind. Its nineteen parameters are positional and many
   * share a type, so the argument order in bind must match this list exactly.
   */
  private UploadFormBinding3(FrameLayout rootView, Button actionBtn,
      GlueEditView editText1, GlueEditView editText2,
      FrameLayout editText2Layout, View editText2Mask,
      GlueEditView editText3, GlueEditView editText7,
      GlueEditView editText8, LinearLayout panel1Layout,
      LinearLayout panel2Layout, LinearLayout panel3Layout,
      GlueUploadView uploadView12, GlueUploadView uploadView13,
      GlueUploadView uploadView14, GlueUploadView uploadView23,
      GlueUploadView uploadView25, GlueUploadView uploadView33,
      GlueUploadView uploadView34) {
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
   * Returns FrameLayout, narrowing ViewBinding's View return type.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UploadFormBinding3 inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static UploadFormBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root itself, which bind requires;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.upload_form_3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static UploadFormBinding3 bind(View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id holding the ID just tried, which the code
    // after the block turns into the exception message. id is definitely assigned there because
    // each break follows an assignment.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, R.id.actionBtn);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.editText1;
      GlueEditView editText1 = ViewBindings.findChildViewById(rootView, R.id.editText1);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      GlueEditView editText2 = ViewBindings.findChildViewById(rootView, R.id.editText2);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText2Layout;
      FrameLayout editText2Layout = ViewBindings.findChildViewById(rootView, R.id.editText2Layout);
      if (editText2Layout == null) {
        break missingId;
      }

      id = R.id.editText2Mask;
      // Looked up into a View-typed local, so only a missing view, not its class, can stop binding
      // at this step.
      View editText2Mask = ViewBindings.findChildViewById(rootView, R.id.editText2Mask);
      if (editText2Mask == null) {
        break missingId;
      }

      id = R.id.editText3;
      GlueEditView editText3 = ViewBindings.findChildViewById(rootView, R.id.editText3);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText7;
      GlueEditView editText7 = ViewBindings.findChildViewById(rootView, R.id.editText7);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.editText8;
      GlueEditView editText8 = ViewBindings.findChildViewById(rootView, R.id.editText8);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = ViewBindings.findChildViewById(rootView, R.id.panel1Layout);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, R.id.panel2Layout);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel3Layout;
      LinearLayout panel3Layout = ViewBindings.findChildViewById(rootView, R.id.panel3Layout);
      if (panel3Layout == null) {
        break missingId;
      }

      // The seven upload views are checked in ascending suffix order; if uploadView14 and
      // uploadView33 were both absent, the exception would name uploadView14.
      id = R.id.uploadView12;
      GlueUploadView uploadView12 = ViewBindings.findChildViewById(rootView, R.id.uploadView12);
      if (uploadView12 == null) {
        break missingId;
      }

      id = R.id.uploadView13;
      GlueUploadView uploadView13 = ViewBindings.findChildViewById(rootView, R.id.uploadView13);
      if (uploadView13 == null) {
        break missingId;
      }

      id = R.id.uploadView14;
      GlueUploadView uploadView14 = ViewBindings.findChildViewById(rootView, R.id.uploadView14);
      if (uploadView14 == null) {
        break missingId;
      }

      id = R.id.uploadView23;
      GlueUploadView uploadView23 = ViewBindings.findChildViewById(rootView, R.id.uploadView23);
      if (uploadView23 == null) {
        break missingId;
      }

      id = R.id.uploadView25;
      GlueUploadView uploadView25 = ViewBindings.findChildViewById(rootView, R.id.uploadView25);
      if (uploadView25 == null) {
        break missingId;
      }

      id = R.id.uploadView33;
      GlueUploadView uploadView33 = ViewBindings.findChildViewById(rootView, R.id.uploadView33);
      if (uploadView33 == null) {
        break missingId;
      }

      id = R.id.uploadView34;
      GlueUploadView uploadView34 = ViewBindings.findChildViewById(rootView, R.id.uploadView34);
      if (uploadView34 == null) {
        break missingId;
      }

      // Runs only when no lookup returned null; the FrameLayout cast fails with ClassCastException
      // if bind is given a root of any other type.
      return new UploadFormBinding3((FrameLayout) rootView, actionBtn, editText1, editText2,
          editText2Layout, editText2Mask, editText3, editText7, editText8, panel1Layout, panel2Layout,
          panel3Layout, uploadView12, uploadView13, uploadView14, uploadView23, uploadView25,
          uploadView33, uploadView34);
    }
    // The full package:type/entry name of the missing ID becomes part of the NullPointerException
    // message, which is how callers learn which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
