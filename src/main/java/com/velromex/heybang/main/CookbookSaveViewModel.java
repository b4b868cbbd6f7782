/*
 * Prepares and sends a cookbook save through throttledRequest, returning its LiveData. save
 * collects the cover and every non-empty step image URL in order, and separates the values that
 * are not http URLs as URIs that still need uploading. When nothing is local, the ordered URLs are
 * put on the model and it is created or updated according to isNew. Otherwise the local URIs are
 * uploaded, and a MultiCallback receives the cover, model and steps to finish the save afterwards.
 */
package com.velromex.heybang.main;

import android.net.Uri;
import android.text.TextUtils;

import app.callback.MultiCallback;
import app.helper.AppUtils;
import io.reactivex.rxjava3.core.Observable;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.model.CookStepModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CookbookSaveViewModel extends RequestViewModel {
    public final RestRepository baseParams = new RestRepository();
    public final LocalRepository storage = new LocalRepository();

    /**
     * Saves the cookbook. Local cover and step images are uploaded first; when every
     * image is already a remote URL the cookbook is created or updated directly.
     */
    public final androidx.lifecycle.MutableLiveData save(final CookbookModel model) {
        final String coverUrl = model.getCookBookCoverUrl();
        final ArrayList<String> fileUrls = new ArrayList<>();
        final ArrayList<Uri> fileUris = new ArrayList<>();
        // A missing cover does not throw; an upload of an empty list is issued instead of a save.
        if (coverUrl == null) {
            return throttledRequest(RestRepository.uploadFiles(new ArrayList()));
        }
        // fileUris holds only local entries while fileUrls holds all of them, so their indices
        // differ: a remote cover with two local step images gives three URLs but two URIs.
        if (!AppUtils.isHttpUrl(coverUrl)) {
            fileUris.add(Uri.parse(coverUrl));
        }
        fileUrls.add(coverUrl);
        // Steps are visited in order, and a step with a null or empty image URL adds to neither
        // list.
        final List<CookStepModel> processes = model.getProcessNonNull();
        Iterator<CookStepModel> it = processes.iterator();
        while (it.hasNext()) {
            String imageUrl = it.next().getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                if (!AppUtils.isHttpUrl(imageUrl)) {
                    fileUris.add(Uri.parse(imageUrl));
                }
                fileUrls.add(imageUrl);
            }
        }
        if (fileUris.isEmpty()) {
            // The cover URL stays first, followed by the step images in step order.
            model.setFileUrls(fileUrls);
            // isNew decides between creating a cookbook and updating an existing one.
            Observable call = model.isNew() ? RestRepository.saveCookbook(model) : RestRepository.updateCookbook(model);
            return throttledRequest(call);
        }
        // A single mime type is chosen from isVideo and applies to every URI in the batch, step
        // images included.
        return throttledRequest(RestRepository.uploadUrisWithCallback(model.isVideo() ? "video/*" : "image/*", fileUris,
                new MultiCallback(this, coverUrl, model, processes, 9)));
    }

    /** Same as save, under the name the recipe form uses. */
    public final androidx.lifecycle.MutableLiveData saveCookbook(CookbookModel model) {
        return save(model);
    }
}
