package app.media3;

import app.text.AddressPickerViewModel;
import app.text.AddressViewModel;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.node.d0_2;
import androidx.compose.ui.node.e0_2;
import androidx.compose.ui.p_2;
import app.codec.Base64Codec;
import app.function.SnapshotBlock;
import app.keys.ComposeUtils;
import app.util2.FileHashUtils;
import io.reactivex.rxjava3.internal.observers.AppUiHelpers;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The members of the merged PlayerUtils that are Compose lazy-grid and layout-node internals.
 * Nothing in the app calls them and the build does not hold their classes, so this class stays out
 * of the build (build/excluded-files.txt).
 */
public abstract class LibraryPlayerUtils {

    /**
     * The packed long holds two ints. The high 32 bits are used for non-vertical orientations and
     * the low 32 bits for vertical.
     */
    public static int getLaneSize(androidx.compose.foundation.lazy.grid.p_2 lazyGridState, Orientation orientation) {
        long a;
        if (orientation != Orientation.Vertical) {
            a = lazyGridState.q;
            long v = a >> 32;
            return (int) v;
        }
        a = lazyGridState.q;
        return (int) (4294967295L & a);
    }

    /**
     * The e0_2 is created once per node and reused on later calls.
     */
    public static final void runWithSnapshotObserver(p_2 layoutNode, SnapshotBlock block) {
        if (layoutNode.g == null) {
            layoutNode.g = new e0_2((d0_2) layoutNode);
        }
        e0_2 g = layoutNode.g;
        FileHashUtils.getOwner(layoutNode).getSnapshotObserver().b(g, e0_2.b, block);
    }
}
