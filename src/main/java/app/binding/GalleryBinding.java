/*
 * Wraps the gallery layout, a LinearLayout root holding an app bar and a zoom gallery view, in an
 * object with typed references to both. Inflation and wrapping an existing view both end in bind.
 * bind checks appbar first and zoomGallery second, and throws at the first id it cannot find.
 */
package app.binding;

import com.velromex.heybang.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.library.glue.widget.gallery.GlueZoomGallery;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final GlueZoomGallery zoomGallery;

  /**
   * Only bind calls this, so both references are known to be non-null when stored.
   */
  private GalleryBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull GlueZoomGallery zoomGallery) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.zoomGallery = zoomGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root. With attachToParent true, the
    // root is added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If appbar is missing, zoomGallery is never looked up and the error names appbar, even when
    // both are absent.
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = (GlueAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.zoomGallery;
      GlueZoomGallery zoomGallery = (GlueZoomGallery) ViewBindings.findChildViewById(rootView, id);
      if (zoomGallery == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed in is not a LinearLayout, even though
      // both children were found.
      return new GalleryBinding((LinearLayout) rootView, appbar, zoomGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
