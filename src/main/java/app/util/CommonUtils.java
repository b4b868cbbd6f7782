/*
 * Static helpers that pack two floats into one long (x in the high 32 bits, y in the low), test
 * and interpolate such values, save a string map to SharedPreferences, and draw bitmaps from views
 * or with rounded corners. All the packed-value methods share one layout.
 */
package app.util;

import kotlin.coroutines.intrinsics.IntrinsicsKt;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;


import app.nav.ActivityLauncher;
import app.util2.ImageUtils;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;




public abstract class CommonUtils {
    public static final long packFloats(float x, float y) {
        // y's bits are masked to 32 bits because a negative int widens with its sign bits set, and
        // those bits would otherwise overwrite x in the high half.
        return (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
    }

    public static final long packFloatsAlt(float x, float y) {
        return (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
    }

    public static boolean enabled;

    public static NameResolver resolver;

    /**
     * key names the preferences file, not an entry. Each map entry becomes one string entry in
     * that file, entries not in the map are kept, and commit writes synchronously.
     */
    public static void saveStringMap(Context context, String key, HashMap<String, String> value) {
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (null != editor) {
            Set<String> keys = value.keySet();
            for (String k : keys) {
                editor.putString(k, value.get(k));
            }
            editor.commit();
        }
    }

    public static final String rangeEmptyMessage(Number start, Number end) {
        // For example, (5, 5) gives "Random range is empty: [5, 5)."
        return "Random range is empty: [" + start + ", " + end + ").";
    }
    public static float[] copyFloatArray(float[] floatArray, int newLength) {

        if (!(newLength >= 0)) {
            throw new IllegalArgumentException();
        }

        int length = floatArray.length;

        if (!(length >= 0)) {
            throw new ArrayIndexOutOfBoundsException();
        }

        // Copies min(newLength, length) values and leaves the rest zero: [1, 2, 3] with 5 gives
        // [1, 2, 3, 0, 0], and with 2 gives [1, 2].
        int min = Math.min(newLength, length);

        float[] copyOf = new float[newLength];
        System.arraycopy(floatArray, 0, copyOf, 0, min);

        return copyOf;
    }


    public static Bitmap toRoundedBitmap(Bitmap bitmap, int radius) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        float cornerRadius = radius;
        // The rounded rect is drawn first as a mask. SRC_IN then keeps bitmap pixels only where
        // that mask is opaque, so corners outside the radius stay transparent and the input bitmap
        // is not changed.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return createBitmap;
    }


    // Per 32-bit lane: true when no exponent has all bits set
    public final static boolean hasNaNComponent(long packedValue) {
        // The XOR with the same mask used in the AND turns a lane whose masked bits are all set
        // into zero, and the next line tests each 32-bit lane for zero.
        long masked = (packedValue & 9218868437227405312L) ^ 9218868437227405312L;
        return ((masked ^ -1) & (masked - 4294967297L) & -9223372034707292160L) == 0L;
    }


    public static final boolean isNotInfinite(long packedValue) {
        // isNotInfinite and isInfinite mask and compare the same way, so for any input exactly one
        // of them is true.
        return (packedValue & 9223372034707292159L) != 9205357640488583168L;
    }

    public static final boolean isInfinite(long packedValue) {
        return (packedValue & 9223372034707292159L) == 9205357640488583168L;
    }

    public static final long lerpPackedFloats(long start, long stop, float fraction) {
        // Each lane is unpacked and passed to ActivityLauncher.lerp with the same fraction, then
        // repacked in packFloats' layout.
        float lerp = ActivityLauncher.lerp(Float.intBitsToFloat((int) (start >> 32)),
                Float.intBitsToFloat((int) (stop >> 32)), fraction);
        float lerp2 = ActivityLauncher.lerp(Float.intBitsToFloat((int) (start & 4294967295L)),
                Float.intBitsToFloat((int) (stop & 4294967295L)), fraction);
        return (((long) Float.floatToRawIntBits(lerp)) << 32) | (Float.floatToRawIntBits(lerp2)
                & 4294967295L);
    }

    public static Bitmap viewToBitmap(View view) {
        // The size comes from the view's current width and height, so the view must already be
        // laid out; Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap groupToBitmap(ViewGroup layout) {
        // The height is the sum of the child heights, as for a vertical stack, so with no children
        // it is 0 and createBitmap fails. The whole layout is drawn, so anything below that sum is
        // cut off.
        Integer lineHeight= 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View childView = layout.getChildAt(i);
            lineHeight += childView.getHeight();
        }


        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), lineHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        return bitmap;
    }
}
