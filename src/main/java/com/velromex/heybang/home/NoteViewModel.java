/*
 * Builds the network requests for the note detail page. Each one is wrapped with the inherited
 * throttledRequest, and the resulting MutableLiveData is returned for callers to observe. One call
 * toggles a like or collection; the other submits a comment reply, uploading any local images
 * first.
 */
package com.velromex.heybang.home;

import android.net.Uri;
import android.text.TextUtils;

import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

import app.address.ui.SignatureViewModel;
import app.util3.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NoteViewModel extends SignatureViewModel {

    public final LocalRepository storage = new LocalRepository();

    public final androidx.lifecycle.MutableLiveData toggleLikeOrCollection(int type, String idS, String publishUid) {
        // The note id is sent twice, as likeOrCollectionId and as nid, together with publishUid
        // and the caller's type.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(repository, "likeOrCollectionId", idS, "nid", idS);
        map.put("publishUid", publishUid);
        map.put("type", type);
        return throttledRequest(AppUtils2.createServer("https://api.shop.example/").toggleNoteCollection(map));
    }

    public final androidx.lifecycle.MutableLiveData uploadComment(NoteCommentModel model) {
        List<UriString> files = model.getFiles();
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> newUrls = new ArrayList<>();
        // Files that have a mapping URL count as uploaded and keep that URL; the rest become local
        // URIs.
        if (files != null && !files.isEmpty()) {
            for (UriString us : files) {
                String rUrl = us.getMappingUrl();
                if (!TextUtils.isEmpty(rUrl)) {
                    newUrls.add(rUrl);
                } else {
                    uris.add(us.toUri());
                }
            }
        }
        // If any file is local, the upload path is taken and the callback gets the full files list
        // and the model rather than newUrls. Otherwise, including when there are no files, the
        // reply goes out directly with newUrls, which may be empty.
        if (!uris.isEmpty()) {
            com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback callback =
                    new com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback(this, files, model, 7);
            return throttledRequest(RestRepository.uploadUrisWithCallback("image/*", uris, callback));
        }
        return throttledRequest(RestRepository.replyNoteComment(model, newUrls));
    }
}
