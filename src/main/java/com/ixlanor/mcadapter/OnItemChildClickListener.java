/*
 * Callback given a view and a row position; McAdapterItem.registerListener stores it as
 * mClickListener.
 */
package com.ixlanor.mcadapter;

import android.view.View;

public interface OnItemChildClickListener {
    void onItemChildClick(View view, int position);
}
