/*
 * Change-list operation with one int argument, count, that works on the last count slots of the
 * group at slots.v. a reports each r0_2 found there to the recorder and calls d() on each n0_2. It
 * then passes the same range to slots.C and pulls slots.i back by count when it is at or past the
 * group start.
 */
package androidx.compose.runtime.changelist;

import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.w0_2;

import app.util3.OkhttpDownloadUtil;

public final class x_2 extends C_2 {

    public static final x_2 c = new x_2(1, 0, 2);

    @Override
    public final void a(D_2 args, androidx.compose.runtime.d_2 applier, w0_2 slots, androidx.compose.runtime.r_2 recorder) {
        int count = args.d(0);
        int currentIndex = slots.o();
        int cursor = slots.v;
        int groupStart = slots.F(slots.b, slots.p(cursor));
        int upperBound = slots.f(slots.b, slots.p(cursor + 1));
        // Start at max(groupStart, upperBound - count), so at most count slots are visited and
        // none before groupStart; with groupStart 4, upperBound 10 and count 3, indexes 7, 8 and 9
        // are visited.
        for (int index = Math.max(groupStart, upperBound - count); index < upperBound; index++) {
            Object remembered = slots.c[slots.g(index)];
            if (remembered instanceof r0_2) {
                // The second argument is the slot's offset from slots.o(), so a slot nearer the
                // end gives a smaller or negative value.
                recorder.d(((r0_2) remembered).a, currentIndex - index, -1, -1);
            } else if (remembered instanceof n0_2) {
                ((n0_2) remembered).d();
            }
        }

        androidx.compose.runtime.c_2.T(count > 0);
        int idx = slots.v;
        int address = slots.p(idx);
        int slotStart = slots.F(slots.b, address);
        int slotEnd = slots.f(slots.b, slots.p(idx + 1));
        // nodeCount is the first index of the last count slots; valid is false when it falls
        // before slotStart.
        int nodeCount = slotEnd - count;
        boolean valid = true;
        if (nodeCount < slotStart) {
            valid = false;
        }
        androidx.compose.runtime.c_2.T(valid);
        slots.C(nodeCount, count, idx);
        idx = slots.i;
        // Shift slots.i down by count when it is at or past slotStart; for example, 12 becomes 9
        // for count 3.
        if (idx >= slotStart) {
            slots.i = idx - count;
        }
    }

    @Override
    public final String c(int i) {
        String v;
        if (OkhttpDownloadUtil.intsMatch(i, 0)) {
            v = "count";
        } else {
            v = super.c(i);
        }
        return v;
    }

    public x_2(int intParameters, int objectParameters, int oldValue) {
        super(intParameters, objectParameters, oldValue);
    }
}
