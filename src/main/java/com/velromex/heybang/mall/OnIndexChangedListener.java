package com.velromex.heybang.mall;

/**
 * Single-method callback that receives an index after it changes.
 */
public interface OnIndexChangedListener {
    void onIndexChanged(int index);
}
