/*
 * Exposes the root and forty child views of a multi-panel screen layout as typed final fields,
 * grouped by name into an app bar, six numbered panels and a recycler view. Either inflate
 * overload inflates the layout and hands the root to bind; bind can also be called on a root
 * inflated elsewhere. bind resolves every child in a fixed order, stops at the first id it cannot
 * find and throws. Only when all forty are present does it call the private constructor, so no
 * partly filled instance is ever returned.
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
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;

/**
 * View binding for the {@code panel_layout_one} layout.
 */
public final class PanelLayoutOneBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the passed root to LinearLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so when several views are absent the app bar is the one named in the
   * exception.
   */
  @NonNull
  public final GlueAppBar appbar;

  /**
   * Bound as a RelativeLayout, while the panel2, panel4, panel5 and panel6 containers are
   * LinearLayouts. The declared type here, the local in bind and the constructor parameter must
   * all follow the class of the layout element.
   */
  @NonNull
  public final RelativeLayout panel1Layout;

  @NonNull
  public final TextView panel1Status;

  @NonNull
  public final TextView panel1Text;

  /**
   * Each of the five panel2 icons is its own field and its own lookup in bind, with no array
   * behind them. Adding a sixth icon therefore means a new field, parameter, assignment and
   * lookup.
   */
  @NonNull
  public final ImageView panel2Icon1;

  @NonNull
  public final ImageView panel2Icon2;

  @NonNull
  public final ImageView panel2Icon3;

  @NonNull
  public final ImageView panel2Icon4;

  @NonNull
  public final ImageView panel2Icon5;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final TextView panel2Title;

  /**
   * panel3Layout is a FrameLayout and panel3Layout1 a LinearLayout; both are required, and a
   * missing one stops binding even if the other exists.
   */
  @NonNull
  public final FrameLayout panel3Layout;

  @NonNull
  public final LinearLayout panel3Layout1;

  /**
   * panel4Action is a LinearLayout, bound apart from panel4ActionIv and panel4ActionText, which
   * are looked up on their own as an ImageView and a TextView.
   */
  @NonNull
  public final LinearLayout panel4Action;

  @NonNull
  public final ImageView panel4ActionIv;

  @NonNull
  public final TextView panel4ActionText;

  @NonNull
  public final TextView panel4Count;

  @NonNull
  public final LinearLayout panel4Layout;

  @NonNull
  public final LinearLayout panel4Layout1;

  @NonNull
  public final LinearLayout panel4Layout2;

  /**
   * panel4Section1 to panel4Section4, panel4Section6 and panel4Section7 share the
   * GlueNavigationSection type, so the compiler cannot catch two of them being swapped in the
   * constructor call.
   */
  @NonNull
  public final GlueNavigationSection panel4Section1;

  @NonNull
  public final GlueNavigationSection panel4Section2;

  @NonNull
  public final GlueNavigationSection panel4Section3;

  @NonNull
  public final GlueNavigationSection panel4Section4;

  /**
   * Unlike the other panel4 sections, this one is declared as a LinearLayout. The three TextViews
   * after it, Action, RCaption and Text, are bound as independent fields.
   */
  @NonNull
  public final LinearLayout panel4Section5;

  @NonNull
  public final TextView panel4Section5Action;

  @NonNull
  public final TextView panel4Section5RCaption;

  @NonNull
  public final TextView panel4Section5Text;

  @NonNull
  public final GlueNavigationSection panel4Section6;

  @NonNull
  public final GlueNavigationSection panel4Section7;

  @NonNull
  public final TextView panel4Title;

  @NonNull
  public final LinearLayout panel5Layout;

  /**
   * panel5 has a single section field, while panel6 has five; each is looked up and null-checked
   * separately.
   */
  @NonNull
  public final GlueNavigationSection panel5Section1;

  @NonNull
  public final LinearLayout panel6Layout;

  @NonNull
  public final GlueNavigationSection panel6Section1;

  @NonNull
  public final GlueNavigationSection panel6Section2;

  @NonNull
  public final GlueNavigationSection panel6Section3;

  @NonNull
  public final GlueNavigationSection panel6Section4;

  @NonNull
  public final GlueNavigationSection panel6Section5;

  /**
   * The last field and the last lookup in bind, so it is only searched for after the other
   * thirty-nine views were found.
   */
  @NonNull
  public final GlueRecyclerView recyclerView;

  /**
   * Private, so instances come only from bind. Arguments are matched by position, and many
   * neighbours share a type: swapping two, such as panel6Section2 and panel6Section3, still
   * compiles but binds each field to the other view.
   */
  private PanelLayoutOneBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull RelativeLayout panel1Layout, @NonNull TextView panel1Status,
      @NonNull TextView panel1Text, @NonNull ImageView panel2Icon1,
      @NonNull ImageView panel2Icon2, @NonNull ImageView panel2Icon3,
      @NonNull ImageView panel2Icon4, @NonNull ImageView panel2Icon5,
      @NonNull LinearLayout panel2Layout, @NonNull TextView panel2Title,
      @NonNull FrameLayout panel3Layout, @NonNull LinearLayout panel3Layout1,
      @NonNull LinearLayout panel4Action, @NonNull ImageView panel4ActionIv,
      @NonNull TextView panel4ActionText, @NonNull TextView panel4Count,
      @NonNull LinearLayout panel4Layout, @NonNull LinearLayout panel4Layout1,
      @NonNull LinearLayout panel4Layout2, @NonNull GlueNavigationSection panel4Section1,
      @NonNull GlueNavigationSection panel4Section2, @NonNull GlueNavigationSection panel4Section3,
      @NonNull GlueNavigationSection panel4Section4, @NonNull LinearLayout panel4Section5,
      @NonNull TextView panel4Section5Action, @NonNull TextView panel4Section5RCaption,
      @NonNull TextView panel4Section5Text, @NonNull GlueNavigationSection panel4Section6,
      @NonNull GlueNavigationSection panel4Section7, @NonNull TextView panel4Title,
      @NonNull LinearLayout panel5Layout, @NonNull GlueNavigationSection panel5Section1,
      @NonNull LinearLayout panel6Layout, @NonNull GlueNavigationSection panel6Section1,
      @NonNull GlueNavigationSection panel6Section2, @NonNull GlueNavigationSection panel6Section3,
      @NonNull GlueNavigationSection panel6Section4, @NonNull GlueNavigationSection panel6Section5,
      @NonNull GlueRecyclerView recyclerView) {
    // Each field is assigned exactly once here and, being final, keeps that view for the life of
    // the binding; callers read the fields directly rather than through getters.
    this.rootView = rootView;
    this.appbar = appbar;
    this.panel1Layout = panel1Layout;
    this.panel1Status = panel1Status;
    this.panel1Text = panel1Text;
    this.panel2Icon1 = panel2Icon1;
    this.panel2Icon2 = panel2Icon2;
    this.panel2Icon3 = panel2Icon3;
    this.panel2Icon4 = panel2Icon4;
    this.panel2Icon5 = panel2Icon5;
    this.panel2Layout = panel2Layout;
    this.panel2Title = panel2Title;
    this.panel3Layout = panel3Layout;
    this.panel3Layout1 = panel3Layout1;
    this.panel4Action = panel4Action;
    this.panel4ActionIv = panel4ActionIv;
    this.panel4ActionText = panel4ActionText;
    this.panel4Count = panel4Count;
    this.panel4Layout = panel4Layout;
    this.panel4Layout1 = panel4Layout1;
    this.panel4Layout2 = panel4Layout2;
    this.panel4Section1 = panel4Section1;
    this.panel4Section2 = panel4Section2;
    this.panel4Section3 = panel4Section3;
    this.panel4Section4 = panel4Section4;
    this.panel4Section5 = panel4Section5;
    this.panel4Section5Action = panel4Section5Action;
    this.panel4Section5RCaption = panel4Section5RCaption;
    this.panel4Section5Text = panel4Section5Text;
    this.panel4Section6 = panel4Section6;
    this.panel4Section7 = panel4Section7;
    this.panel4Title = panel4Title;
    this.panel5Layout = panel5Layout;
    this.panel5Section1 = panel5Section1;
    this.panel6Layout = panel6Layout;
    this.panel6Section1 = panel6Section1;
    this.panel6Section2 = panel6Section2;
    this.panel6Section3 = panel6Section3;
    this.panel6Section4 = panel6Section4;
    this.panel6Section5 = panel6Section5;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static PanelLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never forwarded to the inflater, which always receives false. A non-null
   * parent then only shapes the root's layout parameters, and addView attaches the root
   * afterwards, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static PanelLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_layout_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelLayoutOneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this labelled block with id still set to the id just tried,
    // which skips the return and falls through to the throw.
    missingId: {
      // The generic lookup takes on the declared local type. A view under this id of another class
      // fails the assignment with ClassCastException instead of reaching the null check.
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      RelativeLayout panel1Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Status;
      TextView panel1Status = ViewBindings.findChildViewById(rootView, id);
      if (panel1Status == null) {
        break missingId;
      }

      id = R.id.panel1Text;
      TextView panel1Text = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text == null) {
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

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Title;
      TextView panel2Title = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title == null) {
        break missingId;
      }

      id = R.id.panel3Layout;
      FrameLayout panel3Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = R.id.panel3Layout1;
      LinearLayout panel3Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout1 == null) {
        break missingId;
      }

      id = R.id.panel4Action;
      LinearLayout panel4Action = ViewBindings.findChildViewById(rootView, id);
      if (panel4Action == null) {
        break missingId;
      }

      id = R.id.panel4ActionIv;
      ImageView panel4ActionIv = ViewBindings.findChildViewById(rootView, id);
      if (panel4ActionIv == null) {
        break missingId;
      }

      id = R.id.panel4ActionText;
      TextView panel4ActionText = ViewBindings.findChildViewById(rootView, id);
      if (panel4ActionText == null) {
        break missingId;
      }

      id = R.id.panel4Count;
      TextView panel4Count = ViewBindings.findChildViewById(rootView, id);
      if (panel4Count == null) {
        break missingId;
      }

      id = R.id.panel4Layout;
      LinearLayout panel4Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout == null) {
        break missingId;
      }

      id = R.id.panel4Layout1;
      LinearLayout panel4Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout1 == null) {
        break missingId;
      }

      id = R.id.panel4Layout2;
      LinearLayout panel4Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout2 == null) {
        break missingId;
      }

      id = R.id.panel4Section1;
      GlueNavigationSection panel4Section1 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Section1 == null) {
        break missingId;
      }

      id = R.id.panel4Section2;
      GlueNavigationSection panel4Section2 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Section2 == null) {
        break missingId;
      }

      id = R.id.panel4Section3;
      GlueNavigationSection panel4Section3 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Section3 == null) {
        break missingId;
      }

      id = R.id.panel4Section4;
      GlueNavigationSection panel4Section4 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Section4 == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, not as a GlueNavigationSection like its neighbours. If the
      // layout element's class changes, this local, the field and the constructor parameter must
      // change together.
      id = R.id.panel4Section5;
      LinearLayout panel4Section5 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Section5 == null) {
        break missingId;
      }

      // The three panel4Section5 TextViews are searched from the root like every other view, not
      // from panel4Section5.
      id = R.id.panel4Section5Action;
      TextView panel4Section5Action = ViewBindings.findChildViewById(rootView, id);
      if (panel4Section5Action == null) {
        break missingId;
      }

      id = R.id.panel4Section5RCaption;
      TextView panel4Section5RCaption = ViewBindings.findChildViewById(rootView, id);
      if (panel4Section5RCaption == null) {
        break missingId;
      }

      id = R.id.panel4Section5Text;
      TextView panel4Section5Text = ViewBindings.findChildViewById(rootView, id);
      if (panel4Section5Text == null) {
        break missingId;
      }

      id = R.id.panel4Section6;
      GlueNavigationSection panel4Section6 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Section6 == null) {
        break missingId;
      }

      id = R.id.panel4Section7;
      GlueNavigationSection panel4Section7 = ViewBindings.findChildViewById(rootView, id);
      if (panel4Section7 == null) {
        break missingId;
      }

      id = R.id.panel4Title;
      TextView panel4Title = ViewBindings.findChildViewById(rootView, id);
      if (panel4Title == null) {
        break missingId;
      }

      id = R.id.panel5Layout;
      LinearLayout panel5Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel5Layout == null) {
        break missingId;
      }

      id = R.id.panel5Section1;
      GlueNavigationSection panel5Section1 = ViewBindings.findChildViewById(rootView, id);
      if (panel5Section1 == null) {
        break missingId;
      }

      // Lookups run in field declaration order, so the block order here decides which missing view
      // gets reported when several are absent.
      id = R.id.panel6Layout;
      LinearLayout panel6Layout = ViewBindings.findChildViewById(rootView, id);
      if (panel6Layout == null) {
        break missingId;
      }

      id = R.id.panel6Section1;
      GlueNavigationSection panel6Section1 = ViewBindings.findChildViewById(rootView, id);
      if (panel6Section1 == null) {
        break missingId;
      }

      id = R.id.panel6Section2;
      GlueNavigationSection panel6Section2 = ViewBindings.findChildViewById(rootView, id);
      if (panel6Section2 == null) {
        break missingId;
      }

      id = R.id.panel6Section3;
      GlueNavigationSection panel6Section3 = ViewBindings.findChildViewById(rootView, id);
      if (panel6Section3 == null) {
        break missingId;
      }

      id = R.id.panel6Section4;
      GlueNavigationSection panel6Section4 = ViewBindings.findChildViewById(rootView, id);
      if (panel6Section4 == null) {
        break missingId;
      }

      id = R.id.panel6Section5;
      GlueNavigationSection panel6Section5 = ViewBindings.findChildViewById(rootView, id);
      if (panel6Section5 == null) {
        break missingId;
      }

      // Passing this check means all forty ids resolved.
      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast is the only check on the root's own type. A root that is not a LinearLayout
      // throws ClassCastException here, after every child lookup has already run.
      return new PanelLayoutOneBinding((LinearLayout) rootView, appbar, panel1Layout, panel1Status,
          panel1Text, panel2Icon1, panel2Icon2, panel2Icon3, panel2Icon4, panel2Icon5, panel2Layout,
          panel2Title, panel3Layout, panel3Layout1, panel4Action, panel4ActionIv, panel4ActionText,
          panel4Count, panel4Layout, panel4Layout1, panel4Layout2, panel4Section1, panel4Section2,
          panel4Section3, panel4Section4, panel4Section5, panel4Section5Action,
          panel4Section5RCaption, panel4Section5Text, panel4Section6, panel4Section7, panel4Title,
          panel5Layout, panel5Section1, panel6Layout, panel6Section1, panel6Section2, panel6Section3,
          panel6Section4, panel6Section5, recyclerView);
    }
    // For example, if every view through panel4Count is present but panel4Layout is missing, id is
    // R.id.panel4Layout and panel4Layout1 onward are never looked up. The message is then the
    // fixed prefix followed by a name of the form package:id/panel4Layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
