/*
 * Binds a page with a LinearLayout root to seven children: an app bar, a navigation bar, a content
 * frame, two flow layouts, a state view and a text view held as panel1Conent. inflate builds the
 * tree and calls bind, which looks up each child by id in declaration order. If all are present,
 * it returns a binding with every public field set; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.glue.component.FlowLayout;
import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;

import androidx.viewbinding.ViewBindings;

public final class StatePageBinding3 implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final GlueAppBar appbar;

  public final FrameLayout contentLayout;

  public final CustomFlowLayout flowLayout;

  public final GlueNavigationBar navigationBar;

  /**
   * bind fills this field from the one lookup that uses a literal id rather than an R.id constant.
   */
  public final TextView panel1Conent;

  public final StateView stateView;

  /**
   * The two flow layouts have different types, CustomFlowLayout for flowLayout and FlowLayout for
   * uploadLayout, and bind casts each to its own type.
   */
  public final FlowLayout uploadLayout;

  private StatePageBinding3(LinearLayout rootView, GlueAppBar appbar,
      FrameLayout contentLayout, CustomFlowLayout flowLayout,
      GlueNavigationBar navigationBar, TextView panel1Conent,
      StateView stateView, FlowLayout uploadLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.flowLayout = flowLayout;
    this.navigationBar = navigationBar;
    this.panel1Conent = panel1Conent;
    this.stateView = stateView;
    this.uploadLayout = uploadLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StatePageBinding3 bind(View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break from any lookup jumps past the return to the error code, with id left at the id that
    // failed.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      CustomFlowLayout flowLayout = (CustomFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // On failure, the message still turns this literal id into a resource name through
      // getResourceName, which throws Resources.NotFoundException for an id that has no resource.
      id = 2131362925;
      TextView panel1Conent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Conent == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.uploadLayout;
      FlowLayout uploadLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      return new StatePageBinding3((LinearLayout) rootView, appbar, contentLayout, flowLayout,
          navigationBar, panel1Conent, stateView, uploadLayout);
    }
    // Example: if stateView is missing, the first five lookups pass and the message names
    // stateView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static StatePageBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatePageBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent layout params; attaching below requires a non-null parent.
    View root = inflater.inflate(2131558630, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
