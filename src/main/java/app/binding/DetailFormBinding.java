/*
 * Maps the detail_form layout to typed fields. The one-argument inflate calls the three-argument
 * one with no parent; that one inflates the tree, attaches it if asked, and passes the root to
 * bind, which looks up nine required children in a fixed order and returns the binding or throws
 * for the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.form.GlueEditView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds detail_form (BindingAlipayAccountActivity): the entry form (stateLayout1 with editText),
 * the bound-account details (stateLayout2 with itemText1 to itemText3) and the bottom action.
 */
public final class DetailFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GlueEditView editText;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  @NonNull
  public final TextView itemText3;

  @NonNull
  public final LinearLayout stateLayout1;

  @NonNull
  public final LinearLayout stateLayout2;

  private DetailFormBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull LinearLayout bottomLayout, @NonNull GlueEditView editText,
      @NonNull TextView itemText1, @NonNull TextView itemText2, @NonNull TextView itemText3,
      @NonNull LinearLayout stateLayout1, @NonNull LinearLayout stateLayout2) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.editText = editText;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
    this.itemText3 = itemText3;
    this.stateLayout1 = stateLayout1;
    this.stateLayout2 = stateLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so whoever
    // adds the root later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root comes back instead of the parent.
    View root = inflater.inflate(R.layout.detail_form, parent, false);
    // A true attachToParent with a null parent throws NullPointerException before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attaching, so if it throws the root is left in the parent.
    return bind(root);
  }

  @NonNull
  public static DetailFormBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id; the return at the end of the
    // block is the only way out with a binding.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.editText;
      // findChildViewById searches all descendants of rootView and its result is cast to the
      // local's type, so an element of another class gives ClassCastException, not the
      // missing-view message.
      GlueEditView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.itemText1;
      TextView itemText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemText1 == null) {
        break missingId;
      }
      id = R.id.itemText2;
      TextView itemText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemText2 == null) {
        break missingId;
      }
      id = R.id.itemText3;
      TextView itemText3 = ViewBindings.findChildViewById(rootView, id);
      if (itemText3 == null) {
        break missingId;
      }
      id = R.id.stateLayout1;
      LinearLayout stateLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout1 == null) {
        break missingId;
      }
      id = R.id.stateLayout2;
      LinearLayout stateLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout2 == null) {
        break missingId;
      }
      // Reached only when all nine views are non-null; rootView must itself be a LinearLayout or
      // the cast throws.
      return new DetailFormBinding((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
          editText, itemText1, itemText2, itemText3, stateLayout1, stateLayout2);
    }
    // If, say, itemText2 is absent, id holds R.id.itemText2 and the message carries its full
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
