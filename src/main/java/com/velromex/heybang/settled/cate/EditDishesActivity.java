/*
 * Hosts the four-page editor for a dish or combo: info, spec, menu and description fragments in a
 * view pager. Setup runs initParams, initViewModel and initView in that order. The first resume
 * then either loads the dish by id or, for a new dish, binds nothing, and bindDish seeds the pages
 * and reveals the pager. Picked photos and videos come back through onActivityResult, are placed
 * into the spec page's views and are sent to uploadImage, which skips any uri already in
 * uploadedUris; findMappingUrl later reads a uri's mapped url from that same list. Combo group
 * results from another screen go to the menu page.
 */
package com.velromex.heybang.settled.cate;

import app.binding.PagerBinding;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import app.util2.ImageUtils;
import state.StateActionListener;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component2.CustomUploadView2;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BaseFragment;
import dialogs.TipsDialogFragment;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.ActionCallback;
import com.velromex.heybang.mine.DeferredActionRunnable;
import com.velromex.heybang.mine.DispatchTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements StateActionListener so the state view registered in initViewModel can call onRetry.
 */
public class EditDishesActivity extends BaseActivity<PagerBinding> implements StateActionListener {

    public static final int DEFAULT_MODE = 0; // 普通菜品
    public int dishType = DEFAULT_MODE; // 菜品类型(默认普通菜品)

    /**
     * Read from the "param2" extra; null or empty means a new dish, so loadData binds nothing
     * instead of fetching.
     */
    public String dishId = null;
    /**
     * Set only by bindDish; isLoading reports its inverse.
     */
    public boolean loaded = false;
    /**
     * Order fixed by initView: 0 info, 1 spec, 2 menu, 3 description; bindDish and
     * onActivityResult cast pages by these indexes.
     */
    public ArrayList<BaseFragment> fragments = null;
    public DelicacyDishesModel dish = null;
    public DelicacyDishesSaveViewModel viewModel = null;
    /**
     * Compared by string form in uploadImage and findMappingUrl, both synchronized on this
     * activity.
     */
    public final ArrayList<UriString> uploadedUris = new ArrayList<>();

    public TipsDialogFragment exitDialog = null;

    /** The screen's setup steps, in the order the screen API runs them. */
    @Override
    public final void initViews() {
        // initParams must run first because initView reads dishType through isComboDishes to pick
        // the title and the spec page argument.
        initParams();
        initViewModel();
        initView();
    }

    @Override
    public final void onFirstResume() {
        loadData();
    }

    /**
     * Handed to the toolbar's icon click in initView.
     */
    public final EditDishesBackClickListener backListener = new EditDishesBackClickListener(this, 0);
    public AlertDialogFragment dialog = null;

    /**
     * True from creation until bindDish runs, whether or not a fetch is in flight.
     */
    public final boolean isLoading() {
        return !this.loaded;
    }

    public final void initParams() {
        //region 获取菜品类型
        Object model = getIntentSerializable("param1");
        // A missing or non-Integer "param1" leaves dishType at DEFAULT_MODE.
        if (model instanceof Integer) {
            this.dishType = (int) model;
        }
        //endregion

        //region <<获取菜品标识>>
        this.dishId = (String) getIntentSerializable("param2");
        //endregion
    }

    public final void initViewModel() {
        //region <<获取保存数据的ViewModel>>
        this.viewModel = obtainViewModel(this, DelicacyDishesSaveViewModel.class);
        //endregion

        // 设置切换状态监听器
        binding.stateView.setOnStateActionListener(this);
    }

    public final void initView() {
        resetToolbar();
        // Combo dishes get a different title resource; the back listener handles the title icon
        // click.
        setTitleWithIconClick(isComboDishes() ? 2131953228 : 2131953153, this.backListener);

        //region <<初始化子界面列表>>
        fragments = new ArrayList<>();
        fragments.add(new EditDishesInfoFragment());

        BaseFragment specFragment = new EditDishesSpecFragment();
        Bundle bundle = new Bundle();
        // The spec page receives the combo flag under "param1" as a Boolean.
        bundle.putSerializable("param1", isComboDishes());
        specFragment.setArguments(bundle);
        fragments.add(specFragment);

        fragments.add(new EditDishesMenuFragment());
        fragments.add(new EditDishesDescFragment());

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);

        // Keeps all four pages alive, so their bindings and entered values survive paging away.
        // Hidden until bindDish, so the pages are built once the fetched dish is handed to them.
        binding.viewPager.setVisibility(View.GONE);
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
        //endregion
    }

    public final void loadData() {
        // With a null or empty dishId, bindDish(null) shows the pager with unseeded pages;
        // otherwise the loading indicator is shown and the fetched result goes to DispatchTask
        // with code 18.
        if (!TextUtils.isEmpty(this.dishId)) {
            UiUtils.showLoading(this);

            String id = this.dishId;
            DelicacyDishesSaveViewModel viewModel = this.viewModel;
            // The id is run through encodeOrEmpty before it is passed to fetchBuyerGoodsById.
            String param = OkhttpDownloadUtil.encodeOrEmpty(id);
            viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchBuyerGoodsById(param))
                    .observe(this, new DispatchTask(18, this, false));

        } else {
            bindDish(null);
        }
    }

    /**
     * Kept so onDestroy can remove a retry still waiting on the shared handler.
     */
    private Runnable retryRunner = null;

    @SuppressWarnings("unused")
    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);

        // The retry runs DeferredActionRunnable with code 22 after 1000 ms rather than at once,
        // while the loading indicator stays up.
        retryRunner = new DeferredActionRunnable(this, 22);
        MyApplication.handler.postDelayed(retryRunner, 1000L);
    }

    //region <<Event>>
    public final synchronized void uploadImage(@NonNull UriString uri) {
        // Returns without a request when an entry with the same string form is already in
        // uploadedUris, so a repeat pick of a listed uri sends nothing.
        if (this.uploadedUris != null && !this.uploadedUris.isEmpty()) {
            for (int i = 0; i < this.uploadedUris.size(); i++) {
                UriString temp = this.uploadedUris.get(i);
                if (TextUtils.equals(temp.toString(), uri.toString())) {
                    return;
                }
            }
        }

        // The MIME wildcard follows the uri's isVideo flag; the request carries a one-element
        // list.
        String type = (uri.isVideo() ? "video/*" : "image/*");

        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(uri.toUri());

        // ActionCallback with code 26 receives the result together with the original UriString.
        this.viewModel.throttledRequest(RestRepository.uploadUris(type, uris)).observe(this, new ActionCallback(26, this, uri, false));
    }
    //endregion

    //region <<Util>>
    public final boolean isComboDishes() {
        // Only dishType 1 counts as a combo; 0 (DEFAULT_MODE) and any other value do not.
        return this.dishType == 1;
    }

    /** isComboDishes under the name app.util2.ImageUtils calls. */
    public final boolean isComboType() {
        return isComboDishes();
    }

    /**
     * 绑定实体
     *
     * @param model 绑定的实体对象
     */
    public final void bindDish(DelicacyDishesModel model) {
        // A null model (new dish) skips the seeding but still marks loaded and reveals the pager.
        if (model != null) {
            ((EditDishesInfoFragment) this.fragments.get(0)).dishesModel = model;
            ((EditDishesSpecFragment) this.fragments.get(1)).dishes = model;
            // The menu page is seeded only for combos.
            if (isComboDishes()) {
                ((EditDishesMenuFragment) this.fragments.get(2)).dishesModel = model;
            }
            ((EditDishesDescFragment) this.fragments.get(3)).dish = model;
        }

        this.loaded = true;

        binding.viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Linear scan by string form; returns the first match's mapping url, or null when nothing
     * matches or the list is empty.
     */
    public final synchronized String findMappingUrl(Uri uri) {
        if (this.uploadedUris != null && !this.uploadedUris.isEmpty()) {
            for (int i = 0; i < this.uploadedUris.size(); i++) {
                UriString uriString = this.uploadedUris.get(i);
                if (TextUtils.equals(uriString.toString(), uri.toString())) {
                    return uriString.getMappingUrl();
                }
            }
        }

        return null;
    }
    //endregion

    //region <<Result>>
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without data there is nothing to read; super has already run.
        if (data == null) {
            return;
        }

        // RESULT_OK results carry picked media; any other result code falls through to the
        // launcher check below.
        if (Activity.RESULT_OK == resultCode) {
            // 实例化Uri列表
            ArrayList<Uri> uris = new ArrayList<>();

            // 获取地址Uri的Item数据
            Uri uri = data.getData();
            // A single uri in getData takes priority; ClipData is read only when it is null,
            // collecting every item's uri from a multi-selection.
            if (uri != null) {
                uris.add(uri);
            } else {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    int size = clipData.getItemCount();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            uris.add(item.getUri());
                        }
                    }
                }
            }

            // Also guarantees the uris.get(0) calls in cases 101 to 103 have an element.
            if (uris.isEmpty()) {
                return;
            }

            // All three media requests target the spec page at index 1.
            EditDishesSpecFragment fragment = (EditDishesSpecFragment) this.fragments.get(1);
            switch (requestCode) {
                // Case 100 places pictures into panel1Layout1 at index childCount - 1. For
                // example, childCount 3 gives size 2, so the picture goes at index 2 and the
                // upload view stays. childCount 5 gives size 4, which hides panel1UploadView1
                // before the add. childCount 6 gives size 5, so the uri is refused.
                case 100:
                    for (Uri u : uris) {
                        boolean added = false;
                        synchronized (fragment) {
                            if (fragment.binding != null) {
                                int childCount = fragment.binding.panel1Layout1.getChildCount();
                                int size = childCount - 1;

                                if (size < 5) {
                                    // 数量达到最大前，提交上传更新
                                    if (childCount == 5) {
                                        fragment.binding.panel1UploadView1.setVisibility(View.GONE);
                                    }

                                    // 更新UI
                                    fragment.addImage(size, new UriString(0, u));
                                    added = true;
                                }
                            }
                        }

                        // Only a placed picture is uploaded. The first refused uri, from a full
                        // panel or a missing binding, shows the limit toast and ends the loop,
                        // dropping the rest of a multi-selection.
                        if (added) {
                            // 上传照片文件
                            uploadImage(new UriString(0, u));
                            continue;
                        }

                        AppUtils2.showToastText(this, getString(2131954790, 5), Toast.LENGTH_SHORT);
                        break;
                    }
                    break;
                // Case 101 uses only the first uri and checks its length: zero or less, and more
                // than 314572800, each get their own toast and nothing is uploaded.
                case 101:
                    Uri u = uris.get(0);

                    long len = ImageUtils.getFileSize(this, u);
                    if (len <= 0) {
                        AppUtils2.showToast(this, 2131954887, Toast.LENGTH_SHORT);
                    } else if (len > 314572800L) {
                        AppUtils2.showToast(this, 2131954889, Toast.LENGTH_SHORT);
                    } else {
                        synchronized (fragment) {
                            if (fragment.binding != null) {
                                CustomUploadView2 uploadView2 = fragment.binding.panel1UploadView2;
                                // The uri is stored on the upload view as UriString kind 1 (cases
                                // 100, 102 and 103 use kind 0), and the same kind is used for the
                                // upload below.
                                uploadView2.uploadUri = new UriString(1, u);
                                ImageView uploadView = uploadView2.getUploadView();
                                if (uploadView != null) {
                                    AppUtils.loadImageByUrl(uploadView2.getContext(), u.toString(), 2131231896, uploadView);
                                }
                                fragment.binding.panel1UploadView2.setIconVisibility(View.VISIBLE);
                            }
                        }

                        uploadImage(new UriString(1, u));
                    }
                    break;
                // Cases 102 and 103 put the first uri into the spec row chosen by
                // selectedSpecIndex, then reset it to -1 so a later result cannot land on the same
                // row; the upload is sent even when no row was selected.
                case 102:
                case 103:
                    u = uris.get(0);
                    synchronized (fragment) {
                        if (fragment.selectedSpecIndex > -1) {
                            fragment.binding.panel2Item1.setUploadUri(fragment.selectedSpecIndex, u);

                            fragment.refreshSpecs();

                            // 复位本地索引标识
                            fragment.selectedSpecIndex = -1;
                        }
                    }

                    uploadImage(new UriString(0, u));
                    break;
            }
        } else if (ActivityLauncher.isResultOk(requestCode, resultCode)) {
            // 更新套餐分组数据
            Serializable model = data.getSerializableExtra("param1");
            // Group results apply only to combos and only when the extra is a List; a first item
            // that is a SetMenuGroupModel sets the groups, and anything else sets them to null.
            if (isComboDishes()) {
                if (model instanceof List) {
                    EditDishesMenuFragment fragment = (EditDishesMenuFragment) this.fragments.get(2);
                    if (firstItemOf(model) instanceof SetMenuGroupModel) {
                        fragment.setGroups((List) model);
                    } else {
                        fragment.setGroups(null);
                    }
                }
            }
        }
    }
    //endregion

    @Override
    public final void onDestroy() {
        // Cancels a pending retry so it cannot run after destruction, then clears the loading
        // indicator and the dialog.
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }

        UiUtils.dismissLoading();

        if (this.dialog != null) {
            this.dialog.dismissSafely();
            this.dialog = null;
        }
    }
}
