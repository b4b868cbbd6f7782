/*
 * Builds the paged order-search request for either a logged-in member or a guest, and wraps it
 * with the inherited throttledRequest so the caller gets LiveData to observe.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;

import app.helper.SessionStore;
import query.GuestOrderQuery;
import io.reactivex.rxjava3.core.Observable;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class CateOrderViewModel extends RequestViewModel {
  public final RestRepository repository = new RestRepository();

  public final androidx.lifecycle.MutableLiveData loadOrders(int page, String action, String type) {
    Observable api;

    String memberId = SessionStore.getUserId();

    // A non-empty user id searches member orders directly. Otherwise user info is fetched first
    // and flat-mapped into a guest query built from this model, action, type and page.
    if(!TextUtils.isEmpty(memberId)){
      // 已登录
      api = repository.searchMemberOrders(memberId, action, type, page);
    } else {
      // 未登录
      GuestOrderQuery function = new GuestOrderQuery(this, action, type, page);
      api = RestRepository.getUserInfo()
          .flatMap(new androidx.compose.runtime.collection.ScreenCallbacks(function, 26));
    }

    return throttledRequest(api);
  }
}
