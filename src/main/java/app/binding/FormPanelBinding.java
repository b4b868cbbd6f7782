/*
 * Inflates or wraps the form_panel layout and holds typed references to its buttons, edit views,
 * text views and the layouts that group them. Both inflate overloads funnel into bind. bind looks
 * up twenty child ids one after another, stops at the first that is absent, and either builds the
 * binding or throws with that id's resource name. A binding obtained this way has every public
 * field set, and getRoot gives back the same LinearLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.form.GlueEditView;
import com.velromex.heybang.R;

public final class FormPanelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GlueEditView editText1;

  @NonNull
  public final GlueEditView editText2;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final GlueEditView infoText1;

  @NonNull
  public final GlueEditView infoText2;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView panelText;

  @NonNull
  public final TextView panelText1;

  @NonNull
  public final TextView panelText2;

  @NonNull
  public final TextView panelText3;

  @NonNull
  public final TextView panelTitle;

  @NonNull
  public final TextView panelTitle1;

  @NonNull
  public final TextView panelTitle2;

  @NonNull
  public final TextView panelTitle3;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so instances come only from bind, which passes views only after each lookup returned
   * non-null. The argument order in bind must match this list: many parameters share a type, so a
   * swap would still compile and silently bind the wrong view.
   */
  private FormPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull Button actionBtn2, @NonNull LinearLayout contentLayout,
      @NonNull GlueEditView editText1, @NonNull GlueEditView editText2,
      @NonNull LinearLayout infoLayout, @NonNull GlueEditView infoText1,
      @NonNull GlueEditView infoText2, @NonNull LinearLayout inputLayout,
      @NonNull TextView panelText, @NonNull TextView panelText1, @NonNull TextView panelText2,
      @NonNull TextView panelText3, @NonNull TextView panelTitle, @NonNull TextView panelTitle1,
      @NonNull TextView panelTitle2, @NonNull TextView panelTitle3,
      @NonNull LinearLayout stateLayout, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionBtn2 = actionBtn2;
    this.contentLayout = contentLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.infoLayout = infoLayout;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.inputLayout = inputLayout;
    this.panelText = panelText;
    this.panelText1 = panelText1;
    this.panelText2 = panelText2;
    this.panelText3 = panelText3;
    this.panelTitle = panelTitle;
    this.panelTitle1 = panelTitle1;
    this.panelTitle2 = panelTitle2;
    this.panelTitle3 = panelTitle3;
    this.stateLayout = stateLayout;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so the parent only supplies layout params; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.form_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FormPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several views are absent the exception names the earliest
    // one. With editText1 and statusText both missing, the break happens at editText1 and
    // statusText is never searched.
    missingId: {
      id = R.id.actionBtn;
      // findChildViewById returns null when no view below rootView has this id. If a view of
      // another type carries the id, the assignment to Button fails with a ClassCastException
      // instead.
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editText1;
      GlueEditView editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      GlueEditView editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoText1;
      GlueEditView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.infoText2;
      GlueEditView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.panelText;
      TextView panelText = ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }

      id = R.id.panelText1;
      TextView panelText1 = ViewBindings.findChildViewById(rootView, id);
      if (panelText1 == null) {
        break missingId;
      }

      id = R.id.panelText2;
      TextView panelText2 = ViewBindings.findChildViewById(rootView, id);
      if (panelText2 == null) {
        break missingId;
      }

      id = R.id.panelText3;
      TextView panelText3 = ViewBindings.findChildViewById(rootView, id);
      if (panelText3 == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      TextView panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.panelTitle1;
      TextView panelTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle1 == null) {
        break missingId;
      }

      id = R.id.panelTitle2;
      TextView panelTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle2 == null) {
        break missingId;
      }

      id = R.id.panelTitle3;
      TextView panelTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle3 == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the inflated root to be
      // a LinearLayout.
      return new FormPanelBinding((LinearLayout) rootView, actionBtn, actionBtn2, contentLayout,
          editText1, editText2, infoLayout, infoText1, infoText2, inputLayout, panelText,
          panelText1, panelText2, panelText3, panelTitle, panelTitle1, panelTitle2, panelTitle3,
          stateLayout, statusLayout, statusText);
    }
    // id still holds the value set just before the failed lookup. For example, if panelText2 is
    // absent, getResourceName turns R.id.panelText2 into its full name in package:type/entry form,
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means no caller ever receives a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
