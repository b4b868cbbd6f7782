package com.velromex.heybang.mall;

import android.view.View;

/**
 * Implemented by the owner of SkuSelectDialog; onSkuChanged receives the new SKU index and its
 * quantity, reset to 1.
 */
public interface SkuSelectionListener {

    void onSkuChanged(int selectedIndex, int quantity);

    void onViewClicked(View view);
}
