/*
 * Stand-in for AndroidPicker's OnWheelChangedListener (com.github.gzuliyujiang, JitPack only).
 * onWheelSelected gets the position now chosen, onWheelScrollStateChanged the scroll state (as in
 * NumberPicker.OnScrollListener).
 */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);

    void onWheelScrollStateChanged(WheelView view, int state);
}
