/*
 * Image picker that first resolves media read access for the running Android version, then loads
 * MediaStore images into a grid and lets the user select up to nine into a horizontal strip.
 * albums and selectedUris back the two adapters, and onRowChildClick keeps the selected flags in
 * the grid and the strip entries in step. The action button forwards the selection as a NoteModel:
 * several items go to ReorderActivity, a single one goes to creation. A video returned through
 * onActivityResult is copied into the cache, given a cover frame, and opened as a video note. The
 * previewing and reordering flags make the next loadIfFirstVisit keep the current state instead of
 * reloading.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListScreenBinding2;
import app.content.PermissionUtils;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.media3.WindowHelper;
import app.nav.ActivityLauncher;
import app.permission.ActivityTransitionUtils;
import app.permission.PermissionCompat;
import app.ui.behavior.CallbackAdapter;
import app.util2.ImageUtils;
import app.util3.AppUtils2;
import util.ClickUtils;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.AlbumModel;
import com.velromex.heybang.framework.repository.model.NoteModel;

import java.io.File;
import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class AlbumActivity extends BaseActivity<ListScreenBinding2> implements com.ixlanor.mcadapter.RowClickListener, com.ixlanor.mcadapter.RowChildClickListener {
    public static final int DEFAULT_TAB = 0;
    // Both tabs are created in initViews; onPostInit attaches a click listener to selectedTab's
    // view only if it already exists.
    public com.google.android.material.tabs.TabLayout.Tab allTab = null;
    public com.google.android.material.tabs.TabLayout.Tab selectedTab = null;
    // Set by onRowClick before opening a preview, so that returning does not wipe the selection;
    // loadIfFirstVisit clears it.
    public boolean previewing = false;
    // Set when several items are sent to ReorderActivity and cleared by the next loadIfFirstVisit,
    // which then skips reloading once.
    public boolean reordering = false;
    public MultiTypeAdapter albumAdapter = null;
    public MultiTypeAdapter selectedAdapter = null;
    // One AlbumModel per MediaStore image, in reverse query order; the grid adapter renders this
    // list.
    public final ArrayList albums = new ArrayList();
    // UriString entries in the order they were picked; the strip adapter renders this list and
    // onBtnClicked passes it as the note's files.
    public final ArrayList selectedUris = new ArrayList();
    // Registered as a field initializer because an activity-result launcher has to be registered
    // before the activity is started.
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new CallbackAdapter(this, 5));
    // Built lazily by showPermissionDialog, reused on later calls, and nulled in onDestroy.
    public AlertDialogFragment permissionDialog = null;

    /**
     * Launches the media permission request when the system may still prompt;
     * otherwise shows a hint and opens the app settings.
     */
    public static void requestMediaPermission(AlbumActivity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        androidx.activity.result.ActivityResultLauncher launcher = activity.permissionLauncher;
        // On API 34 and up, the settings route is taken when partial access is not granted and the
        // rationale flag is false for images or for video; otherwise all three permissions are
        // requested.
        if (sdkInt >= 34) {
            if (PermissionUtils.checkPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0
                    && (!PermissionCompat.shouldShowRationale(activity, "android.permission.READ_MEDIA_IMAGES")
                    || !PermissionCompat.shouldShowRationale(activity, "android.permission.READ_MEDIA_VIDEO"))) {
                AppUtils2.showToast(activity, 2131955023, Toast.LENGTH_LONG);
                ActivityLauncher.openAppSettings(activity, activity.getPackageName());
                // The dialog is dismissed once the user is sent to settings, since it has no
                // further role.
                AlertDialogFragment dialog = activity.permissionDialog;
                if (dialog != null) {
                    dialog.dismissDialog();
                }
            } else {
                launcher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"});
            }
        } else if (sdkInt == 33) {
            // On API 33 the request is launched only when the rationale flag is true for both
            // images and video; otherwise the user is sent to settings.
            if (PermissionCompat.shouldShowRationale(activity, "android.permission.READ_MEDIA_IMAGES")
                    && PermissionCompat.shouldShowRationale(activity, "android.permission.READ_MEDIA_VIDEO")) {
                launcher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
            } else {
                AppUtils2.showToast(activity, 2131955023, Toast.LENGTH_LONG);
                ActivityLauncher.openAppSettings(activity, activity.getPackageName());
                AlertDialogFragment dialog = activity.permissionDialog;
                if (dialog != null) {
                    dialog.dismissDialog();
                }
            }
        } else if (!PermissionCompat.shouldShowRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            AppUtils2.showToast(activity, 2131955023, Toast.LENGTH_LONG);
            ActivityLauncher.openAppSettings(activity, activity.getPackageName());
            AlertDialogFragment dialog = activity.permissionDialog;
            if (dialog != null) {
                dialog.dismissDialog();
            }
        } else {
            launcher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
        }
    }

    @Override
    public final void onPostInit() {
        com.google.android.material.tabs.TabLayout.Tab tab = this.selectedTab;
        if (tab != null) {
            tab.view.setOnClickListener(new AlbumClickListener(this, 0));
        }
        this.binding.actionBtn.setOnClickListener(new AlbumClickListener(this, 1));
    }

    @Override
    public final void setupTransparentStatusBar() {
        WindowHelper.applyTransparentStatusBar(getWindow());
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // The All tab is added first and the selected tab second, so the All tab is at index 0.
        com.google.android.material.tabs.TabLayout.Tab firstTab = this.binding.tabLayout.newTab();
        firstTab.setText(getString(2131952516));
        this.allTab = firstTab;
        com.google.android.material.tabs.TabLayout.Tab secondTab = this.binding.tabLayout.newTab();
        secondTab.setText(getString(2131952515));
        this.selectedTab = secondTab;
        this.binding.tabLayout.addTab(this.allTab);
        this.binding.tabLayout.addTab(this.selectedTab);
        com.google.android.material.tabs.TabLayout.Tab defaultTab = this.allTab;
        if (defaultTab != null) {
            TabLayout tabLayout = defaultTab.parent;
            if (tabLayout == null) {
                // selectTab needs the tab's parent, which the addTab calls above set; a tab that
                // was never added is rejected here.
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tabLayout.selectTab(defaultTab, true);
        }
        this.albumAdapter = new MultiTypeAdapter(this, this.albums, AlbumAdapterItem2.class);
        // Wider screens get more columns: a screen width of 1600 gives 4, while 1080 or exactly
        // 1440 gives 3.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, com.bumptech.glide.ScreenUtils.getScreenWidth(MyApplication.instance) > 1440 ? 4 : 3));
        this.binding.recyclerView.setAdapter(this.albumAdapter);
        // Removing the item animator stops selected-state changes from flickering when
        // notifyItemChanged rebinds a cell.
        this.binding.recyclerView.setItemAnimator(null);
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setFocusable(false);
        int btn2Left = getResources().getDimensionPixelSize(2131165637);
        this.selectedAdapter = new MultiTypeAdapter(this, this.selectedUris, AlbumSelectedAdapterItem2.class);
        this.binding.recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The one dimension is reused for three of the offsets, with 0 as the second argument.
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(btn2Left, 0, btn2Left, btn2Left, this.binding.recyclerView2);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(this.binding.recyclerView2);
        this.binding.recyclerView2.setAdapter(this.selectedAdapter);
        this.binding.recyclerView2.setHasFixedSize(true);
        this.binding.recyclerView2.setFocusable(false);
    }

    @Override
    public final void loadIfFirstVisit() {
        // After returning from a preview or from reordering, both flags are cleared and the
        // current list and selection are kept.
        if (this.previewing || this.reordering) {
            this.reordering = false;
            this.previewing = false;
            return;
        }
        // On any other visit, the All tab is reselected and a deferred screen action is posted 50
        // ms later.
        com.google.android.material.tabs.TabLayout.Tab defaultTab = this.allTab;
        if (defaultTab != null) {
            TabLayout tabLayout = defaultTab.parent;
            if (tabLayout == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tabLayout.selectTab(defaultTab, true);
        }
        MyApplication.instance.runDelayed(new androidx.compose.material.ripple.DeferredScreenAction(this, 16), 50L);
    }

    @Override
    public final boolean canGoBack() {
        // The exit animation runs on every back press, and leaving is never blocked.
        ActivityTransitionUtils.applyExitTransition(this);
        overridePendingTransition(R.anim.anim_none, R.anim.anim_exit);
        return true;
    }

    public final void updatePermissionState() {
        // On API 33 and up, full access means both image and video permissions are granted; the
        // action bar is then hidden and images are loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.checkPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0 && PermissionUtils.checkPermission(this, "android.permission.READ_MEDIA_VIDEO") == 0) {
                this.binding.actionLayout.setVisibility(View.GONE);
                loadAlbums();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && PermissionUtils.checkPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                this.binding.actionText.setText(2131955010);
                this.binding.actionBtn.setText(2131955008);
                this.binding.actionLayout.setVisibility(View.VISIBLE);
                loadAlbums();
            } else {
                this.binding.actionText.setText(2131955005);
                // The button label depends on whether the system would still show a rationale for
                // both media permissions.
                if (PermissionCompat.shouldShowRationale(this, "android.permission.READ_MEDIA_IMAGES") && PermissionCompat.shouldShowRationale(this, "android.permission.READ_MEDIA_VIDEO")) {
                    this.binding.actionBtn.setText(2131955007);
                } else {
                    this.binding.actionBtn.setText(2131955009);
                }
                // With no access, the inline bar is hidden and the modal permission dialog is
                // shown instead.
                this.binding.actionLayout.setVisibility(View.GONE);
                showPermissionDialog();
            }
        } else if (PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            this.binding.actionLayout.setVisibility(View.GONE);
            loadAlbums();
        } else {
            this.binding.actionText.setText(2131955005);
            if (!PermissionCompat.shouldShowRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                this.binding.actionBtn.setText(2131955009);
            } else {
                this.binding.actionBtn.setText(2131955007);
            }
            this.binding.actionLayout.setVisibility(View.GONE);
            showPermissionDialog();
        }
    }

    public final synchronized void loadAlbums() {
        // Each load starts from scratch, so any earlier selection and the bottom bar are dropped.
        this.albums.clear();
        this.selectedUris.clear();
        this.binding.bottomLayout.setVisibility(View.GONE);
        UiUtils.showLoading(this);
        Cursor cursor = null;
        try {
            // Runs on the calling thread with no projection, filter or sort order, and covers the
            // image collection only.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow raises an exception if the id column is missing; the
                    // catch below keeps whatever rows were read before that.
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    // Inserting at index 0 reverses the cursor order: rows read as A, B, C end up
                    // as C, B, A.
                    this.albums.add(0, new AlbumModel(0, contentUri));
                }
            }
        } catch (Exception e) {
            // A failed query leaves the album list as loaded so far
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The loading indicator is closed whether or not the query succeeded.
        UiUtils.dismissLoading();
        androidx.recyclerview.widget.RecyclerView.Adapter albumsAdapter = this.albumAdapter;
        if (albumsAdapter != null) {
            albumsAdapter.notifyDataSetChanged();
        }
        androidx.recyclerview.widget.RecyclerView.Adapter selectionAdapter = this.selectedAdapter;
        if (selectionAdapter != null) {
            selectionAdapter.notifyDataSetChanged();
        }
        // An empty grid, whether from no images or a failed query, is treated like missing access
        // and brings up the permission dialog.
        if (this.albums.isEmpty()) {
            this.binding.actionLayout.setVisibility(View.GONE);
            showPermissionDialog();
        }
    }

    public final void refreshSelectedAdapter() {
        androidx.recyclerview.widget.RecyclerView.Adapter selectionAdapter = this.selectedAdapter;
        if (selectionAdapter != null) {
            selectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A single data URI takes precedence; otherwise only the first clip item is imported and
        // any others are ignored.
        if (ActivityLauncher.isResultOk(requestCode, resultCode) && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                importMedia(uri);
                return;
            }
            ClipData clipData = data.getClipData();
            if (clipData != null && clipData.getItemCount() > 0) {
                importMedia(clipData.getItemAt(0).getUri());
            }
        }
    }

    @OnClick({2131362065})
    public synchronized void onBtnClicked() {
        // Rapid repeat taps are dropped before the selection is read.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (this.selectedUris != null && !this.selectedUris.isEmpty()) {
            // At most 9 items may go on. The same limit is enforced when selecting in onRowChildClick().
            if (this.selectedUris.size() > 9) {
                AppUtils2.showToastText(this, getString(2131954790, Integer.valueOf(9)), Toast.LENGTH_SHORT);
                return;
            }
            // Type 0 with the selected URIs as files; importMedia builds type 1 notes for video.
            NoteModel model = new NoteModel();
            model.setType(0);
            model.setPrivate(false);
            model.setFiles(this.selectedUris);
            // With more than one item, the reordering flag is set first so that returning here
            // does not reload; the launch is skipped when AppUtils.isRecordedToday returns true
            // for ReorderActivity with 500.
            if (this.selectedUris.size() > 1) {
                this.reordering = true;
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(ReorderActivity.class, 500L)) {
                        ActivityLauncher.startWithModel(MyApplication.instance, ReorderActivity.class, model);
                    }
                }
            } else {
                // Exactly one item skips reordering, goes straight to creation, and closes this
                // screen.
                ActivityNavigator.openPartakeCreation(model);
                finish();
            }
            return;
        }
        // An empty selection only shows a hint.
        AppUtils2.showToast(this, 2131954745, Toast.LENGTH_SHORT);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any loading indicator still shown by loadAlbums or importMedia is closed so it does not
        // outlive the activity.
        UiUtils.dismissLoading();
        AlertDialogFragment alertDialogFragment = this.permissionDialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.dismissDialog();
            // Nulled so a later showPermissionDialog call would build a new dialog rather than
            // reuse this one.
            this.permissionDialog = null;
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Event code 1003 closes this screen; all other codes only get the base handling.
        if (event.code == 1003) {
            finish();
        }
    }

    public final synchronized void importMedia(Uri uri) {
        long fileSize = ImageUtils.getFileSize(this, uri);
        // A size of zero or less is rejected before any copying starts.
        if (fileSize <= 0) {
            AppUtils2.showToast(this, 2131954887, Toast.LENGTH_SHORT);
            return;
        }
        // 314572800 bytes is 300 × 1024 × 1024, so anything over 300 MiB is rejected.
        long maxVideoBytes = 314572800;
        if (fileSize > maxVideoBytes) {
            AppUtils2.showToast(this, 2131954889, Toast.LENGTH_SHORT);
            return;
        }
        UiUtils.showLoading(this);
        String fileName = ImageUtils.getDisplayName(this, uri);
        // The cache path built from the display name is used both for the copy and, with ".png"
        // appended, for the cover image.
        String dir = AppUtils.getCacheSubDir("/upload/", fileName);
        File uploadFile = ImageUtils.copyUriToFile(this, uri, dir);
        if (uploadFile == null) {
            UiUtils.dismissLoading();
            AppUtils2.showToast(this, 2131954888, Toast.LENGTH_SHORT);
            return;
        }
        // For a dir string X the cover goes to X.png, next to the copied video.
        File coverFile = new File(dir + ".png");
        String absolutePath = uploadFile.getAbsolutePath();
        Bitmap cover;
        try {
            // The retriever is released on both the success and failure paths; a failure to
            // release is attached to the original error.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(absolutePath);
                cover = retriever.getFrameAtTime();
            } catch (Throwable th) {
                try {
                    retriever.release();
                } catch (Throwable releaseError) {
                    th.addSuppressed(releaseError);
                }
                throw th;
            }
            retriever.release();
        } catch (Exception e) {
            cover = null;
        }
        if (cover != null) {
            ImageUtils.saveBitmapToFile(cover, coverFile);
        }
        NoteModel model = new NoteModel();
        model.setType(1);
        ArrayList<String> videoList = new ArrayList<>();
        videoList.add(uploadFile.getAbsolutePath());
        // The urls field holds a JSON array with one absolute path, for example
        // ["/cache/upload/v.mp4"].
        model.setUrls(new Gson().toJson(videoList));
        model.setNoteCover(coverFile.getAbsolutePath());
        model.setPrivate(false);
        // Loading is closed before navigating, and finish removes this picker from the back stack.
        UiUtils.dismissLoading();
        ActivityNavigator.openPartakeVideo(model);
        finish();
    }

    public final synchronized void showPermissionDialog() {
        // The dialog is configured only on first use, with listener mode 2 for the positive button
        // and mode 3 for the negative one.
        if (this.permissionDialog == null) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            this.permissionDialog = alertDialogFragment;
            alertDialogFragment.titleRes = 2131955005;
            String str = getString(2131954897);
            this.permissionDialog.positiveListener = new AlbumClickListener(this, 2);
            this.permissionDialog.positiveText = str;
            String negativeStr = getString(2131955009);
            this.permissionDialog.negativeListener = new AlbumClickListener(this, 3);
            this.permissionDialog.negativeText = negativeStr;
        }
        // showDialog runs on every call, including when the dialog was built earlier.
        this.permissionDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        switch (view.getId()) {
            // Removing an entry from the strip also flips the selected state of the first grid
            // item with the same URI string, so the grid and strip stay consistent.
            case 2131362570:
                synchronized (this) {
                    if (this.selectedUris != null && this.selectedUris.size() > position) {
                        String removeFile = ((UriString) this.selectedUris.get(position)).toString();
                        this.selectedUris.remove(position);
                        refreshSelectedAdapter();
                        if (this.albums != null && !this.albums.isEmpty()) {
                            for (int i = 0; i < this.albums.size(); i++) {
                                if (TextUtils.equals(removeFile, ((AlbumModel) this.albums.get(i)).getUriString())) {
                                    ((AlbumModel) this.albums.get(i)).switchSelected();
                                    this.albumAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                        int count = this.selectedUris.size();
                        this.binding.bottomActionText.setText(getString(2131952519, Integer.valueOf(count)));
                        // The bottom bar is shown only while at least one item is selected.
                        this.binding.bottomLayout.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
                    }
                }
                return;
            case R.id.item_img:
                synchronized (this) {
                    if (this.albums != null && this.selectedUris != null && this.albums.size() > position) {
                        AlbumModel model = (AlbumModel) this.albums.get(position);
                        // A selected cell is unselected, and the first strip entry with a matching
                        // URI string is removed.
                        if (model.isSelected()) {
                            ((AlbumModel) this.albums.get(position)).unSelected();
                            this.albumAdapter.notifyItemChanged(position);
                            String uri = ((AlbumModel) this.albums.get(position)).getUriString();
                            if (!TextUtils.isEmpty(uri)) {
                                for (int i2 = 0; i2 < this.selectedUris.size(); i2++) {
                                    if (TextUtils.equals(uri, ((UriString) this.selectedUris.get(i2)).toString())) {
                                        this.selectedUris.remove(i2);
                                        break;
                                    }
                                }
                            }
                        } else if (this.selectedUris.size() >= 9) {
                            String hint = getString(2131954790, Integer.valueOf(9));
                            AppUtils2.showToastText(this, hint, Toast.LENGTH_SHORT);
                            return;
                        } else {
                            ((AlbumModel) this.albums.get(position)).selected();
                            this.albumAdapter.notifyItemChanged(position);
                            UriString fileUri = new UriString(0, model.getUri());
                            this.selectedUris.add(fileUri);
                        }
                        refreshSelectedAdapter();
                        int count2 = this.selectedUris.size();
                        this.binding.bottomActionText.setText(getString(2131952519, Integer.valueOf(count2)));
                        this.binding.bottomLayout.setVisibility(count2 <= 0 ? View.GONE : View.VISIBLE);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem holder, View view, int position, Object tag) {
        AlbumModel item = (AlbumModel) tag;
        // Set before navigating so that loadIfFirstVisit keeps the selection when the preview
        // closes.
        this.previewing = true;
        ArrayList<String> previews = new ArrayList<>();
        previews.add(item.getUriString());
        ActivityNavigator.preview(this, view, previews, 0);
    }
}
