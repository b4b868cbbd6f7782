package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Each view model creates its own BuyerApi instance when it is constructed.
 */
public final class EditDishesViewModel extends RequestViewModel {
   public final BuyerApi serverRepository = new BuyerApi();
}
