/*
 * Holds typed references to the 16 required child views of one inflated layout whose root is a
 * LinearLayout, among them two text inputs, a switch and a scroll container. inflate builds the
 * tree from a layout resource and passes its root to bind. bind checks each id in turn and calls
 * the private constructor only when every lookup succeeds. A failed lookup ends in a
 * NullPointerException naming the missing id, so instances always carry non-null fields.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.cell.GlueIconCell;
import com.library.glue.component.changer.GlueSwitch;
import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;

import androidx.viewbinding.ViewBindings;

public final class PostEditorBinding implements ViewBinding {
  /**
   * The view given to bind. It is cast to LinearLayout only after all child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This GlueAppBar comes from the com.library.glue package, not from the glue2 package used by
   * HomeScreenBinding, so the two appbar fields are of different classes.
   */
  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final GlueIconCell bottomAction1;

  @NonNull
  public final GlueIconCell bottomAction2;

  @NonNull
  public final Button bottomActionBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView itemPlay;

  @NonNull
  public final GlueNavigationSection panel2Section1;

  @NonNull
  public final GlueNavigationSection panel2Section2;

  @NonNull
  public final GlueSwitch panel2Switch;

  @NonNull
  public final ImageView panelCover;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final RelativeLayout panelVideo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so only bind creates instances, after checking all 16 children. The arguments are
   * stored in declaration order without further checks.
   */
  private PostEditorBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull GlueIconCell bottomAction1, @NonNull GlueIconCell bottomAction2,
      @NonNull Button bottomActionBtn, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull EditText editContent,
      @NonNull EditText editTitle, @NonNull ImageView itemPlay,
      @NonNull GlueNavigationSection panel2Section1, @NonNull GlueNavigationSection panel2Section2,
      @NonNull GlueSwitch panel2Switch, @NonNull ImageView panelCover,
      @NonNull LinearLayout panelLayout, @NonNull RelativeLayout panelVideo,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomAction1 = bottomAction1;
    this.bottomAction2 = bottomAction2;
    this.bottomActionBtn = bottomActionBtn;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.itemPlay = itemPlay;
    this.panel2Section1 = panel2Section1;
    this.panel2Section2 = panel2Section2;
    this.panel2Switch = panel2Switch;
    this.panelCover = panelCover;
    this.panelLayout = panelLayout;
    this.panelVideo = panelVideo;
    this.scrollView = scrollView;
  }

  /**
   * Returns the same view that bind received, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static PostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout resource of this binding
    View root = inflater.inflate(2131558555, parent, false);
    // The root is inflated detached and added afterwards. It is therefore already attached when
    // bind runs, and it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostEditorBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // The first null result from findChildViewById leaves this block, and the ids after it are never tried.
    // The order below therefore decides which id is reported when several are absent.
    missingId: {
      // id is written before each lookup, so it always matches the view being checked. The generic
      // result is cast to the declared type on assignment, so a view with a matching id but the
      // wrong class throws ClassCastException rather than breaking out.
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomAction1;
      GlueIconCell bottomAction1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction1 == null) {
        break missingId;
      }

      id = R.id.bottomAction2;
      GlueIconCell bottomAction2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction2 == null) {
        break missingId;
      }

      id = R.id.bottomActionBtn;
      Button bottomActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editTitle;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.itemPlay;
      ImageView itemPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemPlay == null) {
        break missingId;
      }

      id = R.id.panel2Section1;
      GlueNavigationSection panel2Section1 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Section1 == null) {
        break missingId;
      }

      id = R.id.panel2Section2;
      GlueNavigationSection panel2Section2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2Section2 == null) {
        break missingId;
      }

      id = R.id.panel2Switch;
      GlueSwitch panel2Switch = ViewBindings.findChildViewById(rootView, id);
      if (panel2Switch == null) {
        break missingId;
      }

      id = R.id.panelCover;
      ImageView panelCover = ViewBindings.findChildViewById(rootView, id);
      if (panelCover == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.panelVideo;
      RelativeLayout panelVideo = ViewBindings.findChildViewById(rootView, id);
      if (panelVideo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded. Only then is rootView cast to LinearLayout.
      return new PostEditorBinding((LinearLayout) rootView, appbar, bottomAction1, bottomAction2,
          bottomActionBtn, bottomLayout, contentLayout, editContent, editTitle, itemPlay,
          panel2Section1, panel2Section2, panel2Switch, panelCover, panelLayout, panelVideo, scrollView);
    }
    // Example: if editTitle is absent, id still holds R.id.editTitle, and getResourceName turns it
    // into a name of the form package:id/editTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding returned from bind or inflate never needs a
    // null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
