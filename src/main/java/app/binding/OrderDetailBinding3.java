/*
 * Turns the order_detail_3 layout into typed references. The inflate methods build the view tree,
 * bind finds 70 child views by resource ID, and the private constructor stores them in public
 * final fields next to the LinearLayout root. Every lookup must succeed before a binding object
 * exists, so a caller never gets a partly filled binding. Instead, the first missing ID ends bind
 * with a NullPointerException that names it. Callers use an inflate overload to create new views,
 * or bind when the tree already exists, and then read the fields directly.
 */
package app.binding;

import com.velromex.heybang.R;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.component.section.GlueNavigationSection;
import com.library.glue.component.text.GluePaddingTextView;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue2.scaffold.navigationbar.GlueNavigationBar;

/** Binding class for layout: order_detail_3.xml */
public final class OrderDetailBinding3 implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot. bind casts
   * the passed view to LinearLayout before storing it here, so a layout whose root is another
   * class fails with ClassCastException, and only after all 70 lookups have passed.
   */
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup that bind has
   * already checked for null. After construction none of the 70 view fields is null, and each
   * stays fixed to the same view for the life of this object.
   */
  public final Button actionBtn1;

  public final Button actionBtn2;

  public final Button actionBtn3;

  public final TextView actionText;

  public final GlueAppBar appbar;

  public final RelativeLayout bottomLayout;

  public final GlueNavigationBar navigationBar;

  public final TextView orderStatus;

  public final LinearLayout panel1Layout;

  public final TextView panel1Title;

  public final LinearLayout panel1Wares;

  /**
   * Stored with the library's padded text view type, which bind casts to. A plain TextView under
   * this ID in the layout would therefore fail with ClassCastException rather than bind.
   */
  public final GluePaddingTextView panel2Address;

  public final ImageView panel2Arrow;

  public final TextView panel2Detail;

  public final ImageView panel2Icon;

  public final ImageView panel2Icon2;

  public final LinearLayout panel2Layout;

  public final LinearLayout panel2Layout2;

  public final TextView panel2Liaison;

  /**
   * Typed as plain View, so bind stores whatever view carries this ID without a cast. The same
   * holds for panel3Occupy, panel3Occupy1 and panel3Occupy2, so changing these views' classes in
   * the layout never breaks their lookups.
   */
  public final View panel2Route;

  public final GluePaddingTextView panel2Status;

  public final GluePaddingTextView panel2Time;

  public final LinearLayout panel3Action;

  public final ImageView panel3ActionIv;

  public final ImageView panel3ActionIv2;

  public final Button panel3Btn;

  public final ImageView panel3Head;

  public final LinearLayout panel3Layout;

  public final LinearLayout panel3Layout2;

  public final LinearLayout panel3Layout3;

  public final TextView panel3Name;

  public final View panel3Occupy;

  public final View panel3Occupy1;

  public final View panel3Occupy2;

  public final GlueNavigationSection panel3Section1;

  /**
   * Its ID differs from panel3Section1 only by its suffix, but it is a separate lookup and a
   * separate field. Both IDs must exist in the layout for bind to succeed.
   */
  public final GlueNavigationSection panel3Section1A;

  public final GlueNavigationSection panel3Section2;

  public final GlueNavigationSection panel3Section3;

  public final TextView panel3Sum;

  public final TextView panel3Type;

  /**
   * The only container bound as a FrameLayout. The field type and the cast in bind must change
   * together if the layout's class for this ID changes.
   */
  public final FrameLayout panel4Layout;

  public final LinearLayout panel4Layout1;

  public final LinearLayout panel4Layout2;

  public final LinearLayout panel5Action;

  public final ImageView panel5ActionIv;

  public final TextView panel5ActionText;

  public final TextView panel5ActionText2;

  public final LinearLayout panel5Layout;

  public final LinearLayout panel5Layout2;

  public final RelativeLayout panel5Layout3;

  public final GlueNavigationSection panel5Section1;

  public final GlueNavigationSection panel5Section2;

  public final GlueNavigationSection panel5Section3;

  public final GlueNavigationSection panel5Section4;

  public final GlueNavigationSection panel5Section5;

  public final GlueNavigationSection panel5Section6;

  public final GlueNavigationSection panel5Section7;

  public final LinearLayout panel6Action1;

  public final LinearLayout panel6Action2;

  public final LinearLayout panel6Layout;

  public final GlueNavigationSection panel6Section1;

  public final GlueNavigationSection panel6Section2;

  public final GlueNavigationSection panel6Section3;

  public final GlueNavigationSection panel6Section4;

  /**
   * Looked up like any other child. As with every field, bind checks only that the ID exists
   * beneath the root with the declared class, not where it sits among the other views.
   */
  public final RelativeLayout panelLayout;

  public final LinearLayout recommendLayout;

  public final TextView recommendText;

  /**
   * recyclerView, recyclerView2 and refreshLayout2 are bound under distinct IDs and looked up
   * independently. Removing any one of those IDs makes bind fail even if the others are present.
   */
  public final GlueRecyclerView recyclerView;

  public final GlueRecyclerView recyclerView2;

  public final GlueRefreshLayout refreshLayout2;

  private OrderDetailBinding3(@NonNull LinearLayout rootView, @NonNull Button actionBtn1,
      @NonNull Button actionBtn2, @NonNull Button actionBtn3, @NonNull TextView actionText,
      @NonNull GlueAppBar appbar, @NonNull RelativeLayout bottomLayout,
      @NonNull GlueNavigationBar navigationBar, @NonNull TextView orderStatus,
      @NonNull LinearLayout panel1Layout, @NonNull TextView panel1Title,
      @NonNull LinearLayout panel1Wares, @NonNull GluePaddingTextView panel2Address,
      @NonNull ImageView panel2Arrow, @NonNull TextView panel2Detail, @NonNull ImageView panel2Icon,
      @NonNull ImageView panel2Icon2, @NonNull LinearLayout panel2Layout,
      @NonNull LinearLayout panel2Layout2, @NonNull TextView panel2Liaison,
      @NonNull View panel2Route, @NonNull GluePaddingTextView panel2Status,
      @NonNull GluePaddingTextView panel2Time, @NonNull LinearLayout panel3Action,
      @NonNull ImageView panel3ActionIv, @NonNull ImageView panel3ActionIv2,
      @NonNull Button panel3Btn, @NonNull ImageView panel3Head, @NonNull LinearLayout panel3Layout,
      @NonNull LinearLayout panel3Layout2, @NonNull LinearLayout panel3Layout3,
      @NonNull TextView panel3Name, @NonNull View panel3Occupy, @NonNull View panel3Occupy1,
      @NonNull View panel3Occupy2, @NonNull GlueNavigationSection panel3Section1,
      @NonNull GlueNavigationSection panel3Section1A, @NonNull GlueNavigationSection panel3Section2,
      @NonNull GlueNavigationSection panel3Section3, @NonNull TextView panel3Sum,
      @NonNull TextView panel3Type, @NonNull FrameLayout panel4Layout,
      @NonNull LinearLayout panel4Layout1, @NonNull LinearLayout panel4Layout2,
      @NonNull LinearLayout panel5Action, @NonNull ImageView panel5ActionIv,
      @NonNull TextView panel5ActionText, @NonNull TextView panel5ActionText2,
      @NonNull LinearLayout panel5Layout, @NonNull LinearLayout panel5Layout2,
      @NonNull RelativeLayout panel5Layout3, @NonNull GlueNavigationSection panel5Section1,
      @NonNull GlueNavigationSection panel5Section2, @NonNull GlueNavigationSection panel5Section3,
      @NonNull GlueNavigationSection panel5Section4, @NonNull GlueNavigationSection panel5Section5,
      @NonNull GlueNavigationSection panel5Section6, @NonNull GlueNavigationSection panel5Section7,
      @NonNull LinearLayout panel6Action1, @NonNull LinearLayout panel6Action2,
      @NonNull LinearLayout panel6Layout, @NonNull GlueNavigationSection panel6Section1,
      @NonNull GlueNavigationSection panel6Section2, @NonNull GlueNavigationSection panel6Section3,
      @NonNull GlueNavigationSection panel6Section4, @NonNull RelativeLayout panelLayout,
      @NonNull LinearLayout recommendLayout, @NonNull TextView recommendText,
      @NonNull GlueRecyclerView recyclerView, @NonNull GlueRecyclerView recyclerView2,
      @NonNull GlueRefreshLayout refreshLayout2) {
    // Stores each reference as given; nothing here copies or inspects views. The fields therefore
    // point at the live views in the inflated tree, and changes made through them act on those
    // views directly.
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
    this.actionText = actionText;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.navigationBar = navigationBar;
    this.orderStatus = orderStatus;
    this.panel1Layout = panel1Layout;
    this.panel1Title = panel1Title;
    this.panel1Wares = panel1Wares;
    this.panel2Address = panel2Address;
    this.panel2Arrow = panel2Arrow;
    this.panel2Detail = panel2Detail;
    this.panel2Icon = panel2Icon;
    this.panel2Icon2 = panel2Icon2;
    this.panel2Layout = panel2Layout;
    this.panel2Layout2 = panel2Layout2;
    this.panel2Liaison = panel2Liaison;
    this.panel2Route = panel2Route;
    this.panel2Status = panel2Status;
    this.panel2Time = panel2Time;
    this.panel3Action = panel3Action;
    this.panel3ActionIv = panel3ActionIv;
    this.panel3ActionIv2 = panel3ActionIv2;
    this.panel3Btn = panel3Btn;
    this.panel3Head = panel3Head;
    this.panel3Layout = panel3Layout;
    this.panel3Layout2 = panel3Layout2;
    this.panel3Layout3 = panel3Layout3;
    this.panel3Name = panel3Name;
    this.panel3Occupy = panel3Occupy;
    this.panel3Occupy1 = panel3Occupy1;
    this.panel3Occupy2 = panel3Occupy2;
    this.panel3Section1 = panel3Section1;
    this.panel3Section1A = panel3Section1A;
    this.panel3Section2 = panel3Section2;
    this.panel3Section3 = panel3Section3;
    this.panel3Sum = panel3Sum;
    this.panel3Type = panel3Type;
    this.panel4Layout = panel4Layout;
    this.panel4Layout1 = panel4Layout1;
    this.panel4Layout2 = panel4Layout2;
    this.panel5Action = panel5Action;
    this.panel5ActionIv = panel5ActionIv;
    this.panel5ActionText = panel5ActionText;
    this.panel5ActionText2 = panel5ActionText2;
    this.panel5Layout = panel5Layout;
    this.panel5Layout2 = panel5Layout2;
    this.panel5Layout3 = panel5Layout3;
    this.panel5Section1 = panel5Section1;
    this.panel5Section2 = panel5Section2;
    this.panel5Section3 = panel5Section3;
    this.panel5Section4 = panel5Section4;
    this.panel5Section5 = panel5Section5;
    this.panel5Section6 = panel5Section6;
    this.panel5Section7 = panel5Section7;
    this.panel6Action1 = panel6Action1;
    this.panel6Action2 = panel6Action2;
    this.panel6Layout = panel6Layout;
    this.panel6Section1 = panel6Section1;
    this.panel6Section2 = panel6Section2;
    this.panel6Section3 = panel6Section3;
    this.panel6Section4 = panel6Section4;
    this.panelLayout = panelLayout;
    this.recommendLayout = recommendLayout;
    this.recommendText = recommendText;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout2 = refreshLayout2;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root with its concrete LinearLayout
   * type. Callers can use LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent the
   * inflater builds no parent layout parameters, so the root's parent-dependent layout attributes
   * take effect only once the caller adds it to a container with suitable parameters.
   */
  @NonNull
  public static OrderDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. A null parent is allowed only
   * when attachToParent is false, because with true the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static OrderDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The inflater then returns the
    // layout's own root, which bind needs, instead of the parent it would return when attaching
    // itself. Passing parent still lets it create layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.order_detail_3, parent, false);
    // Attaching happens by hand after inflation so the returned value stays the layout root. With
    // a parent and true, the root is appended as the last child of parent and keeps the layout
    // parameters made for that parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required ID is missing, the root has already been added
    // to parent by the time bind throws, so the parent keeps a child that has no binding.
    return bind(root);
  }

  /**
   * Looks up each required child view by ID in declaration order and builds the binding only if
   * all 70 are found; use it when the tree was inflated elsewhere. The passed view must be the
   * layout's LinearLayout root, since the lookups search beneath it and the final step casts it.
   * For example, if panel2Arrow is absent, the lookups from actionBtn1 through panel2Address
   * succeed and the panel2Arrow check breaks out. The exception then names panel2Arrow, and no
   * later ID is checked.
   */
  @NonNull
  public static OrderDetailBinding3 bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labelled block so that
    // after a break it still holds the ID that failed, which the error path turns into a resource
    // name.
    int id;
    // A labelled block used as a forward jump. Each failed check breaks out to the error path
    // below, while success leaves the block only through the return at its end. Code after the
    // block therefore runs only when a view is missing.
    missingId: {
      id = R.id.actionBtn1;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the ID. The cast comes before the null check, so a found view of an
      // unexpected class throws ClassCastException here and never reaches the missing-ID message.
      Button actionBtn1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      Button actionBtn2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.actionBtn3;
      Button actionBtn3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionBtn3 == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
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

      id = R.id.navigationBar;
      GlueNavigationBar navigationBar = (GlueNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.panel1Layout;
      LinearLayout panel1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Layout == null) {
        break missingId;
      }

      id = R.id.panel1Title;
      TextView panel1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel1Title == null) {
        break missingId;
      }

      id = R.id.panel1Wares;
      LinearLayout panel1Wares = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel1Wares == null) {
        break missingId;
      }

      id = R.id.panel2Address;
      GluePaddingTextView panel2Address = (GluePaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Address == null) {
        break missingId;
      }

      id = R.id.panel2Arrow;
      ImageView panel2Arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Arrow == null) {
        break missingId;
      }

      id = R.id.panel2Detail;
      TextView panel2Detail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Detail == null) {
        break missingId;
      }

      id = R.id.panel2Icon;
      ImageView panel2Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon == null) {
        break missingId;
      }

      id = R.id.panel2Icon2;
      ImageView panel2Icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Icon2 == null) {
        break missingId;
      }

      id = R.id.panel2Layout;
      LinearLayout panel2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout == null) {
        break missingId;
      }

      id = R.id.panel2Layout2;
      LinearLayout panel2Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel2Layout2 == null) {
        break missingId;
      }

      id = R.id.panel2Liaison;
      TextView panel2Liaison = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Liaison == null) {
        break missingId;
      }

      id = R.id.panel2Route;
      // No cast here, because the field type is View and any view class under this ID is accepted.
      // Only a missing ID makes this step fail.
      View panel2Route = ViewBindings.findChildViewById(rootView, id);
      if (panel2Route == null) {
        break missingId;
      }

      id = R.id.panel2Status;
      GluePaddingTextView panel2Status = (GluePaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Status == null) {
        break missingId;
      }

      id = R.id.panel2Time;
      GluePaddingTextView panel2Time = (GluePaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (panel2Time == null) {
        break missingId;
      }

      id = R.id.panel3Action;
      LinearLayout panel3Action = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Action == null) {
        break missingId;
      }

      id = R.id.panel3ActionIv;
      ImageView panel3ActionIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel3ActionIv == null) {
        break missingId;
      }

      id = R.id.panel3ActionIv2;
      ImageView panel3ActionIv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel3ActionIv2 == null) {
        break missingId;
      }

      id = R.id.panel3Btn;
      Button panel3Btn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (panel3Btn == null) {
        break missingId;
      }

      id = R.id.panel3Head;
      ImageView panel3Head = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Head == null) {
        break missingId;
      }

      id = R.id.panel3Layout;
      LinearLayout panel3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout == null) {
        break missingId;
      }

      id = R.id.panel3Layout2;
      LinearLayout panel3Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout2 == null) {
        break missingId;
      }

      id = R.id.panel3Layout3;
      LinearLayout panel3Layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel3Layout3 == null) {
        break missingId;
      }

      id = R.id.panel3Name;
      TextView panel3Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Name == null) {
        break missingId;
      }

      id = R.id.panel3Occupy;
      View panel3Occupy = ViewBindings.findChildViewById(rootView, id);
      if (panel3Occupy == null) {
        break missingId;
      }

      id = R.id.panel3Occupy1;
      View panel3Occupy1 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Occupy1 == null) {
        break missingId;
      }

      id = R.id.panel3Occupy2;
      View panel3Occupy2 = ViewBindings.findChildViewById(rootView, id);
      if (panel3Occupy2 == null) {
        break missingId;
      }

      // The section lookups from here on all cast to the library's section view type. Each section
      // ID is checked on its own, so the layout must keep every one of them for bind to succeed.
      id = R.id.panel3Section1;
      GlueNavigationSection panel3Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section1 == null) {
        break missingId;
      }

      id = R.id.panel3Section1A;
      GlueNavigationSection panel3Section1A = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section1A == null) {
        break missingId;
      }

      id = R.id.panel3Section2;
      GlueNavigationSection panel3Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section2 == null) {
        break missingId;
      }

      id = R.id.panel3Section3;
      GlueNavigationSection panel3Section3 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel3Section3 == null) {
        break missingId;
      }

      id = R.id.panel3Sum;
      TextView panel3Sum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Sum == null) {
        break missingId;
      }

      id = R.id.panel3Type;
      TextView panel3Type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel3Type == null) {
        break missingId;
      }

      // This container must be a FrameLayout, unlike the other panel containers, which are cast to
      // LinearLayout or RelativeLayout. A different class under this ID ends bind with
      // ClassCastException.
      id = R.id.panel4Layout;
      FrameLayout panel4Layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout == null) {
        break missingId;
      }

      id = R.id.panel4Layout1;
      LinearLayout panel4Layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout1 == null) {
        break missingId;
      }

      id = R.id.panel4Layout2;
      LinearLayout panel4Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel4Layout2 == null) {
        break missingId;
      }

      id = R.id.panel5Action;
      LinearLayout panel5Action = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel5Action == null) {
        break missingId;
      }

      id = R.id.panel5ActionIv;
      ImageView panel5ActionIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (panel5ActionIv == null) {
        break missingId;
      }

      id = R.id.panel5ActionText;
      TextView panel5ActionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel5ActionText == null) {
        break missingId;
      }

      id = R.id.panel5ActionText2;
      TextView panel5ActionText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panel5ActionText2 == null) {
        break missingId;
      }

      id = R.id.panel5Layout;
      LinearLayout panel5Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel5Layout == null) {
        break missingId;
      }

      id = R.id.panel5Layout2;
      LinearLayout panel5Layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel5Layout2 == null) {
        break missingId;
      }

      id = R.id.panel5Layout3;
      RelativeLayout panel5Layout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel5Layout3 == null) {
        break missingId;
      }

      id = R.id.panel5Section1;
      GlueNavigationSection panel5Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel5Section1 == null) {
        break missingId;
      }

      id = R.id.panel5Section2;
      GlueNavigationSection panel5Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel5Section2 == null) {
        break missingId;
      }

      id = R.id.panel5Section3;
      GlueNavigationSection panel5Section3 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel5Section3 == null) {
        break missingId;
      }

      id = R.id.panel5Section4;
      GlueNavigationSection panel5Section4 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel5Section4 == null) {
        break missingId;
      }

      id = R.id.panel5Section5;
      GlueNavigationSection panel5Section5 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel5Section5 == null) {
        break missingId;
      }

      id = R.id.panel5Section6;
      GlueNavigationSection panel5Section6 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel5Section6 == null) {
        break missingId;
      }

      id = R.id.panel5Section7;
      GlueNavigationSection panel5Section7 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel5Section7 == null) {
        break missingId;
      }

      id = R.id.panel6Action1;
      LinearLayout panel6Action1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel6Action1 == null) {
        break missingId;
      }

      id = R.id.panel6Action2;
      LinearLayout panel6Action2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel6Action2 == null) {
        break missingId;
      }

      id = R.id.panel6Layout;
      LinearLayout panel6Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel6Layout == null) {
        break missingId;
      }

      id = R.id.panel6Section1;
      GlueNavigationSection panel6Section1 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel6Section1 == null) {
        break missingId;
      }

      id = R.id.panel6Section2;
      GlueNavigationSection panel6Section2 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel6Section2 == null) {
        break missingId;
      }

      id = R.id.panel6Section3;
      GlueNavigationSection panel6Section3 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel6Section3 == null) {
        break missingId;
      }

      id = R.id.panel6Section4;
      GlueNavigationSection panel6Section4 = (GlueNavigationSection) ViewBindings.findChildViewById(rootView, id);
      if (panel6Section4 == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      RelativeLayout panelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      LinearLayout recommendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommendText;
      TextView recommendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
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

      // The last lookup. Getting past this check means all 70 IDs were found and cast, and the
      // block ends with the return below.
      id = R.id.refreshLayout2;
      GlueRefreshLayout refreshLayout2 = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after every child lookup has passed. The argument
      // order must match the constructor's parameter order exactly, because many parameters share
      // a type and a swapped pair would compile but bind the wrong view.
      return new OrderDetailBinding3((LinearLayout) rootView, actionBtn1, actionBtn2, actionBtn3,
          actionText, appbar, bottomLayout, navigationBar, orderStatus, panel1Layout, panel1Title,
          panel1Wares, panel2Address, panel2Arrow, panel2Detail, panel2Icon, panel2Icon2,
          panel2Layout, panel2Layout2, panel2Liaison, panel2Route, panel2Status, panel2Time,
          panel3Action, panel3ActionIv, panel3ActionIv2, panel3Btn, panel3Head, panel3Layout,
          panel3Layout2, panel3Layout3, panel3Name, panel3Occupy, panel3Occupy1, panel3Occupy2,
          panel3Section1, panel3Section1A, panel3Section2, panel3Section3, panel3Sum, panel3Type,
          panel4Layout, panel4Layout1, panel4Layout2, panel5Action, panel5ActionIv,
          panel5ActionText, panel5ActionText2, panel5Layout, panel5Layout2, panel5Layout3,
          panel5Section1, panel5Section2, panel5Section3, panel5Section4, panel5Section5,
          panel5Section6, panel5Section7, panel6Action1, panel6Action2, panel6Layout, panel6Section1,
          panel6Section2, panel6Section3, panel6Section4, panelLayout, recommendLayout,
          recommendText, recyclerView, recyclerView2, refreshLayout2);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName turns that
    // number into its full resource name in package:type/entry form for the message. It can itself
    // throw Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, and no partial
    // binding is created or returned. Callers that catch only inflation or cast errors will not
    // catch a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
