/*
 * Exposes the root and ten child views of a navigation panel layout as typed final fields: a
 * GlueNavigationBar, a Button, five TextViews and three container layouts. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves the children one by one in field
 * order and stops with an exception naming the first id it cannot find. Only when all ten are
 * present does it call the private constructor, so callers never see a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

/**
 * View binding for the {@code navigation_panel_three} layout.
 */
public final class NavigationPanelBinding3 implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the given root to LinearLayout, so the layout must
   * have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final TextView panelName;

  @NonNull
  public final TextView panelPrompt;

  @NonNull
  public final TextView panelText;

  @NonNull
  public final TextView panelText2;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateText;

  /**
   * Arguments are matched by position, and five of them are TextViews. Swapping two, such as
   * panelText and panelText2, still compiles but binds each field to the other view.
   */
  private NavigationPanelBinding3(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout contentLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull TextView panelName,
      @NonNull TextView panelPrompt, @NonNull TextView panelText, @NonNull TextView panelText2,
      @NonNull RelativeLayout stateLayout, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.panelName = panelName;
    this.panelPrompt = panelPrompt;
    this.panelText = panelText;
    this.panelText2 = panelText2;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false as its attach flag, so the parent only supplies layout
    // parameters. Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_panel_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationPanelBinding3 bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionBtn;
      // The generic lookup takes on the local's declared type. If the layout gives this id to a
      // different view class, the assignment throws ClassCastException instead of reaching the
      // null check.
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      // bottomLayout and stateLayout are looked up as RelativeLayouts, contentLayout as a
      // LinearLayout. Each local, field and constructor parameter must follow the class of its
      // layout element.
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panelName;
      TextView panelName = ViewBindings.findChildViewById(rootView, id);
      if (panelName == null) {
        break missingId;
      }

      id = R.id.panelPrompt;
      TextView panelPrompt = ViewBindings.findChildViewById(rootView, id);
      if (panelPrompt == null) {
        break missingId;
      }

      id = R.id.panelText;
      TextView panelText = ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }

      id = R.id.panelText2;
      TextView panelText2 = ViewBindings.findChildViewById(rootView, id);
      if (panelText2 == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      RelativeLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // Every child was found; the cast then throws ClassCastException if the root itself is not a
      // LinearLayout.
      return new NavigationPanelBinding3((LinearLayout) rootView, actionBtn, bottomLayout,
          contentLayout, navigationBar, panelName, panelPrompt, panelText, panelText2, stateLayout,
          stateText);
    }
    // For example, if every view through panelText exists but panelText2 does not, id is
    // R.id.panelText2. stateLayout and stateText are never looked up, and the message ends with a
    // name of the form package:id/panelText2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
