/*
 * Binds a list screen layout with a LinearLayout root: a CustomAppBar2, a refresh layout holding a
 * recycler view inside a frame, and an icon, text and layout for a state display. inflate inflates
 * the layout resource and hands the root to bind. bind looks each child up by id in ascending
 * order and constructs the binding only when all are present. The root is exposed twice, as
 * getRoot and as rootLayout. Fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.velromex.heybang.framework.component.CustomAppBar2;

import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
  @SuppressWarnings("NullableProblems")
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAppBar2 appbar;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind passes the root view itself, so rootLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateText;

  /**
   * rootView and rootLayout receive the same object from bind.
   */
  private RecyclerListBinding(
      @NonNull LinearLayout rootView,
      @NonNull CustomAppBar2 appbar,
      @NonNull FrameLayout listLayout,
      @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRefreshLayout refreshLayout,
      @NonNull LinearLayout rootLayout,
      @NonNull ImageView stateIcon,
      @NonNull RelativeLayout stateLayout,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.stateIcon = stateIcon;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  @Override
  @SuppressWarnings("NullableProblems")
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done below by addView when requested,
    // and the root is what bind receives.
    View root = inflater.inflate(2131558511, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131361990;
      CustomAppBar2 appbar = (CustomAppBar2) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362728;
      FrameLayout listLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131363493;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363495;
      GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; id is not updated here, which is
      // harmless since no break occurs before the next assignment.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = 2131363650;
      ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = 2131363652;
      RelativeLayout stateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = 2131363655;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout once more here; a root of another type would already have
      // failed at the rootLayout cast above.
      return new RecyclerListBinding((LinearLayout) rootView, appbar, listLayout, recyclerView,
          refreshLayout, rootLayout, stateIcon, stateLayout, stateText);
    }
    // id still holds the constant from the lookup that returned null, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
