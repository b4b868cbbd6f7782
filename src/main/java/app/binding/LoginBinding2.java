/*
 * Binds a login layout with a LinearLayout root to typed fields for its login button, its username
 * and password fields and its toolbar. inflate builds the view tree and passes it to bind. bind
 * finds each child by id and either returns the filled binding or throws NullPointerException
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class LoginBinding2 implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final Button loginBtn;

  public final EditText passwordEt;

  public final Toolbar toolbar;

  public final EditText usernameEt;

  private LoginBinding2(LinearLayout rootView, Button loginBtn,
      EditText passwordEt, Toolbar toolbar, EditText usernameEt) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.passwordEt = passwordEt;
    this.toolbar = toolbar;
    this.usernameEt = usernameEt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoginBinding2 bind(View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order button, password, toolbar, username, so if both the toolbar and the
    // username field are absent, the error names the toolbar.
    missingId: {
      id = R.id.loginBtn;
      Button loginBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      EditText passwordEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usernameEt;
      EditText usernameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LoginBinding2((LinearLayout) rootView, loginBtn, passwordEt, toolbar, usernameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LoginBinding2 inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static LoginBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(2131558471, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
