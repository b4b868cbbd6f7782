/*
 * Previews a note passed in the intent before publishing: a banner of its images or video cover, a
 * title and body with coloured #topics and @store mentions, its date and an action button.
 * onBindCompleted reads the note and onPostInit obtains the NoteViewModel; initViews and
 * onFirstResume render from both. The action button hands the note to publishNote, which checks
 * image access, swaps local files for recorded paths, sets status 1 and uploads. Because
 * isCreating is a final true field, every check on it takes the creation path, so the button reads
 * publish and the secondary taps only show a toast.
 */
package com.velromex.heybang.main;

import app.binding.ShareDetailBinding;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.StoreItem;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;

import app.callback.ItemClickHandler;
import app.media3.DensityUtil;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.dialogaction.BannerImageLoader;
import app.order.label.UriMappingStore;
import app.lock.ActivityNavigator;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class PartakeCreationDetailActivity extends BaseActivity<ShareDetailBinding> implements BannerImageLoader, ItemClickHandler {
    public static final int DEFAULT_FLAG = 0;
    // Final and true, so each isCreating check below resolves to the creation branch.
    public final boolean isCreating = true;
    public NoteModel note = null;
    public NoteViewModel viewModel = null;
    public boolean isVideo = false;
    // Raw media URLs indexed by loadImage; filled only from the parsed getUrls fallback in
    // initViews, never from getFiles.
    public final ArrayList selectedImages = new ArrayList<>();

    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(this, NoteViewModel.class);
        binding.appbar.setRightIconClickListener(new ItemClickListener(this, 14));
        binding.banner.setPageScrollListener(this);
    }

    @Override
    public final void onBindCompleted() {
        // The note arrives as a serializable extra under param1; initViews and onFirstResume
        // dereference it without a null check, so the extra must be present.
        this.note = (NoteModel) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        // Nothing below runs without a stored member. The member avatar and name replace the
        // note's only where the note's own are empty, while the input-row avatar always shows the
        // member face.
        MemberModel loginMemberBean = viewModel.storage.getMemberInfo();
        if (loginMemberBean != null) {
            if (isCreating) {
                if (TextUtils.isEmpty(note.getAvatar())) {
                    AppUtils.loadImageCircle(
                        this, loginMemberBean.getFace(), R.drawable.ic_head, binding.appbar.getIcon2());
                }
                if (TextUtils.isEmpty(note.getNickname())) {
                    binding.appbar.setTitle(loginMemberBean.getMemberName());
                }
            }
            AppUtils.loadImageCircle(this, loginMemberBean.getFace(), R.mipmap.ic_default_head, binding.inputIcon);
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        binding.appbar.setRightIcon2Visibility(View.GONE);
        AppUtils.loadImageCircle(this, note.getAvatar(), R.drawable.ic_head, binding.appbar.getIcon2());
        binding.appbar.setTitle(note.getNickname());
        int w = note.getNoteCoverWidth();
        int h = note.getNoteCoverHeight();
        binding.banner.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ViewGroup.LayoutParams params = binding.banner.getLayoutParams();

        int screenWidth = com.bumptech.glide.ScreenUtils.getScreenWidth(this);
        // Uses the cover width and height with the video flag; the clamped ratio, not the raw
        // cover size, sets the banner height.
        float clampedRatio = AppUtils.clampAspectRatio(w, h, note.isVideo());
        int rightPadding = DensityUtil.dpToPx(25);
        int shadowPadding = 8;

        // Multi-image image-text notes show the indicator and get extra height: a 1080 px screen
        // and ratio 1.5 give 720 px, plus 25 dp converted to pixels and 8 raw pixels. Other notes
        // keep 720 px and add 14 dp top padding to the title instead.
        if (note.isImageText() && note.getCount() > 1) {
            binding.banner.setIndicatorVisible(true);
            params.height = (int) (screenWidth / clampedRatio);
            params.height += rightPadding + shadowPadding;
        } else {
            binding.banner.setIndicatorVisible(false);
            params.height = (int) (screenWidth / clampedRatio);
            binding.title.setPadding(0, DensityUtil.dpToPx(14), 0, 0);
        }
        binding.banner.setLayoutParams(params);

        isVideo = note.isVideo();
        binding.actionIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // Files take priority; the note's URL string is parsed only when that list is null or
        // empty. A video shows just its first entry, while images go to the banner as a list.
        List<UriString> images = note.getFiles();
        if (images != null && !images.isEmpty()) {
            if (isVideo) {
                binding.banner.setImageUrl(images.get(0));
            } else {
                binding.banner.setData(images, false);
            }
        } else {
            ArrayList urls = androidx.camera.core.UrlListParser.parse(note.getUrls());
            if (urls != null && !urls.isEmpty()) {
                if (isVideo) {
                    binding.banner.setImageUrl(urls.get(0));
                } else {
                    binding.banner.setData(urls, false);
                }
                selectedImages.addAll(urls);
            }
        }

        binding.title.setText(note.getTitle());
        List<StoreBriefModel> storeList = note.getStoreList();
        String content = note.getContent();
        synchronized (PartakeCreationDetailActivity.this) {
            // Spans are built only when the text has more than one character and contains # or @;
            // otherwise the plain string is set.
            if (!TextUtils.isEmpty(content) && (content.length() > 1) && (content.contains("#") || content.contains("@"))) {
                int appColor = getColor(R.color.b9f6);
                SpannableString ss = new SpannableString(content);
                int maxLength = 50;
                int length = content.length();
                int position = -1;
                // Colour each #topic up to the next separator or at most maxLength characters
                if (content.contains("#")) {
                    // Trace for "a #tag b": the # at 2 sets position, t, a and g continue, and the
                    // space at 6 colours 2 to 6 and resets. A # followed directly by another
                    // separator gets no span, and a second # right after the first restarts the
                    // topic there.
                    for (int i = 0; i < length; ++i) {
                        char cell = content.charAt(i);
                        if (position >= 0) {
                            if (cell != '#' && cell != '@' && cell != ' ' && cell != '\n'
                                && i <= (position + maxLength)) {
                                if (i == (content.length() - 1)) {
                                    ss.setSpan(new ForegroundColorSpan(appColor), position, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                continue;
                            }
                            if (i == (position + 1)) {
                                if (cell != '#') {
                                    position = -1;
                                    continue;
                                }
                            } else {
                                // Closes the span at the separator; if that separator is itself a
                                // #, falling through makes it the start of the next topic.
                                ss.setSpan(new ForegroundColorSpan(appColor), position, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                if (cell != '#') {
                                    position = -1;
                                    continue;
                                }
                            }
                        } else if (cell != '#') {
                            continue;
                        }
                        position = i;
                    }
                }

                // Each trimmed store name is matched as @name and only its first occurrence is
                // coloured, e.g. "@Cafe" at index 4 spans 4 to 9; blank names are skipped.
                if (content.contains("@") && storeList != null && !storeList.isEmpty()) {
                    for (int i = 0; i < storeList.size(); i++) {
                        StoreBriefModel model = storeList.get(i);
                        String storeName = model.getStoreNameNonNull().trim();
                        if (storeName.isEmpty()) {
                            continue;
                        }
                        final String tag = "@" + storeName;
                        int start = content.indexOf(tag);
                        if (start >= 0) {
                            int end = start + 1 + storeName.length();
                            ss.setSpan(new ForegroundColorSpan(appColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                binding.content.setText(ss);
            } else {
                binding.content.setText(content);
            }
        }

        // The bottom bar switches to its second layout, and the refresh layout has load-more off
        // with the empty-state texts shown.
        binding.createTime.setText(AppUtils.toDateOnly(note.getCreateTime()));
        binding.actionBtn.setText(isCreating ? R.string.publish : R.string.edit_again);
        binding.bottomLayout2.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.GONE);
        com.library.glue.component.refreshlayout.GlueRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.B = false;
        refreshLayout.setEnableLoadMore(false);
        binding.stateText.setText(R.string.no_order_view_now);
        binding.stateText2.setText(R.string.pull_to_load_more);
        binding.stateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void loadImage(View view, int position) {
        // With isCreating true this always shows the standby toast and returns. Past that, a video
        // plays the first URL whatever the position, and images open the gallery at the tapped
        // position when selectedImages has more than position entries.
        if (isCreating) {
            AppUtils.showToast(this, R.string.module_standby_toast, Toast.LENGTH_SHORT);
            return;
        }
        ArrayList selectedASs = selectedImages;
        if (selectedASs != null && selectedASs.size() > position) {
            if (isVideo) {
                ActivityNavigator.openVideoPlay((String) selectedASs.get(0));
                return;
            }
            ActivityNavigator.openImageGallery(this, view, selectedASs, position);
        }
    }

    @Override
    public final void handleItemClick(View anchorView, Object object) {
        if (object instanceof StoreItem) {
            AppUtils.showToast(this,
                isCreating ? R.string.module_standby_toast : R.string.select_store_product, Toast.LENGTH_SHORT);
        }
    }

    public final void publishNote(final NoteModel model) {
        // Only the first file that is not a URL triggers canReadImages; on failure a long toast
        // shows, the app settings page opens and publishing stops. A list of only URLs skips the
        // check.
        List<UriString> imageAssets = model.getFiles();
        if (imageAssets != null && !imageAssets.isEmpty()) {
            for (UriString item : imageAssets) {
                if (item.isUrl()) {
                    continue;
                }
                if (!io.reactivex.rxjava3.internal.observers.AppUiHelpers.canReadImages(this)) {
                    AppUtils.showToast(this, R.string.toast_network_not_connect, Toast.LENGTH_LONG);
                    ActivityLauncher.openAppSettings(this, getPackageName());
                    return;
                }
                break;
            }
        }

        // Swap local files for their recorded paths where one exists
        imageAssets = model.getFiles();
        if (imageAssets != null && !imageAssets.isEmpty()) {
            ArrayList<UriString> checkList = new ArrayList<>();
            // Elements that are not UriString are left out of the rebuilt list; local entries with
            // a mapping in UriMappingStore become a UriString of that path, and all others are
            // kept as they are.
            for (Object cell : imageAssets) {
                if (cell instanceof UriString) {
                    UriString cellAS = (UriString) cell;
                    if (!cellAS.isUrl()) {
                        String path = UriMappingStore.lookup(cellAS.toUri());
                        if (!TextUtils.isEmpty(path)) {
                            checkList.add(new UriString(path));
                            continue;
                        }
                    }
                    checkList.add(cellAS);
                }
            }
            model.setFiles(checkList);
        }

        // Status 1 is set on the passed model before upload; the result is observed with this
        // activity as owner and ActivityCallback code 6.
        model.setStatus(1);
        viewModel.uploadNote(model).observe(this, new ActivityCallback(6, this, false));
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionClicked() {
        // Fast repeated taps are ignored and a missing note only shows a warning; the edit path
        // opens the creation screen and finishes this one.
        if (AppUtils.isFastClick()) {
            return;
        }
        if (note == null) {
            AppUtils.showWarningToast();
            return;
        }
        if (isCreating) {
            publishNote(note);
        } else {
            ActivityNavigator.openPartakeCreation(note);
            finish();
        }
    }

    @OnClick(R.id.actionIcon)
    public synchronized void onActionIconClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Behaves like tapping the first banner page.
        loadImage(binding.actionIcon, 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any loading indicator shown through UiUtils is dismissed once the activity is destroyed.
        UiUtils.dismissLoading();
    }

    @OnClick(R.id.inputLayout)
    public synchronized void onInputLayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // With isCreating true only the standby toast appears.
        AppUtils.showToast(this,
            isCreating ? R.string.module_standby_toast : R.string.select_store_product, Toast.LENGTH_SHORT);
    }

    @OnClick(R.id.stateText2)
    public synchronized void onStateText2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        AppUtils.showToast(this,
            isCreating ? R.string.module_standby_toast : R.string.select_store_product, Toast.LENGTH_SHORT);
    }
}
