/*
 * Collects typed references to the thirteen child views of a layout whose root is a LinearLayout,
 * so callers use fields instead of repeated view lookups. An instance comes either from inflate,
 * which inflates the layout and passes its root to bind, or from bind called directly on a view
 * that was inflated elsewhere. bind resolves every required id in a fixed order. It either builds
 * the object with all thirteen views or throws, naming the first id it could not find, so no
 * constructed instance holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.section.GlueNavigationSection;
import com.velromex.heybang.framework.component.CustomAppBar2;
import com.velromex.heybang.framework.component.CustomFlowLayout;

import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class InputPanelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; every public field below is a view
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final CustomAppBar2 appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final CustomFlowLayout flowLayout;

  @NonNull
  public final ImageView inputIcon;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final FrameLayout panel3Layout;

  @NonNull
  public final TextView panel3Text;

  @NonNull
  public final GlueNavigationSection panel4Section1;

  @NonNull
  public final GlueNavigationSection panel4Section2;

  /**
   * Private, so each instance comes from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private InputPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull CustomAppBar2 appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull EditText editText,
      @NonNull CustomFlowLayout flowLayout, @NonNull ImageView inputIcon,
      @NonNull RelativeLayout inputLayout, @NonNull TextView inputText,
      @NonNull FrameLayout panel3Layout, @NonNull TextView panel3Text,
      @NonNull GlueNavigationSection panel4Section1,
      @NonNull GlueNavigationSection panel4Section2) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.flowLayout = flowLayout;
    this.inputIcon = inputIcon;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.panel3Layout = panel3Layout;
    this.panel3Text = panel3Text;
    this.panel4Section1 = panel4Section1;
    this.panel4Section2 = panel4Section2;
  }

  /**
   * The return type is narrowed from View to LinearLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attach=false makes
    // inflate return the layout's own root rather than parent; attaching is done separately below.
    View root = inflater.inflate(2131558632, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPanelBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view being
    // sought. For example, if actionBtn and appbar are found but bottomLayout is not, id equals
    // R.id.bottomLayout and the remaining ten lookups never run.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      CustomAppBar2 appbar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      CustomFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.inputIcon;
      ImageView inputIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputIcon == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.panel3Layout;
      FrameLayout panel3Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = R.id.panel3Text;
      TextView panel3Text = ViewBindings.findChildViewById(rootView, id);
      if (panel3Text == null) {
        break missingId;
      }

      id = R.id.panel4Section1;
      GlueNavigationSection panel4Section1 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Section1 == null) {
        break missingId;
      }

      id = R.id.panel4Section2;
      GlueNavigationSection panel4Section2 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Section2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new InputPanelBinding((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
          contentLayout, editText, flowLayout, inputIcon, inputLayout, inputText, panel3Layout,
          panel3Text, panel4Section1, panel4Section2);
    }
    // Runs only after a break and turns the numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
