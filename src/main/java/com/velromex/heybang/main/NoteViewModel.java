/*
 * Uploads a note. Files not yet on the server are uploaded first, with FileUploadCallback handling
 * the upload result. A note whose files are all URLs is saved or updated directly. Both paths go
 * through throttledRequest and return its live data.
 */
package com.velromex.heybang.main;

import androidx.lifecycle.MutableLiveData;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

import app.helper.AppUtils;
import io.reactivex.rxjava3.core.Observable;
import upload.FileUploadCallback;

import java.util.ArrayList;
import java.util.List;

public class NoteViewModel extends RequestViewModel {

    public final RestRepository server = new RestRepository();
    public final LocalRepository storage = new LocalRepository();

    public final MutableLiveData uploadNote(NoteModel note) {
        List allFiles = note.getFiles();
        ArrayList localFiles = new ArrayList();
        
        for (Object obj : allFiles) {
            UriString uriStr = (UriString) obj;
            // Entries that are not URLs count as local files and are converted to Uris for upload.
            if (!uriStr.isUrl()) {
                localFiles.add(uriStr.toUri());
            }
        }

        // Everything is already uploaded: save the note with its existing URLs
        if (localFiles.isEmpty()) {
            ArrayList existingUrls = new ArrayList();
            for (Object obj : allFiles) {
                UriString uriStr = (UriString) obj;
                existingUrls.add(uriStr.getUrl());
            }
            
            note.setFileUrls(existingUrls);
            
            // A cover that is not an http URL is replaced by the first file URL, so the file list
            // must not be empty on this path.
            if (!AppUtils.isHttpUrl(note.getNoteCover())) {
                note.setNoteCover((String) existingUrls.get(0));
            }
            
            Observable result;
            if (note.isNew()) {
                this.server.getClass();
                result = RestRepository.saveNote(note);
            } else {
                this.server.getClass();
                result = RestRepository.updateNote(note);
            }
            return throttledRequest(result);
        } else {
            // The MIME prefix follows the note type. The callback gets the full file list, the
            // local file list and the note.
            String prefix = note.isVideo() ? "video/*" : "image/*";
            FileUploadCallback cb = new FileUploadCallback(this, allFiles, localFiles, note, 8);
            
            this.server.getClass();
            Observable uploadResult = RestRepository.uploadUrisWithCallback(prefix, localFiles, cb);
            return throttledRequest(uploadResult);
        }
    }
}
