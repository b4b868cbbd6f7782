/*
 * Stand-in for AndroidPicker's OnWheelChangedListener (com.github.gzuliyujiang, JitPack only).
 * The names are the ones the app's code implements: A = onWheelSelected (the position now
 * chosen), i = onWheelScrollStateChanged (the scroll state, as in NumberPicker.OnScrollListener).
 */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void A(WheelView view, int position);

    void i(WheelView view, int state);
}
