package com.velromex.heybang.settled.cate;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import app.dialog2.DialogUtils;
import app.emoji.FontMetadataLoader;
import app.font.FontFetchResult;
import app.metadata.MetadataRepo;
import app.permission.RecreateCallbacks;
import app.permission.RecreateHelper;
import app.prefs.TaskRunnable;
import app.schedule.PendingTask;
import app.schedule.PendingTaskTrigger;
import app.typeface.TypefaceFactory;
import app.util2.FileHashUtils;
import app.util2.ImageUtils;
import app.util3.AppUtils2;
import app.util3.ParamUtils;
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

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

/**
 * One Runnable carries unrelated tasks, chosen by actionId. The target must be the exact type its
 * case casts to, or run throws ClassCastException.
 */
public final class ActionRunner implements Runnable {
    public final int actionId;
    public final Object target;

    public ActionRunner(final Object host, final int actionId) {
        this.actionId = actionId;
        this.target = host;
    }

    @Override
    public void run() {
        // Cases 0 to 20 reload a screen. They read the page number or id from the target when run,
        // not when the runner is built.
        switch (actionId) {
            case 0:
                final SendDrinksOrderShippingInfoActivity sendDrinksShippingInfo = (SendDrinksOrderShippingInfoActivity) target;
                sendDrinksShippingInfo.loadShippingInfo(sendDrinksShippingInfo.sn);
                break;
            case 1:
                final EditWaresActivity editWares = (EditWaresActivity) target;
                final String waresId = editWares.waresId;
                final EditWaresViewModel editWaresModel = editWares.viewModel;
                final String waresParam = ParamUtils.format(waresId);
                // The number given to DispatchTask or SupplierCallback picks which handler gets
                // the result. Cases 10 and 12 make the same getOrderDetail call but pass 0 and 1.
                editWaresModel.request(AppUtils2.createServer("https://api.example/").getGoodsById(waresParam))
                        .observe(editWares, new DispatchTask(26, editWares, false));
                break;
            case 2:
                final LogisticsCompanyDetailActivity logisticsDetail = (LogisticsCompanyDetailActivity) target;
                logisticsDetail.requestDetail(logisticsDetail.logisticsId);
                break;
            case 3:
                final LogisticsCompanyListActivity logisticsList = (LogisticsCompanyListActivity) target;
                final LogisticsCompanyViewModel logisticsModel = logisticsList.viewModel;
                logisticsModel.request(AppUtils2.createServer("https://api.example/").getLogisticsCompanies())
                        .observe(logisticsList, new DispatchTask(27, logisticsList, false));
                break;
            case 4:
                final SupplierBillDetailActivity billDetail = (SupplierBillDetailActivity) target;
                billDetail.fetchBillDetail(billDetail.billId);
                break;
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
                final String detailParam = ParamUtils.format(detailOrderSn);
                orderDetailModel.request(AppUtils2.createServer("https://api.example/").getOrderDetail(detailParam))
                        .observe(orderDetail, new SupplierCallback(orderDetail, 0));
                break;
            case 11:
                final SupplierOrderListActivity orderList = (SupplierOrderListActivity) target;
                orderList.fetchOrders(orderList.pageNumber);
                break;
            case 12:
                final SupplierOrderShippingActivity orderShipping = (SupplierOrderShippingActivity) target;
                final String shippingOrderSn = orderShipping.orderSn;
                final SupplierOrderViewModel orderShippingModel = orderShipping.viewModel;
                final String shippingParam = ParamUtils.format(shippingOrderSn);
                orderShippingModel.request(AppUtils2.createServer("https://api.example/").getOrderDetail(shippingParam))
                        .observe(orderShipping, new SupplierCallback(orderShipping, 1));
                break;
            case 13:
                final SupplierOrderShippingInfoActivity orderShippingInfo = (SupplierOrderShippingInfoActivity) target;
                orderShippingInfo.loadShippingInfo(orderShippingInfo.orderSn);
                break;
            case 14:
                final SupplierSettingsActivity settings = (SupplierSettingsActivity) target;
                final SupplierSaveViewModel settingsModel = settings.viewModel;
                settingsModel.request(AppUtils2.createServer("https://api.example/").getSellerInfo())
                        .observe(settings, new SupplierCallback(settings, 3));
                break;
            case 15:
                ((SupplierWaresCategoryActivity) target).loadCategories();
                break;
            case 16:
                final SupplierWaresListActivity waresList = (SupplierWaresListActivity) target;
                waresList.loadWares(waresList.pageNum, true);
                break;
            case 17:
                final SupplierWaresPoolAuditDetailActivity poolAuditDetail = (SupplierWaresPoolAuditDetailActivity) target;
                final String goodsId = poolAuditDetail.goodsId;
                final SupplierWaresPoolViewModel poolModel = poolAuditDetail.viewModel;
                final String goodsParam = ParamUtils.format(goodsId);
                poolModel.request(AppUtils2.createServer("https://api.example/").getGoodsById(goodsParam))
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
            case 21:
                // Case 21 recreates the activity. It does nothing if the activity is already
                // finishing.
                final Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // On API 26 and 27 the relaunch needs the reflected recreateMethod. If it
                        // is missing, control falls through to the plain recreate at the end.
                        boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                        Method recreateMethod = RecreateHelper.recreateMethod;
                        if (!needsRelaunch || recreateMethod != null) {
                            // The reflective path needs one of these helpers resolved and both
                            // fields non-null. Any missing piece or thrown exception ends in the
                            // plain recreate.
                            if (RecreateHelper.resumeActivityMethod != null || RecreateHelper.activityThreadConstructor != null) {
                                try {
                                    Object lifecycleTransaction = RecreateHelper.mLifecycleTransaction.get(activity);
                                    if (lifecycleTransaction != null) {
                                        Object activityThread = RecreateHelper.mActivityThread.get(activity);
                                        if (activityThread != null) {
                                            Application application = activity.getApplication();
                                            RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                            // The callbacks are registered before the relaunch.
                                            // The finally block posts a follow-up with the
                                            // application and callbacks whether invoke succeeds or
                                            // throws.
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler handler = RecreateHelper.handler;
                                            handler.post(new TaskRunnable(10, callbacks, lifecycleTransaction, false));
                                            try {
                                                if (needsRelaunch) {
                                                    // The argument count and types must match the
                                                    // reflected method exactly. Otherwise invoke throws
                                                    // and the catch falls back to the plain recreate.
                                                    recreateMethod.invoke(activityThread, lifecycleTransaction, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                                } else {
                                                    activity.recreate();
                                                }
                                                // Returning here skips the fallback recreate, but
                                                // the finally post still runs.
                                                return;
                                            } finally {
                                                handler.post(new TaskRunnable(11, application, callbacks, false));
                                            }
                                        }
                                    }
                                } catch (Throwable ignored) {
                                    // falls back to a plain recreate below
                                }
                            }
                        }
                        // Reached below API 26, when reflection pieces are missing, or after any
                        // exception.
                        activity.recreate();
                    }
                }
                break;
            case 22:
                ((LaunchActivity) target).checkLoginState();
                break;
            case 23:
                // Case 23 must run off the main thread. On the main looper it throws
                // IllegalArgumentException instead of clearing.
                final com.bumptech.glide.b_2 glide = (com.bumptech.glide.b_2) target;
                if (!(Looper.myLooper() == Looper.getMainLooper())) {
                    glide.a.f.a().clear();
                    break;
                }
                throw new IllegalArgumentException("You must call this method on a background thread");
            case 24:
                ((io.reactivex.rxjava3.disposables.b_2) target).dispose();
                break;
            case 25:
                // Case 25 builds emoji metadata from a fetched font. It stops at once if the
                // callback is already null.
                final FontMetadataLoader loader = (FontMetadataLoader) target;
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontFetchResult requestResult = loader.fetchFont();
                    int resultCode = requestResult.resultCode;
                    // For code 2 the empty synchronized block only waits for the lock. Code 2 is
                    // still nonzero, so it then throws below.
                    if (resultCode == 2) {
                        // only waits until the lock is free
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero code ends in onFailed, with the code in the message.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo repo;
                    try {
                        // Both trace sections end in finally blocks, so begin and end stay
                        // balanced when building the typeface or repo throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = TypefaceFactory.impl.createFromFontInfo(loader.context, new FontFetchResult[] {requestResult}, 0);
                        MappedByteBuffer byteBuffer = FileHashUtils.mapFile(loader.context, requestResult.uri);
                        // A null typeface or an unmapped file both go to the failure path.
                        if (byteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new MetadataRepo(typeface, ImageUtils.findEmojiMetadata(byteBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // during the fetch. cleanUp runs after success and after failure.
                    synchronized (loader.lock) {
                        DialogUtils callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable t) {
                    synchronized (loader.lock) {
                        DialogUtils callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(t);
                        }
                    }
                    loader.cleanUp();
                }
                break;
            default:
                // Any actionId not listed, including a negative one, treats the target as a
                // PendingTaskTrigger.
                PendingTask task = ((PendingTaskTrigger) target).task;
                task.pending = false;
                task.process();
                break;
        }
    }
}
