package upload;

import android.net.Uri;

import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.server.RestResponse;
import com.velromex.heybang.framework.repository.server.RestResultConverter;

import app.helper.AppUtils;
import app.order.label.UriMappingStore;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of a note's post after its local files are uploaded (uploadFilesTemp answers one URL
 * per local file, in order): every file of the note becomes its URL, the cover falls back to the
 * first one, and the note is saved. Kind 8 (the editors' NoteViewModel) saves a new note and
 * updates an existing one; other kinds (poster and card shares) create the note.
 */
public final class FileUploadCallback implements RestResultConverter {
    public final Object target;
    public final List files;
    public final List localFiles;
    public final NoteModel note;
    public final int kind;

    public FileUploadCallback(Object target, List files, List localFiles, NoteModel note, int kind) {
        this.target = target;
        this.files = files;
        this.localFiles = localFiles;
        this.note = note;
        this.kind = kind;
    }

    @Override
    public Observable toResult(RestResponse response) {
        List uploaded = response.getResult() instanceof List ? (List) response.getResult() : new ArrayList();
        ArrayList<String> urls = new ArrayList<>();
        for (Object item : files) {
            UriString file = (UriString) item;
            if (file.isUrl()) {
                urls.add(file.getUrl());
                continue;
            }
            Uri uri = file.toUri();
            int index = localFiles.indexOf(uri);
            if (index >= 0 && index < uploaded.size()) {
                String url = String.valueOf(uploaded.get(index));
                // Kept so a second post of the same picture sends its URL instead of the file.
                UriMappingStore.mappingOperation(1, uri, url);
                urls.add(url);
            }
        }
        note.setFileUrls(urls);
        if (!AppUtils.isHttpUrl(note.getNoteCover()) && !urls.isEmpty()) {
            note.setNoteCover(urls.get(0));
        }
        if (kind != 8) {
            return RestRepository.createNote(note);
        }
        return note.isNew() ? RestRepository.saveNote(note) : RestRepository.updateNote(note);
    }
}
