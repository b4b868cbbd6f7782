/*
 * Finds an emoji font and parses vector path strings, with a coroutine start and abstract atomic
 * operations beside them. loadEmojiFontConfig takes the first system-installed content provider
 * that answers the emoji-font intent. It builds a font request from that provider's authority,
 * package and signing certificates, and returns null when a step finds nothing. parsePath splits
 * an SVG-style path string into command nodes with parsePathNodes, then turns those nodes into an
 * android Path. runSuspendBlock starts a suspend block as a coroutine; a failure during startup is
 * reported to the completion and rethrown. The abstract methods leave compare-and-set steps and
 * field writes to subclasses.
 */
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

/**
 * The members of the merged CommonUtils that belong to other libraries: emoji2's font-provider
 * lookup, the vector-drawable path parser, a coroutine start and the atomic helpers of
 * concurrent-futures and Compose's modifier locals. Nothing in the app calls them and the build
 * does not hold their classes, so this class stays out of the build (build/excluded-files.txt).
 */
public abstract class LibraryCommonUtils {

    public static EmojiConfig loadEmojiFontConfig(Context context) {
        // API 28 and up use ApiLevel28IdentifierClient, and both clients get the same argument.
        IdentifierClient helper = (Build.VERSION.SDK_INT >= 28)
                ? new ApiLevel28IdentifierClient(19)
                : new IdentifierClient(19);
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo providerInfo = queryDefaultInstalledContentProvider(packageManager);
        // Null when no system provider is found or its package cannot be looked up, so callers
        // must handle a null config.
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
                // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, so only providers from system apps
                // qualify, and the first match in query order wins.
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    return providerInfo;
                }
            }
        }
        return null;
    }

    private static FontRequest toFontRequest(ProviderInfo providerInfo, PackageManager packageManager,
            IdentifierClient helper) {
        try {
            String authority = providerInfo.authority;
            String packageName = providerInfo.packageName;
            // An unknown package throws NameNotFoundException, which is logged and turned into a
            // null request.
            Signature[] signatures = helper.getSigningSignatures(packageManager, packageName);
            ArrayList arrayList = new ArrayList();
            // Each certificate becomes its byte array, and all of them go into one inner list, so
            // the request carries a single certificate set.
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
     * Splits the string at each command letter; each node is the letter with the numbers up to the
     * next letter. For example, "M10,20L30-5z" yields M [10, 20], L [30, -5] and z with no
     * numbers.
     */
    public static CommentPanelListener[] parsePathNodes(String str) {
        ArrayList listeners = new ArrayList();
        int start = 0;
        int end;
        // end starts one past start, so the letter at start is not taken as the next command.
        for (end = 1; end < str.length(); end++) {
            // Advance to the next command letter; 'e' and 'E' belong to exponents
            for (; end < str.length(); end++) {
                char charAt = str.charAt(end);
                // (c − 'A') × (c − 'Z') ≤ 0 holds exactly when c lies from 'A' to 'Z'; the second
                // test does the same for lowercase.
                if ((((charAt - 'A') * (charAt - 'Z') <= 0) || ((charAt - 'a') * (charAt - 'z') <= 0)) && charAt != 'e' && charAt != 'E') {
                    break;
                }
            }
            String substring = str.substring(start, end).trim();
            // A chunk of only whitespace produces no node.
            if (!substring.isEmpty()) {
                float[] values;
                // z and Z close a path and take no numbers, so they get an empty array.
                if (substring.charAt(0) != 'z' && substring.charAt(0) != 'Z') {
                    try {
                        // The chunk length is an upper bound on how many numbers it holds, and the
                        // array is trimmed to count afterwards.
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
                                        case '-':
                                            // A '-' ends the current number unless it is the
                                            // number's first character or follows an exponent, so
                                            // "1e-5" stays one number.
                                            if (valueEnd != valueStart && !afterExponent) {
                                                endFound = true;
                                                keepSeparator = true;
                                            }
                                            break;
                                        case '.':
                                            // A second dot starts a new number, so "0.5.5" parses
                                            // as 0.5 and .5.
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
                            // Empty spans from doubled separators, such as ", ,", add nothing.
                            if (valueStart < valueEnd) {
                                results[count] = Float.parseFloat(substring.substring(valueStart, valueEnd));
                                count++;
                            }
                            // A kept '-' or '.' begins the next number, so the scan resumes on it;
                            // spaces and commas are stepped over.
                            valueStart = keepSeparator ? valueEnd : valueEnd + 1;
                        }
                        values = CommonUtils.copyFloatArray(results, count);
                    } catch (NumberFormatException e) {
                        // A malformed number raises a RuntimeException that names the chunk, with
                        // the NumberFormatException as its cause.
                        throw new RuntimeException(androidx.compose.foundation.text.ConcatHelper.concat("error in parsing \"", substring, "\""), e);
                    }
                } else {
                    values = new float[0];
                }
                listeners.add(new CommentPanelListener(substring.charAt(0), values));
            }
            start = end;
        }

        // The loop ends before it can emit a one-character last chunk, such as a closing z, so
        // that chunk is added here with no numbers.
        if (((end - start) == 1) && (start < str.length())) {
            listeners.add(new CommentPanelListener(str.charAt(start), new float[0]));
        }
        CommentPanelListener[] nodes = new CommentPanelListener[listeners.size()];
        for (int index = 0; index < nodes.length; index++) {
            nodes[index] = (CommentPanelListener) listeners.get(index);
        }
        return nodes;
    }


    public static Path parsePath(String str) {

        Path path = new Path();
        CommentPanelListener[] nodes = parsePathNodes(str);
        try {

            // Only conversion errors are wrapped with the whole input. Errors from parsePathNodes
            // occur outside the try and already name their chunk.
            CommentPanelListener.nodesToPath(nodes, path);
            return path;
        } catch (RuntimeException e) {

            throw new RuntimeException("Error in parsing " + str, e);
        }
    }

    public static CommentPanelListener[] deepCopyNodes(CommentPanelListener[] source) {
        // Each slot gets a new node built from the source node with the copying constructor; a
        // null source array throws NullPointerException.
        CommentPanelListener[] copy = new CommentPanelListener[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new CommentPanelListener(source[i]);
        }
        return copy;
    }

    public static void runSuspendBlock(BinaryFunction block, Object receiver, Continuation completion) {
        try {
            // The block becomes an unstarted coroutine over receiver and completion. intercepted()
            // then wraps it with the interceptor from the completion's context before Unit is
            // handed to it.
            final Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            final Object result = Result.constructor_impl(Unit.INSTANCE);
            kotlinx.coroutines.internal.a_2.i(null, result, continuation);
        } catch (final Throwable exception) {
            // A failure while creating or starting is both reported to completion as a failed
            // Result and rethrown to the caller.
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
            throw exception;
        }
    }

    /**
     * Each cas method returns whether its compare-and-set on the given future succeeded, and
     * subclasses decide how the atomic update is done.
     */
    public abstract boolean casListeners(g_2 future, androidx.concurrent.futures.c_2 listener);

    public abstract boolean casWaiters(g_2 future, androidx.concurrent.futures.f_2 expect, androidx.concurrent.futures.f_2 update);

    public abstract boolean casValue(g_2 future, Object expect, Object update);

    /**
     * Writes the waiter's thread; setNext writes its next link. Neither returns a result.
     */
    public abstract void setThread(androidx.concurrent.futures.f_2 waiter, Thread newThread);

    public abstract void setNext(androidx.concurrent.futures.f_2 waiter, androidx.concurrent.futures.f_2 newNext);

    /**
     * A presence check and a value lookup for a modifier-local key, both left to subclasses.
     */
    public abstract boolean hasModifierLocal(androidx.compose.ui.modifier.h_2 key);

    public abstract Object getModifierLocal(androidx.compose.ui.modifier.h_2 key);
}
