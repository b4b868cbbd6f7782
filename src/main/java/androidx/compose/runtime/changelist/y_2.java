/*
 * Change-list operation with one object argument, data, which a hands to slots.M; d labels that
 * argument for display.
 */
package androidx.compose.runtime.changelist;

import androidx.compose.runtime.w0_2;

import app.util3.AppUtils2;

public final class y_2 extends C_2 {

    /**
     * Shared instance that declares no int arguments and one object argument.
     */
    public static final y_2 c = new y_2(0, 1, 1);

    @Override
    public final void a(D_2 args, androidx.compose.runtime.d_2 applier, w0_2 slots, androidx.compose.runtime.r_2 recorder) {
        slots.M(args.e(0));
    }

    @Override
    public final String d(int i) {
        String v;
        if (AppUtils2.intEquals(i, 0)) {
            v = "data";
        } else {
            v = super.d(i);
        }
        return v;
    }

    public y_2(int intParameters, int objectParameters, int oldValue) {
        super(intParameters, objectParameters, oldValue);
    }
}
