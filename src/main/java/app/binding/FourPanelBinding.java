/*
 * Gives typed access to the four_panel layout's app bar, navigation bar and four LinearLayout
 * panels under a LinearLayout root. Both inflate overloads build the view tree and hand it to
 * bind, and bind can also be called on an existing tree. bind looks up every child by ID, and only
 * when all six are found does it call the private constructor, so every public field is non-null
 * once an instance exists.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

public final class FourPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final LinearLayout panel3Layout;

  @NonNull
  public final LinearLayout panel4Layout;

  /**
   * Only bind calls this, and only after all six lookups succeed.
   */
  private FourPanelBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull GlueNavigationBar navigationBar, @NonNull LinearLayout panel1Layout,
      @NonNull LinearLayout panel2Layout, @NonNull LinearLayout panel3Layout,
      @NonNull LinearLayout panel4Layout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.navigationBar = navigationBar;
    this.panel1Layout = panel1Layout;
    this.panel2Layout = panel2Layout;
    this.panel3Layout = panel3Layout;
    this.panel4Layout = panel4Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout params, so its layout_ attributes
    // take effect only after the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params for the
    // root. The addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.four_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first absent ID in
    // this order, and later views are never checked. A view found under the right ID but of
    // another class fails its cast with ClassCastException instead of reaching the message below.
    missingId: {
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

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel3Layout;
      LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = R.id.panel4Layout;
      LinearLayout panel4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout == null) {
        break missingId;
      }

      // The cast needs four_panel's top-level view to be a LinearLayout.
      return new FourPanelBinding((LinearLayout) rootView, appbar, navigationBar, panel1Layout,
          panel2Layout, panel3Layout, panel4Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
