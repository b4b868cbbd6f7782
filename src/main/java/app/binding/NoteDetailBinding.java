/*
 * Gives typed, final references to the 45 child views of the note_detail layout, plus its
 * RelativeLayout root. Both inflate overloads inflate R.layout.note_detail and hand the root to
 * bind. bind also works on a view inflated elsewhere. It searches the tree under the root for each
 * ID in a fixed order, from actionIcon1 to videoPlayer. It casts each view to its field's type and
 * passes all of them to the private constructor. Lookup stops at the first missing ID, and bind
 * throws a NullPointerException naming it. A successful bind therefore leaves every field set, so
 * no field needs a null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;
import com.library.player.VideoPlayer;
import com.velromex.heybang.R;

public final class NoteDetailBinding implements ViewBinding {

  /**
   * Holds the view passed to bind, cast to RelativeLayout only after all 45 children are found.
   * getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * actionIcon1 to actionIcon3, actionLayout1 to actionLayout3 and actionText1 to actionText3 are
   * numbered sets of separate IDs. Each member is looked up and null-checked alone, so a layout
   * lacking only the second of a set still fails bind.
   */
  @NonNull
  public final ImageView actionIcon1;

  @NonNull
  public final ImageView actionIcon2;

  @NonNull
  public final ImageView actionIcon3;

  @NonNull
  public final LinearLayout actionLayout1;

  @NonNull
  public final LinearLayout actionLayout2;

  @NonNull
  public final LinearLayout actionLayout3;

  /**
   * actionText has its own ID, apart from actionText1 to actionText3, and bind looks it up just
   * before them.
   */
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final TextView actionText2;

  @NonNull
  public final TextView actionText3;

  /**
   * Cast to GlueAppBar in bind; a view of another type under this ID throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout commentSheet;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView layoutTitle;

  /**
   * Declared as plain View, like maskView and shareAnchor. bind stores whatever view carries these
   * three IDs without a cast, so they are the only fields that accept any view type.
   */
  @NonNull
  public final View maskLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final GlueNavigationBar navigationBar;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final TextView recommendText;

  /**
   * Like every field, this one comes from a search of the whole tree under the root. The view can
   * sit at any depth, not only as a direct child.
   */
  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  /**
   * scrollView and shareLayout are both NestedScrollView, but they come from distinct IDs, so they
   * are two different views.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shareAnchor;

  @NonNull
  public final LinearLayout shareBackdrop;

  @NonNull
  public final TextView shareContent;

  @NonNull
  public final ImageView shareHead;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final NestedScrollView shareLayout;

  /**
   * shareLayout2 is a RelativeLayout, not a NestedScrollView like shareLayout, so the shared
   * prefix does not mean a shared type.
   */
  @NonNull
  public final RelativeLayout shareLayout2;

  @NonNull
  public final TextView shareName;

  @NonNull
  public final ImageView sharePicture;

  @NonNull
  public final ImageView shareQrcode;

  @NonNull
  public final FrameLayout shareView;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stateText2;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Cast to VideoPlayer in bind and checked last, so it is reported missing only when all 44
   * earlier IDs were found.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Takes the root first, then the children in bind's lookup order, and stores each one unchanged.
   * Many neighbouring parameters share a type, such as the ImageViews and TextViews. Swapping two
   * of them in a call would still compile and would quietly bind the wrong views, so argument
   * order must match this list.
   */
  private NoteDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionIcon1,
      @NonNull ImageView actionIcon2, @NonNull ImageView actionIcon3,
      @NonNull LinearLayout actionLayout1, @NonNull LinearLayout actionLayout2,
      @NonNull LinearLayout actionLayout3, @NonNull TextView actionText,
      @NonNull TextView actionText1, @NonNull TextView actionText2, @NonNull TextView actionText3,
      @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout commentSheet,
      @NonNull FrameLayout contentLayout, @NonNull Button followBtn,
      @NonNull LinearLayout inputLayout, @NonNull TextView layoutTitle, @NonNull View maskLayout,
      @NonNull View maskView, @NonNull GlueNavigationBar navigationBar,
      @NonNull TextView noteContent, @NonNull RelativeLayout panelLayout,
      @NonNull TextView recommendText, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull View shareAnchor, @NonNull LinearLayout shareBackdrop,
      @NonNull TextView shareContent, @NonNull ImageView shareHead, @NonNull ImageView shareIcon,
      @NonNull NestedScrollView shareLayout, @NonNull RelativeLayout shareLayout2,
      @NonNull TextView shareName, @NonNull ImageView sharePicture, @NonNull ImageView shareQrcode,
      @NonNull FrameLayout shareView, @NonNull ImageView stateIcon,
      @NonNull RelativeLayout stateLayout, @NonNull TextView stateText,
      @NonNull TextView stateText2, @NonNull ImageView userHead, @NonNull TextView userName,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.actionIcon1 = actionIcon1;
    this.actionIcon2 = actionIcon2;
    this.actionIcon3 = actionIcon3;
    this.actionLayout1 = actionLayout1;
    this.actionLayout2 = actionLayout2;
    this.actionLayout3 = actionLayout3;
    this.actionText = actionText;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.actionText3 = actionText3;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.commentLayout = commentLayout;
    this.commentSheet = commentSheet;
    this.contentLayout = contentLayout;
    this.followBtn = followBtn;
    this.inputLayout = inputLayout;
    this.layoutTitle = layoutTitle;
    this.maskLayout = maskLayout;
    this.maskView = maskView;
    this.navigationBar = navigationBar;
    this.noteContent = noteContent;
    this.panelLayout = panelLayout;
    this.recommendText = recommendText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.shareAnchor = shareAnchor;
    this.shareBackdrop = shareBackdrop;
    this.shareContent = shareContent;
    this.shareHead = shareHead;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.shareLayout2 = shareLayout2;
    this.shareName = shareName;
    this.sharePicture = sharePicture;
    this.shareQrcode = shareQrcode;
    this.shareView = shareView;
    this.stateIcon = stateIcon;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.stateText2 = stateText2;
    this.userHead = userHead;
    this.userName = userName;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build the root's layout params. Attachment is
    // always false here and done below, because inflating with attach set to true returns the
    // parent, not the root bind needs.
    View root = inflater.inflate(R.layout.note_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException, so
      // callers passing true must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes its ID into id before searching. A break therefore leaves id on the first
    // missing view, and the code after the block reports it. For example, if actionIcon1 and
    // actionIcon2 exist but actionIcon3 does not, the message names actionIcon3, and none of the
    // other 42 IDs are searched. findChildViewById does not match the root view itself.
    missingId: {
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

      id = R.id.actionIcon3;
      ImageView actionIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon3 == null) {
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

      id = R.id.actionLayout3;
      LinearLayout actionLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout3 == null) {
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

      id = R.id.actionText3;
      TextView actionText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText3 == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentSheet;
      LinearLayout commentSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentSheet == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.followBtn;
      Button followBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      TextView layoutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      // No cast here, so this check can fail only because the view is absent, never because of its
      // type. The same holds for maskView and shareAnchor.
      View maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.noteContent;
      TextView noteContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      RelativeLayout panelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.recommendText;
      TextView recommendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast runs before the null check, which is fine because casting null succeeds. A
      // non-null view of another class throws ClassCastException here.
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // shareAnchor is looked up between scrollView and shareBackdrop in the fixed order, so it is
      // reported missing only if every earlier ID was found.
      id = R.id.shareAnchor;
      View shareAnchor = ViewBindings.findChildViewById(rootView, id);
      if (shareAnchor == null) {
        break missingId;
      }

      id = R.id.shareBackdrop;
      LinearLayout shareBackdrop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareBackdrop == null) {
        break missingId;
      }

      id = R.id.shareContent;
      TextView shareContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.shareHead;
      ImageView shareHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareHead == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      NestedScrollView shareLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout2;
      RelativeLayout shareLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout2 == null) {
        break missingId;
      }

      id = R.id.shareName;
      TextView shareName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      id = R.id.sharePicture;
      ImageView sharePicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sharePicture == null) {
        break missingId;
      }

      id = R.id.shareQrcode;
      ImageView shareQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareQrcode == null) {
        break missingId;
      }

      id = R.id.shareView;
      FrameLayout shareView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      RelativeLayout stateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.stateText2;
      TextView stateText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText2 == null) {
        break missingId;
      }

      id = R.id.userHead;
      ImageView userHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // Last of the 45 lookups; passing this check means every ID was found with the expected
      // type.
      VideoPlayer videoPlayer = (VideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when no break occurred. The root cast here throws ClassCastException if the
      // view given to bind is not a RelativeLayout, even though all children were found.
      return new NoteDetailBinding((RelativeLayout) rootView, actionIcon1, actionIcon2, actionIcon3,
          actionLayout1, actionLayout2, actionLayout3, actionText, actionText1, actionText2,
          actionText3, appbar, bottomLayout, commentLayout, commentSheet, contentLayout, followBtn,
          inputLayout, layoutTitle, maskLayout, maskView, navigationBar, noteContent, panelLayout,
          recommendText, recyclerView, refreshLayout, scrollView, shareAnchor, shareBackdrop,
          shareContent, shareHead, shareIcon, shareLayout, shareLayout2, shareName, sharePicture,
          shareQrcode, shareView, stateIcon, stateLayout, stateText, stateText2, userHead, userName,
          videoPlayer);
    }
    // Turns the ID left in id into its package-qualified resource name, so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
