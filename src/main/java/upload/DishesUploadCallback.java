package upload;

import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.DelicacyDishesSkuModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.framework.repository.server.RestResultConverter;

import app.helper.AppUtils;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of a dish's save after its local files are uploaded. uploadFilesTemp answers one URL
 * per local file, in the order DelicacyDishesSaveViewModel queued them: the video first when it is
 * local, then the local gallery images, then the local spec images. Each file becomes its URL, spec
 * images go round-robin onto the SKUs, and the dish is created (new) or updated.
 */
public final class DishesUploadCallback implements RestResultConverter {
    public final Object viewModel;
    public final UriString video;
    public final DelicacyDishesModel model;
    public final List<UriString> uris;
    public final List<UriString> skuUris;

    public DishesUploadCallback(Object viewModel, UriString video, DelicacyDishesModel model,
                                List<UriString> uris, List<UriString> skuUris) {
        this.viewModel = viewModel;
        this.video = video;
        this.model = model;
        this.uris = uris;
        this.skuUris = skuUris;
    }

    @Override
    public Observable toResult(RestResponse response) {
        List uploaded = response.getResult() instanceof List ? (List) response.getResult() : new ArrayList();
        int next = 0;
        if (video != null) {
            String url = video.getMappingUrlFirst();
            if (!AppUtils.isHttpUrl(url) && next < uploaded.size()) {
                url = String.valueOf(uploaded.get(next++));
            }
            model.setGoodsVideo(url);
        }
        ArrayList<String> gallery = new ArrayList<>();
        for (UriString uri : uris) {
            String url = uri.getMappingUrlFirst();
            if (!AppUtils.isHttpUrl(url)) {
                url = next < uploaded.size() ? String.valueOf(uploaded.get(next++)) : null;
            }
            if (url != null) {
                gallery.add(url);
            }
        }
        model.setGoodsGalleryList(gallery);
        if (!gallery.isEmpty()) {
            model.setThumbnail(gallery.get(0));
        }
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
        List<DelicacyDishesSkuModel> skus = model.getUploadSkuList();
        if (!skuImages.isEmpty() && skus != null) {
            for (int i = 0; i < skus.size(); i++) {
                skus.get(i).addImage(skuImages.get(i % skuImages.size()));
            }
        }
        return model.isNew() ? RestRepository.createDelicacyGoods(model) : RestRepository.publishDelicacyGoods(model);
    }
}
