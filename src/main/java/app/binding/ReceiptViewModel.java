/*
 * Binds the receipt_view_model layout: a FrameLayout root and twenty-one required child views,
 * including scroll containers, panel layouts, two ShapeImageViews and a state view. inflate
 * creates the tree and hands the root to bind. bind looks up each child by ID in field order and
 * builds the binding only when all twenty-one are present. The first missing ID stops the lookups
 * and is reported by resource name in a NullPointerException, so no instance with null fields is
 * created. The child fields are public and final, so callers read views directly, and the
 * references stay fixed for the binding's lifetime.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.library.glue.component.shape.ShapeImageView;
import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ReceiptViewModel implements ViewBinding {
  /**
   * The root is kept private and is returned as a FrameLayout by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout actionBadge;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ShapeImageView actionNext;

  @NonNull
  public final ShapeImageView actionPrev;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout panel1Layout;

  @NonNull
  public final RelativeLayout panel1Layout2;

  @NonNull
  public final RelativeLayout panel1Layout3;

  @NonNull
  public final RelativeLayout panel2Content;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final LinearLayout panel2Layout1;

  /**
   * Declared as a plain View, so nothing constrains the type of the view under this ID beyond its
   * being found.
   */
  @NonNull
  public final View panel2Supply;

  @NonNull
  public final TextView panelText;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final HorizontalScrollView scrollLayout2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this, passing the arguments in field order; swapping two same-typed
   * parameters, such as scrollLayout and scrollLayout2, would still compile but bind the wrong
   * views.
   */
  private ReceiptViewModel(@NonNull FrameLayout rootView, @NonNull RelativeLayout actionBadge,
      @NonNull Button actionBtn, @NonNull ShapeImageView actionNext,
      @NonNull ShapeImageView actionPrev, @NonNull TextView actionText, @NonNull GlueAppBar appbar,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout panel1Layout, @NonNull RelativeLayout panel1Layout2,
      @NonNull RelativeLayout panel1Layout3, @NonNull RelativeLayout panel2Content,
      @NonNull LinearLayout panel2Layout, @NonNull LinearLayout panel2Layout1,
      @NonNull View panel2Supply, @NonNull TextView panelText,
      @NonNull HorizontalScrollView scrollLayout, @NonNull HorizontalScrollView scrollLayout2,
      @NonNull NestedScrollView scrollView, @NonNull StateView stateView,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.actionBadge = actionBadge;
    this.actionBtn = actionBtn;
    this.actionNext = actionNext;
    this.actionPrev = actionPrev;
    this.actionText = actionText;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.panel1Layout = panel1Layout;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Layout3 = panel1Layout3;
    this.panel2Content = panel2Content;
    this.panel2Layout = panel2Layout;
    this.panel2Layout1 = panel2Layout1;
    this.panel2Supply = panel2Supply;
    this.panelText = panelText;
    this.scrollLayout = scrollLayout;
    this.scrollLayout2 = scrollLayout2;
    this.scrollView = scrollView;
    this.stateView = stateView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // A covariant override of ViewBinding.getRoot that gives callers the FrameLayout type.
    return rootView;
  }

  @NonNull
  public static ReceiptViewModel inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; without a parent, the inflater does not apply the layout's root
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptViewModel inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens through addView below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.receipt_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ReceiptViewModel bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can report which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.actionBadge;
      RelativeLayout actionBadge = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBadge == null) {
        break missingId;
      }

      id = R.id.actionBtn;
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionNext;
      // The cast throws ClassCastException if this ID's view is not a ShapeImageView; a missing
      // view gives null and breaks instead.
      ShapeImageView actionNext = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.actionPrev;
      ShapeImageView actionPrev = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionPrev == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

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

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      RelativeLayout panel1Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Layout2;
      RelativeLayout panel1Layout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = R.id.panel1Layout3;
      RelativeLayout panel1Layout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout3 == null) {
        break missingId;
      }

      id = R.id.panel2Content;
      RelativeLayout panel2Content = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Content == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Layout1;
      LinearLayout panel2Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout1 == null) {
        break missingId;
      }

      id = R.id.panel2Supply;
      // The only lookup without a cast, matching the plain View field.
      View panel2Supply = ViewBindings.findChildViewById(rootView, id);
      if (panel2Supply == null) {
        break missingId;
      }

      id = R.id.panelText;
      TextView panelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      // scrollLayout and scrollLayout2 are separate IDs of the same type, and each is checked on
      // its own.
      HorizontalScrollView scrollLayout = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scrollLayout2;
      HorizontalScrollView scrollLayout2 = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all twenty-one children are found.
      return new ReceiptViewModel((FrameLayout) rootView, actionBadge, actionBtn, actionNext,
          actionPrev, actionText, appbar, contentLayout, frameLayout, panel1Layout, panel1Layout2,
          panel1Layout3, panel2Content, panel2Layout, panel2Layout1, panel2Supply, panelText,
          scrollLayout, scrollLayout2, scrollView, stateView, topLayout);
    }
    // For example, if topLayout, the last lookup, is the only missing view, the twenty earlier
    // lookups succeed, id holds topLayout's ID, and the message ends with its name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled as a NullPointerException; callers that catch it get
    // the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
