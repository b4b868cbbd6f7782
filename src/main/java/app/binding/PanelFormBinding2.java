/*
 * Binds a layout whose root is a LinearLayout and resolves thirteen required children: an app bar,
 * an action button, a bottom RelativeLayout, a content layout and three numbered panels with their
 * text views, plus an enclosing panel layout. Each panel contributes a layout and text fields, and
 * the third panel's text is an editable EditText. inflate creates the tree from a layout resource
 * and passes it to bind. bind checks the children in a fixed order and either builds the binding
 * from all of them or throws, naming the first child that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.scaffold.appbar.GlueAppBar;

/**
 * A view binding for the panel form layout.
 */
public final class PanelFormBinding2 implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout, and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  /**
   * Unlike the other containers here this is a RelativeLayout, so the view found under its id must
   * be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final TextView panel1Text1;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final TextView panel1Text3;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final TextView panel2Text;

  @NonNull
  public final LinearLayout panel3Layout;

  /**
   * Typed as EditText, so the view bound here must be editable; a plain TextView under this id
   * throws ClassCastException during bind.
   */
  @NonNull
  public final EditText panel3Text;

  @NonNull
  public final LinearLayout panelLayout;

  /**
   * Reachable only from bind, after all thirteen lookups have returned non-null views, so the
   * constructor performs no checks of its own.
   */
  private PanelFormBinding2(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout panel1Layout,
      @NonNull TextView panel1Text1, @NonNull TextView panel1Text2, @NonNull TextView panel1Text3,
      @NonNull LinearLayout panel2Layout, @NonNull TextView panel2Text,
      @NonNull LinearLayout panel3Layout, @NonNull EditText panel3Text,
      @NonNull LinearLayout panelLayout) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.panel1Layout = panel1Layout;
    this.panel1Text1 = panel1Text1;
    this.panel1Text2 = panel1Text2;
    this.panel1Text3 = panel1Text3;
    this.panel2Layout = panel2Layout;
    this.panel2Text = panel2Text;
    this.panel3Layout = panel3Layout;
    this.panel3Text = panel3Text;
    this.panelLayout = panelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached; the
    // caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent argument only shapes the root's
    // layout params, and the addView below does the attaching when asked.
    View root = inflater.inflate(2131558576, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and then needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelFormBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and lands on the throw after it, with id
    // holding the lookup that failed.
    missingId: {
      id = 2131361858;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = 2131361990;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362073;
      // Lookups search the root's descendants; a view of the wrong class under this id throws
      // ClassCastException at the typed assignment instead of producing null.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362167;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The panel views are looked up panel by panel, so a missing panel1 view is reported before
      // any missing panel2 or panel3 view.
      id = 2131362966;
      LinearLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = 2131363013;
      TextView panel1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text1 == null) {
        break missingId;
      }

      id = 2131363014;
      TextView panel1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text2 == null) {
        break missingId;
      }

      id = 2131363017;
      TextView panel1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text3 == null) {
        break missingId;
      }

      id = 2131363100;
      LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = 2131363143;
      TextView panel2Text = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text == null) {
        break missingId;
      }

      id = 2131363218;
      LinearLayout panel3Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = 2131363242;
      EditText panel3Text = ViewBindings.findChildViewById(rootView, id);
      if (panel3Text == null) {
        break missingId;
      }

      id = 2131363381;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // even when every child was found.
      return new PanelFormBinding2((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
          contentLayout, panel1Layout, panel1Text1, panel1Text2, panel1Text3, panel2Layout,
          panel2Text, panel3Layout, panel3Text, panelLayout);
    }
    // getResourceName turns the failing id into its resource name; if actionBtn and appbar exist
    // but bottomLayout does not, this resolves the id assigned just before the bottomLayout
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, which callers must catch if they want to handle
    // a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
