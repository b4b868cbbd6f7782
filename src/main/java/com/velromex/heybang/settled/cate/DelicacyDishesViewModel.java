package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/** @noinspection ALL */
public final class DelicacyDishesViewModel extends RequestViewModel {

    /**
     * Holds its own BuyerApi instance; no requests are defined here.
     */
    public final BuyerApi repository = new BuyerApi();
}
