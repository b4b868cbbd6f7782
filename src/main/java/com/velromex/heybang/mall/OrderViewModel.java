/*
 * Request view model that pairs a RestRepository for server calls with a LocalRepository for local
 * storage, each created with the instance.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

public final class OrderViewModel extends RequestViewModel {

    public final RestRepository orderApi = new RestRepository();

    public final LocalRepository localStorage = new LocalRepository();
}
