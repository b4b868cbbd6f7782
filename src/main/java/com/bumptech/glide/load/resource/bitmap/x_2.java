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

    /**
     * Kinds 6 (CookbookDetailActivity) and 7 (NoteViewModel.uploadComment): after the comment's
     * pictures are uploaded, each file without a mapping URL takes the next uploaded URL, and the
     * comment is sent with all the URLs.
     */
    public x_2(Object owner, List files, com.velromex.heybang.framework.repository.model.NoteCommentModel comment,
            int kind) {
        this(owner, null, (ReportContentModel) null, kind);
        this.commentFiles = files;
        this.comment = comment;
    }

    public List commentFiles;
    public com.velromex.heybang.framework.repository.model.NoteCommentModel comment;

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
        if (kind == 6 || kind == 7) {
            List uploadedUrls = (List) response.getResult();
            ArrayList<String> urls = new ArrayList<>();
            int next = 0;
            for (Object file : commentFiles) {
                UriString uriString = (UriString) file;
                if (android.text.TextUtils.isEmpty(uriString.getMappingUrl()) && uploadedUrls != null
                        && next < uploadedUrls.size()) {
                    uriString.setMappingUrl(String.valueOf(uploadedUrls.get(next++)));
                }
                urls.add(uriString.getMappingUrl());
            }
            return RestRepository.replyNoteComment(comment, urls);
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
