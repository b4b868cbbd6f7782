/*
 * Static helpers that share no state. They cover decoding a base64 image scaled to the screen
 * density, lock-free request-counter arithmetic on AtomicLong values, horizontal offsets for
 * ellipsized text lines, SHA-1 hex hashing, merging an alpha byte into a colour, overflow-capped
 * multiplication and loading native libraries. The counter helpers retry compare-and-set until no
 * other thread has changed the value in between. Those that add go through saturatedAdd so that
 * the counter stops at Long.MAX_VALUE.
 */
package app.media3;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;


import app.keys.ComposeUtils;
import app.util2.FileHashUtils;

import io.reactivex.rxjava3.internal.observers.AppUiHelpers;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicLong;

public abstract class PlayerUtils {
    public static Method cachedMethod;

    public static BitmapDrawable decodeScaledBitmap(Context ctx, String base64) {
        BitmapDrawable bmp = null;
        ByteArrayInputStream bais = null;
        try {
            byte[] bytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
            bais = new ByteArrayInputStream(bytes);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Declaring the source as 480 dpi makes BitmapFactory scale by densityDpi/480, so a
            // 200-pixel image becomes 100 pixels on a 240 dpi screen.
            options.inDensity = 480;
            options.inTargetDensity = ctx.getResources().getDisplayMetrics().densityDpi;
            Bitmap decodeStream = BitmapFactory.decodeStream(bais, null, options);
            bmp = new BitmapDrawable(ctx.getResources(), decodeStream);
        } catch (Throwable th) {
            // decoding failures fall through and return null
        } finally {
            // The stream is closed whether decoding succeeded or threw.
            if (bais != null) {
                try {
                    bais.close();
                } catch (Throwable th) {
                }
            }
        }
        return bmp;
    }

    /**
     * Long.MIN_VALUE and Long.MAX_VALUE are sentinel states that are returned unchanged and never
     * decremented.
     */
    public static long decrementRequestedBounded(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MIN_VALUE || r == Long.MAX_VALUE) {
                return r;
            }
            u = r - n;
            // Producing more than was requested is reported but clamped, e.g. r=3 and n=5 gives
            // u=-2, an error is sent to RxJavaPlugins, and 0 is stored.
            if (u < 0) {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
        } while (!requested.compareAndSet(r, u));
        return u;
    }

    /**
     * Each Layout call receives offset as a line index, and a shift is returned only for
     * ellipsized left-to-right lines that start left of zero.
     */
    public static final float getEllipsisOffsetStart(Layout text, int offset, Paint paint) {
        float lineStart = text.getLineLeft(offset);
        if (text.getEllipsisCount(offset) > 0 && text.getParagraphDirection(offset) == 1 && lineStart < 0.0f) {
            // This is the x position of the first ellipsized character, so subtracting the line's
            // left edge gives the width of the text kept before the ellipsis.
            float verticalPosition = text.getPrimaryHorizontal(text.getLineStart(offset) + text.getEllipsisStart(offset));
            float sumEllipsisWidth = verticalPosition - lineStart;
            float ellipsisWidth = paint.measureText("\u2026");
            float ellipsizedWidth = sumEllipsisWidth + ellipsisWidth;
            // With width 100, left edge -20, kept text 60 and ellipsis 10, the result is 20+30=50
            // when not centred, or 30/2+20=35 when centred.
            if (text.getParagraphAlignment(offset) != Layout.Alignment.ALIGN_CENTER) {
                return Math.abs(lineStart) + (text.getWidth() - ellipsizedWidth);
            }
            return (text.getWidth() - ellipsizedWidth) / 2.0f + Math.abs(lineStart);
        }
        return 0.0f;
    }

    /**
     * This mirrors the start case for right-to-left lines whose right edge passes the layout
     * width, and it yields a negative shift. With width 100, right edge 120, ellipsis x 50 and
     * glyph 10, the result is -20-20=-40, or -20-10=-30 when centred.
     */
    public static final float getEllipsisOffsetEnd(Layout text, int offset, Paint paint) {
        if (text.getEllipsisCount(offset) > 0) {
            int paragraphDirection = text.getParagraphDirection(offset);
            if (paragraphDirection == -1 && text.getWidth() < text.getLineRight(offset)) {
                int lineStart = text.getLineStart(offset) + text.getEllipsisStart(offset);
                float horizontalPosition = text.getPrimaryHorizontal(lineStart);
                float sumEllipsisWidth = text.getLineRight(offset) - horizontalPosition;
                float paddingDiff = paint.measureText("\u2026");
                float ellipsizedWidth = sumEllipsisWidth + paddingDiff;
                Layout.Alignment rightPadding2 = text.getParagraphAlignment(offset);
                if (rightPadding2 == Layout.Alignment.ALIGN_CENTER) {
                    return (text.getWidth() - text.getLineRight(offset)) - ((text.getWidth() - ellipsizedWidth) / 2.0f);
                }
                return (text.getWidth() - text.getLineRight(offset)) - (text.getWidth() - ellipsizedWidth);
            }
        }
        return 0.0f;
    }

    /**
     * Gives 40 lowercase hex characters. Returns null when AppUiHelpers.isEmpty accepts the input,
     * or on any exception.
     */
    public static String sha1Hex(String input) {
        try {
            if (AppUiHelpers.isEmpty(input)) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(input.getBytes("UTF-8"));
            byte[] sha1hash = md.digest();
            StringBuilder sb = new StringBuilder();
            // The Formatter adds 256 to negative bytes, so -1 prints as ff and each of the 20
            // digest bytes gives exactly two digits.
            for (byte b : sha1hash) {
                sb.append(String.format("%02x", Byte.valueOf(b)));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The previous value is returned, and both sentinels are left untouched.
     */
    public static long getAndAddSaturatedBounded(AtomicLong requested, long toAdd) {
        long current;
        do {
            current = requested.get();
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, saturatedAdd(current, toAdd)));
        return current;
    }

    /**
     * Only Long.MAX_VALUE is treated as a sentinel here.
     */
    public static long getAndAddSaturated(AtomicLong requested, long toAdd) {
        long current;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, saturatedAdd(current, toAdd)));
        return current;
    }

    /**
     * Operands are expected to be non-negative, because any negative sum is taken as overflow,
     * e.g. Long.MAX_VALUE-1 plus 5 wraps negative and returns Long.MAX_VALUE.
     */
    public static long saturatedAdd(long a, long b) {
        long sum = a + b;
        if (sum < 0) {
            return Long.MAX_VALUE;
        }
        return sum;
    }

    public static int combineColorAlpha(int color, int partAlpha) {
        // Only the low 8 bits of partAlpha survive the shift, so alpha 0x80 with colour 0xFF112233
        // gives 0x80112233.
        return (partAlpha << 24) | (color & 16777215);
    }

    /**
     * Unlike the bounded variant, a Long.MIN_VALUE counter is decremented like any other value.
     */
    public static long decrementRequested(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = r - n;
            if (u < 0) {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
        } while (!requested.compareAndSet(r, u));
        return u;
    }

    public static long multiplyCapped(long a, long b) {
        long product = a * b;
        // When both values fit in 31 bits, the product stays below 2^62 and cannot overflow.
        if ((a | b) >>> 31 == 0) {
            return product;
        }
        // Dividing back detects wraparound, e.g. 2^32 times 2^32 wraps to 0, and 0/a differs from
        // b, so Long.MAX_VALUE is returned.
        if (a == 0 || product / a == b) {
            return product;
        }
        return Long.MAX_VALUE;
    }

    /**
     * The first library that fails to load stops the remaining loads and makes the method return
     * false.
     */
    public static boolean loadNativeLibraries() {
        try {
            System.loadLibrary("ijkffmpeg");
            System.loadLibrary("ijkplayer");
            System.loadLibrary("ijksdl");
            return true;
        } catch (UnsatisfiedLinkError | Exception e) {
            return false;
        }
    }
}
