/*
 * Turns an inflated action_bar tree into typed fields: inflate builds the tree, optionally
 * attaches it, then hands it to bind, which finds four required children by id and either builds
 * the binding or throws naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velromex.heybang.R;

/**
 * Binding of action_bar: the recipe steps screen's bar (appbar, with the detail and materials
 * entries actionLayout1 and actionLayout2) and the list of steps under it (contentLayout).
 */
public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionLayout1;

  @NonNull
  public final LinearLayout actionLayout2;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final LinearLayout contentLayout;

  private ActionBarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionLayout1,
      @NonNull LinearLayout actionLayout2, @NonNull LinearLayout appbar,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.actionLayout1 = actionLayout1;
    this.actionLayout2 = actionLayout2;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so the layout's root is returned; the parent only
    // supplies LayoutParams, and the attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view; only the return inside the block succeeds.
    missingId: {
      id = R.id.actionLayout1;
      LinearLayout actionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout1 == null) {
        break missingId;
      }

      id = R.id.actionLayout2;
      LinearLayout actionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after all lookups pass, so a root of another type fails
      // here with ClassCastException.
      return new ActionBarBinding((FrameLayout) rootView, actionLayout1, actionLayout2, appbar,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry form, and the absence surfaces as
    // NullPointerException, which callers of bind or inflate must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
