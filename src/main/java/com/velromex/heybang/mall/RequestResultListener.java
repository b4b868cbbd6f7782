/*
 * Callback that receives an order action's MessageBox, its order number and the result data.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.MessageBox;

public interface RequestResultListener {
    void onResult(MessageBox messageBox, String orderSn, Object data);
}
