/*
 * Wraps the detail_panels layout in an object that holds typed references to its app bar, content
 * frame, navigation bar, state view and two panels of title and text views. Callers reach it
 * through inflate, which inflates the layout, attaches it to a parent if asked, and passes the
 * root to bind. bind looks up every child by id in a fixed order and either returns a fully
 * populated instance or throws an exception naming the first id it could not find. All fields are
 * final and set once by the private constructor, so each instance stays tied to the single view
 * tree it was bound from.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

/**
 * Every public field is non-null after construction, because the only way to build an instance is
 * bind, which fails before construction if any required view is absent.
 */
public final class DetailPanelsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot so the root's declared type stays LinearLayout,
   * matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  /**
   * The first panel has a container layout plus title and text views numbered 2 through 8; there
   * is no panel1Title1 or panel1Text1 field here.
   */
  @NonNull
  public final LinearLayout panel1Layout1;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final TextView panel1Text3;

  @NonNull
  public final TextView panel1Text4;

  @NonNull
  public final TextView panel1Text5;

  @NonNull
  public final TextView panel1Text6;

  @NonNull
  public final TextView panel1Text7;

  @NonNull
  public final TextView panel1Text8;

  @NonNull
  public final TextView panel1Title2;

  @NonNull
  public final TextView panel1Title3;

  @NonNull
  public final TextView panel1Title4;

  @NonNull
  public final TextView panel1Title5;

  @NonNull
  public final TextView panel1Title6;

  @NonNull
  public final TextView panel1Title7;

  @NonNull
  public final TextView panel1Title8;

  /**
   * The second panel has title and text views numbered 1 through 10, declared in string order, so
   * 10 sits right after 1 rather than after 9.
   */
  @NonNull
  public final TextView panel2Text1;

  @NonNull
  public final TextView panel2Text10;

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
  public final TextView panel2Text7;

  @NonNull
  public final TextView panel2Text8;

  @NonNull
  public final TextView panel2Text9;

  @NonNull
  public final TextView panel2Title1;

  @NonNull
  public final TextView panel2Title10;

  @NonNull
  public final TextView panel2Title2;

  @NonNull
  public final TextView panel2Title3;

  @NonNull
  public final TextView panel2Title4;

  @NonNull
  public final TextView panel2Title5;

  @NonNull
  public final TextView panel2Title6;

  @NonNull
  public final TextView panel2Title7;

  @NonNull
  public final TextView panel2Title8;

  @NonNull
  public final TextView panel2Title9;

  /**
   * In bind, the local for this view is named state rather than stateView; it is passed last to
   * the constructor.
   */
  @NonNull
  public final StateView stateView;

  /**
   * Parameters are positional and almost all share the type TextView, so the argument order in
   * bind must match this list exactly; a swapped pair still compiles but wires a field to the
   * wrong view.
   */
  private DetailPanelsBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull FrameLayout contentLayout, @NonNull GlueNavigationBar navigationBar,
      @NonNull LinearLayout panel1Layout1, @NonNull TextView panel1Text2,
      @NonNull TextView panel1Text3, @NonNull TextView panel1Text4, @NonNull TextView panel1Text5,
      @NonNull TextView panel1Text6, @NonNull TextView panel1Text7, @NonNull TextView panel1Text8,
      @NonNull TextView panel1Title2, @NonNull TextView panel1Title3,
      @NonNull TextView panel1Title4, @NonNull TextView panel1Title5,
      @NonNull TextView panel1Title6, @NonNull TextView panel1Title7,
      @NonNull TextView panel1Title8, @NonNull TextView panel2Text1, @NonNull TextView panel2Text10,
      @NonNull TextView panel2Text2, @NonNull TextView panel2Text3, @NonNull TextView panel2Text4,
      @NonNull TextView panel2Text5, @NonNull TextView panel2Text6, @NonNull TextView panel2Text7,
      @NonNull TextView panel2Text8, @NonNull TextView panel2Text9, @NonNull TextView panel2Title1,
      @NonNull TextView panel2Title10, @NonNull TextView panel2Title2,
      @NonNull TextView panel2Title3, @NonNull TextView panel2Title4,
      @NonNull TextView panel2Title5, @NonNull TextView panel2Title6,
      @NonNull TextView panel2Title7, @NonNull TextView panel2Title8,
      @NonNull TextView panel2Title9, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.panel1Layout1 = panel1Layout1;
    this.panel1Text2 = panel1Text2;
    this.panel1Text3 = panel1Text3;
    this.panel1Text4 = panel1Text4;
    this.panel1Text5 = panel1Text5;
    this.panel1Text6 = panel1Text6;
    this.panel1Text7 = panel1Text7;
    this.panel1Text8 = panel1Text8;
    this.panel1Title2 = panel1Title2;
    this.panel1Title3 = panel1Title3;
    this.panel1Title4 = panel1Title4;
    this.panel1Title5 = panel1Title5;
    this.panel1Title6 = panel1Title6;
    this.panel1Title7 = panel1Title7;
    this.panel1Title8 = panel1Title8;
    this.panel2Text1 = panel2Text1;
    this.panel2Text10 = panel2Text10;
    this.panel2Text2 = panel2Text2;
    this.panel2Text3 = panel2Text3;
    this.panel2Text4 = panel2Text4;
    this.panel2Text5 = panel2Text5;
    this.panel2Text6 = panel2Text6;
    this.panel2Text7 = panel2Text7;
    this.panel2Text8 = panel2Text8;
    this.panel2Text9 = panel2Text9;
    this.panel2Title1 = panel2Title1;
    this.panel2Title10 = panel2Title10;
    this.panel2Title2 = panel2Title2;
    this.panel2Title3 = panel2Title3;
    this.panel2Title4 = panel2Title4;
    this.panel2Title5 = panel2Title5;
    this.panel2Title6 = panel2Title6;
    this.panel2Title7 = panel2Title7;
    this.panel2Title8 = panel2Title8;
    this.panel2Title9 = panel2Title9;
    this.stateView = stateView;
  }

  /**
   * Returns the same LinearLayout passed to bind, which is the top of the inflated detail_panels
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root has no layout params from a
   * parent, and the caller is responsible for adding it to a hierarchy.
   */
  @NonNull
  public static DetailPanelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it directly
   * with addView.
   */
  @NonNull
  public static DetailPanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the inflater returns the layout's own root
    // rather than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.detail_panels, parent, false);
    // Attaching happens here, after inflation, which keeps the value handed to bind as the layout
    // root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the view was attached, so a missing child throws even after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DetailPanelsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is updated before each search, its value
    // at a break is exactly the id that was not found.
    int id;
    // A labeled block is used so that any failed lookup can break out to the single error path
    // after it, skipping the return at the end of the block.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the subtree under rootView; if a view with this id exists but
      // has another class, the cast throws ClassCastException instead of reaching the missing-id
      // path.
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run one after another and stop at the first null, so later views are never
      // searched once an earlier one is missing.
      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // From here the first panel's container, texts and titles are looked up; each view keeps its
      // own id, so their order only decides which missing id gets reported first.
      id = R.id.panel1Layout1;
      LinearLayout panel1Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout1 == null) {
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

      id = R.id.panel1Text5;
      TextView panel1Text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text5 == null) {
        break missingId;
      }

      id = R.id.panel1Text6;
      TextView panel1Text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text6 == null) {
        break missingId;
      }

      id = R.id.panel1Text7;
      TextView panel1Text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text7 == null) {
        break missingId;
      }

      id = R.id.panel1Text8;
      TextView panel1Text8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Text8 == null) {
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

      id = R.id.panel1Title5;
      TextView panel1Title5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title5 == null) {
        break missingId;
      }

      id = R.id.panel1Title6;
      TextView panel1Title6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title6 == null) {
        break missingId;
      }

      id = R.id.panel1Title7;
      TextView panel1Title7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title7 == null) {
        break missingId;
      }

      id = R.id.panel1Title8;
      TextView panel1Title8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title8 == null) {
        break missingId;
      }

      // The second panel's views follow, texts first and then titles, each in string order of
      // their names.
      id = R.id.panel2Text1;
      TextView panel2Text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text1 == null) {
        break missingId;
      }

      id = R.id.panel2Text10;
      TextView panel2Text10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text10 == null) {
        break missingId;
      }

      id = R.id.panel2Text2;
      TextView panel2Text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text2 == null) {
        break missingId;
      }

      id = R.id.panel2Text3;
      TextView panel2Text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text3 == null) {
        break missingId;
      }

      id = R.id.panel2Text4;
      TextView panel2Text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text4 == null) {
        break missingId;
      }

      id = R.id.panel2Text5;
      TextView panel2Text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text5 == null) {
        break missingId;
      }

      id = R.id.panel2Text6;
      TextView panel2Text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text6 == null) {
        break missingId;
      }

      id = R.id.panel2Text7;
      TextView panel2Text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text7 == null) {
        break missingId;
      }

      id = R.id.panel2Text8;
      TextView panel2Text8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text8 == null) {
        break missingId;
      }

      id = R.id.panel2Text9;
      TextView panel2Text9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Text9 == null) {
        break missingId;
      }

      id = R.id.panel2Title1;
      TextView panel2Title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title1 == null) {
        break missingId;
      }

      id = R.id.panel2Title10;
      TextView panel2Title10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title10 == null) {
        break missingId;
      }

      id = R.id.panel2Title2;
      TextView panel2Title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title2 == null) {
        break missingId;
      }

      id = R.id.panel2Title3;
      TextView panel2Title3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title3 == null) {
        break missingId;
      }

      id = R.id.panel2Title4;
      TextView panel2Title4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title4 == null) {
        break missingId;
      }

      id = R.id.panel2Title5;
      TextView panel2Title5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title5 == null) {
        break missingId;
      }

      id = R.id.panel2Title6;
      TextView panel2Title6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title6 == null) {
        break missingId;
      }

      id = R.id.panel2Title7;
      TextView panel2Title7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title7 == null) {
        break missingId;
      }

      id = R.id.panel2Title8;
      TextView panel2Title8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title8 == null) {
        break missingId;
      }

      id = R.id.panel2Title9;
      TextView panel2Title9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Title9 == null) {
        break missingId;
      }

      // The state view is the last required child; reaching the return below means all of the
      // lookups before it succeeded.
      id = R.id.stateView;
      StateView state = (StateView) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have already passed.
      return new DetailPanelsBinding((LinearLayout) rootView, appbar, contentLayout, navigationBar,
          panel1Layout1, panel1Text2, panel1Text3, panel1Text4, panel1Text5, panel1Text6,
          panel1Text7, panel1Text8, panel1Title2, panel1Title3, panel1Title4, panel1Title5,
          panel1Title6, panel1Title7, panel1Title8, panel2Text1, panel2Text10, panel2Text2,
          panel2Text3, panel2Text4, panel2Text5, panel2Text6, panel2Text7, panel2Text8, panel2Text9,
          panel2Title1, panel2Title10, panel2Title2, panel2Title3, panel2Title4, panel2Title5,
          panel2Title6, panel2Title7, panel2Title8, panel2Title9, state);
    }
    // Runs only after a break. For example, if the app bar and content frame are found but the
    // navigation bar lookup returns null, id still holds R.id.navigationBar and its resource name
    // is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a complete binding or this NullPointerException,
    // whose message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
