/*
 * Marker type with no methods; ExchangeSkuDialog casts its holder to ApplyExchangeActivity.
 */
package com.velromex.heybang.mall;

public interface ExchangeListener {
}
