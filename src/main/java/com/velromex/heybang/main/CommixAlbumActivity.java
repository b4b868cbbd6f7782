/*
 * Shows the device's images, and videos when asked, in a grid and hands the user's choice back to
 * the caller as a list of URIs. onBindCompleted reads the intent options before initViews builds
 * the adapter over the shared items list, and updateActionBar checks media permissions before it
 * either calls loadMedia or shows the permission dialog. A tap goes through onItemClick to
 * onItemChildClick. That path either returns one item at once or keeps numbered selections, which
 * onBtnClicked later collects, and both paths end in returnSelected. Camera capture runs from
 * launchCamera to onActivityResult, with pictureUri and picturePath carrying state between the two
 * calls.
 */
package com.velromex.heybang.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.AlbumModel;
import app.binding.ActionPageBinding;
import app.ui.behavior.CallbackAdapter;
import app.helper.AppUtils;
import androidx.core.content.PermissionChecker;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.util2.ImageUtils;
import app.nav.ActivityLauncher;
import app.nav.CommonUtils;
import app.permission.ActivityTransitionUtils;
import app.permission.PermissionCompat;
import analytics.AnalyticsTracker;
import app.lock.ActivityNavigator;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.media3.WindowHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CommixAlbumActivity extends BaseActivity<ActionPageBinding>
        implements OnItemClickListener, OnItemChildClickListener {
    public static final int NONE = 0;

    // launchCamera sets both fields together and onActivityResult reads them. The URI is what the
    // camera app writes to and what is added to the grid, while the path is the file that is later
    // copied into shared storage.
    public Uri pictureUri = null;
    public String picturePath = null;

    // When this is false, the next loadMedia call skips one reload and sets it back to true.
    // onActivityResult clears it so that the picture it just added to items is not wiped by a
    // reload.
    public boolean shouldLoad = true;
    // Set before a preview opens, so that on return loadIfFirstVisit consumes the flag instead of
    // scheduling its deferred action.
    public boolean skipResume = false;
    // Count of selected items in multi-select mode. It is also the index given to the next
    // selection, so selections are numbered 1 to selectedCount.
    public int selectedCount = 0;
    // Selection limit. It stays 1 unless multi-select is on, in which case onBindCompleted turns
    // any value below 2 into Integer.MAX_VALUE, meaning no limit.
    public int maxSelect = 1;
    public boolean showCamera = false;
    public boolean showVideo = false;
    public boolean multiSelect = false;

    public MultiTypeAdapter adapter = null;
    // The adapter reads this list directly, so each change to it must be followed by a notify call
    // such as refreshAdapter.
    public final ArrayList<AlbumModel> items = new ArrayList<>();
    // Registered as a field initializer because AndroidX requires registerForActivityResult to be
    // called before the activity starts; the result goes to CallbackAdapter with argument 6.
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher =
            this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new CallbackAdapter(this, 6));
    // Both dialogs are created lazily and reused. onDestroy dismisses them and drops the
    // references.
    public AlertDialogFragment permissionDialog = null;
    public TipDialogFragment progressDialog = null;

    // Chooses between launching the runtime request and sending the user to the app's settings
    // page, and the choice depends on the API level and on the rationale flags.
    public static void requestMediaPermission(CommixAlbumActivity activity) {
        int apiVersion = Build.VERSION.SDK_INT;
        androidx.activity.result.ActivityResultLauncher launcher = activity.permissionLauncher;
        // On API 34 and above, a toast plus the settings page is used when partial access is not
        // granted and either rationale flag is false. Otherwise all three media permissions are
        // requested together.
        if (apiVersion >= 34) {
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    != PackageManager.PERMISSION_GRANTED
                    && (!PermissionCompat.shouldShowRationale(activity, Manifest.permission.READ_MEDIA_IMAGES)
                    || !PermissionCompat.shouldShowRationale(activity, Manifest.permission.READ_MEDIA_VIDEO))) {
                // 引导用户到系统设置打开权限
                AppUtils2.showToast(activity, 2131955023, Toast.LENGTH_LONG);
                ActivityLauncher.openAppSettings(activity, activity.getPackageName());
                // Set to true so that loadMedia runs a full reload when the user comes back from
                // settings.
                activity.shouldLoad = true;
            } else {
                launcher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED});
            }
        } else if (apiVersion == 33) {
            // On API 33, the request is launched only when rationale is reported for both images
            // and video; in every other case the settings route is used.
            if (PermissionCompat.shouldShowRationale(activity,
                    Manifest.permission.READ_MEDIA_IMAGES)
                    && PermissionCompat.shouldShowRationale(activity,
                    Manifest.permission.READ_MEDIA_VIDEO)) {
                launcher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO});
            } else {
                AppUtils2.showToast(activity, 2131955023, Toast.LENGTH_LONG);
                ActivityLauncher.openAppSettings(activity, activity.getPackageName());
                activity.shouldLoad = true;
            }
        } else {
            // Below API 33 the same choice is made using only the single storage permission.
            if (!PermissionCompat.shouldShowRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                AppUtils2.showToast(activity, 2131955023, Toast.LENGTH_LONG);
                ActivityLauncher.openAppSettings(activity, activity.getPackageName());
                activity.shouldLoad = true;
            } else {
                launcher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        }
    }

    @Override
    public final void onPostInit() {
        // The action button's listener is built from this activity and the argument 0.
        binding.actionBtn.setOnClickListener(new CommixAlbumClickListener(this, 0));
    }

    @Override
    public final void onBindCompleted() {
        // An extra that is missing or of the wrong type leaves the field default (false), so the
        // camera entry, videos and multi-select are all off unless the caller passes Boolean true.
        Object param = getIntentSerializable("param1");
        if (param instanceof Boolean) showCamera = (boolean) param;
        param = getIntentSerializable("param2");
        if (param instanceof Boolean) showVideo = (boolean) param;
        param = getIntentSerializable("param3");
        if (param instanceof Boolean) multiSelect = (boolean) param;
        if (multiSelect) {
            param = getIntentSerializable("param4");
            if (param instanceof Integer) maxSelect = (int) param;
            // For example, passing param4 = 1, or leaving it out, gives maxSelect =
            // Integer.MAX_VALUE, which means unlimited selection; param4 = 9 keeps a limit of 9.
            if (maxSelect < 2) maxSelect = Integer.MAX_VALUE;
        }
    }

    @Override
    public final void setupTransparentStatusBar() {
        WindowHelper.applyTransparentStatusBar(getWindow());
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // Multi-select and single-select use different item classes, so multiSelect must already
        // be set by onBindCompleted before this runs.
        adapter = new MultiTypeAdapter(this,
                items,
                multiSelect ? AlbumAdapterItem4.class : AlbumAdapterItem3.class);
        // Screens wider than 1440 pixels get 6 columns and all others get 4; for example, a width
        // of 1440 itself gives 4.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 
                com.bumptech.glide.ScreenUtils.getScreenWidth(MyApplication.instance) > 1440 ? 6 : 4));
        binding.recyclerView.setAdapter(adapter);
        // With no animator, selection changes redraw without a change animation. With fixed size,
        // the grid does not lay itself out again when items change.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void loadIfFirstVisit() {
        // Any camera permission tip that is still showing is closed each time this method runs.
        synchronized (this) {
            if (progressDialog != null) progressDialog.dismissTip();
        }
        // Returning from a preview only clears the flag, so the grid and its selections stay as
        // they were.
        if (skipResume) {
            skipResume = false;
        } else {
            // Otherwise a deferred action for this activity is posted through the application
            // after a 50 ms delay.
            MyApplication.instance.postDelayed(new androidx.compose.material.ripple.DeferredScreenAction(this, 17), 50L);
        }
    }

    @Override
    public final boolean canGoBack() {
        // Finishes with the shared-element transition and the anim_exit animation; returning true
        // tells the caller that the back press is handled.
        ActivityTransitionUtils.finishAfterTransition(this);
        overridePendingTransition(R.anim.anim_none, R.anim.anim_exit);
        return true;
    }

    // Sets the action bar text and visibility from the current media permissions and then either
    // loads the grid or opens the permission dialog.
    public final void updateActionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED
                    || PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO)
                    != PackageManager.PERMISSION_GRANTED) {
                // Partial access, where only the user-selected media permission is granted on API
                // 34 and above, shows the action layout and still loads whatever media is
                // readable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                        && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                        == PackageManager.PERMISSION_GRANTED) {
                    binding.actionText.setText(2131955010);
                    binding.actionBtn.setText(2131955008);
                    binding.actionLayout.setVisibility(View.VISIBLE);
                    loadMedia();
                } else {
                    binding.actionText.setText(2131955005);
                    // The button text depends on whether rationale is still available; the layout
                    // stays hidden and the dialog is shown instead.
                    if (!PermissionCompat.shouldShowRationale(this, Manifest.permission.READ_MEDIA_IMAGES)
                            || !PermissionCompat.shouldShowRationale(this, Manifest.permission.READ_MEDIA_VIDEO)) {
                        binding.actionBtn.setText(2131955009);
                    } else {
                        binding.actionBtn.setText(2131955007);
                    }
                    binding.actionLayout.setVisibility(View.GONE);
                    showPermissionDialog();
                }
            } else {
                binding.actionLayout.setVisibility(View.GONE);
                loadMedia();
            }
        } else {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                binding.actionText.setText(2131955005);
                if (!PermissionCompat.shouldShowRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    binding.actionBtn.setText(2131955009);
                } else {
                    binding.actionBtn.setText(2131955007);
                }
                binding.actionLayout.setVisibility(View.GONE);
                showPermissionDialog();
            } else {
                binding.actionLayout.setVisibility(View.GONE);
                loadMedia();
            }
        }
    }

    // Rebuilds items from MediaStore on the calling thread, shows a loading indicator during the
    // queries, and notifies the adapter at the end. It is synchronized with the other methods that
    // change the selection state.
    public final synchronized void loadMedia() {
        // Skips exactly one reload after a capture and re-arms the flag for the next call.
        if (!shouldLoad) {
            shouldLoad = true;
            return;
        }

        items.clear();
        // Clearing the list discards all selections, so the counter and the bottom bar are reset
        // to match.
        selectedCount = 0;
        binding.bottomLayout.setVisibility(View.GONE);
        UiUtils.showLoading(CommixAlbumActivity.this);
        // The take-picture entry is placed at index 0, before any media.
        if (showCamera) items.add(AlbumModel.getTakePictureInstance());

        // A failed query or a missing column is caught silently, and the rows read before the
        // failure are kept.
        try (Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    Uri contentUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id);
                    // 插在拍照入口之后
                    items.add(showCamera ? 1 : 0, new AlbumModel(0, contentUri));
                }
            }
        } catch (Exception e) {

        }

        // Videos are appended after all images in cursor order, with type 1 instead of the images'
        // type 0.
        if (showVideo) {
            try (Cursor cursor = getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        Uri contentUri = ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                id);
                        // The duration is stored on the model so the item can show it; a null
                        // value in the column reads as 0.
                        int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        AlbumModel item = new AlbumModel(1, contentUri);
                        item.setDuration(duration);
                        items.add(item);
                    }
                }
            } catch (Exception e) {

            }
        }

        UiUtils.dismissLoading();
        refreshAdapter();
    }

    public final void refreshAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a successful capture. The photo is shown in the grid immediately and is then
        // registered in shared storage.
        if (ActivityLauncher.isCaptureResultOk(requestCode, resultCode)) {
            if (pictureUri != null) {
                // Cleared so that the next loadMedia call keeps this inserted item instead of
                // rebuilding the list.
                shouldLoad = false;
                // Always inserted at position 1, whether or not the camera entry is shown.
                items.add(1, new AlbumModel(0, pictureUri));
                refreshAdapter();

                // With no file path, the picture is only shown in the grid and is not copied.
                if (TextUtils.isEmpty(picturePath)) return;

                Uri saveCollection;
                // API 29 and above uses the external volume collection; older versions use the
                // legacy external content URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Shared storage on API 29 or above.
                    saveCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
                } else {
                    // Legacy shared storage on API 28 or below.
                    saveCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }

                // Insert a new media entry for the picture.
                ContentValues newPosition = new ContentValues();
                // The MIME type falls back to "image/jpeg" when the path gives none.
                newPosition.put(MediaStore.Images.Media.MIME_TYPE,
                        ImageUtils.getMimeType(picturePath, "image/jpeg")
                );
                // The display name is the part after the last slash: "/x/upload/IMG_1.jpg" becomes
                // "IMG_1.jpg", and a path with no slash is used as it is.
                int startIndex = picturePath.lastIndexOf("/");
                newPosition.put(MediaStore.Video.Media.DISPLAY_NAME,
                        startIndex < 0 ? picturePath : picturePath.substring(startIndex + 1));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // RELATIVE_PATH exists only from API 29, so older versions keep the default
                    // location.
                    newPosition.put(MediaStore.Video.Media.RELATIVE_PATH, "DCIM/Camera");
                }

                ContentResolver contentResolver = getContentResolver();
                // This local URI names the new MediaStore row, not the camera output that is kept
                // in the field.
                Uri pictureUri = contentResolver.insert(saveCollection, newPosition);
                if (pictureUri != null) {
                    try (OutputStream outputStream = contentResolver.openOutputStream(pictureUri)) {
                        if (outputStream != null) {
                            // Copy original file contents into shared storage
                            File inputFile = new File(picturePath);
                            try (InputStream inputStream = new FileInputStream(inputFile)) {
                                // Streams the file in 4096-byte chunks until read returns -1.
                                byte[] buffer = new byte[4096];
                                int bytesRead;
                                while ((bytesRead = inputStream.read(buffer)) != -1) {
                                    outputStream.write(buffer, 0, bytesRead);
                                }
                                outputStream.flush();
                            }
                        }
                    } catch (Exception e) {
                        // Remove the incomplete media entry so no empty item stays in the gallery.
                        try {
                            // Deletes the row if the copy fails, so that the gallery keeps no
                            // half-written entry; an error during the delete is ignored.
                            contentResolver.delete(pictureUri, null, null);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onItemClick(McItem item, View itemView, int position, Object data) {
        AlbumModel albumModel = (AlbumModel) data;
        // Ignores positions that are beyond the list, for example a tap that arrives after a
        // reload shrank it.
        if (items == null || items.size() <= position) return;

        // The take-picture entry checks the camera permission first. In multi-select mode a tap
        // opens a one-item preview, and in single-select mode it selects and returns at once.
        if (albumModel.isTakePicture()) {
            takePicture(true);
        } else if (multiSelect) { //查看富媒体
            // Stops the return from the preview from reloading the grid and wiping the selections.
            skipResume = true;
            ArrayList<UriString> uriStrings = new ArrayList<>();
            uriStrings.add(new UriString(albumModel.getType(), albumModel.getUriString()));
            ActivityNavigator.openPreview(this, itemView, uriStrings, 0);
        } else onItemChildClick(itemView, position);
    }

    @Override
    public final void onItemChildClick(View itemView, int position) {
        if (items == null || items.size() <= position) return;
        AlbumModel item = items.get(position);
        Uri uri = item.getUri();
        boolean checked = item.isSelected();
        boolean isVideo = item.isVideo();
        // The size check runs only when a video is being selected, not when one is deselected. A
        // size of 0 or less, meaning unreadable, and anything over the limit are both refused with
        // a toast.
        if (isVideo && !checked) {
            synchronized (this) {
                long size = ImageUtils.getFileSize(this, uri);
                if (size <= 0) {
                    AppUtils2.showToast(this, 2131954886, Toast.LENGTH_SHORT);
                    return;
                } else if (size > 300 * 1024 * 1024) {
                    AppUtils2.showToast(this, 2131954889, Toast.LENGTH_SHORT);
                    return;
                }
            }
        }
        // Single-select returns the tapped item straight away and finishes.
        if (!multiSelect) {
            //返回状态
            ArrayList<AlbumModel> selected = new ArrayList<>();
            selected.add(item);
            returnSelected(selected);
        } else {
            boolean hasUpdate;
            // Deselecting closes the gap in the numbering. With indices 1, 2 and 3, removing 2
            // turns 3 into 2, so the remaining indices stay consecutive and the counter matches
            // the highest index.
            if (checked) {
                selectedCount--;
                int index = item.getIndex();
                items.get(position).unSelected();
                adapter.notifyItemChanged(position);

                hasUpdate = false;
                for (int idx = 0; idx < items.size(); idx++) {
                    int itemIndex = items.get(idx).getIndex();
                    if (itemIndex > index) {
                        items.get(idx).setIndex(itemIndex - 1);
                        hasUpdate = true;
                    }
                }

                if (hasUpdate) refreshAdapter();
            } else {
                // maxSelect is always at least 2 here, because onBindCompleted raised it, so this
                // check alone enforces the limit.
                if (maxSelect > 1 && selectedCount >= maxSelect) {
                    AppUtils2.showToastText(this,
                            getString(2131954756, maxSelect),
                            Toast.LENGTH_SHORT
                    );
                    return;
                }
                selectedCount++;
                // The new selection takes the next number, so the order of selection is kept in
                // the index.
                items.get(position).setIndex(selectedCount);
                adapter.notifyItemChanged(position);
            }
            // The bottom bar shows the count and is hidden again when the count drops to 0.
            binding.bottomActionText.setText(getString(2131952519, selectedCount));
            binding.bottomLayout.setVisibility(selectedCount <= 0 ? View.GONE : View.VISIBLE);
        }
    }

    // Collects the items currently selected, in list order, and returns them. An empty list or an
    // empty selection only shows a toast.
    @OnClick(R.id.actionButton)
    public synchronized void onBtnClicked() {
        // Repeated quick clicks are dropped, so the same selection is not returned twice.
        if (AppUtils.isFastClick()) return;

        ArrayList<AlbumModel> selected = new ArrayList<>();
        if (items == null || items.isEmpty()) {
            //您未选中选中任何资源
            AppUtils2.showToast(this, 2131954745, Toast.LENGTH_SHORT);
            return;
        }
        for (AlbumModel item : items) {
            if (item.isSelected()) selected.add(item);
        }
        if (selected.isEmpty()) {
            //您未选中选中任何资源
            AppUtils2.showToast(this, 2131954745, Toast.LENGTH_SHORT);
            return;
        }
        // Second check against the limit, for selections that went past maxSelect.
        if (multiSelect && maxSelect > 1 && selected.size() > maxSelect) {
            AppUtils2.showToastText(this,
                    getString(2131954756, maxSelect),
                    Toast.LENGTH_SHORT
            );
            return;
        }
        //返回状态
        returnSelected(selected);
    }

    // Turns each selected item into a typed UriString (0 for images, 1 for videos), stores the
    // list as the activity result and finishes.
    public final synchronized void returnSelected(ArrayList<AlbumModel> selected) {
        boolean show = true;
        ArrayList<UriString> uriList = new ArrayList<>();
        for (AlbumModel item : selected) {
            Uri uri = item.getUri();
            UriString uriString = new UriString(uri);
            if (item.isVideo()) {
                // Tries to keep read access to the video URI beyond this activity. If that fails,
                // the video is copied into the app's cache instead.
                try {// 要检测有无权限请求异常问题
                    getApplicationContext().getContentResolver().takePersistableUriPermission(
                            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception e) {
                    // 把失败的视频复制一份文件副本
                    if (show) {
                        UiUtils.showLoading(this);
                        show = false;
                    }

                    //下面复制一份至app储存
                    String disk = AppUtils.getCacheSubDir("/upload/", ImageUtils.getDisplayName(this, uri));
                    File file = ImageUtils.copyUriToFile(MyApplication.instance, uri, disk);
                    // If the copy returns null, execution falls through and the original URI is
                    // returned with type 1.
                    if (file != null) {
                        UriString uriString1 = new UriString(file.getAbsolutePath());
                        uriString1.setType(1);
                        uriList.add(uriString1);
                        continue;
                    }
                }
                uriString.setType(1);
            } else uriString.setType(0);
            uriList.add(uriString);
        }

        //返回...
        UiUtils.dismissLoading();
        // The result list is set while holding the ActivityNavigator class lock.
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.setResultUris(this, uriList);
        }

        // The same transition and exit animation as canGoBack, followed by an explicit finish.
        ActivityTransitionUtils.finishAfterTransition(this);
        overridePendingTransition(R.anim.anim_none, R.anim.anim_exit);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Closes the loading indicator and both dialogs, so that none of them outlives the
        // activity.
        UiUtils.dismissLoading();
        if (progressDialog != null) {
            progressDialog.dismissTip();
            progressDialog = null;
        }
        if (permissionDialog != null) {
            permissionDialog.dismissDialog();
            permissionDialog = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantedInfo, int deviceId) {
        super.onRequestPermissionsResult(requestCode, permissions, grantedInfo, deviceId);
        synchronized (this) {
            if (progressDialog != null) progressDialog.dismissTip();
        }
        // Only the camera request from takePicture (code 1111) is handled here.
        if (requestCode == 1111) {
            for (int gainedInfo : grantedInfo) {
                // -1 is PERMISSION_DENIED. The first grant found stops the loop and opens the
                // camera without checking again.
                if (gainedInfo == -1) {
                    //拒绝
                    AppUtils.resetUsingCamera();
                } else if (gainedInfo == PackageManager.PERMISSION_GRANTED) {
                    //授权
                    takePicture(false);
                    break;
                }
            }
        }
    }

    // Builds the dialog only on the first call and shows the same instance on later calls. Its two
    // buttons use listeners with arguments 1 and 2.
    public final void showPermissionDialog() {
        synchronized (this) {
            if (permissionDialog == null) {
                permissionDialog = new AlertDialogFragment();
                permissionDialog.titleRes = 2131955005;
                String btnOk = getString(2131954897);
                permissionDialog.positiveListener = new CommixAlbumClickListener(this, 1);
                permissionDialog.positiveText = btnOk;
                String btnLeft = getString(2131955009);
                permissionDialog.negativeListener = new CommixAlbumClickListener(this, 2);
                permissionDialog.negativeText = btnLeft;
            }
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    // With checked true, the camera permission is verified first; with false, as after a grant,
    // the camera opens directly.
    public final synchronized void takePicture(boolean checked) {
        if (checked) {
            if (PermissionChecker.checkSelfPermission(CommixAlbumActivity.this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            } else {
                // The tip and the system request are used while the "P_using_camera" preference is
                // true (the default when unset) or rationale is available. Otherwise a toast is
                // shown and the app's settings page opens.
                if (AnalyticsTracker.store.getBoolean("P_using_camera", true)
                        || PermissionCompat.shouldShowRationale(this, Manifest.permission.CAMERA)) {
                    String permissionInfo = getString(2131951775,
                            getString(2131951776),
                            getString(2131951777)
                    );
                    synchronized (this) {
                        if (progressDialog == null) progressDialog = new TipDialogFragment();
                        progressDialog.setTitleText(permissionInfo);
                        progressDialog.showTip(getSupportFragmentManager());
                    }
                    // The tip dialog stays up until onRequestPermissionsResult or loadIfFirstVisit
                    // dismisses it.
                    PermissionCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            1111);
                } else {
                    AppUtils2.showToast(this, 2131954755, Toast.LENGTH_LONG);
                    ActivityLauncher.openAppSettings(this, getPackageName());
                }
            }
        } else launchCamera();
    }

    public final synchronized void launchCamera() {
        // Each capture gets a new .jpg name in the cache's "/upload/" folder, and the file URI
        // made from it is passed to the camera app.
        picturePath = AppUtils.getCacheSubDir("/upload/", CommonUtils.createImageFileName(".jpg"));
        pictureUri = AppUtils.getFileUri(picturePath);

        // Request code 2488 starts the capture, and onActivityResult checks the result with
        // isCaptureResultOk.
        ActivityLauncher.startImageCapture(this, pictureUri, 2488);
    }

}
