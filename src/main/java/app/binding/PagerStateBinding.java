/*
 * Binds the pager_state layout: a LinearLayout root plus five required children, among them an app
 * bar, a state view and a view pager. inflate creates the tree and delegates to bind. bind checks
 * each child in order and either returns a populated instance or throws a NullPointerException
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.library.glue2.scaffold.viewpager.GlueViewPager;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.velromex.heybang.R;

public final class PagerStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout appbarActionLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final GlueViewPager viewPager;

  /**
   * Private so that instances come only from bind, with every reference already resolved.
   */
  private PagerStateBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull LinearLayout appbarActionLayout, @NonNull GlueNavigationBar navigationBar,
      @NonNull StateView stateView, @NonNull GlueViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarActionLayout = appbarActionLayout;
    this.navigationBar = navigationBar;
    this.stateView = stateView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is neither attached to a parent nor given layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, and bind runs
    // only after that step.
    View root = inflater.inflate(R.layout.pager_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerStateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to that lookup's ID.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarActionLayout;
      LinearLayout appbarActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarActionLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      GlueViewPager viewPager = (GlueViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast happens only once all five children are present.
      return new PagerStateBinding((LinearLayout) rootView, appbar, appbarActionLayout,
          navigationBar, stateView, viewPager);
    }
    // If, for example, appbarActionLayout is absent, id still holds its ID, and the message ends
    // with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
