package com.velromex.heybang.mall;

/**
 * Callback for a card chosen by its position in the list.
 */
public interface CardSelectListener {
    void onCardSelected(int position);

    /** The coupon panel's name for onCardSelected. */
    default void onItemSelected(int position) {
        onCardSelected(position);
    }
}
