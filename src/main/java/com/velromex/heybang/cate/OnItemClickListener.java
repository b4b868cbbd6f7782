/*
 * Callback contract that receives the clicked view together with an untyped item object.
 */
package com.velromex.heybang.cate;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, Object obj);
}
