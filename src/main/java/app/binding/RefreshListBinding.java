/*
 * Binds ten required children of a LinearLayout root that combines a search bar, a refresh layout
 * wrapping a recycler view, a panel with a title and two action texts, and a state area with an
 * icon and text. Inflate creates the tree and bind resolves every child in a fixed order, building
 * the binding only if none is missing. Unlike most of the other binding classes here, this layout
 * has no app bar; its custom views come from the glue component and scaffold packages.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.library.glue.scaffold.searchbar.GlueSearchBar2;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five fields share the TextView type, so their order in the constructor call must be kept
   * exactly in step with the parameters.
   */
  @NonNull
  public final TextView actionText1;

  @NonNull
  public final TextView actionText2;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final TextView panelTitle;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueRefreshLayout refreshLayout;

  /**
   * The declared type here is GlueSearchBar2, so bind accepts only that class, or a subclass, at
   * this id.
   */
  @NonNull
  public final GlueSearchBar2 searchBar;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateText;

  /**
   * Private, so the only instances come from bind, after all ten lookups have passed their null
   * checks. A swap among actionText1, actionText2, panelTitle and stateText would compile, because
   * all four share one type.
   */
  private RefreshListBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText1,
      @NonNull TextView actionText2, @NonNull LinearLayout panelLayout,
      @NonNull TextView panelTitle, @NonNull GlueRecyclerView recyclerView,
      @NonNull GlueRefreshLayout refreshLayout, @NonNull GlueSearchBar2 searchBar,
      @NonNull ImageView stateIcon, @NonNull RelativeLayout stateLayout,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.panelLayout = panelLayout;
    this.panelTitle = panelTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.stateIcon = stateIcon;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root itself. addView afterwards makes the root
    // the last child of parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558692, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed check leaves id set to the id just tried. Example: if the first six children are
    // found but searchBar is not, the message names R.id.searchBar, and stateIcon, stateLayout and
    // stateText are never searched.
    missingId: {
      id = R.id.actionText1;
      TextView actionText1 = ViewBindings.findChildViewById(rootView, id);
      if (actionText1 == null) {
        break missingId;
      }

      id = R.id.actionText2;
      TextView actionText2 = ViewBindings.findChildViewById(rootView, id);
      if (actionText2 == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      TextView panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      GlueRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      GlueSearchBar2 searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      RelativeLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every child is found, so a root of another type fails
      // here with ClassCastException.
      return new RefreshListBinding((LinearLayout) rootView, actionText1, actionText2, panelLayout,
          panelTitle, recyclerView, refreshLayout, searchBar, stateIcon, stateLayout, stateText);
    }
    // Turns the numeric id into a readable resource name; an id these resources do not know makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
