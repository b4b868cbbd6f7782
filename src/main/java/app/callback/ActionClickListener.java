/*
 * Runs one of many screen-specific click actions, chosen by the integer type fixed at
 * construction, and casts target and payload to whatever that type expects. Network branches build
 * a request through AppUtils2.createServer or RestRepository, wrap it in the screen view model's
 * throttledRequest, and observe the result with a screen-specific callback bound to the activity.
 * Image-removal branches drop the matching child from a flow layout and the parallel image list
 * while holding the activity's monitor. Types 9, 10, 11 and 13 are reached from the delete dialogs
 * that ItemLongClickListener builds; type 4 unwraps a CateRefundLongClickListener instead.
 */
package app.callback;

import binding.ActionClickListener7;
import app.binding.CheckedFormBinding;
import app.binding.ExchangeFormBinding;
import app.binding.ReasonFlowBinding;
import app.binding.ReasonPanelBinding;
import app.lock.ActivityNavigator;
import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import android.text.TextUtils;
import android.view.View;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.AfterSaleDetailCallback;
import com.velromex.heybang.cate.CateAfterSaleDetailActivity;
import com.velromex.heybang.cate.CatePayResultActivity;
import com.velromex.heybang.cate.CatePayResultCallback;
import com.velromex.heybang.cate.CateRefundActivity;
import com.velromex.heybang.cate.CateRefundLongClickListener;
import com.velromex.heybang.cate.ResponseTask;
import com.velromex.heybang.drinks.PayPrizeResultActivity;
import com.velromex.heybang.drinks.PayPrizeResultCallback;
import com.velromex.heybang.framework.component.view.CateTableItem;
import com.velromex.heybang.framework.component.view.ProcessItem2;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.home.CookbookDetailActivity;
import com.velromex.heybang.home.FollowCallback;
import com.velromex.heybang.home.FollowCallback2;
import com.velromex.heybang.home.NoteDetailActivity;
import com.velromex.heybang.home.VideoDetailActivity;
import com.velromex.heybang.home.VideoDetailListener;
import com.velromex.heybang.mall.ApplyExchangeActivity;
import com.velromex.heybang.mall.ApplyRefundActivity;
import com.velromex.heybang.mall.ApplyReturnedActivity;
import com.velromex.heybang.mall.OrderActionDispatcher;
import com.velromex.heybang.mall.OrderAddressListActivity;
import com.velromex.heybang.mall.OrderComplainActivity;
import com.velromex.heybang.mall.OrderDetailActivity;
import com.velromex.heybang.mall.PayResultActivity;
import com.velromex.heybang.mall.PayResultCallback;
import com.velromex.heybang.settled.cate.DelicacyMessageActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActionClickListener extends DebouncedClickListener {
    public final int type;
    public final Object target, payload;

    /**
     * The type must match the classes that onSafeClick casts target and payload to. For example,
     * type 12 needs an OrderAddressListActivity target and an AddressModel payload; a mismatched
     * pair fails only at click time, with a ClassCastException.
     */
    public ActionClickListener(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onSafeClick(View target) {
        // The View parameter shadows the target field, so every branch reads this.target for the
        // bound object and target for the clicked view.
        switch (type) {
            // Types 0 and 1 behave the same: the payload handler receives the clicked view, with
            // the bound object as data.
            case 0 -> ((ItemClickHandler) payload).handleItemClick(target, this.target);
            case 1 -> ((ItemClickHandler) payload).handleItemClick(target, this.target);
            case 2 -> {
                var detailActivity = (CateAfterSaleDetailActivity) this.target;
                var requestId = (String) payload;
                // Type 2: payload is the order id; its after-sale is withdrawn. The request is
                // started while holding the activity's monitor.
                synchronized (detailActivity) {
                    var viewModel = detailActivity.viewModel;
                    // getClass() is called only for its side effect: a null repository throws
                    // NullPointerException here, before any request is built; later branches use
                    // the same call on their own holder.
                    viewModel.repository.getClass();
                    // The order id passes through encodeOrEmpty before cancelDelicacyAfterSale
                    // receives it, and the throttled result is observed with the activity as
                    // owner, with AfterSaleDetailCallback code 1 selecting how the response is
                    // handled.
                    var id = OkhttpDownloadUtil.encodeOrEmpty(requestId);
                    viewModel.throttledRequest(AppUtils2.createServer("https://api.service.example/").cancelDelicacyAfterSale(id))
                            .observe(detailActivity, new AfterSaleDetailCallback(detailActivity, 1));
                }
            }
            case 3 -> {
                CatePayResultActivity activity = (CatePayResultActivity) this.target;
                // Once collected, the payload store model supplies the name and logo for the
                // order-meal screen opened with payId, and this screen closes. Otherwise a
                // store-options fetch runs, but TextUtils.isEmpty skips it for a null or empty
                // payId, so the click then does nothing.
                if (activity.collected) {
                    StoreDetailModel model = (StoreDetailModel) payload;
                    ActivityNavigator.openOrderMeal(activity.payId, model.getStoreName(), model.getStoreLogo());
                    activity.finish();
                } else {
                    if (!TextUtils.isEmpty(activity.payId)) {
                        var viewModel = activity.serverHolder;
                        var id = activity.payId;
                        viewModel.server.getClass();
                        // CatePayResultCallback is built with code 3 and false; type 5 passes the
                        // same pair to PayPrizeResultCallback.
                        viewModel.throttledRequest(RestRepository.getStoreOptions(id)).observe(activity, new CatePayResultCallback(activity, 3, false));
                    }
                }
            }
            case 4 -> {
                // Payload is the long-pressed image view, and its tag_value tag names the photo to
                // remove.
                CateRefundActivity activity = ((CateRefundLongClickListener) this.target).activity;
                // String.valueOf turns a missing tag into the text "null", which then equals any
                // child whose tag is also missing.
                String view = String.valueOf(((View) this.payload).getTag(R.id.tag_value));
                synchronized (activity) {
                    ArrayList data = activity.photoUris;
                    if (data != null && !data.isEmpty()) {
                        int count = activity.binding.flowLayout.getChildCount();
                        // Child 0 is skipped and child i pairs with list entry i - 1, so the list
                        // must mirror children 1..n in order. For example, a match at child 3
                        // removes child 3 and list entry 2. Only the first match is removed; no
                        // match, a null list or an empty list leaves both unchanged.
                        for (int i = 1; i < count; i++)
                            if (TextUtils.equals(String.valueOf(activity.binding.flowLayout.getChildAt(i).getTag(R.id.tag_value)), view)) {
                                activity.binding.flowLayout.removeViewAt(i);
                                activity.photoUris.remove(i - 1);
                                break;
                            }
                    }
                }
            }
            case 5 -> {
                PayPrizeResultActivity activity = (PayPrizeResultActivity) this.target;
                if (activity.collected) {
                    // Same flow as type 3, but storeId keys both the order-meal screen and the
                    // options fetch.
                    StoreDetailModel model = (StoreDetailModel) payload;
                    ActivityNavigator.openOrderMeal(activity.storeId, model.getStoreName(), model.getStoreLogo());
                    activity.finish();
                } else {
                    if (!TextUtils.isEmpty(activity.storeId)) {
                        var viewModel = activity.storeViewModel;
                        viewModel.repository.getClass();
                        viewModel.throttledRequest(RestRepository.getStoreOptions(activity.storeId)).observe(activity, new PayPrizeResultCallback(activity, 3, false));
                    }
                }
            }
            case 6 -> {
                CookbookDetailActivity activity = (CookbookDetailActivity) this.target;
                var presenter = activity.viewModel;
                presenter.storage.getClass();
                // Types 6, 7 and 8 share one flow: the payload id goes through encodeOrEmpty into
                // toggleFollow, and each screen observes the result with its own callback, built
                // from the activity, the same raw id and code 0.
                var id = (String) payload;
                presenter.throttledRequest(AppUtils2.createServer("https://api.service.example/").toggleFollow(OkhttpDownloadUtil.encodeOrEmpty(id)))
                        .observe(activity, new FollowCallback2(activity, id, 0));
            }
            case 7 -> {
                NoteDetailActivity activity = (NoteDetailActivity) this.target;
                var viewModel = activity.viewModel;
                viewModel.storage.getClass();
                var id = (String) payload;
                viewModel.throttledRequest(AppUtils2.createServer("https://api.service.example/").toggleFollow(OkhttpDownloadUtil.encodeOrEmpty(id)))
                        .observe(activity, new FollowCallback(activity, id, 0));
            }
            case 8 -> {
                VideoDetailActivity activity = (VideoDetailActivity) this.target;
                var viewModel = activity.presenter;
                viewModel.storage.getClass();
                var id = (String) payload;
                viewModel.throttledRequest(AppUtils2.createServer("https://api.service.example/").toggleFollow(OkhttpDownloadUtil.encodeOrEmpty(id)))
                        .observe(activity, new VideoDetailListener(activity, id, 0));
            }
            case 9 -> {
                // Types 9, 10, 11 and 13 are the negative-button actions of the confirm dialogs
                // from ItemLongClickListener types 5 to 8. That listener is this.target, and its
                // own target is the activity; each repeats the type 4 removal against that
                // screen's image list.
                var activity = (ApplyExchangeActivity) ((ItemLongClickListener) this.target).target;
                var view = String.valueOf(((View) payload).getTag(R.id.tag_value));
                synchronized (activity) {
                    ArrayList data = activity.selectedImages;
                    if (data != null && !data.isEmpty()) {
                        int count = activity.binding.flowLayout.getChildCount();
                        for (int i = 1; i < count; i++)
                            if (TextUtils.equals(String.valueOf(activity.binding.flowLayout.getChildAt(i).getTag(R.id.tag_value)), view)) {
                                activity.binding.flowLayout.removeViewAt(i);
                                activity.selectedImages.remove(i - 1);
                                break;
                            }
                    }
                }
            }
            case 10 -> removeRefundFlowItem(target);
            case 11 -> removeReturnedFlowItem(target);
            case 12 -> {
                var activity = (OrderAddressListActivity) this.target;
                var viewModel = activity.viewModel;
                viewModel.repository.getClass();
                // The chosen address's consignee fields go into the map under fixed keys. The
                // request itself is keyed by the activity's addressId, not by the model, and
                // ResponseTask code 28 receives the model for handling the response.
                HashMap<String, Object> map = new HashMap<>();
                var model = (AddressModel) payload;
                map.put("consigneeAddressIdPath", model.getConsigneeAddressIdPath());
                map.put("consigneeAddressPath", model.getConsigneeAddressPath());
                map.put("consigneeDetail", model.getDetail());
                map.put("consigneeMobile", model.getMobile());
                map.put("consigneeName", model.getName());
                map.put("consigneeLon", model.getLon());
                map.put("consigneeLat", model.getLat());
                viewModel.throttledRequest(AppUtils2.createServer("https://api.service.example/").updateConsigneeBySn(OkhttpDownloadUtil.encodeOrEmpty(activity.addressId), map))
                        .observe(activity, new ResponseTask(activity, 28, model));
            }
            case 13 -> removeComplainFlowItem(target);
            case 14 -> {
                OrderDetailActivity activity = (OrderDetailActivity) this.target;
                // Passes on the payload message and the activity's orderSn, with null for both
                // trailing arguments.
                OrderActionDispatcher.dispatchAction(activity, (MessageBox) payload, activity.orderSn, null, null);
            }
            case 15 -> {
                PayResultActivity activity = (PayResultActivity) this.target;
                // When paid, the payload store's detail opens by id and this screen closes.
                // Otherwise store options are fetched with resultEventKey, only when it is
                // non-empty, and observed with PayResultCallback code 2.
                if (activity.paid) {
                    ActivityNavigator.openStoreDetail(((StoreDetailModel) payload).getId());
                    activity.finish();
                } else {
                    if (!TextUtils.isEmpty(activity.resultEventKey)) {
                        var viewModel = activity.viewModel;
                        var id = activity.resultEventKey;
                        viewModel.api.getClass();
                        viewModel.throttledRequest(RestRepository.getStoreOptions(id)).observe(activity, new PayResultCallback(activity, 2));
                    }
                }
            }
            default -> {
                // Any type not listed above lands here, with target cast to
                // DelicacyMessageActivity and payload cast to TalkMessageModel.
                DelicacyMessageActivity activity = (DelicacyMessageActivity) this.target;
                var model = (TalkMessageModel) payload;
                model.getId();
                synchronized (activity) {
                }
            }
        }
    }

    /**
     * Type 10 removes the ApplyRefundActivity image whose tag matches the pressed view, using the
     * same child-to-list index pairing as type 4.
     */
    private void removeRefundFlowItem(View target2) {
        ApplyRefundActivity activity = (ApplyRefundActivity) ((ItemLongClickListener) this.target).target;
        String view = String.valueOf(((View) payload).getTag(R.id.tag_value));
        synchronized (activity) {
            ArrayList data = activity.selectedImages;
            if (data != null && !data.isEmpty()) {
                int count = activity.binding.flowLayout.getChildCount();
                for (int i = 1; i < count; i++)
                    if (TextUtils.equals(String.valueOf(activity.binding.flowLayout.getChildAt(i).getTag(R.id.tag_value)), view)) {
                        activity.binding.flowLayout.removeViewAt(i);
                        activity.selectedImages.remove(i - 1);
                        break;
                    }
            }
        }
    }

    /**
     * Type 11 does the same removal for ApplyReturnedActivity's selectedImages.
     */
    private void removeReturnedFlowItem(View view) {
        ApplyReturnedActivity activity = (ApplyReturnedActivity) ((ItemLongClickListener) this.target).target;
        String item = String.valueOf(((View) payload).getTag(R.id.tag_value));
        synchronized (activity) {
            ArrayList data = activity.selectedImages;
            if (data != null && !data.isEmpty()) {
                int count = activity.binding.flowLayout.getChildCount();
                for (int i = 1; i < count; i++)
                    if (TextUtils.equals(String.valueOf(activity.binding.flowLayout.getChildAt(i).getTag(R.id.tag_value)), item)) {
                        activity.binding.flowLayout.removeViewAt(i);
                        activity.selectedImages.remove(i - 1);
                        break;
                    }
            }
        }
    }

    /**
     * Type 13 does the same removal for OrderComplainActivity, with imageUris as the list paired
     * with the flow layout's children.
     */
    private void removeComplainFlowItem(View target) {
        OrderComplainActivity activity = (OrderComplainActivity) ((ItemLongClickListener) this.target).target;
        String view = String.valueOf(((View) payload).getTag(R.id.tag_value));
        synchronized (activity) {
            ArrayList data = activity.imageUris;
            if (data != null && !data.isEmpty()) {
                int count = activity.binding.flowLayout.getChildCount();
                for (int i = 1; i < count; i++)
                    if (TextUtils.equals(String.valueOf(activity.binding.flowLayout.getChildAt(i).getTag(R.id.tag_value)), view)) {
                        activity.binding.flowLayout.removeViewAt(i);
                        activity.imageUris.remove(i - 1);
                        break;
                    }
            }
        }
    }
}
