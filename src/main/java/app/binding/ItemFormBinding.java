/*
 * Binds a layout whose root is a LinearLayout and resolves fifteen required children into public
 * fields: an app bar, an action button, four item buttons, seven edit views and two inner layouts.
 * inflate creates the tree from a fixed layout resource and hands it to bind, and bind can also be
 * called on a tree the caller inflated elsewhere. bind checks each child for presence in a set
 * order and builds the object only when none is missing. When one is missing, it throws with that
 * child's resource name and no instance is created.
 */
package app.binding;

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
 * A view binding for the item form layout.
 */
public final class ItemFormBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout; getRoot returns it
   * unchanged.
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
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout itemLayout2;

  /**
   * Private so that instances come only from bind, which passes the fifteen children only once
   * each one has been checked for null.
   */
  private ItemFormBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull Button itemBtn11, @NonNull Button itemBtn12,
      @NonNull Button itemBtn21, @NonNull Button itemBtn22, @NonNull GlueEditView itemEdit1,
      @NonNull GlueEditView itemEdit2, @NonNull GlueEditView itemEdit3,
      @NonNull GlueEditView itemEdit4, @NonNull GlueEditView itemEdit5,
      @NonNull GlueEditView itemEdit6, @NonNull GlueEditView itemEdit7,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout itemLayout2) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.itemBtn11 = itemBtn11;
    this.itemBtn12 = itemBtn12;
    this.itemBtn21 = itemBtn21;
    this.itemBtn22 = itemBtn22;
    this.itemEdit1 = itemEdit1;
    this.itemEdit2 = itemEdit2;
    this.itemEdit3 = itemEdit3;
    this.itemEdit4 = itemEdit4;
    this.itemEdit5 = itemEdit5;
    this.itemEdit6 = itemEdit6;
    this.itemEdit7 = itemEdit7;
    this.itemLayout = itemLayout;
    this.itemLayout2 = itemLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params
    // and is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at the inflater level so that the addView below is the only place
    // the root joins the parent; passing parent still sizes the root's layout params for it.
    View root = inflater.inflate(2131558523, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block ends in a return, so code after it runs only when a break signals a missing child.
    missingId: {
      id = 2131361858;
      // The lookup searches the root's descendants; a view with this id but a type that is not
      // Button throws ClassCastException at this assignment instead of being treated as missing.
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = 2131361990;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in the order written, so when several views are absent, only the earliest one
      // in this order is reported.
      id = 2131362515;
      Button itemBtn11 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn11 == null) {
        break missingId;
      }

      id = 2131362516;
      Button itemBtn12 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn12 == null) {
        break missingId;
      }

      id = 2131362518;
      Button itemBtn21 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn21 == null) {
        break missingId;
      }

      id = 2131362519;
      Button itemBtn22 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn22 == null) {
        break missingId;
      }

      // The seven edit views follow one after another; each must be a GlueEditView or a subclass
      // of it for the typed assignment to succeed.
      id = 2131362550;
      GlueEditView itemEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit1 == null) {
        break missingId;
      }

      id = 2131362551;
      GlueEditView itemEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit2 == null) {
        break missingId;
      }

      id = 2131362552;
      GlueEditView itemEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit3 == null) {
        break missingId;
      }

      id = 2131362553;
      GlueEditView itemEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit4 == null) {
        break missingId;
      }

      id = 2131362554;
      GlueEditView itemEdit5 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit5 == null) {
        break missingId;
      }

      id = 2131362555;
      GlueEditView itemEdit6 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit6 == null) {
        break missingId;
      }

      id = 2131362556;
      GlueEditView itemEdit7 = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit7 == null) {
        break missingId;
      }

      id = 2131362584;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = 2131362589;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here after every lookup has passed.
      return new ItemFormBinding((LinearLayout) rootView, actionBtn, appbar, itemBtn11, itemBtn12,
          itemBtn21, itemBtn22, itemEdit1, itemEdit2, itemEdit3, itemEdit4, itemEdit5, itemEdit6,
          itemEdit7, itemLayout, itemLayout2);
    }
    // id still holds the value assigned just before the failed lookup: for example, if every view
    // up to itemEdit4 exists but itemEdit5 does not, the name resolved is the one for itemEdit5's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved resource name, and the exception is
    // a NullPointerException rather than a checked type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
