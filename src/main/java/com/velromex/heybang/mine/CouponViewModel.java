/*
 * Gives coupon screens a view model whose apiClient is a RestRepository made per instance and sent
 * through the inherited throttledRequest.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * 优惠券ViewModel，负责优惠券相关的服务请求
 */
public final class CouponViewModel extends RequestViewModel {

    public final RestRepository apiClient = new RestRepository();

}
