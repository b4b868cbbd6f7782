/*
 * Routes debounced clicks to many different screens and list items. The constructor stores a
 * target object and an integer action code, and onSafeClick switches on that code, casts target to
 * the one type the code expects, and calls into it. Codes 0 to 17 each pick a concrete type, and
 * every other code falls to the default branch, so a target and code that don't match throw
 * ClassCastException at click time. Several branches start server requests through a view model's
 * throttledRequest and observe the result with the activity as owner. Code 5 shows a confirm
 * dialog whose button gets a nested ClickRouter with code 4, and that router reaches the activity
 * through this one.
 */
package com.velromex.heybang.mall;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import router.ActivityRouter;
import app.timer.DebouncedClickListener;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.util3.AppUtils2;

/**
 * Debounced click listener that dispatches to its target by action code.
 */
public final class ClickRouter extends DebouncedClickListener {

    /**
     * Object the action works on. Its runtime type must match what the branch for action casts it
     * to, and nothing checks the pairing until a click arrives.
     */
    public final Object target;
    /**
     * Selects the branch in onSafeClick. It is fixed at construction, so a given listener always
     * performs the same action.
     */
    public final int action;

    public ClickRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Checks the payment state and submits the payment request.
     */
    private void submitPayment(View view) {
        // Only action 11 calls this method, so target is expected to be an OrderPaymentActivity,
        // and the cast throws otherwise.
        OrderPaymentActivity activity = (OrderPaymentActivity) target;
        // Holding the activity's monitor keeps the checks and the request start together with
        // other blocks that lock the same activity.
        synchronized (activity) {
            if (activity.cart != null) {
                // The pay-method list is derived from the cart's support value, and a null or
                // empty result counts as having no way to pay.
                List list = app.order.label.OrderLabels.withDefaultPayMethodsList(activity.cart.getSupport());
                // A trade needs the loaded cart, at least one pay method and a chosen pay type. If
                // any of these is missing, control ends at the warning toast below.
                if (list != null && !list.isEmpty() && !TextUtils.isEmpty(activity.paymentType)) {
                    // Without a shipping address a toast is shown and the method returns before the
                    // warning below.
                    if (activity.address == null) {
                        AppUtils2.showToast(activity, 2131954770, Toast.LENGTH_SHORT);
                        return;
                    }
                    // A WECHAT payment also needs AppUiHelpers.canPayWithWeChat() to return true.
                    // Otherwise a toast is shown and nothing is sent.
                    if (TextUtils.equals(activity.paymentType, "WECHAT")
                            && !io.reactivex.rxjava3.internal.observers.AppUiHelpers.canPayWithWeChat()) {
                        AppUtils2.showToast(activity, 2131955069, Toast.LENGTH_SHORT);
                        return;
                    }
                    // The loading dialog is shown before the request starts, so it is already
                    // up when the request begins.
                    UiUtils.showLoading(activity);
                    // The order is built from the cart type, the chosen address id and the
                    // activity's remarks. OrderPaymentCallback with code 1 receives the reply
                    // while the activity observes.
                    activity.viewModel.createOrder(activity.cartType, activity.address.getId(), activity.getRemarkList())
                            .observe(activity, new OrderPaymentCallback(activity, 1));
                    // Returning here skips the warning toast at the end of the synchronized block.
                    return;
                }
            }
            // Reached only when the cart, the pay methods or the pay type is missing.
            AppUtils.showWarningToast();
        }
    }

    @Override
    public final void onSafeClick(View view) {
        switch (action) {
            case 0: {
                MallWaresAdapterItemBak item = (MallWaresAdapterItemBak) target;
                // The row listener is optional, and with none set the click is dropped. The item
                // passes itself, its cover view, its bound position and its bound model.
                if (item.mItemClickListener != null) {
                    item.mItemClickListener.onRowClick(item, item.itemCover, item.getBindPosition(),
                            item.getBindModel());
                }
                break;
            }
            case 1:
                // Only the view with this id reacts. Other views that share this listener fall
                // through to break.
                if (view.getId() == 2131361886) {
                    ApplyExchangeActivity activity = (ApplyExchangeActivity) target;
                    synchronized (activity) {
                        // Four images is the limit. With 3 chosen, ActivityRouter.showMessage is
                        // called. With 4 or more, a toast formatted with 4 is shown instead.
                        if (activity.selectedImages.size() < 4) {
                            ActivityRouter.showMessage(activity, activity.getString(2131952512), true);
                        } else {
                            AppUtils2.showToastText(activity, activity.getString(2131954790, 4), Toast.LENGTH_SHORT);
                        }
                    }
                }
                break;
            case 2:
                if (view.getId() == 2131361886) {
                    ApplyRefundActivity activity = (ApplyRefundActivity) target;
                    synchronized (activity) {
                        // Same four-image rule as action 1, applied to ApplyRefundActivity's
                        // selected images.
                        if (activity.selectedImages.size() < 4) {
                            ActivityRouter.showMessage(activity, activity.getString(2131952512), true);
                        } else {
                            AppUtils2.showToastText(activity, activity.getString(2131954790, 4), Toast.LENGTH_SHORT);
                        }
                    }
                }
                break;
            case 3:
                if (view.getId() == 2131361886) {
                    ApplyReturnedActivity activity = (ApplyReturnedActivity) target;
                    synchronized (activity) {
                        // Same four-image rule as action 1, applied to ApplyReturnedActivity.
                        if (activity.selectedImages.size() < 4) {
                            ActivityRouter.showMessage(activity, activity.getString(2131952512), true);
                        } else {
                            AppUtils2.showToastText(activity, activity.getString(2131954790, 4), Toast.LENGTH_SHORT);
                        }
                    }
                }
                break;
            case 4: {
                // Action 4 is only built by action 5 with the outer ClickRouter as target, so the
                // activity is found one level down through that router's own target.
                BrowseRecordsActivity activity = (BrowseRecordsActivity) ((ClickRouter) target).target;
                RepositoryViewModel viewModel = activity.viewModel;
                // The clear-footprints request runs through the activity view model's
                // throttledRequest, and ActivityCallback with code 8 handles the reply.
                viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.mall.example/").clearFootprints())
                        .observe(activity, new ActivityCallback(8, activity, false));
                break;
            }
            case 5: {
                BrowseRecordsActivity activity = (BrowseRecordsActivity) target;
                ArrayList list = activity.records;
                // The confirm dialog appears only when there are records, so a null or empty list
                // makes the click do nothing.
                if (list != null && !list.isEmpty()) {
                    // The confirm action wraps this router in a new ClickRouter with code 4, which
                    // runs the clear request in the branch above.
                    activity.showConfirmDialog(activity.getString(2131954913), new ClickRouter(this, 4));
                }
                break;
            }
            case 6: {
                MallSearchActivity activity = (MallSearchActivity) target;
                String keyword = activity.binding.searchBar.getEditText();
                // An empty keyword shows a toast and leaves the current list and keyword
                // untouched.
                if (TextUtils.isEmpty(keyword)) {
                    AppUtils2.showToast(activity, 2131954814, Toast.LENGTH_SHORT);
                } else {
                    // Old results are cleared and the adapter notified before the refresh starts,
                    // so the list does not keep the previous search's wares.
                    activity.waresList.clear();
                    activity.keyword = keyword;
                    activity.notifyAdapter();
                    activity.binding.searchBar.hideKeyboard();
                    activity.binding.refreshLayout.autoRefresh();
                }
                break;
            }
            case 7: {
                OrderAdapterItem2 item = (OrderAdapterItem2) target;
                // The listener is optional, and null means the click is not forwarded.
                if (item.listener != null) {
                    item.listener.onItemBound(view, item.getBindPosition());
                }
                break;
            }
            case 8:
                if (view.getId() == 2131361886) {
                    OrderComplainActivity activity = (OrderComplainActivity) target;
                    synchronized (activity) {
                        if (activity.imageUris.size() < 4) {
                            ActivityRouter.showMessage(activity, activity.getString(2131952512), true);
                        } else {
                            AppUtils2.showToastText(activity, activity.getString(2131954790, 4), Toast.LENGTH_SHORT);
                        }
                    }
                }
                break;
            case 9: {
                OrderComplainDetailActivity activity = (OrderComplainDetailActivity) target;
                String complainId = activity.complainId;
                MallViewModel3 viewModel = activity.viewModel;
                // The request parameters carry the complaint id under the key id, built with the
                // view model's api value.
                HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.api, "id", complainId);
                viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.mall.example/").cancelComplaint(map))
                        .observe(activity, new OrderComplainDetailCallback(activity, complainId, 0));
                break;
            }
            case 10: {
                // Target is the reply input dialog. Its listener is cast to
                // OrderComplainDetailActivity below, so any other listener type throws
                // ClassCastException.
                InputDialogFragment replyDialog = (InputDialogFragment) target;
                InputDialogListener listener = replyDialog.listener;
                if (listener != null) {
                    EditText editText = replyDialog.editText;
                    String content;
                    Editable editable;
                    // A missing edit text or text is treated as an empty string, so the empty
                    // check below rejects it.
                    if (editText != null && (editable = editText.getText()) != null) {
                        content = editable.toString();
                    } else {
                        content = "";
                    }
                    OrderComplainDetailActivity activity = (OrderComplainDetailActivity) listener;
                    // Whitespace-only input counts as empty. For example, three spaces trim to
                    // nothing and only a toast is shown.
                    if (TextUtils.isEmpty(content.trim())) {
                        AppUtils2.showToast(activity, 2131954752, Toast.LENGTH_SHORT);
                    } else {
                        String complainId = activity.complainId;
                        MallViewModel3 viewModel = activity.viewModel;
                        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.api, "complainId", complainId,
                                "content", content);
                        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.mall.example/").addComplainCommunication(map))
                                .observe(activity, new OrderComplainDetailCallback(activity, content, 1));
                    }
                } else {
                    // With no listener there is nowhere to deliver the reply, so the dialog is
                    // only closed.
                    replyDialog.dismissDialog();
                }
                break;
            }
            case 11:
                submitPayment(view);
                break;
            case 12: {
                OrderPaymentAdapterItem3 item = (OrderPaymentAdapterItem3) target;
                if (item.listener != null) {
                    item.listener.onItemBound(view, item.getBindPosition());
                }
                break;
            }
            case 13: {
                SearchInputFragment fragment = (SearchInputFragment) target;
                OnKeywordChangeListener listener = fragment.keywordListener;
                if (listener != null) {
                    EditText editText = fragment.searchEdit;
                    String content;
                    Editable editable;
                    if (editText != null && (editable = editText.getText()) != null) {
                        content = editable.toString();
                    } else {
                        content = "";
                    }
                    // A missing edit text delivers an empty keyword rather than skipping the
                    // callback.
                    listener.onKeywordChanged(content);
                }
                // The dialog is dismissed whether or not a listener exists.
                fragment.dismissDialog();
                break;
            }
            case 14: {
                OrderSearchActivity activity = (OrderSearchActivity) target;
                String keyword = activity.binding.searchBar.getEditText();
                // Same empty-keyword rule as action 6, applied to the order search screen and its
                // orders list.
                if (TextUtils.isEmpty(keyword)) {
                    AppUtils2.showToast(activity, 2131954814, Toast.LENGTH_SHORT);
                } else {
                    activity.orders.clear();
                    activity.keyword = keyword;
                    activity.refreshAdapter();
                    activity.binding.searchBar.hideKeyboard();
                    activity.binding.refreshLayout.autoRefresh();
                }
                break;
            }
            case 15: {
                int id = view.getId();
                ReceiptApplyActivity activity = (ReceiptApplyActivity) target;
                // Dispatches on the clicked view id inside the ReceiptApplyActivity layout.
                // Unknown ids change nothing.
                switch (id) {
                    // Selects the first button of the first pair. If another branch had hidden
                    // itemBtn21, it is shown again unselected. The second layout is then hidden.
                    case 2131362515:
                        AppUtils.setButtonSelected(activity.binding.itemBtn11, true);
                        AppUtils.setButtonSelected(activity.binding.itemBtn12, false);
                        if (activity.binding.itemBtn21.getVisibility() == View.GONE) {
                            AppUtils.setButtonSelected(activity.binding.itemBtn21, false);
                            activity.binding.itemBtn21.setVisibility(View.VISIBLE);
                        }
                        activity.binding.itemLayout2.setVisibility(View.GONE);
                        break;
                    // Selects the second button of the first pair and forces the second pair onto
                    // itemBtn22. It hides itemBtn21 and itemEdit1 and shows itemEdit2, itemEdit3
                    // and the second layout.
                    case 2131362516:
                        AppUtils.setButtonSelected(activity.binding.itemBtn11, false);
                        AppUtils.setButtonSelected(activity.binding.itemBtn12, true);
                        AppUtils.setButtonSelected(activity.binding.itemBtn21, false);
                        AppUtils.setButtonSelected(activity.binding.itemBtn22, true);
                        activity.binding.itemBtn21.setVisibility(View.GONE);
                        activity.binding.itemEdit1.setVisibility(View.GONE);
                        activity.binding.itemEdit2.setVisibility(View.VISIBLE);
                        activity.binding.itemEdit3.setVisibility(View.VISIBLE);
                        activity.binding.itemLayout2.setVisibility(View.VISIBLE);
                        break;
                    // Choosing itemBtn21 in the second pair shows only itemEdit1 and hides the
                    // other two edits.
                    case 2131362518:
                        AppUtils.setButtonSelected(activity.binding.itemBtn21, true);
                        AppUtils.setButtonSelected(activity.binding.itemBtn22, false);
                        activity.binding.itemEdit1.setVisibility(View.VISIBLE);
                        activity.binding.itemEdit2.setVisibility(View.GONE);
                        activity.binding.itemEdit3.setVisibility(View.GONE);
                        break;
                    // Choosing itemBtn22 shows itemEdit2 and itemEdit3 and hides itemEdit1,
                    // matching the state the second-pair branch above forces.
                    case 2131362519:
                        AppUtils.setButtonSelected(activity.binding.itemBtn21, false);
                        AppUtils.setButtonSelected(activity.binding.itemBtn22, true);
                        activity.binding.itemEdit1.setVisibility(View.GONE);
                        activity.binding.itemEdit2.setVisibility(View.VISIBLE);
                        activity.binding.itemEdit3.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 16: {
                RefundWaresAdapterItem item = (RefundWaresAdapterItem) target;
                item.listener.onItemBound(view, item.getBindPosition());
                break;
            }
            case 17: {
                ShopHomepageActivity activity = (ShopHomepageActivity) target;
                String shopId = activity.storeId;
                MallViewModel2 viewModel = activity.viewModel;
                // Loads store info for the activity's store id, and ShopHomepageCallback with code
                // 0 receives the reply.
                viewModel.throttledRequest(RestRepository.getStoreInfo(shopId))
                        .observe(activity, new ShopHomepageCallback(activity, shopId, 0));
                break;
            }
            default: {
                // Every code outside 0 to 17 ends here, so target must be a
                // WaresCouponAdapterItem1.
                WaresCouponAdapterItem1 item = (WaresCouponAdapterItem1) target;
                if (item.mClickListener != null) {
                    item.mClickListener.onRowChildClick(view, item.getBindPosition());
                }
                break;
            }
        }
    }
}
