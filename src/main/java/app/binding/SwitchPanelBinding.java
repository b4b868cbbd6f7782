/*
 * Binds the switch_panel layout, whose LinearLayout root holds an app bar, a content layout and
 * two panels. The first panel has a navigation section and a GlueSwitch; the second has a
 * navigation section only. The inflate overloads create the root and delegate to bind. bind checks
 * seven child IDs in order and builds the object only if none is missing. Otherwise it throws with
 * the name of the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.library.glue.component.changer.GlueSwitch;
import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class SwitchPanelBinding implements ViewBinding {
  /**
   * Private root view, exposed only via getRoot.
   */
  private final LinearLayout rootView;

  public final GlueAppBar appbar;

  public final LinearLayout contentLayout;

  public final LinearLayout panel1Layout;

  public final GlueNavigationSection panel1Section1;

  /**
   * Paired with panel1Section1 inside the first panel; the second panel has no switch.
   */
  public final GlueSwitch panel1Switch;

  public final LinearLayout panel2Layout;

  public final GlueNavigationSection panel2Section1;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private SwitchPanelBinding(LinearLayout rootView, GlueAppBar appbar,
      LinearLayout contentLayout, LinearLayout panel1Layout,
      GlueNavigationSection panel1Section1, GlueSwitch panel1Switch,
      LinearLayout panel2Layout, GlueNavigationSection panel2Section1) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.panel1Layout = panel1Layout;
    this.panel1Section1 = panel1Section1;
    this.panel1Switch = panel1Switch;
    this.panel2Layout = panel2Layout;
    this.panel2Section1 = panel2Section1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the binding detached from any parent; the caller is responsible for adding getRoot to
   * a container.
   */
  public static SwitchPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SwitchPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned view equal to the layout
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.switch_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SwitchPanelBinding bind(View rootView) {
    // Assigned immediately before each lookup, so its value after a break points at the missing
    // view.
    int id;
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Section1;
      GlueNavigationSection panel1Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section1 == null) {
        break missingId;
      }

      id = R.id.panel1Switch;
      // If both panel1Switch and panel2Section1 were absent, the block would break here and report
      // panel1Switch, leaving the later lookups unrun.
      GlueSwitch panel1Switch = (GlueSwitch) ViewBindings.findChildViewById(rootView, id);
      if (panel1Switch == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Section1;
      GlueNavigationSection panel2Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel2Section1 == null) {
        break missingId;
      }

      // The root cast requires switch_panel to have a LinearLayout at its top.
      return new SwitchPanelBinding((LinearLayout) rootView, appbar, contentLayout, panel1Layout,
          panel1Section1, panel1Switch, panel2Layout, panel2Section1);
    }
    // Resolves the stored ID to its resource name, which becomes part of the exception message
    // thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
