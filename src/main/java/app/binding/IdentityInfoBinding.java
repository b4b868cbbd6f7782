/*
 * Gives typed, final references to the views of one layout whose root is a LinearLayout, so
 * callers need no repeated findViewById calls. Instances come only from bind, which both inflate
 * overloads reach after inflating the layout resource. bind looks up each required child under the
 * root, casts it to its declared type and passes all of them to the private constructor. If any
 * child is absent, bind stops at the first gap and throws a NullPointerException naming that id's
 * resource entry, so a binding is never built with a null field. The fields are set once, so one
 * instance stays tied to the view tree it was bound against.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;

/**
 * Holder whose fields all point into one view tree; after construction it does no work and keeps
 * no state beyond these references.
 */
public final class IdentityInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; its LinearLayout type is what
   * bind casts the incoming root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView panel1Amount1;

  @NonNull
  public final TextView panel1Amount31;

  @NonNull
  public final TextView panel1Amount32;

  @NonNull
  public final TextView panel1Amount33;

  @NonNull
  public final ImageView panel1Head;

  @NonNull
  public final TextView panel1IdCard;

  @NonNull
  public final TextView panel1Identity;

  @NonNull
  public final LinearLayout panel1Layout1;

  @NonNull
  public final LinearLayout panel1Layout2;

  @NonNull
  public final LinearLayout panel1Layout3;

  @NonNull
  public final LinearLayout panel1Layout31;

  @NonNull
  public final LinearLayout panel1Layout32;

  @NonNull
  public final LinearLayout panel1Layout33;

  @NonNull
  public final TextView panel1Mobile;

  @NonNull
  public final TextView panel1Name;

  @NonNull
  public final TextView panel1Title2;

  @NonNull
  public final TextView panel1Title3;

  @NonNull
  public final LinearLayout panel2Action5;

  @NonNull
  public final RelativeLayout panel2Layout1;

  @NonNull
  public final LinearLayout panel2Layout2;

  @NonNull
  public final LinearLayout panel2Layout3;

  @NonNull
  public final LinearLayout panel2Layout4;

  @NonNull
  public final RelativeLayout panel2Layout5;

  @NonNull
  public final LinearLayout panel2Layout6;

  @NonNull
  public final TextView panel2Text1;

  @NonNull
  public final TextView panel2Text2;

  @NonNull
  public final TextView panel2Text3;

  @NonNull
  public final TextView panel2Text4;

  @NonNull
  public final TextView panel2Text5;

  @NonNull
  public final TextView panel2Text6;

  @NonNull
  public final TextView panel2Title1;

  @NonNull
  public final TextView panel2Title5;

  /**
   * Type from a component library; bind casts the found view to it, so the layout must declare
   * this class or a subclass at that id.
   */
  @NonNull
  public final StateView stateView;

  /**
   * Private so that only bind can create instances, after it has checked every argument is
   * non-null. Parameter order must match the call at the end of bind: many parameters share a
   * type, so a swap would still compile but bind the wrong view to a field.
   */
  private IdentityInfoBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout contentLayout,
      @NonNull TextView panel1Amount1, @NonNull TextView panel1Amount31,
      @NonNull TextView panel1Amount32, @NonNull TextView panel1Amount33,
      @NonNull ImageView panel1Head, @NonNull TextView panel1IdCard,
      @NonNull TextView panel1Identity, @NonNull LinearLayout panel1Layout1,
      @NonNull LinearLayout panel1Layout2, @NonNull LinearLayout panel1Layout3,
      @NonNull LinearLayout panel1Layout31, @NonNull LinearLayout panel1Layout32,
      @NonNull LinearLayout panel1Layout33, @NonNull TextView panel1Mobile,
      @NonNull TextView panel1Name, @NonNull TextView panel1Title2, @NonNull TextView panel1Title3,
      @NonNull LinearLayout panel2Action5, @NonNull RelativeLayout panel2Layout1,
      @NonNull LinearLayout panel2Layout2, @NonNull LinearLayout panel2Layout3,
      @NonNull LinearLayout panel2Layout4, @NonNull RelativeLayout panel2Layout5,
      @NonNull LinearLayout panel2Layout6, @NonNull TextView panel2Text1,
      @NonNull TextView panel2Text2, @NonNull TextView panel2Text3, @NonNull TextView panel2Text4,
      @NonNull TextView panel2Text5, @NonNull TextView panel2Text6, @NonNull TextView panel2Title1,
      @NonNull TextView panel2Title5, @NonNull StateView stateView) {
    // Plain field copies; no view is read or changed here.
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.panel1Amount1 = panel1Amount1;
    this.panel1Amount31 = panel1Amount31;
    this.panel1Amount32 = panel1Amount32;
    this.panel1Amount33 = panel1Amount33;
    this.panel1Head = panel1Head;
    this.panel1IdCard = panel1IdCard;
    this.panel1Identity = panel1Identity;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Layout3 = panel1Layout3;
    this.panel1Layout31 = panel1Layout31;
    this.panel1Layout32 = panel1Layout32;
    this.panel1Layout33 = panel1Layout33;
    this.panel1Mobile = panel1Mobile;
    this.panel1Name = panel1Name;
    this.panel1Title2 = panel1Title2;
    this.panel1Title3 = panel1Title3;
    this.panel2Action5 = panel2Action5;
    this.panel2Layout1 = panel2Layout1;
    this.panel2Layout2 = panel2Layout2;
    this.panel2Layout3 = panel2Layout3;
    this.panel2Layout4 = panel2Layout4;
    this.panel2Layout5 = panel2Layout5;
    this.panel2Layout6 = panel2Layout6;
    this.panel2Text1 = panel2Text1;
    this.panel2Text2 = panel2Text2;
    this.panel2Text3 = panel2Text3;
    this.panel2Text4 = panel2Text4;
    this.panel2Text5 = panel2Text5;
    this.panel2Text6 = panel2Text6;
    this.panel2Title1 = panel2Title1;
    this.panel2Title5 = panel2Title5;
    this.stateView = stateView;
  }

  /**
   * Returns the same LinearLayout bind received, narrowed from View through a covariant return, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: nothing is attached, and the root's own layout parameters are not built
   * from any container, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static IdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static IdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root instead of the parent; that root is what bind needs.
    View root = inflater.inflate(2131558700, parent, false);
    // Attaching is done by hand after inflation, which adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a LinearLayout or the final cast
   * throws ClassCastException, and each child found must have its declared type or its own cast
   * throws.
   */
  @NonNull
  public static IdentityInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id lives outside the labeled block so that after any break it still holds the id of the
    // lookup that failed. Example: if actionBtn and bottomLayout are found but contentLayout is
    // not, the break leaves id at contentLayout's value and the message names that entry.
    missingId: {
      id = 2131361858;
      // findChildViewById searches the views below rootView; a null result means no descendant
      // carries this id.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = 2131362073;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362167;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The remaining lookups follow the same assign-then-check pattern; their order only decides
      // which name is reported when several children are absent.
      id = 2131362909;
      TextView panel1Amount1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Amount1 == null) {
        break missingId;
      }

      id = 2131362911;
      TextView panel1Amount31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Amount31 == null) {
        break missingId;
      }

      id = 2131362912;
      TextView panel1Amount32 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Amount32 == null) {
        break missingId;
      }

      id = 2131362913;
      TextView panel1Amount33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Amount33 == null) {
        break missingId;
      }

      id = 2131362940;
      ImageView panel1Head = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Head == null) {
        break missingId;
      }

      id = 2131362946;
      TextView panel1IdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1IdCard == null) {
        break missingId;
      }

      id = 2131362947;
      TextView panel1Identity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Identity == null) {
        break missingId;
      }

      id = 2131362967;
      LinearLayout panel1Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
        break missingId;
      }

      id = 2131362975;
      LinearLayout panel1Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = 2131362980;
      LinearLayout panel1Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout3 == null) {
        break missingId;
      }

      id = 2131362981;
      LinearLayout panel1Layout31 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout31 == null) {
        break missingId;
      }

      id = 2131362982;
      LinearLayout panel1Layout32 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout32 == null) {
        break missingId;
      }

      id = 2131362983;
      LinearLayout panel1Layout33 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout33 == null) {
        break missingId;
      }

      id = 2131362990;
      TextView panel1Mobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Mobile == null) {
        break missingId;
      }

      id = 2131362991;
      TextView panel1Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Name == null) {
        break missingId;
      }

      id = 2131363029;
      TextView panel1Title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title2 == null) {
        break missingId;
      }

      id = 2131363030;
      TextView panel1Title3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title3 == null) {
        break missingId;
      }

      id = 2131363054;
      LinearLayout panel2Action5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Action5 == null) {
        break missingId;
      }

      id = 2131363101;
      RelativeLayout panel2Layout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout1 == null) {
        break missingId;
      }

      id = 2131363105;
      LinearLayout panel2Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout2 == null) {
        break missingId;
      }

      id = 2131363109;
      LinearLayout panel2Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout3 == null) {
        break missingId;
      }

      id = 2131363112;
      LinearLayout panel2Layout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout4 == null) {
        break missingId;
      }

      id = 2131363115;
      RelativeLayout panel2Layout5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout5 == null) {
        break missingId;
      }

      id = 2131363116;
      LinearLayout panel2Layout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout6 == null) {
        break missingId;
      }

      id = 2131363144;
      TextView panel2Text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text1 == null) {
        break missingId;
      }

      id = 2131363148;
      TextView panel2Text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text2 == null) {
        break missingId;
      }

      id = 2131363152;
      TextView panel2Text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text3 == null) {
        break missingId;
      }

      id = 2131363155;
      TextView panel2Text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text4 == null) {
        break missingId;
      }

      id = 2131363157;
      TextView panel2Text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text5 == null) {
        break missingId;
      }

      id = 2131363158;
      TextView panel2Text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text6 == null) {
        break missingId;
      }

      id = 2131363164;
      TextView panel2Title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title1 == null) {
        break missingId;
      }

      id = 2131363177;
      TextView panel2Title5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title5 == null) {
        break missingId;
      }

      id = 2131363658;
      // Last check; getting past it means every lookup succeeded.
      StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only with every local non-null. The root's type is checked only at this cast, so a
      // root of the wrong type fails after all children were already found.
      return new IdentityInfoBinding((LinearLayout) rootView, actionBtn, bottomLayout, contentLayout,
          panel1Amount1, panel1Amount31, panel1Amount32, panel1Amount33, panel1Head, panel1IdCard,
          panel1Identity, panel1Layout1, panel1Layout2, panel1Layout3, panel1Layout31,
          panel1Layout32, panel1Layout33, panel1Mobile, panel1Name, panel1Title2, panel1Title3,
          panel2Action5, panel2Layout1, panel2Layout2, panel2Layout3, panel2Layout4, panel2Layout5,
          panel2Layout6, panel2Text1, panel2Text2, panel2Text3, panel2Text4, panel2Text5, panel2Text6,
          panel2Title1, panel2Title5, stateView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate either get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
