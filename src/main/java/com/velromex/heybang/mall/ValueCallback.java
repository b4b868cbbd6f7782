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

    /** An action button of a row: the row's position and the action's code. */
    default void onAction(int position, int code) {
        onValueChanged(position, code);
    }

    /** A row was tapped (the dining address and invoice title rows report it so). */
    default void onItemClick(View view, int position) {
        onItemBound(view, position);
    }

    /** A child view of a row was tapped. */
    default void onChildClick(View view, int position) {
        onItemBound(view, position);
    }

}
