/*
 * Wraps an inflated list panel view tree, exposing two buttons, a panel action text, its panel
 * container and a GlueRecyclerView as typed final fields. Both inflate overloads end in bind. bind
 * looks up each child in order and either builds the binding or throws, naming the first child it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue2.component.refreshlayout.GlueRecyclerView;

/**
 * Holds the child views of the list panel layout, looked up by id.
 */
public final class ListPanelBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn1;

  @NonNull
  public final Button actionBtn2;

  @NonNull
  public final TextView panel1Action;

  @NonNull
  public final LinearLayout panel1Layout;

  /**
   * Looked up last, so it is reported as missing only when every earlier child was found.
   */
  @NonNull
  public final GlueRecyclerView recyclerView;

  private ListPanelBinding2(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull TextView panel1Action,
      @NonNull LinearLayout panel1Layout, @NonNull GlueRecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.panel1Action = panel1Action;
    this.panel1Layout = panel1Layout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against a container, and the root is
   * left detached for the caller to add.
   */
  @NonNull
  public static ListPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent.
    // Attaching, which needs a non-null parent, is done by the lines that follow.
    View root = inflater.inflate(2131558677, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding2 bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its resource name.
    int id;
    // On a break out of this block, id still holds the value whose lookup returned null.
    missingId: {
      id = 2131361859;
      Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = 2131361860;
      Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = 2131362901;
      TextView panel1Action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Action == null) {
        break missingId;
      }

      id = 2131362966;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = 2131363493;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another
      // class fails here with ClassCastException.
      return new ListPanelBinding2((LinearLayout) rootView, actionBtn1, actionBtn2, panel1Action,
          panel1Layout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
