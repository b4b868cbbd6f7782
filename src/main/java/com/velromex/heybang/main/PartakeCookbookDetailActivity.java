/*
 * Shows a finished cookbook as a read-only preview and saves it. initViews fills the cover,
 * author, story, kitchenware, ingredients, numbered steps and tips from the CookbookModel passed
 * as "param1". It reads cookbook without a null check, so that extra must be present.
 * onFirstResume fills in a missing avatar or nickname from the stored member info. Step images are
 * collected into imageUrls so a tap on a step opens the gallery at its image, and the save button
 * swaps local image URIs for mapped URLs before handing the model to CookbookSaveViewModel.
 */
package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.binding.EditPostBinding;
import app.callback.ActionClickListener;
import app.callback.ItemClickHandler;
import app.callback.ViewFactory;
import app.helper.AppUtils;
import app.order.label.UriMappingStore;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.helper.AppUtils;

import butterknife.OnClick;

import com.library.glue.component.image.SelfAdaptionImageView;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.ProcessItem2;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.CookFoodModel;
import com.velromex.heybang.framework.repository.model.CookStepModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户制作美食之制作完成后的预览界面
 */

@SuppressLint("NonConstantResourceId")
public class PartakeCookbookDetailActivity extends BaseActivity<EditPostBinding> implements ItemClickHandler {
    public static final int DEFAULT_POSITION = 0;
    public String avatarUrl = null;
    public String nickname = null;
    public CookbookModel cookbook = null;
    /**
     * Created in onPostInit and used only by the save button.
     */
    public CookbookSaveViewModel viewModel = null;
    /**
     * Holds step images in step order, one entry per step that has an image. Each ProcessItem2's
     * index points into this list.
     */
    public final ArrayList imageUrls = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CookbookSaveViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        cookbook = (CookbookModel) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        resetToolbar();
        // post defers these runnables until the view's message queue runs them, after the view is
        // attached.
        binding.appbar.post(new DetailLayoutRunnable(this, 0));
        binding.panelCover.setRatioRange(AppUtils.getAspectRatio(cookbook.isVideo()));
        SelfAdaptionImageView panelCover = binding.panelCover;
        panelCover.ratioWidth = cookbook.getCookBookCoverWidth();
        panelCover.ratioHeight = cookbook.getCookBookCoverHeight();
        AppUtils.loadImageByUrl(this, cookbook.getCookBookCoverUrl(), 2131231898, binding.panelCover);
        binding.headLayout.post(new DetailLayoutRunnable(this, 1));
        binding.panelTitle.setText(cookbook.getCookBookTitle());
        avatarUrl = cookbook.getAvatar();
        // An empty avatar or nickname is left for onFirstResume to fill in from member info.
        if (!TextUtils.isEmpty(avatarUrl)) {
            AppUtils.loadImageCircle(this, avatarUrl, 2131231894, binding.panelHead);
        }
        nickname = cookbook.getNickname();
        if (!TextUtils.isEmpty(nickname)) {
            binding.panelName.setText(nickname);
        }
        //制作时间(未设置)
        binding.panelTime.setVisibility(View.GONE);
        String content = cookbook.getCookBookStory();
        if (!TextUtils.isEmpty(content)) {
            binding.panelContent.setText(content);
            binding.panelContent.setVisibility(View.VISIBLE);
        }
        String kitchenware = cookbook.getKitchenware();
        if (!TextUtils.isEmpty(kitchenware)) {
            // kitchenware is a comma-separated string, so "pot,wok" adds two items. panel1Layout
            // becomes visible only when the string is non-empty.
            for (String item : kitchenware.split(",")) {
                //创建厨具图标和厨具名称
                binding.scrollLayout.addView(ViewFactory.createKitchenWareItem(this, item));
            }
            binding.panel1Layout.setVisibility(View.VISIBLE);
        }
        for (CookFoodModel food : cookbook.getMaterialsUsedNonNull()) {
            String itemName = food.getName();
            String quantity = food.getQuantity();
            //创建配菜和用量
            binding.panel2ItemLayout.addView(ViewFactory.createMaterialItem2(this, itemName, quantity));
        }
        // The step image size comes from one of two dimension resources, chosen by isVertical.
        int size;
        //是否竖图，决定制作阶段图大小
        if (cookbook.isVertical()) {
            size = MyApplication.instance.getResources().getDimensionPixelSize(2131165596);
        } else {
            size = MyApplication.instance.getResources().getDimensionPixelSize(2131165594);
        }
        List<CookStepModel> models = cookbook.getProcessNonNull();
        for (int i = 0; i < models.size(); i++) {
            CookStepModel model = models.get(i);
            UriString uriModel = model.getUriString();
            String stepRemark = model.getDesc();
            // Steps are numbered from 1, so the step at list index 0 is labelled 1.
            ProcessItem2 processItem = ViewFactory.createProcessItem2(this, i + 1, size, uriModel, stepRemark);
            if (uriModel != null) {
                if (processItem.iconView != null) {
                    //设置第几份制作步骤图预览
                    processItem.iconView.setOnClickListener(new ActionClickListener(processItem, 1, this));
                }
                // index is taken before the add, so it equals the image's position in imageUrls.
                // For example, if steps 1 and 3 have images and step 2 has none, they get indices
                // 0 and 1. A step without an image gets no click listener and no entry.
                processItem.index = imageUrls.size();
                imageUrls.add(uriModel);
            }
            binding.panel3Layout.addView(processItem);
        }
        // content is reused for the detail text, and panel4Layout is shown only when that text is
        // non-empty.
        content = cookbook.getCookBookDetail();
        if (!TextUtils.isEmpty(content)) {
            binding.editTips.setText(content);
            binding.panel4Layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFirstResume() {
        // Runs only when the cookbook lacked an avatar or a nickname. Each missing value is
        // replaced from member info on its own, and nothing changes if no member is stored.
        if (TextUtils.isEmpty(avatarUrl) || TextUtils.isEmpty(nickname)) {  //获取会员信息
            MemberModel member = LocalRepository.getMemberInfo();
            if (member != null) {
                if (TextUtils.isEmpty(avatarUrl)) {
                    avatarUrl = member.getFace();
                    AppUtils.loadImageCircle(this, avatarUrl, 2131231894, binding.panelHead);
                }
                if (TextUtils.isEmpty(nickname)) {
                    nickname = member.getMemberName();
                    binding.panelName.setText(nickname);
                }
            }
        }
    }

    @OnClick({R.id.panelCover})
    public synchronized void onPanelCoverClicked() {
        if (AppUtils.isFastClick())
            return;
        // Opens the preview with the cover as the only image, at index 0. An empty cover URL does
        // nothing.
        if (cookbook != null) {
            String coverUrl = cookbook.getCookBookCoverUrl();
            if (!TextUtils.isEmpty(coverUrl)) {
                ArrayList image = new ArrayList<>();
                image.add(coverUrl);
                ActivityNavigator.openImagePreview(image, 0);
            }
        }
    }

    /**
     * 保存美食详情
     */
    @OnClick({R.id.actionBtn})
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick())
            return;
        if (cookbook == null) {
            AppUtils.showWarningToast();
            return;
        }
        //封面地址
        String coverUri = cookbook.getCookBookCoverUrl();
        if (TextUtils.isEmpty(coverUri)) {
            AppUtils.showWarningToast();
            return;
        }
        // A cover that is not an HTTP URL is parsed as a URI and replaced by its mapped URL. If no
        // mapping exists, the original value is kept.
        if (!AppUtils.isHttpUrl(coverUri)) {
            String coverUrl = UriMappingStore.findMappingUrl(Uri.parse(coverUri));
            if (!TextUtils.isEmpty(coverUrl)) {
                cookbook.setCookBookCoverUrl(coverUrl);
            }
        }
        // Steps are rebuilt into a new list in the same order. Steps with no image or an HTTP URL
        // are kept, a non-HTTP image with a mapping is replaced by model.replica(url), and an
        // unmapped one is kept as it is.
        List<CookStepModel> steps = cookbook.getProcessNonNull();
        List<CookStepModel> processes = new ArrayList<>();
        for (CookStepModel model : steps) {
            String image = model.getImageUrl();
            if (TextUtils.isEmpty(image) || AppUtils.isHttpUrl(image)) {
                processes.add(model);
            } else {
                String url = UriMappingStore.findMappingUrl(Uri.parse(image));
                if (!TextUtils.isEmpty(url)) {
                    processes.add(model.replica(url));
                } else {
                    processes.add(model);
                }
            }
        }
        //制作已完成
        cookbook.setProcess(processes);
        cookbook.setStatus(1);
        // The LiveData returned by save is observed with this activity as lifecycle owner, so the
        // observer is removed when the activity is destroyed.
        viewModel.save(cookbook).observe(this, new ActivityCallback(4, this, false));
    }

    @Override
    public final void handleItemClick(View view, Object object) {
        // Only ProcessItem2 clicks are handled. The index is checked against imageUrls, so an
        // out-of-range index opens nothing.
        int index;
        List<UriString> files;
        //点击制作阶段图
        if (object instanceof ProcessItem2) {
            index = ((ProcessItem2) object).getIndex();
            files = imageUrls;
            if (files != null && files.size() > index) {
                ActivityNavigator.openMediaGallery(this, view, files, index);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator that UiUtils still shows when the screen is destroyed.
        UiUtils.dismissLoading();
    }
}
