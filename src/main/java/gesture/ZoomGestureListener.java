package gesture;

import com.library.glue.component.image.ZoomImageView;
import com.velromex.heybang.framework.component.EnhanceBanner;

/**
 * Set by EnhanceBanner on each of its zoomable pages: a single tap on a page goes to the banner's
 * page listener with the page's image and index, as a tap on a plain image page does.
 */
public final class ZoomGestureListener extends ActionClickListener4 {
    public EnhanceBanner banner;
    public ZoomImageView imageView;
    public int index;

    @Override
    public boolean onSingleTap(ZoomImageView page) {
        if (banner == null || banner.pageScrollListener == null) {
            return false;
        }
        banner.pageScrollListener.loadImage(imageView, index);
        return true;
    }
}
