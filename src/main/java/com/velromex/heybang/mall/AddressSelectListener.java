/*
 * Callback that receives the AddressModel a user picked.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.framework.repository.model.AddressModel;

public interface AddressSelectListener {

    void onAddressSelected(AddressModel address);

}
