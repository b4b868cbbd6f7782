/*
 * Converts the upload response into the recipe's create or update request. It writes uploaded URLs
 * back into model and into the CookStepModel items of processes in place, then returns the request
 * observable.
 */
package app.callback;

import android.text.TextUtils;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.model.CookStepModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.framework.repository.server.RestResultConverter;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;
import io.reactivex.rxjava3.core.Observable;

/**
 * Kind 9 (CookbookSaveViewModel.save): after a recipe's local images are uploaded, the cover and
 * each step image that was a local file take the next uploaded URL, in the order they were sent;
 * the recipe is then created (new) or updated with all its image URLs.
 */
public final class MultiCallback implements RestResultConverter {
    public final RequestViewModel owner;
    public final String coverUrl;
    public final CookbookModel model;
    public final List<CookStepModel> processes;
    public final int kind;

    public MultiCallback(RequestViewModel owner, String coverUrl, CookbookModel model,
            List<CookStepModel> processes, int kind) {
        this.owner = owner;
        this.coverUrl = coverUrl;
        this.model = model;
        this.processes = processes;
        this.kind = kind;
    }

    @Override
    public Observable toResult(RestResponse response) {
        // A result that is not a List counts as no uploads, so every local path stays as it is.
        List uploaded = response.getResult() instanceof List ? (List) response.getResult() : null;
        // Index of the next unused uploaded URL; it advances only when a URL is consumed, cover
        // first and then steps in processes order.
        int next = 0;
        ArrayList<String> fileUrls = new ArrayList<>();
        String cover = coverUrl;
        // Example: a local cover, step A with an http URL, a local step B and uploads [u0, u1]
        // give cover u0, A kept, B set to u1, and fileUrls [u0, A, u1]; once uploads run out,
        // later local paths are kept unchanged.
        if (!AppUtils.isHttpUrl(cover) && uploaded != null && next < uploaded.size()) {
            cover = String.valueOf(uploaded.get(next++));
            model.setCookBookCoverUrl(cover);
        }
        fileUrls.add(cover);
        for (CookStepModel step : processes) {
            String imageUrl = step.getImageUrl();
            // Steps without an image consume no upload and add nothing to fileUrls.
            if (TextUtils.isEmpty(imageUrl)) {
                continue;
            }
            if (!AppUtils.isHttpUrl(imageUrl) && uploaded != null && next < uploaded.size()) {
                imageUrl = String.valueOf(uploaded.get(next++));
                step.setImageUrl(imageUrl);
            }
            fileUrls.add(imageUrl);
        }
        model.setFileUrls(fileUrls);
        return model.isNew() ? RestRepository.saveCookbook(model) : RestRepository.updateCookbook(model);
    }
}
