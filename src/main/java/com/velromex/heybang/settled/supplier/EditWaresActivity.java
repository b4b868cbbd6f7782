/*
 * Hosts the supplier ware editor as a four-page pager: info, spec, an empty placeholder and
 * description, built in initViews and kept hidden until applyWares runs. When a ware id is passed
 * in, onFirstResume fetches that ware and hands the response to DispatchTask; with no id,
 * applyWares(null) opens the pages blank. Picker results return through onActivityResult, are
 * shown on the page that matches the request code, and each picked Uri is passed to addUploadedUri
 * to be uploaded. findMappingUrl looks up the mapping URL of an entry in uploadedUris by its
 * string form, and both methods lock the activity while doing so.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.DishesSpecFormBinding;
import app.binding.PagerBinding;
import app.binding.UploadFormBinding4;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.util2.ImageUtils;
import state.StateActionListener;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.helper.AppUtils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.framework.component2.CustomUploadView2;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mine.DispatchTask;
import com.velromex.heybang.settled.cate.ActionCallback;
import com.velromex.heybang.settled.cate.ActionRunner;

import java.util.ArrayList;
import java.util.Iterator;
import app.util3.AppUtils2;

public class EditWaresActivity extends BaseActivity<PagerBinding> implements StateActionListener {
    public static final int REQUEST_CODE_BASE = 0;
    public boolean loaded; // 加载标志位
    public boolean editMode; // 是否编辑模式
    public String waresId = null; // 传入商品ID
    /**
     * Page order is fixed by initViews: 0 info, 1 spec, 2 placeholder, 3 description; applyWares
     * and onActivityResult cast by these indices.
     */
    public ArrayList fragments = null;
    public WaresModel wares = null;
    public EditWaresViewModel viewModel = null;

    /**
     * Holds UriString entries; findMappingUrl and addUploadedUri read it while holding the
     * activity's lock.
     */
    public final ArrayList uploadedUris = new ArrayList();

    public EditWaresActivity() {
        loaded = false;
        editMode = false;
    }

    /**
     * Passed to setTitleWithIconClick in initViews for the title icon.
     */
    public final EditWaresActivityClickListener clickListener = new EditWaresActivityClickListener(this, 0);

    /**
     * Dialog reference that onDestroy dismisses and clears.
     */
    public AlertDialogFragment bindingListener = null;

    /**
     * Kept so onDestroy can remove the delayed retry from the shared handler.
     */
    private ActionRunner retryRunner = null;

    /**
     * Does a linear scan that compares string forms, so two Uri objects with the same text match.
     * An empty list or no match returns null.
     */
    public final synchronized String findMappingUrl(Uri uri) {
        if (uploadedUris != null && !uploadedUris.isEmpty()) {
            for (int i = 0; i < uploadedUris.size(); i++) {
                UriString item = (UriString) uploadedUris.get(i);
                if (TextUtils.equals(item.toString(), uri.toString())) {
                    return item.getMappingUrl();
                }
            }
        }
        return null;
    }

    /**
     * Skips any Uri whose string form is already listed. This method only requests the upload and
     * does not add to uploadedUris itself.
     */
    public final synchronized void addUploadedUri(final UriString uriString) {
        for (int i = 0; i < uploadedUris.size(); i++) {
            UriString item = (UriString) uploadedUris.get(i);
            if (TextUtils.equals(item.toString(), uriString.toString())) {
                return;
            }
        }
        String mimeType = uriString.isVideo() ? "video/*" : "image/*";
        ArrayList sources = new ArrayList<>();
        sources.add(uriString.toUri());
        // Uploads a one-element list through the view model's throttled request, with this
        // activity as the observer's owner, and passes the original UriString to the callback.
        viewModel.throttledRequest(RestRepository.uploadUris(mimeType, sources))
                .observe(this, new ActionCallback(this, 2, uriString));
    }

    @Override
    public final void onPostInit() {
        // Must run before any throttledRequest call, because onFirstResume and addUploadedUri both
        // dereference viewModel.
        viewModel = obtainViewModel(this, EditWaresViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onBindCompleted() {
        waresId = (String) getIntentSerializable("param1");
        // Only a Boolean changes editMode; a missing or differently typed extra leaves it false.
        final Object param2 = getIntentSerializable("param2");
        if (param2 instanceof Boolean) {
            editMode = (Boolean) param2;
        }
    }

    /**
     * Needs the fragments list from initViews. A null model leaves the pages without a ware but
     * still marks loading done and shows the pager. Index 2 is skipped because it is the plain
     * placeholder.
     */
    public final void applyWares(WaresModel waresModel) {
        if (waresModel != null) {
            ((EditWaresInfoFragment) fragments.get(0)).waresModel = waresModel;
            ((EditWaresSpecFragment) fragments.get(1)).wares = waresModel;
            ((EditWaresDescFragment) fragments.get(3)).wares = waresModel;
        }
        loaded = true;
        binding.viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFirstResume() {
        // A null or empty id skips the fetch, so the pager is shown at once.
        if (!TextUtils.isEmpty(waresId)) {
            UiUtils.showLoading(this);
            // Encodes the id before it goes into the request.
            String param = OkhttpDownloadUtil.encodeOrEmpty(waresId);
            viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchSupplierGoodsById(param))
                    .observe(this, new DispatchTask(26, this, false));
        } else {
            applyWares(null);
        }
    }

    @Override
    public final void initViews() {
        updateBottomBarVisibility();

        // A null or empty waresId selects the first title resource, and any id selects the second.
        setTitleWithIconClick(TextUtils.isEmpty(waresId) ? 2131953770 : 2131953774, clickListener);

        fragments = new ArrayList<>();
        fragments.add(new EditWaresInfoFragment());
        // The spec page gets "param1" set to false in its arguments.
        EditWaresSpecFragment specFragment = new EditWaresSpecFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", Boolean.FALSE);
        specFragment.setArguments(args);
        fragments.add(specFragment);
        // Empty placeholder at index 2, which no other method reads or assigns.
        fragments.add(new Fragment());
        fragments.add(new EditWaresDescFragment());

        TabPagerAdapter adapter = new TabPagerAdapter(this.getSupportFragmentManager(), fragments);
        // The limit equals the page count, so no page is dropped and its binding stays available
        // when picker results arrive.
        // Hidden until applyWares, so the pages are built once the fetched ware is handed to them.
        binding.viewPager.setVisibility(View.GONE);
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public final void onRetry() {
        // Waits 1000 ms on the application handler before the retry action runs.
        UiUtils.showLoading(this);
        retryRunner = new ActionRunner(this, 1);
        MyApplication.handler.postDelayed(retryRunner, 1000L);
    }

    @Override
    public final boolean canGoBack() {
        // Returns true only while loading has not finished; applyWares sets loaded to true.
        return !loaded;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && Activity.RESULT_OK == resultCode) {
            // 获取照片路径
            ArrayList uris = new ArrayList<>();
            // A single result in getData takes precedence, and ClipData is read only when getData
            // is null.
            Uri uri = data.getData();
            if (uri != null) {
                uris.add(uri);
            } else {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    int n = clipData.getItemCount();
                    if (n > 0) {
                        for (int i = 0; i < n; ++i) {
                            uris.add(clipData.getItemAt(i).getUri());
                        }
                    }
                }
            }

            if (!uris.isEmpty()) {
                // Codes 101, 26, 102 and 103 use only the first Uri. Unlisted codes are ignored.
                switch (requestCode) {
                    case 100: {   // 规格封面，多图
                        EditWaresSpecFragment fragment1 = (EditWaresSpecFragment) fragments.get(1);
                        Iterator iterator = uris.iterator();
                        while (iterator.hasNext()) {
                            Uri next = (Uri) iterator.next();
                            boolean added = false;
                            // Locks the fragment so its binding and children are read and changed
                            // together. A null binding skips the view update, and the Uri then
                            // counts as not added.
                            synchronized (fragment1) {
                                if (fragment1.binding != null) {
                                    int childCount = fragment1.binding.panel1Layout1.getChildCount();
                                    // The layout holds one child besides the picked items, so
                                    // itemCount = childCount - 1. With childCount 5, itemCount is
                                    // 4, the upload button is hidden and the fifth item goes in at
                                    // index 4; with childCount 6, itemCount is 5, so nothing is
                                    // added.
                                    int itemCount = childCount - 1;
                                    if (itemCount < 5) {
                                        if (childCount == 5) {
                                            fragment1.binding.panel1UploadView1.setVisibility(View.GONE);
                                        }
                                        fragment1.addUploadItem(itemCount, new UriString(0, next));
                                        added = true;
                                    }
                                }
                            }
                            // The first rejected Uri shows a toast with the limit of 5 and stops
                            // the loop, so the remaining Uris are neither shown nor uploaded.
                            if (!added) {
                                String format = getString(2131954790, 5);
                                AppUtils.showToastText(this, format, Toast.LENGTH_SHORT);
                                break;
                            }
                            // 上传图片
                            addUploadedUri(new UriString(0, next));
                        }
                        break;
                    }

                    case 101: {   // 规格视频
                        final Uri uri1 = (Uri) uris.get(0);
                        long fileSize = ImageUtils.getFileSize(this, uri1);
                        // Rejects sizes of zero or less, and anything above 300 × 1024 × 1024 =
                        // 314,572,800 bytes, with a separate toast for each case.
                        if (fileSize <= 0L) {
                            AppUtils.showToast(this, 2131954887, Toast.LENGTH_SHORT);
                            return;
                        } else if (fileSize > 300L * 1024 * 1024) {
                            AppUtils.showToast(this, 2131954889, Toast.LENGTH_SHORT);
                            return;
                        } else {
                            // 更新视图
                            EditWaresSpecFragment fragment2 = (EditWaresSpecFragment) fragments.get(1);
                            synchronized (fragment2) {
                                if (fragment2.binding != null) {
                                    CustomUploadView2 videoUploadView = fragment2.binding.panel1UploadView2;
                                    // Wrapped with type 1, while every image path here uses 0.
                                    videoUploadView.uploadUri = new UriString(1, uri1);
                                    ImageView uploadView = videoUploadView.getUploadView();
                                    if (uploadView != null) {
                                        AppUtils.loadImageByUrl(videoUploadView.getContext(), uri1.toString(), 2131231896, uploadView);
                                    }
                                    fragment2.binding.panel1UploadView2.setIconVisibility(View.VISIBLE);
                                }
                            }
                            // 上传视频
                            addUploadedUri(new UriString(1, uri1));
                        }
                        break;
                    }

                    case 26: {  // 商品封面
                        final Uri uri3 = (Uri) uris.get(0);
                        EditWaresInfoFragment fragment3 = (EditWaresInfoFragment) fragments.get(0);
                        synchronized (fragment3) {
                            if (fragment3.binding != null) {
                                CustomUploadView coverUploadView = fragment3.binding.panel2UploadView6;
                                coverUploadView.uploadUri = new UriString(0, uri3);
                                ImageView uploadView = coverUploadView.getUploadView();
                                if (uploadView != null) {
                                    AppUtils.loadImageByUrl(coverUploadView.getContext(), uri3.toString(), 2131231901, uploadView);
                                }
                                fragment3.binding.panel2UploadView6.setIconVisibility(View.VISIBLE);
                            }
                        }
                        addUploadedUri(new UriString(0, uri3));
                        break;
                    }

                    case 102:   // 规格图，单图
                    case 103: {   // 规格图，单图
                        final Uri uri4 = (Uri) uris.get(0);
                        EditWaresSpecFragment fragment4 = (EditWaresSpecFragment) fragments.get(1);
                        synchronized (fragment4) {
                            // selectedIndex marks which spec image slot opened the picker; -1
                            // means none, and the picked image is then only uploaded.
                            int index = fragment4.selectedIndex;
                            if (index > -1) {
                                fragment4.binding.panel2Item1.setUploadUri(index, uri4);
                                fragment4.refreshSkuImages();
                                // Resetting to -1 keeps a later result from landing in the same
                                // slot.
                                fragment4.selectedIndex = -1;
                            }
                        }
                        addUploadedUri(new UriString(0, uri4));
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops a retry that is still pending from running after the activity is gone.
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        // A loading dialog may still be up from onFirstResume or onRetry.
        UiUtils.dismissLoading();
        if (bindingListener != null) {
            bindingListener.dismissSafely();
            bindingListener = null;
        }
    }
}
