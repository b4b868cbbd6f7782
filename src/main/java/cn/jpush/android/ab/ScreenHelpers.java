package cn.jpush.android.ab;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.timer.GridSpacingItemDecoration;

import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shared helpers of the app's screens: list setup (layout manager, item animator, item spacing),
 * request parameter maps and a few string steps.
 */
public final class ScreenHelpers {

    /**
     * Returns the item n places from the end: n = 1 gives the last item.
     */
    public static Object itemFromEnd(ArrayList list, int n) {
        return list.get(list.size() - n);
    }

    /**
     * Drops the last n characters of text, keeping it from start: dropLastChars(1, 0, "广州市") gives "广州".
     */
    public static String dropLastChars(int n, int start, String text) {
        return text.substring(start, text.length() - n);
    }

    /**
     * Puts prefix before the number: withPrefix(5, "0") gives "05".
     */
    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }

    /**
     * An empty parameter map for a request of repository.
     */
    public static HashMap<String, Object> emptyParams(RestRepository repository) {
        repository.getClass();
        return new HashMap<>();
    }

    /**
     * A parameter map for a request of repository holding one pair.
     */
    public static HashMap<String, Object> paramsOf(RestRepository repository, String key, Object value) {
        HashMap<String, Object> map = emptyParams(repository);
        map.put(key, value);
        return map;
    }

    /**
     * A parameter map for a request of repository holding two pairs.
     */
    public static HashMap<String, Object> paramsOf(RestRepository repository, String key1, Object value1, String key2, Object value2) {
        HashMap<String, Object> map = paramsOf(repository, key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * A parameter map holding one pair.
     */
    public static HashMap<String, Object> mapOf(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Adds a decoration giving every item the offsets left, top, right and bottom.
     */
    public static void addItemOffsets(int left, int top, int right, int bottom, RecyclerView recyclerView) {
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration();
        decoration.setOffsets(left, top, right, bottom);
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Turns the item animator off, so changed items are redrawn in place.
     */
    public static void disableItemAnimator(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(null);
    }

    /**
     * Same as disableItemAnimator, which the app calls.
     */
    public static void removeItemAnimator(RecyclerView recyclerView) {
        disableItemAnimator(recyclerView);
    }

    /**
     * Puts the two int parameters into map: putInts(1, map, "pageNumber", 20, "pageSize").
     */
    public static void putInts(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /**
     * Lays the items out in one vertical list.
     */
    public static void setVerticalList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /**
     * Same as setVerticalList, which the app calls.
     */
    public static void useVerticalList(RecyclerView recyclerView) {
        setVerticalList(recyclerView);
    }
}
