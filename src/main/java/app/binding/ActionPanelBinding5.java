/*
 * Holds typed references to the views of one inflated layout so callers reach them as fields
 * instead of repeated id lookups. Callers get an instance through inflate, which builds the view
 * tree and passes it to bind, or they call bind directly on a tree that already exists. bind looks
 * up each of the 26 child ids in a fixed order, stops at the first one not found and throws with
 * that id's resource name. Only when every lookup succeeds does it call the private constructor.
 * The fields are final and set once there, so a binding never changes which views it points at.
 */
package app.binding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.shape.ShapeRelativeLayout;
import com.velromex.heybang.framework.component.CustomAppBar2;
import com.velromex.heybang.R;

public final class ActionPanelBinding5 implements ViewBinding {
  /**
   * The layout's root view. It is kept private and reached only through getRoot, and bind casts it
   * to LinearLayout, so the root of the inflated tree must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final CustomAppBar2 appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView panel1Amount;

  @NonNull
  public final ShapeRelativeLayout panel1Layout;

  @NonNull
  public final TextView panel1Title;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final LinearLayout panel2Layout1;

  @NonNull
  public final LinearLayout panel2Layout11;

  @NonNull
  public final LinearLayout panel2Layout12;

  @NonNull
  public final LinearLayout panel2Layout2;

  @NonNull
  public final LinearLayout panel2Layout21;

  @NonNull
  public final TextView panel2Text11;

  @NonNull
  public final TextView panel2Text12;

  @NonNull
  public final TextView panel2Text21;

  @NonNull
  public final TextView panel2Title11;

  @NonNull
  public final TextView panel2Title12;

  @NonNull
  public final TextView panel2Title21;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateText;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that none of
   * the arguments is null. Each argument is stored as given.
   */
  private ActionPanelBinding5(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull ImageView actionClose, @NonNull ImageView actionIcon,
      @NonNull LinearLayout actionLayout, @NonNull TextView actionText,
      @NonNull CustomAppBar2 appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView panel1Amount,
      @NonNull ShapeRelativeLayout panel1Layout, @NonNull TextView panel1Title,
      @NonNull LinearLayout panel2Layout, @NonNull LinearLayout panel2Layout1,
      @NonNull LinearLayout panel2Layout11, @NonNull LinearLayout panel2Layout12,
      @NonNull LinearLayout panel2Layout2, @NonNull LinearLayout panel2Layout21,
      @NonNull TextView panel2Text11, @NonNull TextView panel2Text12,
      @NonNull TextView panel2Text21, @NonNull TextView panel2Title11,
      @NonNull TextView panel2Title12, @NonNull TextView panel2Title21, @NonNull ImageView stateIcon,
      @NonNull RelativeLayout stateLayout, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionClose = actionClose;
    this.actionIcon = actionIcon;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.panel1Amount = panel1Amount;
    this.panel1Layout = panel1Layout;
    this.panel1Title = panel1Title;
    this.panel2Layout = panel2Layout;
    this.panel2Layout1 = panel2Layout1;
    this.panel2Layout11 = panel2Layout11;
    this.panel2Layout12 = panel2Layout12;
    this.panel2Layout2 = panel2Layout2;
    this.panel2Layout21 = panel2Layout21;
    this.panel2Text11 = panel2Text11;
    this.panel2Text12 = panel2Text12;
    this.panel2Text21 = panel2Text21;
    this.panel2Title11 = panel2Title11;
    this.panel2Title12 = panel2Title12;
    this.panel2Title21 = panel2Title21;
    this.stateIcon = stateIcon;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  /**
   * Returns the root stored at construction, the same object on every call, narrowed from the View
   * that ViewBinding declares to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so no parent layout params are applied and the caller
   * must add the root to a hierarchy itself.
   */
  @NonNull
  public static ActionPanelBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPanelBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer is the layout resource id this binding is tied to. Passing parent while attach
    // is false lets the inflater build layout params for the root from that parent without adding
    // the root to it.
    View root = inflater.inflate(2131558496, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. The view is attached before bind runs, so if bind throws, the view stays in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPanelBinding5 bind(@NonNull View rootView) {
    // Every child view is required; the id of the first one missing is reported.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still set to the id just tried,
    // which skips the constructor call and falls through to the throw below. The block ends in a
    // return, so the throw is reached only through a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest is named. findChildViewById returns a generic type, so this
      // assignment casts its result. A view found under this id but of another class therefore
      // throws ClassCastException here, not the missing-view error.
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionClose;
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.appbar;
      CustomAppBar2 appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      id = R.id.panel1Amount;
      TextView panel1Amount = ViewBindings.findChildViewById(rootView, id);
      if (panel1Amount == null) {
        break missingId;
      }

      // Example: if only panel1Layout is missing, the nine lookups before it succeed, id is set to
      // R.id.panel1Layout, the null check breaks out, and the 16 lookups after it never run.
      id = R.id.panel1Layout;
      ShapeRelativeLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      TextView panel1Title = ViewBindings.findChildViewById(rootView, id);
      if (panel1Title == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Layout1;
      LinearLayout panel2Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout1 == null) {
        break missingId;
      }

      id = R.id.panel2Layout11;
      LinearLayout panel2Layout11 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout11 == null) {
        break missingId;
      }

      id = R.id.panel2Layout12;
      LinearLayout panel2Layout12 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout12 == null) {
        break missingId;
      }

      id = R.id.panel2Layout2;
      LinearLayout panel2Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout2 == null) {
        break missingId;
      }

      id = R.id.panel2Layout21;
      LinearLayout panel2Layout21 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout21 == null) {
        break missingId;
      }

      id = R.id.panel2Text11;
      TextView panel2Text11 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text11 == null) {
        break missingId;
      }

      id = R.id.panel2Text12;
      TextView panel2Text12 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text12 == null) {
        break missingId;
      }

      id = R.id.panel2Text21;
      TextView panel2Text21 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text21 == null) {
        break missingId;
      }

      id = R.id.panel2Title11;
      TextView panel2Title11 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title11 == null) {
        break missingId;
      }

      id = R.id.panel2Title12;
      TextView panel2Title12 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title12 == null) {
        break missingId;
      }

      id = R.id.panel2Title21;
      TextView panel2Title21 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title21 == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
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

      // Reached only after all 26 lookups returned non-null. The root cast happens last, so a root
      // that is not a LinearLayout throws ClassCastException only once every child has been found.
      return new ActionPanelBinding5((LinearLayout) rootView, actionBtn, actionClose, actionIcon,
          actionLayout, actionText, appbar, bottomLayout, contentLayout, panel1Amount, panel1Layout,
          panel1Title, panel2Layout, panel2Layout1, panel2Layout11, panel2Layout12, panel2Layout2,
          panel2Layout21, panel2Text11, panel2Text12, panel2Text21, panel2Title11, panel2Title12,
          panel2Title21, stateIcon, stateLayout, stateText);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into the
    // package:type/entry form, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException carrying the resource name, so callers
    // that want to handle this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
