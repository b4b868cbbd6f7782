package com.velromex.heybang.drinks;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that holds its own BuyerApi instance.
 */
public final class ReceiveDrinksViewModel extends RequestViewModel {

    public final BuyerApi buyerApi = new BuyerApi();
}
