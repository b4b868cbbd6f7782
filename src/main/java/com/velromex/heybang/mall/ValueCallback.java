package com.velromex.heybang.mall;

import android.view.View;

/**
 * Both methods default to no-ops, so implementers override only the ones they use.
 */
public interface ValueCallback {

    default void onValueChanged(int number, int position) {
    }

    default void onItemBound(View view, int position) {
    }

}
