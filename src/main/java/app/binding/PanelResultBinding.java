/*
 * Binds the panel_result layout: eighteen child views and its LinearLayout root, held in public
 * final fields for a screen with an app bar, two action buttons, a result row, a recommend row, a
 * panel4 profile block, a store area and a refreshable list. Each inflate overload produces a view
 * and passes it to bind. bind checks every id in the order the fields are declared and throws at
 * the first one missing. Only a fully resolved view tree reaches the private constructor, so every
 * field is non-null once an instance exists.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PanelResultBinding implements ViewBinding {
  /**
   * Private. getRoot returns it as a LinearLayout, which narrows the View type that ViewBinding
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final GlueAppBar appbar;

  /**
   * panel4 has eight views, from panel4Btn to panel4Score. Each is looked up on its own id, so
   * removing one from the layout breaks bind for the whole screen.
   */
  @NonNull
  public final Button panel4Btn;

  @NonNull
  public final TextView panel4Count1;

  @NonNull
  public final TextView panel4Count2;

  @NonNull
  public final ImageView panel4Head;

  @NonNull
  public final LinearLayout panel4Layout;

  @NonNull
  public final TextView panel4Name;

  @NonNull
  public final TextView panel4Score;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView recommendText;

  /**
   * recyclerView and refreshLayout are separate required views of the glue component classes. bind
   * casts each to its own type.
   */
  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final RelativeLayout storeLayout;

  /**
   * Called only from bind's return, with arguments in this exact order. There are six TextView
   * parameters, three Buttons, three LinearLayouts and two ImageViews, so two views of the same
   * type can be swapped without any compile error.
   */
  private PanelResultBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull GlueAppBar appbar, @NonNull Button panel4Btn,
      @NonNull TextView panel4Count1, @NonNull TextView panel4Count2, @NonNull ImageView panel4Head,
      @NonNull LinearLayout panel4Layout, @NonNull TextView panel4Name,
      @NonNull TextView panel4Score, @NonNull LinearLayout recommendLayout,
      @NonNull TextView recommendText, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRefreshLayout refreshLayout, @NonNull ImageView resultIcon,
      @NonNull LinearLayout resultLayout, @NonNull TextView resultText,
      @NonNull RelativeLayout storeLayout) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.appbar = appbar;
    this.panel4Btn = panel4Btn;
    this.panel4Count1 = panel4Count1;
    this.panel4Count2 = panel4Count2;
    this.panel4Head = panel4Head;
    this.panel4Layout = panel4Layout;
    this.panel4Name = panel4Name;
    this.panel4Score = panel4Score;
    this.recommendLayout = recommendLayout;
    this.recommendText = recommendText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.resultIcon = resultIcon;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.storeLayout = storeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root is left without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so it returns the panel_result root.
    // Handing the parent back instead would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.panel_result, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order below. A break from any one carries its id out of the block, so when
    // several views are absent the earliest in this sequence is the one reported.
    missingId: {
      id = R.id.actionBtn1;
      // A view under this id that is not a Button throws ClassCastException here rather than being
      // reported as missing.
      Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.panel4Btn;
      Button panel4Btn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel4Btn == null) {
        break missingId;
      }

      id = R.id.panel4Count1;
      TextView panel4Count1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Count1 == null) {
        break missingId;
      }

      id = R.id.panel4Count2;
      TextView panel4Count2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Count2 == null) {
        break missingId;
      }

      id = R.id.panel4Head;
      // panel4Head is an ImageView. If the layout declares another view type for this id, this
      // cast fails.
      ImageView panel4Head = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Head == null) {
        break missingId;
      }

      id = R.id.panel4Layout;
      LinearLayout panel4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout == null) {
        break missingId;
      }

      id = R.id.panel4Name;
      TextView panel4Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Name == null) {
        break missingId;
      }

      id = R.id.panel4Score;
      TextView panel4Score = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel4Score == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      LinearLayout recommendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommendText;
      TextView recommendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // refreshLayout is cast to GlueRefreshLayout. A view of another class under this id fails
      // with ClassCastException.
      GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.resultIcon;
      ImageView resultIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.storeLayout;
      // Last lookup. If this succeeds, all eighteen are known to be non-null.
      RelativeLayout storeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      // rootView is cast only after all children are found. A root of any class other than
      // LinearLayout throws ClassCastException.
      return new PanelResultBinding((LinearLayout) rootView, actionBtn1, actionBtn2, appbar,
          panel4Btn, panel4Count1, panel4Count2, panel4Head, panel4Layout, panel4Name, panel4Score,
          recommendLayout, recommendText, recyclerView, refreshLayout, resultIcon, resultLayout,
          resultText, storeLayout);
    }
    // Example: if resultIcon is found but resultLayout is not, id equals R.id.resultLayout. The
    // message then reads Missing required view with ID followed by a name of the form
    // package:id/resultLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
