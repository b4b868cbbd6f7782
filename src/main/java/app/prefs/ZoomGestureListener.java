package app.prefs;

import app.helper.SessionStore;

import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.framework.repository.server.RestResultConverter;

import io.reactivex.rxjava3.core.Observable;

/**
 * Chains a dining order list on the user-info reply of a guest: the reply stores the member id
 * (see the a_2 kind 26 mapping), then the given page of that member's orders of the given tab is
 * fetched.
 */
public final class ZoomGestureListener implements RestResultConverter {
    public final Object viewModel;
    public final int page;
    public final String type;

    public ZoomGestureListener(Object viewModel, int page, String type) {
        this.viewModel = viewModel;
        this.page = page;
        this.type = type;
    }

    @Override
    public Observable toResult(RestResponse response) {
        return RestRepository.getMemberOrders(page, SessionStore.getUserId(), type);
    }
}
