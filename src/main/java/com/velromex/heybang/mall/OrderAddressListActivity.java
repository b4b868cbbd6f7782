/*
 * Lists the user's delivery addresses in one of two modes chosen from intent extras. With an order
 * id, it lists that order's consignees, and tapping an address asks for confirmation. Otherwise,
 * it lists cart addresses for the CART or BUY_NOW type and, in select mode, returns the tapped
 * address as the result. Row callbacks arrive through onValueChanged and onItemBound and start
 * server requests whose results go to task objects. fetchAddresses reloads the list on first visit
 * and after an OK result from another screen.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.ListStateBinding3;
import app.callback.ActionClickListener;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.order.label.OrderLabels;
import navigation.OrderNavigator;
import io.reactivex.rxjava3.core.Observable;
import router.ActivityRouter;

import com.velromex.heybang.cate.CateActionTask;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;

import java.util.ArrayList;
import java.util.List;
import app.util3.AppUtils2;

/**
 * 收货地址
 **/
@SuppressLint({ "NotifyDataSetChanged", "NonConstantResourceId" })
public class OrderAddressListActivity extends BaseActivity<ListStateBinding3>
    implements ValueCallback {
  public MultiTypeAdapter adapter = null;
  public ShopViewModel viewModel = null;
  // The same list instance is handed to the adapter, so rows reflect it only after
  // notifyAdapterChanged.
  public final ArrayList<AddressModel> addresses = new ArrayList<>();
  public AlertDialogFragment confirmDialog = null;

  public String addressId = null;
  public String orderType = null;
  public boolean selectMode = false;
  // This flag is read only by loadIfFirstVisit. While it is false, the list is fetched again even
  // when it already has entries.
  public boolean dataLoaded = false;
  public static final int ZERO = 0;

  @Override
  public final void onPostInit() {
    //设置viewModel
    viewModel = obtainViewModel(this, ShopViewModel.class);
  }

  @Override
  public final void onBindCompleted() {
    Object param1 = getIntentSerializable("param1");
    // Any param1 other than the two cart types is taken as the order id string. For example,
    // "CART" gives orderType "CART" and addressId null.
    if (!"CART".equals(param1) && !"BUY_NOW".equals(param1)) {
      orderType = null;
      addressId = (String) param1;
    } else {
      orderType = (String) param1;
      addressId = null;
    }

    Object param2 = getIntentSerializable("param2");
    // selectMode stays false when param2 is missing or not a Boolean.
    if (param2 instanceof Boolean)
      selectMode = (boolean) param2;
  }

  @Override
  public final void initViews() {
    setToolbarIconClick(false);
    // The title is replaced only in order-id mode.
    if (!TextUtils.isEmpty(addressId)) {
      binding.appbar.setTitle(2131952793);
    }
    adapter = new MultiTypeAdapter(this, addresses, OrderAddressAdapterItem.class);
    cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
    cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setHasFixedSize(false);
    binding.recyclerView.setFocusable(false);
  }

  @Override
  public final void loadIfFirstVisit() {
    // A fetch runs when the list is empty or has not been marked loaded.
    if ((addresses != null && addresses.isEmpty()) || !dataLoaded) {
      // The state layout is hidden before the request so stale state is not shown while loading.
      binding.stateLayout.setVisibility(View.INVISIBLE);
      fetchAddresses(); // 获取地址列表
    }
  }

  @Override
  public final void onValueChanged(int position, int flags) {
    // Flag 1 sets the default address and flag 2 deletes one. The arrow cases do not fall through,
    // and other flags are ignored.
    switch (flags) {
      case 1 -> {
        synchronized (this) {
          // The size check drops a callback whose position no longer exists after the list
          // changed.
          if (addresses != null && addresses.size() > position) {
            AddressModel address = addresses.get(position);
            // 修改默认收货地址
            viewModel.throttledRequest(RestRepository.saveAddress(address, true)).observe(this,
                new CateActionTask(this, position, address, 5));
          }
        }
      }
      case 2 -> {
        synchronized (this) {
          if (addresses != null && addresses.size() > position) {
            AddressModel address = addresses.get(position);
            // 删除收货地址
            String id = address.getId();
            // The id is encoded before it is placed in the delete request; ListActionTask gets the
            // position and code 8.
            String param = OkhttpDownloadUtil.encodeOrEmpty(id);
            viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.shop.example/").deleteAddressById(param))
                .observe(this, new ListActionTask(this, position, 8));
          }
        }
      }
    }
  }

  @Override
  public final void onItemBound(View itemView, int position) {
    int id = itemView.getId();
    if (id == 2131362570) {
      synchronized (this) {
        if (addresses != null && addresses.size() > position) {
          //跳转到编辑收货地址的页面
          AddressModel address = addresses.get(position);
          OrderNavigator.openReviseAddress(this, address);
        }
      }

    } else if (id == com.velromex.heybang.R.id.root_layout) {
      synchronized (this) {
        if (addresses != null && addresses.size() > position) {
          AddressModel address = addresses.get(position);
          // 判断地址是否失效
          if (address.isDisabled()) {
            Object[] args = new Object[] { OrderLabels.nonBlankOrDefault(address.getReason()) };
            String text = getString(2131954818, args);
            AppUtils2.showToastText(this, text, Toast.LENGTH_SHORT);
          } else if (!TextUtils.isEmpty(addressId)) {
            //选择收货地址
            String text = getString(2131954972);
            // ActionClickListener with code 12 and the address is attached to the dialog's right
            // button.
            showConfirmDialog(text, new ActionClickListener(this, 12, address));
          } else if (selectMode) {
            synchronized (OrderNavigator.class) {
              // The result is set before finish so the caller receives the chosen address.
              ActivityRouter.setAddressResult(this, address);
            }
            finish();
          }
        }
      }
    }
  }

  // The dialog instance is reused across calls. Its left button has no listener, and only the
  // right button carries the action.
  public final synchronized void showConfirmDialog(String text, ActionClickListener listener) {
    if (confirmDialog == null)
      confirmDialog = new AlertDialogFragment();
    confirmDialog.message = text;
    text = getString(2131954897);
    confirmDialog.leftListener = null;
    confirmDialog.leftText = text;
    text = getString(2131954900);
    confirmDialog.rightListener = listener;
    confirmDialog.rightText = text;
    confirmDialog.showDialog(obtainFragmentManager());
  }

  @OnClick(2131361858)
  public void onClicked() {
    // Rapid repeated taps are dropped, so the add screen is not opened twice.
    if (AppUtils.isFastClick())
      return;

    synchronized (this) { // 跳转到添加收货地址的页面
      OrderNavigator.openIncreaseAddress(this);
    }
  }

  public final void fetchAddresses() {
    String id = orderType;
    // A non-empty addressId loads that order's consignees; otherwise cart addresses are loaded by
    // orderType, which is encoded even when null.
    boolean empty = TextUtils.isEmpty(addressId);
    Observable<RestResponse<List<AddressModel>>> call;
    if (!empty) {
      String param = OkhttpDownloadUtil.encodeOrEmpty(addressId);
      call = AppUtils2.createServer("https://buyer-api.shop.example/").fetchConsigneesByOrderSn(param);
    } else {
      String param = OkhttpDownloadUtil.encodeOrEmpty(id);
      call = AppUtils2.createServer("https://buyer-api.shop.example/").fetchCartAddresses(param);
    }

    // The response goes to an ActivityCallback with code 10 on this activity.
    viewModel.throttledRequest(call).observe(this, new ActivityCallback(10, this, false));
  }

  public final void notifyAdapterChanged() {
    if (adapter != null)
      adapter.notifyDataSetChanged();
  }

  @Override
  public final void onActivityResult(int request, int response, Intent intent) {
    super.onActivityResult(request, response, intent);
    if (ActivityRouter.isResultOk(request, response)) {
      // An OK result with a null intent does not trigger a reload.
      if (intent == null) return;
      // 这里需要重新加载数据
      binding.stateLayout.setVisibility(View.INVISIBLE);
      fetchAddresses(); //获取收货地址列表
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Any loading indicator and the confirm dialog are dismissed, and the dialog reference is
    // dropped, so nothing outlives the activity.
    UiUtils.dismissLoading();

    if (confirmDialog != null) {
      confirmDialog.dismissDialog();
      confirmDialog = null;
    }
  }
}
