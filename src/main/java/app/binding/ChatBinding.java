/*
 * Gives direct, typed access to the sixteen required views of a chat screen layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree from one layout
 * resource and hand its root to bind. bind finds each view by id, casts it to the field's type and
 * passes all of them with the root to the private constructor. If any view is absent, bind throws
 * and no instance is made, so every public field of an instance is non-null. Instances hold only
 * these final references, fixed when they are built.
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
import com.library.glue.scaffold.appbar.GlueAppBar;

public final class ChatBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor from bind's lookups and never reassigned; all
   * of them refer to views under rootView.
   */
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

  @NonNull
  public final GlueAppBar appbar;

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
   * Private so that instances come only from bind, which has already rejected every null argument.
   */
  private ChatBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView actionIcon,
      @NonNull final ImageView actionIcon1, @NonNull final ImageView actionIcon2,
      @NonNull final LinearLayout actionLayout, @NonNull final LinearLayout actionLayout1,
      @NonNull final LinearLayout actionLayout2, @NonNull final TextView actionText,
      @NonNull final TextView actionText1, @NonNull final TextView actionText2,
      @NonNull final GlueAppBar appbar, @NonNull final EditText bottomEdit,
      @NonNull final LinearLayout bottomLayout, @NonNull final FrameLayout chatLayout,
      @NonNull final RelativeLayout introductionLayout,
      @NonNull final GlueRecyclerView recyclerView, @NonNull final NestedScrollView scrollView) {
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
    // Returns the exact view that was bound, whether inflate produced it or a caller passed it to
    // bind directly.
    return rootView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and the caller must add getRoot to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false here, even when attachToParent is true, lets parent still supply layout params
    // for the root while attaching is done explicitly below.
    final View root = inflater.inflate(2131558436, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the attach step, so if a required view is missing, the exception comes
    // after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull final View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step stores its id before the lookup and breaks out on null, which skips the
    // constructor; the first missing view in this order is the one reported. For example, if both
    // earlier icons are found but the lookup for 2131361879 returns null, id stays 2131361879 and
    // that id's resource name goes into the message.
    missingId: {
      id = 2131361872;
      // findChildViewById searches the root's descendants. A view that has this id but another
      // type makes the cast throw ClassCastException before the null check.
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = 2131361873;
      ImageView actionIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon1 == null) {
        break missingId;
      }

      id = 2131361879;
      ImageView actionIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon2 == null) {
        break missingId;
      }

      id = 2131361886;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131361888;
      LinearLayout actionLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout1 == null) {
        break missingId;
      }

      id = 2131361893;
      LinearLayout actionLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout2 == null) {
        break missingId;
      }

      id = 2131361924;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131361925;
      TextView actionText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText1 == null) {
        break missingId;
      }

      id = 2131361929;
      TextView actionText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText2 == null) {
        break missingId;
      }

      id = 2131361990;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362070;
      EditText bottomEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = 2131362073;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362137;
      FrameLayout chatLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = 2131362486;
      RelativeLayout introductionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = 2131363493;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363524;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ChatBinding((LinearLayout) rootView, actionIcon, actionIcon1, actionIcon2,
          actionLayout, actionLayout1, actionLayout2, actionText, actionText1, actionText2, appbar,
          bottomEdit, bottomLayout, chatLayout, introductionLayout, recyclerView, scrollView);
    }
    // Turns the numeric id left by the failed step into its package:type/entry resource name, so
    // the message is readable.
    final String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
