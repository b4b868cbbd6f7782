package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Holds one RestRepository, created together with this view model.
 */
public final class CateListServerHolder extends RequestViewModel {
    public final RestRepository server = new RestRepository();
}
