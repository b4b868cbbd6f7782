/*
 * Keeps direct references to the login screen's views so callers can use them without repeated
 * lookups. Instances come only from bind, either called on an existing view tree or reached
 * through inflate, which first builds the tree from the activity_login layout. bind checks each
 * required child in a fixed order and either returns a filled object or throws naming the first
 * absent id, so every public field of a returned binding is non-null and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionSwitch;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView privacyText;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * constructor itself checks nothing.
   */
  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull Button actionBtn,
      @NonNull ImageView actionIcon, @NonNull TextView actionSwitch, @NonNull TextView actionText,
      @NonNull GlueAppBar appbar, @NonNull CheckBox checkBox, @NonNull LinearLayout checkLayout,
      @NonNull LinearLayout codeLayout, @NonNull EditText editCode,
      @NonNull EditText editPassword, @NonNull EditText editPhone, @NonNull Button loginBtn,
      @NonNull LinearLayout passwordLayout, @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon = actionIcon;
    this.actionSwitch = actionSwitch;
    this.actionText = actionText;
    this.appbar = appbar;
    this.checkBox = checkBox;
    this.checkLayout = checkLayout;
    this.codeLayout = codeLayout;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.loginBtn = loginBtn;
    this.passwordLayout = passwordLayout;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with true it would return the parent
    // instead of the layout's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical order of id name, not layout order, so if both editCode and
    // privacyText were absent only editCode would be named.
    missingId: {
      id = R.id.actionBtn;
      // findChildViewById searches only the views under rootView and returns null when none has
      // the id; the target type comes from the variable, so a view with this id but another class
      // fails with ClassCastException instead of reaching the break.
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionSwitch;
      TextView actionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (actionSwitch == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; it runs only after all
      // fourteen lookups succeed, so an absent child is reported before any cast failure.
      return new LoginBinding((RelativeLayout) rootView, actionBtn, actionIcon, actionSwitch,
          actionText, appbar, checkBox, checkLayout, codeLayout, editCode, editPassword, editPhone,
          loginBtn, passwordLayout, privacyText);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
