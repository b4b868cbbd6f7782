/*
 * Glide decodes the cover into this target and onResourceReady passes the url with the bitmap's
 * width and height, so the callback can tell which cover the size belongs to.
 */
package imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velromex.heybang.main.CoverSizeCallback;

/**
 * Loads a cover bitmap only to hand its width and height to the callback.
 */
public final class CoverImageTarget extends CustomTarget<Bitmap> {

    public final CoverSizeCallback callback;
    public final String url;

    public CoverImageTarget(CoverSizeCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // A 1080 by 720 cover arrives as onSize(url, 1080, 720).
        callback.onSize(url, resource.getWidth(), resource.getHeight());
    }

    /**
     * No reference to the bitmap is kept, so there is nothing to drop when the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
