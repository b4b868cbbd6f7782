/*
 * Callback the receipt form calls after syncing its fields into a receipt.
 */
package com.velromex.heybang.cate;

import android.view.View;

public interface OnActionButtonClickListener {
    void onActionBtnClicked(View view);
}
