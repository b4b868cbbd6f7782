/*
 * Gives typed access to the views of the panel_screen layout, so callers use fields instead of
 * repeated id lookups. inflate builds the view tree from R.layout.panel_screen and hands its root
 * to bind. bind looks up each of the 41 child views by id and passes them, with the root, to the
 * private constructor. bind either returns an instance with every field set or throws, so no
 * partly filled binding ever exists. All fields are final once the constructor returns.
 */
package app.binding;

import com.velromex.heybang.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.changer.GlueSwitch;

/**
 * Instances come only from bind or inflate, since the constructor is private.
 */
public final class PanelScreenBinding2 implements ViewBinding {
  /**
   * This is the view passed to bind, cast rather than looked up, so its own id plays no part;
   * getRoot is its only accessor.
   */
  private final FrameLayout rootView;

  /**
   * Each public field holds the descendant whose resource id has the same name, and none is null
   * once bind has returned.
   */
  public final FrameLayout contentLayout;

  public final TextView headBadge;

  public final ImageView headIcon;

  public final LinearLayout headLayout;

  /**
   * bind assigns the looked-up view to this type, so a layout element under headSwitch of another
   * class fails with ClassCastException, not with the missing-view error.
   */
  public final GlueSwitch headSwitch;

  public final TextView headText;

  public final TextView headTime;

  public final TextView headTitle;

  public final LinearLayout panel1Layout;

  public final LinearLayout panel1Layout1;

  public final LinearLayout panel1Layout2;

  public final LinearLayout panel1Layout21;

  public final LinearLayout panel1Layout22;

  public final LinearLayout panel1Layout23;

  public final LinearLayout panel1Layout3;

  public final TextView panel1Text1;

  public final TextView panel1Text2;

  public final TextView panel1Text21;

  public final TextView panel1Text22;

  public final TextView panel1Text3;

  public final TextView panel1Title;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  public final View panel2Anchor1;

  public final View panel2Anchor3;

  public final TextView panel2Badge1;

  public final TextView panel2Badge3;

  public final ImageView panel2Icon1;

  public final ImageView panel2Icon2;

  public final ImageView panel2Icon3;

  public final ImageView panel2Icon4;

  public final ImageView panel2Icon5;

  public final ImageView panel2Icon6;

  public final LinearLayout panel2Layout;

  public final RelativeLayout panel2Layout1;

  public final RelativeLayout panel2Layout2;

  public final RelativeLayout panel2Layout3;

  public final RelativeLayout panel2Layout4;

  public final RelativeLayout panel2Layout5;

  public final RelativeLayout panel2Layout6;

  public final TextView panel2Title;

  public final RelativeLayout stateLayout;

  public final TextView stateText;

  /**
   * Many parameters share a type, so an argument swapped in bind's call would still compile and
   * bind the wrong view. When adding a view, keep the field, the parameter, the assignment and the
   * call position in the same order.
   */
  private PanelScreenBinding2(FrameLayout rootView, FrameLayout contentLayout,
      TextView headBadge, ImageView headIcon, LinearLayout headLayout, GlueSwitch headSwitch,
      TextView headText, TextView headTime, TextView headTitle, LinearLayout panel1Layout,
      LinearLayout panel1Layout1, LinearLayout panel1Layout2, LinearLayout panel1Layout21,
      LinearLayout panel1Layout22, LinearLayout panel1Layout23, LinearLayout panel1Layout3,
      TextView panel1Text1, TextView panel1Text2, TextView panel1Text21, TextView panel1Text22,
      TextView panel1Text3, TextView panel1Title, View panel2Anchor1, View panel2Anchor3,
      TextView panel2Badge1, TextView panel2Badge3, ImageView panel2Icon1, ImageView panel2Icon2,
      ImageView panel2Icon3, ImageView panel2Icon4, ImageView panel2Icon5, ImageView panel2Icon6,
      LinearLayout panel2Layout, RelativeLayout panel2Layout1, RelativeLayout panel2Layout2,
      RelativeLayout panel2Layout3, RelativeLayout panel2Layout4, RelativeLayout panel2Layout5,
      RelativeLayout panel2Layout6, TextView panel2Title, RelativeLayout stateLayout,
      TextView stateText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headBadge = headBadge;
    this.headIcon = headIcon;
    this.headLayout = headLayout;
    this.headSwitch = headSwitch;
    this.headText = headText;
    this.headTime = headTime;
    this.headTitle = headTitle;
    this.panel1Layout = panel1Layout;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Layout21 = panel1Layout21;
    this.panel1Layout22 = panel1Layout22;
    this.panel1Layout23 = panel1Layout23;
    this.panel1Layout3 = panel1Layout3;
    this.panel1Text1 = panel1Text1;
    this.panel1Text2 = panel1Text2;
    this.panel1Text21 = panel1Text21;
    this.panel1Text22 = panel1Text22;
    this.panel1Text3 = panel1Text3;
    this.panel1Title = panel1Title;
    this.panel2Anchor1 = panel2Anchor1;
    this.panel2Anchor3 = panel2Anchor3;
    this.panel2Badge1 = panel2Badge1;
    this.panel2Badge3 = panel2Badge3;
    this.panel2Icon1 = panel2Icon1;
    this.panel2Icon2 = panel2Icon2;
    this.panel2Icon3 = panel2Icon3;
    this.panel2Icon4 = panel2Icon4;
    this.panel2Icon5 = panel2Icon5;
    this.panel2Icon6 = panel2Icon6;
    this.panel2Layout = panel2Layout;
    this.panel2Layout1 = panel2Layout1;
    this.panel2Layout2 = panel2Layout2;
    this.panel2Layout3 = panel2Layout3;
    this.panel2Layout4 = panel2Layout4;
    this.panel2Layout5 = panel2Layout5;
    this.panel2Layout6 = panel2Layout6;
    this.panel2Title = panel2Title;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  /**
   * Narrows ViewBinding's return type to FrameLayout, which matches the cast in bind.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Preconditions: rootView must be a FrameLayout, and all 41 ids must appear among its
   * descendants. findChildViewById searches only below rootView, so an id carried by rootView
   * itself is not found. A non-FrameLayout root fails at the constructor call with
   * ClassCastException, after every lookup has passed.
   */
  public static PanelScreenBinding2 bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // error path with id still holding the failing id. For example, if headIcon is absent, the
    // checks for contentLayout and headBadge pass, id is R.id.headIcon at the break, and the
    // message names it. Later lookups never run, so only the first missing view is reported.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById casts to the declared local type. A view that exists under this id but
      // has another class therefore throws here rather than returning null.
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headBadge;
      TextView headBadge = ViewBindings.findChildViewById(rootView, id);
      if (headBadge == null) {
        break missingId;
      }

      id = R.id.headIcon;
      ImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headSwitch;
      GlueSwitch headSwitch = ViewBindings.findChildViewById(rootView, id);
      if (headSwitch == null) {
        break missingId;
      }

      id = R.id.headText;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.headTime;
      TextView headTime = ViewBindings.findChildViewById(rootView, id);
      if (headTime == null) {
        break missingId;
      }

      id = R.id.headTitle;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Layout1;
      LinearLayout panel1Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = R.id.panel1Layout2;
      LinearLayout panel1Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = R.id.panel1Layout21;
      LinearLayout panel1Layout21 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout21 == null) {
        break missingId;
      }

      id = R.id.panel1Layout22;
      LinearLayout panel1Layout22 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout22 == null) {
        break missingId;
      }

      id = R.id.panel1Layout23;
      LinearLayout panel1Layout23 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout23 == null) {
        break missingId;
      }

      id = R.id.panel1Layout3;
      LinearLayout panel1Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout3 == null) {
        break missingId;
      }

      id = R.id.panel1Text1;
      TextView panel1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text1 == null) {
        break missingId;
      }

      id = R.id.panel1Text2;
      TextView panel1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text2 == null) {
        break missingId;
      }

      id = R.id.panel1Text21;
      TextView panel1Text21 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text21 == null) {
        break missingId;
      }

      id = R.id.panel1Text22;
      TextView panel1Text22 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text22 == null) {
        break missingId;
      }

      id = R.id.panel1Text3;
      TextView panel1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text3 == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      TextView panel1Title = ViewBindings.findChildViewById(rootView, id);
      if (panel1Title == null) {
        break missingId;
      }

      id = R.id.panel2Anchor1;
      View panel2Anchor1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Anchor1 == null) {
        break missingId;
      }

      id = R.id.panel2Anchor3;
      View panel2Anchor3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Anchor3 == null) {
        break missingId;
      }

      id = R.id.panel2Badge1;
      TextView panel2Badge1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Badge1 == null) {
        break missingId;
      }

      id = R.id.panel2Badge3;
      TextView panel2Badge3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Badge3 == null) {
        break missingId;
      }

      id = R.id.panel2Icon1;
      ImageView panel2Icon1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon1 == null) {
        break missingId;
      }

      id = R.id.panel2Icon2;
      ImageView panel2Icon2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon2 == null) {
        break missingId;
      }

      id = R.id.panel2Icon3;
      ImageView panel2Icon3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon3 == null) {
        break missingId;
      }

      id = R.id.panel2Icon4;
      ImageView panel2Icon4 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon4 == null) {
        break missingId;
      }

      id = R.id.panel2Icon5;
      ImageView panel2Icon5 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon5 == null) {
        break missingId;
      }

      id = R.id.panel2Icon6;
      ImageView panel2Icon6 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon6 == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Layout1;
      RelativeLayout panel2Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout1 == null) {
        break missingId;
      }

      id = R.id.panel2Layout2;
      RelativeLayout panel2Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout2 == null) {
        break missingId;
      }

      id = R.id.panel2Layout3;
      RelativeLayout panel2Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout3 == null) {
        break missingId;
      }

      id = R.id.panel2Layout4;
      RelativeLayout panel2Layout4 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout4 == null) {
        break missingId;
      }

      id = R.id.panel2Layout5;
      RelativeLayout panel2Layout5 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout5 == null) {
        break missingId;
      }

      id = R.id.panel2Layout6;
      RelativeLayout panel2Layout6 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout6 == null) {
        break missingId;
      }

      id = R.id.panel2Title;
      TextView panel2Title = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title == null) {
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

      // Reached only after all 41 lookups returned non-null views, so the new binding never holds
      // a null field.
      return new PanelScreenBinding2((FrameLayout) rootView, contentLayout, headBadge, headIcon,
          headLayout, headSwitch, headText, headTime, headTitle, panel1Layout, panel1Layout1, panel1Layout2, panel1Layout21, panel1Layout22, panel1Layout23, panel1Layout3, panel1Text1, panel1Text2, panel1Text21, panel1Text22, panel1Text3, panel1Title, panel2Anchor1, panel2Anchor3, panel2Badge1, panel2Badge3, panel2Icon1, panel2Icon2, panel2Icon3, panel2Icon4, panel2Icon5, panel2Icon6, panel2Layout, panel2Layout1, panel2Layout2, panel2Layout3, panel2Layout4, panel2Layout5, panel2Layout6, panel2Title, stateLayout, stateText);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so the message
    // shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers that want to handle an
    // incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_*
   * attributes in the XML are not applied.
   */
  public static PanelScreenBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PanelScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false and adds the view itself afterwards. A non-null parent is
    // still passed so the inflater can create fitting layout params for the root. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.panel_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so when attachToParent is true and bind throws, the root has already
    // been added to parent.
    return bind(root);
  }
}
