package androidx.camera.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Reads the picture and video lists that the server sends as a JSON array text, such as
 * ["https://a/1.jpg","https://a/2.jpg"].
 */
public final class UrlListParser {

    private UrlListParser() {
    }

    /**
     * The URLs of json in order. Null for a null, empty or unreadable text.
     */
    public static ArrayList<String> parse(String json) {
        try {
            return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (JsonParseException ex) {
            return null;
        }
    }
}
