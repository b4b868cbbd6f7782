/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps typed references to its two
 * required descendants, an app bar and a banner. Both inflate overloads end in bind, and callers
 * can also call bind directly on a view that already exists. bind resolves each child exactly
 * once, so the public fields never change afterwards. A layout that lacks either child fails
 * inside bind with a NullPointerException naming the missing id, rather than producing a partly
 * filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.EnhanceBanner;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GalleryBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlueAppBar appbar;

  @NonNull
  public final EnhanceBanner zoomGallery;

  private GalleryBannerBinding(@NonNull LinearLayout rootView, @NonNull GlueAppBar appbar,
      @NonNull EnhanceBanner zoomGallery) {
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
  public static GalleryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so a given parent only supplies layout
    // parameters; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(2131558522, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appbar;
      GlueAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.zoomGallery;
      EnhanceBanner zoomGallery = ViewBindings.findChildViewById(rootView, id);
      if (zoomGallery == null) {
        break missingId;
      }

      // Both lookups have passed at this point, but the cast still requires the root itself to be
      // a LinearLayout; any other root type throws ClassCastException here.
      return new GalleryBannerBinding((LinearLayout) rootView, appbar, zoomGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
