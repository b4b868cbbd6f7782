/*
 * Publishes a note. Files that are already URLs are kept, and local files are uploaded first. With
 * no local files, the URLs are written into the note, the cover is set to the first URL when it is
 * not an http URL, and the note is created directly. Otherwise the local files are uploaded as
 * video or image according to note.isVideo(), and FileUploadCallback (type 11) receives the full
 * file list, the local list and the note. Either observable goes through throttledRequest, and
 * that LiveData is returned.
 */
package com.velromex.heybang.mine;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import upload.FileUploadCallback;
import app.helper.AppUtils;
import io.reactivex.rxjava3.core.Observable;
import app.address.ui.SignatureViewModel;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

import java.util.ArrayList;
import java.util.List;

public final class NoteUploader
    extends SignatureViewModel
{

    public final LocalRepository storage;

    public NoteUploader()
    {
        this.storage = new LocalRepository();
    }

    public final MutableLiveData uploadNote(final NoteModel note)
    {
        List<UriString> files = note.getFiles();
        List<Uri> localFiles = new ArrayList<>();
        for (UriString file : files) {
            // Entries that are not URLs count as local. For example, a list holding one URL and
            // one content URI gives one local file, which sends the note down the upload path.
            if (!file.isUrl()) {
                localFiles.add(file.toUri());
            }
        }
        Observable mergeTask;
        if (localFiles.isEmpty()){
            //无本地文件，直接更新笔记
            List<String> uriUrls = new ArrayList<>();
            for (UriString file : files) {
                uriUrls.add(file.getUrl());
            }
            note.setFileUrls(uriUrls);
            //设置封面
            if(!AppUtils.isHttpUrl(note.getNoteCover())){
                // This path needs at least one file: with an empty list and a non-http cover,
                // get(0) throws IndexOutOfBoundsException.
                note.setNoteCover(uriUrls.get(0));
            }
            mergeTask = RestRepository.createNote(note);
        } else {
            //创建上传任务
            final String type = note.isVideo() ? "video/*" : "image/*";
            Observable uploadTask = RestRepository.uploadUrisWithCallback(type, localFiles,
                    new FileUploadCallback(this, files, localFiles, note, 11));
            mergeTask = uploadTask;
        }
        //监听上传任务
        return throttledRequest(mergeTask);
    }

}
