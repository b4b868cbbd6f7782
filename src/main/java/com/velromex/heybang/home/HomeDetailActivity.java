/*
 * Shows one note in detail: its cover banner, text with clickable topic tags, like and collect
 * counts, and a paged comment list with reply, delete, copy and image-attachment flows.
 * readIntentParams, onInitView and loadData run in that order: the note id comes first, then the
 * view model and listeners, then the note and engagement-count requests, whose results are
 * observed with a mode number. Comment entry goes through one reused CommentDialog. Unsent reply
 * drafts are kept in pendingComments and matched by comment id when the same comment is replied to
 * again. Every dialog is created lazily, reused, and closed and nulled in onDestroy.
 */
package com.velromex.heybang.home;

import app.binding.NoteDetailBinding;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.PageLoadObserver;
import com.velromex.heybang.framework.component.CustomURLSpan;
import com.velromex.heybang.framework.component.view.StoreItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.storage.MemberStorage;

import java.util.ArrayList;
import java.util.List;

import api.NoteApi;
import callback.ItemClickHandler;
import comment.CommentActionDialog;
import comment.CommentActionListener;
import comment.ImageClickListener;
import app.helper.AppUtils;
import dialog.ConfirmDialog;
import core.HttpClient;
import util.ClickUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;
import layout.RefreshLayout;
import navigation.NoteNavigator;
import refresh.OnLoadMoreListener;
import com.bumptech.glide.ScreenUtils;
import store.StoreItemClickListener;
import app.dialog.UiUtils;
import user.UidFormatter;
import app.util3.AppUtils2;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class HomeDetailActivity extends BaseActivity<NoteDetailBinding> implements BannerScrollListener,
        ImageClickListener, OnLoadMoreListener, com.ixlanor.mcadapter.RowClickListener, StoreItemClickListener,
        CommentActionListener, CommentInputListener {

    public static final int DEFAULT_STATE = 0;//默认

    // onActionSearchClicked passes this as the launch argument to HomeSearchActivity; it is null
    // unless assigned.
    public String searchKeyword = null;

    // Top-level comment draft, created lazily and reused; its nid is reset on each opening.
    // addComment replaces it with a returned comment that isNew, so unsent top-level text survives
    // a dialog close.
    public NoteCommentModel rootComment = null;
    // Receives picked file URIs in onActivityResult and is then reshown; while null, picked files
    // are dropped.
    public NoteCommentModel attachmentComment = null;
    // Unsent reply drafts that have text or files; n() restores and removes the first entry whose
    // id matches the comment being replied to.
    public ArrayList<NoteCommentModel> pendingComments = null;

    // onLoadMore requests currentPage + 1, so after page 2 the next request is page 3.
    public int currentPage = 0;
    public String noteId = null;
    // Stays null until set from the intent or loaded; most click handlers show a warning toast
    // instead of acting while it is null.
    public NoteModel note = null;
    // Split from the note's urls; feeds the banner and bounds the position accepted by
    // onBannerImageClick.
    public ArrayList<String> coverUrls = null;

    // When true, tapping stateText2 opens the comment input directly; when false, it starts login
    // first.
    public boolean commentAfterLogin = false;
    public List fallbackGoods = null;

    // hideLoading calls it only when it is non-null.
    public MultiTypeAdapter loadingHelper = null;
    public NoteInteractionRepository viewModel = null;
    // onStoreItemClick indexes into it by the clicked StoreItem's index.
    public List<NoteModel.GoodsBeanXX> storeGoods = null;
    // Final, so it is never null; n() checks each click position against its size before use.
    public final ArrayList<NoteCommentModel> comments = new ArrayList<>();

    // The four dialogs below are built on first use, reused, then closed and nulled in onDestroy.
    public DetailBottomDialog bottomSheet = null;
    public NoteCommentModel selectedComment = null;
    public CommentActionDialog deleteDialog = null;
    public ConfirmDialog inputDialog = null;
    public CommentDialog commentDialog = null;

    // Fills both state texts and makes the state layout visible, for the case of a note with no
    // comments.
    public static void showEmptyComments(HomeDetailActivity activity) {
        ((NoteDetailBinding) activity.binding).stateText.setText(2131821032);
        ((NoteDetailBinding) activity.binding).stateText2.setText(2131821034);
        ((NoteDetailBinding) activity.binding).stateLayout.setVisibility(View.VISIBLE);
    }

    // Sends the same like request as n(), but the observer gets 1 as its last argument instead of
    // 0. It locks the activity, the same monitor that the synchronized instance methods use.
    public static void cancelCommentPraise(HomeDetailActivity activity, String commentId, int position,
                                           boolean isRoot) {
        synchronized (activity) {
            String encodedId = app.util3.OkhttpDownloadUtil.encodeOrEmpty(commentId);
            activity.viewModel.throttledRequest(AppUtils2.createServer("http://203.0.113.10:8888/").likeComment(encodedId))
                    .observe(activity, new CommentPraiseObserver(activity, position, isRoot, commentId, 1));
        }
    }

    // Returns false while binding is null, and true only when the panel is GONE; it holds the
    // activity lock while reading.
    public static boolean isPanelHidden(HomeDetailActivity activity) {
        boolean hidden;
        synchronized (activity) {
            hidden = activity.binding != null
                    && ((NoteDetailBinding) activity.binding).panelLayout.getVisibility() == View.GONE;
        }
        return hidden;
    }

    // requestFeature has to run before the content view is set, which is why it happens at window
    // init. It enables the fade shared-element enter transition used when opening from a
    // thumbnail.
    @Override
    public final void onInitWindow() {
        super.onInitWindow();
        Window window = getWindow();
        window.setSharedElementsUseOverlay(true);
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        TransitionInflater inflater = TransitionInflater.from(this);
        window.setSharedElementEnterTransition(inflater.inflateTransition(android.R.transition.fade));
    }

    // param1 holds either a full NoteModel or a bare id string. With a model, note is set at once,
    // so handlers work before the fetch returns. Any other non-null type fails the String cast.
    @Override
    public final void readIntentParams() {
        Object param1 = getIntentParam("param1");
        if (param1 instanceof NoteModel) {
            note = (NoteModel) param1;
            noteId = note.getId();
        } else {
            noteId = (String) param1;
        }
    }

    // DetailActionHandler modes 0 and 1 serve the two right-hand app-bar icons; mode 2 is used for
    // comment deletion in showDeleteDialog.
    @Override
    public final void onInitView() {
        viewModel = (NoteInteractionRepository) obtainViewModel(this, NoteInteractionRepository.class);
        ((NoteDetailBinding) binding).appbar.setRightIcon2ClickListener(new DetailActionHandler(this, 0));
        ((NoteDetailBinding) binding).appbar.setRightIconClickListener(new DetailActionHandler(this, 1));
        ((NoteDetailBinding) binding).banner.setPageScrollListener(this);
    }

    // The input avatar loads only when a member is logged in. Then two independent requests start:
    // the note itself, observed with mode 2, and its engagement counts.
    @Override
    public final void loadData() {
        MemberModel loginModel = MemberStorage.getLoginMember();
        if (loginModel != null) {
            AppUtils.loadImageByUrl(this, loginModel.getFace(), 2131689473, ((NoteDetailBinding) binding).inputIcon);
        }

        // encodeOrEmpty is applied to noteId before each request path is built.
        String detailId = app.util3.OkhttpDownloadUtil.encodeOrEmpty(noteId);
        viewModel.throttledRequest(AppUtils2.createServer("http://203.0.113.10:8888/").fetchSharedNote(detailId))
                .observe(this, new NoteResultObserver(this, 2));

        String stateId = app.util3.OkhttpDownloadUtil.encodeOrEmpty(noteId);
        viewModel.throttledRequest(AppUtils2.createServer("http://203.0.113.10:8888/").fetchEngagementCountsById(stateId))
                .observe(this, new com.google.android.material.internal.c_2(3, this));
    }

    // Two checks guard the launch: a fast-click check, and the launch is skipped when
    // AppUtils.isRecordedToday returns true for HomeSearchActivity with 500L.
    @OnClick(R.id.searchView)
    public synchronized void onActionSearchClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String keyword = searchKeyword;
        if (!AppUtils.isRecordedToday(HomeSearchActivity.class, 500L)) {
            app.nav.ActivityLauncher.start(MyApplication.instance, HomeSearchActivity.class, keyword);
        }
    }

    // The note id goes in as both of the first two arguments, together with the formatted uid. The
    // result is observed with mode 0; collect uses mode 1 and the note fetch uses mode 2.
    @OnClick({R.id.actionView1, R.id.actionView1_alt})
    public synchronized void onActionView1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (note == null) {
            AppUtils.showWarningToast();
            return;
        }
        String uidKey = UidFormatter.format(note.getUid());
        String id = note.getId();
        viewModel.throttledRequest(NoteApi.praiseNote(id, id, uidKey)).observe(this, new NoteResultObserver(this, 0));
    }

    @OnClick({R.id.actionView2, R.id.actionView2_alt})
    public synchronized void onActionView2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (note == null) {
            AppUtils.showWarningToast();
            return;
        }
        String uidKey = UidFormatter.format(note.getUid());
        viewModel.collectNote(note.getId(), uidKey).observe(this, new NoteResultObserver(this, 1));
    }

    // The divider's window y minus the scroll view's window y gives the divider's offset inside
    // the scroll view. Five is added to that offset before it is passed on: a divider at y=1400
    // under a scroll view at y=200 gives 1205.
    @OnClick({R.id.actionView3, R.id.actionView3_alt})
    public synchronized void onActionView3Clicked() {
        // 滚动到评论区的分割线处
        int[] location = new int[2];
        ((NoteDetailBinding) binding).dividingLine.getLocationInWindow(location);
        int dividerTop = location[1];
        ((NoteDetailBinding) binding).nestedScrollView.getLocationInWindow(location);
        int offset = dividerTop - location[1];
        ((NoteDetailBinding) binding).nestedScrollView.t(false, 0, offset + 5);
    }

    // This needs both a note and a non-empty noteId. Without a prior login it starts login, then
    // posts a runnable to run after 1000 ms instead of opening the input.
    @OnClick(R.id.stateText2)
    public synchronized void onStateText2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (note != null && !TextUtils.isEmpty(noteId)) {
            if (commentAfterLogin) {
                openNewComment();
                return;
            }
            HttpClient.startLogin(this);
            MyApplication.instance.postDelayed(new androidx.activity.j_2(11, this), 1000L);
            return;
        }
        AppUtils.showWarningToast();
    }

    // Same flow as openNewComment except for the hint string resource. Both reuse rootComment so
    // its draft text survives.
    @OnClick(R.id.inputLayout)
    public synchronized void onInputLayoutClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (note == null) {
            AppUtils.showWarningToast();
            return;
        }
        if (rootComment == null) {
            rootComment = new NoteCommentModel();
        }
        rootComment.setNid(noteId);
        rootComment.setHintText(getString(2131821031));
        showCommentInput(rootComment);
    }

    @OnClick(R.id.inputLayout2)
    public synchronized void onInputLayout2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (note == null) {
            AppUtils.showWarningToast();
            return;
        }
        openNewComment();
    }

    public final void openNewComment() {
        if (rootComment == null) {
            rootComment = new NoteCommentModel();
        }
        rootComment.setNid(noteId);
        rootComment.setHintText(getString(2131821036));
        showCommentInput(rootComment);
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////笔记内容////////////////////////////////////////////////
    @Override
    public final void bindNoteView() {
        showContent();
        ((NoteDetailBinding) binding).appbar.setRightIcon2Visibility(View.GONE);
        if (note != null) {
            adjustBannerHeight(note.getNoteCoverWidth(), note.getNoteCoverHeight());
            coverUrls = HttpClient.splitUrls(note.getUrls());
            ((NoteDetailBinding) binding).banner.setImageUrls(coverUrls, false);
            ((NoteDetailBinding) binding).appbar.setTitle(note.getNickname());

            //设置图标
            AppUtils.loadImageByUrl(this, note.getAvatar(),
                    2131231361, ((NoteDetailBinding) binding).appbar.getIcon2());

            ((NoteDetailBinding) binding).title.setText(note.getTitle());
            List<StoreBriefModel> stores = note.getStoreList();
            bindContentWithLinks(note.getContent(), stores);
            ((NoteDetailBinding) binding).createTime.setText(AppUtils.toDateOnly(
                    note.getCreateTime()));
        }
    }

    // The single ConfirmDialog has every field overwritten on each call, including clearing the
    // cancel listener. This keeps a previous confirm handler from firing for a new message.
    public final synchronized void showConfirmDialog(String message, ItemClickHandler confirmHandler) {
        if (inputDialog == null) {
            inputDialog = new ConfirmDialog();
        }
        inputDialog.message = message;
        inputDialog.cancelListener = null;
        inputDialog.cancelText = getString(2131822117);
        inputDialog.confirmListener = confirmHandler;
        inputDialog.confirmText = getString(2131822118);
        inputDialog.showDialog(getSupportFragmentManager());
    }

    // A comment that isNew becomes the root draft. A reply is kept only if it has text or at least
    // one file. Each call appends, so the same reply id can be stored twice; n() restores only the
    // first match.
    public final synchronized void addComment(NoteCommentModel comment) {
        if (comment.isNew()) {
            rootComment = comment;
            return;
        }
        // 未发送的回复草稿，留待再次回复同一条评论时恢复
        List<Uri> files = comment.getFiles();
        if (TextUtils.isEmpty(comment.getContent()) && (files == null || files.isEmpty())) {
            return;
        }
        if (pendingComments == null) {
            pendingComments = new ArrayList<>();
        }
        pendingComments.add(comment);
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////// 加载评论列表 /////////////////////////////////////////////////////

    public final void loadComments(int page, boolean layout) {
        String encodedId = app.util3.OkhttpDownloadUtil.encodeOrEmpty(noteId);
        int requestPage = page >= 1 ? page : 1;
        viewModel.throttledRequest(AppUtils2.createServer("http://203.0.113.10:8888/").fetchCommentPageByNote(encodedId, requestPage, 30))
                .observe(this, new PageLoadObserver(this, layout, page, 6));
    }

    // viewModel is null until onInitView runs, so a load-more before then does nothing.
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (viewModel != null) {
            loadComments(currentPage + 1, false);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////// Tool /////////////////////////////////////////////////////
    public final synchronized void showCommentInput(NoteCommentModel comment) {
        if (commentDialog == null) {
            commentDialog = new CommentDialog();
            commentDialog.maxFileCount = 9;
            commentDialog.listener = this;
        }
        commentDialog.comment = comment;
        commentDialog.showIn(getSupportFragmentManager());
    }

    // Height is the screen width divided by AppUtils.clampAspectRatio(width, height), truncated to
    // int, plus dpToPx(25) + 8. With a 1080 px screen and a ratio of 0.75, that is 1440 +
    // dpToPx(25) + 8.
    public final void adjustBannerHeight(int width, int height) {
        ((NoteDetailBinding) binding).banner.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ViewGroup.LayoutParams params = ((NoteDetailBinding) binding).banner.getLayoutParams();
        params.height = (int) (ScreenUtils.getScreenWidth(this) / AppUtils.clampAspectRatio(width, height, false))
                + (io.reactivex.rxjava3.internal.observers.AppUiHelpers.dpToPx(25.0F) + 8);
        ((NoteDetailBinding) binding).banner.setLayoutParams(params);
    }

    // Also called after a comment is unfolded in n().
    public final void hideLoading() {
        if (loadingHelper != null) {
            loadingHelper.d();
        }
    }

    /**
     * 将内容传入此方法，对话题使用#，对商品使用@进行解析，并且对两者进行特定颜色的标色。
     * <br>匹配规则：#最多50个字符, @商品名称
     *
     * @param content 待标示的文字内容
     */
    public final synchronized void bindContentWithLinks(String content, List<StoreBriefModel> stores) {
        boolean hasHash = !TextUtils.isEmpty(content) && content.length() > 1 &&
                (content.contains("#") || content.contains("@"));
        if (hasHash) {
            int selectedColor = getColor(2131099765);
            SpannableString linkable = new SpannableString(content);
            if (content.contains("#")) {
                int lastIdx = -1;
                for (int i = 0; i < content.length(); i++) {
                    char ch = content.charAt(i);
                    if (lastIdx >= 0) {
                        // The character continues the topic. If it is the final character, the
                        // topic runs to the end of the text and is spanned through
                        // content.length().
                        if (ch != '#' && ch != '@' && ch != ' ' && i <= lastIdx + 50) {
                            // 话题一直到文字末尾
                            if (i == content.length() - 1) {
                                linkable.setSpan(new ForegroundColorSpan(selectedColor),
                                        lastIdx, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                linkable.setSpan(new CustomURLSpan(
                                                "app://hyb.home.search/s?keyword=" +
                                                        Uri.encode(content.subSequence(lastIdx + 1, content.length()).toString()),
                                                selectedColor),
                                        lastIdx + 1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            continue;
                        }

                        // The terminator comes right after '#', so the topic is empty. A second
                        // '#' falls through and restarts at i; any other terminator drops the
                        // topic.
                        if (i == lastIdx + 1) {
                            // '#'后面紧跟结束符，话题为空
                            if (ch != '#') {
                                lastIdx = -1;
                                continue;
                            }
                        } else {
                            // The colour covers the '#' while the link covers only the topic text,
                            // so the keyword sent to search never includes '#'.
                            linkable.setSpan(new ForegroundColorSpan(selectedColor),
                                    lastIdx, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            linkable.setSpan(new CustomURLSpan(
                                            "app://hyb.home.search/s?keyword=" + Uri.encode(content.subSequence(lastIdx + 1, i).toString()),
                                            selectedColor), lastIdx + 1, i,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // A '#' terminator falls through to open a new topic at i, so "#a#b"
                            // yields the two topics "a" and "b".
                            if (ch != '#') {
                                lastIdx = -1;
                                continue;
                            }
                        }
                    } else if (ch != '#') {
                        continue;
                    }

                    // '#'开始一个新的话题
                    lastIdx = i;
                }
            }

            // 存在'@'符号且有商品信息
            if (content.contains("@") && stores != null && !stores.isEmpty()) {
                for (StoreBriefModel store : stores) {
                    String s = store.getStoreNameNonNull().trim();
                    if (s.isEmpty()) {
                        continue;
                    }
                    int idx = content.indexOf("@" + s);
                    if (idx < 0) {
                        continue;
                    }
                    linkable.setSpan(new ForegroundColorSpan(selectedColor),
                            idx, idx + 1 + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            ((NoteDetailBinding) binding).content.setMovementMethod(new LinkMovementMethod());
            ((NoteDetailBinding) binding).content.setHighlightColor(0);
            ((NoteDetailBinding) binding).content.setText(linkable);
            return;
        }

        ((NoteDetailBinding) binding).content.setText(content);
    }

    /**
     * Action 1
     *
     * @param val     数量
     * @param checked 是否已选中
     */
    public final void updateAction1(int val, boolean checked) {
        ((NoteDetailBinding) binding).action1Icon.setImageResource(checked ?
                2131231089 : 2131231091);
        ((NoteDetailBinding) binding).action1Text.setText(val > 0 ?
                String.valueOf(val) : getString(2131821019));
    }

    /**
     * Action 2
     *
     * @param val     数量
     * @param checked 是否已选中
     */
    public final void updateAction2(int val, boolean checked) {
        ((NoteDetailBinding) binding).action2Icon.setImageResource(checked ?
                2131231059 : 2131231060);
        ((NoteDetailBinding) binding).action2Text.setText(val > 0 ?
                String.valueOf(val) : getString(2131821020));
    }


    // Dispatches comment-list clicks by view id, after checking that position is within comments
    // and the item is non-null. A non-null adapter marks the item as root, both for liking and for
    // the reply's pid.
    @Override
    public final void n(com.ixlanor.mcadapter.d adapter, View view, int position, Object comment) {
        NoteCommentModel item = (NoteCommentModel) comment;
        if (comments != null && comments.size() > position && item != null) {
            int id = view.getId();
            if (id == 2131296801) {
                // Deletion happens only after confirmation, through CommentDeleteHandler, which
                // holds the item, position and adapter.
                showConfirmDialog(getString(2131822144), new CommentDeleteHandler(this, item, position, adapter));
            } else if (id == 2131296837) {
                String commentId = item.getId();
                boolean isRoot = adapter != null;
                synchronized (this) {
                    String encodedId = app.util3.OkhttpDownloadUtil.encodeOrEmpty(commentId);
                    viewModel.throttledRequest(AppUtils2.createServer("http://203.0.113.10:8888/").likeComment(encodedId))
                            .observe(this, new CommentPraiseObserver(this, position, isRoot, commentId, 0));
                }
            } else if (id == 2131296915) {
                // Unfolds the entry in this activity's comments list at position, not the clicked
                // item object, and then calls hideLoading.
                NoteCommentModel selected = comments.get(position);
                selected.setUnfold(true);
                hideLoading();
            } else {
                // Replying takes precedence over deleting: the delete menu appears only for
                // comments that cannot be replied to.
                if (item.canReply()) {
                    NoteCommentModel comment0 = new NoteCommentModel();
                    // A reply to a root item uses the item's own id as parent; a reply to a nested
                    // item reuses that item's pid.
                    comment0.setPid(adapter != null ? item.getId() : item.getPid());
                    comment0.setNickname(item.getNickname());
                    comment0.setId(item.getId());
                    comment0.setContent(null);
                    comment0.setFiles(null);
                    comment0.setNid(noteId);
                    synchronized (this) {
                        if (pendingComments == null || pendingComments.isEmpty()) {
                            showCommentInput(comment0);
                        } else {
                            // 恢复之前未发送的回复草稿
                            for (NoteCommentModel comment1 : pendingComments) {
                                if (!TextUtils.equals(comment0.getId(), comment1.getId())) {
                                    continue;
                                }
                                comment0.setContent(comment1.getContent());
                                comment0.setFiles(comment1.getFiles());
                                showCommentInput(comment0);
                                pendingComments.remove(comment1);
                                return;
                            }
                            showCommentInput(comment0);
                        }
                    }
                } else if (item.canDelete()) {
                    // A fresh snapshot is taken, so the copy and delete actions work on this
                    // comment's id, content, root flag and position.
                    selectedComment = new NoteCommentModel();
                    selectedComment.setContent(item.getContent());
                    selectedComment.setRoot(adapter != null);
                    selectedComment.setPosition(position);
                    selectedComment.setId(item.getId());
                    showCommentActionDialog();
                }
            }
        }
    }


    private synchronized void showCommentActionDialog() {
        if (deleteDialog == null) {
            deleteDialog = new CommentActionDialog();
            deleteDialog.listener = this;
        }
        deleteDialog.showIn(getSupportFragmentManager());
    }

    // The toast is shown even when no comment is selected.
    @Override
    public final void onCopyClicked() {
        if (selectedComment != null) {
            UiUtils.copyText(this, selectedComment.getContentNonNull());
        }
        AppUtils.showToast(this, 2131822007);
    }

    @Override
    public final void showDeleteDialog() {
        showConfirmDialog(getString(2131822144), new DetailActionHandler(this, 2));
    }

    // A position past the end of coverUrls, or a null list, ignores the tap.
    @Override
    public final void onBannerImageClick(ImageView imgCover, int position) {
        if (coverUrls != null && coverUrls.size() > position) {
            NoteNavigator.previewImages(this, imgCover, coverUrls, position);
        }
    }

    // Pending requests are cancelled first, then each dialog is closed and nulled so none outlives
    // the activity.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        HttpClient.cancelAll();
        if (deleteDialog != null) {
            deleteDialog.close();
            deleteDialog = null;
        }
        if (bottomSheet != null) {
            bottomSheet.close();
            bottomSheet = null;
        }
        if (commentDialog != null) {
            commentDialog.close();
            commentDialog = null;
        }
        if (inputDialog != null) {
            inputDialog.close();
            inputDialog = null;
        }
    }

    // Only a StoreItem whose index is inside storeGoods opens the goods page, using its store id
    // and goods id.
    @Override
    public final void onStoreItemClick(Object model, View view) {
        if (model instanceof StoreItem) {
            StoreItem item = (StoreItem) model;
            int index = item.getIndex();
            if (storeGoods != null && storeGoods.size() > index) {
                NoteModel.GoodsBeanXX goods = storeGoods.get(index);
                NoteNavigator.openGoods(
                        goods.getGoodsNonNull().getStoreId(),
                        goods.getGoodsNonNull().getId(),
                        null
                );
            } else if (fallbackGoods != null) {
                fallbackGoods.size();
            }
        }
    }

    // Request code 2488 handles picked files: a multi-select arrives as ClipData, so three picks
    // mean three addFile calls. A single pick arrives as data.getData().
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2488) {
            if (resultCode == RESULT_OK && data != null) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    int count = clipData.getItemCount();
                    if (count > 0 && attachmentComment != null) {
                        for (int i = 0; i < count; i++) {
                            Uri uri = clipData.getItemAt(i).getUri();
                            attachmentComment.addFile(uri);
                        }
                    }
                } else {
                    Uri uri = data.getData();
                    if (uri != null && attachmentComment != null) {
                        attachmentComment.addFile(uri);
                    }
                }
            }

            // The input is reshown even when picking was cancelled, so the draft returns to the
            // screen either way.
            if (attachmentComment != null) {
                showCommentInput(attachmentComment);
            }
        }
    }
}
