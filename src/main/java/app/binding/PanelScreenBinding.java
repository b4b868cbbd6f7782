/*
 * Binds a LinearLayout-rooted screen that holds an app bar, a content layout, two panel layouts
 * and two GlueNavigationSection rows, and exposes each as a public final field. Callers either use
 * inflate, which inflates the layout and then calls bind, or call bind directly on a view that is
 * already inflated. bind resolves the six ids in order inside a labeled block. A null result
 * breaks out to a NullPointerException naming the missing id; success returns a fully populated
 * binding whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;

public final class PanelScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final LinearLayout panel1Layout1;

  @NonNull
  public final GlueNavigationSection panel1Section1;

  @NonNull
  public final GlueNavigationSection panel1Section2;

  private PanelScreenBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout panel1Layout,
      @NonNull LinearLayout panel1Layout1, @NonNull GlueNavigationSection panel1Section1,
      @NonNull GlueNavigationSection panel1Section2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.panel1Layout = panel1Layout;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Section1 = panel1Section1;
    this.panel1Section2 = panel1Section2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new view and not the parent, which is what bind
    // expects.
    View root = inflater.inflate(2131558526, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = 2131361990;
      // Lookup order decides which id is reported when several views are missing: if both the app
      // bar and a section are absent, only the app bar's name appears in the error.
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362167;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362966;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = 2131362967;
      // panel1Layout1 is searched for from rootView like the others, not from panel1Layout, so it
      // is found anywhere under the root.
      LinearLayout panel1Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = 2131363001;
      GlueNavigationSection panel1Section1 =
          (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section1 == null) {
        break missingId;
      }

      id = 2131363002;
      GlueNavigationSection panel1Section2 =
          (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section2 == null) {
        break missingId;
      }

      // Every field is final and set once here, so a binding always reflects the views found at
      // bind time.
      return new PanelScreenBinding((LinearLayout) rootView, appbar, contentLayout, panel1Layout,
          panel1Layout1, panel1Section1, panel1Section2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
