package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.main.AlbumActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.PartakeCreationActivity;
import com.velromex.heybang.main.ReorderActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.UgcListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.binding.ListScreenBinding2;
import stubs.server.StubServer;

/**
 * H4 with two photos: I pick two photos, drag the first thumbnail past the second on the reorder
 * screen and post: the server keeps both images, in my new order.
 */
@RunWith(RobolectricTestRunner.class)
public class ReorderPhotosTest {
    private static final String TITLE = "两张照片换个顺序";

    @Test
    public void postsPhotosInNewOrder() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000314");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE");
        Photos.put(71, 72);

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        tap(home.binding.floatingBtn);
        AppFlow.idle(600);
        tap(home.floatingDialog.bottomLayout2);
        AlbumActivity album = open(AlbumActivity.class);
        PublishNoteTest.toBackground(main);

        ListScreenBinding2 albumViews = (ListScreenBinding2) album.binding;
        AppFlow.idle(100);
        waitFor(() -> album.albums.size() == 2 && albumViews.recyclerView.getChildCount() >= 2);
        tap(albumViews.recyclerView.getChildAt(0).findViewById(R.id.item_img));
        tap(albumViews.recyclerView.getChildAt(1).findViewById(R.id.item_img));
        String first = Photos.name(album.selectedUris.get(0).toString());
        String second = Photos.name(album.selectedUris.get(1).toString());
        tap(albumViews.bottomActionBtn);

        // The reorder screen: I hold the first thumbnail and drag it past the second.
        ReorderActivity reorder = open(ReorderActivity.class);
        AppFlow.idle(100);
        RecyclerView strip = reorder.binding.recyclerView;
        waitFor(() -> strip.getChildCount() == 2);
        drag(strip, strip.getChildAt(0), strip.getChildAt(1));
        assertEquals(Photos.name(reorder.files.get(0).toString()), second);
        tap(reorder.binding.bottomActionBtn);

        PartakeCreationActivity editor = open(PartakeCreationActivity.class);
        editor.binding.editTitle.setText(TITLE);
        editor.binding.editContent.setText("先放后拍的那张。");
        tap(editor.binding.bottomActionBtn);
        waitFor(editor::isFinishing);

        // My page lists the note as the server keeps it: both images, the second one first.
        PublishNoteTest.backToFront(main);
        UgcListFragment posts = ((MineFragment) main.fragments.get(4)).myHomeFragment;
        waitFor(() -> posts.binding.recyclerView.getChildCount() > 0 && TITLE.equals(PublishNoteTest.firstTitle(posts)));
        String urls = ((UgcModel) ((MultiAdapterModel) posts.itemList.get(0)).getItemEntity()).getUrls();
        assertTrue(urls, urls.contains("/" + first) && urls.contains("/" + second));
        assertTrue(urls, urls.indexOf("/" + second) < urls.indexOf("/" + first));
    }

    /** A long press on from, then the finger moves over to and past it and lifts. */
    private static void drag(RecyclerView strip, View from, View to) {
        float y = from.getTop() + from.getHeight() / 2f;
        float x = from.getLeft() + from.getWidth() / 2f;
        float end = to.getRight() + 4;
        long down = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        AppFlow.idle(ViewConfiguration.getLongPressTimeout() + 100);
        for (int i = 1; i <= 10; i++) {
            float step = x + (end - x) * i / 10;
            strip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, step, y, 0));
            AppFlow.idle(20);
        }
        strip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, end, y, 0));
        AppFlow.idle(1000);
    }

    /** The device's media provider with two photos, each in a file of its own name. */
    public static final class Photos extends ContentProvider {
        static long[] ids;
        static File dir;

        static void put(long... photoIds) throws Exception {
            ids = photoIds;
            dir = Files.createTempDirectory("photos").toFile();
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            for (long id : ids) {
                try (FileOutputStream out = new FileOutputStream(file(id))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        }

        static File file(long id) {
            return new File(dir, "IMG_" + id + ".png");
        }

        /** The file name of a picked photo's content URI. */
        static String name(String uri) {
            return file(Long.parseLong(Uri.parse(uri).getLastPathSegment())).getName();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[]{"_id", "mime_type", "_display_name", "_data"};
            MatrixCursor cursor = new MatrixCursor(columns);
            String last = uri.getLastPathSegment();
            for (long id : ids) {
                if (last != null && last.matches("\\d+") && Long.parseLong(last) != id) {
                    continue;
                }
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    switch (columns[i]) {
                        case "_id": row[i] = id; break;
                        case "mime_type": row[i] = "image/png"; break;
                        case "_display_name": row[i] = file(id).getName(); break;
                        case "_data": row[i] = file(id).getAbsolutePath(); break;
                        case "width": row[i] = 60; break;
                        case "height": row[i] = 40; break;
                        case "_size": row[i] = file(id).length(); break;
                        default: row[i] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(Long.parseLong(uri.getLastPathSegment())), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /** As in PublishNoteTest: Robolectric's image decoder gets no file, thumbnails stay blank. */
        @Override
        public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts)
                throws FileNotFoundException {
            if ("*/*".equals(mimeTypeFilter)) {
                return super.openTypedAssetFile(uri, mimeTypeFilter, opts);
            }
            throw new FileNotFoundException("no image decoder");
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
