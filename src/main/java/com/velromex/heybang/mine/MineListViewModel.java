package com.velromex.heybang.mine;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;

import app.helper.SessionStore;
import app.text.TextBuffer;

public final class MineListViewModel extends RequestViewModel {

    public final RestRepository repository = new RestRepository();

    /**
     * The id is taken from the argument, then from the session. With neither, the user info is
     * fetched first and the page request is chained onto it. Both paths go through
     * throttledRequest.
     */
    public final MutableLiveData fetchPage(String memberId, int pageNum, int[] orderStatus, int type) {
        String id = memberId;
        if (TextUtils.isEmpty(id)) {
            id = SessionStore.getUserId();
            if (TextUtils.isEmpty(id)) {
                // No stored user id: load the user info first, then request the page
                TextBuffer pageRequest = new TextBuffer(this, orderStatus, pageNum, type);
                return throttledRequest(repository.getUserInfo()
                        .flatMap(response -> pageRequest.toResult((RestResponse) response)));
            }
        }
        return throttledRequest(repository.getOrdersByStatus(id, pageNum, orderStatus, type));
    }

    /** A member's notes and recipes in the given states; the same request as fetchPage. */
    public final MutableLiveData getUgcList(String memberId, int pageNum, int[] status, int pageSize) {
        return fetchPage(memberId, pageNum, status, pageSize);
    }
}
