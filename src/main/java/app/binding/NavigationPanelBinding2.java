/*
 * Binds the navigation_panel2 layout. Sixteen child views, from the app bar and navigation bar to
 * the two text panels, the action row and the state view, are found by id and kept as public final
 * fields beside the LinearLayout root. Both inflate overloads create the view and pass it to bind,
 * the only caller of the private constructor. bind checks the ids one at a time in the order the
 * fields are declared and throws at the first one not found. A binding is returned only when all
 * sixteen are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class NavigationPanelBinding2 implements ViewBinding {
  /**
   * Exposed only through getRoot, which hands it back as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  /**
   * The cast in bind requires the view under this id to be the GlueAppBar class from the glue2
   * scaffold package imported above.
   */
  @NonNull
  public final GlueAppBar appbar;

  /**
   * A RelativeLayout in this layout. bind's cast must match the class the layout declares for this
   * id.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  /**
   * panel1 has two container layouts, panel1Layout1 and panel1Layout2. Each has its own id and is
   * checked on its own.
   */
  @NonNull
  public final LinearLayout panel1Layout1;

  @NonNull
  public final LinearLayout panel1Layout2;

  @NonNull
  public final TextView panel1Text;

  @NonNull
  public final TextView panel1Title;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final TextView panel2Text;

  @NonNull
  public final TextView panel2Title;

  /**
   * StateView comes from the glue2 component package. It is the last view checked, so its absence
   * is reported only when the other fifteen were all found.
   */
  @NonNull
  public final StateView stateView;

  /**
   * The parameter order matches the argument order in bind's return. Five parameters are TextViews
   * and three are LinearLayouts, so a swap in either place still compiles but leaves fields
   * pointing at the wrong views.
   */
  private NavigationPanelBinding2(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull ImageView actionIcon, @NonNull LinearLayout actionLayout,
      @NonNull TextView actionText, @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull FrameLayout contentLayout, @NonNull GlueNavigationBar navigationBar,
      @NonNull LinearLayout panel1Layout1, @NonNull LinearLayout panel1Layout2,
      @NonNull TextView panel1Text, @NonNull TextView panel1Title, @NonNull LinearLayout panel2Layout,
      @NonNull TextView panel2Text, @NonNull TextView panel2Title, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon = actionIcon;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Text = panel1Text;
    this.panel1Title = panel1Title;
    this.panel2Layout = panel2Layout;
    this.panel2Text = panel2Text;
    this.panel2Title = panel2Title;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new root rather than the
    // parent. That root is what bind must receive.
    View root = inflater.inflate(R.layout.navigation_panel2, parent, false);
    // Attaching requires a non-null parent. Otherwise addView throws a NullPointerException and
    // bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationPanelBinding2 bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break jumps past the return to the error code below, with id still set to the lookup
    // that failed. That one variable is how the failing id travels out of the block.
    missingId: {
      id = R.id.actionBtn;
      // The lookup covers rootView's descendants. A view under this id that is not a Button makes
      // the cast throw ClassCastException rather than count as missing.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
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
      // GlueNavigationBar comes from the glue2 scaffold package. A view of another class under
      // this id fails the cast.
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel1Layout1;
      LinearLayout panel1Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = R.id.panel1Layout2;
      LinearLayout panel1Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = R.id.panel1Text;
      TextView panel1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      TextView panel1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Text;
      TextView panel2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text == null) {
        break missingId;
      }

      id = R.id.panel2Title;
      TextView panel2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      return new NavigationPanelBinding2((LinearLayout) rootView, actionBtn, actionIcon,
          actionLayout, actionText, appbar, bottomLayout, contentLayout, navigationBar,
          panel1Layout1, panel1Layout2, panel1Text, panel1Title, panel2Layout, panel2Text,
          panel2Title, stateView);
    }
    // Example: if everything up to panel2Layout is found but panel2Text is not, id equals
    // R.id.panel2Text. The message then ends in a name of the form package:id/panel2Text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
