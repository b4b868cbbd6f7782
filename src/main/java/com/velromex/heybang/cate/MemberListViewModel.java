/*
 * Builds the query for a member's receipt list and requests it from the buyer server.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;
import app.util3.AppUtils2;

import cn.jpush.android.ab.ScreenHelpers;
import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

public final class MemberListViewModel extends RequestViewModel {

   public final RestRepository apiClient = new RestRepository();

   public final Observable loadMemberList(String memberId) {
      // builds the request parameters holding the member id
      HashMap params = ScreenHelpers.paramsOf(this.apiClient, "memberId", memberId);
      // The test is on a constant non-empty string, so sort=isDefault is always added.
      if(!TextUtils.isEmpty("isDefault")) {
         params.put("sort", "isDefault");
      }

      // Descending order, page 1 and size 100 fetch one page of at most 100 entries; nothing here
      // requests later pages.
      params.put("order", "desc");
      params.put("pageNumber", Integer.valueOf(1));
      params.put("pageSize", Integer.valueOf(100));
      return AppUtils2.createServer("https://master.buyer-api.hybplant.com/").fetchReceiptPage(params);
   }
}
