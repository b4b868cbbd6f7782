/*
 * Binds a dialog layout of a title text, two edit fields, a further text, an upload view and two
 * buttons to typed fields. inflate builds the view tree from a fixed layout resource and hands its
 * root to bind. bind finds each child by id and stops with an exception at the first one absent.
 * Only bind calls the private constructor, so a returned binding has every field set.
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

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.CustomUploadView1;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final EditText panelEdit1;

  @NonNull
  public final EditText panelEdit2;

  @NonNull
  public final TextView panelText;

  @NonNull
  public final CustomUploadView1 panelUploadView;

  @NonNull
  public final Button positiveBtn;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull Button negativeBtn, @NonNull EditText panelEdit1, @NonNull EditText panelEdit2,
      @NonNull TextView panelText, @NonNull CustomUploadView1 panelUploadView,
      @NonNull Button positiveBtn) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.negativeBtn = negativeBtn;
    this.panelEdit1 = panelEdit1;
    this.panelEdit2 = panelEdit2;
    this.panelText = panelText;
    this.panelUploadView = panelUploadView;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, because attaching through the inflater would
    // return the parent instead of the inflated root that bind needs; the parent is still passed
    // so the inflater can create layout params for the root.
    View root = inflater.inflate(2131558836, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialogTitle;
      // The generic lookup result is cast to TextView on assignment, so a view of another type
      // under this id throws ClassCastException instead of taking the missing-view path.
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      Button negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.panelEdit1;
      EditText panelEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (panelEdit1 == null) {
        break missingId;
      }

      id = R.id.panelEdit2;
      EditText panelEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (panelEdit2 == null) {
        break missingId;
      }

      id = R.id.panelText;
      TextView panelText = ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }

      id = R.id.panelUploadView;
      CustomUploadView1 panelUploadView = ViewBindings.findChildViewById(rootView, id);
      if (panelUploadView == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new DialogBinding((LinearLayout) rootView, dialogTitle, negativeBtn, panelEdit1,
          panelEdit2, panelText, panelUploadView, positiveBtn);
    }
    // id still holds the last id tried: if dialogTitle is found but negativeBtn is not, id is
    // R.id.negativeBtn, and the message ends with that id's full "package:id/negativeBtn" resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
