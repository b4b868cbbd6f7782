/*
 * Wraps the form_page layout so callers get its twenty-one named child views as typed, non-null
 * fields instead of repeated findViewById lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind is the single place where views are located, checked and passed to
 * the private constructor. It looks each id up in a fixed order and stops at the first one not
 * found, so a binding either holds every view or is never created. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

/**
 * Instances can only come from bind, because the constructor is private; inflate reaches it
 * through bind as well.
 */
public final class FormPageBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is assigned once from a lookup that bind has already
   * null-checked, so callers can use these fields without null checks for the life of the binding.
   */
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final EditText panel10Edit;

  @NonNull
  public final EditText panel11Edit;

  @NonNull
  public final LinearLayout panel12Layout;

  @NonNull
  public final TextView panel12Text;

  @NonNull
  public final Button panel1Btn1;

  @NonNull
  public final Button panel1Btn2;

  @NonNull
  public final EditText panel2Edit;

  @NonNull
  public final EditText panel3Edit;

  @NonNull
  public final EditText panel4Edit;

  @NonNull
  public final EditText panel5Edit;

  @NonNull
  public final EditText panel6Edit;

  @NonNull
  public final EditText panel7Edit;

  @NonNull
  public final LinearLayout panel8Layout;

  @NonNull
  public final TextView panel8Text;

  @NonNull
  public final EditText panel9Edit;

  @NonNull
  public final StateView stateView;

  /**
   * Stores the arguments as given without checking them; the non-null guarantee comes from bind,
   * its only caller, and the parameter order must match the call at the end of bind.
   */
  private FormPageBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull FrameLayout contentLayout, @NonNull GlueNavigationBar navigationBar,
      @NonNull EditText panel10Edit, @NonNull EditText panel11Edit,
      @NonNull LinearLayout panel12Layout, @NonNull TextView panel12Text,
      @NonNull Button panel1Btn1, @NonNull Button panel1Btn2, @NonNull EditText panel2Edit,
      @NonNull EditText panel3Edit, @NonNull EditText panel4Edit, @NonNull EditText panel5Edit,
      @NonNull EditText panel6Edit, @NonNull EditText panel7Edit,
      @NonNull LinearLayout panel8Layout, @NonNull TextView panel8Text,
      @NonNull EditText panel9Edit, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.panel10Edit = panel10Edit;
    this.panel11Edit = panel11Edit;
    this.panel12Layout = panel12Layout;
    this.panel12Text = panel12Text;
    this.panel1Btn1 = panel1Btn1;
    this.panel1Btn2 = panel1Btn2;
    this.panel2Edit = panel2Edit;
    this.panel3Edit = panel3Edit;
    this.panel4Edit = panel4Edit;
    this.panel5Edit = panel5Edit;
    this.panel6Edit = panel6Edit;
    this.panel7Edit = panel7Edit;
    this.panel8Layout = panel8Layout;
    this.panel8Text = panel8Text;
    this.panel9Edit = panel9Edit;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated or bound root itself, typed as the layout's LinearLayout root, so it
    // can be attached to a hierarchy or shown directly.
    return rootView;
  }

  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no container to become LayoutParams
    // for, and the view is left detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root's layout attributes become LayoutParams for
    // it; attaching is always false here and done separately below, so the returned view is the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.form_page, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this throws NullPointerException, since parent is
      // allowed to be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the exception.
    int id;
    // Every lookup follows the same pattern: set id, search beneath rootView, break out on null.
    // The order decides which id is reported; for example, if both appbar and stateView are
    // absent, the message names appbar because its check runs first.
    missingId: {
      id = R.id.actionBtn;
      // The cast is not checked by the lookup, so a view with this id but of another type throws
      // ClassCastException instead of taking the missing-id path.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel10Edit;
      EditText panel10Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel10Edit == null) {
        break missingId;
      }

      id = R.id.panel11Edit;
      EditText panel11Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel11Edit == null) {
        break missingId;
      }

      id = R.id.panel12Layout;
      LinearLayout panel12Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel12Layout == null) {
        break missingId;
      }

      id = R.id.panel12Text;
      TextView panel12Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel12Text == null) {
        break missingId;
      }

      id = R.id.panel1Btn1;
      Button panel1Btn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel1Btn1 == null) {
        break missingId;
      }

      id = R.id.panel1Btn2;
      Button panel1Btn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel1Btn2 == null) {
        break missingId;
      }

      id = R.id.panel2Edit;
      EditText panel2Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel2Edit == null) {
        break missingId;
      }

      id = R.id.panel3Edit;
      EditText panel3Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel3Edit == null) {
        break missingId;
      }

      id = R.id.panel4Edit;
      EditText panel4Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel4Edit == null) {
        break missingId;
      }

      id = R.id.panel5Edit;
      EditText panel5Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel5Edit == null) {
        break missingId;
      }

      id = R.id.panel6Edit;
      EditText panel6Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel6Edit == null) {
        break missingId;
      }

      id = R.id.panel7Edit;
      EditText panel7Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel7Edit == null) {
        break missingId;
      }

      id = R.id.panel8Layout;
      LinearLayout panel8Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel8Layout == null) {
        break missingId;
      }

      id = R.id.panel8Text;
      TextView panel8Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel8Text == null) {
        break missingId;
      }

      id = R.id.panel9Edit;
      EditText panel9Edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel9Edit == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the root is cast here, so a root that is
      // not a LinearLayout throws ClassCastException even after every child was found.
      return new FormPageBinding((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
          contentLayout, navigationBar, panel10Edit, panel11Edit, panel12Layout, panel12Text,
          panel1Btn1, panel1Btn2, panel2Edit, panel3Edit, panel4Edit, panel5Edit, panel6Edit,
          panel7Edit, panel8Layout, panel8Text, panel9Edit, stateView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
