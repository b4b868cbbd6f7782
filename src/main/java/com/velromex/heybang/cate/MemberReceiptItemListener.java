/*
 * Callbacks a member receipt item uses to report clicks and actions.
 */
package com.velromex.heybang.cate;

import android.view.View;

public interface MemberReceiptItemListener {

    // 点击item时触发
    void onItemClick(View view, int position);

    void onItemAction(int position, int type);
}
