/*
 * Empty interface in the mall package, declaring no methods to implement.
 */
package com.velromex.heybang.mall;

public interface OrderPaymentListener {
}
