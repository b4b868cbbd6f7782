/*
 * Binds the sixteen required children of R.layout.panel_form, several buttons, edit fields,
 * layouts, an app bar and a state view, to typed fields. inflate builds the tree and passes its
 * root to bind; bind searches each id under that root in a fixed order and calls the private
 * constructor only when every lookup succeeds. The first id not found stops binding with a
 * NullPointerException carrying its resource name, so a returned binding never holds a null
 * reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

/**
 * Made only by bind, through the private constructor, so each field refers to a view inside the
 * root that bind received.
 */
public final class PanelFormBinding implements ViewBinding {
  /**
   * Exposed by getRoot; it is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText panelEdit1;

  @NonNull
  public final EditText panelEdit2;

  @NonNull
  public final EditText panelEdit3;

  @NonNull
  public final EditText panelEdit4;

  @NonNull
  public final EditText panelEdit5;

  @NonNull
  public final EditText panelEdit7;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final LinearLayout panelLayout6;

  @NonNull
  public final TextView panelText6;

  @NonNull
  public final StateView stateView;

  private PanelFormBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull Button actionBtn1, @NonNull Button actionBtn2, @NonNull GlueAppBar appbar,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout contentLayout,
      @NonNull EditText panelEdit1, @NonNull EditText panelEdit2, @NonNull EditText panelEdit3,
      @NonNull EditText panelEdit4, @NonNull EditText panelEdit5, @NonNull EditText panelEdit7,
      @NonNull LinearLayout panelLayout, @NonNull LinearLayout panelLayout6,
      @NonNull TextView panelText6, @NonNull StateView stateView) {
    // Assigns only; bind null-checked all sixteen child views before calling here.
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.panelEdit1 = panelEdit1;
    this.panelEdit2 = panelEdit2;
    this.panelEdit3 = panelEdit3;
    this.panelEdit4 = panelEdit4;
    this.panelEdit5 = panelEdit5;
    this.panelEdit7 = panelEdit7;
    this.panelLayout = panelLayout;
    this.panelLayout6 = panelLayout6;
    this.panelText6 = panelText6;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no container LayoutParams and is not attached; the
   * caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static PanelFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams for the root, and false keeps it detached so inflate
    // returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.panel_form, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a missing child throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PanelFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each break exits to the error path below with id holding the id that failed; lookups stop
    // there, e.g. a missing bottomLayout means contentLayout and later ids are never searched.
    missingId: {
      id = R.id.actionBtn;
      // The result takes the local's declared type, so a view under this id that is not a Button
      // throws ClassCastException instead of yielding null.
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionBtn1;
      Button actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.panelEdit3;
      EditText panelEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (panelEdit3 == null) {
        break missingId;
      }

      id = R.id.panelEdit4;
      EditText panelEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (panelEdit4 == null) {
        break missingId;
      }

      id = R.id.panelEdit5;
      EditText panelEdit5 = ViewBindings.findChildViewById(rootView, id);
      if (panelEdit5 == null) {
        break missingId;
      }

      id = R.id.panelEdit7;
      EditText panelEdit7 = ViewBindings.findChildViewById(rootView, id);
      if (panelEdit7 == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.panelLayout6;
      LinearLayout panelLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout6 == null) {
        break missingId;
      }

      id = R.id.panelText6;
      TextView panelText6 = ViewBindings.findChildViewById(rootView, id);
      if (panelText6 == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for the cast to
      // succeed.
      return new PanelFormBinding((LinearLayout) rootView, actionBtn, actionBtn1, actionBtn2,
          appbar, bottomLayout, contentLayout, panelEdit1, panelEdit2, panelEdit3, panelEdit4,
          panelEdit5, panelEdit7, panelLayout, panelLayout6, panelText6, stateView);
    }
    // getResourceName yields package:id/entry, so a missing panelText6 produces a message ending
    // in id/panelText6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
