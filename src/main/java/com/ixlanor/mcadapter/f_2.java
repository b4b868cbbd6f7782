package com.ixlanor.mcadapter;

import android.view.View;

/**
 * Click on a child view inside a row as s(view, position); the rows hand it on as an
 * OnItemChildClickListener.
 */
public interface f_2 extends OnItemChildClickListener {
    void s(View view, int position);

    @Override
    default void onItemChildClick(View view, int position) {
        s(view, position);
    }

    /** The same click under the name some rows call. */
    default void onClick(View view, int position) {
        s(view, position);
    }

    /** A click on a child view of the row at position (the same as s). */
    default void onItemViewClick(View view, int position) {
        s(view, position);
    }

    /** The same click under the name the draft rows call. */
    default void onChildClicked(View view, int position) {
        s(view, position);
    }

    /** The same click under the name the dish-picking rows call. */
    default void onItemClick(View view, int position) {
        s(view, position);
    }

    /** The same click under the name the dish-menu rows call. */
    default void onChildClick(View view, int position) {
        s(view, position);
    }

    /** The same click under the name the posts-under-review rows call. */
    default void onViewClick(View view, int position) {
        s(view, position);
    }
}
