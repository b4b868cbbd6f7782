/*
 * Shows a user note, either published or a draft, with its author in the app bar, an image banner
 * sized from the cover's aspect ratio, the title, the content with #topics and @store names
 * coloured, the creation date and one action button. readArguments must supply the note, because
 * loadData and setupViews use it without null checks. Image taps open the gallery only for
 * published notes, while store, input and state-text taps show a toast whose message depends on
 * isDraft. The action button submits a draft through the view model, and otherwise reopens the
 * note and closes this screen.
 */
package com.velromex.heybang.main;

import app.binding.NoteDetailBinding;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.StoreItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.storage.MemberStorage;
import com.velromex.heybang.home.NoteSaveObserver;

import java.util.ArrayList;
import java.util.List;

import banner.ImageClickListener;
import ui.StoreItemClickListener;
import ui.ToolbarRightClickListener;
import util.ClickUtils;
import app.helper.AppUtils;
import navigation.NoteNavigator;
import app.helper.AppUtils;
import com.bumptech.glide.ScreenUtils;
import app.helper.AppUtils;
import net.HttpClient;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class NoteDetailActivity extends BaseActivity<NoteDetailBinding> implements ImageClickListener, StoreItemClickListener {
    // region Parameter(s)
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public NoteModel note = null;
    public boolean isDraft = false, isPreview = false;

    public NoteDetailViewModel viewModel = null;
    // endregion Parameter(s)

    // region Life cycle
    @Override
    public final void readArguments() {
        // 用户笔记
        note = (NoteModel) getArgument("param1");
        if (note != null) {
            isDraft = note.isDraft();
        }
        // 是否预览
        final Object param2 = getArgument("param2");
        // isPreview becomes true only when param2 is a Boolean true; anything else keeps false.
        if (param2 instanceof Boolean) {
            isPreview = (boolean) param2;
        }
    }

    @Override
    public final void initComponents() {
        viewModel = (NoteDetailViewModel) obtainViewModel(this, NoteDetailViewModel.class);
        binding.appbar.setRightIconClickListener(new ToolbarRightClickListener(5, this));
        binding.banner.setPageScrollListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        HttpClient.release();
    }
    // endregion Life cycle

    // region View model
    @Override
    public final void loadData() {
        // Nothing is loaded without a stored member. For a draft, the member's face and name fill
        // the app bar only where the note lacks its own avatar or nickname. setupViews writes the
        // same icon and title from the note, so whichever of the two runs later decides what is
        // shown.
        final MemberModel member = MemberStorage.getMember();
        if (member != null) {
            if (isDraft) {
                // 作者头像
                if (TextUtils.isEmpty(note.getAvatar())) {
                    AppUtils.loadImageByUrl(this, member.getFace(), 2131231361, binding.appbar.getIcon2());
                }
                // 作者昵称
                if (TextUtils.isEmpty(note.getNickname())) {
                    binding.appbar.setTitle(member.getMemberName());
                }
            }
            // 输入框图标
            AppUtils.loadImageByUrl(this, member.getFace(), 2131689473, binding.inputIcon);
        }
    }

    @Override
    public final void setupViews() {
        showContent();

        // 标题，作者信息
        binding.appbar.setRightIcon2Visibility(View.GONE);
        AppUtils.loadImageByUrl(this, note.getAvatar(), 2131231361, binding.appbar.getIcon2());

        // 标题
        binding.appbar.setTitle(note.getNickname());

        // 轮播长宽
        if (binding.banner.getCount() == 0) {
            int imageWidth = note.getNoteCoverWidth();
            int imageHeight = note.getNoteCoverHeight();
            binding.banner.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ViewGroup.LayoutParams lp = binding.banner.getLayoutParams();
            int viewWidth = ScreenUtils.getScreenWidth(this);
            int viewHeight = (int) (viewWidth / AppUtils.clampAspectRatio(imageWidth, imageHeight, false));
            lp.height = viewHeight + (io.reactivex.rxjava3.internal.observers.AppUiHelpers.dpToPx(25.0F) + 8);
            binding.banner.setLayoutParams(lp);
        }
        // 轮播图
        final List<UriString> files = note.getFiles();
        if (files != null && !files.isEmpty()) {
            binding.banner.setData(files, false);
        } else {
            final ArrayList<String> urlList = HttpClient.parseUrls(note.getUrls());
            if (urlList != null && !urlList.isEmpty()) {
                binding.banner.setData(urlList, false);
                imageUrls.addAll(urlList);
            }
        }
        // 笔记标题
        binding.title.setText(note.getTitle());

        final List<StoreBriefModel> storeList = note.getStoreList();

        final String content = note.getContent();
        synchronized (this) {
            // Span styling is built only when the text has more than one character and holds a #
            // or @; otherwise the plain text is set.
            if (!TextUtils.isEmpty(content) && content.length() > 1 && (content.contains("#") || content.contains("@"))) {
                final int color = getColor(2131099765);
                // 笔记内容字体样式
                SpannableString ss = new SpannableString(content);

                // 话题
                if (content.contains("#")) {
                    // jIndex is the start of the open topic, or -1 when none is open. A topic ends
                    // at the next #, @ or space, or once 50 characters follow the #, and is
                    // coloured over [jIndex, i). A terminator right after the # colours nothing,
                    // and a # used as terminator opens a new topic. Example: "a #tag b" colours
                    // 2..6 ("#tag"), while "##x" moves the start to 1 and colours "#x" to the end.
                    int jIndex = -1;
                    for (int i = 0; i < content.length(); ++i) {
                        final char c = content.charAt(i);
                        if (jIndex >= 0) {
                            if (c == '#' || c == '@' || c == ' ' || i > jIndex + 50) {
                                if (i == jIndex + 1) {
                                    if (c == '#') {
                                        jIndex = i;
                                    } else {
                                        jIndex = -1;
                                    }
                                } else {
                                    ss.setSpan(new ForegroundColorSpan(color), jIndex, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    if (c == '#') {
                                        jIndex = i;
                                    } else {
                                        jIndex = -1;
                                    }
                                }
                            } else if (i == content.length() - 1) {
                                ss.setSpan(new ForegroundColorSpan(color), jIndex, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } else if (c == '#') {
                            jIndex = i;
                        }
                    }
                }

                // @卖家
                if (content.contains("@") && storeList != null && !storeList.isEmpty()) {
                    for (int i = 0; i < storeList.size(); ++i) {
                        final String storeName = storeList.get(i).getStoreNameNonNull().trim();
                        if (!storeName.isEmpty()) {
                            final int index = content.indexOf("@" + storeName);
                            if (index >= 0) {
                                ss.setSpan(new ForegroundColorSpan(color), index, index + 1 + storeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }
                // 笔记内容
                binding.content.setText(ss);
            } else {
                binding.content.setText(content);
            }
        }

        // 创建时间
        binding.createTime.setText(AppUtils.toDateOnly(note.getCreateTime()));

        // 操作按钮
        binding.actionBtn.setText(isDraft ? 2131821130 : 2131821028);
        // 输入部分
        binding.bottomLayout2.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.GONE);

        // 无更多
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.B = false;
        refreshLayout.y(false);

        // 底部无数据
        binding.stateText.setText(2131821032);
        binding.stateText2.setText(2131821034);
        binding.stateLayout.setVisibility(View.VISIBLE);
    }
    // Filled only from parsed URLs in setupViews, and read by onImageClicked as the gallery list.
    public final ArrayList imageUrls = new ArrayList<>();

    @Override
    public final void onImageClicked(ImageView imageView, int index) {
        // Drafts only get a toast; published notes open the gallery when index lies within
        // imageUrls.
        if (isDraft) {
            AppUtils.showToast(this, 2131822064);
        } else if (imageUrls != null && imageUrls.size() > index) {
            NoteNavigator.openGallery(this, imageView, imageUrls, index);
        }
    }

    @Override
    public final void onStoreItemClicked(Object barItemModel, View targetView) {
        if (barItemModel instanceof StoreItem) {
            AppUtils.showToast(this, isDraft ? 2131822064 : 2131822065);
        }
    }
    // endregion View model

    // region Event(s)
    @OnClick(R.id.inputLayout)
    public synchronized void onInputLayoutClicked() {
        // Rapid repeat taps are dropped by ClickUtils.isFastClick before any toast is shown.
        if (ClickUtils.isFastClick()) return;
        AppUtils.showToast(this, isDraft ? 2131822064 : 2131822065);
    }

    @OnClick(R.id.stateText2)
    public synchronized void onStateText2Clicked() {
        if (ClickUtils.isFastClick()) return;
        AppUtils.showToast(this, isDraft ? 2131822064 : 2131822065);
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionClicked() {
        if (ClickUtils.isFastClick()) return;

        // A draft has its status changed and is submitted, and NoteSaveObserver handles the result
        // while this screen stays open. A published note is reopened through NoteNavigator with
        // true, and this activity finishes right after.
        if (isDraft) {
            note.setStatus(1);
            viewModel.submitNote(note).observe(this, new NoteSaveObserver(1, this));
        } else {
            NoteNavigator.openNote(note, true);
            finish();
        }
    }
    // endregion Event(s)
}
