package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * View model that only holds a RestRepository instance for order requests.
 */
public final class OrderViewModel2 extends RequestViewModel {

    public final RestRepository repository = new RestRepository();

}
