/*
 * One callback class whose role is picked by kind and whose target is cast to the class that role
 * expects. As a text input listener, it starts a fresh search on one of three search screens. As a
 * REST result converter, it chains a member-list request onto a member lookup. As a text input
 * callback, it puts a refund reason on CateRefundActivity. Each kind must be paired with a
 * matching target, or the cast fails.
 */
package com.velromex.heybang.cate;

import android.graphics.Typeface;
import android.text.TextUtils;

import app.binding.ReasonFlowBinding;
import app.binding.SearchListBinding3;
import app.binding.SearchListBinding4;
import app.ui.text.TextInputCallback;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.framework.repository.server.RestResultConverter;
import com.velromex.heybang.mall.TextInputListener;
import io.reactivex.rxjava3.core.Observable;

public final class CateSearchCallback implements TextInputCallback, TextInputListener, RestResultConverter {
  public final int kind;
  public final Object target;

  public CateSearchCallback(Object obj, int i5) {
    this.kind = i5;
    this.target = obj;
  }

  @Override // com.velromex.heybang.mall.TextInputListener
  public void onInputValue(String inputValue) {
    // Kind 0 targets the order search screen, kind 2 the cate search screen, and every other kind,
    // including 1, the store search screen.
    switch (kind) {
      case 0:
        // An empty keyword is ignored. Otherwise the old results are cleared and the adapter
        // redrawn before autoRefresh reloads with the new keyword.
        if (!TextUtils.isEmpty(inputValue)) {
          CateOrderSearchActivity cateOrderSearchActivity = (CateOrderSearchActivity) target;
          cateOrderSearchActivity.orders.clear();
          cateOrderSearchActivity.keyword = inputValue;
          cateOrderSearchActivity.notifyAdapterChanged();
          cateOrderSearchActivity.binding.searchBar.hideKeyboard();
          cateOrderSearchActivity.binding.refreshLayout.autoRefresh();
          break;
        }
        break;
      case 2:
        if (!TextUtils.isEmpty(inputValue)) {
          CateSearchActivity cateSearchActivity = (CateSearchActivity) target;
          cateSearchActivity.items.clear();
          cateSearchActivity.keyword = inputValue;
          cateSearchActivity.refreshAdapter();
          cateSearchActivity.binding.searchBar.hideKeyboard();
          cateSearchActivity.binding.refreshLayout.autoRefresh();
          break;
        }
        break;
      default:
        if (!TextUtils.isEmpty(inputValue)) {
          StoreCateSearchActivity storeCateSearchActivity = (StoreCateSearchActivity) target;
          storeCateSearchActivity.waresList.clear();
          storeCateSearchActivity.keyword = inputValue;
          storeCateSearchActivity.refreshAdapter();
          storeCateSearchActivity.binding.searchBar.hideKeyboard();
          storeCateSearchActivity.binding.refreshLayout.autoRefresh();
          break;
        }
        break;
    }
  }

  @Override // com.velromex.heybang.framework.repository.server.RestResultConverter
  public Observable toResult(RestResponse restResponse) {
    // Ignores kind: takes the member id from the first response and returns the request that loads
    // that member's list.
    String memberId = ((MemberModel) restResponse.getResult()).getMemberId();
    return ((MemberListViewModel) target).loadMemberList(memberId);
  }

  @Override // app.ui.text.TextInputCallback
  public void onValue(String inputText) {
    // Ignores kind; the reason is shown in bold and kept in the activity's reason field.
    CateRefundActivity cateRefundActivity = (CateRefundActivity) target;
    cateRefundActivity.binding.reasonText.setTypeface(null, Typeface.BOLD);
    cateRefundActivity.binding.reasonText.setText(inputText);
    cateRefundActivity.reason = inputText;
  }
}
