/*
 * Captures one staggered grid measure pass. The constructor stores its inputs as given, takes the
 * lane count p from the length of spans.b, and builds an i_2 in grid mode over this result so
 * items can be measured against these spans. Method a produces the packed lane span that i_2.i
 * unpacks.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import androidx.compose.foundation.lazy.layout.A_2;
import androidx.compose.ui.graphics.E_2;

import java.util.List;

import kotlinx.coroutines.y_2;

import app.prefs.ZoomGestureListener;

public final class j_2 {
    public final s_2 a;
    public final List b;
    public final e c;
    public final r_2 d;
    public final long e;
    public final boolean f;
    public final A_2 g;
    public final int h;
    public final long i;
    public final int j;
    public final int k;
    public final boolean l;
    public final int m;
    public final i_2 n;
    public final ZoomGestureListener o;
    public final int p;

    public j_2(
            s_2 state,
            List items,
            e laneInfo,
            r_2 spans,
            long constraints,
            boolean shouldAnimateScrollToKey,
            A_2 itemsInfo,
            int viewportStartOffset,
            long indexAndOffset,
            int totalItemsCount,
            int visibleItemCount,
            boolean reverseLayout,
            int mainAxisSize,
            y_2 coroutineScope,
            E_2 graphicsContext) {

        this.a = state;
        this.b = items;
        this.c = laneInfo;
        this.d = spans;
        this.e = constraints;
        this.f = shouldAnimateScrollToKey;
        this.g = itemsInfo;
        this.h = viewportStartOffset;
        this.i = indexAndOffset;
        this.j = totalItemsCount;
        this.k = visibleItemCount;
        this.l = reverseLayout;
        this.m = mainAxisSize;

        this.n = new i_2(
                this,
                shouldAnimateScrollToKey,
                laneInfo,
                itemsInfo,
                spans);
        this.o = state.c;
        this.p = spans.b.length;
    }

    public long a(e laneInfo, int index, int column) {
        boolean fullSpan = laneInfo.b.b.z(index);
        int lane = fullSpan ? 0 : column;
        // Packs the start lane into the high 32 bits and the exclusive end lane into the low 32
        // bits, with a full-span item covering lanes 0 to p. With p = 3, column 2 gives (2 << 32)
        // | 3 and a full-span item gives (0 << 32) | 3.
        return (long) lane << 32 | lane + (fullSpan ? this.p : 1) & 0xffffffffL;
    }
}
