/*
 * Change-list operation with two object arguments, a value and a block. a invokes the block with
 * applier.f() as its first argument and the value as its second. d labels both arguments for
 * display.
 */
package androidx.compose.runtime.changelist;

import androidx.compose.runtime.w0_2;

import function.BinaryFunction;

import app.util3.AppUtils2;

public final class z_2 extends C_2 {

    public static final z_2 c = new z_2(0, 2, 1);

    public z_2(int intParameters, int objectParameters, int oldValue) {
        super(intParameters, objectParameters, oldValue);
    }

    @Override
    public final void a(D_2 args, androidx.compose.runtime.d_2 applier, w0_2 slots, androidx.compose.runtime.r_2 recorder) {
        Object value = args.e(0);
        // Argument 1 is cast to BinaryFunction without a check, so it must be one.
        Object toRun = args.e(1);
        ((BinaryFunction) toRun).invoke(applier.f(), value);
    }

    @Override
    public final String d(int i) {
        String v;
        if (AppUtils2.intEquals(i, 0)) {
            v = "value";
        } else if (AppUtils2.intEquals(i, 1)) {
            v = "block";
        } else {
            v = super.d(i);
        }
        return v;
    }
}
