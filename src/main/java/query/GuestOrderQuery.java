package query;

import app.helper.SessionStore;

import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.framework.repository.server.RestResultConverter;

import io.reactivex.rxjava3.core.Observable;

/**
 * Chains a dining order search on the user-info reply of a guest: the reply stores the member id
 * (see the a_2 kind 26 mapping), then the given page of that member's orders of the tab, matching
 * the keyword, is fetched.
 */
public final class GuestOrderQuery implements RestResultConverter {
    public final Object viewModel;
    public final String tabStatus;
    public final String keyword;
    public final int page;

    public GuestOrderQuery(Object viewModel, String tabStatus, String keyword, int page) {
        this.viewModel = viewModel;
        this.tabStatus = tabStatus;
        this.keyword = keyword;
        this.page = page;
    }

    @Override
    public Observable toResult(RestResponse response) {
        return RestRepository.searchMemberOrders(SessionStore.getUserId(), tabStatus, keyword, page);
    }
}
