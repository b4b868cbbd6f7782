/*
 * Binds a recommendation page whose root is a FrameLayout, exposing ten child views: two refresh
 * layouts, two recycler views, a nested scroll view, the recommend and doings sections, and a
 * state area with its text. The inflate overloads create the tree and call bind. bind checks every
 * child in a fixed order and builds the binding only when all ten exist, so callers can use every
 * public field without null checks. A missing child ends in a NullPointerException naming that
 * child's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;

public final class RecommendPageBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the bound view to that type; getRoot returns this
   * reference.
   */
  private final FrameLayout rootView;

  public final LinearLayout doingsLayout;

  public final RelativeLayout recommendLayout;

  public final TextView recommendText;

  /**
   * recyclerView and recyclerView2 are separate views found under distinct ids, as are
   * refreshLayout and refreshLayout2.
   */
  public final GlueRecyclerView recyclerView;

  public final GlueRecyclerView recyclerView2;

  public final GlueRefreshLayout refreshLayout;

  public final GlueRefreshLayout refreshLayout2;

  public final NestedScrollView scrollView;

  public final LinearLayout stateLayout;

  public final TextView stateText;

  private RecommendPageBinding(FrameLayout rootView, LinearLayout doingsLayout,
      RelativeLayout recommendLayout, TextView recommendText,
      GlueRecyclerView recyclerView, GlueRecyclerView recyclerView2,
      GlueRefreshLayout refreshLayout, GlueRefreshLayout refreshLayout2,
      NestedScrollView scrollView, LinearLayout stateLayout,
      TextView stateText) {
    this.rootView = rootView;
    this.doingsLayout = doingsLayout;
    this.recommendLayout = recommendLayout;
    this.recommendText = recommendText;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.refreshLayout2 = refreshLayout2;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecommendPageBinding bind(View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step overwrites id before its lookup, so a break always leaves the id of the failed
    // view; reaching the return means all ten were found.
    missingId: {
      id = R.id.doingsLayout;
      LinearLayout doingsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (doingsLayout == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      RelativeLayout recommendLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommendText;
      TextView recommendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      // Each lookup casts the found view to the field's type, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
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

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout2;
      GlueRefreshLayout refreshLayout2 = (GlueRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      LinearLayout stateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      return new RecommendPageBinding((FrameLayout) rootView, doingsLayout, recommendLayout,
          recommendText, recyclerView, recyclerView2, refreshLayout, refreshLayout2, scrollView,
          stateLayout, stateText);
    }
    // Turns the numeric id into its resource name for the message. For example, if only scrollView
    // is absent, the first seven lookups succeed, the eighth breaks, and the message names
    // scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecommendPageBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static RecommendPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is left to the next step.
    View root = inflater.inflate(2131558711, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
