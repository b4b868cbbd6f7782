package com.velromex.heybang.framework.repository.server;

import com.velromex.heybang.framework.repository.model.MemberModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * The server calls under the name some screens use; each one is RestRepository's.
 */
public final class ServerRepository {

    private ServerRepository() {
    }

    public static Observable updateMemberInfo(MemberModel model) {
        return RestRepository.updateMemberInfo(model);
    }

    public static Observable getStoreNearby(String storeId, String longitude, String latitude) {
        return RestRepository.getStoreNearby(storeId, longitude, latitude);
    }
}
