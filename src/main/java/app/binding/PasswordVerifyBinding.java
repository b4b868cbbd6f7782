/*
 * Binds the nine required child views of a LinearLayout-rooted screen: three edit fields, two
 * buttons, two icons, a text view and a GlueAppBar. inflate creates the view tree and hands its
 * root to bind. bind finds each child by id, stops at the first one absent, and throws with that
 * id's name; only when all nine are present does it build the object. The resulting instance is
 * immutable and holds nothing but these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.scaffold.appbar.GlueAppBar;

import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class PasswordVerifyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the nine public views all sit inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageView actionIcon1;

  @NonNull
  public final ImageView actionIcon2;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPassword1;

  @NonNull
  public final EditText editPassword2;

  @NonNull
  public final Button verifyBtn;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is guaranteed
   * present.
   */
  private PasswordVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull ImageView actionIcon1, @NonNull ImageView actionIcon2,
      @NonNull TextView actionText1, @NonNull GlueAppBar appbar, @NonNull EditText editCode,
      @NonNull EditText editPassword1, @NonNull EditText editPassword2,
      @NonNull Button verifyBtn) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon1 = actionIcon1;
    this.actionIcon2 = actionIcon2;
    this.actionText1 = actionText1;
    this.appbar = appbar;
    this.editCode = editCode;
    this.editPassword1 = editPassword1;
    this.editPassword2 = editPassword2;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflated root itself is returned; parent, if given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(2131558528, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordVerifyBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that failed. If editCode is missing, the message names
    // editCode, and editPassword1, editPassword2 and verifyBtn are not looked up.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionIcon1;
      ImageView actionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon1 == null) {
        break missingId;
      }

      id = R.id.actionIcon2;
      ImageView actionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon2 == null) {
        break missingId;
      }

      id = R.id.actionText1;
      TextView actionText1 = ViewBindings.findChildViewById(rootView, id);
      if (actionText1 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPassword1;
      EditText editPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (editPassword1 == null) {
        break missingId;
      }

      id = R.id.editPassword2;
      EditText editPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (editPassword2 == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new PasswordVerifyBinding((LinearLayout) rootView, actionBtn, actionIcon1, actionIcon2,
          actionText1, appbar, editCode, editPassword1, editPassword2, verifyBtn);
    }
    // Only executed after a break; the exception message carries the resource name, not the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
