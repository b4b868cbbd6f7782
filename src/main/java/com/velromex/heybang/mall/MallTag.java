/*
 * Declares an empty interface that has no methods or constants.
 */
package com.velromex.heybang.mall;

public interface MallTag {
}
