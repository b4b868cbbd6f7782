/*
 * Interface with no methods; QuantityPickerFragment stores one in its callback field.
 */
package com.velromex.heybang.mine;

public interface SelectionListener {
}
