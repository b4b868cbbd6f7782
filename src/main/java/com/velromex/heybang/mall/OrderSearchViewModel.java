package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Holds the buyer API used for searching, payment details and comments.
 */
public final class OrderSearchViewModel extends RequestViewModel {

    public final BuyerApi orderApi = new BuyerApi();
}
