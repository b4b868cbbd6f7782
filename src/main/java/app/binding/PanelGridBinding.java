/*
 * Binds a layout whose root is a LinearLayout to typed fields: an app bar, a panel icon, a
 * RelativeLayout panel container, nine numbered LinearLayouts and nine numbered TextViews. The
 * inflate methods inflate the layout and pass its root to bind. bind looks up every child by id in
 * a fixed order and calls the private constructor only once all twenty-one are found; otherwise it
 * throws. getRoot returns the LinearLayout root, and every public field of a returned instance is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable after construction: all view fields are final, and outside code obtains an instance
 * only through inflate or bind.
 */
public final class PanelGridBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the incoming view to LinearLayout, so a layout
   * with another root class fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app bar type is imported from a different package than the one HeaderListBinding uses, so
   * the two bindings' appbar fields are distinct classes despite sharing a simple name.
   */
  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final ImageView panelIcon;

  /**
   * A separate field from the numbered panelLayout1 to panelLayout9 below, and of a different
   * class, RelativeLayout.
   */
  @NonNull
  public final RelativeLayout panelLayout;

  /**
   * The numbered layouts and texts are separate fields rather than arrays, so code that walks them
   * by index has to name each field; bind fills them in order from 1 to 9.
   */
  @NonNull
  public final LinearLayout panelLayout1;

  @NonNull
  public final LinearLayout panelLayout2;

  @NonNull
  public final LinearLayout panelLayout3;

  @NonNull
  public final LinearLayout panelLayout4;

  @NonNull
  public final LinearLayout panelLayout5;

  @NonNull
  public final LinearLayout panelLayout6;

  @NonNull
  public final LinearLayout panelLayout7;

  @NonNull
  public final LinearLayout panelLayout8;

  @NonNull
  public final LinearLayout panelLayout9;

  /**
   * The binding does not record which numbered layout, if any, contains each numbered text; only
   * the ids are shared with the layout.
   */
  @NonNull
  public final TextView panelText1;

  @NonNull
  public final TextView panelText2;

  @NonNull
  public final TextView panelText3;

  @NonNull
  public final TextView panelText4;

  @NonNull
  public final TextView panelText5;

  @NonNull
  public final TextView panelText6;

  @NonNull
  public final TextView panelText7;

  @NonNull
  public final TextView panelText8;

  @NonNull
  public final TextView panelText9;

  /**
   * Private, so only bind creates instances, after checking every argument for null; it does
   * nothing but store the references.
   */
  private PanelGridBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull ImageView panelIcon, @NonNull RelativeLayout panelLayout,
      @NonNull LinearLayout panelLayout1, @NonNull LinearLayout panelLayout2,
      @NonNull LinearLayout panelLayout3, @NonNull LinearLayout panelLayout4,
      @NonNull LinearLayout panelLayout5, @NonNull LinearLayout panelLayout6,
      @NonNull LinearLayout panelLayout7, @NonNull LinearLayout panelLayout8,
      @NonNull LinearLayout panelLayout9, @NonNull TextView panelText1,
      @NonNull TextView panelText2, @NonNull TextView panelText3, @NonNull TextView panelText4,
      @NonNull TextView panelText5, @NonNull TextView panelText6, @NonNull TextView panelText7,
      @NonNull TextView panelText8, @NonNull TextView panelText9) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.panelIcon = panelIcon;
    this.panelLayout = panelLayout;
    this.panelLayout1 = panelLayout1;
    this.panelLayout2 = panelLayout2;
    this.panelLayout3 = panelLayout3;
    this.panelLayout4 = panelLayout4;
    this.panelLayout5 = panelLayout5;
    this.panelLayout6 = panelLayout6;
    this.panelLayout7 = panelLayout7;
    this.panelLayout8 = panelLayout8;
    this.panelLayout9 = panelLayout9;
    this.panelText1 = panelText1;
    this.panelText2 = panelText2;
    this.panelText3 = panelText3;
    this.panelText4 = panelText4;
    this.panelText5 = panelText5;
    this.panelText6 = panelText6;
    this.panelText7 = panelText7;
    this.panelText8 = panelText8;
    this.panelText9 = panelText9;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from XML are not resolved against any container;
   * the caller must attach the root itself.
   */
  @NonNull
  public static PanelGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent is passed only so the root gets layout
   * parameters matching the parent's type.
   */
  @NonNull
  public static PanelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer literal is the layout resource inflated; bind expects it to contain all
    // twenty-one ids it looks up.
    View root = inflater.inflate(2131558624, parent, false);
    // Attaching manually keeps root as the inflated view, which the inflater would not return if
    // it attached the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twenty-one lookups in a fixed order: the app bar, the icon, the panel container, the
   * nine layouts, then the nine texts. The first null stops the search.
   */
  @NonNull
  public static PanelGridBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the remaining lookups and the return, landing at the throw with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no view under rootView has this id; a view with the id
      // but a different class makes the cast throw ClassCastException.
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.panelIcon;
      ImageView panelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panelIcon == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      RelativeLayout panelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.panelLayout1;
      LinearLayout panelLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout1 == null) {
        break missingId;
      }

      id = R.id.panelLayout2;
      LinearLayout panelLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout2 == null) {
        break missingId;
      }

      id = R.id.panelLayout3;
      LinearLayout panelLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout3 == null) {
        break missingId;
      }

      id = R.id.panelLayout4;
      LinearLayout panelLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout4 == null) {
        break missingId;
      }

      id = R.id.panelLayout5;
      LinearLayout panelLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout5 == null) {
        break missingId;
      }

      id = R.id.panelLayout6;
      LinearLayout panelLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout6 == null) {
        break missingId;
      }

      id = R.id.panelLayout7;
      LinearLayout panelLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout7 == null) {
        break missingId;
      }

      id = R.id.panelLayout8;
      LinearLayout panelLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout8 == null) {
        break missingId;
      }

      id = R.id.panelLayout9;
      LinearLayout panelLayout9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout9 == null) {
        break missingId;
      }

      // Texts are looked up only after all nine layouts, so when both kinds are absent, the
      // missing layout is the one reported.
      id = R.id.panelText1;
      TextView panelText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText1 == null) {
        break missingId;
      }

      id = R.id.panelText2;
      TextView panelText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText2 == null) {
        break missingId;
      }

      id = R.id.panelText3;
      TextView panelText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText3 == null) {
        break missingId;
      }

      id = R.id.panelText4;
      TextView panelText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText4 == null) {
        break missingId;
      }

      id = R.id.panelText5;
      TextView panelText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText5 == null) {
        break missingId;
      }

      id = R.id.panelText6;
      TextView panelText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText6 == null) {
        break missingId;
      }

      id = R.id.panelText7;
      TextView panelText7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText7 == null) {
        break missingId;
      }

      id = R.id.panelText8;
      TextView panelText8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText8 == null) {
        break missingId;
      }

      id = R.id.panelText9;
      TextView panelText9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelText9 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the root is cast to LinearLayout
      // here.
      return new PanelGridBinding((LinearLayout) rootView, appbar, panelIcon, panelLayout,
          panelLayout1, panelLayout2, panelLayout3, panelLayout4, panelLayout5, panelLayout6,
          panelLayout7, panelLayout8, panelLayout9, panelText1, panelText2, panelText3, panelText4,
          panelText5, panelText6, panelText7, panelText8, panelText9);
    }
    // Example: with only panelText5 absent, sixteen lookups succeed (app bar, icon, container,
    // nine layouts, texts 1 to 4), id is R.id.panelText5, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
