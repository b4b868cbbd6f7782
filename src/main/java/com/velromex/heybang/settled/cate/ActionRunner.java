/*
 * Runs one deferred piece of work against a host object, with the work picked by an integer action
 * id fixed at construction. The host is held as a plain Object and cast inside the matching case,
 * so an id paired with a host of the wrong type throws ClassCastException when run. Many cases
 * reload a screen by calling the host's own load method with an identifier or page number the host
 * already stores. Several cases instead build a server call, wrap it in the host view model's
 * throttledRequest and observe it with the host as lifecycle owner and a numbered callback. Two
 * more ids clear Glide's disk cache or dispose an RxJava Disposable.
 */
package com.velromex.heybang.settled.cate;

import android.os.Looper;

import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import com.velromex.heybang.mine.DispatchTask;
import com.velromex.heybang.settled.supplier.EditWaresActivity;
import com.velromex.heybang.settled.supplier.EditWaresViewModel;
import com.velromex.heybang.settled.supplier.LogisticsCompanyDetailActivity;
import com.velromex.heybang.settled.supplier.LogisticsCompanyListActivity;
import com.velromex.heybang.settled.supplier.LogisticsCompanyViewModel;
import com.velromex.heybang.settled.supplier.SupplierBillDetailActivity;
import com.velromex.heybang.settled.supplier.SupplierBillDetailPageListActivity;
import com.velromex.heybang.settled.supplier.SupplierBillListActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingCateListActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingMallListActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingSellerActivity;
import com.velromex.heybang.settled.supplier.SupplierCallback;
import com.velromex.heybang.settled.supplier.SupplierOrderDetailActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderListActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderShippingActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderShippingInfoActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderViewModel;
import com.velromex.heybang.settled.supplier.SupplierSaveViewModel;
import com.velromex.heybang.settled.supplier.SupplierSettingsActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresCategoryActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresListActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolAuditDetailActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolAuditDetailCallback;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolAuditListActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolListActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresPoolViewModel;
import com.velromex.heybang.settled.supplier.SupplierWaterBillListActivity;
import com.velromex.heybang.splash.LaunchActivity;

public final class ActionRunner implements Runnable {
    /**
     * Selects the case in run; id 21, negative ids and ids above 24 match no case, so run does
     * nothing for them.
     */
    public final int actionId;
    /**
     * Its runtime type must be exactly what the case for actionId casts it to.
     */
    public final Object target;

    public ActionRunner(final Object host, final int actionId) {
        this.actionId = actionId;
        this.target = host;
    }

    @Override
    public void run() {
        switch (actionId) {
            case 0:
                final SendDrinksOrderShippingInfoActivity sendDrinksShippingInfo = (SendDrinksOrderShippingInfoActivity) target;
                // Reloads shipping info for the order serial the activity already holds, so
                // running this again repeats the request for the same order.
                sendDrinksShippingInfo.loadShippingInfo(sendDrinksShippingInfo.sn);
                break;
            case 1:
                final EditWaresActivity editWares = (EditWaresActivity) target;
                final String waresId = editWares.waresId;
                final EditWaresViewModel editWaresModel = editWares.viewModel;
                // The wares id goes through encodeOrEmpty before it is handed to the request, and
                // the same step is applied to every string id in this switch.
                final String waresParam = OkhttpDownloadUtil.encodeOrEmpty(waresId);
                // A server is created for the fixed base URL, its call is wrapped by the view
                // model's throttledRequest, and the result is observed with the activity as
                // lifecycle owner and DispatchTask code 26.
                editWaresModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchSupplierGoodsById(waresParam))
                        .observe(editWares, new DispatchTask(26, editWares, false));
                break;
            case 2:
                final LogisticsCompanyDetailActivity logisticsDetail = (LogisticsCompanyDetailActivity) target;
                logisticsDetail.requestDetail(logisticsDetail.logisticsId);
                break;
            case 3:
                final LogisticsCompanyListActivity logisticsList = (LogisticsCompanyListActivity) target;
                final LogisticsCompanyViewModel logisticsModel = logisticsList.viewModel;
                // Same pattern as case 1 but with no argument; the list response goes to
                // DispatchTask code 27.
                logisticsModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchLogisticsCompanies())
                        .observe(logisticsList, new DispatchTask(27, logisticsList, false));
                break;
            case 4:
                final SupplierBillDetailActivity billDetail = (SupplierBillDetailActivity) target;
                billDetail.fetchBillDetail(billDetail.billId);
                break;
            // Each paged list here and in cases 6 to 9 and 18 to 20 reloads the page number it
            // currently holds, so a rerun fetches that same page again.
            case 5:
                final SupplierBillDetailPageListActivity billDetailPage = (SupplierBillDetailPageListActivity) target;
                billDetailPage.loadPage(billDetailPage.pageNum);
                break;
            case 6:
                final SupplierBillListActivity billList = (SupplierBillListActivity) target;
                billList.loadPage(billList.pageNum);
                break;
            case 7:
                final SupplierBindingCateListActivity bindingCateList = (SupplierBindingCateListActivity) target;
                bindingCateList.loadPage(bindingCateList.pageIndex);
                break;
            case 8:
                final SupplierBindingMallListActivity bindingMallList = (SupplierBindingMallListActivity) target;
                bindingMallList.loadPage(bindingMallList.pageIndex);
                break;
            case 9:
                final SupplierBindingSellerActivity bindingSeller = (SupplierBindingSellerActivity) target;
                bindingSeller.loadPage(bindingSeller.pageIndex);
                break;
            case 10:
                final SupplierOrderDetailActivity orderDetail = (SupplierOrderDetailActivity) target;
                final String detailOrderSn = orderDetail.orderSn;
                final SupplierOrderViewModel orderDetailModel = orderDetail.viewModel;
                final String detailParam = OkhttpDownloadUtil.encodeOrEmpty(detailOrderSn);
                // Order detail and order shipping in case 12 both call fetchSupplierOrderDetail
                // with the encoded order serial; they differ only in the host and the
                // SupplierCallback code, 0 here and 1 there.
                orderDetailModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchSupplierOrderDetail(detailParam))
                        .observe(orderDetail, new SupplierCallback(orderDetail, 0));
                break;
            case 11:
                final SupplierOrderListActivity orderList = (SupplierOrderListActivity) target;
                // Refetches orders for the page number the list activity holds at the moment this
                // runs.
                orderList.fetchOrders(orderList.pageNumber);
                break;
            case 12:
                final SupplierOrderShippingActivity orderShipping = (SupplierOrderShippingActivity) target;
                final String shippingOrderSn = orderShipping.orderSn;
                final SupplierOrderViewModel orderShippingModel = orderShipping.viewModel;
                final String shippingParam = OkhttpDownloadUtil.encodeOrEmpty(shippingOrderSn);
                orderShippingModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchSupplierOrderDetail(shippingParam))
                        .observe(orderShipping, new SupplierCallback(orderShipping, 1));
                break;
            case 13:
                final SupplierOrderShippingInfoActivity orderShippingInfo = (SupplierOrderShippingInfoActivity) target;
                orderShippingInfo.loadShippingInfo(orderShippingInfo.orderSn);
                break;
            case 14:
                final SupplierSettingsActivity settings = (SupplierSettingsActivity) target;
                final SupplierSaveViewModel settingsModel = settings.viewModel;
                // Loads supplier info with no argument and handles the response through
                // SupplierCallback code 3.
                settingsModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchSupplierInfo())
                        .observe(settings, new SupplierCallback(settings, 3));
                break;
            case 15:
                ((SupplierWaresCategoryActivity) target).loadCategories();
                break;
            case 16:
                final SupplierWaresListActivity waresList = (SupplierWaresListActivity) target;
                waresList.loadWares(waresList.currentPage, true);
                break;
            case 17:
                final SupplierWaresPoolAuditDetailActivity poolAuditDetail = (SupplierWaresPoolAuditDetailActivity) target;
                final String goodsId = poolAuditDetail.goodsId;
                final SupplierWaresPoolViewModel poolModel = poolAuditDetail.viewModel;
                final String goodsParam = OkhttpDownloadUtil.encodeOrEmpty(goodsId);
                // Fetches pool goods by the encoded goods id; the result is handled by
                // SupplierWaresPoolAuditDetailCallback with code 0.
                poolModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchGoodsById(goodsParam))
                        .observe(poolAuditDetail, new SupplierWaresPoolAuditDetailCallback(poolAuditDetail, 0));
                break;
            case 18:
                final SupplierWaresPoolAuditListActivity poolAuditList = (SupplierWaresPoolAuditListActivity) target;
                poolAuditList.loadPage(poolAuditList.pageNum);
                break;
            case 19:
                final SupplierWaresPoolListActivity poolList = (SupplierWaresPoolListActivity) target;
                poolList.loadPage(poolList.pageNum);
                break;
            case 20:
                final SupplierWaterBillListActivity waterBillList = (SupplierWaterBillListActivity) target;
                waterBillList.loadPage(waterBillList.pageNum);
                break;
            case 22:
                ((LaunchActivity) target).checkLoginState();
                break;
            case 23:
                final com.bumptech.glide.Glide glide = (com.bumptech.glide.Glide) target;
                // Clearing Glide's disk cache is allowed only off the main thread; on the main
                // looper the case throws IllegalArgumentException instead of clearing. A thread
                // with no Looper has a null myLooper(), which does not equal the main looper, so
                // it also clears.
                if (!(Looper.myLooper() == Looper.getMainLooper())) {
                    glide.clearDiskCache();
                    break;
                }
                throw new IllegalArgumentException("You must call this method on a background thread");
            case 24:
                ((io.reactivex.rxjava3.disposables.Disposable) target).dispose();
                break;
        }
    }
}
