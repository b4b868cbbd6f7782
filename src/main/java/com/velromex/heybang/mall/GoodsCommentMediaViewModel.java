/*
 * Uploads a batch of goods comments as a chain of requests, one per comment, run strictly one
 * after another. A comment with files uploads its URIs as images, with a MallTaskHandler tied to
 * that comment in mode 2. A comment without files is appended directly with no attachment. The
 * combined chain goes through throttledRequest, and its LiveData is returned.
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

public final class GoodsCommentMediaViewModel extends RequestViewModel {

    public final RestRepository commentRepository = new RestRepository();

    //-----------------------------------------------------------------------//

    public final MutableLiveData uploadAllComments(ArrayList<GoodsCommentModel> modelList) {
        ArrayList<Observable> tasks = new ArrayList<>();
        // An empty list yields a concat of nothing, so no request is made for any comment.
        for (GoodsCommentModel item: modelList) {
            List<Uri> files = item.getFiles();
            Observable uploadTask = (files != null) && !files.isEmpty()
                    ? commentRepository.uploadUrisWithCallback("image/*", files,
                            new MallTaskHandler(this, item, 2))
                    : commentRepository.appendGoodsComment(item, null);
            tasks.add(uploadTask);
        }
        // Observable.concat subscribes to each task only after the previous one completes, so
        // requests follow list order, and an error in one stops the ones after it.
        return throttledRequest(Observable.concat((List) tasks));
    }

}
