/*
 * Keeps typed references to five required descendants of an inflated layout whose root is a
 * LinearLayout: an app bar, a button, a shaped relative layout, a recycler view and a zoom
 * gallery. Both inflate overloads inflate the layout detached, add it to the parent only when
 * asked, and then hand it to bind. bind looks up the children in field order and either builds the
 * binding or throws a NullPointerException naming the first id that is absent, so a returned
 * binding always has all five fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.component.refreshlayout.GlueRecyclerView;
import com.library.glue.component.shape.ShapeRelativeLayout;
import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue.widget.gallery.GlueZoomGallery;
import com.velromex.heybang.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final Button bottomActionBtn;

  @NonNull
  public final ShapeRelativeLayout bottomLayout;

  @NonNull
  public final GlueRecyclerView recyclerView;

  @NonNull
  public final GlueZoomGallery zoomGallery;

  private ProductGalleryBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull Button bottomActionBtn, @NonNull ShapeRelativeLayout bottomLayout,
      @NonNull GlueRecyclerView recyclerView, @NonNull GlueZoomGallery zoomGallery) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomActionBtn = bottomActionBtn;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.zoomGallery = zoomGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout parameters and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent only supplies layout parameters, and
    // attaching is left to the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(2131558574, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id holding the failed lookup's id; falling through to the
    // return means every child was found.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // For example, if appbar is found but bottomActionBtn is not, the break happens with id
      // equal to R.id.bottomActionBtn, so the message names that view and the later three lookups
      // never run.
      id = R.id.bottomActionBtn;
      Button bottomActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ShapeRelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GlueRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.zoomGallery;
      GlueZoomGallery zoomGallery = ViewBindings.findChildViewById(rootView, id);
      if (zoomGallery == null) {
        break missingId;
      }

      // The root cast is checked only here, so a non-LinearLayout root throws ClassCastException
      // after all five children were located.
      return new ProductGalleryBinding((LinearLayout) rootView, appbar, bottomActionBtn,
          bottomLayout, recyclerView, zoomGallery);
    }
    // The failing id is turned into its resource name through rootView's resources so the
    // exception message names the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
