package com.velromex.heybang.settled.cate;

/**
 * The row listener of the combo-group list under the name that DishesGroupingAdapterItem and its
 * click listener use: the same job as OnSpecChangeListener (onSpecValueChanged: the row and its
 * action, 1 edit, 2 delete).
 */
public interface DishesGroupingListener extends OnSpecChangeListener {
}
