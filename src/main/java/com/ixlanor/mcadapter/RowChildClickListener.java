package com.ixlanor.mcadapter;

import android.view.View;

/**
 * Click on a child view inside a row as onRowChildClick(view, position); the rows hand it on as an
 * OnItemChildClickListener.
 */
public interface RowChildClickListener extends OnItemChildClickListener {
    void onRowChildClick(View view, int position);

    @Override
    default void onItemChildClick(View view, int position) {
        onRowChildClick(view, position);
    }

    /** The same click under the name some rows call. */
    default void onClick(View view, int position) {
        onRowChildClick(view, position);
    }

    /** A click on a child view of the row at position (the same as onRowChildClick). */
    default void onItemViewClick(View view, int position) {
        onRowChildClick(view, position);
    }

    /** The same click under the name the draft rows call. */
    default void onChildClicked(View view, int position) {
        onRowChildClick(view, position);
    }

    /** The same click under the name the dish-picking rows call. */
    default void onItemClick(View view, int position) {
        onRowChildClick(view, position);
    }

    /** The same click under the name the dish-menu rows call. */
    default void onChildClick(View view, int position) {
        onRowChildClick(view, position);
    }

    /** The same click under the name the posts-under-review rows call. */
    default void onViewClick(View view, int position) {
        onRowChildClick(view, position);
    }
}
