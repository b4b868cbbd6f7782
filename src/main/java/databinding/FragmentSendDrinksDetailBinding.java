/*
 * Gives typed access to the views of one inflated layout. inflate builds the view tree from
 * R.layout.state_page and hands its root to bind, which looks up seventeen required children by ID
 * and passes them with the root to the private constructor. The first child not found stops the
 * lookups and raises a NullPointerException naming its resource, so a binding exists only with
 * every field set. Each field is final and assigned once, so callers read views from the binding
 * instead of searching the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.component.StateView;
import com.library.glue2.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * bind casts the view it is given to LinearLayout, so the layout's root must be one; getRoot
 * returns that same view.
 */
public final class FragmentSendDrinksDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final Button actionBtn3;

  @NonNull
  public final Button actionBtn4;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final GlueNavigationBar navigationBar2;

  @NonNull
  public final TextView panel1Text1;

  @NonNull
  public final TextView panel1Text2;

  @NonNull
  public final TextView panel1Text3;

  @NonNull
  public final TextView panel1Text4;

  @NonNull
  public final TextView panel1Text5;

  @NonNull
  public final TextView panel2Text1;

  @NonNull
  public final TextView panel2Text2;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  private FragmentSendDrinksDetailBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull Button actionBtn3, @NonNull Button actionBtn4,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout contentLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull GlueNavigationBar navigationBar2,
      @NonNull TextView panel1Text1, @NonNull TextView panel1Text2, @NonNull TextView panel1Text3,
      @NonNull TextView panel1Text4, @NonNull TextView panel1Text5, @NonNull TextView panel2Text1,
      @NonNull TextView panel2Text2, @NonNull GlueRecyclerView recyclerView,
      @NonNull StateView stateView) {
    // Called only from bind after every lookup has succeeded, so no argument reaching here is
    // null.
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
    this.actionBtn4 = actionBtn4;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.navigationBar = navigationBar;
    this.navigationBar2 = navigationBar2;
    this.panel1Text1 = panel1Text1;
    this.panel1Text2 = panel1Text2;
    this.panel1Text3 = panel1Text3;
    this.panel1Text4 = panel1Text4;
    this.panel1Text5 = panel1Text5;
    this.panel2Text1 = panel2Text1;
    this.panel2Text2 = panel2Text2;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendDrinksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout size attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendDrinksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself; had it attached,
    // LayoutInflater would return the parent, and bind would search the wrong view. The parent
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.state_page, parent, false);
    if (attachToParent) {
      // Does the attaching that the inflater was told to skip, after the root has been captured.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendDrinksDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID just tried, so the
    // error below names the first missing view in the order listed. For example, a layout without
    // actionBtn3 fails on R.id.actionBtn3 and never looks up actionBtn4.
    missingId: {
      id = R.id.actionBtn1;
      Button actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.actionBtn3;
      Button actionBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn3 == null) {
        break missingId;
      }

      id = R.id.actionBtn4;
      Button actionBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn4 == null) {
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

      id = R.id.navigationBar2;
      GlueNavigationBar navigationBar2 = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar2 == null) {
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

      id = R.id.panel1Text3;
      TextView panel1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text3 == null) {
        break missingId;
      }

      id = R.id.panel1Text4;
      TextView panel1Text4 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text4 == null) {
        break missingId;
      }

      id = R.id.panel1Text5;
      TextView panel1Text5 = ViewBindings.findChildViewById(rootView, id);
      if (panel1Text5 == null) {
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

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; leaving the block any other way
      // leads to the error below.
      return new FragmentSendDrinksDetailBinding((LinearLayout) rootView, actionBtn1, actionBtn2, actionBtn3,
          actionBtn4, bottomLayout, contentLayout, navigationBar, navigationBar2, panel1Text1,
          panel1Text2, panel1Text3, panel1Text4, panel1Text5, panel2Text1, panel2Text2, recyclerView,
          stateView);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // ID. It throws Resources.NotFoundException if the ID has no name in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
