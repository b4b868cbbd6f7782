/*
 * Walks the uploaded URLs with one cursor in the same order the files were queued, so each local
 * file consumes one entry and each remote one none; the blocks below must stay in that order or
 * URLs land on the wrong files. The filled WaresModel is then sent, and its request Observable is
 * what toResult returns.
 */
package callback;

import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DelicacyDishesSkuModel;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.framework.repository.server.RestResultConverter;

import app.helper.AppUtils;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of a supplier's goods save after its local files are uploaded. uploadFilesTemp
 * answers one URL per local file, in the order EditWaresViewModel queued them: the video first
 * when it is local, then the food licence, the gallery images and the spec images. Each file
 * becomes its URL, spec images go round-robin onto the SKUs, and the goods are created (new) or
 * updated.
 */
public final class SubmitWaresCallback implements RestResultConverter {
    public final Object viewModel;
    public final UriString video;
    public final WaresModel model;
    public final UriString license;
    public final List<UriString> gallery;
    public final List<UriString> skuUris;

    public SubmitWaresCallback(Object viewModel, UriString video, WaresModel model, UriString license,
                               List<UriString> gallery, List<UriString> skuUris) {
        this.viewModel = viewModel;
        this.video = video;
        this.model = model;
        this.license = license;
        this.gallery = gallery;
        this.skuUris = skuUris;
    }

    @Override
    public Observable toResult(RestResponse response) {
        // A result that is not a List counts as empty: local gallery and SKU images are then
        // dropped, while a local video or licence keeps its local value.
        List uploaded = response.getResult() instanceof List ? (List) response.getResult() : new ArrayList();
        // Index of the next unused uploaded URL, shared by all four blocks.
        int next = 0;
        if (video != null) {
            String url = video.getMappingUrlFirst();
            // Only a non-HTTP value takes the next uploaded URL; an HTTP value is already remote
            // and takes none.
            if (!AppUtils.isHttpUrl(url) && next < uploaded.size()) {
                url = String.valueOf(uploaded.get(next++));
            }
            model.setGoodsVideo(url);
        }
        if (license != null) {
            String url = license.getMappingUrlFirst();
            if (!AppUtils.isHttpUrl(url) && next < uploaded.size()) {
                url = String.valueOf(uploaded.get(next++));
            }
            model.setFoodManagementLicense(url);
        }
        ArrayList<String> images = new ArrayList<>();
        for (UriString uri : gallery) {
            String url = uri.getMappingUrlFirst();
            if (!AppUtils.isHttpUrl(url)) {
                // When the uploaded list has run out, the local image is left out rather than
                // saved.
                url = next < uploaded.size() ? String.valueOf(uploaded.get(next++)) : null;
            }
            if (url != null) {
                images.add(url);
            }
        }
        model.setGoodsGalleryList(images);
        ArrayList<String> skuImages = new ArrayList<>();
        if (skuUris != null) {
            for (UriString uri : skuUris) {
                String url = uri.getMappingUrlFirst();
                if (!AppUtils.isHttpUrl(url)) {
                    url = next < uploaded.size() ? String.valueOf(uploaded.get(next++)) : null;
                }
                if (url != null) {
                    skuImages.add(url);
                }
            }
        }
        // Example: three SKUs and two SKU images A and B give SKU 0 A, SKU 1 B and SKU 2 A again,
        // by i % 2.
        List<DelicacyDishesSkuModel> skus = model.getUploadSkuList();
        // No SKU images, or no SKU list, leaves the SKUs untouched.
        if (!skuImages.isEmpty() && skus != null) {
            for (int i = 0; i < skus.size(); i++) {
                skus.get(i).addImage(skuImages.get(i % skuImages.size()));
            }
        }
        // isNew picks between the create and the update request.
        return model.isNew() ? RestRepository.createWares(model) : RestRepository.publishWares(model);
    }
}
