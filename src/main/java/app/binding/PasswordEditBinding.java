/*
 * Binds the password_edit layout to six typed child views held beside its LinearLayout root.
 * inflate builds the tree from the resource and hands the root to bind. bind checks and casts each
 * child by id and throws on the first one that is absent. Code holding an instance can therefore
 * use every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.scaffold.appbar.GlueAppBar;

import com.velromex.heybang.R;
import androidx.viewbinding.ViewBindings;

public final class PasswordEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageView actionIcon1;

  @NonNull
  public final ImageView actionIcon2;

  @NonNull
  public final GlueAppBar appbar;

  /**
   * editPassword1 and editPassword2 are separate EditText views under different ids. The binding
   * only stores the views and keeps none of their text.
   */
  @NonNull
  public final EditText editPassword1;

  @NonNull
  public final EditText editPassword2;

  private PasswordEditBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull ImageView actionIcon1, @NonNull ImageView actionIcon2, @NonNull GlueAppBar appbar,
      @NonNull EditText editPassword1, @NonNull EditText editPassword2) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon1 = actionIcon1;
    this.actionIcon2 = actionIcon2;
    this.appbar = appbar;
    this.editPassword1 = editPassword1;
    this.editPassword2 = editPassword2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind expects.
    // Attaching happens in the next step.
    View root = inflater.inflate(R.layout.password_edit, parent, false);
    // A null parent with attachToParent true would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionBtn;
      // findChildViewById searches only below rootView. If rootView is not a ViewGroup, every
      // lookup returns null, so the error names actionBtn, the first id tried.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionIcon1;
      ImageView actionIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon1 == null) {
        break missingId;
      }

      id = R.id.actionIcon2;
      ImageView actionIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.editPassword1;
      EditText editPassword1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPassword1 == null) {
        break missingId;
      }

      id = R.id.editPassword2;
      EditText editPassword2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPassword2 == null) {
        break missingId;
      }

      // The cast of rootView and the casts of the children throw ClassCastException when a view is
      // present but of another class. They do not produce the missing-view exception.
      return new PasswordEditBinding((LinearLayout) rootView, actionBtn, actionIcon1, actionIcon2,
          appbar, editPassword1, editPassword2);
    }
    // id names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
