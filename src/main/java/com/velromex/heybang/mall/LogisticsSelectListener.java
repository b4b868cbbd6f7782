/*
 * Marker type with no methods, used as the type of LogisticsSelectFragment's listener field.
 */
package com.velromex.heybang.mall;

public interface LogisticsSelectListener {
}
