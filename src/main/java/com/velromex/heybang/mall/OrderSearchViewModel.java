/*
 * Holds the RestRepository the order search screen uses for order detail and comment requests.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class OrderSearchViewModel extends RequestViewModel {

    public final RestRepository orderApi = new RestRepository();
}
