/*
 * Groups a loader list, a LoaderFactory, an array pool and a ContentResolver in final fields set
 * once by the constructor. The caller's ArrayList is stored as it is, not copied, so later changes
 * to it show through loaders.
 */
package app.loader;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.util.ArrayList;
import java.util.List;

public final class LoaderContext {

    public final LoaderFactory factory;
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool bitmapPool;
    public final ContentResolver contentResolver;
    public final List loaders;

    public LoaderContext(
        ArrayList loaders,
        LoaderFactory factory,
        LruArrayPool bitmapPool,
        ContentResolver contentResolver) {

        this.factory = factory;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        this.loaders = loaders;
    }
}
