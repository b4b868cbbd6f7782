/*
 * Binds the views of one inflated layout with a LinearLayout root, covering an app bar, a
 * navigation bar, a state view, two flow layouts, an edit field, a switch, four upload views and a
 * bottom area with a button. Both inflate overloads end in bind, which resolves all fourteen
 * children by id. bind stops at the first missing one, so any returned binding has every field
 * set. The four upload views alternate between two classes, which the layout must match id by id.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.FlowLayout;
import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.framework.component2.CustomSwitch;
import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.framework.component2.CustomUploadView2;

/**
 * Created only through bind, since the constructor is private; every public field is non-null
 * afterwards.
 */
public final class UploadPanelBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, so a root of another class fails
   * with ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button actionBtn;

  /**
   * This app bar class comes from a different package than the app bar used by the other bindings
   * here, so the layout must declare this exact class for the id or the cast in bind fails.
   */
  public final GlueAppBar appbar;

  public final RelativeLayout bottomLayout;

  public final LinearLayout contentLayout;

  public final FlowLayout flowLayout1;

  public final FlowLayout flowLayout2;

  public final GlueNavigationBar navigationBar;

  public final EditText panelEdit5;

  public final CustomSwitch panelSwitch;

  /**
   * Views 1 and 3 are CustomUploadView while 2 and 4 are CustomUploadView2; swapping the classes
   * in the layout breaks the casts in bind.
   */
  public final CustomUploadView panelUploadView1;

  public final CustomUploadView2 panelUploadView2;

  public final CustomUploadView panelUploadView3;

  public final CustomUploadView2 panelUploadView4;

  public final StateView stateView;

  private UploadPanelBinding(LinearLayout rootView, Button actionBtn,
      GlueAppBar appbar, RelativeLayout bottomLayout,
      LinearLayout contentLayout, FlowLayout flowLayout1,
      FlowLayout flowLayout2, GlueNavigationBar navigationBar,
      EditText panelEdit5, CustomSwitch panelSwitch,
      CustomUploadView panelUploadView1, CustomUploadView2 panelUploadView2,
      CustomUploadView panelUploadView3, CustomUploadView2 panelUploadView4,
      StateView stateView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.flowLayout1 = flowLayout1;
    this.flowLayout2 = flowLayout2;
    this.navigationBar = navigationBar;
    this.panelEdit5 = panelEdit5;
    this.panelSwitch = panelSwitch;
    this.panelUploadView1 = panelUploadView1;
    this.panelUploadView2 = panelUploadView2;
    this.panelUploadView3 = panelUploadView3;
    this.panelUploadView4 = panelUploadView4;
    this.stateView = stateView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree detached; the caller must add getRoot to a
   * hierarchy itself.
   */
  public static UploadPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UploadPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so parent only supplies the root's layout parameters
    // and the inflater returns the root itself.
    View root = inflater.inflate(2131558489, parent, false);
    // When attachToParent is true, parent must be non-null since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UploadPanelBinding bind(View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id naming the missing view.
    // Lookups stop at the first miss: with actionBtn, appbar and bottomLayout found but
    // contentLayout absent, id ends as R.id.contentLayout and the remaining ten views are never
    // searched.
    missingId: {
      id = R.id.actionBtn;
      // A view found under this id but of another class raises ClassCastException instead of the
      // missing-view error.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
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
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout1;
      FlowLayout flowLayout1 = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout1 == null) {
        break missingId;
      }

      id = R.id.flowLayout2;
      FlowLayout flowLayout2 = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panelEdit5;
      EditText panelEdit5 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (panelEdit5 == null) {
        break missingId;
      }

      id = R.id.panelSwitch;
      CustomSwitch panelSwitch = (CustomSwitch) ViewBindings.findChildViewById(rootView, id);
      if (panelSwitch == null) {
        break missingId;
      }

      id = R.id.panelUploadView1;
      CustomUploadView panelUploadView1 = (CustomUploadView) ViewBindings.findChildViewById(rootView, id);
      if (panelUploadView1 == null) {
        break missingId;
      }

      id = R.id.panelUploadView2;
      CustomUploadView2 panelUploadView2 = (CustomUploadView2) ViewBindings.findChildViewById(rootView, id);
      if (panelUploadView2 == null) {
        break missingId;
      }

      id = R.id.panelUploadView3;
      CustomUploadView panelUploadView3 = (CustomUploadView) ViewBindings.findChildViewById(rootView, id);
      if (panelUploadView3 == null) {
        break missingId;
      }

      id = R.id.panelUploadView4;
      CustomUploadView2 panelUploadView4 = (CustomUploadView2) ViewBindings.findChildViewById(rootView, id);
      if (panelUploadView4 == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new UploadPanelBinding((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
          contentLayout, flowLayout1, flowLayout2, navigationBar, panelEdit5, panelSwitch,
          panelUploadView1, panelUploadView2, panelUploadView3, panelUploadView4, stateView);
    }
    // Converts the failed id into its resource name for the message; only a break reaches this
    // line, so id always refers to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
