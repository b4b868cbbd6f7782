package app.util;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import function.BinaryFunction;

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

import androidx.concurrent.futures.g_2;

import app.nav.ActivityLauncher;
import app.util2.ImageUtils;

import vector.CommentPanelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import font.FontRequest;

import emoji.ApiLevel28IdentifierClient;
import emoji.EmojiConfig;
import emoji.EmojiConfigLoader;

import emojihelper.IdentifierClient;

public abstract class CommonUtils {
    /**
     * Packs x into the high 32 bits and y into the low 32. The mask stops a negative y pattern
     * from sign-extending over x: packFloats(1.0f, -1.0f) is 0x3F800000BF800000, not
     * 0xFFFFFFFFBF800000.
     */
    public static final long packFloats(float x, float y) {
        return (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
    }

    /**
     * Produces the same bits as packFloats; the extra long cast before masking changes nothing.
     */
    public static final long packFloatsAlt(float x, float y) {
        return (((long) Float.floatToRawIntBits(y)) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
    }

    public static boolean enabled;

    public static NameResolver resolver;

    /**
     * Writes every entry into the preference file named by key. Keys absent from the map stay
     * untouched, and a null value removes its key. commit() blocks until the write finishes.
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
        return "Random range is empty: [" + start + ", " + end + ").";
    }
    /**
     * Returns a new array of exactly newLength, truncating or padding with 0f. [1, 2, 3] with 5
     * gives [1, 2, 3, 0, 0], and with 2 gives [1, 2]. A negative length throws
     * IllegalArgumentException.
     */
    public static float[] copyFloatArray(float[] floatArray, int newLength) {

        if (!(newLength >= 0)) {
            throw new IllegalArgumentException();
        }

        int length = floatArray.length;

        if (!(length >= 0)) {
            throw new ArrayIndexOutOfBoundsException();
        }

        int min = Math.min(newLength, length);

        float[] copyOf = new float[newLength];
        System.arraycopy(floatArray, 0, copyOf, 0, min);

        return copyOf;
    }

    /**
     * Returns null when no system provider answers the emoji font intent, or when toFontRequest
     * gives null. API 28 and later use ApiLevel28IdentifierClient for the signature lookup.
     */
    public static EmojiConfig loadEmojiFontConfig(Context context) {
        IdentifierClient helper = (Build.VERSION.SDK_INT >= 28)
                ? new ApiLevel28IdentifierClient(19)
                : new IdentifierClient(19);
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo providerInfo = queryDefaultInstalledContentProvider(packageManager);
        FontRequest fontRequest = (providerInfo == null) ? null
                : toFontRequest(providerInfo, packageManager, helper);
        return (fontRequest != null) ? new EmojiConfig(new EmojiConfigLoader(context, fontRequest))
                : null;
    }

    // Returns the first system-installed provider that can load the emoji font
    private static ProviderInfo queryDefaultInstalledContentProvider(PackageManager packageManager) {
        ImageUtils.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        Iterator it = packageManager.queryIntentContentProviders(intent, 0).iterator();
        while (it.hasNext()) {
            ProviderInfo providerInfo = ((ResolveInfo) it.next()).providerInfo;
            if (providerInfo != null) {
                ApplicationInfo applicationInfo = providerInfo.applicationInfo;
                // Providers without applicationInfo are skipped; bit 1 is
                // ApplicationInfo.FLAG_SYSTEM.
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    return providerInfo;
                }
            }
        }
        return null;
    }

    /**
     * Every signing certificate of the package goes into one set, wrapped in a single-element
     * list. A NameNotFoundException is logged and yields null.
     */
    private static FontRequest toFontRequest(ProviderInfo providerInfo, PackageManager packageManager,
            IdentifierClient helper) {
        try {
            String authority = providerInfo.authority;
            String packageName = providerInfo.packageName;
            Signature[] signatures = helper.getSigningSignatures(packageManager, packageName);
            ArrayList arrayList = new ArrayList();
            for (Signature signature : signatures) {
                arrayList.add(signature.toByteArray());
            }
            return new FontRequest(authority, packageName, "emojicompat-emoji-font",
                    Collections.singletonList(arrayList));
        } catch (PackageManager.NameNotFoundException e) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            return null;
        }
    }
    /**
     * Splits path data into one node per command letter plus its numbers. For example,
     * "M10,20L-5.5.5z" gives M [10, 20], L [-5.5, 0.5] and z []. An empty string gives an empty
     * array.
     */
    public static CommentPanelListener[] parsePathNodes(String str) {
        ArrayList listeners = new ArrayList();
        int start = 0;
        int end;
        for (end = 1; end < str.length(); end++) {
            // Advance to the next command letter; 'e' and 'E' belong to exponents
            for (; end < str.length(); end++) {
                char charAt = str.charAt(end);
                // (c - 'A') * (c - 'Z') <= 0 holds exactly for c in 'A'..'Z'; the same test covers
                // lower case.
                if ((((charAt - 'A') * (charAt - 'Z') <= 0) || ((charAt - 'a') * (charAt - 'z') <= 0)) && charAt != 'e' && charAt != 'E') {
                    break;
                }
            }
            String substring = str.substring(start, end).trim();
            if (!substring.isEmpty()) {
                float[] values;
                if (substring.charAt(0) != 'z' && substring.charAt(0) != 'Z') {
                    try {
                        // Each value needs at least one character, so the segment length bounds
                        // the count; the array is trimmed afterwards.
                        float[] results = new float[substring.length()];
                        int length = substring.length();
                        int count = 0;
                        int valueStart = 1;
                        while (valueStart < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean endFound = false;
                            // A '-' or a second '.' starts the next value, so it is not skipped
                            boolean keepSeparator = false;
                            int valueEnd;
                            for (valueEnd = valueStart; valueEnd < substring.length(); valueEnd++) {
                                char charAt = substring.charAt(valueEnd);
                                if (charAt == ' ') {
                                    afterExponent = false;
                                    endFound = true;
                                } else if (charAt == 'E' || charAt == 'e') {
                                    afterExponent = true;
                                } else {
                                    switch (charAt) {
                                        case ',':
                                            endFound = true;
                                            break;
                                        // A minus ends the current value unless it is the value's
                                        // first character or follows an exponent. So "1e-5" stays
                                        // one number, while "1-2" gives 1 and -2.
                                        case '-':
                                            if (valueEnd != valueStart && !afterExponent) {
                                                endFound = true;
                                                keepSeparator = true;
                                            }
                                            break;
                                        case '.':
                                            if (!seenDot) {
                                                seenDot = true;
                                            } else {
                                                endFound = true;
                                                keepSeparator = true;
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    afterExponent = false;
                                }
                                if (endFound) {
                                    break;
                                }
                            }
                            if (valueStart < valueEnd) {
                                results[count] = Float.parseFloat(substring.substring(valueStart, valueEnd));
                                count++;
                            }
                            valueStart = keepSeparator ? valueEnd : valueEnd + 1;
                        }
                        values = copyFloatArray(results, count);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException(androidx.compose.foundation.text.r_2.w("error in parsing \"", substring, "\""), e);
                    }
                } else {
                    // z and Z take no arguments; anything after them in the segment is dropped.
                    values = new float[0];
                }
                listeners.add(new CommentPanelListener(substring.charAt(0), values));
            }
            start = end;
        }

        // A one-letter command at the very end is passed over when the loop exits, so it is added
        // here; a lone "z" gives one node.
        if (((end - start) == 1) && (start < str.length())) {
            listeners.add(new CommentPanelListener(str.charAt(start), new float[0]));
        }
        CommentPanelListener[] nodes = new CommentPanelListener[listeners.size()];
        for (int index = 0; index < nodes.length; index++) {
            nodes[index] = (CommentPanelListener) listeners.get(index);
        }
        return nodes;
    }


    /**
     * Errors from parsePathNodes propagate unwrapped; only failures while building the Path get
     * the "Error in parsing" wrapper.
     */
    public static Path parsePath(String str) {

        Path path = new Path();
        CommentPanelListener[] nodes = parsePathNodes(str);
        try {

            CommentPanelListener.nodesToPath(nodes, path);
            return path;
        } catch (RuntimeException e) {

            throw new RuntimeException("Error in parsing " + str, e);
        }
    }

    /**
     * Returns a new array whose elements are new nodes from the copy constructor, so replacing
     * slots never touches the source array.
     */
    public static CommentPanelListener[] deepCopyNodes(CommentPanelListener[] source) {
        CommentPanelListener[] copy = new CommentPanelListener[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new CommentPanelListener(source[i]);
        }
        return copy;
    }

    /**
     * Order matters: the rounded rectangle is drawn first, then SRC_IN keeps bitmap pixels only
     * where it is opaque, leaving transparent corners. A radius of 0 gives a plain copy.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, int radius) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        float cornerRadius = radius;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return createBitmap;
    }


    // Per 32-bit lane: true when no exponent has all bits set
    public final static boolean hasNaNComponent(long packedValue) {
        long masked = (packedValue & 9218868437227405312L) ^ 9218868437227405312L;
        return ((masked ^ -1) & (masked - 4294967297L) & -9223372034707292160L) == 0L;
    }


    public static final boolean isNotInfinite(long packedValue) {
        return (packedValue & 9223372034707292159L) != 9205357640488583168L;
    }

    public static final boolean isInfinite(long packedValue) {
        return (packedValue & 9223372034707292159L) == 9205357640488583168L;
    }

    /**
     * Interpolates the high and low 32-bit halves separately and repacks them in packFloats order,
     * x high and y low.
     */
    public static final long lerpPackedFloats(long start, long stop, float fraction) {
        float lerp = ActivityLauncher.lerp(Float.intBitsToFloat((int) (start >> 32)),
                Float.intBitsToFloat((int) (stop >> 32)), fraction);
        float lerp2 = ActivityLauncher.lerp(Float.intBitsToFloat((int) (start & 4294967295L)),
                Float.intBitsToFloat((int) (stop & 4294967295L)), fraction);
        return (((long) Float.floatToRawIntBits(lerp)) << 32) | (((long) Float.floatToRawIntBits(lerp2))
                & 4294967295L);
    }

    /**
     * Uses the current size; before layout it is 0, and Bitmap.createBitmap then throws
     * IllegalArgumentException.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Height is the sum of child heights, ignoring padding, margins and the group's own height.
     * With no children the sum is 0 and createBitmap throws.
     */
    public static Bitmap groupToBitmap(ViewGroup layout) {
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

    /**
     * If starting the coroutine throws, completion is resumed with the failure before the
     * exception is rethrown, so both completion and the caller see it.
     */
    public static void runSuspendBlock(BinaryFunction block, Object receiver, Continuation completion) {
        try {
            final Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            final Object result = Result.constructor_impl(Unit.INSTANCE);
            kotlinx.coroutines.internal.a_2.i(null, result, continuation);
        } catch (final Throwable exception) {
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
            throw exception;
        }
    }

    public abstract boolean casListeners(g_2 future, androidx.concurrent.futures.c_2 listener);

    public abstract boolean casWaiters(g_2 future, androidx.concurrent.futures.f_2 expect, androidx.concurrent.futures.f_2 update);

    public abstract boolean casValue(g_2 future, Object expect, Object update);

    public abstract void setThread(androidx.concurrent.futures.f_2 waiter, Thread newThread);

    public abstract void setNext(androidx.concurrent.futures.f_2 waiter, androidx.concurrent.futures.f_2 newNext);

    public abstract boolean hasModifierLocal(androidx.compose.ui.modifier.h_2 key);

    public abstract Object getModifierLocal(androidx.compose.ui.modifier.h_2 key);
}
