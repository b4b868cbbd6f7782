/*
 * Supplies the two integer values CateCartFragment asks for through getDeliveryFeeTextRes and
 * getLayoutRes, and inherits all other behaviour.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CateFragment extends CateCartFragment {
    @Override
    public final int getDeliveryFeeTextRes() {
        return 2131951874;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558808;
    }
}
