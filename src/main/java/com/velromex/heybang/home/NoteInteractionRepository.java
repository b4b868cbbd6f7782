/*
 * View model that sends like and collect requests for a note. Both methods build the same
 * parameter map, with the note id under likeOrCollectionId and nid. They then add the publisher
 * uid and a type code, 1 for like and 3 for collect. Each returns the throttled request's LiveData
 * for the caller to observe.
 */
package com.velromex.heybang.home;

import app.util3.AppUtils2;
import app.address.ui.SignatureViewModel;

import java.util.HashMap;

public final class NoteInteractionRepository extends SignatureViewModel {

    public final com.velromex.heybang.framework.repository.storage.LocalRepository storage = new com.velromex.heybang.framework.repository.storage.LocalRepository();

    public final androidx.lifecycle.MutableLiveData collectNote(String noteId, String uid) {
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(repository, "likeOrCollectionId", noteId, "nid", noteId);
        map.put("publishUid", uid);
        map.put("type", 3);
        return throttledRequest(AppUtils2.createServer("https://api.shop.example/").collectNote(map));
    }

    public final androidx.lifecycle.MutableLiveData likeNote(String noteId, String uid) {
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(repository, "likeOrCollectionId", noteId, "nid", noteId);
        map.put("publishUid", uid);
        map.put("type", 1);
        return throttledRequest(AppUtils2.createServer("https://api.shop.example/").likeNote(map));
    }
}
