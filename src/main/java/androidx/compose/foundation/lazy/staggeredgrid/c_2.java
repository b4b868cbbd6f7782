/*
 * Field initializers run before the constructor body, so a and its wrapper b already exist when
 * the selector receives this instance; l then returns the same ZoomGestureListener that the
 * wrapper was built around.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import app.adapter.ComponentWrapper;
import app.prefs.ZoomGestureListener;
import app.selection.Selector;

public final class c_2 extends androidx.compose.foundation.lazy.layout.p_2 {
    public final ZoomGestureListener a = new ZoomGestureListener(3, false);
    public final ComponentWrapper b = new ComponentWrapper(a, 23);

    public c_2(Selector selector) {
        selector.invoke(this);
    }

    @Override
    public final ZoomGestureListener l() {
        return this.a;
    }
}
