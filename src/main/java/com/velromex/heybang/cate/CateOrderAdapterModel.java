/*
 * Presents an order model as an adapter entry whose item type is always 0 and whose entity is the
 * model itself.
 */
package com.velromex.heybang.cate;

import com.velromex.heybang.framework.repository.model.CateOrderModel;

public class CateOrderAdapterModel extends CateOrderModel {
    public int getItemType() {
        return 0;
    }

    public Object getItemEntity() {
        return this;
    }
}
