/*
 * Gives typed access to a LinearLayout-rooted password form: one action button, three action
 * icons, an app bar and three EditText fields. The static inflate overloads inflate the layout and
 * pass the root to bind. bind collects the eight views by id and builds the binding through the
 * private constructor. A view that bind cannot find stops the lookups at that point and becomes a
 * NullPointerException naming its resource, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.appbar.GlueAppBar;

public final class PasswordFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView actionIcon1;

  @NonNull
  public final ImageView actionIcon2;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPassword1;

  @NonNull
  public final EditText editPassword2;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private PasswordFormBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull ImageView actionIcon, @NonNull ImageView actionIcon1, @NonNull ImageView actionIcon2,
      @NonNull GlueAppBar appbar, @NonNull EditText editPassword, @NonNull EditText editPassword1,
      @NonNull EditText editPassword2) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon = actionIcon;
    this.actionIcon1 = actionIcon1;
    this.actionIcon2 = actionIcon2;
    this.appbar = appbar;
    this.editPassword = editPassword;
    this.editPassword1 = editPassword1;
    this.editPassword2 = editPassword2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated form is neither given parent layout params nor attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the form's own root, the view bind
    // must receive.
    View root = inflater.inflate(2131558527, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attaching happens here rather than inside inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = 2131361858;
      // Lookups run in constructor field order; if only editPassword1 is missing, six lookups
      // succeed, the seventh breaks out, and the editPassword2 lookup never runs.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = 2131361872;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = 2131361873;
      ImageView actionIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon1 == null) {
        break missingId;
      }

      id = 2131361879;
      ImageView actionIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon2 == null) {
        break missingId;
      }

      id = 2131361990;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362249;
      // The three EditText fields are found independently; bind checks only that each one exists,
      // not its input type or text.
      EditText editPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = 2131362250;
      EditText editPassword1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPassword1 == null) {
        break missingId;
      }

      id = 2131362251;
      EditText editPassword2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPassword2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws
      // ClassCastException, but only after all eight children were found.
      return new PasswordFormBinding((LinearLayout) rootView, actionBtn, actionIcon, actionIcon1,
          actionIcon2, appbar, editPassword, editPassword1, editPassword2);
    }
    // id holds the value of the lookup that failed, so the exception message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
