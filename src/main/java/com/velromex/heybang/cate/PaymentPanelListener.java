/*
 * Empty marker type; AppointmentPanelFragment casts its holder to CateOrderPaymentActivity to
 * apply slots.
 */
package com.velromex.heybang.cate;

public interface PaymentPanelListener {
}
