package com.bumptech.glide.load.resource.bitmap;

import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.ReportContentModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.framework.repository.server.RestResultConverter;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import io.reactivex.rxjava3.core.Observable;

/**
 * After the report's screenshots are uploaded (ReportContentViewModel.submitReport), submits the
 * report with its screenshot URLs: in the order of files, each file that was uploaded takes the
 * next uploaded URL, and the others keep their mapping URL.
 */
public final class x_2 implements RestResultConverter {
    public final Object owner;
    public final ArrayList files;
    public final ReportContentModel body;
    public final int kind;

    public x_2(Object owner, ArrayList files, ReportContentModel body, int kind) {
        this.owner = owner;
        this.files = files;
        this.body = body;
        this.kind = kind;
    }

    /**
     * Kind 4: after the dining after-sale's photos are uploaded (CateRefundActivity), submits the
     * after-sale of the order with the uploaded photo URLs.
     */
    public x_2(Object owner, com.velromex.heybang.framework.repository.model.CateAfterSaleModel afterSale,
            String orderId, int kind) {
        this.owner = owner;
        this.files = null;
        this.body = null;
        this.kind = kind;
        this.afterSale = afterSale;
        this.orderId = orderId;
    }

    public com.velromex.heybang.framework.repository.model.CateAfterSaleModel afterSale;
    public String orderId;

    @Override
    public Observable toResult(RestResponse response) {
        if (kind == 4) {
            ArrayList<String> images = new ArrayList<>();
            if (response.getResult() instanceof List) {
                for (Object url : (List) response.getResult()) {
                    images.add(String.valueOf(url));
                }
            }
            afterSale.setAfterSaleImageList(images);
            return RestRepository.submitCateAfterSale(orderId, afterSale);
        }
        List uploaded = (List) response.getResult();
        ArrayList<String> urls = new ArrayList<>();
        int next = 0;
        for (Object file : files) {
            String mappingUrl = ((UriString) file).getMappingUrlFirst();
            // The same split as ReportContentViewModel.submitReport made for the upload.
            if (AppUtils.isHttpUrl(mappingUrl) && uploaded != null && next < uploaded.size()) {
                urls.add(String.valueOf(uploaded.get(next++)));
            } else if (!AppUtils.isHttpUrl(mappingUrl)) {
                urls.add(mappingUrl);
            }
        }
        body.setScreenshot(OkhttpDownloadUtil.joinList(urls));
        return RestRepository.submitReportContent(body);
    }
}
