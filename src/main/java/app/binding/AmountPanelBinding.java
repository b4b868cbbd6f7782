/*
 * Holds typed references to the 20 required child views of the amount_panel layout, plus its
 * LinearLayout root. Both inflate overloads inflate the layout and then hand the result to bind.
 * bind finds every child by id in a fixed order and throws as soon as one is absent; otherwise it
 * passes all of them to the private constructor. Because an instance exists only after every
 * lookup succeeded, each public field holds a non-null view for the lifetime of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.shape.ShapeLinearLayout;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;

public final class AmountPanelBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, the same view passed to bind after its cast to LinearLayout; kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView editDecimal;

  @NonNull
  public final EditText editText;

  @NonNull
  public final CustomFlowLayout flowLayout;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final TextView panel1Amount1;

  @NonNull
  public final TextView panel1Amount2;

  @NonNull
  public final ShapeLinearLayout panel1Layout;

  @NonNull
  public final LinearLayout panel1Layout1;

  @NonNull
  public final LinearLayout panel1Layout2;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final TextView panelAmount;

  @NonNull
  public final ImageView panelIcon;

  @NonNull
  public final TextView panelSymbol;

  @NonNull
  public final TextView panelTitle;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null there. Parameters follow the same order as the lookups in bind, and any added
   * view must be added in both places.
   */
  private AmountPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView editDecimal,
      @NonNull EditText editText, @NonNull CustomFlowLayout flowLayout,
      @NonNull RelativeLayout inputLayout, @NonNull GlueNavigationBar navigationBar,
      @NonNull TextView panel1Amount1, @NonNull TextView panel1Amount2,
      @NonNull ShapeLinearLayout panel1Layout, @NonNull LinearLayout panel1Layout1,
      @NonNull LinearLayout panel1Layout2, @NonNull LinearLayout panel2Layout,
      @NonNull TextView panelAmount, @NonNull ImageView panelIcon, @NonNull TextView panelSymbol,
      @NonNull TextView panelTitle, @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.editDecimal = editDecimal;
    this.editText = editText;
    this.flowLayout = flowLayout;
    this.inputLayout = inputLayout;
    this.navigationBar = navigationBar;
    this.panel1Amount1 = panel1Amount1;
    this.panel1Amount2 = panel1Amount2;
    this.panel1Layout = panel1Layout;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Layout2 = panel1Layout2;
    this.panel2Layout = panel2Layout;
    this.panelAmount = panelAmount;
    this.panelIcon = panelIcon;
    this.panelSymbol = panelSymbol;
    this.panelTitle = panelTitle;
    this.textView = textView;
  }

  /**
   * Returns the exact view given to bind, so a binding built from an inflated layout returns that
   * layout's top-level LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static AmountPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater because with true it would return the parent rather
    // than the new layout root, and bind would then receive the wrong view. The parent is still
    // passed so the inflater can build matching layout params for the root.
    View root = inflater.inflate(R.layout.amount_panel, parent, false);
    // Attaching is done here by hand instead. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountPanelBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after any break it still holds the id of the first
    // view that was not found.
    int id;
    // The labeled block gives one failure exit: any null lookup breaks to the code after the
    // block. Only a pass in which all 20 lookups succeed reaches the return.
    missingId: {
      id = R.id.actionBtn;
      // findChildViewById searches beneath rootView for a view with this id and yields null when
      // none matches. The result is cast to the declared type, so a view of another class under
      // this id fails with ClassCastException rather than a null.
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
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editDecimal;
      TextView editDecimal = ViewBindings.findChildViewById(rootView, id);
      if (editDecimal == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The view under this id must be a CustomFlowLayout, not a plain library flow layout, or the
      // assignment's cast fails.
      CustomFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel1Amount1;
      TextView panel1Amount1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Amount1 == null) {
        break missingId;
      }

      id = R.id.panel1Amount2;
      TextView panel1Amount2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Amount2 == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      ShapeLinearLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Layout1;
      LinearLayout panel1Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = R.id.panel1Layout2;
      LinearLayout panel1Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panelAmount;
      TextView panelAmount = ViewBindings.findChildViewById(rootView, id);
      if (panelAmount == null) {
        break missingId;
      }

      id = R.id.panelIcon;
      ImageView panelIcon = ViewBindings.findChildViewById(rootView, id);
      if (panelIcon == null) {
        break missingId;
      }

      id = R.id.panelSymbol;
      TextView panelSymbol = ViewBindings.findChildViewById(rootView, id);
      if (panelSymbol == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      TextView panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException. None of
      // the lookups above checks the root's own type.
      return new AmountPanelBinding((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
          contentLayout, editDecimal, editText, flowLayout, inputLayout, navigationBar,
          panel1Amount1, panel1Amount2, panel1Layout, panel1Layout1, panel1Layout2, panel2Layout,
          panelAmount, panelIcon, panelSymbol, panelTitle, textView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, if the panelIcon lookup returns null, panelSymbol, panelTitle and textView are
    // never searched, and the message names panelIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
