/*
 * Bundles several unrelated helpers in one class, chosen by the mode in a and by which constructor
 * ran. The fields c, d, e_3, f and b hold a different type and meaning in each mode. Mode 0
 * measures one staggered grid item at a time for j_2, turning a packed lane span into constraints
 * that fix the item's extent across lanes. Mode 2 hit-tests and dispatches pointer events from a
 * layout root, and mode 6 parses markdown line by line and renders it to spans for a TextView.
 * Mode 3 drives a location client through a remote service or a local manager, while mode 5 keeps
 * a last-known fix in static fields shared by all instances and uses it to stand in for failed
 * results.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.compose.foundation.lazy.layout.B_2;
import androidx.compose.foundation.lazy.layout.D_2;
import androidx.compose.ui.input.pointer.v;

import app.blocks.InlineContentBlock;
import app.document.MarkdownDocument;
import app.extras.PointerDispatcher;
import app.geometry.Offsets;
import app.identity.IdentifierClient;
import app.keys.ComposeUtils;
import app.location.LocationServiceClient;
import app.options.LocationOption;
import app.plugins.MarkdownPlugin;
import app.pointer.PointerEventBatch;
import app.render.MarkdownRenderer;
import app.spans.RenderConfig;
import app.spans.SpanBuffer;
import app.spans.SpanEntry;
import app.spans.SpannableTextBuilder;
import app.ui.wrapper.TaggedWrapper;
import app.upload.FileUploadCallback;
import app.util3.AppUtils2;

import com.amap.api.col._2sl.I0_2;
import com.amap.api.col._2sl.J0_2;
import com.amap.api.col._2sl.M2;
import com.amap.api.col._2sl.P2_2;
import com.amap.api.col._2sl.R1_2;
import com.amap.api.col._2sl.U0_2;
import com.amap.api.col._2sl.CateMenuIconListener;
import com.amap.api.col._2sl.X2_2;
import com.amap.api.col._2sl.f3_2;
import com.amap.api.col._2sl.fq;
import com.amap.api.col._2sl.i3_2;
import com.amap.api.col._2sl.k3_2;
import com.amap.api.col._2sl.m1_2;
import com.amap.api.col._2sl.s3_2;
import com.amap.api.col._2sl.x3_2;
import com.amap.api.location.AMapLocation;
import com.velromex.heybang.mall.DispatchingTask;
import com.velromex.heybang.mall.MallTaskHandler;
import com.velromex.heybang.mall.MultiModeCallback;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArgumentChecks;

public final class i_2 implements D_2 {
    /**
     * Last-known fix shared by every instance: value holds the AMapLocation and tag holds the
     * provider string stored with it, which a compares against a request's provider.
     */
    public static TaggedWrapper g;
    /**
     * Static store, assigned in b's last-fix setup only while it is still null and then reused by
     * every instance.
     */
    public static m1_2 h;
    /**
     * SystemClock.elapsedRealtime() taken when g was last stored or when h last ran its refresh
     * branch; a and h measure the fix's age from this value.
     */
    public static long i;
    public final int a;
    /**
     * c, d, e_3, f and b change meaning with the mode, and each method casts them to the types
     * that the constructor for its own mode stored.
     */
    public Object d;
    public Object e_3;
    public boolean b;
    public Object f;
    public Object c;
    /**
     * Starts at 0, so until g first saves a fix, the 30 s test in e measures from device boot.
     */
    private long lastSaveTime;

    public i_2(int mode) {
        this.a = mode;
    }

    /**
     * Replaces a failed location result with the cached fix g when that fix fits the request. With
     * no provider the fix must be at most maxAgeMs old; with a provider the stored tag must pass
     * I0_2.B against it. The cached object itself is modified and returned.
     */
    public AMapLocation a(AMapLocation location, String provider, long maxAgeMs) {
        if (location == null) {
            return location;
        }
        int errorCode = location.m;
        // Results with error code 0 or 7, or with p equal to 1, pass through untouched; only the
        // remaining error results can be substituted.
        if (errorCode != 0 && location.p != 1 && errorCode != 7) {
            AMapLocation lastLocation;
            try {
                // h may reload the cache and reset i to the current time, and the age test below
                // measures from that value.
                h();
                TaggedWrapper lastFix = g;
                if (lastFix == null || (AMapLocation) lastFix.value == null) {
                    return location;
                }
                // Error results fall back to the cached fix when it still matches the request
                boolean validFix;
                if (TextUtils.isEmpty(provider)) {
                    // Example: with maxAgeMs 10000 and a fix stored 4000 ms ago the gap is 4000,
                    // which is accepted; a gap below zero is rejected as well.
                    long elapsedRealtime = SystemClock.elapsedRealtime() - i;
                    validFix = elapsedRealtime >= 0L && elapsedRealtime <= maxAgeMs;
                    // H is set on the incoming result before the fix is checked, so it stays
                    // marked even when that result is returned unchanged.
                    location.H = 3;
                } else {
                    validFix = I0_2.B((String) g.tag, provider);
                    location.H = 2;
                }
                if (!validFix) {
                    return location;
                }
                lastLocation = (AMapLocation) g.value;
            } catch (Throwable th) {
                X2_2.f("LastLocationManager", "fixLastLocation", th);
                return location;
            }
            try {
                // These edits land on the shared cached object, so later readers of g see type 9,
                // C set and the request's o value; C also stops e from storing this fix again.
                P2_2.e(lastLocation);
                lastLocation.i(9);
                lastLocation.C = true;
                lastLocation.o = location.o;
                return lastLocation;
            } catch (Throwable th) {
                X2_2.f("LastLocationManager", "fixLastLocation", th);
                return lastLocation;
            }
        }
        return location;
    }

    /**
     * Mode 3 starts locating through the remote service client or the local manager. Any other
     * mode runs the one-time last-fix setup, which derives the key in d and creates the shared
     * store h.
     */
    public void b() {
        switch (this.a) {
            case 3:
                try {
                    if (this.b) {
                        ((LocationServiceClient) this.e_3).start();
                    } else {
                        k3_2 manager = (k3_2) this.d;
                        try {
                            // Each operation passes its own code through k3_2.e; the start, stop,
                            // option and listener calls differ only in payload and code.
                            manager.e(null, 0L, 1004);
                        } catch (Throwable th) {
                            x3_2.a("MapLocationManager", "startLocation", th);
                        }
                    }
                } catch (Throwable th) {
                    x3_2.a("AMapLocationClient", "startLocation", th);
                }
                return;
            default:
                // b guards the setup and is set true even when setup throws, so a failed setup is
                // not retried until f clears b.
                if (!this.b) {
                    try {
                        if ((String) this.d == null) {
                            this.d = M2.a("MD5", "");
                        }
                        // h is static, so the first instance to reach this point creates it for
                        // all later ones.
                        if (h == null) {
                            m1_2.a();
                            Context context = (Context) this.c;
                            m1_2 dbOperation = new m1_2();
                            try {
                                context.getApplicationContext();
                                throw null;
                            } catch (Throwable th) {
                                th.printStackTrace();
                                h = dbOperation;
                            }
                        }
                    } catch (Throwable th2) {
                        X2_2.f("LastLocationManager", "<init>:DBOperation", th2);
                    }
                    this.b = true;
                }
                return;
        }
    }

    /**
     * Passes the option to the remote client through i3_2.b, or to the local manager. The
     * IllegalArgumentException for a null option is caught by the outer handler and logged, so it
     * never reaches the caller.
     */
    public void c(LocationOption option) {
        try {
            if (option == null) {
                throw new IllegalArgumentException("LocationManagerOption\u53c2\u6570\u4e0d\u80fd\u4e3anull");
            }
            if (this.b) {
                i3_2.b(
                        ((LocationServiceClient) this.e_3), option);
                return;
            }
            k3_2 manager = (k3_2) this.d;
            try {
                manager.e(option, 0L, 1001);
            } catch (Throwable th) {
                x3_2.a("LocationClientManager", "setLocationOption", th);
            }
        } catch (Throwable th) {
            x3_2.a("AMapLocationClient", "setLocationOption", th);
        }
    }

    /**
     * Keeps a single listener. On the remote path the f3_2 wrapper in the holder is created once,
     * its target is replaced on each call, and it is registered with the client again.
     */
    public void d(s3_2 listener) {
        try {
            if (this.b) {
                i3_2 listenerHolder = (i3_2) this.f;
                LocationServiceClient client = (LocationServiceClient) this.e_3;
                if (listenerHolder.a == null) {
                    listenerHolder.a = new f3_2();
                    listenerHolder.a.a = null;
                }
                listenerHolder.a.a = listener;
                client.setListener(listenerHolder.a);
            } else {
                k3_2 manager = (k3_2) this.d;
                try {
                    manager.e(listener, 0L, 1002);
                } catch (Throwable th) {
                    x3_2.a("MapLocationManager", "setLocationListener", th);
                }
            }
        } catch (Throwable th2) {
            x3_2.a("AMapLocationClient", "setLocationListener", th2);
        }
    }

    /**
     * Records location as the new cached fix and reports whether it should be persisted. Nothing
     * is stored when the context is missing, the location fails I0_2.z, p is 2, or A or C is set;
     * a sets C on fixes it served from the cache.
     */
    public boolean e(AMapLocation location, String provider) {
        if (((Context) this.c) != null && location != null && I0_2.z(location)) {
            int locationType = location.p;
            if (locationType != 2 && !location.A && !location.C) {
                TaggedWrapper fix = new TaggedWrapper(18, false);
                fix.value = location;
                fix.tag = null;
                // Fixes with p equal to 1 are stored with a null tag, so they never match a
                // provider in a.
                if (locationType != 1) {
                    fix.tag = provider;
                }
                try {
                    g = fix;
                    i = SystemClock.elapsedRealtime();
                    this.e_3 = fix;
                    TaggedWrapper saved = (TaggedWrapper) this.f;
                    // Example: if the saved fix f is 800 away by I0_2.h and the last save was
                    // 45000 ms ago, true is returned. At 300 away, or 20000 ms after a save, the
                    // result is false.
                    if (saved != null && I0_2.h((AMapLocation) saved.value, (AMapLocation) fix.value) <= 500.0f) {
                        return false;
                    }
                    if (SystemClock.elapsedRealtime() - lastSaveTime > 30000L) {
                        return true;
                    }
                } catch (Throwable th) {
                    X2_2.f("LastLocationManager", "setLastFix", th);
                }
            }
        }
        return false;
    }

    /**
     * Mode 3 stops locating and drops the listener holder. Other modes persist the current fix
     * through g, then clear the setup flag and both fix references, so b sets up again on next
     * use.
     */
    public void f() {
        switch (this.a) {
            case 3:
                try {
                    if (this.b) {
                        ((LocationServiceClient) this.e_3).stop();
                    } else {
                        k3_2 manager = (k3_2) this.d;
                        try {
                            manager.e(null, 0L, 1007);
                        } catch (Throwable th) {
                            x3_2.a("MapLocationManager", "stopLocation", th);
                        }
                    }
                    if (((i3_2) this.f) != null) {
                        this.f = null;
                    }
                } catch (Throwable th2) {
                    x3_2.a("AMapLocationClient", "onDestroy", th2);
                }
                return;
            default:
                try {
                    // g must run before e_3 and f are cleared, since it compares and saves them.
                    g();
                    this.b = false;
                    this.e_3 = null;
                    this.f = null;
                } catch (Throwable th) {
                    X2_2.f("LastLocationManager", "destroy", th);
                }
                return;
        }
    }

    /**
     * Persists the latest fix e_3 when it passes I0_2.z, the store h exists and it is not already
     * the saved fix f. The location text is encoded with the key in d through M2.c and J0_2.c, and
     * empty text stops before anything is stored.
     */
    public void g() {
        try {
            b();
            if (this.e_3 != null && I0_2.z((AMapLocation) ((TaggedWrapper) this.e_3).value) && h != null && this.e_3 != this.f) {
                TaggedWrapper tagged = (TaggedWrapper) this.e_3;
                String locationText = ((AMapLocation) tagged.value).k();
                String provider = (String) ((TaggedWrapper) this.e_3).tag;
                // f is updated before encoding, so a fix whose encoding fails or comes out empty
                // is not tried again.
                this.f = this.e_3;
                String encoded = null;
                if (!TextUtils.isEmpty(locationText)) {
                    String encrypted = J0_2.c(M2
                            .c(locationText.getBytes("UTF-8"), (String) this.d));
                    if (!TextUtils.isEmpty(provider)) {
                        J0_2.c(M2
                                .c(provider.getBytes("UTF-8"), (String) this.d));
                    }
                    encoded = encrypted;
                }
                if (TextUtils.isEmpty(encoded)) {
                    return;
                }
                // lastSaveTime feeds the 30 s test in e.
                lastSaveTime = SystemClock.elapsedRealtime();
                h.getClass();
                throw null;
            }
        } catch (Throwable th) {
            X2_2.f("LastLocationManager", "saveLastFix", th);
        }
    }

    /**
     * Reloads the cached fix only when none is held or the stored one is older than 180000 ms, and
     * only when a context is present. i is reset afterwards even without a context, which holds
     * off the next reload for another 180 s.
     */
    public void h() {
        if (g == null || SystemClock.elapsedRealtime() - i > 180000L) {
            if ((Context) this.c != null) {
                b();
                try {
                    if (h != null) {
                        throw null;
                    }
                } catch (Throwable th) {
                    X2_2.f("LastLocationManager", "readLastFix", th);
                }
            }

            i = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Builds the item for index. The packed span from j_2.a is unpacked into a start lane and a
     * lane count, both clamped to the lanes in gridSpans. The list that d returns under the
     * resulting constraints goes into an n_2 together with values from the measure result f.
     */
    public n_2 i(int index, long span) {
        e laneProvider = (e) this.c;
        Object combinedKey = laneProvider.a(index);
        Object contentType = laneProvider.b.k(index);

        int mainAxisSize;
        r_2 gridSpans = (r_2) this.e_3;
        int viewportSize = gridSpans.b.length;
        // The high 32 bits hold the start lane and the low 32 bits hold the exclusive end lane.
        int spanIndex = (int) (span >> 32);
        int spanLength = (int) (span & 4294967295L);
        // Example: 3 lanes and span (5 << 32) | 7 clamp the start to lane 2 and the count to 1,
        // since only one lane remains from there.
        int spanWidth = spanIndex <= viewportSize - 1 ? spanIndex : viewportSize - 1;
        int spanSize = spanLength - spanIndex;
        int viewportMainAxisSize = viewportSize - spanWidth;
        if (spanSize > viewportMainAxisSize) {
            spanSize = viewportMainAxisSize;
        }

        if (spanSize == 1) {
            mainAxisSize = gridSpans.b[spanWidth];
        } else {
            // A multi-lane extent runs from the offset of the first lane to the end of the last.
            // With a = {0, 110, 220} and b = {100, 100, 100}, lanes 0 to 2 give 100 + 220 - 0 =
            // 320.
            int viewportStart = gridSpans.a[spanWidth];
            int viewportEnd = gridSpans.a[spanWidth + spanSize - 1];
            mainAxisSize = gridSpans.b[spanWidth + spanSize - 1] + viewportEnd - viewportStart;
        }

        long constraints;
        // b chooses which pair of bounds the extent fixes, width when set and height otherwise,
        // and leaves the other pair from 0 to Integer.MAX_VALUE.
        if (this.b) {
            if (mainAxisSize < 0) {
                ArgumentChecks.throwIllegalArgument("width(" + mainAxisSize + ") must be >= 0");
                throw null;
            }

            constraints = AppUtils2.packConstraints(mainAxisSize, mainAxisSize, 0, Integer.MAX_VALUE);
        } else {
            if (mainAxisSize < 0) {
                ArgumentChecks.throwIllegalArgument(("height(" + mainAxisSize) + ") must be >= 0");
                throw null;
            }

            constraints = AppUtils2.packConstraints(0, Integer.MAX_VALUE, mainAxisSize, mainAxisSize);
        }

        List placeables = ((B_2) this.d).a(index, constraints);

        j_2 staggeredGridMeasureResult = (j_2) this.f;
        return new n_2(index, combinedKey, placeables, staggeredGridMeasureResult.f, staggeredGridMeasureResult.m, spanWidth, spanSize, staggeredGridMeasureResult.j, staggeredGridMeasureResult.k, contentType, staggeredGridMeasureResult.a.r, constraints);
    }

    /**
     * Processes one pointer event and returns a bit set; b makes a call made while another is
     * running return 0 at once. Each selected change is hit-tested from the root c at its
     * position, and its hit path is recorded in the dispatcher under the change's a before all
     * changes are dispatched.
     */
    public int j(TaggedWrapper eventTime, v event, boolean isInBounds) {
        PointerDispatcher pointerInputEventProcessor = (PointerDispatcher) this.d;
        androidx.compose.ui.node.p_2 pointerInputFilters = (androidx.compose.ui.node.p_2) this.f;
        if (this.b) {
            return 0;
        }
        this.b = true;
        try {
            PointerEventBatch pointerEvent = ((androidx.compose.runtime.collection.ScreenCallbacks) this.e_3).F(eventTime, event);
            androidx.collection.LongSparseArray changes = (androidx.collection.LongSparseArray) pointerEvent.changes;

            // isTerminal stays true only when no change has d or h set. In that case every change
            // is hit-tested; otherwise only the changes accepted by m_2.a are.
            boolean isTerminal = true;
            int changeCount = changes.h();
            for (int index = 0; index < changeCount; index++) {
                androidx.compose.ui.input.pointer.o_2 pointerInputChange = (androidx.compose.ui.input.pointer.o_2) changes.i(index);
                if (pointerInputChange.d || pointerInputChange.h) {
                    isTerminal = false;
                    break;
                }
            }

            int size = changes.h();
            for (int index = 0; index < size; index++) {
                androidx.compose.ui.input.pointer.o_2 pointerInputChange = (androidx.compose.ui.input.pointer.o_2) changes.i(index);
                if (!isTerminal && !androidx.compose.ui.input.pointer.m_2.a(pointerInputChange)) {
                    continue;
                }

                boolean isMove = androidx.compose.ui.input.pointer.m_2.e(
                        pointerInputChange.i, 1);

                ((androidx.compose.ui.node.B_2) this.c).w(
                        pointerInputChange.c,
                        pointerInputFilters,
                        isMove, true);

                if (!pointerInputFilters.isEmpty()) {
                    pointerInputEventProcessor.addHitPath(
                            pointerInputChange.a,
                            pointerInputFilters,
                            androidx.compose.ui.input.pointer.m_2.a(pointerInputChange));

                    // The filter list f is shared by every change, so it must be emptied before
                    // the next hit test.
                    pointerInputFilters.clear();
                }
            }

            ((androidx.compose.ui.input.pointer.ScreenInputCallback) pointerInputEventProcessor.root).v();
            int dispatched = pointerInputEventProcessor.dispatchChanges(pointerEvent, isInBounds) ? 1 : 0;
            // Bit 1 carries the dispatch result, bit 2 marks a consumed position change
            int movementConsumed = 0;
            if (!pointerEvent.skipMovementCheck) {
                int count = changes.h();
                for (int index = 0; index < count; index++) {
                    androidx.compose.ui.input.pointer.o_2 pointerInputChange = (androidx.compose.ui.input.pointer.o_2) changes.i(index);
                    // Sets value 2 when some change has a non-zero m_2.j offset and b() returns
                    // true on it. For example, a dispatched event with such a change returns 3,
                    // and an undispatched one returns 2.
                    if (!Offsets.equal(androidx.compose.ui.input.pointer.m_2.j(pointerInputChange, true), 0L) && pointerInputChange.b()) {
                        movementConsumed = 2;
                        break;
                    }
                }
            }
            return movementConsumed | dispatched;
        } finally {
            // Resetting b in finally lets later events through even when dispatch throws.
            this.b = false;
        }
    }

    /**
     * Does nothing while j is running. Otherwise it clears the collection in e_3.b, calls y on
     * each entry of the dispatcher root's vector in order, then empties that vector.
     */
    public void k() {
        if (!this.b) {
            ((androidx.collection.LongSparseArray) ((androidx.compose.runtime.collection.ScreenCallbacks) this.e_3).b).a();
            PointerDispatcher pointerInputEventProcessor = (PointerDispatcher) this.d;
            androidx.compose.runtime.collection.e mutableVector = (androidx.compose.runtime.collection.e) ((androidx.compose.ui.input.pointer.ScreenInputCallback) pointerInputEventProcessor.root).b;
            int size = mutableVector.c;
            if (size > 0) {
                Object[] content = mutableVector.a;
                int index = 0;
                do {
                    ((androidx.compose.ui.input.pointer.f_2) content[index]).y();
                    index++;
                } while (index < size);
            }
            ((androidx.compose.runtime.collection.e) ((androidx.compose.ui.input.pointer.ScreenInputCallback) pointerInputEventProcessor.root).b).g();
        }
    }

    /**
     * Renders input with m, then lets each plugin see the spannable before setText and the
     * TextView after it, in list order. The text is set with the buffer type held in c.
     */
    public void l(TextView textView, String input) {
        SpannableStringBuilder charSequence = m(input);
        Iterator it = ((List) this.f).iterator();
        while (it.hasNext()) {
            ((MarkdownPlugin) it.next()).beforeSetText(textView, charSequence);
        }
        textView.setText(charSequence, (TextView.BufferType) this.c);
        Iterator it2 = ((List) this.f).iterator();
        while (it2.hasNext()) {
            ((MarkdownPlugin) it2.next()).afterSetText(textView);
        }
    }

    /**
     * Feeds input line by line to a parser built from the setup in d and parses inlines for every
     * block in parser.o. It then renders the document into a span buffer through a renderer built
     * from e_3 and copies the buffer's text and spans into a new spannable.
     */
    public SpannableStringBuilder m(String input) {
        Iterator it = ((List) this.f).iterator();
        while (it.hasNext()) {
            ((MarkdownPlugin) it.next()).getClass();
        }
        FileUploadCallback fileUploadCallback = (FileUploadCallback) this.d;
        fileUploadCallback.getClass();
        // Null input is rejected with a NullPointerException before any parsing starts.
        if (input == null) {
            throw new NullPointerException("input must not be null");
        }
        org.commonmark.internal.h_2 parser = new org.commonmark.internal.h_2(
                (ArrayList) fileUploadCallback.blockParsers,
                (CateMenuIconListener) fileUploadCallback.inlineParserFactory,
                (ArrayList) fileUploadCallback.delimiterProcessors);

        int index2 = 0;
        while (true) {
            int lineBreak = -1;
            // Finds the next line break at or after index2; either \n or \r ends a line.
            for (int index3 = index2; index3 < input.length(); index3++) {
                char charAt = input.charAt(index3);
                if (charAt == '\n' || charAt == '\r') {
                    lineBreak = index3;
                    break;
                }
            }

            if (lineBreak == -1) {
                // Only the text after the last break is fed here. Text ending in a break adds no
                // empty final line, and empty input feeds nothing; for example "a\n" feeds "a"
                // once, because index2 then equals the length.
                if (input.length() > 0 &&
                        (index2 == 0 || index2 < input.length())) {
                    String subSequence = input.substring(index2);
                    parser.i(subSequence);
                }
                // This call on parser.n runs after the last line and before inline parsing, which
                // uses the k list and m map collected while the lines were fed.
                parser.f(parser.n);
                MallTaskHandler mallTaskHandler = new MallTaskHandler(
                        (ArrayList) parser.k,
                        14, (LinkedHashMap) parser.m);
                parser.j.getClass();
                org.commonmark.internal.l_2 inlineParser = new org.commonmark.internal.l_2(mallTaskHandler);
                Iterator blocks = parser.o.iterator();
                while (blocks.hasNext()) {
                    ((InlineContentBlock) blocks.next()).parseInlines(inlineParser);
                }

                MarkdownDocument node = (MarkdownDocument) parser.l.b;
                Iterator it2 = ((ArrayList) fileUploadCallback.pending).iterator();
                if (it2.hasNext()) {
                    ComposeUtils.failNonNullCast(it2.next());
                    throw null;
                }
                Iterator it3 = ((List) this.f).iterator();
                while (it3.hasNext()) {
                    ((MarkdownPlugin) it3.next()).getClass();
                }
                DispatchingTask verbatimTagPostprocessor = (DispatchingTask) this.e_3;
                verbatimTagPostprocessor.getClass();
                MultiModeCallback multi =
                        new MultiModeCallback(23);
                com.bumptech.glide.e primary = (com.bumptech.glide.e) verbatimTagPostprocessor.primary;
                primary.getClass();
                IdentifierClient rendererContext =
                        new IdentifierClient(15);
                SpanBuffer spanBuffer = new SpanBuffer();
                Map unmodifiableMap = Collections.unmodifiableMap(primary.a);
                RenderConfig config = (RenderConfig) verbatimTagPostprocessor.secondary;
                MarkdownRenderer render = new MarkdownRenderer(config, multi, spanBuffer, unmodifiableMap, rendererContext);
                node.getClass();
                render.render(node);
                Iterator it4 = ((List) this.f).iterator();
                while (it4.hasNext()) {
                    ((MarkdownPlugin) it4.next()).getClass();
                }
                SpanBuffer renderedBuffer = (SpanBuffer) render.buffer;
                renderedBuffer.getClass();
                SpannableStringBuilder spannable = new SpannableTextBuilder(renderedBuffer.text);
                // Each span is applied with its own start, end and flags, in the deque's iteration
                // order.
                Iterator it5 = ((ArrayDeque) renderedBuffer.spans).iterator();
                while (it5.hasNext()) {
                    SpanEntry entry = (SpanEntry) it5.next();
                    spannable.setSpan(entry.span, entry.start, entry.end, entry.flags);
                }
                // When rendering yields empty text, b is set and input is non-empty, the raw input
                // is returned as plain text.
                if (TextUtils.isEmpty(spannable) && this.b && !TextUtils.isEmpty(input)) {
                    return new SpannableStringBuilder(input);
                }
                return spannable;
            }

            String subSequence2 = input.substring(index2, lineBreak);
            parser.i(subSequence2);
            // \r\n counts as one break. For "a\r\nb" the first line ends at 1, index2 jumps to 3,
            // and "b" is fed as the last line.
            if (lineBreak + 1 < input.length() &&
                    input.charAt(lineBreak) == '\r' &&
                    input.charAt(lineBreak + 1) == '\n') {
                index2 = lineBreak + 2;
            } else {
                index2 = lineBreak + 1;
            }
        }
    }

    /**
     * Mode 5 keeps only the application context for the last-fix helper. Any other mode sets up a
     * location client, remote when the manifest declares the service and local otherwise. A null
     * context raises an IllegalArgumentException that the outer catch logs, leaving c null.
     */
    public i_2(Context context, int mode) {
        this.a = mode;
        switch (mode) {
            case 5:
                this.d = null;
                this.e_3 = null;
                this.f = null;
                this.b = false;
                this.c = context.getApplicationContext();
                return;
            default: {
                ServiceInfo info = null;
                this.d = null;
                this.e_3 = null;
                this.b = false;
                this.f = null;
                try {
                    // Failures from R1_2.c are ignored so they cannot stop construction.
                    R1_2.c();
                } catch (Throwable th) {
                }
                i3_2 listenerHolder = new i3_2();
                listenerHolder.a = null;
                this.f = listenerHolder;
                try {
                    if (context == null) {
                        throw new IllegalArgumentException("Context\u53c2\u6570\u4e0d\u80fd\u4e3anull");
                    }
                    this.c = context.getApplicationContext();
                    // The remote service is used only when it is declared in the manifest
                    try {
                        ComponentName name = new ComponentName((Context) this.c, "com.amap.api.location.APSService");
                        try {
                            // Flag 128 is PackageManager.GET_META_DATA; a failed lookup leaves
                            // info null and selects the local path.
                            info = ((Context) this.c).getPackageManager().getServiceInfo(name, 128);
                        } catch (Throwable th) {
                        }
                        if (info != null) {
                            this.b = true;
                        }
                    } catch (Throwable th) {
                        this.b = false;
                    }
                    if (this.b) {
                        this.e_3 = new LocationServiceClient((Context) this.c);
                    } else {
                        Context appContext = (Context) this.c;
                        try {
                            U0_2.n("YY29tLmFtYXAuYXBpLndyYXBwZXIuSW5uZXJfM2RNYXBfbG9jYXRpb25NYW5hZ2VyV3JhcHBlcg==");
                            throw new fq("\u83b7\u53d6\u5bf9\u8c61\u9519\u8bef");
                        } catch (Throwable th) {
                            // The local path ends with d holding a k3_2 built from the application
                            // context.
                            this.d = new k3_2(appContext);
                        }
                    }
                } catch (Throwable th) {
                    x3_2.a("AMapLocationClient", "AMapLocationClient 1", th);
                }
                return;
            }
        }
    }

    /**
     * Markdown mode 6: c is the TextView buffer type, d the parser setup, e_3 the renderer setup,
     * f the plugin list, and b enables the raw-text fallback in m.
     */
    public i_2(TextView.BufferType bufferType, FileUploadCallback callback, DispatchingTask dispatcher, List plugins, boolean started) {
        this.a = 6;
        this.c = bufferType;
        this.d = callback;
        this.e_3 = dispatcher;
        this.f = plugins;
        this.b = started;
    }

    /**
     * Pointer mode 2: c is the layout root, d the dispatcher built from the root's r_2, e_3 the
     * ScreenCallbacks that j passes events to, and f the reusable hit-test list.
     */
    public i_2(androidx.compose.ui.node.B_2 root) {
        this.a = 2;
        this.c = root;
        this.d = new PointerDispatcher((androidx.compose.ui.node.r_2) root.z.c);
        this.e_3 = new androidx.compose.runtime.collection.ScreenCallbacks(1);
        this.f = new androidx.compose.ui.node.p_2();
    }

    /**
     * Grid mode 0, built by j_2: f is the measure result, b selects the fixed side in i, c
     * supplies keys and content types, d returns item placeables, and e_3 holds the lane offset
     * and size arrays.
     */
    public i_2(j_2 measureResult, boolean isVertical, e laneProvider, androidx.compose.foundation.lazy.layout.A_2 measureScope, r_2 spans) {
        this.a = 0;
        this.f = measureResult;
        this.b = isVertical;
        this.c = laneProvider;
        this.d = measureScope;
        this.e_3 = spans;
    }
}
