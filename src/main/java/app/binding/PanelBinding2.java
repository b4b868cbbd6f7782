/*
 * Wraps one inflated layout and exposes its root LinearLayout plus thirty-nine named child views
 * as final public fields, so callers reach views through fields instead of repeated id lookups.
 * Both inflate overloads end in bind: the one-argument form passes no parent, and the
 * three-argument form inflates against the given parent and then attaches the root if asked. bind
 * then resolves every child id under the root. It fails fast with a NullPointerException naming
 * the first id it could not find, so an instance exists only when every field holds a view.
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
import com.library.glue.scaffold.appbar.GlueAppBar;
import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

/**
 * Holds view references only; it creates no views itself and keeps no state beyond the fields set
 * once in the constructor.
 */
public final class PanelBinding2 implements ViewBinding {
  /**
   * Outermost view of the layout, also returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once from bind's lookups and is non-null by construction,
   * because bind throws before building an instance if any lookup returns null.
   */
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The panel1 views are Text/Title pairs numbered 1 to 4, plus a status view and two containers;
   * a renamed id in the layout must also be renamed in the matching lookup in bind.
   */
  @NonNull
  public final LinearLayout panel1Layout;

  @NonNull
  public final LinearLayout panel1Layout4;

  @NonNull
  public final TextView panel1Status;

  @NonNull
  public final TextView panel1Text1;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final TextView panel1Text3;

  @NonNull
  public final TextView panel1Text4;

  @NonNull
  public final TextView panel1Title1;

  @NonNull
  public final TextView panel1Title2;

  @NonNull
  public final TextView panel1Title3;

  @NonNull
  public final TextView panel1Title4;

  /**
   * The panel2 names pair Text and Title views by two-digit suffixes 11, 12, 21, 22, 31, 32 and
   * 41, each with a matching Layout container; suffix 42 exists only as a Layout, and suffix 4 has
   * a Layout but no Text or Title.
   */
  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final LinearLayout panel2Layout11;

  @NonNull
  public final LinearLayout panel2Layout12;

  @NonNull
  public final LinearLayout panel2Layout21;

  @NonNull
  public final LinearLayout panel2Layout22;

  @NonNull
  public final LinearLayout panel2Layout31;

  @NonNull
  public final LinearLayout panel2Layout32;

  @NonNull
  public final LinearLayout panel2Layout4;

  @NonNull
  public final LinearLayout panel2Layout41;

  @NonNull
  public final LinearLayout panel2Layout42;

  @NonNull
  public final TextView panel2Text11;

  @NonNull
  public final TextView panel2Text12;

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
   * Private, so instances come only from bind, which supplies a found view for every argument. The
   * parameter order must match the call in bind exactly, because many parameters share a type and
   * a swapped pair would still compile.
   */
  private PanelBinding2(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout panel1Layout,
      @NonNull LinearLayout panel1Layout4, @NonNull TextView panel1Status,
      @NonNull TextView panel1Text1, @NonNull TextView panel1Text2, @NonNull TextView panel1Text3,
      @NonNull TextView panel1Text4, @NonNull TextView panel1Title1, @NonNull TextView panel1Title2,
      @NonNull TextView panel1Title3, @NonNull TextView panel1Title4,
      @NonNull LinearLayout panel2Layout, @NonNull LinearLayout panel2Layout11,
      @NonNull LinearLayout panel2Layout12, @NonNull LinearLayout panel2Layout21,
      @NonNull LinearLayout panel2Layout22, @NonNull LinearLayout panel2Layout31,
      @NonNull LinearLayout panel2Layout32, @NonNull LinearLayout panel2Layout4,
      @NonNull LinearLayout panel2Layout41, @NonNull LinearLayout panel2Layout42,
      @NonNull TextView panel2Text11, @NonNull TextView panel2Text12, @NonNull TextView panel2Text21,
      @NonNull TextView panel2Text22, @NonNull TextView panel2Text31, @NonNull TextView panel2Text32,
      @NonNull TextView panel2Text41, @NonNull TextView panel2Title11,
      @NonNull TextView panel2Title12, @NonNull TextView panel2Title21,
      @NonNull TextView panel2Title22, @NonNull TextView panel2Title31,
      @NonNull TextView panel2Title32, @NonNull TextView panel2Title41) {
    // Plain assignments with no checks; non-null values rest on bind having verified each lookup
    // first.
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.panel1Layout = panel1Layout;
    this.panel1Layout4 = panel1Layout4;
    this.panel1Status = panel1Status;
    this.panel1Text1 = panel1Text1;
    this.panel1Text2 = panel1Text2;
    this.panel1Text3 = panel1Text3;
    this.panel1Text4 = panel1Text4;
    this.panel1Title1 = panel1Title1;
    this.panel1Title2 = panel1Title2;
    this.panel1Title3 = panel1Title3;
    this.panel1Title4 = panel1Title4;
    this.panel2Layout = panel2Layout;
    this.panel2Layout11 = panel2Layout11;
    this.panel2Layout12 = panel2Layout12;
    this.panel2Layout21 = panel2Layout21;
    this.panel2Layout22 = panel2Layout22;
    this.panel2Layout31 = panel2Layout31;
    this.panel2Layout32 = panel2Layout32;
    this.panel2Layout4 = panel2Layout4;
    this.panel2Layout41 = panel2Layout41;
    this.panel2Layout42 = panel2Layout42;
    this.panel2Text11 = panel2Text11;
    this.panel2Text12 = panel2Text12;
    this.panel2Text21 = panel2Text21;
    this.panel2Text22 = panel2Text22;
    this.panel2Text31 = panel2Text31;
    this.panel2Text32 = panel2Text32;
    this.panel2Text41 = panel2Text41;
    this.panel2Title11 = panel2Title11;
    this.panel2Title12 = panel2Title12;
    this.panel2Title21 = panel2Title21;
    this.panel2Title22 = panel2Title22;
    this.panel2Title31 = panel2Title31;
    this.panel2Title32 = panel2Title32;
    this.panel2Title41 = panel2Title41;
  }

  /**
   * Returns the view bind was given; on the inflate paths this is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so no layout params come from a parent and nothing is attached;
   * the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static PanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passing attachToParent false skips the addView branch, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: passing parent lets the inflater build
    // layout params of the parent's type from the layout's attributes, while the add itself
    // happens below. The layout resource is named by an integer literal rather than an R.layout
    // reference.
    View root = inflater.inflate(2131558494, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing, bind throws while the root
    // is already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether it was inflated here or
   * already exists. The view itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static PanelBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block turns every failed lookup into a jump past the return statement. Because
    // the block ends in return, reaching the code after it always means a lookup failed and id
    // still holds that lookup's id.
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are missing
      // only the first in this order is reported; for example, if both appbar and panel2Title41
      // are absent, the error names appbar.
      id = R.id.actionBtn;
      // findChildViewById searches under rootView; a view found under this id but of another class
      // fails the cast with ClassCastException instead of the missing-view error.
      Button actionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      // Every remaining view follows the same pattern: assign id, look up, break on null.
      // Assigning id before the lookup is what lets the error path report the right name.
      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Layout4;
      LinearLayout panel1Layout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout4 == null) {
        break missingId;
      }

      id = R.id.panel1Status;
      TextView panel1Status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Status == null) {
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

      id = R.id.panel1Text4;
      TextView panel1Text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text4 == null) {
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

      id = R.id.panel1Title4;
      TextView panel1Title4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title4 == null) {
        break missingId;
      }

      // The panel2 lookups keep the order of the panel2 fields and constructor parameters:
      // containers first, then Text views, then Title views.
      id = R.id.panel2Layout;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Layout11;
      LinearLayout panel2Layout11 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout11 == null) {
        break missingId;
      }

      id = R.id.panel2Layout12;
      LinearLayout panel2Layout12 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout12 == null) {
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

      id = R.id.panel2Layout31;
      LinearLayout panel2Layout31 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.panel2Layout42;
      LinearLayout panel2Layout42 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout42 == null) {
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

      // Last lookup; once it succeeds, every local is non-null and the block goes on to build the
      // binding.
      id = R.id.panel2Title41;
      TextView panel2Title41 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title41 == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, and it runs after all child lookups. A
      // root that is not a LinearLayout but has every child present throws ClassCastException
      // here.
      return new PanelBinding2((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
          contentLayout, panel1Layout, panel1Layout4, panel1Status, panel1Text1, panel1Text2,
          panel1Text3, panel1Text4, panel1Title1, panel1Title2, panel1Title3, panel1Title4,
          panel2Layout, panel2Layout11, panel2Layout12, panel2Layout21, panel2Layout22,
          panel2Layout31, panel2Layout32, panel2Layout4, panel2Layout41, panel2Layout42,
          panel2Text11, panel2Text12, panel2Text21, panel2Text22, panel2Text31, panel2Text32,
          panel2Text41, panel2Title11, panel2Title12, panel2Title21, panel2Title22, panel2Title31,
          panel2Title32, panel2Title41);
    }
    // Reached only through break. getResourceName turns the recorded id into its
    // package:type/entry name and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException with the resource name appended; for example,
    // a missing actionBtn yields a message ending in ":id/actionBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
