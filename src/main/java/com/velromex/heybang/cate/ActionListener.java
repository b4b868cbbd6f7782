/*
 * Callback that receives a message item with the chosen spec value and text.
 */
package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.MessageBox;

public interface ActionListener {
    void onAction(MessageBox item, String specValue, String specText);
}
