/*
 * Gives typed access to the root and seven child views of a login form layout, among them two
 * EditText inputs, a Button and a GlueAppBar. Both inflate overloads inflate the layout and pass
 * the root to bind, which can also be called on a root inflated elsewhere. bind finds every child
 * by id and throws at the first one it cannot find. It calls the private constructor only when all
 * seven are present, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.library.glue.scaffold.appbar.GlueAppBar;

/**
 * View binding for the {@code login_form_seven} layout.
 */
public final class LoginFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout panel1Layout;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private LoginFormBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull ImageView actionIcon, @NonNull TextView actionText1, @NonNull GlueAppBar appbar,
      @NonNull EditText editPassword, @NonNull EditText editPhone,
      @NonNull LinearLayout panel1Layout) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon = actionIcon;
    this.actionText1 = actionText1;
    this.appbar = appbar;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.panel1Layout = panel1Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, so a non-null parent only shapes the root's layout
   * parameters and addView attaches it afterwards; attachToParent set to true therefore requires a
   * non-null parent.
   */
  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_form_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out of this labelled block with id still holding the id just tried,
    // which skips the return and falls through to the throw.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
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

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      // The cast is the only check on the root's own type, and it runs after all child lookups.
      return new LoginFormBinding((LinearLayout) rootView, actionBtn, actionIcon, actionText1,
          appbar, editPassword, editPhone, panel1Layout);
    }
    // For example, if actionBtn and actionIcon are found but actionText1 is not, id is
    // R.id.actionText1, the later views are never looked up, and the message ends with a name of
    // the form package:id/actionText1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
