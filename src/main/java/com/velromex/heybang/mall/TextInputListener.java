/*
 * Single-method callback through which a string value is passed to its implementer.
 */
package com.velromex.heybang.mall;

public interface TextInputListener {
    void onValue(String str);
}
