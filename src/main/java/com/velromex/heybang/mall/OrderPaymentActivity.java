/*
 * Runs the checkout screen for a mall cart. It loads payment info, then lets the user change the
 * shipping address, cards, coupons, payment method, receipt and per-store remarks. Each change is
 * sent through viewModel.throttledRequest, and the returned LiveData is observed by a callback
 * object built with this activity, so results come back into the fields here. The items list is
 * shared by the adapter, the remark editor and the pay-success step, and edits to it are followed
 * by refreshAdapter. Once orderId is set, the first-visit hook and bus event code 3 choose between
 * the pay-result page and the order list.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.binding.OrderDetailBinding4;
import app.dialog.UiUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import app.helper.AppUtils;
import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.CardModel;
import com.velromex.heybang.framework.repository.model.CardsModel;
import com.velromex.heybang.framework.repository.model.CartDetailModel;
import com.velromex.heybang.framework.repository.model.CartModel;
import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.framework.repository.model.CouponsModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.model.RemarkModel;
import com.velromex.heybang.framework.repository.model.UseCouponModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class OrderPaymentActivity extends BaseActivity<OrderDetailBinding4> implements OnKeywordChangeListener, CouponSelectListener, MallTag, ValueCallback {

    // Passed to the card dialog as its total amount each time it opens; it starts at 0.
    public double cardDiscount = 0;
    public static final int INITIAL_FLAG;
    // Stays null until an order exists; loadIfFirstVisit, onReceivedEvent and navigateToPaySuccess
    // all test it or pass it on.
    public String orderId = null;
    // Read from the intent extra "param1", then sent with the coupon, receipt-cancel, receipt and
    // address requests, so it must be set before any of them runs.
    public String cartType = null;
    public double couponDiscount = 0.0;
    public String extraParam = null;
    // Set only by the five payment-method taps; while it is null or anything other than "ALIPAY",
    // loadIfFirstVisit leaves the page instead of paying.
    public String paymentType = null;
    public CartModel cart = null;
    // Built on the first card-panel tap and reused on later taps, so use flags set on the models
    // carry over between openings; it is rebuilt only when null or empty.
    public ArrayList cardList = null;
    public AddressModel address = null;
    public com.velromex.heybang.framework.core.MultiTypeAdapter adapter = null;
    // Built on the first coupon-panel tap, then indexed by position in onItemSelected, so its
    // order must match the order shown in the coupon dialog.
    public ArrayList couponList = null;
    // Store rows used to match store coupons; while this is null or empty, no store member coupon
    // is marked in use and no unusable coupon is listed.
    public List<CartDetailModel> cartDetails = null;
    public OrderPaymentViewModel viewModel = null;
    public SearchInputFragment remarkDialog = null;

    // Rows shown by the adapter, each a MultiAdapterModel; rows of type 2 carry a CartDetailModel
    // whose remark can be edited.
    public final ArrayList items = new ArrayList<>();
    // Row whose remark is being edited; set in onItemBound before the editor opens and read back
    // in onKeywordChanged.
    public int selectedIndex = 0;

    public CardListFragment cardDialog = null;
    public final MultiModeCallback cardListener = new MultiModeCallback(this, 4);
    public CouponSelectFragment couponDialog = null;
    public ReceiptEditDialog receiptDialog = null;

    @Override
    public final void onPostInit() {
        // Created first, because every request method below goes through
        // viewModel.throttledRequest.
        viewModel = obtainViewModel(this, OrderPaymentViewModel.class);
        binding.bottomActionBar.setActionBtnClickListener(new ClickRouter(this, 11));
    }

    @Override
    public final void onBindCompleted() {
        // A missing extra leaves cartType null, and that null is then sent with each cart request.
        cartType = (String) getIntentSerializable("param1");
        extraParam = (String) getIntentSerializable("param2");
    }

    @Override
    public final void onFirstResume() {
        // Fetches the payment info; the result goes to an OrderPaymentCallback bound to this
        // activity.
        viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").getPaymentInfo()).observe(this, new OrderPaymentCallback(this));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // The adapter renders items with three row classes; code that edits items calls
        // refreshAdapter afterwards to redraw.
        adapter = new com.velromex.heybang.framework.core.MultiTypeAdapter(this, items, OrderPaymentAdapterItem1.class, OrderPaymentAdapterItem2.class, OrderPaymentAdapterItem3.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        // Runs only once an order id exists: an Alipay order is paid straight away with flag
        // false, and any other method sends the user to the order list.
        if (!TextUtils.isEmpty(orderId)) {
            if (TextUtils.equals(paymentType, "ALIPAY")) {
                payOrder(orderId, paymentType, false);
            } else {
                exitPage();
            }
        }
    }

    @Override
    public final void onItemBound(View view, int position) {
        // Only the remark view opens the remark editor. The row at this position must hold a
        // CartDetailModel or the cast fails.
        if (view.getId() == R.id.item_remark) {
            // Stored before the editor opens, since onKeywordChanged uses it to find the row that
            // gets the new text.
            this.selectedIndex = position;
            CartDetailModel itemEntity = (CartDetailModel) ( (MultiAdapterModel) items.get(position)).getItemEntity();
            String remark = itemEntity.getRemark();

            // The editor is built once and reused; defaultText is reset on each opening so it
            // shows the tapped row's current remark rather than the previous one.
            synchronized (this) {
                if (remarkDialog == null) {
                    remarkDialog = new SearchInputFragment();
                    remarkDialog.keywordListener = this;
                }
                remarkDialog.defaultText = remark;
                remarkDialog.show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public final void onItemSelected(int position) {
        // Positions outside couponList are ignored, and so are taps on coupons that cannot be
        // used.
        if (couponList != null && couponList.size() > position) {
            CouponModel coupon = (CouponModel) couponList.get(position);
            if (coupon.isCanUse()) {
                ArrayList<UseCouponModel> useList = new ArrayList<>();
                boolean needOther = false;
                // A coupon already in use is released on its own, and needOther stays false.
                if (coupon.isUse()) {
                    UseCouponModel unUseModel = new UseCouponModel(coupon.getId(), coupon.getStoreId(), false);
                    useList.add(unUseModel);
                } else {
                    UseCouponModel useModel = new UseCouponModel(coupon.getId(), coupon.getStoreId(), true);
                    useList.add(useModel);
                    // Release any other selected coupon of the same store
                    for (int i = 0; i < couponList.size(); i++) {
                        if (i != position) {
                            CouponModel couponModel = (CouponModel) couponList.get(i);
                            if (couponModel.isCanUse() && couponModel.isUse() && TextUtils.equals(coupon.getStoreId(), couponModel.getStoreId())) {
                                UseCouponModel useCouponModel = new UseCouponModel(couponModel.getId(), coupon.getStoreId(), false);
                                useList.add(useCouponModel);
                            }
                        }
                    }
                    needOther = true;
                }
                // Example: coupons A and B of store s1, with A in use. Tapping B sends [B use, A
                // release] with needOther true; tapping A sends only [A release] with needOther
                // false. CartPriceCallback receives the same list together with the response.
                viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").selectCartCoupons(cartType, useList)).observe(this, new CartPriceCallback(this, useList, needOther, 1));
            }
        }
    }

    @Override
    public final void onKeywordChanged(String keyword) {
        // Only rows of type 2 take a remark, and row 0 is never written because the test requires
        // selectedIndex to be above 0.
        if (selectedIndex > 0 && items.size() > selectedIndex && ((MultiAdapterModel) items.get(selectedIndex)).getItemType() == 2) {
            ((CartDetailModel) ((MultiAdapterModel) items.get(selectedIndex)).getItemEntity()).setRemark(keyword);
            refreshAdapter();
        }
    }

    // Returns null when there are no rows; otherwise a list, possibly empty, with one RemarkModel
    // per type-2 row whose remark is not blank. Example: store rows with remarks "fast", "  " and
    // null give one entry.
    public final ArrayList getRemarkList() {
        if (items != null && !items.isEmpty()) {
            ArrayList remarkList = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (((MultiAdapterModel) items.get(i)).getItemType() == 2) {
                    CartDetailModel itemEntity = (CartDetailModel) ((MultiAdapterModel) items.get(i)).getItemEntity();
                    String remark = itemEntity.getRemark();
                    if (remark != null && !remark.trim().isEmpty()) {
                        RemarkModel remarkModel = new RemarkModel(itemEntity.getStoreId(), remark);
                        remarkList.add(remarkModel);
                    }
                }
            }
            return remarkList;
        } else {
            return null;
        }
    }

    public final void applyReceipt(ReceiptModel receipt) {
        // With no receipt given, a cart that has no receipt to drop is cleared on the device only;
        // otherwise the server is asked to cancel the cart receipt.
        if (receipt == null) {
            if (cart != null && (!cart.isNeedReceipt() || cart.getSelectedReceipt() == null)) {
                if (receiptDialog != null) {
                    receiptDialog.dismiss();
                }
                cart.setNeedReceipt(false);
                binding.panel5Section1.setRCaption(R.string.receipt_none);
                return;
            }

            // cartType goes through encodeOrEmpty before it is used as the cancel request's
            // parameter.
            String param = OkhttpDownloadUtil.encodeOrEmpty(cartType);
            viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").cancelCartReceipt(param)).observe(this, new OrderPaymentCallback(this, 4));
        } else {
            // Starts from the parameter map built for cartType and adds the receipt fields. The
            // taxpayer id is sent only for company titles and the four register fields only for
            // special invoices, so a personal plain receipt adds only type, title type, title,
            // mobile and email.
            HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.api, "cartType", cartType);
            map.put("receiptType", receipt.getReceiptType());
            map.put("titleType", receipt.getTitleType());
            map.put("receiptTitle", receipt.getReceiptTitle());
            if (receipt.isTitleCompany()) {
                map.put("taxpayerId", receipt.getTaxpayerId());
            }
            if (receipt.isSpecialInvoice()) {
                map.put("registerAddress", receipt.getRegisterAddress());
                map.put("registerMobile", receipt.getRegisterMobile());
                map.put("registerBank", receipt.getRegisterBank());
                map.put("registerBankAccount", receipt.getRegisterBankAccount());
            }
            map.put("mobile", receipt.getMobile());
            map.put("email", receipt.getEmail());
            // The receipt is handed to ActionCallback along with the response.
            viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").selectCartReceipt(map)).observe(this, new ActionCallback(this, 0, receipt));
        }
    }

    public final void refreshAdapter() {
        if (this.adapter != null) {
            // Redraws every row, because edits to items do not report which rows changed.
            this.adapter.notifyDataSetChanged();
        }
    }

    // Opens the order list first, then closes this screen.
    public final synchronized void exitPage() {
        ActivityNavigator.openMyOrder();
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a matching request result that carries data is used; the chosen address arrives as
        // the "param1" extra, and anything that is not an AddressModel is ignored.
        if (ActivityLauncher.matchesRequest(requestCode, resultCode) && data != null) {
            Object param1 = data.getSerializableExtra("param1");
            if (param1 instanceof AddressModel) {
                address = (AddressModel) param1;
                showAddress(address);

                // The new address is shown before the server confirms it; the update then sends
                // cartType and the address id.
                if (address != null) {
                    HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.api, "cartType", cartType, "addressId", address.getId());
                    viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").updateShippingAddress(map)).observe(this, new OrderPaymentCallback(this, 5));
                }

            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed and its field cleared so none is kept past the activity; the
        // loading indicator is closed first.
        UiUtils.dismissLoading();

        if (remarkDialog != null) {
            remarkDialog.dismiss();
            remarkDialog = null;
        }

        if (cardDialog != null) {
            cardDialog.dismiss();
            cardDialog = null;
        }

        if (couponDialog != null) {
            couponDialog.dismiss();
            couponDialog = null;
        }

        if (receiptDialog != null) {
            receiptDialog.dismiss();
            receiptDialog = null;
        }


    }

    @OnClick({R.id.panel1Layout2, R.id.panel1Layout3})
    public synchronized void onPanel1Clicked(View view) {
        // Both address rows land here. cartType is passed with TRUE to the address list, whose
        // choice comes back in onActivityResult. The launch is skipped while
        // AppUtils.isRecordedToday reports true for that class with 500.
        String localCartType = cartType;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(OrderAddressListActivity.class, 500L)) {
                ActivityLauncher.startForResult(this, OrderAddressListActivity.class, localCartType, Boolean.TRUE);
            }
        }
    }

    @OnClick({R.id.panel3Section1A})
    public synchronized void onPanel3Section1AClicked() {
        // Repeated quick taps are dropped.
        if (AppUtils.isFastClick()) {
            return;
        }

        if (cart != null) {
            // Usable cards go first and are all marked usable, and the one whose id matches the
            // cart's platform card is also marked in use; unusable cards follow with canUse false.
            if (cardList == null || cardList.isEmpty()) {
                cardList = new ArrayList<>();
                List<CardModel> canUseCards = cart.getCanUseCards();
                List<CardModel> cantUseCards;
                if (canUseCards != null && !canUseCards.isEmpty()) {
                    CardModel platformCard = null;
                    String cardId = null;
                    CardsModel platformModel = cart.getPlatformCard();
                    if (platformModel != null) {
                        platformCard = platformModel.getCard();
                    }

                    if (platformCard != null) {
                        cardId = platformCard.getId();
                    }

                    for (CardModel model: canUseCards) {
                        if (!TextUtils.isEmpty(cardId) && TextUtils.equals(model.getId(), cardId)) {
                            model.setUse(true);
                        }
                        model.setCanUse(true);
                        cardList.add(model);
                    }
                }

                cantUseCards = cart.getCantUseCards();
                if (cantUseCards != null && !cantUseCards.isEmpty()) {
                    for (CardModel model: cantUseCards) {
                        model.setCanUse(false);
                        cardList.add(model);
                    }
                }
            }

            showCardDialog(cardList);
        } else {
            AppUtils.showWarningToast();
        }

    }

    @OnClick({R.id.panel3Section2})
    public synchronized void onPanel3Section2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (cart != null) {
            // Usable coupons go first, each marked in use if it is the platform coupon or the
            // member coupon of a store in cartDetails; unusable coupons follow.
            if (couponList == null || couponList.isEmpty()) {
                couponList = new ArrayList<>();
                List<CouponModel> canUseCoupons = cart.getCanUseCoupons();
                List<CouponModel> cantUseCoupons;
                CouponModel platformCoupon;
                CouponsModel platformCouponsModel;
                String couponId;
                if (canUseCoupons != null && !canUseCoupons.isEmpty()) {
                    platformCoupon = null;
                    couponId = null;
                    platformCouponsModel = cart.getPlatformCoupon();
                    if (platformCouponsModel != null) {
                        platformCoupon = platformCouponsModel.getMemberCoupon();
                    }

                    if (platformCoupon != null) {
                        couponId = platformCoupon.getId();
                    }

                    // Collects the member coupon id of each cart store that has one; stores
                    // missing from the map add nothing.
                    List<String> memberCouponIds = new ArrayList<>();
                    Map<String, CouponsModel> couponsModelMap = cart.getStoreCoupons();
                    if (couponsModelMap != null && cartDetails != null && !cartDetails.isEmpty()) {
                        for (CartDetailModel cartDetail: cartDetails) {
                            String storeId = cartDetail.getStoreId();
                            CouponsModel storeCouponsModel = couponsModelMap.get(storeId);
                            if (storeCouponsModel != null) {
                                CouponModel storeCoupon = storeCouponsModel.getMemberCoupon();
                                if (storeCoupon != null) {
                                    memberCouponIds.add(storeCoupon.getId());
                                }
                            }
                        }
                    }

                    for (CouponModel model: canUseCoupons) {
                        // A match with the platform coupon is checked first; only coupons that
                        // don't match it are compared with the store member ids.
                        if (!TextUtils.isEmpty(couponId) && TextUtils.equals(model.getId(), couponId)) {
                            model.setUse(true);
                        } else if (!memberCouponIds.isEmpty()) {
                            for (String storeCouponId: memberCouponIds) {
                                if (!TextUtils.isEmpty(storeCouponId) && TextUtils.equals(model.getId(), storeCouponId)) {
                                    model.setUse(true);
                                    break;
                                }
                            }
                        }
                        model.setCanUse(true);
                        couponList.add(model);
                    }
                }

                cantUseCoupons = cart.getCantUseCoupons();
                // An unusable coupon is kept only when its store is in the cart; setting i to the
                // size ends the inner scan at the first match, so each coupon is added at most
                // once.
                if (cantUseCoupons != null && !cantUseCoupons.isEmpty() && cartDetails != null && !cartDetails.isEmpty()) {
                    for (CouponModel model: cantUseCoupons) {
                        for (int i = 0; i < cartDetails.size(); i++) {
                            CartDetailModel cartDetail = cartDetails.get(i);
                            if (TextUtils.equals(model.getStoreId(), cartDetail.getStoreId())) {
                                model.setCanUse(false);
                                couponList.add(model);
                                i = cartDetails.size();
                            }
                        }
                    }
                }
            }

            showCouponDialog(couponList);
        } else {
            AppUtils.showWarningToast();
        }

    }

    @OnClick({R.id.panel4Section1})
    public synchronized void onPanel4Section1Clicked() {
        // Each method row sets paymentType to its own code, gives its own row ic_check_normal and
        // gives the other four ic_check_press; the five handlers differ only in which row that is.
        paymentType = "ALIPAY";
        binding.panel4Section1.setRIcon(R.mipmap.ic_check_normal);
        binding.panel4Section2.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section3.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section4.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section5.setRIcon(R.mipmap.ic_check_press);
    }

    @OnClick({R.id.panel4Section2})
    public synchronized void onPanel4Section2Clicked() {
        paymentType = "WECHAT";
        binding.panel4Section1.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section2.setRIcon(R.mipmap.ic_check_normal);
        binding.panel4Section3.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section4.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section5.setRIcon(R.mipmap.ic_check_press);
    }

    @OnClick({R.id.panel4Section3})
    public synchronized void onPanel4Section3Clicked() {
        paymentType = "BANK_TRANSFER";
        binding.panel4Section1.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section2.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section3.setRIcon(R.mipmap.ic_check_normal);
        binding.panel4Section4.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section5.setRIcon(R.mipmap.ic_check_press);
    }

    @OnClick({R.id.panel4Section4})
    public synchronized void onPanel4Section4Clicked() {
        paymentType = "WALLET";
        binding.panel4Section1.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section2.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section3.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section4.setRIcon(R.mipmap.ic_check_normal);
        binding.panel4Section5.setRIcon(R.mipmap.ic_check_press);
    }

    @OnClick({R.id.panel4Section5})
    public synchronized void onPanel4Section5Clicked() {
        paymentType = "UNION_PAY";
        binding.panel4Section1.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section2.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section3.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section4.setRIcon(R.mipmap.ic_check_press);
        binding.panel4Section5.setRIcon(R.mipmap.ic_check_normal);
    }

    @OnClick({R.id.panel5Section1})
    public synchronized void onPanel5Section1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        showReceiptDialog();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Event code 3 ends the screen: payload 0 with an order id leads to the pay-result page,
        // and any other payload, or no order id, goes to the order list.
        if (event.code == 3) {
            Object payload = event.payload;
            if (payload instanceof Integer && ((Integer) payload).intValue() == 0 && !TextUtils.isEmpty(orderId)) {
                navigateToPaySuccess();
            } else {
                exitPage();
            }
        }

    }

    public final synchronized void payOrder(String orderId,String paymentType,boolean flag) {
        // The response goes to a SwitchCallback built with flag, so the caller's flag travels with
        // the result.
        viewModel.throttledRequest(RestRepository.payOrder(orderId, paymentType)).observe(this, new SwitchCallback(this, flag, 2));
    }

    public final void showAddress(AddressModel model) {
        if (model != null) {
            // With a model, the address fields are filled, the phone number is shown masked and
            // the empty-address row is hidden; with null, only that empty row is shown.
            binding.panel1Emblem.setVisibility(model.isDefault() ? View.VISIBLE : View.GONE);
            binding.panel1Consignee.setText(model.getName());
            binding.panel1PhoneNumber.setText(AppUtils.maskPhone(model.getMobile()));
            binding.panel1Address.setText(getString(R.string.format_text1, model.getAddressPath(), model.getDetail()));
            binding.panel1Layout3.setVisibility(View.GONE);
        } else {
            binding.panel1Layout3.setVisibility(View.VISIBLE);
        }

    }

    public final synchronized void showReceiptDialog() {
        if (receiptDialog == null) {
            receiptDialog = new ReceiptEditDialog();
            receiptDialog.callback = this;
        }

        // The dialog is reused, and both fields are reset on each opening from the current cart,
        // falling back to false and null when no cart has loaded.
        boolean isNeedReceipt = cart != null && cart.isNeedReceipt();
        ReceiptModel selectedReceipt = cart != null ? cart.getSelectedReceipt() : null;
        receiptDialog.showElectronic = isNeedReceipt;
        receiptDialog.receipt = selectedReceipt;
        receiptDialog.show(getSupportFragmentManager());
    }

    public final synchronized void navigateToPaySuccess() {
        String sn = null;
        String storeId = null;
        // The serial and store id come from the first row, which must hold a CartDetailModel; with
        // no rows, both are passed as null.
        if (items != null && !items.isEmpty()) {
            sn = ((CartDetailModel) ((MultiAdapterModel) items.get(0)).getItemEntity()).getSn();
            storeId = ((CartDetailModel) ((MultiAdapterModel) items.get(0)).getItemEntity()).getStoreId();
        }

        ActivityNavigator.openPayResult(orderId, sn, storeId, extraParam);
        finish();
    }

    public final synchronized void showCardDialog(ArrayList cards) {
        // Created once with the shared card listener; the card list and cardDiscount are set again
        // on every opening.
        if (cardDialog == null) {
            cardDialog = new CardListFragment();
            cardDialog.itemClickListener = cardListener;
        }

        cardDialog.cards = cards;
        cardDialog.totalAmount = cardDiscount;
        cardDialog.show(getSupportFragmentManager());
    }

    public final synchronized void showCouponDialog(ArrayList coupons) {
        // Created once with this activity as the listener, so taps come back through
        // onItemSelected; the list and couponDiscount are reset on each opening.
        if (couponDialog == null) {
            couponDialog = new CouponSelectFragment();
            couponDialog.listener = this;
        }

        couponDialog.coupons = coupons;
        couponDialog.totalAmount = couponDiscount;
        couponDialog.show(getSupportFragmentManager());
    }

    static {
        INITIAL_FLAG = 0;
    }

}
