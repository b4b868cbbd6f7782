/*
 * Request view model whose only addition is a public RestRepository field for callers.
 */
package com.velromex.heybang.home;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class HomeViewModel2 extends RequestViewModel {

    /**
     * Each instance holds its own RestRepository.
     */
    public final RestRepository repository = new RestRepository();

}
