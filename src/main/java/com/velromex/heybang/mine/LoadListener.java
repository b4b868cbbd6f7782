/*
 * Declares an empty interface with no methods to implement.
 */
package com.velromex.heybang.mine;

public interface LoadListener {
}
