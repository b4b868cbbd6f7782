/*
 * Binds six descendant views of one inflated layout, namely two buttons, two text views, an edit
 * text and an app bar, to public fields of VerifyCodeBinding, keeping the LinearLayout root for
 * getRoot. Both inflate overloads go through bind, which throws on the first view it cannot find
 * instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.library.glue.scaffold.appbar.GlueAppBar;

public final class VerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final Button verifyBtn;

  /**
   * Private, so instances come only from bind, with views it has already found non-null.
   */
  private VerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull TextView actionText, @NonNull TextView actionText1, @NonNull GlueAppBar appbar,
      @NonNull EditText editCode, @NonNull Button verifyBtn) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionText = actionText;
    this.actionText1 = actionText1;
    this.appbar = appbar;
    this.editCode = editCode;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if given, is only used for layout params before the explicit
    // addView below.
    View root = inflater.inflate(2131558625, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in field order, actionBtn first; if editCode is missing after the first four are
    // found, id holds R.id.editCode when the block is left and verifyBtn is never searched.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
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

      id = R.id.verifyBtn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new VerifyCodeBinding((LinearLayout) rootView, actionBtn, actionText, actionText1,
          appbar, editCode, verifyBtn);
    }
    // The message uses the package:type/entry name from getResourceName; an unknown id throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
