/*
 * Holds typed references to the views of one inflated screen layout, so callers can reach them
 * without doing their own id lookups. Both inflate overloads build the view tree from a layout
 * resource and pass its root to bind. bind looks up 36 required children by id in a fixed order
 * and only then calls the private constructor. A lookup that comes back null stops the search and
 * becomes a NullPointerException naming that id, so a returned binding never holds a null field.
 * Callers read the public fields and getRoot after construction, and nothing is reassigned later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.glue2.component.StateView;
import com.library.glue2.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

import androidx.viewbinding.ViewBindings;
import com.velromex.heybang.R;

public final class HomeScreenBinding implements ViewBinding {
  /**
   * Top of the bound view tree. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with a ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final ImageView panel1Icon1;

  @NonNull
  public final ImageView panel1Icon2;

  @NonNull
  public final ImageView panel1Icon3;

  @NonNull
  public final ImageView panel1Icon4;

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
  public final TextView panel2Text7;

  @NonNull
  public final TextView panel2Text8;

  @NonNull
  public final TextView panel2Title1;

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
  public final Button panel3Btn5;

  @NonNull
  public final TextView panel3Text1;

  @NonNull
  public final TextView panel3Text2;

  @NonNull
  public final TextView panel3Text3;

  @NonNull
  public final TextView panel3Text4;

  @NonNull
  public final TextView panel3Title1;

  @NonNull
  public final TextView panel3Title2;

  @NonNull
  public final TextView panel3Title3;

  @NonNull
  public final TextView panel3Title4;

  @NonNull
  public final TextView panel3Title5;

  @NonNull
  public final StateView stateView;

  /**
   * Private, so bind is the only way to build an instance. The arguments arrive in field
   * declaration order and are stored as given, with no checks here; callers outside bind could not
   * guarantee the non-null rule.
   */
  private HomeScreenBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull GlueAppBar appbar, @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout contentLayout, @NonNull GlueNavigationBar navigationBar,
      @NonNull ImageView panel1Icon1, @NonNull ImageView panel1Icon2, @NonNull ImageView panel1Icon3,
      @NonNull ImageView panel1Icon4, @NonNull TextView panel2Text1, @NonNull TextView panel2Text2,
      @NonNull TextView panel2Text3, @NonNull TextView panel2Text4, @NonNull TextView panel2Text5,
      @NonNull TextView panel2Text6, @NonNull TextView panel2Text7, @NonNull TextView panel2Text8,
      @NonNull TextView panel2Title1, @NonNull TextView panel2Title2, @NonNull TextView panel2Title3,
      @NonNull TextView panel2Title4, @NonNull TextView panel2Title5, @NonNull TextView panel2Title6,
      @NonNull TextView panel2Title7, @NonNull TextView panel2Title8, @NonNull Button panel3Btn5,
      @NonNull TextView panel3Text1, @NonNull TextView panel3Text2, @NonNull TextView panel3Text3,
      @NonNull TextView panel3Text4, @NonNull TextView panel3Title1, @NonNull TextView panel3Title2,
      @NonNull TextView panel3Title3, @NonNull TextView panel3Title4, @NonNull TextView panel3Title5,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.panel1Icon1 = panel1Icon1;
    this.panel1Icon2 = panel1Icon2;
    this.panel1Icon3 = panel1Icon3;
    this.panel1Icon4 = panel1Icon4;
    this.panel2Text1 = panel2Text1;
    this.panel2Text2 = panel2Text2;
    this.panel2Text3 = panel2Text3;
    this.panel2Text4 = panel2Text4;
    this.panel2Text5 = panel2Text5;
    this.panel2Text6 = panel2Text6;
    this.panel2Text7 = panel2Text7;
    this.panel2Text8 = panel2Text8;
    this.panel2Title1 = panel2Title1;
    this.panel2Title2 = panel2Title2;
    this.panel2Title3 = panel2Title3;
    this.panel2Title4 = panel2Title4;
    this.panel2Title5 = panel2Title5;
    this.panel2Title6 = panel2Title6;
    this.panel2Title7 = panel2Title7;
    this.panel2Title8 = panel2Title8;
    this.panel3Btn5 = panel3Btn5;
    this.panel3Text1 = panel3Text1;
    this.panel3Text2 = panel3Text2;
    this.panel3Text3 = panel3Text3;
    this.panel3Text4 = panel3Text4;
    this.panel3Title1 = panel3Title1;
    this.panel3Title2 = panel3Title2;
    this.panel3Title3 = panel3Title3;
    this.panel3Title4 = panel3Title4;
    this.panel3Title5 = panel3Title5;
    this.stateView = stateView;
  }

  /**
   * Returns the exact view that bind received, so after inflate it is the root of the inflated
   * layout. Every call returns the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attaching. The root's layout params are not built from a
   * container, and the caller must add the root to a view hierarchy itself.
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent is used by the inflater only to build layout params for the root.
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of this binding
    View root = inflater.inflate(2131558606, parent, false);
    // The tree is always inflated detached and then added by hand. As a result the root is already
    // inside parent when bind runs, and it stays there even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking of required children happens in bind; inflate adds no checks of its own.
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed and can be turned into a name below.
    int id;
    // Lookups run in the listed order, and the first null from findChildViewById leaves the block without
    // trying the rest. If both panel_2_text_3 and state_view are absent, only panel_2_text_3 is
    // reported, and fixing it then exposes state_view on the next run.
    missingId: {
      // Each step writes id before its lookup, so the value left behind on a break always matches
      // the view that was null. The generic result of findChildViewById is cast to the declared
      // type on assignment. A view that has this id but is of another class therefore throws
      // ClassCastException instead of breaking out.
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel1Icon1;
      ImageView panel1Icon1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Icon1 == null) {
        break missingId;
      }

      id = R.id.panel1Icon2;
      ImageView panel1Icon2 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Icon2 == null) {
        break missingId;
      }

      id = R.id.panel1Icon3;
      ImageView panel1Icon3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Icon3 == null) {
        break missingId;
      }

      id = R.id.panel1Icon4;
      ImageView panel1Icon4 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Icon4 == null) {
        break missingId;
      }

      id = R.id.panel2Text1;
      TextView panel2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text1 == null) {
        break missingId;
      }

      id = R.id.panel2Text2;
      TextView panel2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text2 == null) {
        break missingId;
      }

      id = R.id.panel2Text3;
      TextView panel2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text3 == null) {
        break missingId;
      }

      id = R.id.panel2Text4;
      TextView panel2Text4 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text4 == null) {
        break missingId;
      }

      id = R.id.panel2Text5;
      TextView panel2Text5 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text5 == null) {
        break missingId;
      }

      id = R.id.panel2Text6;
      TextView panel2Text6 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text6 == null) {
        break missingId;
      }

      id = R.id.panel2Text7;
      TextView panel2Text7 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text7 == null) {
        break missingId;
      }

      id = R.id.panel2Text8;
      TextView panel2Text8 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Text8 == null) {
        break missingId;
      }

      id = R.id.panel2Title1;
      TextView panel2Title1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title1 == null) {
        break missingId;
      }

      id = R.id.panel2Title2;
      TextView panel2Title2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title2 == null) {
        break missingId;
      }

      id = R.id.panel2Title3;
      TextView panel2Title3 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title3 == null) {
        break missingId;
      }

      id = R.id.panel2Title4;
      TextView panel2Title4 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title4 == null) {
        break missingId;
      }

      id = R.id.panel2Title5;
      TextView panel2Title5 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title5 == null) {
        break missingId;
      }

      id = R.id.panel2Title6;
      TextView panel2Title6 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title6 == null) {
        break missingId;
      }

      id = R.id.panel2Title7;
      TextView panel2Title7 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title7 == null) {
        break missingId;
      }

      id = R.id.panel2Title8;
      TextView panel2Title8 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Title8 == null) {
        break missingId;
      }

      id = R.id.panel3Btn5;
      Button panel3Btn5 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Btn5 == null) {
        break missingId;
      }

      id = R.id.panel3Text1;
      TextView panel3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Text1 == null) {
        break missingId;
      }

      id = R.id.panel3Text2;
      TextView panel3Text2 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Text2 == null) {
        break missingId;
      }

      id = R.id.panel3Text3;
      TextView panel3Text3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Text3 == null) {
        break missingId;
      }

      id = R.id.panel3Text4;
      TextView panel3Text4 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Text4 == null) {
        break missingId;
      }

      id = R.id.panel3Title1;
      TextView panel3Title1 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Title1 == null) {
        break missingId;
      }

      id = R.id.panel3Title2;
      TextView panel3Title2 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Title2 == null) {
        break missingId;
      }

      id = R.id.panel3Title3;
      TextView panel3Title3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Title3 == null) {
        break missingId;
      }

      id = R.id.panel3Title4;
      TextView panel3Title4 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Title4 == null) {
        break missingId;
      }

      id = R.id.panel3Title5;
      TextView panel3Title5 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Title5 == null) {
        break missingId;
      }

      // Last required lookup. Reaching it means the 35 views before it were all found.
      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. The cast of rootView happens here,
      // after the lookups, so a root of the wrong type is reported only once every child id is
      // present.
      return new HomeScreenBinding((LinearLayout) rootView, actionBtn, appbar, bottomLayout,
          contentLayout, navigationBar, panel1Icon1, panel1Icon2, panel1Icon3, panel1Icon4,
          panel2Text1, panel2Text2, panel2Text3, panel2Text4, panel2Text5, panel2Text6, panel2Text7,
          panel2Text8, panel2Title1, panel2Title2, panel2Title3, panel2Title4, panel2Title5,
          panel2Title6, panel2Title7, panel2Title8, panel3Btn5, panel3Text1, panel3Text2,
          panel3Text3, panel3Text4, panel3Title1, panel3Title2, panel3Title3, panel3Title4,
          panel3Title5, stateView);
    }
    // Example: if panel1Icon2 is absent, id still holds R.id.panel1Icon2. getResourceName turns it
    // into a full name of the form package:id/panel1Icon2, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither bind nor inflate can hand back a
    // half-filled binding, so callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
