/*
 * Builds query maps for the editor's store, topic and note requests and runs each through the
 * inherited throttledRequest, returning the LiveData it produces. fetchStoreList asks for page 1
 * of 20 stores, sorted ascending by collectionNum. Empty store names or keywords are left out of
 * the store searches. saveNote and publishNote both delegate to uploadNote.
 */
package com.velromex.heybang.main;

import app.util3.AppUtils2;

import android.text.TextUtils;

import java.util.HashMap;

public final class StoreListRepository extends NoteViewModel {
    public final androidx.lifecycle.MutableLiveData fetchStoreList(String storeName) {
        // The map starts from the server's base parameters, with storeDisable set to OPEN.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(server, "storeDisable", "OPEN");
        if (!TextUtils.isEmpty(storeName)) {
            map.put("storeName", storeName);
        }
        if (!TextUtils.isEmpty("collectionNum")) {
            map.put("sort", "collectionNum");
        }
        map.put("order", "asc");
        map.put("pageNumber", 1);
        map.put("pageSize", 20);
        return throttledRequest(AppUtils2.createServer("https://api.example/").fetchStorePage(map));
    }

    public final androidx.lifecycle.MutableLiveData searchStores(String keyword) {
        // Unlike fetchStoreList, the paging keys here are currentPage and pageSize, set through
        // putInts.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(server);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        cn.jpush.android.ab.ScreenHelpers.putInts(1, map, "currentPage", 20, "pageSize");
        return throttledRequest(AppUtils2.createServer("https://api.example/").fetchDelicacyStorePage(map));
    }

    /**
     * Topic suggestions for a "#word" typed in the editor: the first page of tags matching keyword.
     */
    public final androidx.lifecycle.MutableLiveData searchTopics(String keyword) {
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(server);
        // The keyword is put even when it is empty or null, unlike in the two store searches.
        map.put("keyword", keyword);
        cn.jpush.android.ab.ScreenHelpers.putInts(1, map, "pageNumber", 20, "pageSize");
        return throttledRequest(AppUtils2.createServer("https://api.example/").fetchTagPage(map));
    }

    /**
     * Publishes or saves the editor's note: local files are uploaded first (uploadNote).
     */
    public final androidx.lifecycle.MutableLiveData saveNote(com.velromex.heybang.framework.repository.model.NoteModel note) {
        return uploadNote(note);
    }

    /**
     * The video editor's post: the same upload-then-save as saveNote.
     */
    public final androidx.lifecycle.MutableLiveData publishNote(com.velromex.heybang.framework.repository.model.NoteModel note) {
        return uploadNote(note);
    }
}
