/*
 * Submits a batch of goods comments with at most one upload request. All files from every comment
 * are merged into one URI list. A parallel record list keeps each comment's file count, one entry
 * per comment in list order, and both lists go to the upload callback. When no comment has files,
 * the comments are submitted directly instead.
 */
package com.velromex.heybang.mall;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public final class GoodsCommentUploadViewModel extends RequestViewModel {

    public final RestRepository commentRepository = new RestRepository();

    //-----------------------------------------------------------------------//

    public final MutableLiveData uploadComments(ArrayList<GoodsCommentModel> modelList) {
        ArrayList<Uri> uris = new ArrayList<>();
        // Example: comments with 3, 0 and 2 files give uris of 5 entries and record [3, 0, 2], so
        // each comment's slice of uris follows from summing the earlier counts.
        ArrayList<Integer> record = new ArrayList<>();
        for (GoodsCommentModel item: modelList) {
            List<Uri> files = item.getFiles();
            if (files != null && !files.isEmpty()) {
                uris.addAll(files);
                record.add(files.size());
            } else {
                record.add(0);
            }
        }
        // A null or empty file list counts as no media, so a batch whose comments all lack files
        // skips uploading entirely.
        boolean hasMedia = !uris.isEmpty();
        Observable uploadTask = hasMedia
                ? commentRepository.uploadUrisWithCallback("image/*", uris,
                        new com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback(this, record, modelList, 8))
                : commentRepository.submitGoodsComments(modelList);
        return throttledRequest(uploadTask);
    }

}
