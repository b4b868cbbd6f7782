/*
 * Glide factory that builds loaders for Uri models, producing the data class given to the
 * constructor. Each loader receives a File-based and a Uri-based delegate, both taken from Glide's
 * registry for that same data class.
 */
package app.media2;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;

import java.io.File;

/**
 * A factory that constructs QMediaStoreUriLoaders.
 */
public abstract class MediaStoreUriLoaderFactory implements ModelLoaderFactory {
    private final Context context;
    /**
     * The raw Class argument is cast without a runtime check, so a mismatched class only surfaces
     * when data is decoded.
     */
    private final Class<Object> dataClass;
    public MediaStoreUriLoaderFactory(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = (Class<Object>) dataClass;
    }

    @Override
    public final ModelLoader<Uri, Object> build(MultiModelLoaderFactory multiFactory) {
        return new QMediaStoreUriLoader<Object>(context,
                multiFactory.build(File.class, dataClass),
                multiFactory.build(Uri.class, dataClass),
                dataClass);
    }

    @Override
    public final void teardown() {
        // Do nothing.
    }
}
