/*
 * Static, stateless helpers, each running two calls in a fixed order: create or measure something,
 * hand it on or collect it, then return or signal the composer. The order inside each helper is
 * the contract, as the result of the first step feeds the second or must precede it.
 */
package app.keys;

import android.net.Uri;
import android.os.RemoteException;
import androidx.compose.foundation.interaction.n_2;
import androidx.compose.foundation.lazy.layout.o_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.graphics.v;
import androidx.compose.ui.layout.I_2;
import com.amap.api.col._2sl.Y_2;
import com.amap.api.maps2d.model.RuntimeRemoteException;
import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import app.functions.BinaryFunction;
import app.extras.SearchDelegate;
import app.util3.AppUtils2;

/**
 * The members of the merged ComposeUtils that are Compose runtime and layout internals. Nothing in
 * the app calls them and the build does not hold their classes, so this class stays out of the
 * build (build/excluded-files.txt).
 */
public abstract class LibraryComposeUtils {

    /**
     * The measured result goes into the raw list; the returned sum ignores it, e.g. i=3, i2=4
     * returns 7.
     */
    public static int measureAndAdd(I_2 measurable, long constraints, ArrayList list, int i, int i2) {
        list.add(measurable.b(constraints));
        return i + i2;
    }

    /**
     * The same instance that composer.e0 receives is returned, so caller and composer share one
     * object.
     */
    public static n_2 createInteraction(androidx.compose.runtime.n_2 composer) {
        n_2 interaction = new n_2();
        composer.e0(interaction);
        return interaction;
    }

    /**
     * The holder wraps the given scope, is passed to composer.e0, then is returned.
     */
    public static x_2 createScopeHolder(kotlinx.coroutines.internal.d_2 scope, androidx.compose.runtime.n_2 composer) {
        x_2 holder = new x_2(scope);
        composer.e0(holder);
        return holder;
    }


    /**
     * The function runs with scope and i before composer.q(z) is called with the flag.
     */
    public static void invokeAndClose(int i, BinaryFunction function2, j_2 scope, androidx.compose.runtime.n_2 composer, boolean z) {
        function2.invoke(scope, i);
        composer.q(z);
    }

    public static void invokeWithComposer(int i, BinaryFunction function2, androidx.compose.runtime.n_2 composer, boolean z) {
        function2.invoke(composer, i);
        composer.q(z);
    }

    /**
     * composer.e0(i) is called before composer.b, so the second call follows the first.
     */
    public static void startAndApply(int i, androidx.compose.runtime.n_2 composer, int i2, BinaryFunction combineFactor) {
        composer.e0(i);
        composer.b(i2, combineFactor);
    }

    /**
     * The value is appended first, then str as its suffix.
     */
    public static void appendValue(long j2, StringBuilder stringBuilder, String str) {
        stringBuilder.append((Object) v.i(j2));
        stringBuilder.append(str);
    }

    /**
     * The handle is reset before the new value is applied.
     */
    public static void resetAndUpdate(SearchDelegate delegate, long value) {
        delegate.getHandle().reset();
        delegate.update(value);
    }

    /**
     * Always throws, whatever value is, so this method never returns normally.
     */
    public static void failLayoutCast(o_2 value) {
        throw new ClassCastException();
    }
}
