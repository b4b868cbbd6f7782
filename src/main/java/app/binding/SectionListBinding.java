/*
 * Binds the views of one inflated layout with a LinearLayout root: an app bar, a content container
 * and four grouping layouts holding navigation sections. The first group has four sections, the
 * second five, the third and fourth two each. Callers inflate through one of the two overloads or
 * pass an existing root to bind, and both paths end in bind, which resolves all nineteen children
 * by id. bind fails on the first view it cannot find, so any returned instance has every field
 * set.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;

/**
 * Instances come only from bind because the constructor is private, and bind never passes a null
 * view to it.
 */
public final class SectionListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after casting it to LinearLayout, so a root of another class
   * fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final GlueAppBar appbar;

  public final LinearLayout contentLayout;

  /**
   * One of four grouping layouts; each group's sections follow it in the field order, and bind
   * looks them up in that same order.
   */
  public final LinearLayout panel1Layout;

  /**
   * Every section field is typed GlueNavigationSection, so each of these ids must be declared with
   * that class in the layout or the cast in bind fails.
   */
  public final GlueNavigationSection panel1Section1;

  public final GlueNavigationSection panel1Section2;

  public final GlueNavigationSection panel1Section3;

  public final GlueNavigationSection panel1Section4;

  public final LinearLayout panel2Layout;

  public final GlueNavigationSection panel2Section1;

  public final GlueNavigationSection panel2Section2;

  public final GlueNavigationSection panel2Section3;

  public final GlueNavigationSection panel2Section4;

  public final GlueNavigationSection panel2Section5;

  public final LinearLayout panel3Layout;

  public final GlueNavigationSection panel3Section1;

  public final GlueNavigationSection panel3Section2;

  public final LinearLayout panel4Layout;

  public final GlueNavigationSection panel4Section1;

  public final GlueNavigationSection panel4Section2;

  /**
   * Only assigns references; all checking happens in bind before this is called.
   */
  private SectionListBinding(LinearLayout rootView, GlueAppBar appbar,
      LinearLayout contentLayout, LinearLayout panel1Layout,
      GlueNavigationSection panel1Section1,
      GlueNavigationSection panel1Section2,
      GlueNavigationSection panel1Section3,
      GlueNavigationSection panel1Section4, LinearLayout panel2Layout,
      GlueNavigationSection panel2Section1,
      GlueNavigationSection panel2Section2,
      GlueNavigationSection panel2Section3,
      GlueNavigationSection panel2Section4,
      GlueNavigationSection panel2Section5, LinearLayout panel3Layout,
      GlueNavigationSection panel3Section1,
      GlueNavigationSection panel3Section2, LinearLayout panel4Layout,
      GlueNavigationSection panel4Section1,
      GlueNavigationSection panel4Section2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.panel1Layout = panel1Layout;
    this.panel1Section1 = panel1Section1;
    this.panel1Section2 = panel1Section2;
    this.panel1Section3 = panel1Section3;
    this.panel1Section4 = panel1Section4;
    this.panel2Layout = panel2Layout;
    this.panel2Section1 = panel2Section1;
    this.panel2Section2 = panel2Section2;
    this.panel2Section3 = panel2Section3;
    this.panel2Section4 = panel2Section4;
    this.panel2Section5 = panel2Section5;
    this.panel3Layout = panel3Layout;
    this.panel3Section1 = panel3Section1;
    this.panel3Section2 = panel3Section2;
    this.panel4Layout = panel4Layout;
    this.panel4Section1 = panel4Section1;
    this.panel4Section2 = panel4Section2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns a detached tree; the caller must add getRoot to a
   * hierarchy before it can be shown.
   */
  public static SectionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so parent only supplies layout parameters for the root
    // and the inflater returns the root itself; attaching is done by hand below.
    View root = inflater.inflate(2131558595, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionListBinding bind(View rootView) {
    int id;
    // Each step writes its id into id before searching, so breaking out of this block leaves id
    // pointing at the view that was not found. Lookups run in field order and stop at the first
    // miss; for example, with appbar, contentLayout and panel1Layout present but panel1Section1
    // absent, id ends as R.id.panel1Section1 and none of the later fifteen views is searched.
    missingId: {
      id = R.id.appbar;
      // A view found under this id but of a different class raises ClassCastException here rather
      // than taking the missing-view path.
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.panel1Section1;
      GlueNavigationSection panel1Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section1 == null) {
        break missingId;
      }

      id = R.id.panel1Section2;
      GlueNavigationSection panel1Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section2 == null) {
        break missingId;
      }

      id = R.id.panel1Section3;
      GlueNavigationSection panel1Section3 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section3 == null) {
        break missingId;
      }

      id = R.id.panel1Section4;
      GlueNavigationSection panel1Section4 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section4 == null) {
        break missingId;
      }

      // Starts the second group; its five section lookups follow in order, and the same pattern
      // repeats for the third and fourth groups.
      id = R.id.panel2Layout;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Section1;
      GlueNavigationSection panel2Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel2Section1 == null) {
        break missingId;
      }

      id = R.id.panel2Section2;
      GlueNavigationSection panel2Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel2Section2 == null) {
        break missingId;
      }

      id = R.id.panel2Section3;
      GlueNavigationSection panel2Section3 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel2Section3 == null) {
        break missingId;
      }

      id = R.id.panel2Section4;
      GlueNavigationSection panel2Section4 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel2Section4 == null) {
        break missingId;
      }

      id = R.id.panel2Section5;
      GlueNavigationSection panel2Section5 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel2Section5 == null) {
        break missingId;
      }

      id = R.id.panel3Layout;
      LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = R.id.panel3Section1;
      GlueNavigationSection panel3Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section1 == null) {
        break missingId;
      }

      id = R.id.panel3Section2;
      GlueNavigationSection panel3Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section2 == null) {
        break missingId;
      }

      id = R.id.panel4Layout;
      LinearLayout panel4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout == null) {
        break missingId;
      }

      id = R.id.panel4Section1;
      GlueNavigationSection panel4Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel4Section1 == null) {
        break missingId;
      }

      id = R.id.panel4Section2;
      GlueNavigationSection panel4Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel4Section2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new SectionListBinding((LinearLayout) rootView, appbar, contentLayout, panel1Layout,
          panel1Section1, panel1Section2, panel1Section3, panel1Section4, panel2Layout,
          panel2Section1, panel2Section2, panel2Section3, panel2Section4, panel2Section5,
          panel3Layout, panel3Section1, panel3Section2, panel4Layout, panel4Section1,
          panel4Section2);
    }
    // Turns the failed id into its resource name for the exception text; only a break reaches this
    // line, so id always holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
