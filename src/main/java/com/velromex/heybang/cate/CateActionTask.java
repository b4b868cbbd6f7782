/*
 * Server-call callback whose int type picks which screen it serves and how it reacts. target holds
 * that screen, while payload and argument carry the affected item and its list position or a mode
 * value. onRetry shows the loading indicator on that screen and onErrorFallback hides it. onResult
 * consumes returned data for the order-payment and note cases. onComplete updates the screen's
 * list after a delete or set-default call and broadcasts events. Because target is cast according
 * to type, a task whose type does not match its target's class fails with ClassCastException once
 * a callback runs.
 */
package com.velromex.heybang.cate;

import app.binding.ListStateBinding3;
import app.binding.ProductDetailBinding2;

import app.dialog.UiUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.storage.LocalStorage;
import com.velromex.heybang.main.PartakeCreationActivity;
import com.velromex.heybang.mall.AddressListActivity;
import com.velromex.heybang.mall.DispatchingTask;
import com.velromex.heybang.mall.MallTaskHandler;
import com.velromex.heybang.mall.OrderAddressListActivity;
import com.velromex.heybang.mall.OrderDetailActivity;
import com.velromex.heybang.mine.AiDialogueListActivity;
import com.velromex.heybang.mine.DeductCardHolderActivity;
import com.velromex.heybang.mine.FollowerFragment;
import com.velromex.heybang.mine.MyFollowFragment2;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolAuditDetailActivity;

import java.io.Serializable;

public final class CateActionTask extends ToastObserver {
    /**
     * Selects the branch in every callback and fixes the class target is cast to, e.g. 0 expects
     * CateDeliveryAddressListActivity, 6 OrderDetailActivity and 9 FollowerFragment.
     */
    public final int type;
    public final Object target;
    /**
     * Item the call acted on: a note for types 3 and 8, a receipt or address for 2, 4 and 5, and a
     * trade serial for 6. Types 0, 1, 7, 9, 10 and 11 forward it in events.
     */
    public final Serializable payload;
    /**
     * List position for types 0, 1, 2, 4, 5, 7, 9 and 10. For 3, 6 and 8 it is a mode or action
     * value, and for 11 it is passed on in the event.
     */
    public final int argument;

    /**
     * Takes payload before argument, while the general constructor below takes argument before
     * payload, so calls must match the overload they use.
     */
    public CateActionTask(BaseActivity activity, Serializable payload, int argument, int type) {
        super();
        this.type = type;
        this.target = activity;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Accepts a target of any class, so non-activity targets such as the fragments used by types 9
     * and 10 can be passed.
     */
    public CateActionTask(Object target, int argument, Serializable payload, int type) {
        super();
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * Fixed to type 11 with argument 0, so the 9003 event in onComplete carries waresId as its
     * payload and 0 as its parameter.
     */
    public CateActionTask(SupplierWaresPoolAuditDetailActivity supplierWaresPoolAuditDetailActivity, String waresId) {
        super();
        this.type = 11;
        this.target = supplierWaresPoolAuditDetailActivity;
        this.payload = waresId;
        this.argument = 0;
    }

    @Override
    public final void onErrorFallback() {
        // Every branch, default included, only hides the loading indicator, so type makes no
        // difference here.
        switch (this.type) {
            case 0: {
                UiUtils.dismissLoading();
                break;
            }
            case 1: {
                UiUtils.dismissLoading();
                break;
            }
            case 2: {
                UiUtils.dismissLoading();
                break;
            }
            case 3: {
                UiUtils.dismissLoading();
                break;
            }
            case 4: {
                UiUtils.dismissLoading();
                break;
            }
            case 5: {
                UiUtils.dismissLoading();
                break;
            }
            case 6: {
                UiUtils.dismissLoading();
                break;
            }
            case 7: {
                UiUtils.dismissLoading();
                break;
            }
            case 9: {
                UiUtils.dismissLoading();
                break;
            }
            case 10: {
                UiUtils.dismissLoading();
                break;
            }
            default: {
                UiUtils.dismissLoading();
                break;
            }
        }
    }

    @Override
    public void onRetry() {
        // Shows the loading indicator on whatever screen target is. Types 3 and 8, and any unknown
        // type, show nothing.
        switch (this.type) {
            case 0: {
                CateDeliveryAddressListActivity activity = (CateDeliveryAddressListActivity) this.target;
                UiUtils.showLoading(activity);
                return;
            }
            case 1: {
                CateOrderAddressListActivity activity = (CateOrderAddressListActivity) this.target;
                UiUtils.showLoading(activity);
                return;
            }
            case 2: {
                MemberReceiptListActivity activity = (MemberReceiptListActivity) this.target;
                UiUtils.showLoading(activity);
                return;
            }
            case 4: {
                AddressListActivity activity = (AddressListActivity) this.target;
                UiUtils.showLoading(activity);
                return;
            }
            case 5: {
                OrderAddressListActivity activity = (OrderAddressListActivity) this.target;
                UiUtils.showLoading(activity);
                return;
            }
            case 6: {
                OrderDetailActivity activity = (OrderDetailActivity) this.target;
                UiUtils.showLoading(activity);
                return;
            }
            case 7: {
                AiDialogueListActivity activity = (AiDialogueListActivity) this.target;
                UiUtils.showLoading(activity);
                return;
            }
            case 9: {
                // A fragment is not a Context, so the indicator uses the fragment's attached
                // context; requireContext throws if the fragment is detached.
                UiUtils.showLoading(((FollowerFragment) this.target).requireContext());
                return;
            }
            case 10: {
                UiUtils.showLoading(((MyFollowFragment2) this.target).requireContext());
                return;
            }
            case 11: {
                SupplierWaresPoolAuditDetailActivity activity = (SupplierWaresPoolAuditDetailActivity) this.target;
                UiUtils.showLoading(activity);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onResult(Object object) {
        // Only types 6 and 8 read the response; every other type hands it to the parent
        // implementation.
        switch (this.type) {
            case 6: {
                OrderPayDetailModel model = (OrderPayDetailModel) object;
                // elapsedRealtime is a monotonic clock, so the relative remaining time becomes a
                // deadline unaffected by wall-clock changes. For example, 500,000 ms since boot
                // plus 900,000 remaining gives a finish time of 1,400,000.
                long millisRemainTime = model.getMillisRemainTime();
                model.setMillisFinished(SystemClock.elapsedRealtime() + millisRemainTime);
                // argument becomes the action type and payload the trade serial, and the order
                // serial and store id come from the activity, so the model carries all of them
                // when the dialog opens.
                model.setActionType(this.argument);
                model.setTradeSn((String) this.payload);
                OrderDetailActivity activity = (OrderDetailActivity) this.target;
                model.setOrderSn(activity.orderSn);
                model.setStoreId(activity.storeId);
                activity.showMergePayDialog(model);
                // Stored on the activity after the dialog is shown, replacing any earlier model.
                activity.payDetailModel = model;
                break;
            }
            case 8: {
                // Here the response is the new note id, written into the note in payload before
                // the note is handed on.
                String id = (String) object;
                NoteModel model = (NoteModel) this.payload;
                model.setId(id);
                DeductCardHolderActivity activity = (DeductCardHolderActivity) this.target;
                // Arguments 1 and 2 both request a share signature but pass different follow-up
                // handlers. Any other value ends the flow by hiding the loading indicator and
                // showing a default toast.
                if (this.argument == 1) {
                    activity.requireShareSignature(new DispatchingTask(activity, 1, model));
                } else if (this.argument == 2) {
                    activity.requireShareSignature(new MallTaskHandler(activity, model, 3));
                } else {
                    UiUtils.dismissLoading();
                    AppUtils.showDefaultToast();
                }
                break;
            }
            default: {
                super.onResult(object);
                break;
            }
        }
    }

    @Override
    public void onComplete() {
        Serializable value;
        int index;
        // Runs once the server call completes. Each branch updates target's state and may notify
        // other screens through event codes.
        switch (this.type) {
            case 0: {
                CateDeliveryAddressListActivity activity2 = (CateDeliveryAddressListActivity) this.target;
                // After a delete, the code shows a toast, drops the row at position argument,
                // reveals the empty-state layout if no rows remain, refreshes the adapter and
                // posts event 3003 with payload.
                AppUtils2.showToast(activity2, 2131954732, Toast.LENGTH_SHORT);
                // argument is a primitive int, so this removes by position, not by value.
                activity2.addressList.remove(this.argument);
                if (activity2.addressList.isEmpty()) {
                    activity2.binding.stateLayout.setVisibility(View.VISIBLE);
                }
                activity2.notifyAdapterChanged();
                AppUtils.postEventWithObject(3003, this.payload);
                break;
            }
            case 1: {
                // Same delete handling as type 0, applied to the order address screen's list.
                CateOrderAddressListActivity activity3 = (CateOrderAddressListActivity) this.target;
                AppUtils2.showToast(activity3, 2131954732, Toast.LENGTH_SHORT);
                activity3.addresses.remove(this.argument);
                if (activity3.addresses.isEmpty()) {
                    activity3.binding.stateLayout.setVisibility(View.VISIBLE);
                }
                activity3.notifyAdapterChanged();
                AppUtils.postEventWithObject(3003, this.payload);
                break;
            }
            case 2: {
                MemberReceiptListActivity activity5 = (MemberReceiptListActivity) this.target;
                AppUtils2.showToast(activity5, 2131954701, Toast.LENGTH_SHORT);
                value = this.payload;
                index = this.argument;
                // Set-default reorder. Position 0 only gets its flag set. Otherwise the old head
                // is cleared, the row at index is removed, and payload is put first as the
                // default. For example, [A*, B, C] with index 2 and payload C gives [C*, A, B].
                // get(0) requires a non-empty list.
                if (index == 0) {
                    (activity5.receipts.get(0)).setDefault(true);
                } else {
                    (activity5.receipts.get(0)).setDefault(false);
                    activity5.receipts.remove(index);
                    ((ReceiptModel) value).setDefault(true);
                    activity5.receipts.add(0, (ReceiptModel) value);
                }
                activity5.notifyDataChanged();
                break;
            }
            case 3: {
                PartakeCreationActivity activity = (PartakeCreationActivity) this.target;
                // Turned off in both outcomes below, before the screen may finish.
                activity.autoSaveOnExit = false;
                // Argument 1 also posts event 1004 and uses a different toast from every other
                // value.
                if (this.argument == 1) {
                    AppUtils2.showToast(activity, 2131954693, Toast.LENGTH_SHORT);
                    AppUtils.postSimpleEvent(1004);
                } else {
                    AppUtils2.showToast(activity, 2131954717, Toast.LENGTH_SHORT);
                }
                value = this.payload;
                // A new or previously unpublished note with a logged-in user posts events 201
                // (value 4) and 4000 (value 0) and does not finish the screen here; any other case
                // closes it.
                if ((((NoteModel) value).isNew() || activity.wasUnpublished) && LocalStorage.isLoggedIn()) {
                    AppUtils.postEventWithObject(201, 4);
                    AppUtils.postEventWithObject(4000, 0);
                } else {
                    activity.finish();
                }
                break;
            }
            case 4: {
                // Same set-default reorder as type 2, applied to this screen's address list.
                AddressListActivity activity6 = (AddressListActivity) this.target;
                AppUtils2.showToast(activity6, 2131954701, Toast.LENGTH_SHORT);
                value = this.payload;
                index = this.argument;
                if (index == 0) {
                    (activity6.addresses.get(0)).setDefault(true);
                } else {
                    (activity6.addresses.get(0)).setDefault(false);
                    activity6.addresses.remove(index);
                    ((AddressModel) value).setDefault(true);
                    activity6.addresses.add(0, (AddressModel) value);
                }
                activity6.refreshAdapter();
                break;
            }
            case 5: {
                // Same set-default reorder again, followed by this screen's own adapter refresh.
                OrderAddressListActivity activity4 = (OrderAddressListActivity) this.target;
                AppUtils2.showToast(activity4, 2131954701, Toast.LENGTH_SHORT);
                value = this.payload;
                index = this.argument;
                if (index == 0) {
                    (activity4.addresses.get(0)).setDefault(true);
                } else {
                    (activity4.addresses.get(0)).setDefault(false);
                    activity4.addresses.remove(index);
                    ((AddressModel) value).setDefault(true);
                    activity4.addresses.add(0, (AddressModel) value);
                }
                activity4.notifyAdapterChanged();
                break;
            }
            case 7: {
                AiDialogueListActivity activity8 = (AiDialogueListActivity) this.target;
                AppUtils2.showToast(activity8, 2131954732, Toast.LENGTH_SHORT);
                value = this.payload;
                // The dialogue at position argument is dropped. If the screen's param1Value is
                // empty or equals payload and rows remain, the new first row is marked selected.
                // For example, with param1Value equal to payload and two rows left, the first of
                // them becomes selected.
                activity8.dialogueList.remove(this.argument);
                if ((TextUtils.isEmpty(activity8.param1Value) || TextUtils.equals(activity8.param1Value, (String) value)) && !activity8.dialogueList.isEmpty()) {
                    (activity8.dialogueList.get(0)).setSelected(true);
                }
                activity8.refreshAdapter();
                // payload is broadcast with event 7002 only after the list has been refreshed.
                AppUtils.postEventWithObject(7002, value);
                break;
            }
            case 9: {
                FollowerFragment follower = (FollowerFragment) this.target;
                follower.followers.remove(this.argument);
                follower.notifyAdapterChanged();
                // Event 4001 with FALSE carries payload. The tag, MY_FOLLOW1 here and MY_FOLLOW2
                // for type 10, lets listeners tell which list sent it.
                BusEvent event = new BusEvent(this.payload, 4001, Boolean.FALSE);
                event.tag = "MY_FOLLOW1";
                AppUtils.postEvent(event);
                break;
            }
            case 10: {
                MyFollowFragment2 fragment = (MyFollowFragment2) this.target;
                fragment.follows.remove(this.argument);
                fragment.notifyAdapterChanged();
                BusEvent event2 = new BusEvent(this.payload, 4001, Boolean.FALSE);
                event2.tag = "MY_FOLLOW2";
                AppUtils.postEvent(event2);
                break;
            }
            case 11: {
                SupplierWaresPoolAuditDetailActivity activity9 = (SupplierWaresPoolAuditDetailActivity) this.target;
                // The screen hides its bottom actions, shows a toast, posts 9003 with payload and
                // argument, then closes.
                activity9.binding.bottomLayout.setVisibility(View.GONE);
                AppUtils2.showToast(activity9, 2131954725, Toast.LENGTH_SHORT);
                AppUtils.postEventWithParams(this.payload, 9003, this.argument);
                activity9.finish();
                break;
            }
            default:
                break;
        }
    }
}
