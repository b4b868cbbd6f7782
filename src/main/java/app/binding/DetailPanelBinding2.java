/*
 * Wraps the detail_panel layout as a ViewBinding whose public final fields give typed access to
 * its named child views: the action button, the marquee text, and the panel1 and panel2 groups of
 * layouts, titles, texts and statuses. Both inflate overloads inflate the layout and then hand the
 * root to bind. bind is the one place that looks up every id, casts each result and calls the
 * private constructor. Because bind throws before constructing when any id is absent, a binding
 * object never exists with a null field; getRoot returns the LinearLayout root.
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

import com.library.glue.component.text.MarqueeTextView;

import com.velromex.heybang.R;

public final class DetailPanelBinding2 implements ViewBinding {
  /**
   * Top view of the inflated layout; private so that callers reach it only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button among the fields; being public and final, callers may configure it freely but
   * can never point the field at another view.
   */
  @NonNull
  public final Button actionBtn;

  /**
   * Typed as RelativeLayout, whereas ChatScreenBinding reads the same R.id.bottomLayout as a
   * LinearLayout; ids share one namespace, so the expected class is set by each layout file, not
   * by the id.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * MarqueeTextView comes from the glue library, so detail_panel must declare that class or a
   * subclass under this id for the cast in bind to pass.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

  /**
   * Each panel1 field is looked up by id straight from the root, and this class does not rely on
   * them sitting inside panel1Layout, so a view moved elsewhere in the XML still binds as long as
   * its id and class stay the same.
   */
  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final TextView panel1Status;

  @NonNull
  public final TextView panel1Text;

  @NonNull
  public final TextView panel1Text1;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final TextView panel1Text3;

  @NonNull
  public final TextView panel1Title;

  @NonNull
  public final TextView panel1Title1;

  @NonNull
  public final TextView panel1Title2;

  @NonNull
  public final TextView panel1Title3;

  /**
   * Fields with the panel2 prefix mix LinearLayout, RelativeLayout, TextView and ImageView.
   * Renaming an id in detail_panel means renaming the field, its constructor parameter and its
   * lookup in bind together, since the old R.id name stops existing and bind no longer compiles.
   */
  @NonNull
  public final TextView panel2Action31;

  @NonNull
  public final TextView panel2Detail12;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final LinearLayout panel2Layout1;

  @NonNull
  public final RelativeLayout panel2Layout11;

  @NonNull
  public final RelativeLayout panel2Layout12;

  @NonNull
  public final LinearLayout panel2Layout2;

  @NonNull
  public final RelativeLayout panel2Layout20;

  @NonNull
  public final LinearLayout panel2Layout21;

  @NonNull
  public final LinearLayout panel2Layout22;

  @NonNull
  public final LinearLayout panel2Layout3;

  @NonNull
  public final RelativeLayout panel2Layout31;

  @NonNull
  public final LinearLayout panel2Layout32;

  @NonNull
  public final LinearLayout panel2Layout4;

  @NonNull
  public final LinearLayout panel2Layout41;

  /**
   * The only ImageView among the fields, so it is the one lookup in bind cast to ImageView.
   */
  @NonNull
  public final ImageView panel2Share;

  @NonNull
  public final TextView panel2Status1;

  @NonNull
  public final TextView panel2Status2;

  @NonNull
  public final TextView panel2Status3;

  /**
   * The panel2Text and panel2Title names carry matching suffixes (11, 12, 20, 21, 22, 31, 32, 41),
   * but the binding keeps no link between a text and its title; each is an independent TextView.
   */
  @NonNull
  public final TextView panel2Text11;

  @NonNull
  public final TextView panel2Text12;

  @NonNull
  public final TextView panel2Text20;

  @NonNull
  public final TextView panel2Text21;

  @NonNull
  public final TextView panel2Text22;

  @NonNull
  public final TextView panel2Text31;

  @NonNull
  public final TextView panel2Text32;

  @NonNull
  public final TextView panel2Text41;

  @NonNull
  public final TextView panel2Title11;

  @NonNull
  public final TextView panel2Title12;

  @NonNull
  public final TextView panel2Title20;

  @NonNull
  public final TextView panel2Title21;

  @NonNull
  public final TextView panel2Title22;

  @NonNull
  public final TextView panel2Title31;

  @NonNull
  public final TextView panel2Title32;

  @NonNull
  public final TextView panel2Title41;

  /**
   * Private, so instances come only from bind. The fifty parameters are positional and long runs
   * share a type, such as the TextViews from panel2Status1 to panel2Title41. Two transposed
   * arguments still compile yet leave a field showing the wrong view, so keep the call in bind in
   * the same order as this list.
   */
  private DetailPanelBinding2(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout contentLayout,
      @NonNull MarqueeTextView marqueeText, @NonNull LinearLayout panel1Layout,
      @NonNull TextView panel1Status, @NonNull TextView panel1Text, @NonNull TextView panel1Text1,
      @NonNull TextView panel1Text2, @NonNull TextView panel1Text3, @NonNull TextView panel1Title,
      @NonNull TextView panel1Title1, @NonNull TextView panel1Title2, @NonNull TextView panel1Title3,
      @NonNull TextView panel2Action31, @NonNull TextView panel2Detail12,
      @NonNull LinearLayout panel2Layout, @NonNull LinearLayout panel2Layout1,
      @NonNull RelativeLayout panel2Layout11, @NonNull RelativeLayout panel2Layout12,
      @NonNull LinearLayout panel2Layout2, @NonNull RelativeLayout panel2Layout20,
      @NonNull LinearLayout panel2Layout21, @NonNull LinearLayout panel2Layout22,
      @NonNull LinearLayout panel2Layout3, @NonNull RelativeLayout panel2Layout31,
      @NonNull LinearLayout panel2Layout32, @NonNull LinearLayout panel2Layout4,
      @NonNull LinearLayout panel2Layout41, @NonNull ImageView panel2Share,
      @NonNull TextView panel2Status1, @NonNull TextView panel2Status2, @NonNull TextView panel2Status3,
      @NonNull TextView panel2Text11, @NonNull TextView panel2Text12, @NonNull TextView panel2Text20,
      @NonNull TextView panel2Text21, @NonNull TextView panel2Text22, @NonNull TextView panel2Text31,
      @NonNull TextView panel2Text32, @NonNull TextView panel2Text41, @NonNull TextView panel2Title11,
      @NonNull TextView panel2Title12, @NonNull TextView panel2Title20, @NonNull TextView panel2Title21,
      @NonNull TextView panel2Title22, @NonNull TextView panel2Title31, @NonNull TextView panel2Title32,
      @NonNull TextView panel2Title41) {
    // Plain field stores with no checks; the values are non-null only because bind tested each one
    // before calling.
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.marqueeText = marqueeText;
    this.panel1Layout = panel1Layout;
    this.panel1Status = panel1Status;
    this.panel1Text = panel1Text;
    this.panel1Text1 = panel1Text1;
    this.panel1Text2 = panel1Text2;
    this.panel1Text3 = panel1Text3;
    this.panel1Title = panel1Title;
    this.panel1Title1 = panel1Title1;
    this.panel1Title2 = panel1Title2;
    this.panel1Title3 = panel1Title3;
    this.panel2Action31 = panel2Action31;
    this.panel2Detail12 = panel2Detail12;
    this.panel2Layout = panel2Layout;
    this.panel2Layout1 = panel2Layout1;
    this.panel2Layout11 = panel2Layout11;
    this.panel2Layout12 = panel2Layout12;
    this.panel2Layout2 = panel2Layout2;
    this.panel2Layout20 = panel2Layout20;
    this.panel2Layout21 = panel2Layout21;
    this.panel2Layout22 = panel2Layout22;
    this.panel2Layout3 = panel2Layout3;
    this.panel2Layout31 = panel2Layout31;
    this.panel2Layout32 = panel2Layout32;
    this.panel2Layout4 = panel2Layout4;
    this.panel2Layout41 = panel2Layout41;
    this.panel2Share = panel2Share;
    this.panel2Status1 = panel2Status1;
    this.panel2Status2 = panel2Status2;
    this.panel2Status3 = panel2Status3;
    this.panel2Text11 = panel2Text11;
    this.panel2Text12 = panel2Text12;
    this.panel2Text20 = panel2Text20;
    this.panel2Text21 = panel2Text21;
    this.panel2Text22 = panel2Text22;
    this.panel2Text31 = panel2Text31;
    this.panel2Text32 = panel2Text32;
    this.panel2Text41 = panel2Text41;
    this.panel2Title11 = panel2Title11;
    this.panel2Title12 = panel2Title12;
    this.panel2Title20 = panel2Title20;
    this.panel2Title21 = panel2Title21;
    this.panel2Title22 = panel2Title22;
    this.panel2Title31 = panel2Title31;
    this.panel2Title32 = panel2Title32;
    this.panel2Title41 = panel2Title41;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument; no lookup or copy happens here.
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_width and
    // layout_height against, so those XML attributes are ignored; prefer the three-argument form
    // when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the panel's root rather than
    // parent; parent, when given, is used only to generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.detail_panel, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check; the root joins parent with the LayoutParams built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception comes with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of detail_panel, a LinearLayout; any other type fails the cast in
   * the final return with a ClassCastException. Ids are resolved in the order below, and the first
   * one for which ViewBindings.findChildViewById gives null is the one named in the
   * exception. Reordering the checks therefore changes which id is reported when several are absent.
   */
  @NonNull
  public static DetailPanelBinding2 bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by name
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call at its
    // end and landing on the throw; id always holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.actionBtn;
      // ViewBindings.findChildViewById searches the descendants of rootView, and the result is
      // cast straight to the field's class. A view of another class under this id throws
      // ClassCastException here instead of reaching the missing-view message.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      MarqueeTextView marqueeText = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Status;
      TextView panel1Status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Status == null) {
        break missingId;
      }

      id = R.id.panel1Text;
      TextView panel1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text == null) {
        break missingId;
      }

      id = R.id.panel1Text1;
      TextView panel1Text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text1 == null) {
        break missingId;
      }

      id = R.id.panel1Text2;
      TextView panel1Text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text2 == null) {
        break missingId;
      }

      id = R.id.panel1Text3;
      TextView panel1Text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text3 == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      TextView panel1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title == null) {
        break missingId;
      }

      id = R.id.panel1Title1;
      TextView panel1Title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title1 == null) {
        break missingId;
      }

      id = R.id.panel1Title2;
      TextView panel1Title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title2 == null) {
        break missingId;
      }

      id = R.id.panel1Title3;
      TextView panel1Title3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title3 == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order of their names, so when several are absent the
      // reported one is the alphabetically first. With panel2Share and panel1Text both missing,
      // the checks stop at panel1Text, well before panel2Share is reached.
      id = R.id.panel2Action31;
      TextView panel2Action31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Action31 == null) {
        break missingId;
      }

      id = R.id.panel2Detail12;
      TextView panel2Detail12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Detail12 == null) {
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

      // panel2Layout11 and panel2Layout12 are cast to RelativeLayout, while panel2Layout1 and
      // panel2Layout2 are LinearLayout; the class declared for each id in detail_panel must match
      // the cast here, whatever the name pattern suggests.
      id = R.id.panel2Layout11;
      RelativeLayout panel2Layout11 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout11 == null) {
        break missingId;
      }

      id = R.id.panel2Layout12;
      RelativeLayout panel2Layout12 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout12 == null) {
        break missingId;
      }

      id = R.id.panel2Layout2;
      LinearLayout panel2Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout2 == null) {
        break missingId;
      }

      id = R.id.panel2Layout20;
      RelativeLayout panel2Layout20 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout20 == null) {
        break missingId;
      }

      id = R.id.panel2Layout21;
      LinearLayout panel2Layout21 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout21 == null) {
        break missingId;
      }

      id = R.id.panel2Layout22;
      LinearLayout panel2Layout22 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout22 == null) {
        break missingId;
      }

      id = R.id.panel2Layout3;
      LinearLayout panel2Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout3 == null) {
        break missingId;
      }

      id = R.id.panel2Layout31;
      RelativeLayout panel2Layout31 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout31 == null) {
        break missingId;
      }

      id = R.id.panel2Layout32;
      LinearLayout panel2Layout32 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout32 == null) {
        break missingId;
      }

      id = R.id.panel2Layout4;
      LinearLayout panel2Layout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout4 == null) {
        break missingId;
      }

      id = R.id.panel2Layout41;
      LinearLayout panel2Layout41 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout41 == null) {
        break missingId;
      }

      // The only lookup cast to ImageView; a layout that declares this id as an ImageButton still
      // passes, since ImageButton extends ImageView.
      id = R.id.panel2Share;
      ImageView panel2Share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Share == null) {
        break missingId;
      }

      id = R.id.panel2Status1;
      TextView panel2Status1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Status1 == null) {
        break missingId;
      }

      id = R.id.panel2Status2;
      TextView panel2Status2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Status2 == null) {
        break missingId;
      }

      id = R.id.panel2Status3;
      TextView panel2Status3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Status3 == null) {
        break missingId;
      }

      id = R.id.panel2Text11;
      TextView panel2Text11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text11 == null) {
        break missingId;
      }

      id = R.id.panel2Text12;
      TextView panel2Text12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text12 == null) {
        break missingId;
      }

      id = R.id.panel2Text20;
      TextView panel2Text20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text20 == null) {
        break missingId;
      }

      id = R.id.panel2Text21;
      TextView panel2Text21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text21 == null) {
        break missingId;
      }

      id = R.id.panel2Text22;
      TextView panel2Text22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text22 == null) {
        break missingId;
      }

      id = R.id.panel2Text31;
      TextView panel2Text31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text31 == null) {
        break missingId;
      }

      id = R.id.panel2Text32;
      TextView panel2Text32 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text32 == null) {
        break missingId;
      }

      id = R.id.panel2Text41;
      TextView panel2Text41 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text41 == null) {
        break missingId;
      }

      id = R.id.panel2Title11;
      TextView panel2Title11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title11 == null) {
        break missingId;
      }

      id = R.id.panel2Title12;
      TextView panel2Title12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title12 == null) {
        break missingId;
      }

      id = R.id.panel2Title20;
      TextView panel2Title20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title20 == null) {
        break missingId;
      }

      id = R.id.panel2Title21;
      TextView panel2Title21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title21 == null) {
        break missingId;
      }

      id = R.id.panel2Title22;
      TextView panel2Title22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title22 == null) {
        break missingId;
      }

      id = R.id.panel2Title31;
      TextView panel2Title31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title31 == null) {
        break missingId;
      }

      id = R.id.panel2Title32;
      TextView panel2Title32 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title32 == null) {
        break missingId;
      }

      id = R.id.panel2Title41;
      TextView panel2Title41 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title41 == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded, so every field of the new binding is non-null,
      // matching the @NonNull annotations on the fields.
      return new DetailPanelBinding2((LinearLayout) rootView, actionBtn, bottomLayout,
          contentLayout, marqueeText, panel1Layout, panel1Status, panel1Text, panel1Text1,
          panel1Text2, panel1Text3, panel1Title, panel1Title1, panel1Title2, panel1Title3,
          panel2Action31, panel2Detail12, panel2Layout, panel2Layout1, panel2Layout11, panel2Layout12,
          panel2Layout2, panel2Layout20, panel2Layout21, panel2Layout22, panel2Layout3, panel2Layout31,
          panel2Layout32, panel2Layout4, panel2Layout41, panel2Share, panel2Status1, panel2Status2,
          panel2Status3, panel2Text11, panel2Text12, panel2Text20, panel2Text21, panel2Text22,
          panel2Text31, panel2Text32, panel2Text41, panel2Title11, panel2Title12, panel2Title20,
          panel2Title21, panel2Title22, panel2Title31, panel2Title32, panel2Title41);
    }
    // getResourceName turns the int id back into package:type/entry form; a missing panel2Title41,
    // for instance, yields a name ending in :id/panel2Title41.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so inflate and bind declare no throws clause and
    // the failure surfaces at the caller's inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
