/*
 * Binds the panel_switch layout, which holds an app bar, a content layout, three panel layouts
 * each with one GlueNavigationSection, and a GlueSwitch under a LinearLayout root. Callers either
 * inflate through the two inflate overloads or pass an existing root to bind directly. Both paths
 * end in bind, which resolves all nine children in sequence before constructing the object. A
 * successful call yields an instance whose public final fields are all non-null. A failed call
 * throws before any instance exists, with the first missing ID in the message.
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

public final class PanelSwitchBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as the view to place on screen.
   */
  private final LinearLayout rootView;

  public final GlueAppBar appbar;

  public final LinearLayout contentLayout;

  public final LinearLayout panel1Layout;

  public final GlueNavigationSection panel1Section1;

  public final LinearLayout panel2Layout;

  public final GlueNavigationSection panel2Section1;

  public final LinearLayout panel3Layout;

  public final GlueNavigationSection panel3Section1;

  /**
   * The only switch in this layout; it has no section field of its own, unlike panels one to
   * three.
   */
  public final GlueSwitch panel4Switch;

  /**
   * Private; bind supplies arguments that have each passed a null check.
   */
  private PanelSwitchBinding(LinearLayout rootView, GlueAppBar appbar,
      LinearLayout contentLayout, LinearLayout panel1Layout,
      GlueNavigationSection panel1Section1, LinearLayout panel2Layout,
      GlueNavigationSection panel2Section1, LinearLayout panel3Layout,
      GlueNavigationSection panel3Section1, GlueSwitch panel4Switch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.panel1Layout = panel1Layout;
    this.panel1Section1 = panel1Section1;
    this.panel2Layout = panel2Layout;
    this.panel2Section1 = panel2Section1;
    this.panel3Layout = panel3Layout;
    this.panel3Section1 = panel3Section1;
    this.panel4Switch = panel4Switch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the caller to add the root to a
   * container.
   */
  public static PanelSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PanelSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate returns the layout root itself, which bind
    // then casts. Attachment is done manually in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.panel_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PanelSwitchBinding bind(View rootView) {
    // Records the ID under lookup; after a break it identifies the missing view.
    int id;
    // Every null check exits this block, so the constructor call at its end runs only when all
    // nine lookups return a view.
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

      id = R.id.panel3Layout;
      LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = R.id.panel3Section1;
      GlueNavigationSection panel3Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section1 == null) {
        break missingId;
      }

      id = R.id.panel4Switch;
      // Final lookup; if only this switch were missing, the eight earlier checks would pass and
      // the message would name panel4Switch.
      GlueSwitch panel4Switch = (GlueSwitch) ViewBindings.findChildViewById(rootView, id);
      if (panel4Switch == null) {
        break missingId;
      }

      // The root cast assumes panel_switch declares a LinearLayout at its top level.
      return new PanelSwitchBinding((LinearLayout) rootView, appbar, contentLayout, panel1Layout,
          panel1Section1, panel2Layout, panel2Section1, panel3Layout, panel3Section1, panel4Switch);
    }
    // Looks up the resource name for the stored ID so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
