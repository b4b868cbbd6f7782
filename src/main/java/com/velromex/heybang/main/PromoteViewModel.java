package com.velromex.heybang.main;

import android.text.TextUtils;

import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.settled.cate.DishesSaveLiveData;

import java.util.HashMap;

import app.util3.AppUtils2;

/**
 * The older note editor's requests (main/PromoteActivity): topic and store suggestions for what is
 * typed after "#" or "@", and posting or saving the note (its local images uploaded first, as
 * NoteViewModel.uploadNote does). Each answer is observed through observe(owner, observer).
 */
public class PromoteViewModel extends NoteViewModel {

    /** The first page of topics matching keyword. */
    public final DishesSaveLiveData searchTags(String keyword) {
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(server);
        map.put("keyword", keyword);
        cn.jpush.android.ab.ScreenHelpers.putInts(1, map, "pageNumber", 20, "pageSize");
        return new DishesSaveLiveData(throttledRequest(AppUtils2.createServer("https://api.example/").fetchTagPage(map)));
    }

    /** The first page of restaurants matching keyword; a blank keyword is left out. */
    public final DishesSaveLiveData searchStores(String keyword) {
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(server);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        cn.jpush.android.ab.ScreenHelpers.putInts(1, map, "currentPage", 20, "pageSize");
        return new DishesSaveLiveData(throttledRequest(AppUtils2.createServer("https://api.example/").fetchDelicacyStorePage(map)));
    }

    public final DishesSaveLiveData submitNote(NoteModel note) {
        return new DishesSaveLiveData(uploadNote(note));
    }
}
