/*
 * Binds the privacy_check layout: its root LinearLayout plus seven typed children, namely a
 * button, icon, action text, custom app bar, check box, the layout holding it and the privacy
 * text. Inflation goes through bind, which resolves each child by ID before constructing the
 * object and throws a NullPointerException naming the first ID it cannot find.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.framework.component.CustomAppBar2;

public final class PrivacyCheckBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final Button actionBtn;

  public final ImageView actionIcon;

  public final TextView actionText;

  public final CustomAppBar2 appbar;

  public final CheckBox checkBox;

  public final LinearLayout checkLayout;

  public final TextView privacyText;

  private PrivacyCheckBinding(LinearLayout rootView, Button actionBtn,
      ImageView actionIcon, TextView actionText,
      CustomAppBar2 appbar, CheckBox checkBox,
      LinearLayout checkLayout, TextView privacyText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.appbar = appbar;
    this.checkBox = checkBox;
    this.checkLayout = checkLayout;
    this.privacyText = privacyText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent means no parent-derived layout params and no attaching.
   */
  public static PrivacyCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrivacyCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when asked; attachToParent true needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.privacy_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrivacyCheckBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups run actionBtn, actionIcon, actionText, appbar, checkBox, checkLayout, privacyText;
      // when several are missing the message names the first in this order.
      id = R.id.actionBtn;
      // findChildViewById returns a plain View, so a view with this ID that is not a Button throws
      // ClassCastException rather than the missing-view message.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Other layouts also use the ID name appbar; the search is limited to views beneath this
      // rootView, so those layouts do not interfere.
      id = R.id.appbar;
      CustomAppBar2 appbar = (CustomAppBar2) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      LinearLayout checkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found.
      return new PrivacyCheckBinding((LinearLayout) rootView, actionBtn, actionIcon, actionText,
          appbar, checkBox, checkLayout, privacyText);
    }
    // The message holds the failing ID's full resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
