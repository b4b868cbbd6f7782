package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that holds its own RestRepository instance.
 */
public final class CateViewModel3 extends RequestViewModel {

    public final RestRepository repository = new RestRepository();

    public CateViewModel3() {}
}
