/*
 * Binds the children of the R.layout.activity_form layout to typed fields so callers reach them
 * without repeated id lookups. Control runs from inflate to bind to the private constructor:
 * inflate builds the view tree and may attach it to a parent, bind finds each of the eighteen
 * required children by id under the root, and only when all are found does it build the holder. A
 * missing child ends binding with a NullPointerException naming that id, so a returned instance
 * has every field set and non-null.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.form.GlueEditView;
import com.library.glue.scaffold.appbar.GlueAppBar;

/**
 * Instances come only from bind, since the constructor is private, so every reference held here
 * belongs to the one root view that bind was given.
 */
public final class FormItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of another
   * type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final Button itemBtn11;

  @NonNull
  public final Button itemBtn12;

  @NonNull
  public final Button itemBtn2;

  @NonNull
  public final Button itemBtn21;

  @NonNull
  public final Button itemBtn22;

  @NonNull
  public final GlueEditView itemEdit1;

  @NonNull
  public final GlueEditView itemEdit2;

  @NonNull
  public final GlueEditView itemEdit3;

  @NonNull
  public final GlueEditView itemEdit4;

  @NonNull
  public final GlueEditView itemEdit5;

  @NonNull
  public final GlueEditView itemEdit6;

  @NonNull
  public final GlueEditView itemEdit7;

  @NonNull
  public final GlueEditView itemEdit8;

  @NonNull
  public final GlueEditView itemEdit9;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout itemLayout2;

  private FormItemsBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull Button itemBtn11, @NonNull Button itemBtn12,
      @NonNull Button itemBtn2, @NonNull Button itemBtn21, @NonNull Button itemBtn22,
      @NonNull GlueEditView itemEdit1, @NonNull GlueEditView itemEdit2,
      @NonNull GlueEditView itemEdit3, @NonNull GlueEditView itemEdit4,
      @NonNull GlueEditView itemEdit5, @NonNull GlueEditView itemEdit6,
      @NonNull GlueEditView itemEdit7, @NonNull GlueEditView itemEdit8,
      @NonNull GlueEditView itemEdit9, @NonNull LinearLayout itemLayout
      , @NonNull LinearLayout itemLayout2) {
    // Only stores references; bind, the sole caller, has already null-checked every argument.
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.itemBtn11 = itemBtn11;
    this.itemBtn12 = itemBtn12;
    this.itemBtn2 = itemBtn2;
    this.itemBtn21 = itemBtn21;
    this.itemBtn22 = itemBtn22;
    this.itemEdit1 = itemEdit1;
    this.itemEdit2 = itemEdit2;
    this.itemEdit3 = itemEdit3;
    this.itemEdit4 = itemEdit4;
    this.itemEdit5 = itemEdit5;
    this.itemEdit6 = itemEdit6;
    this.itemEdit7 = itemEdit7;
    this.itemEdit8 = itemEdit8;
    this.itemEdit9 = itemEdit9;
    this.itemLayout = itemLayout;
    this.itemLayout2 = itemLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build LayoutParams for the root, and nothing
   * is attached, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FormItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it, while false keeps
    // the root unattached so inflate returns the layout root rather than parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_form, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FormItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each break skips the return and lands on the error path with id still holding the id just
    // tried; if several children are absent, only the first in this order is reported, e.g.
    // actionBtn before appbar.
    missingId: {
      id = R.id.actionBtn;
      // The lookup's generic return type takes the local's type, so a view found under this id
      // that is not a Button fails with ClassCastException here rather than returning null.
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.itemBtn11;
      Button itemBtn11 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn11 == null) {
        break missingId;
      }

      id = R.id.itemBtn12;
      Button itemBtn12 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn12 == null) {
        break missingId;
      }

      id = R.id.itemBtn2;
      Button itemBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn2 == null) {
        break missingId;
      }

      id = R.id.itemBtn21;
      Button itemBtn21 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn21 == null) {
        break missingId;
      }

      id = R.id.itemBtn22;
      Button itemBtn22 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn22 == null) {
        break missingId;
      }

      id = R.id.itemEdit1;
      GlueEditView itemEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit1 == null) {
        break missingId;
      }

      id = R.id.itemEdit2;
      GlueEditView itemEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit2 == null) {
        break missingId;
      }

      id = R.id.itemEdit3;
      GlueEditView itemEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit3 == null) {
        break missingId;
      }

      id = R.id.itemEdit4;
      GlueEditView itemEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit4 == null) {
        break missingId;
      }

      id = R.id.itemEdit5;
      GlueEditView itemEdit5 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit5 == null) {
        break missingId;
      }

      id = R.id.itemEdit6;
      GlueEditView itemEdit6 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit6 == null) {
        break missingId;
      }

      id = R.id.itemEdit7;
      GlueEditView itemEdit7 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit7 == null) {
        break missingId;
      }

      id = R.id.itemEdit8;
      GlueEditView itemEdit8 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit8 == null) {
        break missingId;
      }

      id = R.id.itemEdit9;
      GlueEditView itemEdit9 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit9 == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout2;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      return new FormItemsBinding((LinearLayout) rootView, actionBtn, appbar, itemBtn11, itemBtn12,
          itemBtn2, itemBtn21, itemBtn22, itemEdit1, itemEdit2, itemEdit3, itemEdit4, itemEdit5,
          itemEdit6, itemEdit7, itemEdit8, itemEdit9, itemLayout
          , itemLayout2);
    }
    // getResourceName gives the package:type/entry form, so a missing appbar yields a message
    // ending in id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
