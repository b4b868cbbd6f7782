package com.velromex.heybang.notes;

import static com.velromex.heybang.AppFlow.find;
import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.main.AlbumActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.PartakeCreationActivity;
import com.velromex.heybang.mine.ExamineListActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.UgcListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.binding.ListScreenBinding2;
import stubs.server.StubServer;

/**
 * H4: from the home page's + button I pick a photo of the device's album, write a title and text
 * and post: the editor closes, my page shows the note under review, and the server lists it among
 * my notes under review.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishNoteTest {
    private static final String TITLE = "阳台上的番茄";

    @Test
    public void publishesPhotoNote() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13700000311");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE");
        putPhotos(41, 42);

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        tap(home.binding.floatingBtn);
        AppFlow.idle(600);
        tap(home.floatingDialog.bottomLayout2);

        AlbumActivity album = open(AlbumActivity.class);
        toBackground(main);
        ListScreenBinding2 albumViews = (ListScreenBinding2) album.binding;
        AppFlow.idle(100); // the album lays out its grid on the next frame
        waitFor(() -> album.albums.size() == 2 && albumViews.recyclerView.getChildCount() >= 2);
        assertFalse(albumViews.bottomActionBtn.isShown()); // nothing picked yet
        tap(albumViews.recyclerView.getChildAt(1).findViewById(R.id.item_img));
        assertEquals(1, album.selectedUris.size());
        AppFlow.idle(100);
        assertTrue(album.findViewById(R.id.itemIcon).getWidth() > 0); // the picked photo's remove icon
        assertEquals("下一步", albumViews.bottomActionBtn.getText().toString());
        // App bar on top, the grid, then the bottom bar's button, on the window.
        int[] bar = new int[2], grid = new int[2], next = new int[2];
        albumViews.appbar.getLocationInWindow(bar);
        albumViews.recyclerView.getLocationInWindow(grid);
        albumViews.bottomActionBtn.getLocationInWindow(next);
        assertTrue(bar[1] < grid[1] && grid[1] + albumViews.recyclerView.getHeight() <= next[1]
                && next[1] + albumViews.bottomActionBtn.getHeight() <= album.getWindow().getDecorView().getHeight());
        tap(albumViews.bottomActionBtn);

        PartakeCreationActivity editor = open(PartakeCreationActivity.class);
        assertTrue(editor.binding.actionImg.getHeight() > 0); // the pen that starts the writing
        editor.binding.editTitle.setText(TITLE);
        editor.binding.editContent.setText("第一次自己种的番茄，红了。");
        mentionStore(editor.binding.editContent, editor.binding.recyclerView2);
        assertEquals("发布", editor.binding.bottomActionBtn.getText().toString());
        tap(editor.binding.bottomActionBtn);

        // Posted: the editor closes and my page shows the note waiting for review.
        MineFragment mine = (MineFragment) main.fragments.get(4);
        waitFor(editor::isFinishing);
        backToFront(main);
        UgcListFragment posts = mine.myHomeFragment;
        waitFor(() -> posts.binding.recyclerView.getChildCount() > 0 && TITLE.equals(firstTitle(posts)));
        tap(posts.binding.recyclerView.getChildAt(0));

        // The note is stored on the server under my id, waiting for review.
        ExamineListActivity examine = open(ExamineListActivity.class);
        AppFlow.idle(1000); // the list's pull-to-refresh animation starts its first load
        waitFor(() -> find(examine.getWindow().getDecorView(), TITLE) != null);
    }

    /**
     * Typing "@" offers the stores, the first two rows shown whole; "@孤山" offers the stores of that
     * name; picking one puts it in the text.
     */
    static void mentionStore(EditText content, ViewGroup suggestions) throws InterruptedException {
        content.setSelection(content.length());
        content.getText().append("@");
        waitFor(() -> { AppFlow.idle(16); return find(suggestions, "湖滨小馆") != null; });
        for (int i = 0; i < 2; i++) {
            View row = suggestions.getChildAt(i);
            android.graphics.Rect shown = new android.graphics.Rect();
            assertTrue("row " + i, row != null && row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight());
        }
        content.getText().append("孤山");
        waitFor(() -> { AppFlow.idle(16); return find(suggestions, "湖滨小馆") == null && find(suggestions, "孤山面馆") != null; });
        View store = find(suggestions, "孤山面馆");
        while (store.getParent() != suggestions) {
            store = (View) store.getParent();
        }
        tap(store);
        assertTrue(content.getText().toString().contains("@孤山面馆"));
    }

    static String firstTitle(UgcListFragment posts) {
        if (posts.itemList.isEmpty()) {
            return null;
        }
        return ((UgcModel) ((MultiAdapterModel) posts.itemList.get(0)).getItemEntity()).getTitle();
    }

    /** The main screen goes behind the screens it starts, as the system stops it. */
    static void toBackground(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performStop",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "stop"));
        AppFlow.idle(0);
    }

    /** The main screen comes back once the screens above it have finished. */
    static void backToFront(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performRestart",
                ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "resume"));
        AppFlow.idle(0);
    }

    /** Photos in the device's media store, each in a file of its own, as the album reads them. */
    static void putPhotos(long... ids) throws Exception {
        Photos.mime = "image/png";
        Photos.ids = ids;
        Photos.dir = java.nio.file.Files.createTempDirectory("photos").toFile();
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (long id : ids) {
            try (FileOutputStream out = new FileOutputStream(Photos.file(id))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
    }

    /** The device's media provider: its image rows and their files. */
    public static final class Photos extends ContentProvider {
        static long[] ids;
        static File dir;
        /** What the rows are: pictures, or (for a video note) videos. */
        static String mime = "image/png";

        static String displayName(long id) {
            return mime.startsWith("video/") ? "VID_" + id + ".mp4" : "IMG_" + id + ".png";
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
                        case "mime_type": row[i] = mime; break;
                        case "_display_name": row[i] = displayName(id); break;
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
            String last = uri.getLastPathSegment();
            File photo = last != null && last.matches("\\d+") ? file(Long.parseLong(last)) : file(ids[0]);
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Plain reads ask for any type. Robolectric's image decoder, which asks for image/*, reads no
         * file descriptor: thumbnails stay blank, as for an unreadable file.
         */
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
            return mime;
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
