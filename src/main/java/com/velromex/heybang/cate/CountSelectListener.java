/*
 * Empty marker type; callers cast implementations to CateOrderPaymentActivity to deliver counts.
 */
package com.velromex.heybang.cate;

public interface CountSelectListener {
}
