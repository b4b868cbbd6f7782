/*
 * Serves as one request observer for thirteen type values, 0 to 12. Each type is tied to one
 * screen class; target holds that screen and is cast inside each branch, and flag changes
 * behaviour per type. Every ToastObserver hook switches on type, so one screen's handling is
 * spread across onRetry, onResult or onResultWithTime, showToast, onErrorFallback and onComplete.
 * Types a hook does not list either fall to the superclass or do nothing. A type paired with a
 * target of another class fails with a ClassCastException at the first cast that is reached.
 */
package com.velromex.heybang.cate;

import app.binding.ActionStateBinding;
import app.binding.BannerPanelBinding;
import app.binding.FormPageBinding;
import app.binding.IdentityInfoBinding;
import app.binding.PrizeDetailBinding;
import app.binding.PanelLayoutBinding;
import app.callback.ActionClickListener;
import com.velromex.heybang.cate.CateCartFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.util2.ImageUtils;
import app.dialog.UiUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velromex.heybang.framework.component.view.CateTableItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CartDetailModel;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateTableModel;
import com.velromex.heybang.framework.repository.model.ChatInfoModel;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.SelectCateTableModel;
import com.velromex.heybang.framework.repository.model.SkuDetailModel;
import com.velromex.heybang.framework.repository.model.SupplierModel;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;
import com.velromex.heybang.framework.repository.model.WalletModel;
import com.velromex.heybang.mall.OrderPaymentActivity;
import com.velromex.heybang.mall.ShoppingCartActivity;
import com.velromex.heybang.mine.ChatActivity;
import com.velromex.heybang.mine.DistributionCenterFragment2;
import com.velromex.heybang.mine.DistributionRewardActivity;
import com.velromex.heybang.mine.MemberRepositoryHolder;
import com.velromex.heybang.mine.MessageCenterActivity;
import com.velromex.heybang.mine.MessageCenterCallback;
import com.velromex.heybang.mine.MyWalletActivity;
import com.velromex.heybang.mine.PartnerCenterFragment4;
import com.velromex.heybang.settled.supplier.SupplierManageFragment;
import com.velromex.heybang.settled.supplier.SupplierOrderShippingActivity;
import com.velromex.heybang.settled.supplier.SupplierSettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/* Shared request callback; {@code type} selects the screen it reports to. */
public final class SwitchCallback extends ToastObserver {
    /**
     * Selects the branch in every override, for example 1 for SelectDiningTableActivity, 3 for
     * ShoppingCartActivity and 10 for SupplierManageFragment.
     */
    public final int type;
    /**
     * The screen this callback reports to; it is cast to the class matching type each time it is
     * used, with no check first.
     */
    public final Object target;
    /**
     * Meaning depends on type. For 5, 6, 8, 9 and 10 it decides whether loading and errors are
     * shown; for 11 and 12 whether loading is shown and the picker opens. For 2 it decides whether
     * a failure still leads to the pay-success page, and for 3 it is the checked state applied to
     * cart items.
     */
    public final boolean flag;

    private void logMessage(String str) {
    }

    @Override
    public void onErrorFallback() {
        switch (this.type) {
            case 0:
                UiUtils.dismissLoading();
                return;
            case 1:
                UiUtils.dismissLoading();
                return;
            case 2:
                // Loading is dismissed first in both paths. After that, flag true moves on to the
                // pay-success page even though the request failed, and flag false exits the page.
                boolean z3 = this.flag;
                OrderPaymentActivity orderPaymentActivity = (OrderPaymentActivity) this.target;
                UiUtils.dismissLoading();
                if (z3) {
                    int i2 = OrderPaymentActivity.INITIAL_FLAG;
                    orderPaymentActivity.navigateToPaySuccess();
                    return;
                }
                int i3 = OrderPaymentActivity.INITIAL_FLAG;
                orderPaymentActivity.exitPage();
                return;
            case 4:
                boolean z5 = this.flag;
                ChatActivity chatActivity = (ChatActivity) this.target;
                // A failure still refreshes the time intervals when chat info already exists.
                // loadMessages(1, true) then runs only when flag is false, history is not yet
                // loaded, talkId is known and messages is non-null and empty; a null list skips
                // the load.
                if (chatActivity.chatInfo != null) {
                    chatActivity.refreshTimeIntervals(false);
                }
                if (!z5 && !chatActivity.historyLoaded && !TextUtils.isEmpty(chatActivity.talkId)) {
                    ArrayList arrayList = chatActivity.messages;
                    if (arrayList != null && arrayList.isEmpty()) {
                        chatActivity.loadMessages(1, true);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                UiUtils.dismissLoading();
                return;
            case 6:
                UiUtils.dismissLoading();
                return;
            case 7:
                // With flag set, a failure re-requests the unread messages through the activity's
                // view model and delivers them to a MessageCenterCallback with tag 0; without flag
                // nothing happens.
                if (this.flag) {
                    MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
                    MemberRepositoryHolder repositoryHolder = messageCenterActivity.viewModel;
                    repositoryHolder.server.getClass();
                    repositoryHolder.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchUnreadMessages()).observe(messageCenterActivity, new MessageCenterCallback(messageCenterActivity, 0));
                    return;
                }
                return;
            case 8:
                UiUtils.dismissLoading();
                return;
            case 9:
                UiUtils.dismissLoading();
                return;
            case 10:
                UiUtils.dismissLoading();
                return;
            case 11:
                UiUtils.dismissLoading();
                return;
            case 12:
                UiUtils.dismissLoading();
                return;
            default:
                return;
        }
    }

    @Override
    public void showToast(String str) {
        switch (this.type) {
            case 3:
                boolean z = this.flag;
                ShoppingCartActivity shoppingCartActivity = (ShoppingCartActivity) this.target;
                super.showToast(str);
                int i = ShoppingCartActivity.DEFAULT_FLAGS;
                // The bottom bar is set with !flag, the opposite of the checked state that
                // onComplete applies for this type.
                shoppingCartActivity.binding.bottomActionBar.updateState(!z, shoppingCartActivity);
                return;
            case 4:
                return;
            case 5:
                if (this.flag) {
                    super.showToast(str);
                    return;
                }
                return;
            case 6:
                if (this.flag) {
                    super.showToast(str);
                    return;
                }
                return;
            case 7:
                super.showToast(str);
                return;
            case 8:
                if (this.flag) {
                    super.showToast(str);
                    return;
                }
                return;
            case 9:
                boolean z2 = this.flag;
                if (z2) {
                    ((PartnerCenterFragment4) this.target).binding.stateView.showState(2131231689, str, true);
                    return;
                }
                return;
            case 10:
                if (this.flag) {
                    SupplierManageFragment supplierManageFragment = (SupplierManageFragment) this.target;
                    // The text lands in the fragment's own state layout, which onRetry hides again
                    // before the next attempt.
                    supplierManageFragment.binding.stateText.setText(str);
                    supplierManageFragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 11:
                super.showToast(str);
                return;
            case 12:
                super.showToast(str);
                return;
            default:
                super.showToast(str);
                return;
        }
    }

    /**
     * General constructor for fragments and other targets; it uses the no-argument ToastObserver
     * constructor.
     */
    public SwitchCallback(int i, Object obj, boolean z) {
        super();
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Activity constructor that passes false to ToastObserver. Here type comes last, after flag,
     * unlike the general constructor.
     */
    public SwitchCallback(BaseActivity baseActivity, boolean z, int i) {
        super(false);
        this.type = i;
        this.target = baseActivity;
        this.flag = z;
    }

    /**
     * Passes the first boolean to ToastObserver and stores the second as flag, so swapping them
     * changes behaviour silently.
     */
    public SwitchCallback(BaseActivity baseActivity, boolean z, boolean z2, int i) {
        super(z);
        this.type = i;
        this.target = baseActivity;
        this.flag = z2;
    }

    @Override
    public void onRetry() {
        switch (this.type) {
            case 1:
                if (this.flag) {
                    SelectDiningTableActivity selectDiningTableActivity = (SelectDiningTableActivity) this.target;
                    selectDiningTableActivity.getClass();
                    UiUtils.showLoading(selectDiningTableActivity);
                    return;
                }
                return;
            case 2:
                OrderPaymentActivity orderPaymentActivity = (OrderPaymentActivity) this.target;
                orderPaymentActivity.getClass();
                UiUtils.showLoading(orderPaymentActivity);
                return;
            case 3:
            case 4:
            case 7:
            default:
                return;
            case 5:
                if (this.flag) {
                    // Fragment targets pass requireContext(), which throws IllegalStateException
                    // if the fragment is not attached.
                    UiUtils.showLoading(((DistributionCenterFragment2) this.target).requireContext());
                    return;
                }
                return;
            case 6:
                if (this.flag) {
                    DistributionRewardActivity distributionRewardActivity = (DistributionRewardActivity) this.target;
                    distributionRewardActivity.getClass();
                    UiUtils.showLoading(distributionRewardActivity);
                    return;
                }
                return;
            case 8:
                if (this.flag) {
                    MyWalletActivity myWalletActivity = (MyWalletActivity) this.target;
                    myWalletActivity.getClass();
                    UiUtils.showLoading(myWalletActivity);
                    return;
                }
                return;
            case 9:
                if (this.flag) {
                    UiUtils.showLoading(((PartnerCenterFragment4) this.target).requireContext());
                    return;
                }
                return;
            case 10:
                if (this.flag) {
                    SupplierManageFragment supplierManageFragment = (SupplierManageFragment) this.target;
                    // The error layout that showToast or onResult may have shown is hidden before
                    // loading starts, so the two never appear together.
                    supplierManageFragment.binding.stateLayout.setVisibility(View.GONE);
                    UiUtils.showLoading(supplierManageFragment.requireContext());
                    return;
                }
                return;
            case 11:
                if (this.flag) {
                    SupplierOrderShippingActivity supplierOrderShippingActivity = (SupplierOrderShippingActivity) this.target;
                    supplierOrderShippingActivity.getClass();
                    UiUtils.showLoading(supplierOrderShippingActivity);
                    return;
                }
                return;
            case 12:
                if (this.flag) {
                    SupplierSettingsActivity supplierSettingsActivity = (SupplierSettingsActivity) this.target;
                    supplierSettingsActivity.getClass();
                    UiUtils.showLoading(supplierSettingsActivity);
                    return;
                }
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        Object obj2 = this.target;
        boolean z = this.flag;
        boolean z2 = false;
        switch (this.type) {
            case 1:
                // A non-empty table list rebuilds the grid from scratch: the selection lists and
                // flow layout are emptied, then one CateTableItem is created and added per table,
                // in list order.
                List list = (List) obj;
                SelectDiningTableActivity selectDiningTableActivity = (SelectDiningTableActivity) obj2;
                if (list != null && !list.isEmpty()) {
                    selectDiningTableActivity.selectedTables.clear();
                    SelectCateTableModel selectCateTableModel = selectDiningTableActivity.selectTableCart;
                    // Clearing the cart's table list lets the loop below add back only the tables
                    // that stay selected.
                    selectCateTableModel.setCateTableList(null);
                    selectDiningTableActivity.binding.flowLayout.removeAllViews();
                    selectDiningTableActivity.selectedTables.addAll(list);
                    selectDiningTableActivity.binding.stateText.setVisibility(View.GONE);
                    // The four dimensions are read once, before the loop, and reused for every
                    // item.
                    int dimensionPixelSize = selectDiningTableActivity.getResources().getDimensionPixelSize(2131165660);
                    int dimensionPixelSize2 = selectDiningTableActivity.getResources().getDimensionPixelSize(2131165671);
                    int dimensionPixelSize3 = selectDiningTableActivity.getResources().getDimensionPixelSize(2131165684);
                    int dimensionPixelSize4 = selectDiningTableActivity.getResources().getDimensionPixelSize(2131165806);
                    // Earlier selections are kept only when the previously selected model has
                    // exactly the current start and end times; any other time window makes every
                    // item start unselected.
                    if (selectDiningTableActivity.selectedTableModel != null && TextUtils.equals(selectDiningTableActivity.selectedTableModel.getStartTime(), selectDiningTableActivity.startTime) && TextUtils.equals(selectDiningTableActivity.selectedTableModel.getEndTime(), selectDiningTableActivity.endTime)) {
                        z2 = true;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        // An item is pre-selected when the window matches and the earlier
                        // selection contains this table; such tables are added back to
                        // selectTableCart at the end of the iteration.
                        boolean z3 = z2 && selectDiningTableActivity.selectedTableModel.hasCateTable((CateTableModel) list.get(i));
                        CateTableModel cateTableModel = (CateTableModel) list.get(i);
                        String tableCover = cateTableModel.getTableCover();
                        String name = cateTableModel.getName();
                        CateTableItem cateTableItem = new CateTableItem(selectDiningTableActivity);
                        ImageView imageView = cateTableItem.imageView;
                        if (imageView != null) {
                            AppUtils.loadImageByUrl(cateTableItem.getContext(), tableCover, 2131231892, imageView);
                        }
                        TextView textView = cateTableItem.titleView;
                        if (textView != null) {
                            textView.setText(name);
                        }
                        // index is the table's position in list, which is also its position in
                        // selectedTables after the addAll above.
                        cateTableItem.index = i;
                        View view = cateTableItem.clickArea;
                        if (view != null) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            // Three columns: (ScreenUtils.getScreenWidth value − dimensionPixelSize4) / 3,
                            // truncated, less 1 px. With 1080 and 60 that is 1020 / 3 − 1 = 339, and three
                            // items take 1017 of the 1020.
                            layoutParams.width = ((com.bumptech.glide.ScreenUtils.getScreenWidth(cateTableItem.getContext()) - dimensionPixelSize4) / 3) - 1;
                            view.setLayoutParams(layoutParams);
                        }
                        // The first and third padding arguments share one dimension; the second
                        // and fourth each use their own.
                        cateTableItem.setCustomPadding(dimensionPixelSize, dimensionPixelSize3, dimensionPixelSize, dimensionPixelSize2);
                        // The activity is both the item's callback and the target of the name-view
                        // listener, so taps on an item reach it.
                        cateTableItem.callback = selectDiningTableActivity;
                        View view2 = cateTableItem.nameView;
                        if (view2 != null) {
                            view2.setOnClickListener(new ActionClickListener(cateTableItem, 0, selectDiningTableActivity));
                        }
                        cateTableItem.setSelected(z3);
                        selectDiningTableActivity.binding.flowLayout.addView(cateTableItem);
                        if (z3) {
                            selectCateTableModel.addCateTable((CateTableModel) list.get(i));
                        }
                    }
                    // updatePanelPrompt runs after every item and pre-selection is in place, so it
                    // sees the final selectTableCart.
                    selectDiningTableActivity.updatePanelPrompt();
                    selectDiningTableActivity.binding.flowLayout.setVisibility(View.VISIBLE);
                    selectDiningTableActivity.binding.panel2Layout.setVisibility(View.VISIBLE);
                    return;
                } else if (z) {
                    selectDiningTableActivity.binding.flowLayout.setVisibility(View.GONE);
                    selectDiningTableActivity.binding.stateText.setVisibility(View.VISIBLE);
                    selectDiningTableActivity.binding.panel2Layout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
            default:
                super.onResult(obj);
                return;
            case 5:
                DistributionInfoModel distributionInfoModel = (DistributionInfoModel) obj;
                DistributionCenterFragment2 distributionCenterFragment2 = (DistributionCenterFragment2) obj2;
                // Only a non-null model that is neither unapplied nor refused is stored and bound.
                // Otherwise the activity title changes, and updatePartnerDistribution receives 0
                // and the model, which may be null.
                if (distributionInfoModel != null && !distributionInfoModel.isUnApply() && !distributionInfoModel.isRefused()) {
                    distributionCenterFragment2.distributionInfo = distributionInfoModel;
                    distributionCenterFragment2.bindDistributionInfo(distributionInfoModel);
                    return;
                }
                ImageUtils.setPartnerCenterTitle(distributionCenterFragment2.requireActivity(), 2131953431);
                ImageUtils.updatePartnerDistribution(distributionCenterFragment2.requireActivity(), 0, distributionInfoModel);
                return;
            case 6:
                DistributionInfoModel distributionInfoModel2 = (DistributionInfoModel) obj;
                // Types 6 and 8 share a shape: a null result shows the generic toast only with
                // flag, and a non-null model is stored on the screen before it is bound.
                if (distributionInfoModel2 == null) {
                    if (z) {
                        ToastObserver.showToastTwo();
                        return;
                    }
                    return;
                }
                DistributionRewardActivity distributionRewardActivity = (DistributionRewardActivity) obj2;
                distributionRewardActivity.rewardInfo = distributionInfoModel2;
                distributionRewardActivity.showRewardInfo(distributionInfoModel2);
                return;
            case 8:
                WalletModel walletModel = (WalletModel) obj;
                if (walletModel == null) {
                    if (z) {
                        ToastObserver.showToastTwo();
                        return;
                    }
                    return;
                }
                MyWalletActivity myWalletActivity = (MyWalletActivity) obj2;
                myWalletActivity.walletModel = walletModel;
                MyWalletActivity.bindWallet(myWalletActivity, walletModel);
                return;
            case 9:
                DistributionInfoModel distributionInfoModel3 = (DistributionInfoModel) obj;
                PartnerCenterFragment4 partnerCenterFragment4 = (PartnerCenterFragment4) obj2;
                // A null result with flag shows an empty state built from the fragment's own
                // string; without flag nothing changes, and type 10 below behaves the same way.
                if (distributionInfoModel3 == null) {
                    if (z) {
                        partnerCenterFragment4.binding.stateView.showState(2131231690, partnerCenterFragment4.getString(2131954994), false);
                        return;
                    }
                    return;
                }
                partnerCenterFragment4.distributionInfo = distributionInfoModel3;
                partnerCenterFragment4.showDistributionInfo(distributionInfoModel3);
                return;
            case 10:
                SupplierModel supplierModel = (SupplierModel) obj;
                SupplierManageFragment supplierManageFragment = (SupplierManageFragment) obj2;
                if (supplierModel == null) {
                    if (z) {
                        supplierManageFragment.binding.stateText.setText(2131954994);
                        supplierManageFragment.binding.stateLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                supplierManageFragment.supplier = supplierModel;
                supplierManageFragment.showSupplierInfo(supplierModel);
                return;
            case 11:
                List list2 = (List) obj;
                SupplierOrderShippingActivity supplierOrderShippingActivity = (SupplierOrderShippingActivity) obj2;
                if (list2 != null && !list2.isEmpty()) {
                    // The list is refilled in place, so anything holding logisticCompanies sees
                    // the new entries. The picker opens only with flag, after the keyboard is
                    // hidden and the current choice marked.
                    supplierOrderShippingActivity.logisticCompanies.clear();
                    ArrayList logisticCompanies = supplierOrderShippingActivity.logisticCompanies;
                    logisticCompanies.addAll(list2);
                    if (z) {
                        KeyboardUtils.hideSoftInput(supplierOrderShippingActivity.getWindow());
                        supplierOrderShippingActivity.markSelectedLogistic(logisticCompanies);
                        supplierOrderShippingActivity.showLogisticPicker(logisticCompanies);
                        return;
                    }
                    return;
                } else if (z) {
                    AppUtils2.showToast(supplierOrderShippingActivity, 2131954678, Toast.LENGTH_SHORT);
                    return;
                } else {
                    return;
                }
            case 12:
                List list3 = (List) obj;
                SupplierSettingsActivity supplierSettingsActivity = (SupplierSettingsActivity) obj2;
                if (list3 != null && !list3.isEmpty()) {
                    // categories is stored whatever flag is. Flag then opens the picker; otherwise
                    // the joined names fill panel12Text, but only when they are non-empty.
                    supplierSettingsActivity.categories = list3;
                    String buildCategoryNames = supplierSettingsActivity.buildCategoryNames(list3);
                    if (z) {
                        supplierSettingsActivity.showCategoryPicker(list3);
                        return;
                    } else if (!TextUtils.isEmpty(buildCategoryNames)) {
                        supplierSettingsActivity.binding.panel12Text.setText(buildCategoryNames);
                        return;
                    } else {
                        return;
                    }
                } else if (z) {
                    AppUtils2.showToast(supplierSettingsActivity, 2131954677, Toast.LENGTH_SHORT);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public void onResultWithTime(Object obj, long j) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CateCartModel cateCartModel = (CateCartModel) obj;
                boolean z = this.flag;
                OrderMealActivity orderMealActivity = (OrderMealActivity) obj2;
                // With flag, loading and the mask are removed first. The cart model is then
                // stored, bound, and passed to cartDialog when that is non-null.
                if (z) {
                    UiUtils.dismissLoading();
                    orderMealActivity.binding.maskView.setVisibility(View.GONE);
                }
                orderMealActivity.cartModel = cateCartModel;
                orderMealActivity.bindCartModel(cateCartModel);
                CateCartFragment cartDialog = orderMealActivity.cartDialog;
                if (cartDialog != null) {
                    cartDialog.setCartModel(cateCartModel);
                    return;
                }
                return;
            case 2:
            case 3:
            case 5:
            case 6:
            default:
                super.onResultWithTime(obj, j);
                return;
            case 4:
                ChatInfoModel chatInfoModel = (ChatInfoModel) obj;
                ChatActivity chatActivity = (ChatActivity) obj2;
                // j is stored next to the elapsed-realtime reading taken at this moment, so the
                // two values refer to the same instant.
                chatActivity.historyRequested = true;
                chatActivity.baseTime = j;
                chatActivity.baseElapsedTime = SystemClock.elapsedRealtime();
                if (chatInfoModel != null) {
                    chatActivity.chatInfo = chatInfoModel;
                    // Name and face come from the chat info only when no name was set yet, and
                    // talkId only when it is empty, so values already present are kept.
                    if (TextUtils.isEmpty(chatActivity.chatName)) {
                        chatActivity.chatName = chatInfoModel.getName(chatActivity.toUserId);
                        String face = chatInfoModel.getFace(chatActivity.toUserId);
                        chatActivity.chatFace = face;
                        chatActivity.setAppbarTitleAndIcon(chatActivity.chatName, face);
                    }
                    if (TextUtils.isEmpty(chatActivity.talkId)) {
                        chatActivity.talkId = chatInfoModel.getId();
                    }
                    chatActivity.storeFlag = chatInfoModel.isStoreFlag(chatActivity.toUserId);
                    // myUserId becomes the other member of the pair: toUserId equal to userId1
                    // gives userId2 and the reverse. When toUserId matches neither, it stays
                    // empty.
                    if (TextUtils.isEmpty(chatActivity.myUserId)) {
                        if (TextUtils.equals(chatActivity.toUserId, chatInfoModel.getUserId1())) {
                            chatActivity.myUserId = chatInfoModel.getUserId2();
                        } else if (TextUtils.equals(chatActivity.toUserId, chatInfoModel.getUserId2())) {
                            chatActivity.myUserId = chatInfoModel.getUserId1();
                        }
                    }
                    // A type 0 TalkMessageModel with the talk id and the peer's face and name is
                    // posted as event 5007. Event 5006 follows only with a non-empty talkId, and
                    // 5001 is posted even when the chat info is null.
                    TalkMessageModel talkMessageModel = new TalkMessageModel(0);
                    talkMessageModel.setId(chatActivity.talkId);
                    talkMessageModel.setUserId(chatActivity.toUserId);
                    talkMessageModel.setFace(chatInfoModel.getFace(chatActivity.toUserId));
                    talkMessageModel.setName(chatInfoModel.getName(chatActivity.toUserId));
                    AppUtils.postEventWithObject(5007, talkMessageModel);
                }
                if (!TextUtils.isEmpty(chatActivity.talkId)) {
                    AppUtils.postEventWithObject(5006, chatActivity.talkId);
                }
                AppUtils.postSimpleEvent(5001);
                return;
            case 7:
                List list = (List) obj;
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) obj2;
                // Removes every normal message in place; stepping i3 back after a removal makes
                // the loop re-read the index the next entry shifted into. For [normal, normal,
                // other] it removes index 0 twice and keeps the other.
                for (int i3 = 0; i3 < messageCenterActivity.talkMessages.size(); i3++) {
                    if (((TalkMessageModel) messageCenterActivity.talkMessages.get(i3)).isNormalMessage()) {
                        messageCenterActivity.talkMessages.remove(i3);
                        i3--;
                    }
                }
                // New messages are set to type 0 and appended after the kept entries; a null or
                // empty list leaves only those.
                if (list != null && !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        TalkMessageModel talkMessageModel2 = (TalkMessageModel) it.next();
                        talkMessageModel2.setType(0);
                        messageCenterActivity.talkMessages.add(talkMessageModel2);
                    }
                }
                // The refresh runs even when nothing new arrived, so the removed normal messages
                // also leave the displayed list.
                messageCenterActivity.refreshMessages();
                AppUtils.postSimpleEvent(5001);
                return;
        }
    }

    @Override
    public void onComplete() {
        switch (this.type) {
            // Type 3 sets flag as the checked state on every cart and SKU item and leaves other
            // entity kinds unchanged. It then updates the empty state and reloads the cart with
            // the same flag; an empty item list goes straight to those two calls.
            case 3:
                int i = 0;
                while (true) {
                    ShoppingCartActivity shoppingCartActivity = (ShoppingCartActivity) this.target;
                    if (i < shoppingCartActivity.items.size()) {
                        Object itemEntity = shoppingCartActivity.items.get(i).getItemEntity();
                        if (itemEntity instanceof CartDetailModel) {
                            ((CartDetailModel) shoppingCartActivity.items.get(i).getItemEntity()).setChecked(this.flag);
                        } else if (itemEntity instanceof SkuDetailModel) {
                            ((SkuDetailModel) shoppingCartActivity.items.get(i).getItemEntity()).setChecked(this.flag);
                        }
                        i++;
                    } else {
                        shoppingCartActivity.updateEmptyState();
                        ShoppingCartActivity.reloadCart((ShoppingCartActivity) this.target, this.flag);
                        return;
                    }
                }
            default:
                return;
        }
    }
}
