/*
 * Shows a single cookbook note with its comment list and handles the actions on it: liking,
 * collecting, following the author, sharing, reporting, and replying to or deleting comments.
 * onBindCompleted reads the cookbook or its origin and id from the intent, onPostInit obtains the
 * NoteInteractionRepository, and onFirstResume fetches the note; every later request goes through
 * that repository's throttledRequest and reports to a callback object keyed by a variant number.
 * Writing a comment runs from showCommentEditor to submitComment, then onActivityResult (attach
 * and upload images), then sendComment. Drafts are kept in newComment and draftComments. Dialogs
 * are created lazily, reused, and released in onDestroy, and most methods lock on the activity
 * itself.
 */
package com.velromex.heybang.home;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import app.address.ui.ImagePairFragment;
import app.address.ui.ImagePanelFragment;
import app.address.ui.InputChecker;
import app.address.ui.ShareSignatureCallback;
import app.address.ui.TextSelectionListener;
import app.timer.DebouncedClickListener;
import app.binding.PanelShareBinding;
import app.callback.ActionClickListener;
import app.callback.ItemClickHandler;
import app.dialog.UiUtils;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.dialogaction.ActionDialogCallback;
import app.dialogaction.ActionDialogVariantA;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import app.media3.DensityUtil;
import app.nav.ActivityLauncher;
import app.order.label.ShareLinkUtils;
import qrcode.QrCodeHelper;
import refresh.RefreshLoadListener;
import share.ShareImageHelper;
import io.reactivex.rxjava3.core.Observable;
import app.util.CommonUtils;
import app.util2.ImageUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.cate.ResponseTask;
import com.velromex.heybang.framework.component.view.ProcessItem2;
import com.velromex.heybang.framework.component2.picker.MultiSelectOptionFragment;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.mine.ReviewCookbookDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity implements several listener interfaces so that its cached sheets, dialogs and
 * adapters can report back to it directly; each one gets `this` as its checker or listener.
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class CookbookDetailActivity<T> extends BaseActivity<PanelShareBinding>
        implements InputChecker, TextSelectionListener, RefreshLoadListener,
                   com.ixlanor.mcadapter.RowClickListener, OnImageClickListener, ItemClickHandler, ActionDialogCallback,
                   CommentPanelListener {

    // Every toast call in this class passes this value as its last argument.
    public static final int DEFAULT_FLAG = 0;

    // Current comment page; onLoadMore asks the server for page + 1.
    public int page = 0;
    // Set in onBindCompleted, either from the cookbook or from the first intent extra; it decides
    // isMyHomepage.
    public String origin = null;
    // Key for the note fetch, comment paging, like and collect requests, and the nid of new
    // comments.
    public String noteId = null;

    // True only when origin is exactly "MY_HOMEPAGE"; it switches showShareDialog to the homepage
    // sheet layouts.
    public boolean isMyHomepage = false;
    // On the homepage, a locked note reduces the share sheet to its bottom panel and first cell.
    public boolean isLocked = false;
    // When true, the state text button opens the comment editor at once instead of showing loading
    // and running a delayed action.
    public boolean isReplyMode = false;

    // Stays null when the intent carries only an origin string; while it is null, most click
    // handlers show a warning toast and do nothing else.
    public CookbookModel cookbook = null;
    public MultiTypeAdapter adapter = null;
    // Cached share signature; runAfterLogin hands it straight to the callback and only fetches a
    // new one when this is null.
    public ShareSignatureModel shareSignature = null;
    // Assigned in onPostInit; request methods that run before that would dereference null, and
    // only onLoadMore and onRefresh guard against it.
    public NoteInteractionRepository viewModel = null;

    // Step items whose index handleItemClick checks against this list's size before opening the
    // media gallery.
    public final ArrayList<ProcessItem2> processItems = new ArrayList<>();
    // onRowClick only acts when the clicked position is inside this list.
    public final ArrayList<NoteCommentModel> comments = new ArrayList<>();
    // Report options; when the list is non-empty, the picker is shown without asking the server
    // again.
    public final ArrayList<String> pictures = new ArrayList<>();
    // Local URIs paired with uploaded URLs, matched by URI string; uploadImage skips a URI already
    // listed and getUploadedFile reads its mapping URL.
    public final ArrayList<UriString> uploadedFiles = new ArrayList<>();

    // Top-level comment draft; the editor reuses the same object, so unsent text survives closing
    // and reopening it.
    public NoteCommentModel newComment = null;
    // The comment that images picked in onActivityResult are attached to; submitComment sets it.
    public NoteCommentModel attachmentComment = null;
    // Reply drafts that have content or files, created on first use; a reply to the same comment
    // id restores one and removes it.
    public ArrayList<NoteCommentModel> draftComments = null;

    // Shared by the app bar's second icon and its title.
    public final CookbookDetailClickListener actionListener = new CookbookDetailClickListener(this, 3);
    public ImagePanelFragment actionSheet = null;
    public ImagePairFragment shareSheet = null;
    public MultiSelectOptionFragment picker = null;
    // Installed as the picker's filter when the picker is first created.
    public final androidx.compose.ui.input.pointer.ScreenInputCallback pickerListener =
            new androidx.compose.ui.input.pointer.ScreenInputCallback(this, 24);
    // Detached copy (content, root flag, position, id) of the comment whose action dialog is open;
    // onConfirm copies its content.
    public NoteCommentModel pendingDeleteComment = null;
    public ActionDialogVariantA deleteDialog = null;
    public AlertDialogFragment confirmDialog = null;
    public CommentInputDialog commentInput = null;

    // Always asks for confirmation through the shared confirm dialog and reports true.
    @Override
    public final boolean allowNegativeDismiss() {
        showConfirmDialog(getString(2131954971), new CookbookDetailClickListener(this, 2));
        return true;
    }

    // Dispatches on the label of the tapped sheet entry by comparing it with string resources. A
    // null cookbook stops everything with a warning. The two share entries first need the share
    // app to be installed. The copy-link entry copies text at once. The poster entry builds a
    // share image. The report entry shows or fetches options. An unmatched label returns true with
    // no effect.
    @Override
    public final boolean onIclick(String source) {
        if (cookbook == null) {
            app.helper.AppUtils.showWarningToast();
            return true;
        } else if (getString(2131952379).contentEquals(source)) {
            if (!ShareImageHelper.isAppInstalled()) {
                AppUtils2.showToast(this, 2131955069, DEFAULT_FLAG);
                return false;
            } else {
                runAfterLogin(new CookbookShareCallback(this, 3));
                return false;
            }
        } else if (getString(2131952381).contentEquals(source)) {
            if (!ShareImageHelper.isAppInstalled()) {
                AppUtils2.showToast(this, 2131955069, DEFAULT_FLAG);
                return false;
            } else {
                runAfterLogin(new CookbookShareCallback(this, 0));
                return false;
            }
        } else if (getString(2131952371).contentEquals(source)) {
            // The copied text is a formatted resource filled with a storage key and the share link
            // built from the cookbook id.
            String content = getString(2131952358, SessionStore.createStorageKey(),
                    ShareLinkUtils.buildShareLink(cookbook.getId()));
            UiUtils.copyText(this, content);
            AppUtils2.showToast(this, 2131954738, DEFAULT_FLAG);
            return true;
        } else if (getString(2131952372).contentEquals(source)) {
            // The action sheet is closed and loading shown before the slow bitmap work; loading is
            // dismissed just before the poster sheet appears.
            this.dismissSheet();
            UiUtils.showLoading(this);
            // One snapshot of the cover feeds both the blurred backdrop and the poster.
            Bitmap coverBitmap = CommonUtils.viewToBitmap(binding.panelCover);
            CookbookModel cookbook = this.cookbook;
            synchronized (this) {
                if (shareSheet == null) {
                    shareSheet = new ImagePairFragment();
                    shareSheet.checker = this;
                }
                Bitmap shadow = ActivityLauncher.blurBitmap(coverBitmap);
                // Rendering with dialog=false gives the backdrop a plain colour; the next line
                // then overrides it with the blurred cover, so these two lines must stay in this
                // order.
                Bitmap dialog = this.renderShareImage(coverBitmap, cookbook, false);
                binding.shareBackdrop.setBackground(new BitmapDrawable(getResources(), shadow));
                UiUtils.dismissLoading();
                shareSheet.bitmap2 = dialog;
                shareSheet.bitmap1 = shadow;
                shareSheet.show(getSupportFragmentManager());
            }
            return false;
        } else if (this.getString(2131952376).contentEquals(source)) {
            if (pictures != null && !pictures.isEmpty()) {
                showPicker(pictures);
                return true;
            } else {
                NoteInteractionRepository viewModel = this.viewModel;
                // Report types are fetched only when no options are cached; CookbookDetailCallback
                // variant 0 handles the reply.
                viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchReportTypes())
                        .observe(this, new CookbookDetailCallback(this, 0));
                return false;
            }
        } else if (getString(2131952375).contentEquals(source)) {
            showConfirmDialog(getString(2131954936), new CookbookDetailClickListener(this, 0));
            return true;
        } else {
            return true;
        }
    }

    // Handles the same two share labels as onIclick but with callback variants 1 and 2. The save
    // entry renders shareLayout and writes it to the gallery. It returns true only when the save
    // succeeds, and returns true for labels it does not handle.
    @Override
    public final boolean onTextSelected(String text) {
        if (getString(2131952379).contentEquals(text)) {
            if (!ShareImageHelper.isAppInstalled()) {
                AppUtils2.showToast(this, 2131955069, DEFAULT_FLAG);
                return false;
            } else {
                runAfterLogin(new CookbookShareCallback(this, 1));
                return false;
            }
        } else if (getString(2131952381).contentEquals(text)) {
            if (!ShareImageHelper.isAppInstalled()) {
                AppUtils2.showToast(this, 2131955069, DEFAULT_FLAG);
                return false;
            } else {
                runAfterLogin(new CookbookShareCallback(this, 2));
                return false;
            }
        } else if (getString(2131952373).contentEquals(text)) {
            Bitmap bitmap = CommonUtils.groupToBitmap(binding.shareLayout);
            if (!ImageUtils.saveImageToGallery(this, bitmap)) {
                AppUtils2.showToast(this, 2131954661, DEFAULT_FLAG);
                return false;
            } else {
                AppUtils2.showToast(this, 2131954719, DEFAULT_FLAG);
                return true;
            }
        }

        return true;
    }

    // Only dismisses the sheet; the instance is kept so showShareDialog can reuse it.
    public final void dismissSheet() {
        synchronized (this) {
            if (this.actionSheet != null) {
                this.actionSheet.dismissSafely();
            }
        }
    }

    // The picker is created once; its options and title are replaced on every call.
    public final void showPicker(ArrayList<String> pictures) {
        synchronized (this) {
            if (this.picker == null) {
                this.picker = new MultiSelectOptionFragment();
                this.picker.filter = pickerListener;
            }

            this.picker.setOptions(pictures);
            this.picker.title = this.getString(2131952377);
            this.picker.showSafely(this.getSupportFragmentManager());
        }
    }

    // With a cached signature the callback runs synchronously. Otherwise the signature is fetched
    // and ResponseTask variant 15 receives the callback to call when it arrives.
    public final void runAfterLogin(ShareSignatureCallback callback) {
        synchronized (this) {
            if (shareSignature != null) {
                callback.onSigned(shareSignature);
                return;
            } else {
                synchronized (this) {
                    viewModel.fetchSignature().observe(this, new ResponseTask(this, 15, callback));
                }

                return;
            }
        }
    }

    // One dialog serves every confirmation. Each call overwrites the message and positive action
    // and clears the negative listener, so a second call while the dialog is open replaces the
    // first action.
    public final synchronized void showConfirmDialog(String message, DebouncedClickListener callback) {
        if (this.confirmDialog == null) {
            this.confirmDialog = new AlertDialogFragment();
        }

        AlertDialogFragment confirmDialog = this.confirmDialog;
        confirmDialog.messageText = message;
        String negativeText = getString(2131954897);
        confirmDialog.negativeListener = null;
        confirmDialog.negativeText = negativeText;
        String positiveText = getString(2131954900);
        confirmDialog.positiveListener = callback;
        confirmDialog.positiveText = positiveText;
        this.confirmDialog.showDialog(getSupportFragmentManager());
    }

    // Clears the loading indicator and dismisses every cached sheet and dialog, setting each field
    // to null so that none is reused after destruction.
    @Override
    public final void onDestroy() {
        super.onDestroy();

        UiUtils.dismissLoading();

        if (shareSheet != null) {
            shareSheet.dismissSafely();
            shareSheet = null;
        }

        if (deleteDialog != null) {
            deleteDialog.dismissSafely();
            deleteDialog = null;
        }

        if (actionSheet != null) {
            actionSheet.dismissSafely();
            actionSheet = null;
        }

        if (picker != null) {
            picker.dismissSafely();
            picker = null;
        }

        if (commentInput != null) {
            commentInput.dismissSafely();
            commentInput = null;
        }

        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }
    }

    // Picked images are attached to the pending comment and uploaded, then the editor is shown again
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code is handled; results for any other request only go to the
        // superclass.
        if (requestCode == 2488) {
            if (resultCode == RESULT_OK && data != null) {
                // A multi-select result arrives as ClipData, while a single pick arrives through
                // getData, so both forms are read.
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    int itemCount = clipData.getItemCount();

                    // Picked images are dropped when no comment is waiting for attachments; each
                    // accepted URI is both attached and uploaded straight away.
                    if (itemCount > 0 && attachmentComment != null) {
                        for (int index = 0; index < itemCount; index++) {
                            Uri uri = clipData.getItemAt(index).getUri();
                            attachmentComment.addFile(uri);
                            uploadImage(uri);
                        }
                    }
                } else {
                    Uri uri = data.getData();

                    if (uri != null) {
                        NoteCommentModel comment = attachmentComment;

                        if (comment != null) {
                            comment.addFile(uri);
                            uploadImage(uri);
                        }
                    }
                }
            }

            // The editor reopens even after a cancelled pick, as long as a comment is pending, so
            // the user returns to their draft.
            NoteCommentModel comment = attachmentComment;

            if (comment != null) {
                showCommentEditor(comment);
            }
        }
    }

    @Override
    public final void onBindCompleted() {
        // The first extra is either a whole CookbookModel or an origin string. In the string case
        // the id comes from the second extra and cookbook stays null. Any other type would fail
        // the String cast.
        Object objectParam = getIntentSerializable("param1");

        if (objectParam instanceof CookbookModel) {
            cookbook = (CookbookModel) objectParam;
            origin = cookbook.getOrigin();
            noteId = cookbook.getId();
        } else {
            origin = (String) objectParam;
            noteId = (String) getIntentSerializable("param2");
        }

        // The constant is on the left, so a null origin gives false rather than an exception.
        isMyHomepage = "MY_HOMEPAGE".equals(origin);
    }

    @Override
    public final void onPostInit() {
        // Must run before any request; every network call in this class goes through this
        // repository.
        viewModel = obtainViewModel(this, NoteInteractionRepository.class);

        binding.appbar.setIcon2ClickListener(actionListener);
        binding.appbar.setTitleClickListener(actionListener);
        // The right icon gets listener variant 1, although initViews hides it at first.
        binding.appbar.setRightIconClickListener(new CookbookDetailClickListener(this, 1));
    }

    // Enables shared-element content transitions with a fade on enter; Window.requestFeature only
    // takes effect before the content view is set.
    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();
        Window window = getWindow();
        window.setSharedElementsUseOverlay(true);
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        window.setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.fade));
    }

    // Remembers the comment first, because the picked images come back later in onActivityResult
    // and are attached to attachmentComment.
    @Override
    public final void submitComment(NoteCommentModel comment) {
        this.attachmentComment = comment;
        ActivityLauncher.pickImages(this, getString(2131952512), true);
    }

    @Override
    public void initViews() {
        setToolbarIconClick(false);

        binding.appbar.setRightIconVisibility(View.GONE);
        binding.appbar.setRightIcon2Visibility(View.GONE);
    }

    // Closing the editor keeps its comment as a draft through addComment.
    @Override
    public final void saveDraft(NoteCommentModel comment) {
        addComment(comment);
    }

    // Shows the member's avatar in the input row when member info exists, then fetches the note
    // with saveType 1 and the note id. CookbookDetailCallback variant 5 handles the reply.
    @Override
    public final void onFirstResume() {
        MemberModel info = LocalRepository.getMemberInfo();

        if (info != null) {
            AppUtils.loadImageCircle(this, info.getFace(), 2131755009, binding.inputIcon);
        }

        String id = noteId;
        NoteInteractionRepository viewModel = this.viewModel;
        HashMap<String, Object> params = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.repository);
        params.put("saveType", 1);
        params.put("noteId", id);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchNoteById(params))
                .observe(this, new CookbookDetailCallback(this, 5));
    }

    // Only step items open the gallery, and only when their index is below the list size; for
    // example, index 3 with three items is ignored.
    @Override
    public final void handleItemClick(View view, Object item) {
        if (item instanceof ProcessItem2) {
            ProcessItem2 processItem2 = (ProcessItem2) item;
            int index = processItem2.getIndex();

            if (this.processItems != null && this.processItems.size() > index) {
                ActivityNavigator.openMediaGallery(this, view, this.processItems, index);
            }
        }
    }

    // First pass: files whose URI is already in uploadedFiles get that URL as their mapping.
    // Second pass: files with a mapping URL are kept as URLs and the rest as URIs to upload. For
    // example, three files with two already uploaded leave one URI, so the upload path is taken.
    // With no files, both lists are empty and the reply is sent at once.
    @Override
    public final void sendComment(NoteCommentModel comment) {
        List<UriString> files = comment.getFiles();

        if (files != null && !files.isEmpty()) {
            for (UriString u : files) {
                Uri uri = u.toUri();
                String uploaded = this.getUploadedFile(uri);

                // An empty lookup result leaves the file unmapped, so the second pass queues it
                // for upload.
                if (!TextUtils.isEmpty(uploaded)) {
                    u.setMappingUrl(uploaded);
                }
            }
        }

        NoteInteractionRepository viewModel = this.viewModel;
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> mappingUrls = new ArrayList<>();
        List<UriString> uploadFiles = comment.getFiles();

        if (uploadFiles != null && !uploadFiles.isEmpty()) {
            for (UriString file : uploadFiles) {
                String mappingUrl = file.getMappingUrl();

                if (!TextUtils.isEmpty(mappingUrl)) {
                    mappingUrls.add(mappingUrl);
                    // Skips the URI list so an already uploaded file is not uploaded again.
                    continue;
                }

                uris.add(file.toUri());
            }
        }

        // files not uploaded yet are uploaded first, the reply follows afterwards
        Observable task;
        if (!uris.isEmpty()) {
            com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback onUploaded =
                    new com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback(viewModel, uploadFiles, comment, 6);
            task = RestRepository.uploadUrisWithCallback("image/*", uris, onUploaded);
        } else {
            task = RestRepository.replyNoteComment(comment, mappingUrls);
        }

        // ResponseTask variant 17 receives the comment together with the result.
        viewModel.throttledRequest(task)
                .observe(this, new ResponseTask(this, 17, comment));
    }

    // One editor dialog is reused, limited to nine images and reporting to this activity; only the
    // comment it edits changes between calls.
    public final synchronized void showCommentEditor(NoteCommentModel newComment) {
        if (commentInput == null) {
            commentInput = new CommentInputDialog();
            commentInput.maxImageCount = 9;
            commentInput.listener = this;
        }

        commentInput.noteComment = newComment;
        commentInput.show(getSupportFragmentManager());
    }

    // A new top-level comment replaces newComment. A reply is stored only if it has text or files,
    // so empty drafts are dropped. Replies are appended, and restoring a draft takes the first one
    // with a matching id.
    public final synchronized void addComment(NoteCommentModel comment) {
        if (comment.isNew()) {
            this.newComment = comment;
            return;
        }

        List<UriString> files = comment.getFiles();
        if (!TextUtils.isEmpty(comment.getContent()) || (files != null && !files.isEmpty())) {
            if (draftComments == null) {
                draftComments = new ArrayList<>();
            }

            draftComments.add(comment);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            loadComments(page + 1, false);
        }
    }

    // Refresh always reloads page 1 and flags the load as a refresh.
    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            loadComments(1, true);
        }
    }

    // Pages are clamped to at least 1 (0 is requested as 1), and 30 comments are asked for each
    // time. PageLoadTask still receives the unclamped nextPage and the refresh flag.
    public final void loadComments(final int nextPage, boolean loaded) {
        NoteInteractionRepository viewModel = this.viewModel;
        String id = OkhttpDownloadUtil.encodeOrEmpty(this.noteId);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/")
                        .fetchCommentPageByNote(id, nextPage < 1 ? 1 : nextPage, 30))
                .observe(this, new PageLoadTask(this, loaded, nextPage, 10));
    }

    // A ReviewCookbookDetailActivity only shows a toast. Otherwise the position must fall inside
    // comments, and the clicked view id picks the action. A non-null holder marks a root-level
    // comment.
    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem holder, View view, int position, Object item) {
        NoteCommentModel current = (NoteCommentModel) item;

        if (this instanceof ReviewCookbookDetailActivity) {
            AppUtils2.showToast(this, 2131954656, DEFAULT_FLAG);
        } else {
            if (this.comments != null && this.comments.size() > position && current != null) {
                switch (view.getId()) {
                    case R.id.itemDelete:
                        // Deletion waits for the shared confirm dialog; CommentClickListener
                        // receives the comment, position and holder.
                        showConfirmDialog(getString(2131954971), new CommentClickListener(this, current, position, holder, 0));
                        break;
                    case R.id.itemHead:
                    case R.id.itemName: {
                        String selfUid = SessionStore.getUserId();

                        // the user's own comment posts an event instead of opening a profile page
                        if (!TextUtils.isEmpty(selfUid) && TextUtils.equals(selfUid, current.getUid())) {
                            app.helper.AppUtils.postEventWithObject(201, 4);
                            break;
                        }

                        ActivityNavigator.openSubscriber(current.getUid());
                        break;
                    }
                    case R.id.itemLike: {
                        String cId = current.getId();
                        // Same root test as elsewhere: a non-null holder means a top-level
                        // comment.
                        boolean isRoot = holder != null;
                        boolean isNoteLike = current.isLike();

                        synchronized (this) {
                            NoteInteractionRepository viewModel = this.viewModel;
                            String encodedId = OkhttpDownloadUtil.encodeOrEmpty(cId);
                            // The like request toggles the like; the callback gets the state
                            // before the click, the position and the root flag to update the row.
                            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").likeComment(encodedId))
                                    .observe(this, new CommentLikeRequestCallback(this, cId, isNoteLike, position, isRoot, 1));
                        }
                        break;
                    }
                    case R.id.itemsMore:
                        // Unfolds the comment's collapsed replies and redraws the whole list.
                        NoteCommentModel comment2 = comments.get(position);
                        comment2.setUnfold(true);
                        notifyDataChanged();
                        break;
                    default:
                        // A comment that can be replied to opens the reply editor. Otherwise, one
                        // that can be deleted opens the action dialog, and any other row does
                        // nothing.
                        if (current.canReply()) {
                            NoteCommentModel comment = new NoteCommentModel();
                            boolean root = holder != null;
                            // Replying to a root comment makes it the parent, while replying to a
                            // child reuses that child's parent. For example, answering child C
                            // under root R gives pid R, so the thread stays under one root.
                            comment.setPid(root ? current.getId() : current.getPid());
                            comment.setNickname(current.getNickname());
                            // The target comment's id is stored as the draft key that the restore
                            // loop matches on.
                            comment.setId(current.getId());
                            comment.setNid(this.noteId);
                            comment.setContent(null);
                            comment.setFiles(null);

                            //load draft
                            synchronized (this) {
                                // The first draft with the same id restores content and files and
                                // is removed. The return right after remove() stops the for-each
                                // loop before it could throw ConcurrentModificationException.
                                if (draftComments != null && !draftComments.isEmpty()) {
                                    for (NoteCommentModel draft : draftComments) {
                                        if (TextUtils.equals(comment.getId(), draft.getId())) {
                                            comment.setContent(draft.getContent());
                                            comment.setFiles(draft.getFiles());
                                            this.showCommentEditor(comment);
                                            draftComments.remove(draft);
                                            return;
                                        }
                                    }
                                }

                                this.showCommentEditor(comment);
                            }
                        } else if (current.canDelete()) {
                            // Takes a detached copy instead of holding the row's model; onConfirm
                            // later reads its content.
                            pendingDeleteComment = new NoteCommentModel();
                            pendingDeleteComment.setContent(current.getContent());
                            pendingDeleteComment.setRoot(holder != null);
                            pendingDeleteComment.setPosition(position);
                            pendingDeleteComment.setId(current.getId());

                            synchronized (this) {
                                if (deleteDialog == null) {
                                    deleteDialog = new ActionDialogVariantA();
                                    // This activity is the dialog's ActionDialogCallback, so its
                                    // onConfirm runs on confirmation.
                                    deleteDialog.listener = this;
                                }

                                deleteDialog.show(this.getSupportFragmentManager());
                            }
                        }
                        break;
                }
            }
        }
    }

    // A follow-change event (code 4001) whose payload matches the author's uid and whose extra is
    // a Boolean updates the cookbook's follow flag. The button is redrawn only if visible, with
    // send=false so the event is not posted again.
    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);

        NoteModel cookbook = this.cookbook;
        if (cookbook != null) {
            String uid = cookbook.getUid();

            if (!TextUtils.isEmpty(uid) && event.code == 4001) {
                Object payload = event.payload;
                Object extra = event.extra;

                if (TextUtils.equals(String.valueOf(payload), uid) && extra instanceof Boolean) {
                    boolean isFollow = (Boolean) extra;
                    this.cookbook.setFollow(isFollow);

                    if (binding.followBtn.getVisibility() == View.VISIBLE) {
                        updateFollowButton(null, isFollow, false);
                    }
                }
            }
        }
    }

    // Static helper that locks on the given activity and sends an encoded delete request; the
    // callback gets the position, root flag and id to remove the row.
    public static void deleteComment(CookbookDetailActivity activity, String id, int position, boolean root) {
        synchronized (activity) {
            NoteInteractionRepository viewModel = activity.viewModel;
            String encodedId = OkhttpDownloadUtil.encodeOrEmpty(id);
            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").deleteComment(encodedId))
                    .observe(activity, new CommentDeleteCallback(activity, position, root, id, 0));
        }
    }

    // A URI already listed in uploadedFiles is not uploaded again. Otherwise it is uploaded alone,
    // and ResponseTask variant 16 receives the URI.
    public final synchronized void uploadImage(final Uri uri) {
        for (int index = 0; index < uploadedFiles.size(); ++index) {
            String oldPath = uploadedFiles.get(index).toString();

            if (TextUtils.equals(oldPath, uri.toString())) {
                return;
            }
        }

        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(uri);

        NoteInteractionRepository viewModel = this.viewModel;
        viewModel.throttledRequest(RestRepository.uploadUris("image/*", uris))
                .observe(this, new ResponseTask(16, this, uri, false));
    }

    // Returns the mapping URL recorded for the URI, or null when it has none; sendComment treats
    // null as still needing upload.
    private String getUploadedFile(Uri uri) {
        synchronized (this) {
            if (uploadedFiles != null && !uploadedFiles.isEmpty()) {
                for (int index = 0; index < uploadedFiles.size(); ++index) {
                    UriString file = uploadedFiles.get(index);

                    if (TextUtils.equals(file.toString(), uri.toString())) {
                        return file.getMappingUrl();
                    }
                }
            }
        }

        return null;
    }

    // Following the author again first asks for confirmation through ActionClickListener variant
    // 6. A not-yet-followed author is toggled at once, with FollowCallback2 receiving the uid. A
    // null cookbook or an empty author uid only shows a warning.
    @OnClick(R.id.followBtn)
    public synchronized void onFollowBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (cookbook == null) {
            app.helper.AppUtils.showWarningToast();
            return;
        }

        String uid = cookbook.getUid();

        if (TextUtils.isEmpty(uid)) {
            app.helper.AppUtils.showWarningToast();
            return;
        }

        if (this.cookbook.isFollow()) {
            showConfirmDialog(getString(2131954937), new ActionClickListener(this, 6, uid));
        } else {
            NoteInteractionRepository viewModel = this.viewModel;
            String encodedUserId = OkhttpDownloadUtil.encodeOrEmpty(uid);
            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").toggleFollow(encodedUserId))
                    .observe(this, new FollowCallback2(this, uid, 1));
        }
    }

    // The followed state clears the button's background tint. The unfollowed state applies a tint
    // built from two colours. Either way the button becomes visible. With send set, a code 4001
    // event tagged COOKBOOK_DETAIL carries the user id and state; onReceivedEvent listens for that
    // same shape.
    public final void updateFollowButton(final String userId, boolean isFollow, boolean send) {
        if (isFollow) {
            io.reactivex.rxjava3.internal.observers.AppUiHelpers.clearBackgroundTint(binding.followBtn);
            binding.followBtn.setText(2131952321);
            binding.followBtn.setBackgroundResource(2131231037);
            binding.followBtn.setTextAppearance(2132017842);
        } else {
            int start = getColor(2131100067);
            int end = getColor(2131100068);

            binding.followBtn.setText(2131952320);
            binding.followBtn.setTextAppearance(2132017840);
            binding.followBtn.setBackgroundResource(2131231073);

            io.reactivex.rxjava3.internal.observers.AppUiHelpers.setBackgroundTint(binding.followBtn, start, end);
        }

        this.binding.followBtn.setVisibility(View.VISIBLE);

        if (send) {
            BusEvent e2 = new BusEvent(userId, 4001, isFollow);
            e2.tag = "COOKBOOK_DETAIL";
            app.helper.AppUtils.postEvent(e2);
        }
    }

    // Reuses newComment so that unsent text is kept, and refreshes its note id and hint before
    // every showing.
    @OnClick(R.id.inputLayout)
    public synchronized void onInputLayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (this instanceof ReviewCookbookDetailActivity) {
            AppUtils2.showToast(this, 2131954656, DEFAULT_FLAG);
            return;
        }

        if (cookbook == null) {
            app.helper.AppUtils.showWarningToast();
            return;
        }

        if (this.newComment == null) {
            this.newComment = new NoteCommentModel();
        }

        this.newComment.setNid(noteId);
        this.newComment.setHintText(getString(2131952314));
        showCommentEditor(newComment);
    }

    @OnClick({R.id.action_view1, R.id.action_view1_icon})
    public synchronized void onActionView1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (this instanceof ReviewCookbookDetailActivity) {
            AppUtils2.showToast(this, 2131954656, DEFAULT_FLAG);
            return;
        }

        NoteModel cookbook = this.cookbook;
        if (cookbook == null) {
            app.helper.AppUtils.showWarningToast();
            return;
        }

        // The author uid goes through getNonGeneratedId before the like request;
        // CookbookDetailCallback variant 3 handles the reply.
        String nonNullId = ShareLinkUtils.getNonGeneratedId(cookbook.getUid());
        viewModel.likeNote(noteId, nonNullId)
                .observe(this, new CookbookDetailCallback(this, 3));
    }

    @OnClick({R.id.action_view2, R.id.action_view2_icon})
    public synchronized void onActionView2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (this instanceof ReviewCookbookDetailActivity) {
            AppUtils2.showToast(this, 2131954656, DEFAULT_FLAG);
            return;
        }

        NoteModel cookbook = this.cookbook;
        if (cookbook == null) {
            app.helper.AppUtils.showWarningToast();
            return;
        }

        String nonNullId = ShareLinkUtils.getNonGeneratedId(cookbook.getUid());
        // Same pattern as liking, but collects the note, with callback variant 4.
        viewModel.collectNote(noteId, nonNullId)
                .observe(this, new CookbookDetailCallback(this, 4));
    }

    // The scroll target is the current scroll offset plus panel7Layout's window top minus the
    // scroll view's window top, plus 5. For example, at offset 0 tops of 1200 and 200 give 1005.
    // The coord array is reused, so the first top must be read before the second call overwrites it.
    @OnClick({R.id.action_view3, R.id.action_view3_icon})
    public synchronized void onActionView3Clicked() {
        int[] coord = new int[2];
        binding.panel7Layout.getLocationInWindow(coord);
        int top = coord[1];

        binding.nestedScrollView.getLocationInWindow(coord);
        top -= coord[1];

        binding.nestedScrollView.smoothScrollTo(0, binding.nestedScrollView.getScrollY() + top + 5);
    }

    @OnClick(R.id.inputLayout2)
    public synchronized void onInputLayout2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (this instanceof ReviewCookbookDetailActivity) {
            AppUtils2.showToast(this, 2131954656, DEFAULT_FLAG);
            return;
        }

        if (cookbook == null) {
            app.helper.AppUtils.showWarningToast();
            return;
        }

        // Same checks as onInputLayoutClicked, but the editor opens through openCommentInput with
        // a different hint.
        openCommentInput();
    }

    public final void openCommentInput() {
        if (this.newComment == null) {
            this.newComment = new NoteCommentModel();
        }

        this.newComment.setNid(noteId);
        this.newComment.setHintText(getString(2131952338));
        showCommentEditor(newComment);
    }

    @OnClick({R.id.stateText2})
    public synchronized void onStateText2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (this instanceof ReviewCookbookDetailActivity) {
            AppUtils2.showToast(this, 2131954656, DEFAULT_FLAG);
            return;
        }

        // Besides the cookbook, this button also requires a non-empty note id.
        if (cookbook == null || TextUtils.isEmpty(noteId)) {
            app.helper.AppUtils.showWarningToast();
            return;
        }

        if (this.isReplyMode) {
            openCommentInput();
        } else {
            UiUtils.showLoading(this);
            // Shows loading and, after one second on the main handler, runs deferred action
            // variant 13.
            MyApplication.mainHandler.postDelayed(new androidx.compose.material.ripple.DeferredScreenAction(this, 13), 1000L);
        }
    }

    public final void showStateMessage() {
        binding.stateText.setText(2131952334);
        binding.stateText2.setText(2131952336);
        binding.stateLayout.setVisibility(View.VISIBLE);
    }

    public final void notifyDataChanged() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    // A liked note always shows at least 1: a stale count of 0 becomes "1". Unliked with zero
    // shows a placeholder label instead of a number.
    public final void updateAction1(int likeCount, boolean liked) {
        if (liked) {
            binding.action1Icon.setImageResource(2131231414);
            binding.action1Text.setText(app.helper.AppUtils.formatTenThousand(Math.max(likeCount, 1), "%s"));
        } else {
            binding.action1Icon.setImageResource(2131231417);
            binding.action1Text.setText(likeCount > 0 ? app.helper.AppUtils.formatTenThousand(likeCount, "%s") : getString(2131952317));
        }
    }

    // Same rule as updateAction1 for the collect count: at least 1 when starred, a label when the
    // count is zero.
    public final void updateAction2(int starCount, boolean starred) {
        if (starred) {
            binding.action2Icon.setImageResource(2131231353);
            binding.action2Text.setText(app.helper.AppUtils.formatTenThousand(Math.max(starCount, 1), "%s"));
        } else {
            binding.action2Icon.setImageResource(2131231354);
            binding.action2Text.setText(starCount > 0 ? app.helper.AppUtils.formatTenThousand(starCount, "%s") : getString(2131952318));
        }
    }

    public final void updateAction3(int commentCount) {
        // Counts above 999 are capped: 1500 shows "999+" and 42 shows "42". A count of zero or
        // less shows a label instead.
        String commentText = commentCount > 999 ? "999+" : (commentCount > 0 ? String.valueOf(commentCount) : "0");
        binding.action3Text.setText(commentCount > 0 ? commentText : getString(2131952319));
    }

    // Under the activity lock, returns true only when the binding exists and panelLayout is GONE.
    public static boolean isLandscapeMode(CookbookDetailActivity activity) {
        boolean hidden;
        synchronized (activity) {
            hidden = activity.binding != null
                    && ((PanelShareBinding) activity.binding).panelLayout.getVisibility() == View.GONE;
        }
        return hidden;
    }

    // The share sheet has three layouts. A locked homepage note shows only the bottom panel and
    // the first cell. Someone else's note (or any note outside the homepage) gets the reset layout
    // with cell two. The user's own, or an author with an empty uid, shows every panel. It then
    // refreshes the signature and renders the poster ahead of time.
    public final synchronized void showShareDialog() {
        if (this.actionSheet == null) {
            this.actionSheet = new ImagePanelFragment();
            this.actionSheet.checker = this;
        }

        if (this.isMyHomepage) {
            if (this.isLocked) {
                this.actionSheet.bitmap = null;
                this.actionSheet.showTopPanel = false;
                this.actionSheet.showBottomPanel = true;
                this.actionSheet.showCellThree = false;
                this.actionSheet.showCellFour = false;
                this.actionSheet.showCellOne = true;
            } else {
                String uid = cookbook.getUid();
                String selfUid = SessionStore.getUserId();

                if (!TextUtils.isEmpty(uid) && !TextUtils.equals(selfUid, uid)) {
                    //别人的主页
                    this.actionSheet.resetState();
                    this.actionSheet.showCellTwo = true;
                } else {
                    this.actionSheet.bitmap = null;
                    this.actionSheet.showTopPanel = true;
                    this.actionSheet.showBottomPanel = true;
                    this.actionSheet.showCellThree = true;
                    this.actionSheet.showCellFour = true;
                    this.actionSheet.showCellOne = true;
                }
            }
        } else {
            this.actionSheet.resetState();
            this.actionSheet.showCellTwo = true;
        }

        this.actionSheet.show(getSupportFragmentManager());
        viewModel.fetchSignature()
                .observe(this, new CookbookDetailCallback(this));

        Bitmap bitmap = CommonUtils.viewToBitmap(binding.panelCover);
        // The returned bitmap is discarded; the call only fills the share views and sets the
        // blurred backdrop.
        this.renderShareImage(bitmap, cookbook, true);
    }

    // Fills the share views from the cookbook and adds a 189-pixel QR code of the share link with
    // no logo, rounded by 10 dp. It captures shareView only after all of these are set, so the
    // capture contains them.
    public final synchronized Bitmap renderShareImage(Bitmap bitmap, CookbookModel cookbook, boolean dialog) {
        String avatar = cookbook.getAvatar();
        AppUtils.loadImageCircle(this, avatar, 2131231894, binding.shareHead);
        binding.shareContent.setText(cookbook.getShareContent());
        binding.shareName.setText(cookbook.getNickname());
        binding.sharePicture.setImageBitmap(bitmap);

        String qrContent = ShareLinkUtils.buildShareLink(cookbook.getId());
        int qrWidth = 189;
        Bitmap logoContent = null;
        Bitmap bitmap2 = QrCodeHelper.createQrCode(qrContent, qrWidth, logoContent);
        Bitmap round = CommonUtils.toRoundedBitmap(bitmap2, DensityUtil.dpToPx(10.0f));

        binding.shareQrcode.setImageBitmap(round);

        Bitmap share = CommonUtils.groupToBitmap(binding.shareView);

        // A dialog gets a blurred copy of the given bitmap as its backdrop; otherwise the backdrop
        // is a plain colour.
        if (dialog) {
            Bitmap shadow = ActivityLauncher.blurBitmap(bitmap);
            binding.shareBackdrop.setBackground(new BitmapDrawable(getResources(), shadow));
        } else {
            binding.shareBackdrop.setBackgroundColor(getColor(2131099868));
        }

        return share;
    }

    // Copies the pending comment's text when there is one; the toast is shown either way.
    @Override
    public final void onConfirm() {
        NoteCommentModel pendingDeleteComment = this.pendingDeleteComment;
        if (pendingDeleteComment != null) {
            UiUtils.copyText(this, pendingDeleteComment.getContentNonNull());
        }

        AppUtils2.showToast(this, 2131954735, DEFAULT_FLAG);
    }

    @OnClick({R.id.panelCover})
    public synchronized void onPanelCoverClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        // Previews the cover alone, at index 0, and only when the cookbook has a non-empty cover
        // URL.
        if (cookbook != null) {
            String cover = cookbook.getCookBookCoverUrl();

            if (!TextUtils.isEmpty(cover)) {
                ArrayList<CharSequence> url = new ArrayList<>();
                url.add(cover);
                ActivityNavigator.previewImages(url, 0);
            }
        }
    }

    @Override
    public final void onImageClick(View view, List paths, int index) {
        ActivityNavigator.openImageGallery(this, view, paths, index);
    }

    @OnClick({R.id.panel_3_action})
    public synchronized void onPanel3ActionClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (cookbook == null) {
            app.helper.AppUtils.showWarningToast();
            return;
        }

        // Opens the step view with the full cookbook model.
        ActivityNavigator.openCookbookStep(this.cookbook);
    }

    @OnClick({R.id.panel_2_action})
    public synchronized void onPanel2ActionClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (cookbook == null) {
            app.helper.AppUtils.showWarningToast();
            return;
        }
    }

    /**
     * Whether the comments may load another page: the comment list's refresh layout still loads
     * more.
     */
    public static boolean hasMoreComments(CookbookDetailActivity activity) {
        // findViewById returning null fails the instanceof test, so a missing layout gives false.
        android.view.View layout = activity.findViewById(com.velromex.heybang.R.id.refreshLayout);
        return layout instanceof com.library.glue.component.refreshlayout.GlueRefreshLayout
                && ((com.library.glue.component.refreshlayout.GlueRefreshLayout) layout).getLoadMoreEnabled();
    }
}
