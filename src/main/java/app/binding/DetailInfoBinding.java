/*
 * Gives typed, non-null access to the twenty-three required views of a detail screen layout.
 * inflate builds the tree from one layout resource and defers to bind. bind looks up each view by
 * id in a fixed order, casts it, and then either builds the binding or throws with the name of the
 * first id not found. The fields mix platform widgets, CardView, glue library components and the
 * app's CustomLinearLayout, so the element at each id in the layout must be of the field's type or
 * a subtype. Instances hold only final references, set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.component.shape.ShapeTextView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.framework.component.CustomLinearLayout;

public final class DetailInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout when it builds the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with the same id constant as the appbar field in the other bindings of this package,
   * although this type comes from the glue package rather than glue2.
   */
  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShapeTextView panel1Action;

  @NonNull
  public final TextView panel1Address;

  @NonNull
  public final CardView panel1Card1;

  @NonNull
  public final ImageView panel1Card1Iv;

  @NonNull
  public final TextView panel1Card1Tv;

  @NonNull
  public final CardView panel1Card2;

  @NonNull
  public final ImageView panel1Card2Iv;

  @NonNull
  public final TextView panel1Card2Tv;

  @NonNull
  public final ImageView panel1Icon;

  @NonNull
  public final LinearLayout panel1Layout;

  /**
   * The same id constant is looked up in PanelScreenBinding3 and cast to LinearLayout there; here
   * it is cast to CustomLinearLayout, so each layout must use the matching type at that id.
   */
  @NonNull
  public final CustomLinearLayout panel1Layout2;

  @NonNull
  public final ImageView panel1Phone;

  /**
   * The GlueNavigationSection fields are bound like the plain views; the binding does no setup on
   * any of them.
   */
  @NonNull
  public final GlueNavigationSection panel1Section1;

  @NonNull
  public final GlueNavigationSection panel1Section2;

  @NonNull
  public final LinearLayout panel2Layout;

  @NonNull
  public final GlueNavigationSection panel2Section1;

  @NonNull
  public final LinearLayout panel3Layout;

  @NonNull
  public final GlueNavigationSection panel3Section1;

  @NonNull
  public final TextView panel3Text;

  @NonNull
  public final LinearLayout photoLayout;

  /**
   * Cast to NestedScrollView here, while PanelScreenBinding3 casts the same id constant to
   * HorizontalScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind calls this, after checking that none of the twenty-three views is null.
   */
  private DetailInfoBinding(@NonNull final LinearLayout rootView,
      @NonNull final GlueAppBar appbar, @NonNull final LinearLayout contentLayout,
      @NonNull final ShapeTextView panel1Action, @NonNull final TextView panel1Address,
      @NonNull final CardView panel1Card1, @NonNull final ImageView panel1Card1Iv,
      @NonNull final TextView panel1Card1Tv, @NonNull final CardView panel1Card2,
      @NonNull final ImageView panel1Card2Iv, @NonNull final TextView panel1Card2Tv,
      @NonNull final ImageView panel1Icon, @NonNull final LinearLayout panel1Layout,
      @NonNull final CustomLinearLayout panel1Layout2, @NonNull final ImageView panel1Phone,
      @NonNull final GlueNavigationSection panel1Section1,
      @NonNull final GlueNavigationSection panel1Section2,
      @NonNull final LinearLayout panel2Layout,
      @NonNull final GlueNavigationSection panel2Section1,
      @NonNull final LinearLayout panel3Layout,
      @NonNull final GlueNavigationSection panel3Section1, @NonNull final TextView panel3Text,
      @NonNull final LinearLayout photoLayout, @NonNull final NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.panel1Action = panel1Action;
    this.panel1Address = panel1Address;
    this.panel1Card1 = panel1Card1;
    this.panel1Card1Iv = panel1Card1Iv;
    this.panel1Card1Tv = panel1Card1Tv;
    this.panel1Card2 = panel1Card2;
    this.panel1Card2Iv = panel1Card2Iv;
    this.panel1Card2Tv = panel1Card2Tv;
    this.panel1Icon = panel1Icon;
    this.panel1Layout = panel1Layout;
    this.panel1Layout2 = panel1Layout2;
    this.panel1Phone = panel1Phone;
    this.panel1Section1 = panel1Section1;
    this.panel1Section2 = panel1Section2;
    this.panel2Layout = panel2Layout;
    this.panel2Section1 = panel2Section1;
    this.panel3Layout = panel3Layout;
    this.panel3Section1 = panel3Section1;
    this.panel3Text = panel3Text;
    this.photoLayout = photoLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static DetailInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent the root is not attached, and the caller places getRoot in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false but a possibly non-null parent gives the root layout
    // params from parent without adding it; the explicit addView below does the attaching.
    final View root = inflater.inflate(2131558592, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows attaching, a missing-view exception can occur after root is already
    // a child of parent.
    return bind(root);
  }

  @NonNull
  public static DetailInfoBinding bind(@NonNull final View rootView) {
    // Kept outside the labeled block so its value survives the break and names the failed lookup.
    int id;
    // Lookups run in order and the first null breaks to the error path. For example, if
    // panel1Card1 is found at 2131362918 but the lookup at 2131362919 returns null, id stays
    // 2131362919, later views are never searched, and that id's resource name is reported.
    missingId: {
      id = 2131361990;
      // findChildViewById searches below the root, not the root itself; a wrong view type fails
      // the cast with ClassCastException instead of reaching the null check.
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362167;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362901;
      ShapeTextView panel1Action = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Action == null) {
        break missingId;
      }

      id = 2131362906;
      TextView panel1Address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Address == null) {
        break missingId;
      }

      id = 2131362918;
      CardView panel1Card1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Card1 == null) {
        break missingId;
      }

      id = 2131362919;
      ImageView panel1Card1Iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Card1Iv == null) {
        break missingId;
      }

      id = 2131362920;
      TextView panel1Card1Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Card1Tv == null) {
        break missingId;
      }

      id = 2131362921;
      CardView panel1Card2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Card2 == null) {
        break missingId;
      }

      id = 2131362922;
      ImageView panel1Card2Iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Card2Iv == null) {
        break missingId;
      }

      id = 2131362923;
      TextView panel1Card2Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Card2Tv == null) {
        break missingId;
      }

      id = 2131362941;
      ImageView panel1Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Icon == null) {
        break missingId;
      }

      id = 2131362966;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = 2131362975;
      // Cast to the app's own layout class rather than LinearLayout, so a plain LinearLayout at
      // this id would make the cast fail.
      CustomLinearLayout panel1Layout2 = (CustomLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout2 == null) {
        break missingId;
      }

      id = 2131362994;
      ImageView panel1Phone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Phone == null) {
        break missingId;
      }

      id = 2131363001;
      GlueNavigationSection panel1Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section1 == null) {
        break missingId;
      }

      id = 2131363002;
      GlueNavigationSection panel1Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel1Section2 == null) {
        break missingId;
      }

      id = 2131363100;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = 2131363128;
      GlueNavigationSection panel2Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel2Section1 == null) {
        break missingId;
      }

      id = 2131363218;
      LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = 2131363233;
      GlueNavigationSection panel3Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section1 == null) {
        break missingId;
      }

      id = 2131363242;
      TextView panel3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Text == null) {
        break missingId;
      }

      id = 2131363443;
      LinearLayout photoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = 2131363524;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Runs only once every lookup has returned a view; the root itself is cast here, so a root
      // that is not a LinearLayout throws ClassCastException.
      return new DetailInfoBinding((LinearLayout) rootView, appbar, contentLayout, panel1Action,
          panel1Address, panel1Card1, panel1Card1Iv, panel1Card1Tv, panel1Card2, panel1Card2Iv,
          panel1Card2Tv, panel1Icon, panel1Layout, panel1Layout2, panel1Phone, panel1Section1,
          panel1Section2, panel2Layout, panel2Section1, panel3Layout, panel3Section1, panel3Text,
          photoLayout, scrollView);
    }
    // Converts the id left by the failed step into its package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported the same way, through a NullPointerException carrying that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
