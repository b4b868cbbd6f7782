/*
 * Shows one note: a banner of images or a video cover, the title, text with linked topics and
 * store mentions, author, creation time, like, collect, comment and follow actions, sharing and a
 * paged comment list. onBindCompleted reads the intent into note, origin and noteId before
 * initViews draws the note; onPostInit creates the view model, which onFirstResume, loadComments
 * and the click handlers use to start requests whose results reach NoteDetailCallback,
 * ResponseTask and similar observers. Sharing runs through shareSheet, runWithSignature and
 * renderShareCard, which draws a card with a QR code into a bitmap. Comments are written in one
 * reused CommentInputDialog, and sendComment maps picked images to the URLs recorded in
 * uploadedFiles.
 */
package com.velromex.heybang.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.OnClick;

import app.callback.ActionClickListener;
import app.callback.ItemClickHandler;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.binding.ShareDetailBinding;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.dialogaction.ActionDialogCallback;
import app.dialogaction.ActionDialogVariantA;
import app.dialogaction.BannerImageLoader;
import app.media3.DensityUtil;
import app.util.CommonUtils;
import app.nav.ActivityLauncher;
import app.order.label.ShareLinkUtils;
import app.timer.DebouncedClickListener;
import app.util2.ImageUtils;
import app.lock.ActivityNavigator;
import qrcode.QrCodeHelper;
import refresh.RefreshLoadListener;
import app.address.ui.InputChecker;
import app.address.ui.ImagePairFragment;
import app.address.ui.ImagePanelFragment;
import app.address.ui.ShareSignatureCallback;
import app.address.ui.TextSelectionListener;
import share.ShareImageHelper;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import app.helper.AppUtils;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.cate.ResponseTask;
import com.velromex.heybang.framework.component.CustomURLSpan;
import com.velromex.heybang.framework.component.view.StoreItem;
import com.velromex.heybang.framework.component2.picker.MultiSelectOptionFragment;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.mine.ReviewNoteDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is itself the listener for its dialogs, banner, refresh layout and comment rows.
 * The lint suppressions cover refreshAdapter's notifyDataSetChanged and the switch on R.id values
 * in onRowClick.
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class NoteDetailActivity<T> extends BaseActivity<ShareDetailBinding> implements InputChecker, TextSelectionListener, BannerImageLoader, RefreshLoadListener, com.ixlanor.mcadapter.RowClickListener, OnImageClickListener, ItemClickHandler, ActionDialogCallback, CommentPanelListener {
    // page starts here, so the first onLoadMore asks for page 1.
    public static final int DEFAULT_VALUE = 0;
    // Passed as the keyword when onActionSearchClicked opens HomeSearchActivity.
    public String searchKeyword = null;
    // Comment reused each time the reply dialog opens from the input bar, so unsent text carries
    // over; addComment also stores a comment here when it reports isNew.
    public NoteCommentModel draftComment = null;
    // Comment waiting for picked images: set by submitComment, given files in onActivityResult and
    // then shown again in the reply dialog.
    public NoteCommentModel pendingComment = null;
    // Created on first use by addComment. onRowClick looks up a saved reply by comment id,
    // restores its content and files, then removes it.
    public ArrayList<NoteCommentModel> comments = null;
    // Last requested comment page; onLoadMore asks for page + 1 and onRefresh asks for page 1.
    public int page = DEFAULT_VALUE;
    // Either read from the intent's NoteModel or passed as the separate "param2" extra.
    public String noteId = null;
    // Where the screen was opened from; the value "MY_HOMEPAGE" sets isMyHomepage.
    public String origin = null;
    public NoteModel note = null;
    // Set to binding in initViews.
    public ShareDetailBinding viewBinding = null;
    // Set from the note in initViews; loadImage then opens the video player instead of the
    // gallery.
    public boolean isVideoNote = false;
    // Parsed from the note's URL list; feeds the banner and bounds the positions that loadImage
    // accepts.
    public ArrayList imageUrls = null;
    // Chooses which share panel cells loadNoteDetail shows and whether initViews adds a label to
    // the creation time.
    public boolean isMyHomepage = false;
    // Only written in initViews, and only when isMyHomepage is true.
    public boolean isPrivateNote = false;
    // onStateText2Clicked opens the reply dialog when this is true and otherwise starts a delayed
    // action behind a loading indicator.
    public boolean commentMode = false;
    public MultiTypeAdapter recyclerHelper = null;
    // Cached share signature; runWithSignature skips the network fetch when it is set.
    public ShareSignatureModel shareSignature = null;
    public NoteViewModel viewModel = null;
    public List storeItems = null;
    // Rows of the comment list; onRowClick rejects positions past its end and unfolds the row at a
    // tapped position.
    public final ArrayList displayComments = new ArrayList<>();
    // Report options for the picker; when empty, onIclick requests them from the server first.
    public final ArrayList pickerItems = new ArrayList<>();
    // Images already sent for upload, each matched by URI string; sendComment copies their mapping
    // URL onto a comment's files and uploadImage uses it to skip repeats.
    public final ArrayList<UriString> uploadedFiles = new ArrayList<>();
    // One listener instance serves both the avatar icon and the title of the app bar.
    public final NoteDetailClickListener appbarListener = new NoteDetailClickListener(this, 3);
    // The share sheets and picker are created on first use and reused until onDestroy clears them.
    public ImagePanelFragment shareSheet = null;
    public ImagePairFragment sharePosterSheet = null;
    public MultiSelectOptionFragment pickerSheet = null;
    // Set as pickerSheet's filter when the picker is first created.
    public final androidx.compose.runtime.collection.ScreenCallbacks pickerCallback = new androidx.compose.runtime.collection.ScreenCallbacks(this, 28);
    // Snapshot of a comment's id, content, position and root flag built by onRowClick before the
    // action dialog opens; onConfirm copies its content.
    public NoteCommentModel pendingDeleteComment = null;
    public ActionDialogVariantA deleteDialog = null;
    public AlertDialogFragment confirmDialog = null;
    public CommentInputDialog replyDialog = null;
    // Locks on the activity and returns false while there is no binding; true only when
    // panelLayout is GONE.
    public static boolean isPanelHidden(NoteDetailActivity<?> activity) {
        synchronized (activity) {
            ShareDetailBinding binding = activity.binding;
            if (binding == null) return false;

            return binding.panelLayout.getVisibility() == View.GONE;
        }
    }
    // Turns #topics and @store mentions in the note text into clickable links.
    public final synchronized void setContentWithLinks(String content, List<StoreBriefModel> stores) {
        // Text that is empty, one character long, or free of '#' and '@' is shown as is, with no
        // spans and no movement method.
        if (TextUtils.isEmpty(content) || content.length() <= 1 || (!content.contains("#") && !content.contains("@"))) {
            binding.content.setText(content);
            return;
        }
        // The same colour goes to both the colour span and the link span of every topic and
        // mention.
        int color = getColor(2131099815);
        SpannableString spannableString = new SpannableString(content);
        int i;
        if (content.contains("#")) {
            // Index of the '#' that opened the current topic, or -1 when no topic is open.
            int startInitIndex = -1;
            for (i = 0; i < content.length(); i++) {
                char c = content.charAt(i);
                if (startInitIndex >= 0) {
                    // A topic ends at '#', '@', a space, a newline, or once i passes 50 characters
                    // beyond its '#'.
                    if (c == '#' || c == '@' || c == ' ' || c == '\n' || i > startInitIndex + 50) {
                        // A terminator right after '#', as in "##", gives an empty topic: nothing
                        // is marked, and scanning restarts at the new '#' or stops until the next
                        // one.
                        if (i == startInitIndex + 1) {
                            if (c == '#') startInitIndex = i;
                            else startInitIndex = -1;
                        } else {
                            // The colour span includes the '#', the link starts after it. For "a
                            // #cat b", '#' at 2 and the space at 6 give colour 2 to 6 and a search
                            // link on 3 to 6 carrying the keyword "cat".
                            spannableString.setSpan(new ForegroundColorSpan(color), startInitIndex, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new CustomURLSpan("app://hyb.home.search/s?keyword=" + Uri.encode(content.subSequence(startInitIndex + 1, i).toString()), color), startInitIndex + 1, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (c == '#') startInitIndex = i;
                            else startInitIndex = -1;
                        }
                    } else if (i == content.length() - 1) {
                        spannableString.setSpan(new ForegroundColorSpan(color), startInitIndex, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new CustomURLSpan("app://hyb.home.search/s?keyword=" + Uri.encode(content.subSequence(startInitIndex + 1, content.length()).toString()), color), startInitIndex + 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else if (c == '#') {
                    startInitIndex = i;
                }
            }
        }
        // Mentions are matched by store name, so an '@' that names no listed store stays plain
        // text.
        if (content.contains("@") && stores != null && !stores.isEmpty()) {
            for (i = 0; i < stores.size(); i++) {
                StoreBriefModel store = stores.get(i);
                // The name is trimmed and blank names skipped; the span covers "@" plus the
                // trimmed name, so its length is 1 + storeName.length().
                String storeName = store.getStoreNameNonNull().trim();
                if (storeName.isEmpty()) continue;
                String str = "@" + storeName;
                // indexOf finds only the first "@name" of each store, so a repeated mention is
                // marked once.
                int atIndex = content.indexOf(str);
                if (atIndex < 0) continue;
                // Name, id and logo are URL-encoded because they go into link query parameters.
                String encodeName = AppUtils.urlEncode(storeName);
                String encodeStoreId = AppUtils.urlEncode(store.getId());
                String encodeStoreLogo = AppUtils.urlEncode(store.getStoreLogo());

                // Every found mention is coloured, but only the model types "UP_MARKET" and
                // "PRIVATE_HOME", compared ignoring case, get a link, each to a different store
                // homepage; other types stay unclickable.
                spannableString.setSpan(new ForegroundColorSpan(color), atIndex, atIndex + 1 + storeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String modelType = store.getGoodsModelType();
                if ("UP_MARKET".equalsIgnoreCase(modelType)) {
                    spannableString.setSpan(new CustomURLSpan("app://hyb.mall.store/homepage?storeId=" + encodeStoreId + "&storeName=" + encodeName + "&storeLogo=" + encodeStoreLogo, color), atIndex, atIndex + 1 + storeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if ("PRIVATE_HOME".equalsIgnoreCase(modelType)) {
                    spannableString.setSpan(new CustomURLSpan("app://hyb.cate.store/homepage?storeId=" + encodeStoreId + "&storeName=" + encodeName + "&storeLogo=" + encodeStoreLogo, color), atIndex, atIndex + 1 + storeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // LinkMovementMethod lets the link spans receive taps, and the transparent highlight hides
        // the tap highlight.
        binding.content.setMovementMethod(new LinkMovementMethod());
        binding.content.setHighlightColor(android.graphics.Color.TRANSPARENT);
        binding.content.setText(spannableString);
    }
    // Fills both state texts and shows the state layout over the page.
    public final void showStateError() {
        binding.stateText.setText(2131952334);
        binding.stateText2.setText(2131952336);
        binding.stateLayout.setVisibility(View.VISIBLE);
    }
    // Configures the share sheet by case: on the user's own homepage a private note shows only the
    // bottom panel and cell one; a note whose uid is set and differs from the session user, or any
    // note opened elsewhere, gets resetState plus cell two; otherwise every panel and cell shows.
    // It then shows the sheet, fetches the signature and renders the share card.
    public final void loadNoteDetail() {
        synchronized (this) {
            if (shareSheet == null) {
                shareSheet = new ImagePanelFragment();
                shareSheet.checker = this;
            }
            if (isMyHomepage) {
                if (isPrivateNote) {
                    shareSheet.bitmap = null;
                    shareSheet.showTopPanel = false;
                    shareSheet.showBottomPanel = true;
                    shareSheet.showCellThree = false;
                    shareSheet.showCellFour = false;
                    shareSheet.showCellOne = true;
                } else {
                    // Reads note without a null check, so this branch needs the note already
                    // loaded.
                    String uid = note.getUid();
                    String storeUid = SessionStore.getUserId();
                    if (!TextUtils.isEmpty(uid) && !TextUtils.equals(storeUid, uid)) {
                        shareSheet.resetState();
                        shareSheet.showCellTwo = true;
                    } else {
                        shareSheet.bitmap = null;
                        shareSheet.showTopPanel = true;
                        shareSheet.showBottomPanel = true;
                        shareSheet.showCellThree = true;
                        shareSheet.showCellFour = true;
                        shareSheet.showCellOne = true;
                    }
                }
            } else {
                shareSheet.resetState();
                shareSheet.showCellTwo = true;
            }
            shareSheet.show(getSupportFragmentManager());
            // Runs on every call, even when shareSignature is already cached.
            viewModel.fetchSignature().observe(this, new NoteDetailCallback(this, 7, false));
            Bitmap bitmap;
            synchronized (this) {
                // A current banner page that is an ImageView is snapshotted; any other view, such
                // as a video cover, falls back to a bundled drawable.
                View currentView = binding.banner.getCurrentView();
                bitmap = currentView instanceof ImageView ? CommonUtils.viewToBitmap(currentView)
                        : BitmapFactory.decodeResource(getResources(), 2131231902);
            }
            // Passing true also sets the processed backdrop; the rendered card bitmap is not used
            // here.
            renderShareCard(bitmap, note, true);
        }
    }
    // Builds the poster: the processed backdrop and the card are handed to sharePosterSheet as
    // bitmap1 and bitmap2.
    public final synchronized void showSharePoster(Bitmap background, NoteModel note) {
        if (sharePosterSheet == null) {
            sharePosterSheet = new ImagePairFragment();
            sharePosterSheet.checker = this;
        }
        Bitmap bitmap2 = ActivityLauncher.processBackdrop(background);
        // renderShareCard with false sets a solid backdrop colour, which the next step then
        // replaces with the processed image, so the order of these two steps matters.
        Bitmap bitmap3 = renderShareCard(background, note, false);

        binding.shareBackdrop.setBackground(new BitmapDrawable(getResources(), bitmap2));

        // Dismisses the loading indicator that onIclick shows before calling here.
        UiUtils.dismissLoading();
        sharePosterSheet.bitmap2 = bitmap3;
        sharePosterSheet.bitmap1 = bitmap2;
        sharePosterSheet.show(getSupportFragmentManager());
    }
    public final synchronized void showPicker(ArrayList items) {
        if (pickerSheet == null) {
            pickerSheet = new MultiSelectOptionFragment();
            pickerSheet.filter = pickerCallback;
        }

        // Options and title are set on each call, so a reused picker shows the list it is given.
        pickerSheet.setOptions(items);
        pickerSheet.title = getString(2131952377);
        pickerSheet.showSafely(getSupportFragmentManager());
    }
    // Runs the action at once with the cached signature; otherwise it observes a fresh fetch and
    // the ResponseTask carries the action. This method never writes shareSignature itself.
    public final void runWithSignature(ShareSignatureCallback action) {
        synchronized (this) {
            if (shareSignature != null) {
                action.onSigned(shareSignature);
                return;
            }
            synchronized (this) {
                viewModel.fetchSignature().observe(this, new ResponseTask(this, 18, action));
            }
        }
    }
    @Override
    public final synchronized boolean onTextSelected(String text) {
        if (getString(2131952379).contentEquals(text)) {
            if (!ShareImageHelper.isAppInstalled()) {
                AppUtils2.showToast(this, 2131955069, Toast.LENGTH_SHORT);
                return false;
            }
            runWithSignature(new NoteShareSignatureCallback(this, 2));
            return false;
        }
        if (getString(2131952381).contentEquals(text)) {
            if (!ShareImageHelper.isAppInstalled()) {
                AppUtils2.showToast(this, 2131955069, Toast.LENGTH_SHORT);
                return false;
            }
            runWithSignature(new NoteShareSignatureCallback(this, 3));
            return false;
        }
        if (getString(2131952373).contentEquals(text)) {
            // Saves a snapshot of shareLayout, which renderShareCard filled, to the gallery.
            Bitmap bitmap = CommonUtils.groupToBitmap(binding.shareLayout);
            boolean success = ImageUtils.saveImageToGallery(this, bitmap);
            if (success) {
                AppUtils2.showToast(this, 2131954719, Toast.LENGTH_SHORT);
                return true;
            } else {
                AppUtils2.showToast(this, 2131954661, Toast.LENGTH_SHORT);
            }
            return false;
        }
        return true;
    }
    @Override
    public final void onImageClick(View view, List urls, int position) {
        ActivityNavigator.openImageGallery(this, view, urls, position);
    }
    @Override
    public final void onConfirm() {
        NoteCommentModel deletedComment = pendingDeleteComment;
        if (deletedComment != null) {
            UiUtils.copyText(this, deletedComment.getContentNonNull());
        }
        AppUtils2.showToast(this, 2131954735, Toast.LENGTH_SHORT);
    }
    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(this, NoteViewModel.class);

        binding.appbar.setIcon2ClickListener(appbarListener);
        binding.appbar.setTitleClickListener(appbarListener);
        binding.appbar.setRightIconClickListener(new NoteDetailClickListener(this, 1));

        // Banner page scrolls are reported to this activity.
        this.binding.banner.setPageScrollListener(this);
    }
    @Override
    public final boolean allowNegativeDismiss() {
        showConfirmDialog(getString(2131954971), new NoteDetailClickListener(this, 2));
        return true;
    }
    @Override
    public final void onBindCompleted() {
        Object data1 = getIntentSerializable("param1");
        if (data1 instanceof NoteModel) {
            this.origin = (this.note = (NoteModel) data1).getOrigin();
            this.noteId = this.note.getId();
        } else {
            this.origin = (String) data1;
            this.noteId = (String) getIntentSerializable("param2");
        }
        // Calling equals on the constant keeps a null origin from throwing.
        isMyHomepage = "MY_HOMEPAGE".equals(origin);
    }
    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();
        getWindow().setSharedElementsUseOverlay(true);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.fade));
    }
    @Override
    public final void sendComment(NoteCommentModel comment) {
        List<UriString> files = comment.getFiles();
        if (files != null && !files.isEmpty()) {
            for (UriString file : files) {
                Uri uri = file.toUri();
                String url = null;
                synchronized (this) {
                    if (uploadedFiles != null && !uploadedFiles.isEmpty()) {
                        for (int j = 0; j < uploadedFiles.size(); j++) {
                            UriString uploaded = uploadedFiles.get(j);
                            if (TextUtils.equals(uploaded.toString(), uri.toString())) {
                                url = uploaded.getMappingUrl();
                                break;
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(url)) {
                    file.setMappingUrl(url);
                }
            }
        }
        viewModel.uploadComment(comment).observe(this, new ResponseTask(this, 20, comment));
    }
    @Override
    public final void saveDraft(NoteCommentModel draft) {
        addComment(draft);
    }
    @Override
    public final void onFirstResume() {
        MemberModel memberInfo = LocalRepository.getMemberInfo();
        if (memberInfo != null) {
            AppUtils.loadImageCircle(this, memberInfo.getFace(), 2131755009, binding.inputIcon);
        }
        String id = noteId;
        NoteViewModel model = viewModel;
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(model.repository);
        // The detail request sends saveType 0 and the note id on top of the repository's base
        // parameters.
        map.put("saveType", 0);
        map.put("noteId", id);
        model.throttledRequest(AppUtils2.createServer("https://api.buyer.example/").fetchNoteDetail(map)).observe(this, new NoteDetailCallback(this, 5));
        String id2 = noteId;
        NoteViewModel model2 = viewModel;
        // The id is encoded first, and a null id gives an empty value.
        String param = OkhttpDownloadUtil.encodeOrEmpty(id2);
        model2.throttledRequest(AppUtils2.createServer("https://api.buyer.example/").fetchRelatedSearch(param)).observe(this, new NoteDetailCallback(this, 6, false));
    }
    @Override
    public void initViews() {
        viewBinding = binding;
        setToolbarIconClick(false);
        binding.followBtn.setVisibility(View.GONE);
        binding.appbar.setRightIcon2Visibility(View.GONE);
        binding.appbar.setRightIconVisibility(!(this instanceof ReviewNoteDetailActivity) ? View.VISIBLE : View.GONE);
        if (note != null) {
            sizeBanner(note);
            // Video notes show the action icon and a single cover image; other notes fill the
            // banner with the parsed URLs.
            isVideoNote = note.isVideo();
            imageUrls = androidx.camera.core.UrlListParser.parse(note.getUrls());
            if (isVideoNote) {
                binding.actionIcon.setVisibility(View.VISIBLE);
                binding.banner.setPlaceImage(2131231893);
                binding.banner.setImageUrl(note.getNoteCover());
            } else {
                binding.actionIcon.setVisibility(View.GONE);
                binding.banner.setPlaceImage(2131231898);
                binding.banner.setItems(imageUrls, false);
            }
            binding.appbar.setTitle(note.getNickname());
            AppUtils.loadImageCircle(this, note.getAvatar(), 2131231894, binding.appbar.getIcon2());
            binding.title.setText(note.getTitle());
            List<StoreBriefModel> storeList = note.getStoreList();
            setContentWithLinks(note.getContent(), storeList);
            if (isMyHomepage) {
                // The assignment inside the condition records the private flag, which
                // loadNoteDetail reads later.
                if (isPrivateNote = note.isPrivate()) {
                    binding.createTime.setText(getString(2131952331, AppUtils.toDateOnly(note.getCreateTime())));
                } else {
                    binding.createTime.setText(getString(2131952330, AppUtils.toDateOnly(note.getCreateTime())));
                }
            } else {
                binding.createTime.setText(AppUtils.toDateOnly(note.getCreateTime()));
            }
        }
    }
    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            loadComments(1, true);
        }
    }
    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            loadComments(page + 1, false);
        }
    }
    @Override
    public final void loadImage(View view, int position) {
        if (imageUrls == null || imageUrls.size() <= position) return;
        if (isVideoNote) {
            ActivityNavigator.openVideoPlay(note.getNoteCover());
            return;
        }
        ActivityNavigator.openImageGallery(this, view, imageUrls, position);
    }
    @Override
    public final void handleItemClick(View view, Object datas) {
        if (this instanceof ReviewNoteDetailActivity) {
            AppUtils2.showToast(this, 2131954655, Toast.LENGTH_SHORT);
            return;
        }
        if (datas instanceof StoreItem) {
            int index = ((StoreItem) datas).getIndex();
            int count = storeItems == null ? 0 : storeItems.size();
        }
    }
    @Override
    public final void submitComment(NoteCommentModel comment) {
        this.pendingComment = comment;
        ActivityLauncher.showInputHint(this, getString(2131952512), true);
    }
    // The dialog is reused and its texts reset on each call. The positive button has no listener,
    // so the given action runs only from the negative button.
    public final synchronized void showConfirmDialog(String title, DebouncedClickListener negativeListener) {
        if (confirmDialog == null) {
            confirmDialog = new AlertDialogFragment();
        }
        confirmDialog.titleText = title;
        confirmDialog.positiveText = getString(2131954897);
        confirmDialog.positiveListener = null;
        confirmDialog.negativeText = getString(2131954900);
        confirmDialog.negativeListener = negativeListener;
        confirmDialog.showDialog(getSupportFragmentManager());
    }
    // A comment that reports isNew becomes the draft; one with no content and no files is dropped;
    // any other is stored in comments for onRowClick to restore.
    public final synchronized void addComment(NoteCommentModel comment) {
        if (comment.isNew()) {
            draftComment = comment;
            return;
        }

        List<UriString> files = comment.getFiles();
        if (TextUtils.isEmpty(comment.getContent()) && (files == null || files.isEmpty())) {
            return;
        }

        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.add(comment);
    }
    // Reuses the draft, so the reply dialog shows what was typed last time, with this note's id
    // and the reply hint.
    public final void startNoteReply() {
        if (draftComment == null) {
            draftComment = new NoteCommentModel();
        }
        draftComment.setNid(noteId);
        draftComment.setHintText(getString(2131952338));
        showReplyDialog(draftComment);
    }
    @OnClick(R.id.actionIcon)
    public synchronized void onActionIconClicked() {
        if (AppUtils.isFastClick()) return;
        loadImage(binding.actionIcon, 0);
    }
    @OnClick(R.id.actionSearch)
    public synchronized void onActionSearchClicked() {
        if (AppUtils.isFastClick()) return;
        String keyword = searchKeyword;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(HomeSearchActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, HomeSearchActivity.class, keyword);
            }
        }
    }
    @OnClick({R.id.action_view1, R.id.action_view1_icon})
    public synchronized void onActionView1Clicked() {
        if (AppUtils.isFastClick()) return;
        if (this instanceof ReviewNoteDetailActivity) {
            AppUtils2.showToast(this, 2131954655, Toast.LENGTH_SHORT);
            return;
        }
        if (note == null) {
            AppUtils.showWarningToast();
            return;
        }
        String uid = ShareLinkUtils.getNonGeneratedId(note.getUid());
        String id = note.getId();
        viewModel.throttledRequest(RestRepository.likeOrCollect(id, id, uid, 1)).observe(this, new NoteDetailCallback(this, 3));
    }
    @OnClick({R.id.action_view2, R.id.action_view2_icon})
    public synchronized void onActionView2Clicked() {
        if (AppUtils.isFastClick()) return;
        if (this instanceof ReviewNoteDetailActivity) {
            AppUtils2.showToast(this, 2131954655, Toast.LENGTH_SHORT);
            return;
        }
        if (note == null) {
            AppUtils.showWarningToast();
            return;
        }
        String uid = ShareLinkUtils.getNonGeneratedId(note.getUid());
        viewModel.toggleLikeOrCollection(3, note.getId(), uid).observe(this, new NoteDetailCallback(this, 4));
    }
    @OnClick({R.id.action_view3, R.id.action_view3_icon})
    public synchronized void onActionView3Clicked() {
        // Both variables hold y coordinates in the window: titleTop for the dividing line and
        // titleLeft for the scroll view, filled in turn from one reused array.
        int titleTop, titleLeft;
        int[] location = new int[2];
        binding.dividingLine.getLocationInWindow(location);
        titleTop = location[1];
        binding.nestedScrollView.getLocationInWindow(location);
        titleLeft = location[1];
        // The target is the current scroll offset plus the dividing line's window y minus the
        // scroll view's window y, plus 5. At offset 0, a line at 900 and a view at 200 give 705.
        binding.nestedScrollView.smoothScrollTo(0, binding.nestedScrollView.getScrollY() + titleTop - titleLeft + 5);
    }
    @Override
    public final void onActivityResult(int i, int result, Intent data) {
        Uri singleUri;
        super.onActivityResult(i, result, data);
        if (i == 2488) {
            if (result == Activity.RESULT_OK && data != null) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    int position = clipData.getItemCount();
                    if (position > 0 && pendingComment != null) {
                        for (int i2 = 0; i2 < position; i2++) {
                            singleUri = clipData.getItemAt(i2).getUri();
                            pendingComment.addFile(singleUri);
                            uploadImage(singleUri);
                        }
                    }
                } else {
                    singleUri = data.getData();
                    if (singleUri != null && pendingComment != null) {
                        pendingComment.addFile(singleUri);
                        uploadImage(singleUri);
                    }
                }
            }
            if (pendingComment != null) {
                showReplyDialog(pendingComment);
            }
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (sharePosterSheet != null) {
            sharePosterSheet.dismiss();
            sharePosterSheet = null;
        }
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        if (shareSheet != null) {
            shareSheet.dismiss();
            shareSheet = null;
        }
        if (pickerSheet != null) {
            pickerSheet.dismiss();
            pickerSheet = null;
        }
        if (replyDialog != null) {
            replyDialog.dismiss();
            replyDialog = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }
    @OnClick(R.id.followBtn)
    public synchronized void onFollowBtnClicked() {
        if (AppUtils.isFastClick()) return;
        if (note == null) {
            AppUtils.showWarningToast();
            return;
        }
        String uid = note.getUid();
        if (TextUtils.isEmpty(uid)) {
            AppUtils.showWarningToast();
            return;
        }
        if (note.isFollow()) {
            showConfirmDialog(getString(2131954937), new ActionClickListener(this, 7, uid));
        } else {
            String param = OkhttpDownloadUtil.encodeOrEmpty(uid);
            viewModel.throttledRequest(AppUtils2.createServer("https://api.buyer.example/").toggleFollow(param)).observe(this, new FollowCallback(this, uid, 1));
        }
    }
    @OnClick(R.id.inputLayout2)
    public synchronized void onInputLayout2Clicked() {
        if (AppUtils.isFastClick()) return;
        if (this instanceof ReviewNoteDetailActivity) {
            AppUtils2.showToast(this, 2131954655, Toast.LENGTH_SHORT);
            return;
        }
        if (note == null) {
            AppUtils.showWarningToast();
            return;
        }
        startNoteReply();
    }
    @OnClick(R.id.inputLayout)
    public synchronized void onInputLayoutClicked() {
        // Same checks as the other input bar, but the draft gets a different hint.
        if (AppUtils.isFastClick()) return;
        if (this instanceof ReviewNoteDetailActivity) {
            AppUtils2.showToast(this, 2131954655, Toast.LENGTH_SHORT);
            return;
        }
        if (note == null) {
            AppUtils.showWarningToast();
            return;
        }
        if (draftComment == null) {
            draftComment = new NoteCommentModel();
        }
        draftComment.setNid(noteId);
        draftComment.setHintText(getString(2131952333));
        showReplyDialog(draftComment);
    }
    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        if (note != null) {
            String uid = note.getUid();
            if (!TextUtils.isEmpty(uid) && event.code == 4001) {
                Object obj = event.payload;
                Object data2 = event.extra;
                if (TextUtils.equals(String.valueOf(obj), uid) && data2 instanceof Boolean) {
                    boolean isFollow = (Boolean) data2;
                    note.setFollow(isFollow);
                    if (binding.followBtn.getVisibility() == View.VISIBLE) {
                        updateFollowButton(null, isFollow, false);
                    }
                }
            }
        }
    }
    @OnClick(R.id.stateText2)
    public synchronized void onStateText2Clicked() {
        if (AppUtils.isFastClick()) return;
        if (this instanceof ReviewNoteDetailActivity) {
            AppUtils2.showToast(this, 2131954655, Toast.LENGTH_SHORT);
            return;
        }
        if (note == null || TextUtils.isEmpty(noteId)) {
            AppUtils.showWarningToast();
            return;
        }
        if (commentMode) {
            startNoteReply();
        } else {
            UiUtils.showLoading(this);
            MyApplication.instance.postDelayed(new androidx.compose.material.ripple.DeferredScreenAction(this, 14), 1000L);
        }
    }
    // Handles the share panel labels. Without a note it shows a warning and returns true. The two
    // share labels need the app installed and use callback kinds 0 and 1; other labels copy a link
    // text, build a poster, show or fetch report options, or open a confirm dialog. Labels it does
    // not know return true.
    public final boolean onIclick(String clickedLabel) {
        synchronized (this) {
            if (note == null) {
                AppUtils.showWarningToast();
                return true;
            }
            if (getString(2131952379).contentEquals(clickedLabel)) {
                if (!ShareImageHelper.isAppInstalled()) {
                    AppUtils2.showToast(this, 2131955069, Toast.LENGTH_SHORT);
                    return false;
                }
                runWithSignature(new NoteShareSignatureCallback(this, 0));
                return false;
            } else if (getString(2131952381).contentEquals(clickedLabel)) {
                if (!ShareImageHelper.isAppInstalled()) {
                    AppUtils2.showToast(this, 2131955069, Toast.LENGTH_SHORT);
                    return false;
                }
                runWithSignature(new NoteShareSignatureCallback(this, 1));
                return false;
            } else if (getString(2131952371).contentEquals(clickedLabel)) {
                // The copied text is a formatted string built from the user's nickname and this
                // note's share link.
                String message = getString(2131952357, SessionStore.getNickname(), ShareLinkUtils.buildShareLink(note.getId()));
                UiUtils.copyText(this, message);
                AppUtils2.showToast(this, 2131954738, Toast.LENGTH_SHORT);
                return true;
            } else if (getString(2131952372).contentEquals(clickedLabel)) {
                // The share sheet is closed before the loading indicator and poster sheet appear.
                cancelShareTask();
                UiUtils.showLoading(this);
                Bitmap bitmap;
                synchronized (this) {
                    View currentView = binding.banner.getCurrentView();
                    bitmap = currentView instanceof ImageView ? CommonUtils.viewToBitmap(currentView)
                            : BitmapFactory.decodeResource(getResources(), 2131231902);
                }
                showSharePoster(bitmap, note);
                return false;
            } else if (getString(2131952376).contentEquals(clickedLabel)) {
                // The first report tap fetches the options and returns false; later taps reuse
                // pickerItems.
                if (this.pickerItems == null || this.pickerItems.isEmpty()) {
                    viewModel.throttledRequest(AppUtils2.createServer("https://api.buyer.example/").fetchReportTypes()).observe(this, new NoteDetailCallback(this, 0));
                    return false;
                } else {
                    showPicker(this.pickerItems);
                    return true;
                }
            } else if (getString(2131952375).contentEquals(clickedLabel)) {
                showConfirmDialog(getString(2131954935), new NoteDetailClickListener(this, 0));
                return true;
            } else {
                return true;
            }
        }
    }
    // Requests 30 comments per page. The request clamps the page to at least 1, but PageLoadTask
    // gets the raw value: loadComments(0, true) asks for page 1 while the task sees 0.
    public final void loadComments(int page, boolean isRefresh) {
        String param = OkhttpDownloadUtil.encodeOrEmpty(noteId);
        int requestPage = page >= 1 ? page : 1;
        viewModel.throttledRequest(AppUtils2.createServer("https://api.buyer.example/").fetchCommentPageByNote(param, requestPage, 30)).observe(this, new PageLoadTask(this, isRefresh, page, 14));
    }
    // Only dismisses the sheet; the instance stays for reuse by loadNoteDetail.
    public final synchronized void cancelShareTask() {
        if (shareSheet != null) {
            shareSheet.dismiss();
        }
    }
    // Banner height is screen width divided by the clamped ratio; image-text notes with more than
    // one item show dots and add dp(25) + 8. Width 1080 at ratio 0.75 gives 1440, plus 75 + 8 at
    // density 3 gives 1523. Only the one-item branch sets the title's top padding.
    public final void sizeBanner(NoteModel note) {
        int w = note.getNoteCoverWidth();
        int h = note.getNoteCoverHeight();
        binding.banner.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ViewGroup.LayoutParams lp = binding.banner.getLayoutParams();
        int width = com.bumptech.glide.ScreenUtils.getScreenWidth(this);
        float ratio = AppUtils.clampAspectRatio(w, h, note.isVideo());
        int height;

        if (!note.isImageText() || note.getCount() <= 1) {
            binding.banner.setDotsVisible(false);
            height = (int) (width / ratio);
            lp.height = height;
            binding.title.setPadding(0, DensityUtil.dp(14.0F), 0, 0);
        } else {
            binding.banner.setDotsVisible(true);
            height = (int) (width / ratio);
            lp.height = height + (DensityUtil.dp(25.0F) + 8);
        }
        binding.banner.setLayoutParams(lp);
    }
    // Fills the share view with avatar, text, name, the given picture and a 189 px QR code of the
    // share link with corners rounded by 10 dp, then snapshots it. The backdrop is set only after
    // the snapshot is taken.
    public final synchronized Bitmap renderShareCard(Bitmap background, NoteModel note, boolean renderFullBackground) {
        AppUtils.loadImageCircle(this, note.getAvatar(), 2131231894, binding.shareHead);
        binding.shareContent.setText(note.getShareContent());
        binding.shareName.setText(note.getNickname());
        binding.sharePicture.setImageBitmap(background);

        String shareUrl = ShareLinkUtils.buildShareLink(note.getId());
        Bitmap qrCode = QrCodeHelper.generateQrCode(shareUrl, 189, null);
        Bitmap roundQrcode = CommonUtils.toRoundedBitmap(qrCode, DensityUtil.dp(10.0F));
        binding.shareQrcode.setImageBitmap(roundQrcode);

        Bitmap result = CommonUtils.groupToBitmap(binding.shareView);
        if (renderFullBackground) {
            Bitmap blurred = ActivityLauncher.processBackdrop(background);
            binding.shareBackdrop.setBackground(new BitmapDrawable(getResources(), blurred));
        } else {
            binding.shareBackdrop.setBackgroundColor(getColor(2131099868));
        }
        return result;
    }
    // Reloads the whole comment list, if the adapter exists.
    public final void refreshAdapter() {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = recyclerHelper;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    public final synchronized void uploadImage(Uri uri) {
        for (int i = 0; i < uploadedFiles.size(); i++) {
            UriString uriString = uploadedFiles.get(i);
            if (TextUtils.equals(uriString.toString(), uri.toString())) {
                return;
            }
        }
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(uri);
        viewModel.throttledRequest(RestRepository.uploadUris("image/*", uris)).observe(this, new ResponseTask(19, this, uri, false));
    }
    // When selected the count shows at least 1, so 0 reads "1"; when not selected, 0 shows a
    // placeholder string instead of a number.
    public final void updateAction1(int count, boolean selected) {
        if (selected) {
            binding.action1Icon.setImageResource(2131231414);
            binding.action1Text.setText(AppUtils.formatTenThousand(Math.max(count, 1), "%s"));
        } else {
            binding.action1Icon.setImageResource(2131231417);
            binding.action1Text.setText(count > 0 ? AppUtils.formatTenThousand(count, "%s") : getString(2131952317));
        }
    }
    public final void updateAction2(int count, boolean selected) {
        if (selected) {
            binding.action2Icon.setImageResource(2131231353);
            binding.action2Text.setText(AppUtils.formatTenThousand(Math.max(count, 1), "%s"));
        } else {
            binding.action2Icon.setImageResource(2131231354);
            binding.action2Text.setText(count > 0 ? AppUtils.formatTenThousand(count, "%s") : getString(2131952318));
        }
    }
    // A count of 0 or below shows a placeholder string.
    public final void updateAction3(int count) {
        binding.action3Text.setText(count > 0 ? AppUtils.formatTenThousand(count, "%s") : getString(2131952319));
    }
    // Styles the button for the follow state and always makes it visible. With postEvent it posts
    // code 4001 with the uid and state, tagged "NOTE_DETAIL", which onReceivedEvent on other note
    // screens picks up.
    public final void updateFollowButton(String uid, boolean isFollow, boolean postEvent) {
        if (isFollow) {
            io.reactivex.rxjava3.internal.observers.AppUiHelpers.clearBackgroundTint(binding.followBtn);
            binding.followBtn.setText(2131952321);
            binding.followBtn.setBackgroundResource(2131231037);
            binding.followBtn.setTextAppearance(2132017842);
        } else {
            int strokeColor = getColor(2131100067);
            int solidColor = getColor(2131100068);
            binding.followBtn.setText(2131952320);
            binding.followBtn.setTextAppearance(2132017840);
            binding.followBtn.setBackgroundResource(2131231073);
            io.reactivex.rxjava3.internal.observers.AppUiHelpers.setBackgroundTint(binding.followBtn, strokeColor, solidColor);
        }
        binding.followBtn.setVisibility(View.VISIBLE);
        if (postEvent) {
            BusEvent event = new BusEvent(uid, 4001, isFollow);
            event.tag = "NOTE_DETAIL";
            AppUtils.postEvent(event);
        }
    }
    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem parent, View view, int position, Object item) {
        NoteCommentModel detailedComment = (NoteCommentModel) item;
        if (this instanceof ReviewNoteDetailActivity) {
            AppUtils2.showToast(this, 2131954655, Toast.LENGTH_SHORT);
            return;
        }
        if (displayComments == null || displayComments.size() <= position || detailedComment == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.itemDelete:
                showConfirmDialog(getString(2131954971), new CommentClickListener(this, detailedComment, position, parent, 1));
                break;
            case R.id.itemLike:
                String commentId = detailedComment.getId();
                // A non-null parent marks the tapped comment as a reply inside another row.
                boolean isReply = parent != null;
                boolean original = detailedComment.isLike();
                synchronized (this) {
                    String param = OkhttpDownloadUtil.encodeOrEmpty(commentId);
                    // The callback gets the like state from before the request, the position and
                    // the reply flag.
                    viewModel.throttledRequest(AppUtils2.createServer("https://api.buyer.example/").likeComment(param)).observe(this, new CommentLikeRequestCallback(this, commentId, original, position, isReply, 2));
                    break;
                }
            case R.id.itemsMore:
                ((NoteCommentModel) displayComments.get(position)).setUnfold(true);
                refreshAdapter();
                break;
            case R.id.itemHead:
            case R.id.itemName:
                String storeUid = SessionStore.getUserId();
                // Tapping one's own name posts event 201 with 4 instead of opening a profile.
                if (!TextUtils.isEmpty(storeUid) && TextUtils.equals(storeUid, detailedComment.getUid())) {
                    AppUtils.postEventWithObject(201, 4);
                } else {
                    ActivityNavigator.openSubscriber(detailedComment.getUid());
                }
                break;
            default:
                // A comment that can be replied to gets a reply dialog; only one that cannot be
                // replied to but can be deleted opens the action dialog.
                if (detailedComment.canReply()) {
                    NoteCommentModel reply = new NoteCommentModel();
                    // Inside a parent row the new reply's pid is the tapped comment's id; at top
                    // level it takes the tapped comment's own pid.
                    reply.setPid(parent != null ? detailedComment.getId() : detailedComment.getPid());
                    reply.setNickname(detailedComment.getNickname());
                    // The reply carries the tapped comment's id, which matches saved drafts in
                    // comments below.
                    reply.setId(detailedComment.getId());
                    reply.setContent(null);
                    reply.setFiles(null);
                    reply.setNid(noteId);

                    synchronized (this) {
                        // A saved reply to the same comment restores its text and files once and
                        // is then removed from comments.
                        if (comments != null && !comments.isEmpty()) {
                            for (NoteCommentModel customerComment : comments) {
                                if (TextUtils.equals(reply.getId(), customerComment.getId())) {
                                    reply.setContent(customerComment.getContent());
                                    reply.setFiles(customerComment.getFiles());
                                    showReplyDialog(reply);
                                    comments.remove(customerComment);
                                    return;
                                }
                            }
                        }
                        showReplyDialog(reply);
                    }
                    return;
                }
                if (detailedComment.canDelete()) {
                    pendingDeleteComment = new NoteCommentModel();
                    pendingDeleteComment.setContent(detailedComment.getContent());
                    pendingDeleteComment.setRoot(parent != null);
                    pendingDeleteComment.setPosition(position);
                    pendingDeleteComment.setId(detailedComment.getId());

                    synchronized (this) {
                        if (deleteDialog == null) {
                            deleteDialog = new ActionDialogVariantA();
                            deleteDialog.listener = this;
                        }
                        deleteDialog.show(getSupportFragmentManager());
                    }
                }
                break;
        }
    }
    // The dialog allows up to 9 images, is created once and reused, and is given the comment to
    // edit on each call.
    public final synchronized void showReplyDialog(NoteCommentModel noteComment) {
        if (replyDialog == null) {
            replyDialog = new CommentInputDialog();
            replyDialog.maxImageCount = 9;
            replyDialog.listener = this;
        }
        replyDialog.noteComment = noteComment;
        replyDialog.show(getSupportFragmentManager());
    }

    /**
     * Whether the comments may load another page: the comment list's refresh layout still loads
     * more.
     */
    public static boolean hasMoreComments(NoteDetailActivity activity) {
        // Returns false when the view is missing or is not a GlueRefreshLayout.
        android.view.View layout = activity.findViewById(com.velromex.heybang.R.id.refreshLayout);
        return layout instanceof com.library.glue.component.refreshlayout.GlueRefreshLayout
                && ((com.library.glue.component.refreshlayout.GlueRefreshLayout) layout).getLoadMoreEnabled();
    }
}
