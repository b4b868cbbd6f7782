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
public final class UploadSubmitCallback implements RestResultConverter, com.velromex.heybang.main.SelectionListener,
        com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider {
    public final Object owner;
    public final ArrayList files;
    public final ReportContentModel body;
    public final int kind;

    public UploadSubmitCallback(Object owner, ArrayList files, ReportContentModel body, int kind) {
        this.owner = owner;
        this.files = files;
        this.body = body;
        this.kind = kind;
    }

    /**
     * Kind 4: after the dining after-sale's photos are uploaded (CateRefundActivity), submits the
     * after-sale of the order with the uploaded photo URLs.
     */
    public UploadSubmitCallback(Object owner, com.velromex.heybang.framework.repository.model.CateAfterSaleModel afterSale,
            String orderId, int kind) {
        this.owner = owner;
        this.files = null;
        this.body = null;
        this.kind = kind;
        this.afterSale = afterSale;
        this.orderId = orderId;
    }

    /**
     * Kind 5 (ActivityResultCallback): the confirm of a shared store's preview, which opens the
     * store's ordering page (owner is the callback, whose id is the store's).
     */
    public UploadSubmitCallback(Object owner, String storeName, com.velromex.heybang.framework.repository.model.StoreDetailModel store, int kind) {
        this(owner, null, (ReportContentModel) null, kind);
        this.storeName = storeName;
        this.store = store;
    }

    public String storeName;
    public com.velromex.heybang.framework.repository.model.StoreDetailModel store;

    /**
     * Kind 14 (MultiTargetCallback before SDK 25): content committed from a keyboard, kept as its
     * content URI (owner), description and link URI.
     */
    public UploadSubmitCallback(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri, int kind,
            boolean unused) {
        this(contentUri, null, (ReportContentModel) null, kind);
        this.description = description;
        this.linkUri = linkUri;
    }

    public android.content.ClipDescription description;
    public android.net.Uri linkUri;

    @Override
    public void onSelected() {
        com.velromex.heybang.framework.core.ActivityResultCallback callback = (com.velromex.heybang.framework.core.ActivityResultCallback) owner;
        app.lock.ActivityNavigator.openOrderMeal(callback.id, storeName, store.getStoreLogo());
    }

    public com.velromex.heybang.framework.repository.model.CateAfterSaleModel afterSale;
    public String orderId;

    /**
     * Kinds 6 (CookbookDetailActivity) and 7 (NoteViewModel.uploadComment): after the comment's
     * pictures are uploaded, each file without a mapping URL takes the next uploaded URL, and the
     * comment is sent with all the URLs.
     */
    public UploadSubmitCallback(Object owner, List files, com.velromex.heybang.framework.repository.model.NoteCommentModel comment,
            int kind) {
        this(owner, null, (ReportContentModel) null, kind);
        this.commentFiles = files;
        this.comment = comment;
    }

    public List commentFiles;
    public com.velromex.heybang.framework.repository.model.NoteCommentModel comment;

    /**
     * Kind 8 (GoodsCommentUploadViewModel.uploadComments): after the pictures of all the goods
     * reviews are uploaded in one go, each review takes as many URLs as it had files (counts), in
     * order, and the reviews are submitted together.
     */
    public UploadSubmitCallback(Object owner, ArrayList<Integer> counts,
            ArrayList<com.velromex.heybang.framework.repository.model.GoodsCommentModel> goodsComments, int kind) {
        this(owner, null, (ReportContentModel) null, kind);
        this.counts = counts;
        this.goodsComments = goodsComments;
    }

    public ArrayList<Integer> counts;

    /**
     * Kind 10 (MemberViewModel.uploadIdImage): after the licence photo is uploaded, submits the
     * company verification with the name, the taxpayer id and the uploaded photo's URL.
     */
    public UploadSubmitCallback(Object owner, String realName, String idNumber, int kind) {
        this(owner, null, (ReportContentModel) null, kind);
        this.realName = realName;
        this.idNumber = idNumber;
    }

    public String realName;
    public String idNumber;
    public ArrayList<com.velromex.heybang.framework.repository.model.GoodsCommentModel> goodsComments;

    /**
     * Kind 3 (PartakeCookbookSettingActivity's servings picker): the wheels' data, each wheel
     * independent of the others: firstData (counts), secondData (units), thirdData (none when
     * null).
     */
    public UploadSubmitCallback(byte unused, int kind) {
        this(null, null, (ReportContentModel) null, kind);
    }

    public List firstData;
    public List secondData;
    public List thirdData;

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return thirdData != null;
    }

    @Override
    public List<?> provideFirstData() {
        return firstData;
    }

    @Override
    public List<?> linkageSecondData(int firstIndex) {
        return secondData;
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        return thirdData == null ? new ArrayList<>() : thirdData;
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        return firstData == null ? -1 : firstData.indexOf(firstValue);
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        return secondData == null ? -1 : secondData.indexOf(secondValue);
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return thirdData == null ? -1 : thirdData.indexOf(thirdValue);
    }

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
        if (kind == 8) {
            List uploadedUrls = (List) response.getResult();
            int next = 0;
            for (int i = 0; i < goodsComments.size(); i++) {
                ArrayList<String> urls = new ArrayList<>();
                for (int n = 0; n < counts.get(i) && uploadedUrls != null && next < uploadedUrls.size(); n++) {
                    urls.add(String.valueOf(uploadedUrls.get(next++)));
                }
                goodsComments.get(i).setFileImages(urls);
            }
            return RestRepository.submitGoodsComments(goodsComments);
        }
        if (kind == 10) {
            List uploadedUrls = (List) response.getResult();
            String url = uploadedUrls == null || uploadedUrls.isEmpty() ? "" : String.valueOf(uploadedUrls.get(0));
            return RestRepository.submitCompanyVerify(realName, idNumber, url);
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
            if (!AppUtils.isHttpUrl(mappingUrl) && uploaded != null && next < uploaded.size()) {
                urls.add(String.valueOf(uploaded.get(next++)));
            } else if (AppUtils.isHttpUrl(mappingUrl)) {
                urls.add(mappingUrl);
            }
        }
        body.setScreenshot(OkhttpDownloadUtil.joinList(urls));
        return RestRepository.submitReportContent(body);
    }
}
