/*
 * Binds a layout whose root is a LinearLayout to six typed children: a CustomAppBar2, a check box
 * and its enclosing layout, two text views and a button. inflate inflates the layout resource and
 * passes the root to bind. bind looks the children up in ascending id order and constructs the
 * binding only when each one is present, throwing with the first absent view's resource name
 * otherwise. The fields are final and never reassigned after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velromex.heybang.framework.component.CustomAppBar2;

import androidx.viewbinding.ViewBindings;

public final class PrivacyAgreementBinding implements ViewBinding {
  @SuppressWarnings("NullableProblems")
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final CustomAppBar2 appbar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView privacyText;

  /**
   * Reachable only from bind, which passes a non-null argument for every parameter.
   */
  private PrivacyAgreementBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button actionBtn,
      @NonNull TextView actionText,
      @NonNull CustomAppBar2 appbar,
      @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkLayout,
      @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionText = actionText;
    this.appbar = appbar;
    this.checkBox = checkBox;
    this.checkLayout = checkLayout;
    this.privacyText = privacyText;
  }

  @Override
  @SuppressWarnings("NullableProblems")
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params can be built for the root; attaching is done
    // separately below.
    View root = inflater.inflate(2131558564, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Same id constant AutofillDemoBinding uses for its actionBtn; each bind searches only
      // beneath its own root, so the shared value does not mix views from different layouts.
      id = 2131361858;
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = 2131361924;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131361990;
      CustomAppBar2 appbar = (CustomAppBar2) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362138;
      // A view under this id that is not a CheckBox makes the cast throw ClassCastException
      // instead of reaching the missing-view message.
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362141;
      LinearLayout checkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = 2131363465;
      TextView privacyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children were found.
      return new PrivacyAgreementBinding((LinearLayout) rootView, actionBtn, actionText, appbar,
          checkBox, checkLayout, privacyText);
    }
    // id still holds the constant assigned just before the lookup that failed, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
