/*
 * Sends a goods comment to the server, uploading any attached images first, and returns the
 * request's LiveData as wrapped by the throttling helper.
 */
package com.velromex.heybang.cate;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.ui.wrapper.TaggedWrapper;

import com.amap.api.col._2sl.RegeocodeCallback;
import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.List;

public final class CommentUploadViewModel extends RequestViewModel {

   public final RestRepository apiClient = new RestRepository();

   public final MutableLiveData uploadComment(GoodsCommentModel comment, boolean simple) {
      if(simple) {
         List<Uri> files = comment.getFiles();
         if(files != null && !files.isEmpty()) {
            // images are uploaded first, the comment is sent from the callback
            TaggedWrapper callback = new TaggedWrapper(25, this, comment, false);
            return this.throttledRequest(RestRepository.uploadUrisWithCallback("image/*", files, callback));
         } else {
            return this.throttledRequest(RestRepository.submitGoodsCommentSimple(comment));
         }
      } else {
         List<Uri> files = comment.getFiles();
         if(files != null && !files.isEmpty()) {
            TaggedWrapper callback = new TaggedWrapper(24, this, comment, false);
            return this.throttledRequest(RestRepository.uploadUrisWithCallback("image/*", files, callback));
         } else {
            return this.throttledRequest(RestRepository.submitGoodsComment(comment));
         }
      }
   }
}
