package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velromex.heybang.main.TagSearchObserver;

/**
 * Loads the older note editor's remote cover only to learn its size, which goes to the editor
 * (TagSearchObserver.onCoverSize).
 */
public final class ImageLoadListener extends CustomTarget<Bitmap> {
    public final TagSearchObserver observer;
    public final String url;

    public ImageLoadListener(TagSearchObserver observer, String url) {
        this.observer = observer;
        this.url = url;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        observer.onCoverSize(url, resource.getWidth(), resource.getHeight());
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
