/*
 * Row contract; in McAdapterItem, onSetViews attaches clicks only after onBindViews has set the
 * root view.
 */
package com.ixlanor.mcadapter;

import android.view.View;

public interface McItem extends RowItem {
    int getLayoutResId();

    void onBindViews(View view);

    void onSetViews();

    void onUpdateViews(Object obj, int position);
}
