package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * View model that only holds one RestRepository client, created together with the holder.
 */
public final class MallServiceHolder extends RequestViewModel {
    public final RestRepository apiClient = new RestRepository();
}
