/*
 * Stand-in for AndroidPicker's OnOptionPickedListener (com.github.gzuliyujiang, JitPack only): the
 * option chosen when the picker's OK is pressed.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
