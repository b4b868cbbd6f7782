/*
 * Callback that receives the new keyword string when it changes.
 */
package com.velromex.heybang.mall;

public interface OnKeywordChangeListener {
    void onKeywordChanged(String value);
}
