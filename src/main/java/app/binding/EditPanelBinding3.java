/*
 * Binds a layout whose root is a LinearLayout to typed references for a button, an app bar, a
 * navigation bar and two text fields. Both inflate overloads end in bind. bind looks up each child
 * by ID and stops at the first one it cannot find. Otherwise it passes all five views and the root
 * to the private constructor, so every public field of an instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class EditPanelBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final EditText panel1Edit1;

  @NonNull
  public final EditText panel1Edit2;

  /**
   * Private so that bind is the only way to build an instance, and bind has already checked each
   * argument for null.
   */
  private EditPanelBinding3(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull GlueNavigationBar navigationBar,
      @NonNull EditText panel1Edit1, @NonNull EditText panel1Edit2) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.navigationBar = navigationBar;
    this.panel1Edit1 = panel1Edit1;
    this.panel1Edit2 = panel1Edit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. The attach, when
    // requested, happens on the next lines. In that case parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(2131558450, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPanelBinding3 bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this block leaves id
    // naming the first absent view. For example, with actionBtn and appbar present but
    // navigationBar absent, the exception names navigationBar.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel1Edit1;
      EditText panel1Edit1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel1Edit1 == null) {
        break missingId;
      }

      id = R.id.panel1Edit2;
      EditText panel1Edit2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panel1Edit2 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new EditPanelBinding3((LinearLayout) rootView, actionBtn, appbar, navigationBar,
          panel1Edit1, panel1Edit2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
