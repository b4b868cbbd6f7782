/*
 * Wraps a row's entity, which McAdapterItem binds as its model, together with an integer type.
 */
package com.ixlanor.mcadapter;

public interface ItemData {
    Object getItemEntity();

    int getItemType();
}
