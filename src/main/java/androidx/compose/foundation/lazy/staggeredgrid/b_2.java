/*
 * Adapts staggered grid state s_2 to the lazy layout interface n_2. Counts and the last visible
 * index come from the latest measure result returned by g(), and the first visible index comes
 * from a snapshot int state. d forwards a remeasure request to the attached remeasurement handle,
 * if there is one.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.layout.a0_2;
import androidx.compose.ui.node.B_2;

public final class b_2 implements androidx.compose.foundation.lazy.layout.n_2 {
    public final s_2 a;

    public b_2(s_2 a) {
        this.a = a;
    }

    @Override
    public int a() {
        Object last = kotlin.collections.CollectionsKt.P(this.a.g().j);
        return ((n_2) (d_2) last).a;
    }

    @Override
    public boolean b() {
        return !this.a.g().j.isEmpty();
    }

    @Override
    public int c() {
        return this.a.g().i;
    }

    @Override
    public void d() {
        a0_2 remeasurement = this.a.f;
        if (remeasurement != null) {
            ((B_2) remeasurement).k();
        }
    }

    @Override
    public int e() {
        return ((ParcelableSnapshotMutableIntState) this.a.a.e_3).l();
    }
}
