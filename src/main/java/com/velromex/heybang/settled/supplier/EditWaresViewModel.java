/*
 * Builds the requests behind the goods editing screen: four lookups that feed its pickers, and the
 * submit of a goods record. Each request goes through throttledRequest from RequestViewModel, and
 * each method returns the MutableLiveData that call yields. Submitting sorts every media item by
 * whether its mapped URL is already an http URL. Hosted URLs are written straight into the
 * WaresModel, and local items are collected for upload. When anything is local, the upload is
 * started with a SubmitWaresCallback built from the same inputs, and no create or publish call is
 * made here. Otherwise the model is sent at once as a create or a publish.
 */
package com.velromex.heybang.settled.supplier;

import android.net.Uri;

import app.helper.AppUtils;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DelicacyDishesSkuModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.List;

import callback.SubmitWaresCallback;
import io.reactivex.rxjava3.core.Observable;

public final class EditWaresViewModel extends RequestViewModel {

    public final RestRepository repository = new RestRepository();

    /** The supplier's goods categories (the category picker). */
    public final androidx.lifecycle.MutableLiveData getWaresClassify() {
        return throttledRequest(app.util3.AppUtils2.createServer("https://master.buyer-api.example/").fetchSupplierCategories());
    }

    /** The goods units (the unit picker), the first page, large enough for the whole list. */
    public final androidx.lifecycle.MutableLiveData getUnitList() {
        return throttledRequest(com.velromex.heybang.framework.repository.server.ServerRequests.getUnitMenu());
    }

    /** The guarantees goods may offer; storeId narrows them to a store's when given. */
    public final androidx.lifecycle.MutableLiveData getGuaranteeList(String storeId) {
        // The storeId key is left out of the body entirely when storeId is null, rather than sent
        // with a null value.
        java.util.HashMap<String, Object> body = new java.util.HashMap<>();
        if (storeId != null) {
            body.put("storeId", storeId);
        }
        return throttledRequest(app.util3.AppUtils2.createServer("https://master.buyer-api.example/").fetchGuaranteeList(body));
    }

    /** The supplier's own goods labels, the in-shop categories goods are filed under. */
    public final androidx.lifecycle.MutableLiveData getShopCategory() {
        return throttledRequest(app.util3.AppUtils2.createServer("https://master.buyer-api.example/").fetchSupplierGoodsLabels());
    }

    public final androidx.lifecycle.MutableLiveData submitWares(WaresModel waresModel,
                                          UriString licenseUris,
                                          ArrayList<UriString> galleryUris,
                                          UriString videoUriString,
                                          List<UriString> skuUriStrings) {
        final ArrayList<Uri> uploadUris = new ArrayList<>();
        String mimeType = "image/*";

        if (videoUriString != null) {
            String url = videoUriString.getMappingUrlFirst();
            if (!AppUtils.isHttpUrl(url)) {
                mimeType = "video/*";
                // The list is still empty at this point, so the local video is always first,
                // followed by license, gallery and SKU files in that order.
                uploadUris.add(0, videoUriString.toUri());
            } else {
                // A video whose URL is already http needs no upload, so the URL is set on the
                // model directly.
                waresModel.setGoodsVideo(url);
            }
        }

        if (licenseUris != null) {
            String url = licenseUris.getMappingUrlFirst();
            if (AppUtils.isHttpUrl(url)) {
                waresModel.setFoodManagementLicense(url);
            } else {
                uploadUris.add(licenseUris.toUri());
            }
        }

        // Hosted gallery URLs are kept in input order and local ones go to the upload. The model's
        // gallery list is replaced here even when it ends up empty.
        final ArrayList<String> goodsGalleryList = new ArrayList<>();
        for (UriString element : galleryUris) {
            String url = element.getMappingUrlFirst();
            if (AppUtils.isHttpUrl(url)) {
                goodsGalleryList.add(url);
            } else {
                uploadUris.add(element.toUri());
            }
        }

        waresModel.setGoodsGalleryList(goodsGalleryList);

        // Hosted SKU image URLs are collected here; they are used only on the no-upload path
        // below.
        final ArrayList<String> imageList = new ArrayList<>();

        if (skuUriStrings != null && !skuUriStrings.isEmpty()) {
            for (UriString element : skuUriStrings) {
                String url = element.getMappingUrlFirst();
                if (AppUtils.isHttpUrl(url)) {
                    imageList.add(url);
                } else {
                    uploadUris.add(element.toUri());
                }
            }
        }

        final Observable uploadTask;

        // A single local file anywhere in the inputs sends the whole submit down the upload path.
        if (!uploadUris.isEmpty()) {
            SubmitWaresCallback callback = new SubmitWaresCallback(this, videoUriString,
                    waresModel, licenseUris, galleryUris, skuUriStrings);
            uploadTask = repository.uploadUrisWithCallback(mimeType, uploadUris, callback);
        } else {
            if (skuUriStrings != null && !skuUriStrings.isEmpty()) {
                // This is reached only when every SKU URI was already hosted, so size equals the
                // number of SKU URIs and is at least 1, which keeps the modulo below from dividing
                // by zero.
                int size = imageList.size();
                List<DelicacyDishesSkuModel> dishesSkuList = waresModel.getUploadSkuList();
                if (dishesSkuList != null && !dishesSkuList.isEmpty()) {
                    for (int i = 0; i < dishesSkuList.size(); i++) {
                        // Images are dealt out round robin, and pos is always a valid index into
                        // imageList. For example, with 3 SKU models and 2 images, models 0, 1 and
                        // 2 get images 0, 1 and 0.
                        int pos = i % size;
                        String url;
                        if (imageList.size() > pos) {
                            url = imageList.get(pos);
                        } else {
                            url = null;
                        }
                        dishesSkuList.get(i).addImage(url);
                    }
                }
            }

            // The model's isNew flag alone decides between createWares and publishWares.
            if (waresModel.isNew()) {
                uploadTask = repository.createWares(waresModel);
            } else {
                uploadTask = repository.publishWares(waresModel);
            }
        }
        return throttledRequest(uploadTask);
    }
}
