/*
 * Wraps the chat_screen layout as a ViewBinding that exposes each named child view as a public
 * final field. Both inflate overloads inflate the layout and pass the root to bind, and callers
 * holding an already inflated root may call bind directly. bind looks up all eighteen ids before
 * the private constructor runs, so an instance only exists once every child has been found.
 * getRoot hands back the LinearLayout root for adding to a window or parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue2.scaffold.appbar.GlueAppBar;

import com.velromex.heybang.R;

public final class ChatScreenBinding implements ViewBinding {
  /**
   * Top view of chat_screen, kept private so callers reach it only through getRoot, as the
   * ViewBinding interface expects.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView actionIcon1;

  @NonNull
  public final ImageView actionIcon2;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout actionLayout1;

  @NonNull
  public final LinearLayout actionLayout2;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final TextView actionText2;

  /**
   * appbar and recyclerView are glue library widgets, so chat_screen must declare those exact
   * classes, or subclasses, under these ids for the casts in bind to succeed.
   */
  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout appbarActionLayout;

  @NonNull
  public final ImageView appbarRIcon;

  @NonNull
  public final EditText bottomEdit;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout chatLayout;

  @NonNull
  public final RelativeLayout introductionLayout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and several
   * share a type (four ImageViews, three TextViews, five LinearLayouts besides the root), so two
   * swapped arguments still compile but wire a field to the wrong view.
   */
  private ChatScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionIcon,
      @NonNull ImageView actionIcon1, @NonNull ImageView actionIcon2,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout actionLayout1,
      @NonNull LinearLayout actionLayout2, @NonNull TextView actionText,
      @NonNull TextView actionText1, @NonNull TextView actionText2, @NonNull GlueAppBar appbar,
      @NonNull LinearLayout appbarActionLayout, @NonNull ImageView appbarRIcon,
      @NonNull EditText bottomEdit, @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout chatLayout, @NonNull RelativeLayout introductionLayout,
      @NonNull GlueRecyclerView recyclerView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionIcon1 = actionIcon1;
    this.actionIcon2 = actionIcon2;
    this.actionLayout = actionLayout;
    this.actionLayout1 = actionLayout1;
    this.actionLayout2 = actionLayout2;
    this.actionText = actionText;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.appbar = appbar;
    this.appbarActionLayout = appbarActionLayout;
    this.appbarRIcon = appbarRIcon;
    this.bottomEdit = bottomEdit;
    this.bottomLayout = bottomLayout;
    this.chatLayout = chatLayout;
    this.introductionLayout = introductionLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_width and
    // layout_height against, so those XML attributes are dropped; use the three-argument form when
    // the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // LayoutParams and returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.chat_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ChatScreenBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by name
    int id;
    // Any failed lookup breaks out of this labeled block and lands on the throw below, with id
    // still holding the id that was just tried; only the final return leaves the block normally.
    missingId: {
      id = R.id.actionIcon;
      // The cast assumes chat_screen declares this id as an ImageView; a view of another class
      // throws ClassCastException instead of the missing-view message.
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionIcon1;
      ImageView actionIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon1 == null) {
        break missingId;
      }

      id = R.id.actionIcon2;
      ImageView actionIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon2 == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout1;
      LinearLayout actionLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout1 == null) {
        break missingId;
      }

      id = R.id.actionLayout2;
      LinearLayout actionLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout2 == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.actionText1;
      TextView actionText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText1 == null) {
        break missingId;
      }

      id = R.id.actionText2;
      TextView actionText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText2 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarActionLayout;
      LinearLayout appbarActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarActionLayout == null) {
        break missingId;
      }

      id = R.id.appbarRIcon;
      ImageView appbarRIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appbarRIcon == null) {
        break missingId;
      }

      id = R.id.bottomEdit;
      EditText bottomEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      FrameLayout chatLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.introductionLayout;
      RelativeLayout introductionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind must receive the chat_screen root itself, not a
      // descendant or a wrapper around it.
      return new ChatScreenBinding((LinearLayout) rootView, actionIcon, actionIcon1, actionIcon2,
          actionLayout, actionLayout1, actionLayout2, actionText, actionText1, actionText2, appbar,
          appbarActionLayout, appbarRIcon, bottomEdit, bottomLayout, chatLayout, introductionLayout,
          recyclerView, scrollView);
    }
    // getResourceName turns the int id back into package:type/entry form; a missing recyclerView,
    // for instance, is reported with a name ending in :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
