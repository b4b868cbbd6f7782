package gesture;

import com.library.glue.component.image.ZoomImageView;
import com.library.glue.widget.gallery.GlueZoomGallery;

/**
 * Set by GlueZoomGallery on each of its pages: a single tap on a page is a click on the gallery.
 */
public class ActionClickListener4 {
    public GlueZoomGallery gallery;

    public boolean onSingleTap(ZoomImageView page) {
        return gallery != null && gallery.performClick();
    }
}
