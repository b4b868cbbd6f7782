/*
 * Receives a SKU dialog's changes, that is, the selected index with its quantity, as well as
 * clicks on the dialog's other views.
 */
package com.velromex.heybang.mall;

import android.view.View;

public interface SkuSelectionListener {

    void onSkuChanged(int selectedIndex, int quantity);

    /** The dialog's name for onSkuChanged. */
    default void onSkuSelected(int selectedIndex, int quantity) {
        onSkuChanged(selectedIndex, quantity);
    }

    void onViewClicked(View view);
}
