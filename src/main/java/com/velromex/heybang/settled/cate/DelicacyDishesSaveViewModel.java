/*
 * Saves a delicacy dish. Local video and image files are uploaded first; when there are none, the
 * dish goes straight to the create or publish request. Each media entry is split by its mapped
 * path: http URLs go into the model's gallery fields, and everything else goes into one upload
 * list. When that list is non-empty, the upload request is returned and DishesUploadCallback
 * receives the original inputs. When it is empty, SKU images are assigned to the model's SKUs
 * before the save request.
 */
package com.velromex.heybang.settled.cate;

import app.helper.AppUtils;
import upload.DishesUploadCallback;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.DelicacyDishesSkuModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.List;

// 编辑美食

/** @noinspection ALL */
public final class DelicacyDishesSaveViewModel extends RequestViewModel {

    public final RestRepository repository = new RestRepository();

    /** saveDelicacyDishes under the name app.util2.ImageUtils calls. */
    public final DishesSaveLiveData saveDishes(DelicacyDishesModel model, ArrayList<UriString> uris, UriString video, List<UriString> skuUris) {
        return new DishesSaveLiveData(saveDelicacyDishes(model, uris, video, skuUris));
    }

    public final LiveData<Object> saveDelicacyDishes(DelicacyDishesModel model, ArrayList<UriString> uris, UriString video, List<UriString> skuUris) {
        // 预处理文件上传列表
        ArrayList<Uri> fileUris = new ArrayList<>();
        String type = "image/*";

        // 商品主视频
        if (video != null) {
            String pathString = video.getMappingUrlFirst(); // video
            if (AppUtils.isHttpUrl(pathString)) {
                model.setGoodsVideo(pathString);
            } else {
                Uri fileUri = video.toUri();
                // The local video is inserted at index 0, so it comes before every image in the
                // upload list.
                fileUris.add(0, fileUri);
                type = "video/*";
            }
        }

        // 商品主图片
        ArrayList<String> goodsGalleryList = new ArrayList<>();
        // uris is iterated directly and must not be null; skuUris may be null or empty.
        for (UriString uriString : uris) {
            String pathString = uriString.getMappingUrlFirst(); // image
            if (AppUtils.isHttpUrl(pathString)) {
                goodsGalleryList.add(pathString);
            } else {
                Uri fileUri = uriString.toUri();
                fileUris.add(fileUri);
            }
        }
        // Only http images are written to the gallery here; local images are handled by the upload
        // path.
        model.setGoodsGalleryList(goodsGalleryList);

        // 商品规格图片列表
        List<String> goodsSkuGalleryList = new ArrayList<>();
        if (skuUris != null && !skuUris.isEmpty()) {
            for (UriString uriString : skuUris) {
                String pathString = uriString.getMappingUrlFirst(); // image
                if (AppUtils.isHttpUrl(pathString)) {
                    goodsSkuGalleryList.add(pathString);
                } else {
                    Uri fileUri = uriString.toUri();
                    fileUris.add(fileUri);
                }
            }
        }

        if (!fileUris.isEmpty()) { // 含创建新的运行时数据
            // 回调参数
            DishesUploadCallback callback = new DishesUploadCallback(this, video, model, uris, skuUris);
            // Any local file routes the whole save through the upload request; the callback holds
            // the model and all URI lists, and this method returns without calling create or
            // publish.
            return throttledRequest(repository.uploadUrisWithCallback(type, fileUris, callback));
        }
        // 不含创建新的运行时数据，则继续支持 url

        if (skuUris != null && !skuUris.isEmpty()) { // 初始化 sku 上传图片列表（先修改本地，再上传）
            // No local files were found, so every sku URI was an http URL; this size therefore
            // equals skuUris.size() and is never zero here.
            int uploadSkuSize = goodsSkuGalleryList.size();

            // sku 列表
            List<DelicacyDishesSkuModel> skuModels = model.getUploadSkuList();

            if (skuModels != null && !skuModels.isEmpty()) {
                for (int i = 0; i < skuModels.size(); i++) {
                    DelicacyDishesSkuModel item = skuModels.get(i);

                    // SKU images cycle when there are more SKUs than images: 3 SKUs and 2 images
                    // give images 0, 1, 0.
                    int index = i % uploadSkuSize;
                    String image = goodsSkuGalleryList.size() > index ? goodsSkuGalleryList.get(index) : null;

                    item.addImage(image);
                }
            }
        }

        // livedata
        return throttledRequest(model.isNew() ? repository.createDelicacyGoods(model) : repository.publishDelicacyGoods(model));
    }
}
