package helper;

import android.content.Context;

import java.util.ArrayList;

import app.dialog.UiUtils;

/**
 * The request helpers the older note editor (main/PromoteActivity) calls: its loading indicator
 * and the note's image list, and cancelAll as common.HttpClient.
 */
public class HttpClient extends common.HttpClient {

    /** The image addresses of a note's urls (a JSON array of strings). */
    public static ArrayList<String> splitUrls(String urls) {
        return androidx.camera.core.UrlListParser.parse(urls);
    }

    public static void showLoading(Context context) {
        UiUtils.showLoading(context);
    }

    public static void dismissLoading() {
        UiUtils.dismissLoading();
    }
}
