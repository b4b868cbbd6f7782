/*
 * Binds an upload form with a LinearLayout root to nine children: an action button, an add-image
 * area, an app bar, a bottom bar, a content frame, two flow layouts, an edit field and a state
 * view. inflate creates the view tree and passes it to bind, which looks up all nine by id in the
 * order the fields are declared. It returns a binding only when every lookup succeeds, so each
 * public field is non-null; otherwise it throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.library.glue.component.FlowLayout;
import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;

import androidx.viewbinding.ViewBindings;

public final class UploadFormBinding2 implements androidx.viewbinding.ViewBinding {
  /**
   * getRoot returns this, and bind's cast means the view passed to bind must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button actionBtn;

  public final RelativeLayout addImage;

  public final GlueAppBar appbar;

  public final RelativeLayout bottomLayout;

  public final FrameLayout contentLayout;

  /**
   * flowLayout and uploadLayout are distinct views of different declared types, CustomFlowLayout
   * and FlowLayout.
   */
  public final CustomFlowLayout flowLayout;

  public final EditText panel1Edit;

  public final StateView stateView;

  public final FlowLayout uploadLayout;

  private UploadFormBinding2(LinearLayout rootView, Button actionBtn,
      RelativeLayout addImage, GlueAppBar appbar,
      RelativeLayout bottomLayout, FrameLayout contentLayout,
      CustomFlowLayout flowLayout, EditText panel1Edit,
      StateView stateView, FlowLayout uploadLayout) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.addImage = addImage;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
    this.panel1Edit = panel1Edit;
    this.stateView = stateView;
    this.uploadLayout = uploadLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UploadFormBinding2 bind(View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The label lets each failed lookup leave the block at once with id set to that view's id,
    // skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.addImage;
      RelativeLayout addImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      CustomFlowLayout flowLayout = (CustomFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // A view with this id that is not an EditText throws ClassCastException here rather than the
      // missing-view error.
      id = R.id.panel1Edit;
      EditText panel1Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel1Edit == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.uploadLayout;
      FlowLayout uploadLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      return new UploadFormBinding2((LinearLayout) rootView, actionBtn, addImage, appbar,
          bottomLayout, contentLayout, flowLayout, panel1Edit, stateView, uploadLayout);
    }
    // Example: a layout that has everything except panel1Edit passes six lookups and breaks on the
    // seventh, so the message ends with panel1Edit's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static UploadFormBinding2 inflate(LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static UploadFormBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root parent-derived layout params while leaving it detached;
    // the next step attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558629, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
