/*
 * Binds a layout whose LinearLayout root holds an app bar, a list area with a refresh layout and
 * recycler view, a prompt text and a state panel made of an icon and a text. As in the other
 * binding, the inflate overloads build the tree from a fixed layout resource and call bind. bind
 * resolves each child by id and throws on the first one that is absent. The root view is exposed
 * twice, through getRoot and through rootLayout.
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
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomAppBar2;

import androidx.viewbinding.ViewBindings;

public final class StatePanelBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAppBar2 appbar;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final TextView panelPrompt;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object getRoot
   * returns.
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
   * Reached only from bind, once all eight lookups have found their views.
   */
  private StatePanelBinding2(@NonNull LinearLayout rootView, @NonNull CustomAppBar2 appbar,
      @NonNull FrameLayout listLayout, @NonNull TextView panelPrompt,
      @NonNull GlueRecyclerView recyclerView, @NonNull GlueRefreshLayout refreshLayout,
      @NonNull LinearLayout rootLayout, @NonNull ImageView stateIcon,
      @NonNull RelativeLayout stateLayout, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.listLayout = listLayout;
    this.panelPrompt = panelPrompt;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.stateIcon = stateIcon;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatePanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatePanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false keeps the
    // returned view the layout root; any attaching happens in the step below.
    View root = inflater.inflate(2131558490, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves eight children by id; rootLayout needs no lookup and comes from the root itself.
   */
  @NonNull
  public static StatePanelBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and reaches the error path, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.appbar;
      CustomAppBar2 appbar = (CustomAppBar2) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.listLayout;
      FrameLayout listLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.panelPrompt;
      TextView panelPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelPrompt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException before the
      // remaining lookups run; id is not updated, because this step cannot fail with a missing
      // view.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stateIcon;
      ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      RelativeLayout stateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      return new StatePanelBinding2((LinearLayout) rootView, appbar, listLayout, panelPrompt,
          recyclerView, refreshLayout, rootLayout, stateIcon, stateLayout, stateText);
    }
    // If both stateIcon and stateText are missing, the block stops at stateIcon, so only its
    // resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
