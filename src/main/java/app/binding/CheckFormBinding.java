/*
 * Wraps the views of the check_form layout in one object, so callers reach them through typed
 * final fields instead of repeated lookups. Both inflate overloads build the layout's view tree
 * and hand its root to bind. bind looks up ten child views by ID, throws at the first one absent,
 * and otherwise passes them all to the private constructor. The binding only holds references; it
 * sets no listeners and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.library.glue.component.form.GlueEditView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The root is held as a LinearLayout, so the layout's top-level element must be a LinearLayout or
 * bind fails at its cast before construction.
 */
public final class CheckFormBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows ViewBinding's View return type to LinearLayout so callers
   * need no cast.
   */
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once the object exists, because bind reaches the constructor
   * only after all ten lookups have succeeded.
   */
  public final Button actionBtn;

  public final GlueAppBar appbar;

  public final CheckBox checkBox;

  public final LinearLayout checkBoxLayout;

  public final GlueEditView editText1;

  public final GlueEditView editText2;

  public final GlueEditView editText3;

  public final FrameLayout editText3Layout;

  public final View editText3Mask;

  public final GlueEditView editText4;

  /**
   * Private, so bind is the only way to build an instance, and that is what keeps the non-null
   * guarantee on the fields.
   */
  private CheckFormBinding(LinearLayout rootView, Button actionBtn,
      GlueAppBar appbar, CheckBox checkBox, LinearLayout checkBoxLayout,
      GlueEditView editText1, GlueEditView editText2,
      GlueEditView editText3, FrameLayout editText3Layout,
      View editText3Mask, GlueEditView editText4) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CheckFormBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // added to one; the caller must attach it.
    return inflate(inflater, null, false);
  }

  public static CheckFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // while the parent still supplies layout params for it; adding it is left to the step below.
    View root = inflater.inflate(R.layout.check_form, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckFormBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id already set to that view's ID,
    // so control falls to the throw below. Lookups run in field order, so the first missing view
    // in that order is the one reported: if appbar and editText2 were both absent, the message
    // names appbar.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, R.id.actionBtn);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxLayout;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, R.id.checkBoxLayout);
      if (checkBoxLayout == null) {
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

      id = R.id.editText3;
      GlueEditView editText3 = ViewBindings.findChildViewById(rootView, R.id.editText3);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText3Layout;
      FrameLayout editText3Layout = ViewBindings.findChildViewById(rootView, R.id.editText3Layout);
      if (editText3Layout == null) {
        break missingId;
      }

      id = R.id.editText3Mask;
      View editText3Mask = ViewBindings.findChildViewById(rootView, R.id.editText3Mask);
      if (editText3Mask == null) {
        break missingId;
      }

      id = R.id.editText4;
      GlueEditView editText4 = ViewBindings.findChildViewById(rootView, R.id.editText4);
      if (editText4 == null) {
        break missingId;
      }

      // The cast requires the inflated or passed-in root to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new CheckFormBinding((LinearLayout) rootView, actionBtn, appbar, checkBox,
          checkBoxLayout, editText1, editText2, editText3, editText3Layout, editText3Mask, editText4);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the ID's name
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
