/*
 * Shows one video note and handles what the viewer can do with it: the video plays on a loop, the
 * note's author, text and counters are shown, comments load page by page into a sheet, and the
 * viewer can share, report, like, collect, follow and write comments with images. The note arrives
 * as the intent extra read in onBindCompleted, and later requests update the shared fields such as
 * noteModel, commentList, photoOptions and uploadedFiles. Each server call goes through
 * presenter.throttledRequest or another presenter method, and its result is observed by a callback
 * object that gets this activity and a numeric selector. presenter is set only in onPostInit, so
 * every path that uses it needs that hook to have run first. Most handlers lock on the activity
 * while they change dialogs and caches.
 */
package com.velromex.heybang.home;

import app.dialogaction.ActionDialogCallback;
import app.dialogaction.ActionDialogVariantA;
import app.binding.NoteDetailBinding;
import app.util.CommonUtils;
import app.callback.ActionClickListener;
import app.dialog.UiUtils;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import helper.AppActions;
import app.helper.MediaCache;
import app.helper.SessionStore;
import app.util2.ImageUtils;
import app.order.label.ShareLinkUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import share.ShareImageHelper;
import qrcode.QrCodeHelper;
import refresh.RefreshLoadListener;
import app.keys.ResourceUtils;
import app.address.ui.ImagePairFragment;
import app.address.ui.ImagePanelFragment;
import share.ShareOptionListener;
import app.address.ui.ShareSignatureCallback;
import app.address.ui.TextSelectionListener;
import app.media3.DensityUtil;
import app.media3.PlayerUtils;
import app.ui.behavior.DispatchRunnable;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.timer.DebouncedClickListener;
import app.decor.DividerItemDecoration;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.OnClick;

import com.library.player.VideoPlayer;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.cate.ResponseTask;
import com.velromex.heybang.framework.component2.picker.MultiSelectOptionFragment;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mine.ReviewVideoDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import app.util3.AppUtils2;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged", "SetTextI18n"})
public class VideoDetailActivity<T> extends BaseActivity<NoteDetailBinding> implements ShareOptionListener, TextSelectionListener, RefreshLoadListener, com.ixlanor.mcadapter.RowClickListener, OnImageClickListener, ActionDialogCallback, CommentPanelListener {
    public static final int DEFAULT_INDEX;
    // onActivityResult acts only on results that carry this request code.
    private static final int REQUEST_IMAGES = 2488;
    // Set from the note in bindNote and shown as the text of the first action counter.
    public int commentCount = 0;
    public int pageCount = 0;
    // onLoadMore asks for pageIndex + 1, so this has to hold the number of the last comment page
    // that was loaded.
    public int pageIndex = 0;
    // Full note text. While collapsed, only its first 15 characters and "..." are shown.
    public String shareContent = null;
    public String noteId = null;
    // The note's origin. The value "MY_HOMEPAGE" sets fromMyHomepage, which changes the share
    // sheet's layout.
    public String origin = null;
    public NoteModel noteModel = null;
    public boolean fromMyHomepage = false;
    // Set from the note in bindNote. In setupShareSheet, together with fromMyHomepage, it picks
    // the most limited share layout.
    public boolean isPrivateNote = false;
    // Decides whether the state layout's second text opens the comment input or starts a delayed
    // retry.
    public boolean commentEnabled = false;
    public boolean contentExpanded = false;
    public MultiTypeAdapter commentAdapter = null;
    public UgcModel ugcModel = new UgcModel();
    public ShareSignatureModel shareSignatureModel = null;
    public NoteViewModel presenter = null;
    // Backs commentAdapter. onRowClick checks each position against its size before it reads an
    // item.
    public final ArrayList commentList = new ArrayList<>();
    // Cached report options. When the list is not empty the picker opens at once, with no new
    // fetch of report types.
    public final ArrayList photoOptions = new ArrayList<>();
    // UriString entries for images that were already uploaded. uploadImage skips URIs found here,
    // and sendComment copies their mapping URLs onto outgoing files.
    public final ArrayList uploadedFiles = new ArrayList<>();
    // Reused top-level comment draft, so text the user typed survives when the input is closed and
    // opened again.
    public NoteCommentModel draftComment = null;
    // The comment that is waiting for images. onActivityResult adds the picked URIs to it and
    // reopens the input with it.
    public NoteCommentModel pendingFileComment = null;
    // Unsent reply drafts, looked up by the id of the comment they reply to. A draft is removed
    // when replyToComment reopens it.
    public ArrayList replyCache = null;
    // Shared by the avatar and the user name, so both open the same action.
    public final VideoDetailClickListener userClickListener = new VideoDetailClickListener(this, 3);
    public ImagePanelFragment shareSheet = null;
    public ImagePairFragment sharePosterDialog = null;
    public MultiSelectOptionFragment imagePicker = null;
    public final androidx.compose.ui.input.pointer.ScreenInputCallback imagePickListener = new androidx.compose.ui.input.pointer.ScreenInputCallback(this, 26);
    // A copy of the comment that the action dialog was opened for. onConfirm copies its text to
    // the clipboard.
    public NoteCommentModel deleteCandidate = null;
    public ActionDialogVariantA commentActionDialog = null;
    public AlertDialogFragment confirmDialog = null;
    public CommentInputDialog commentInputDialog = null;

    static {
        DEFAULT_INDEX = 0;
    }

    // Locks on the given activity and returns false while its binding is still null, so a call
    // made before binding cannot throw.
    public static boolean isPanelHidden(VideoDetailActivity activity) {
        boolean hidden;
        synchronized (activity) {
            hidden = activity.binding != null && ((NoteDetailBinding) activity.binding).panelLayout.getVisibility() == View.GONE;
        }
        return hidden;
    }

    // Always returns true after it shows the confirm dialog. The action itself runs through the
    // listener with selector 1.
    @Override
    public final boolean allowNegativeDismiss() {
        showConfirmDialog(getString(2131954971), new VideoDetailClickListener(this, 1));
        return true;
    }

    // Reuses a single AlertDialogFragment and overwrites its texts and listeners on every call.
    // The positive button gets no listener, so the passed action runs only from the negative
    // button.
    public final void showConfirmDialog(String message, DebouncedClickListener listener) {
        synchronized (this) {
            if (confirmDialog == null) {
                confirmDialog = new AlertDialogFragment();
            }

            confirmDialog.titleText = message;
            confirmDialog.positiveText = getString(2131954897);
            confirmDialog.positiveListener = null;
            confirmDialog.negativeText = getString(2131954900);
            confirmDialog.negativeListener = listener;
            confirmDialog.showDialog(getSupportFragmentManager());
        }
    }

    // While the comment sheet is visible, a back press only closes the sheet and returns false.
    // Otherwise it returns true.
    @Override
    public final boolean canGoBack() {
        synchronized (this) {
            if (binding.commentSheet.getVisibility() == View.VISIBLE) {
                hideCommentSheet();
                return false;
            }

            return true;
        }
    }

    // Uses the cached signature at once when there is one. If not, it fetches a signature and
    // hands the callback to ResponseTask with selector 22. The inner synchronized block re-enters
    // the lock this thread already holds.
    public final void withShareSignature(ShareSignatureCallback callback) {

        synchronized (this) {
            ShareSignatureModel model = shareSignatureModel;

            if (model != null) {
                callback.onSigned(model);
            } else {
                synchronized (this){
                    presenter.fetchSignature().observe(this, new ResponseTask(this,22, callback));
                }
            }
        }
    }

    // Switches the button between two text, background and style sets. When postEvent is true it
    // broadcasts code 4001 with the uid and the new state. onReceivedEvent calls this with
    // postEvent false, so answering that broadcast never posts it again.
    public final void updateFollowButton(String uid, boolean isFollowed, boolean postEvent) {
        if (isFollowed) {
            binding.followBtn.setText(2131952321);
            binding.followBtn.setBackgroundResource(2131230918);
            binding.followBtn.setTextAppearance(2132017835);
        } else {
            binding.followBtn.setText(2131952320);
            binding.followBtn.setBackgroundResource(2131230958);
            binding.followBtn.setTextAppearance(2132017834);
        }

        binding.followBtn.setVisibility(View.VISIBLE);
        if (postEvent) {
            BusEvent event = new BusEvent(uid, 4001, Boolean.valueOf(isFollowed));
            event.tag = "VIDEO_DETAIL";
            AppActions.postEvent(event);
        }
    }

    // Compares the picked text with three resource strings. The two share entries need
    // ShareImageHelper.canShare, and then run VideoShareCallback with selector 2 or 3 once a
    // signature is available. The save entry returns whether saving worked, and any other text
    // returns true.
    @Override
    public final boolean onTextSelected(String text) {
        synchronized (this) {
            if (getString(2131952379).contentEquals(text)) {
                if (!ShareImageHelper.canShare()) {
                    AppUtils.showToast(this, 2131955069, Toast.LENGTH_SHORT);
                    return false;
                } else {
                    ShareSignatureCallback callback = new VideoShareCallback(this, 2);
                    withShareSignature(callback);
                    return false;
                }

            } else if (getString(2131952381).contentEquals(text)) {
                if (!ShareImageHelper.canShare()) {
                    AppUtils.showToast(this, 2131955069, Toast.LENGTH_SHORT);
                    return false;
                } else {
                    ShareSignatureCallback callback = new VideoShareCallback(this, 3);
                    withShareSignature(callback);
                    return false;
                }

            } else if (getString(2131952373).contentEquals(text)) {
                // Draws shareLayout into a bitmap and saves it to the gallery. The toast shows
                // either the success or the failure message.
                Bitmap bitmap = CommonUtils.groupToBitmap(this.binding.shareLayout);
                boolean result = ImageUtils.saveImageToGallery(this, bitmap);
                AppUtils.showToast(this, result ? 2131954719 : 2131954661, Toast.LENGTH_SHORT);
                return result;
            } else {
                return true;
            }
        }
    }

    @Override
    public final boolean onShareOptionSelected(String text) {
        synchronized (this) {
            // Every option needs both the note and ugcModel. If either is missing, a warning toast
            // is shown and true is returned.
            if (noteModel != null && ugcModel != null) {
                if (getString(2131952379).contentEquals(text)) {
                    if (!ShareImageHelper.canShare()) {
                        AppUtils.showToast(this, 2131955069, Toast.LENGTH_SHORT);
                        return false;
                    }
                    withShareSignature(new VideoShareCallback(this, 0));
                    return false;
                }

                if (getString(2131952381).contentEquals(text)) {
                    if (!ShareImageHelper.canShare()) {
                        AppUtils.showToast(this, 2131955069, Toast.LENGTH_SHORT);
                        return false;
                    }
                    withShareSignature(new VideoShareCallback(this, 1));
                    return false;
                }

                if (getString(2131952371).contentEquals(text)) {
                    ShareLinkUtils.getUgcTypeIndex(ugcModel);
                    // Copies a formatted message that holds the current user name and a share link
                    // built from the note id.
                    UiUtils.copyText(this, getString(2131952359, SessionStore.getUserName(), ShareLinkUtils.buildShareLink(noteModel.getId())));
                    AppUtils.showToast(this, 2131954738, Toast.LENGTH_SHORT);
                    return true;
                }

                if (getString(2131952372).contentEquals(text)) {
                    // The sheet is closed and the loading indicator shown before the poster is
                    // built. showSharePoster closes the indicator again.
                    dismissShareSheet();
                    UiUtils.showLoading(this);
                    showSharePoster(CommonUtils.viewToBitmap(binding.sharePicture), noteModel);
                    return false;
                }

                if (getString(2131952376).contentEquals(text)) {
                    // Report reasons come from the cache when there are any. Otherwise
                    // VideoDetailCallback with selector 0 handles the fetched report types.
                    ArrayList options = photoOptions;
                    if (options != null && !options.isEmpty()) {
                        showImagePicker(photoOptions);
                        return true;
                    }

                    NoteViewModel viewModel = presenter;
                    viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchReportTypes()).observe(this, new VideoDetailCallback(this, 0));
                    return false;
                }

                if (getString(2131952375).contentEquals(text)) {
                    // The report or removal action runs from the confirm dialog's negative button,
                    // through the listener with selector 0.
                    showConfirmDialog(getString(2131954935), new VideoDetailClickListener(this, 0));
                    return true;
                }

                return true;
            }

            AppActions.showWarningToast();
            return true;
        }
    }

    @Override
    public final void onImageClick(View view, List mediaList, int position) {
        ActivityNavigator.openImageGallery(this, view, mediaList, position);
    }

    // Copies the selected comment's text when there is one. The toast is shown in every case.
    @Override
    public final void onConfirm() {
        NoteCommentModel commentModel = this.deleteCandidate;
        if (commentModel != null) {
            UiUtils.copyText(this, commentModel.getContentNonNull());
        }

        AppUtils.showToast(this, 2131954735, Toast.LENGTH_SHORT);
    }

    // Pages start at 1, so a page below 1 is requested as page 1, with 30 items per page.
    // PageLoadTask still gets the original page and refresh flag: loadComments(0, true) requests
    // page 1 but passes 0.
    public final void loadComments(int page, boolean refresh) {
        NoteViewModel viewModel = presenter;
        String currentNoteId = this.noteId;
        String encodedNoteId = OkhttpDownloadUtil.encodeOrEmpty(currentNoteId);
        int requestPage = page >= 1 ? page : 1;

        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchCommentPageByNote(encodedNoteId, requestPage, 30))
                .observe(this, new PageLoadTask(this, refresh, page, 15));
    }

    @Override
    public final void onLoadMore() {
        // presenter is null until onPostInit, so a pull gesture before that does nothing.
        if (presenter != null) {
            loadComments(pageIndex + 1, false);
        }
    }

    @Override
    public final void onRefresh() {
        if (presenter != null) {
            loadComments(1, true);
        }
    }

    // Keeps the comment and opens the image picker. onActivityResult later attaches the chosen
    // images to it.
    @Override
    public final void submitComment(NoteCommentModel comment) {
        this.pendingFileComment = comment;
        ActivityLauncher.pickImages(this, getString(2131952512), true);
    }

    @Override
    public final void saveDraft(NoteCommentModel comment) {
        addCommentToList(comment);
    }

    // Creates the poster dialog on first use. buildSharePoster, called with needBackdropImage
    // false, sets a solid backdrop color, and the next line replaces it with the blurred bitmap,
    // so these two steps must stay in this order.
    public final synchronized void showSharePoster(Bitmap originalBitmap, NoteModel noteModel) {
        if (sharePosterDialog == null) {
            ImagePairFragment dialog = new ImagePairFragment();
            dialog.checker = this;
            sharePosterDialog = dialog;
        }

        Bitmap blurredBitmap = ActivityLauncher.blurBitmap(originalBitmap);
        Bitmap posterBitmap = buildSharePoster(originalBitmap, noteModel, false);
        binding.shareBackdrop.setBackground(new BitmapDrawable(getResources(), blurredBitmap));

        UiUtils.dismissLoading();
        ImagePairFragment dialog2 = sharePosterDialog;
        // Both bitmaps are handed to the dialog before it is shown.
        dialog2.bitmap2 = posterBitmap;
        dialog2.bitmap1 = blurredBitmap;
        dialog2.showPanel(getSupportFragmentManager());
    }

    // The shared draft gets the current note id and the hint text again on each open, because
    // another note's id or a reply's data could not otherwise reach it.
    public final void openCommentInput() {
        if (draftComment == null) {
            draftComment = new NoteCommentModel();
        }

        draftComment.setNid(noteId);
        draftComment.setHintText(getString(2131952338));
        showCommentInput(draftComment);
    }

    @OnClick(2131361888)
    public synchronized void onActionLayout1Clicked() {
        // A fast repeat click is ignored. The same guard starts every click handler below.
        if (AppUtils.isFastClick()) return;

        if ((this instanceof ReviewVideoDetailActivity)) {
            AppUtils.showToast(this, 2131954655, Toast.LENGTH_SHORT);
            return;
        }

        // The content shrinks to half the screen width and 30% of its height, centered, while the
        // sheet is open. For example, a 1080x2340 screen gives 540x702.
        int width = (int)(com.bumptech.glide.ScreenUtils.getScreenWidth(this) * 0.5);
        int height = (int)(com.bumptech.glide.ScreenUtils.getScreenHeight(this) * 0.3);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        binding.contentLayout.setLayoutParams(params);
        binding.commentSheet.setVisibility(View.VISIBLE);
        if (!(this instanceof ReviewVideoDetailActivity)) {
            loadComments(1, true);
        } else {
            showStateLayout();
        }
    }

    @OnClick(2131362752)
    public synchronized void onMaskLayoutClicked() {
        if (AppUtils.isFastClick()) return;
        hideCommentSheet();
    }

    @OnClick(2131361893)
    public synchronized void onActionLayout2Clicked() {
        if (AppUtils.isFastClick()) return;

        if ((this instanceof ReviewVideoDetailActivity)) {
            AppUtils.showToast(this, 2131954655, Toast.LENGTH_SHORT);
            return;
        }

        // Sends the note id twice, together with the author id and a type flag taken from
        // ugcModel. VideoDetailCallback with selector 3 handles the reply.
        if (noteModel != null && ugcModel != null) {
            int ugcType = ShareLinkUtils.getUgcTypeFlag(ugcModel);
            String subscriberId = ShareLinkUtils.getNonGeneratedId(noteModel.getUid());
            NoteViewModel viewModel = presenter;
            String currentNoteId = noteId;
            viewModel.throttledRequest(RestRepository.likeOrCollect(currentNoteId, currentNoteId, subscriberId, ugcType)).observe(this, new VideoDetailCallback(this, 3));
        } else {
            AppActions.showWarningToast();
        }
    }

    @OnClick(2131361898)
    public synchronized void onActionLayout3Clicked() {
        if (AppUtils.isFastClick()) return;

        if ((this instanceof ReviewVideoDetailActivity)) {
            AppUtils.showToast(this, 2131954655, Toast.LENGTH_SHORT);
            return;
        }

        if (noteModel != null && ugcModel != null) {
            // The type is 3 when ugcModel is a note or a cookbook, and -1 otherwise.
            int ugcType = ugcModel.isNote() ? 3 : (ugcModel.isCookbook() ? 3 : -1);
            String subscriberId = ShareLinkUtils.getNonGeneratedId(noteModel.getUid());
            presenter.toggleLikeOrCollection(ugcType, noteId, subscriberId).observe(this, new VideoDetailCallback(this, 4));
        }
        else {
            AppActions.showWarningToast();
        }
    }

    @OnClick(2131361924)
    public synchronized void onActionTextClicked() {
        if (AppUtils.isFastClick()) return;

        // The toggle is shown only when the text is longer than 15 characters (see bindNote), so
        // substring(0, 15) has enough characters. A 20-character text collapses to its first 15
        // characters and "...".
        if (contentExpanded) {
            contentExpanded = false;
            binding.noteContent.setMaxLines(1);
            binding.noteContent.setText(shareContent.substring(0, 15) + "...");
            binding.actionText.setText(2131952294);
        }
        else {
            contentExpanded = true;
            binding.noteContent.setMaxLines(10);
            binding.noteContent.setText(shareContent);
            binding.actionText.setText(2131952295);
        }
    }

    @OnClick(2131362326)
    public synchronized void onFollowBtnClicked() {
        if (AppUtils.isFastClick()) return;
        if (noteModel == null) {
            AppActions.showWarningToast();
            return;
        }

        String uid = noteModel.getUid();
        if (TextUtils.isEmpty(uid)) {
            AppActions.showWarningToast();
            return;
        }

        // Unfollowing needs a confirmation, which runs ActionClickListener with selector 8 from
        // the dialog's negative button. Following is requested at once.
        if (noteModel.isFollow()) {
            showConfirmDialog(getString(2131954937), new ActionClickListener(this, 8, uid));
            return;
        }

        NoteViewModel viewModel = presenter;
        String encodedUid = OkhttpDownloadUtil.encodeOrEmpty(uid);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").toggleFollow(encodedUid)).observe(this, new VideoDetailListener(this, uid, 1));
    }

    @OnClick(2131363656)
    public synchronized void onStateText2Clicked() {
        if (AppUtils.isFastClick()) return;
        if (noteModel != null) {
            if (!TextUtils.isEmpty(noteId)) {
                // When commenting is not enabled, the state layout is hidden and
                // DeferredScreenAction with selector 15 runs after 1000 ms, behind the loading
                // indicator.
                if (commentEnabled) {
                    openCommentInput();
                } else {
                    hideStateLayout();
                    UiUtils.showLoading(this);
                    MyApplication.taskRunner.postDelayed(new androidx.compose.material.ripple.DeferredScreenAction(this, 15), 1000L);
                }

                return;
            }
        }

        AppActions.showWarningToast();
    }


    @OnClick(2131362482)
    public synchronized void onInputLayoutClicked() {
        if (AppUtils.isFastClick()) return;
        if (noteModel != null) {
            if (!TextUtils.isEmpty(noteId)) {
                openCommentInput();
                return;
            }
        }

        AppActions.showWarningToast();
    }

    @Override
    public final void onBindCompleted() {
        // The extra is kept as ugcModel only when it is a UgcModel. Otherwise a fresh model with
        // saveType 0 is used. The same object is then cast to NoteModel.
        Object extra = getIntentSerializable("param1");

        if (extra instanceof UgcModel) {
            ugcModel = (UgcModel) extra;
        } else {
            ugcModel = new UgcModel();
            ugcModel.setSaveType(0);
        }

        noteModel = (NoteModel) extra;

        if (noteModel != null) {
            origin = noteModel.getOrigin();
            noteId = noteModel.getId();
        }

        // The constant comes first in equals, so a null origin just gives false.
        fromMyHomepage = "MY_HOMEPAGE".equals(origin);
    }

    @Override
    public void initViews() {
        resetToolbar();
        binding.appbar.post(new DispatchRunnable(this, 29));
        bindNote(noteModel, false);
        binding.videoPlayer.setPlayTag("VideoDetailAct");
        binding.videoPlayer.setLooping(true);
        binding.videoPlayer.setNeedShowWifiTip(false);
        binding.videoPlayer.setCanTouchControl(false);
        binding.videoPlayer.setBackButtonVisibility(8);
        binding.videoPlayer.setCanRotateScreenDirection(false);
        VideoPlayer videoPlayer = binding.videoPlayer;
        videoPlayer.showLoadingWhileBuffering = false;
        videoPlayer.setPlayPosition(MediaCache.generateId());
        binding.layoutTitle.setText(getString(2131952319));
        commentAdapter = new MultiTypeAdapter(this, commentList, NoteCommentAdapterItem.class);
        DividerItemDecoration decoration = new DividerItemDecoration(this);
        Drawable divider = ResourceUtils.getDrawable(this, 2131231728);
        // The divider drawable must exist. A missing resource throws here instead of failing later
        // in the decoration.
        Objects.requireNonNull(divider);
        decoration.divider = (divider);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(commentAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
        // The cover is loaded into sharePicture early, because the share poster is later drawn
        // from that view.
        AppUtils.loadImageByUrl(this, noteModel.getNoteCover(), 2131231898, binding.sharePicture);
    }

    @Override
    public final void onPostInit() {
        // All requests depend on this assignment. Callers made earlier either check for null (the
        // refresh handlers) or would fail.
        presenter = obtainViewModel(this, NoteViewModel.class);
        binding.appbar.setRightIconClickListener(new VideoDetailClickListener(this, 2));
        View userHead = binding.userHead;
        VideoDetailClickListener listener = this.userClickListener;
        userHead.setOnClickListener(listener);
        binding.userName.setOnClickListener(listener);
        // The player's lifecycle observer is tied to the activity's lifecycle.
        androidx.lifecycle.LifecycleObserver player = binding.videoPlayer.getLifecycleObserver();
        getLifecycle().addObserver(player);
    }

    @Override
    public final void onFirstResume() {
        // Playback needs the native libraries. When they do not load, a toast is shown and the
        // player is never set up.
        if (!PlayerUtils.loadNativeLibraries()) {
            AppUtils.showToast(this, 2131954992, Toast.LENGTH_SHORT);
            return;
        }

        String videoUrl = noteModel.getNoteCover();
        // The first entry of the parsed URL list wins. The cover URL is used only when that list
        // is null or empty.
        ArrayList list = androidx.camera.core.UrlListParser.parse(noteModel.getUrls());
        if (list != null && !list.isEmpty()) {
            videoUrl = (String) list.get(0);
        }

        VideoPlayer videoPlayer = binding.videoPlayer;
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        // The thumbnail view is created when missing, gets FIT_CENTER and then a frame loaded at
        // time 1000000L from the video. After that, set up and start run in that order.
        if (videoPlayer.thumbImageView == null) {
            videoPlayer.thumbImageView = new ImageView(videoPlayer.getContext());
        }
        videoPlayer.thumbImageView.setScaleType(scaleType);
        AppUtils.loadVideoFrame(this, videoUrl, 1000000L, 2131231891, videoPlayer.thumbImageView);
        videoPlayer.setThumbImageView(videoPlayer.thumbImageView);
        videoPlayer.showThumbIfNeeded();
        videoPlayer.thumbImageSet = true;
        binding.videoPlayer.setUp(videoUrl, true, null, "");
        binding.videoPlayer.startPlayback();
    }

    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();

        // The review subclass does not fetch details. Otherwise the request carries saveType 0 and
        // the note id, and VideoDetailCallback with selector 5 handles the reply.
        if (!(this instanceof ReviewVideoDetailActivity)) {
            NoteViewModel viewModel = presenter;
            String currentNoteId = noteId;
            HashMap params = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.repository);
            params.put("saveType", 0);
            params.put("noteId", currentNoteId);

            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchNoteDetail(params)).observe(this, new VideoDetailCallback(this, 5, false));
        }
    }

    // Avatar, name, counters and icon tints are always refreshed. Only avatarOnly true may show
    // the follow button, and only for a logged-in user who is not the author. Only avatarOnly
    // false rebinds the text, which then must not be null, because its length is read.
    public final synchronized void bindNote(NoteModel model, boolean avatarOnly) {
        isPrivateNote = model.isPrivate();
        AppUtils.loadImageCircle(this, model.getAvatar(), 2131231894, binding.userHead);
        binding.userName.setText(model.getNickname());
        if (!(this instanceof ReviewVideoDetailActivity) && avatarOnly) {
            String currentUserId = SessionStore.getUserId();

            if (!TextUtils.isEmpty(currentUserId)) {
                String noteUid = model.getUid();
                if (!TextUtils.isEmpty(noteUid) && !TextUtils.equals(currentUserId, noteUid)) {
                    boolean isFollowed = model.isFollow();
                    updateFollowButton(noteUid, isFollowed, true);
                }
            }
        }

        if (!avatarOnly) {
            shareContent = model.getShareContent();

            // Text longer than 15 characters starts collapsed, with the toggle visible. Shorter
            // text is shown in full and the toggle is hidden.
            if (shareContent.length() > 15) {
                contentExpanded = false;
                binding.noteContent.setMaxLines(1);
                binding.noteContent.setText(shareContent.substring(0, 15) + "...");
                binding.actionText.setText(2131952294);
                binding.actionText.setVisibility(View.VISIBLE);
            } else {
                contentExpanded = true;
                binding.noteContent.setMaxLines(10);
                binding.noteContent.setText(shareContent);
                binding.actionText.setVisibility(View.GONE);
            }
        }

        commentCount = model.getCommentCount();
        binding.actionText1.setText(String.valueOf(commentCount));
        binding.actionText2.setText(String.valueOf(model.getLikeCount()));
        binding.actionText3.setText(String.valueOf(model.getCollectionCount()));
        binding.actionIcon1.setColorFilter(getColor(2131099956), PorterDuff.Mode.SRC_IN);
        // The like and collect icons take their own tint when active and fall back to the shared
        // neutral tint.
        binding.actionIcon2.setColorFilter(getColor(model.isLike() ? 2131099957 : 2131099956), PorterDuff.Mode.SRC_IN);
        binding.actionIcon3.setColorFilter(getColor(model.isCollection() ? 2131099958 : 2131099956), PorterDuff.Mode.SRC_IN);
    }

    // The sheet layout is chosen in three ways. When not opened from my homepage, or for another
    // user's public note, the sheet is reset and only cell two is added. A private note from my
    // homepage shows only the bottom panel and cell one. Otherwise every panel and cell is shown.
    // After that a signature is fetched (selector 6) and the poster is prepared with a blurred
    // backdrop.
    public final synchronized void setupShareSheet() {
        if (shareSheet == null) {
            shareSheet = new ImagePanelFragment();
            shareSheet.checker = this;
        }

        if (fromMyHomepage) {
            if (isPrivateNote) {
                shareSheet.bitmap = (null);
                shareSheet.showTopPanel = (false);
                shareSheet.showBottomPanel = (true);
                shareSheet.showCellThree = (false);
                shareSheet.showCellFour = (false);
                shareSheet.showCellOne = (true);
            } else {
                String noteUid = noteModel.getUid();
                String currentUserId = SessionStore.getUserId();
                // An empty author uid counts as the user's own note and gets the full layout.
                if (!TextUtils.isEmpty(noteUid) && !TextUtils.equals(currentUserId, noteUid)) {
                    shareSheet.resetState();
                    shareSheet.showCellTwo = (true);
                } else {
                    shareSheet.bitmap = (null);
                    shareSheet.showTopPanel = (true);
                    shareSheet.showBottomPanel = (true);
                    shareSheet.showCellThree = (true);
                    shareSheet.showCellFour = (true);
                    shareSheet.showCellOne = (true);
                }
            }
        } else {
            shareSheet.resetState();
            shareSheet.showCellTwo = (true);
        }

        shareSheet.showPanel(getSupportFragmentManager());
        presenter.fetchSignature().observe(this, new VideoDetailCallback(this,6,false));
        AppUtils.loadImageByUrl(this, noteModel.getNoteCover(), 2131231898, binding.sharePicture);
        buildSharePoster(CommonUtils.viewToBitmap(binding.sharePicture), noteModel, true);
    }

    public final synchronized void dismissShareSheet() {
        ImagePanelFragment panel = shareSheet;
        if (panel != null) {
            panel.dismissDialog();
        }
    }

    // One picker is reused, and its options and title are replaced on each call.
    public final synchronized void showImagePicker(ArrayList list) {
        if (imagePicker == null) {
            MultiSelectOptionFragment panel = new MultiSelectOptionFragment();
            panel.filter = imagePickListener;
            imagePicker = panel;
        }

        MultiSelectOptionFragment panel2 = imagePicker;
        panel2.setOptions(list);
        panel2.title = getString(2131952377);
        panel2.showSafely(getSupportFragmentManager());
    }

    // Fills the share view with the avatar, text and name, adds a QR code of the share link at
    // size 189 with corners rounded by 10 dp, and draws the view into the returned bitmap.
    // needBackdropImage picks either a blurred copy of the passed bitmap or a solid color as the
    // backdrop.
    public final synchronized Bitmap buildSharePoster(Bitmap poster, NoteModel noteModel, boolean needBackdropImage) {
        AppUtils.loadImageCircle(this, noteModel.getAvatar(), 2131231894, binding.shareHead);
        binding.shareContent.setText(noteModel.getShareContent());
        binding.shareName.setText(noteModel.getNickname());
        ShareLinkUtils.getUgcTypeIndex(ugcModel);

        Bitmap qrBitmap = QrCodeHelper.createQrCode(ShareLinkUtils.buildShareLink(noteModel.getId()), 189, null);
        Bitmap optimizedQrBitmap = CommonUtils.toRoundedBitmap(qrBitmap, DensityUtil.dpToPx(10.0F));
        binding.shareQrcode.setImageBitmap(optimizedQrBitmap);

        Bitmap contentPoster = CommonUtils.groupToBitmap(binding.shareView);

        if (needBackdropImage){
            Bitmap blurredBitmap = ActivityLauncher.blurBitmap(poster);
            binding.shareBackdrop.setBackground(new BitmapDrawable(getResources(), blurredBitmap));
        } else {
            binding.shareBackdrop.setBackgroundColor(getColor(2131099868));
        }

        return contentPoster;
    }


    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Nothing happens without a note or with an empty author uid. Only code 4001 events are
        // handled, like the ones updateFollowButton posts.
        if (noteModel != null) {
            String currentUid = noteModel.getUid();
            if (TextUtils.isEmpty(currentUid)) {
                return;
            }

            int eventType = event.code;
            if (eventType == 4001) {
                Object targetUidObj = event.payload;
                Object followStatusObj = event.extra;
                // The payload is compared as a string with the author uid, and the extra must be a
                // Boolean. The model always takes the new state, but the button is redrawn only
                // while it is visible.
                if (TextUtils.equals(String.valueOf(targetUidObj), currentUid) && followStatusObj instanceof Boolean) {
                    boolean isFollowed = (Boolean) followStatusObj;

                    noteModel.setFollow(isFollowed);

                    if (binding.followBtn.getVisibility() == View.VISIBLE) {
                        updateFollowButton(null, isFollowed, false);
                    }
                }
            }
        }

    }

    // The adapter stays null until initViews, so an early call does nothing.
    public final void notifyCommentsChanged() {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = commentAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // A new comment becomes the top-level draft. A reply with no text and no files is dropped. Any
    // other reply is stored in replyCache for replyToComment to restore.
    public final synchronized void addCommentToList(NoteCommentModel comment) {
        if (comment.isNew()) {
            draftComment = comment;
            return;
        }

        List<UriString> attachments = comment.getFiles();
        if (TextUtils.isEmpty(comment.getContent())) {
            if (attachments == null || attachments.isEmpty()) return;
        }

        if (replyCache == null){
            replyCache = new ArrayList();
        }

        replyCache.add(comment);
    }

    // Undoes onActionLayout1Clicked: the sheet is hidden and the content layout fills its parent
    // again.
    public final synchronized void hideCommentSheet() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        binding.commentSheet.setVisibility(View.GONE);
        binding.contentLayout.setLayoutParams(params);
    }

    public final void showStateLayout() {
        binding.stateText.setText(2131952334);
        binding.stateText2.setText(2131952336);
        binding.stateLayout.setVisibility(View.VISIBLE);
    }

    public final void hideStateLayout() {
        binding.stateLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem holder, View view, int position, Object data) {
        NoteCommentModel comment = (NoteCommentModel) data;
        ArrayList list = commentList;

        // Rows whose position is past the end of commentList, or that carry no comment, are
        // ignored.
        if (list == null || list.size() <= position || comment == null) {
            return;
        }

        int viewId = view.getId();
        String noteId;

        switch (viewId) {
            case 2131362541:
                showConfirmDialog(getString(2131954971), new CommentClickListener(this, comment, position, holder, 2));
                break;
            case 2131362567:
            case 2131362604:
                String currentUserId = SessionStore.getUserId();
                String commentUserId = comment.getUid();
                // A tap on the user's own comment posts event 201 with value 4. A tap on anyone
                // else's opens that user's subscriber page.
                if (!TextUtils.isEmpty(currentUserId) && TextUtils.equals(currentUserId, commentUserId)) {
                    AppActions.postEventWithObject(201, 4);
                } else {
                    ActivityNavigator.openSubscriber(comment.getUid());
                }
                break;
            case 2131362596:
                noteId = comment.getId();
                // A non-null holder marks a nested comment. The like reply gets this flag, the id,
                // the old like state and the position.
                boolean nestedComment = holder != null;
                boolean liked = comment.isLike();
                synchronized (this) {
                    NoteViewModel viewModel = presenter;
                    String encodedId = OkhttpDownloadUtil.encodeOrEmpty(noteId);
                    viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").likeComment(encodedId))
                            .observe(this, new CommentLikeRequestCallback(this, noteId, liked, position, nestedComment, 3));
                }
                break;
            case 2131362706:
                ((NoteCommentModel) commentList.get(position)).setUnfold(true);
                notifyCommentsChanged();
                break;
            default:
                // A comment that accepts replies opens the reply input. Otherwise, a comment that
                // can be deleted gets a copy holding its text, root flag, position and id, and the
                // action dialog opens for that copy.
                if (comment.canReply()) {
                    replyToComment(holder, comment);
                    break;
                }

                if (comment.canDelete()) {
                    NoteCommentModel candidate = new NoteCommentModel();
                    candidate.setContent(comment.getContent());
                    candidate.setRoot(holder != null);
                    candidate.setPosition(position);
                    candidate.setId(comment.getId());
                    deleteCandidate = candidate;
                    synchronized (this) {
                        if (commentActionDialog == null) {
                            ActionDialogVariantA dialog = new ActionDialogVariantA();
                            dialog.listener = this;
                            commentActionDialog = dialog;
                        }

                        commentActionDialog.showPanel(getSupportFragmentManager());
                    }
                }

                break;
        }
    }

    // Under a holder the reply's parent is the tapped comment. Otherwise it shares that comment's
    // parent. The reply id is the tapped comment's id, so it is found again in replyCache. Only
    // the first cached draft with that id is restored and removed.
    private void replyToComment(com.ixlanor.mcadapter.RowItem holder, NoteCommentModel comment) {
        NoteCommentModel reply = new NoteCommentModel();
        reply.setPid(holder != null ? comment.getId() : comment.getPid());
        reply.setNickname(comment.getNickname());
        reply.setId(comment.getId());
        reply.setContent(null);
        reply.setFiles(null);
        reply.setNid(noteId);

        synchronized (this) {
            ArrayList cached = replyCache;

            if (cached != null && !cached.isEmpty()) {
                boolean found = false;
                for (Object item : replyCache) {
                    NoteCommentModel candidate = (NoteCommentModel) item;
                    if (TextUtils.equals(reply.getId(), candidate.getId())) {
                        reply.setContent(candidate.getContent());
                        reply.setFiles(candidate.getFiles());
                        found = true;
                        showCommentInput(reply);
                        replyCache.remove(candidate);
                        break;
                    }
                }

                if (!found) {
                    showCommentInput(reply);
                }
            } else {
                showCommentInput(reply);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Several picked images arrive in ClipData and one image in getData. Each URI is added to
        // the waiting comment and uploaded.
        if (requestCode == REQUEST_IMAGES) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    int count = clipData.getItemCount();
                    if (count > 0) {
                        NoteCommentModel noteCommentModel = pendingFileComment;
                        if (noteCommentModel != null) {
                            for (int i = 0; i < count; i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                Uri imageUri = item.getUri();
                                noteCommentModel.addFile(imageUri);
                                uploadImage(imageUri);
                            }
                        }
                    }
                } else {
                    Uri singleUri = data.getData();
                    if (singleUri != null) {
                        NoteCommentModel noteCommentModel = pendingFileComment;
                        if (noteCommentModel != null) {
                            noteCommentModel.addFile(singleUri);
                            uploadImage(singleUri);
                        }
                    }
                }
            }

            // The comment input reopens whenever a comment is waiting, also when the picker was
            // cancelled, so the user is back in the composer.
            NoteCommentModel comment = pendingFileComment;
            if (comment != null) {
                showCommentInput(comment);
            }
        }
    }

    // For each attached file, looks up an earlier upload with the same URI string and copies its
    // mapping URL. Files with no match keep their current state. ResponseTask with selector 24
    // handles the result.
    @Override
    public final void sendComment(NoteCommentModel comment) {
        List<UriString> files = comment.getFiles();

        if (files != null && !files.isEmpty()) {
            for (UriString file : files) {
                Uri uri = file.toUri();
                String cachedOssUrl = null;

                synchronized (this) {
                    ArrayList cached = uploadedFiles;

                    if (cached != null && !cached.isEmpty()) {
                        for (int i = 0; i < uploadedFiles.size(); i++) {
                            UriString cachedFile = (UriString) uploadedFiles.get(i);
                            if (TextUtils.equals(cachedFile.toString(), uri.toString())) {
                                cachedOssUrl = cachedFile.getMappingUrl();
                                break;
                            }
                        }
                    }
                }

                if (!TextUtils.isEmpty(cachedOssUrl)) {
                    file.setMappingUrl(cachedOssUrl);
                }
            }
        }

        NoteViewModel viewModel = presenter;
        viewModel.uploadComment(comment).observe(this, new ResponseTask(this, 24, comment));
    }

    public final synchronized void uploadImage(Uri uri) {
        for (int i = 0; i < uploadedFiles.size(); i++) {
            UriString candidate = (UriString) uploadedFiles.get(i);
            if (TextUtils.equals(candidate.toString(), uri.toString())) {
                return;
            }
        }

        ArrayList uris = new ArrayList();
        uris.add(uri);
        NoteViewModel viewModel = presenter;
        viewModel.throttledRequest(RestRepository.uploadUris("image/*", uris)).observe(this, new ResponseTask(23, this, uri,false));
    }

    // One input dialog is reused, limited to 9 images and reporting to this activity. Only the
    // comment it edits is swapped on each call.
    public final void showCommentInput(NoteCommentModel noteComment) {
        synchronized (this) {
            if (commentInputDialog == null) {
                CommentInputDialog panel = new CommentInputDialog();
                commentInputDialog = panel;
                panel.maxImageCount = 9;
                panel.listener = this;
            }

            CommentInputDialog panel = commentInputDialog;
            panel.noteComment = noteComment;
            panel.showPanel(getSupportFragmentManager());
        }
    }

    @Override
    public final void onDestroy() {
        // Closes the loading indicator and each dialog that was created, then clears its
        // reference.
        super.onDestroy();
        UiUtils.dismissLoading();

        if (sharePosterDialog != null) {
            sharePosterDialog.dismissDialog();
            sharePosterDialog = null;
        }

        if (commentActionDialog != null) {
            commentActionDialog.dismissDialog();
            commentActionDialog = null;
        }

        if (shareSheet != null) {
            shareSheet.dismissDialog();
            shareSheet = null;
        }

        if (imagePicker != null) {
            imagePicker.dismissSafely();
            imagePicker = null;
        }

        if (commentInputDialog != null) {
            commentInputDialog.dismissDialog();
            commentInputDialog = null;
        }

        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }
    }

    /**
     * Whether the comments may load another page: the comment list's refresh layout still loads
     * more.
     */
    public static boolean hasMoreComments(VideoDetailActivity activity) {
        // findViewById gives null when the view is missing, and instanceof is false for null, so a
        // missing layout returns false.
        android.view.View layout = activity.findViewById(com.velromex.heybang.R.id.refreshLayout);
        return layout instanceof com.library.glue.component.refreshlayout.GlueRefreshLayout
                && ((com.library.glue.component.refreshlayout.GlueRefreshLayout) layout).getLoadMoreEnabled();
    }
}
