package com.bumptech.glide.load.resource.bitmap;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * An animated image decoded by ImageDecoder, held as Glide's resource. Its size is the frame's
 * bytes times the bytes per pixel given, and recycling stops the animation.
 */
public final class AnimatedImageDrawableResource implements Resource<Drawable> {
    private final AnimatedImageDrawable drawable;
    private final int bytesPerPixel;

    public AnimatedImageDrawableResource(AnimatedImageDrawable drawable, int bytesPerPixel) {
        this.drawable = drawable;
        this.bytesPerPixel = bytesPerPixel;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public Drawable get() {
        return drawable;
    }

    @Override
    public int getSize() {
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * bytesPerPixel;
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
