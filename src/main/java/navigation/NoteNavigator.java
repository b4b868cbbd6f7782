/*
 * Passes gallery and goods requests to ActivityNavigator, and starts the note editor directly
 * through ActivityLauncher with the application instance as its context.
 */
package navigation;

import android.app.Activity;
import android.view.View;

import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.main.PromoteActivity;

import java.util.List;

/**
 * Opens screens from the older note detail screens.
 */
public final class NoteNavigator {

    private NoteNavigator() {
    }

    /**
     * previewImages and openGallery make the same call, so either one can be used.
     */
    public static void previewImages(Activity activity, View view, List<?> images, int index) {
        ActivityNavigator.openImageGallery(activity, view, images, index);
    }

    public static void openGallery(Activity activity, View view, List<?> images, int index) {
        ActivityNavigator.openImageGallery(activity, view, images, index);
    }

    /**
     * The ids reach openWaresDetail in this order: store, goods, sku.
     */
    public static void openGoods(String storeId, String goodsId, String skuId) {
        ActivityNavigator.openWaresDetail(storeId, goodsId, skuId);
    }

    /**
     * Opens the note in the note editor, editable or not.
     */
    public static void openNote(NoteModel note, boolean editable) {
        // The launcher receives the note first and then the editable flag.
        ActivityLauncher.start(MyApplication.instance, PromoteActivity.class, note, editable);
    }
}
