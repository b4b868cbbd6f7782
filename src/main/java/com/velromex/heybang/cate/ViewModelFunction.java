package com.velromex.heybang.cate;

import app.helper.SessionStore;

import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.framework.repository.server.RestResultConverter;

import io.reactivex.rxjava3.core.Observable;

/**
 * The request chained after the member's own information came back (and its id was stored): kind
 * 3 loads the member's invoice titles.
 */
public final class ViewModelFunction implements RestResultConverter {
    public final MemberListViewModel model;
    public final int kind;

    public ViewModelFunction(MemberListViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Observable toResult(RestResponse response) {
        return model.loadMemberList(SessionStore.getUserId());
    }
}
