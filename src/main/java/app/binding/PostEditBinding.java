/*
 * Binds a layout whose root is a LinearLayout to typed references for twenty-two views inside it.
 * Among them are text views, edit fields, a button, icon cells, navigation sections, a switch, two
 * recycler views and scroll containers. Either inflate overload builds the tree from a layout
 * resource and hands it to bind, and bind may also be called on a tree inflated elsewhere. bind
 * resolves every id in the order written, and the private constructor runs only when all
 * twenty-two views exist, so a returned binding never holds a null field. A missing view makes
 * bind throw NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.library.glue.component.cell.GlueIconCell;
import com.library.glue.component.changer.GlueSwitch;
import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class PostEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionImg;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView addTopic;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final TextView atSeller;

  /**
   * bottomAction1 and bottomAction2 share a type but come from separate ids, so each refers to its
   * own view.
   */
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

  /**
   * editContent and editTitle are both EditText; the constructor takes them in that order, so
   * swapping the arguments would still compile but bind each field to the other view.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final GlueNavigationSection panel2Section1;

  @NonNull
  public final GlueNavigationSection panel2Section2;

  @NonNull
  public final GlueSwitch panel2Switch;

  @NonNull
  public final LinearLayout panelLayout;

  /**
   * recyclerView and recyclerView2 are looked up under distinct ids and are separate
   * GlueRecyclerView instances.
   */
  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRecyclerView recyclerView2;

  /**
   * scrollLayout is a HorizontalScrollView, while scrollView is a vertically scrolling
   * NestedScrollView, despite their similar names.
   */
  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomLinearLayout topicLayout;

  /**
   * Private, so bind is the only source of instances; this long parameter list must match the
   * order of the arguments passed in bind, since several neighbouring parameters share a type.
   */
  private PostEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionImg,
      @NonNull LinearLayout actionLayout, @NonNull TextView addTopic,
      @NonNull GlueAppBar appbar, @NonNull TextView atSeller,
      @NonNull GlueIconCell bottomAction1, @NonNull GlueIconCell bottomAction2,
      @NonNull Button bottomActionBtn, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout contentLayout, @NonNull EditText editContent,
      @NonNull EditText editTitle, @NonNull FrameLayout itemLayout,
      @NonNull GlueNavigationSection panel2Section1,
      @NonNull GlueNavigationSection panel2Section2, @NonNull GlueSwitch panel2Switch,
      @NonNull LinearLayout panelLayout, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRecyclerView recyclerView2, @NonNull HorizontalScrollView scrollLayout,
      @NonNull NestedScrollView scrollView, @NonNull CustomLinearLayout topicLayout) {
    this.rootView = rootView;
    this.actionImg = actionImg;
    this.actionLayout = actionLayout;
    this.addTopic = addTopic;
    this.appbar = appbar;
    this.atSeller = atSeller;
    this.bottomAction1 = bottomAction1;
    this.bottomAction2 = bottomAction2;
    this.bottomActionBtn = bottomActionBtn;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.itemLayout = itemLayout;
    this.panel2Section1 = panel2Section1;
    this.panel2Section2 = panel2Section2;
    this.panel2Switch = panel2Switch;
    this.panelLayout = panelLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.scrollLayout = scrollLayout;
    this.scrollView = scrollView;
    this.topicLayout = topicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment, so the returned root has
   * no parent until the caller adds it somewhere.
   */
  @NonNull
  public static PostEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer literal is the layout resource id; the inflater never attaches here, and the
    // flag decides on the next lines whether the root is added to parent.
    View root = inflater.inflate(2131558553, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after any existing children of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostEditBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call, and leaves
    // id set to the resource id that was not found.
    missingId: {
      id = R.id.actionImg;
      // findChildViewById searches the root's descendants for the id; a match of the wrong class
      // throws ClassCastException at the cast rather than being reported as missing.
      ImageView actionImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionImg == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.addTopic;
      TextView addTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTopic == null) {
        break missingId;
      }

      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.atSeller;
      TextView atSeller = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atSeller == null) {
        break missingId;
      }

      id = R.id.bottomAction1;
      GlueIconCell bottomAction1 = (GlueIconCell) ViewBindings.findChildViewById(rootView, id);
      if (bottomAction1 == null) {
        break missingId;
      }

      id = R.id.bottomAction2;
      GlueIconCell bottomAction2 = (GlueIconCell) ViewBindings.findChildViewById(rootView, id);
      if (bottomAction2 == null) {
        break missingId;
      }

      id = R.id.bottomActionBtn;
      Button bottomActionBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.editTitle;
      EditText editTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      FrameLayout itemLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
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

      // Example: if only panel2Switch is missing, the fifteen lookups before it succeed, id
      // becomes R.id.panel2Switch, and the six lookups after it never run.
      id = R.id.panel2Switch;
      GlueSwitch panel2Switch = (GlueSwitch) ViewBindings.findChildViewById(rootView, id);
      if (panel2Switch == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      LinearLayout panelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      GlueRecyclerView recyclerView2 = (GlueRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      HorizontalScrollView scrollLayout = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topicLayout;
      CustomLinearLayout topicLayout = (CustomLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      // The root is cast only now, after all twenty-two children were found, so a root of another
      // class fails here with ClassCastException.
      return new PostEditBinding((LinearLayout) rootView, actionImg, actionLayout, addTopic, appbar,
          atSeller, bottomAction1, bottomAction2, bottomActionBtn, bottomLayout, contentLayout,
          editContent, editTitle, itemLayout, panel2Section1, panel2Section2, panel2Switch,
          panelLayout, recyclerView, recyclerView2, scrollLayout, scrollView, topicLayout);
    }
    // Reached only through a break; getResourceName turns the stored id into its full
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
