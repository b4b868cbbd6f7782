/*
 * Shows one comment thread for a note. The parent comment arrives in the intent, and onFirstResume
 * fetches the thread through the view model; refresh and load-more run it too. Replies fill an
 * adapter backed by the comments list. Row clicks and header clicks lead to a like request, a
 * confirm dialog, or a single reusable CommentInputDialog, which calls back into sendComment,
 * submitComment and saveDraft. Reply drafts are kept per comment id in cachedComments and the
 * top-level draft in newComment. Picked images are uploaded once each and matched back by Uri
 * string before a comment is sent.
 */
package com.velromex.heybang.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import app.dialogaction.ActionDialogCallback;
import app.dialogaction.ActionDialogVariantA;
import app.dialogaction.ItemClickListener;
import app.binding.PostDetailBinding;
import app.timer.DebouncedClickListener;
import app.dialog.UiUtils;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.ResponseTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CommentDetailActivity extends BaseActivity<PostDetailBinding> implements RefreshLoadListener, com.ixlanor.mcadapter.RowClickListener, OnImageClickListener, ActionDialogCallback, CommentPanelListener {
    public static final int NONE = 0;

    // Draft for a new top-level comment. It is reused each time the input dialog opens, so its
    // text survives, and addComment replaces it when the dialog hands back a model marked new.
    public NoteCommentModel newComment = null;
    // The comment that picked images attach to. submitComment sets it before the picker opens, and
    // onActivityResult reads it and reopens the input dialog for it.
    public NoteCommentModel fileTarget = null;
    // Reply drafts that have text or files, looked up by comment id in prepareReply. The list is
    // created lazily, so null means no draft has been saved yet.
    public ArrayList cachedComments = null;
    public String noteId = null;
    public NoteCommentModel parentComment = null;
    public MultiTypeAdapter adapter = null;
    public NoteViewModel viewModel = null;

    // Backing list of the adapter built in initViews. The adapter holds this same instance, so
    // updateCommentCount only has to notify it.
    public final ArrayList comments = new ArrayList();
    // UriString entries for uploaded images. uploadImage checks it to avoid a second upload, and
    // sendComment reads each entry's mapping URL.
    public final ArrayList uploadedImages = new ArrayList();

    public NoteCommentModel pendingDelete = null;
    public ActionDialogVariantA deleteDialog = null;
    public AlertDialogFragment alertDialog = null;
    public CommentInputDialog commentInputDialog = null;

    // Answers a dismiss request by showing the confirm dialog instead, and returns true to report
    // it as handled.
    @Override
    public final boolean allowNegativeDismiss() {
        showAlertDialog(getString(2131954971), new CommentActionClickListener(this, 0));
        return true;
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object data) {
        // data is cast without a type check, so the adapter must pass a NoteCommentModel or null.
        // A null model, or a position at or past the size of comments, ends the click.
        NoteCommentModel msg = (NoteCommentModel) data;
        if (comments == null || comments.size() <= position || msg == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.itemLike:
                String cmtId = msg.getId();
                boolean liked = msg.isLike();

                synchronized (this) {
                    String encodedId = OkhttpDownloadUtil.encodeOrEmpty(cmtId);
                    // The request carries the current liked state, false for a row rather than the
                    // header, and the row position, so the callback can tell which item to update.
                    viewModel.throttledRequest(AppUtils2.createServer("https://backend.example/").likeComment(encodedId))
                            .observe(this, new CommentLikeRequestCallback(this, cmtId, liked, false, position));
                }
                return;

            case R.id.itemMore:
                showAlertDialog(getString(2131954971), new ItemClickListener(this, position, 4, msg));
                return;

            default:
                // A row that can be replied to opens the input dialog with a fresh model whose pid
                // and id come from the row. The id is the key under which a draft for this row is
                // found again in prepareReply. Content and files start null and are filled only
                // from a cached draft.
                if (msg.canReply()) {
                    NoteCommentModel model = new NoteCommentModel();
                    model.setNickname(msg.getNickname());
                    model.setPid(msg.getPid());
                    model.setId(msg.getId());
                    model.setContent(null);
                    model.setFiles(null);
                    model.setNid(noteId);

                    prepareReply(model);
                    return;
                }

                if (msg.canDelete()) {
                    // Only content, position and id are kept. onConfirm later hands this content
                    // to UiUtils.copyText.
                    pendingDelete = new NoteCommentModel();
                    pendingDelete.setContent(msg.getContent());
                    pendingDelete.setPosition(position);
                    pendingDelete.setId(msg.getId());
                    pendingDelete.setRoot(false);

                    // One delete dialog is built lazily and reused, with this activity as its
                    // listener, which leads to onConfirm.
                    synchronized (this) {
                        if (deleteDialog == null) {
                            deleteDialog = new ActionDialogVariantA();
                            deleteDialog.listener = this;
                        }
                        deleteDialog.showDialog(getSupportFragmentManager());
                    }
                }
        }
    }

    @Override
    public final void onFirstResume() {
        // parentComment must already be set from the intent, because getCommentPid is called on it
        // without a check. Both ids are URL-encoded, and the fixed arguments 1, 1 follow them.
        String cmtId = parentComment.getCommentPid();

        String encodedNoteId = OkhttpDownloadUtil.encodeOrEmpty(noteId);
        String encodedCmtId = OkhttpDownloadUtil.encodeOrEmpty(cmtId);
        viewModel.throttledRequest(AppUtils2.createServer("https://backend.example/").fetchCommentPageTop(encodedNoteId, encodedCmtId, 1, 1))
                .observe(this, new ResponseTask(this, 12, cmtId));
    }

    // The thread comes as one page (the parent comment with its replies): a pull or a load-more
    // reads it again.
    @Override
    public final void onRefresh() {
        onFirstResume();
    }

    @Override
    public final void onLoadMore() {
        onFirstResume();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 2488 is handled here; any other result stops after the superclass
        // call.
        if (requestCode != 2488) {
            return;
        }

        if (resultCode == Activity.RESULT_OK && data != null) {
            // A multi-image pick arrives as ClipData and a single image as getData. Each Uri is
            // attached to fileTarget and queued for upload. For three picked images the loop makes
            // three addFile and three uploadImage calls, and uploadImage skips any Uri already
            // uploaded.
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                int count = clipData.getItemCount();
                if (count > 0 && fileTarget != null) {
                    for (int i = 0; i < count; i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri uri = item.getUri();

                        fileTarget.addFile(uri);
                        uploadImage(uri);
                    }
                }
            } else {
                Uri uri = data.getData();
                if (uri != null && fileTarget != null) {
                    fileTarget.addFile(uri);
                    uploadImage(uri);
                }
            }
        }

        // This also runs for a canceled result, so the input dialog comes back with whatever
        // fileTarget already held.
        if (fileTarget != null) {
            showCommentInput(fileTarget);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Each dialog is dismissed and its field cleared, so a later show call would build a new
        // one.
        UiUtils.dismissLoading();

        if (deleteDialog != null) {
            deleteDialog.dismissDialog();
            deleteDialog = null;
        }

        if (commentInputDialog != null) {
            commentInputDialog.dismissDialog();
            commentInputDialog = null;
        }

        if (alertDialog != null) {
            alertDialog.dismissDialog();
            alertDialog = null;
        }
    }

    @Override
    public final void onBindCompleted() {
        // The parent comment comes in as the serializable extra "param1" and supplies the note id.
        // If it is missing, noteId stays null and the header actions show a warning toast.
        parentComment = (NoteCommentModel) getIntentSerializable("param1");
        if (parentComment != null) {
            noteId = parentComment.getNid();
        }

        Object param2 = getIntentSerializable("param2");
        if (param2 instanceof Boolean) {
            param2.getClass();
        }
    }

    @Override
    public final void onPostInit() {
        // Every request in this class goes through viewModel, so it must be set before any click
        // or before onFirstResume runs.
        viewModel = obtainViewModel(this, NoteViewModel.class);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        // The adapter renders each entry of comments with NoteCommentAdapterItem2.
        adapter = new MultiTypeAdapter(this, comments, NoteCommentAdapterItem2.class);

        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void sendComment(NoteCommentModel base) {
        // Each attached file takes the mapping URL of the uploadedImages entry whose Uri string
        // equals its own. A file whose upload has no entry yet, or whose entry has an empty URL,
        // is sent without one.
        List<UriString> files = base.getFiles();

        if (files != null && !files.isEmpty()) {
            for (UriString file : files) {
                Uri uri = file.toUri();
                String mappingUrl = null;

                synchronized (this) {
                    if (uploadedImages != null && !uploadedImages.isEmpty()) {
                        for (int i = 0; i < uploadedImages.size(); i++) {
                            UriString uploaded = (UriString) uploadedImages.get(i);
                            if (TextUtils.equals(uploaded.toString(), uri.toString())) {
                                mappingUrl = uploaded.getMappingUrl();
                                break;
                            }
                        }
                    }
                }

                if (!TextUtils.isEmpty(mappingUrl)) {
                    file.setMappingUrl(mappingUrl);
                }
            }
        }

        // The send result goes to ResponseTask with code 14 and the model that was sent.
        viewModel.uploadComment(base)
                .observe(this, new ResponseTask(this, 14, base));
    }

    @Override
    public final void submitComment(NoteCommentModel base) {
        // fileTarget must be set before the picker opens, because onActivityResult attaches the
        // picked images to it.
        fileTarget = base;
        ActivityLauncher.pickImages(this, getString(2131952512), true);
    }

    @Override
    public final void saveDraft(NoteCommentModel base) {
        // The input dialog hands back an unsent model here, and addComment decides whether it is
        // kept.
        addComment(base);
    }

    @Override
    public final void onConfirm() {
        if (pendingDelete != null) {
            UiUtils.copyText(this, pendingDelete.getContentNonNull());
        }

        // The toast shows even when pendingDelete is null.
        AppUtils2.showToast(this, 2131954735, Toast.LENGTH_SHORT);
    }

    @Override
    public final void onImageClick(View view, List images, int position) {
        ActivityNavigator.openImageGallery(this, view, images, position);
    }

    @OnClick(R.id.headLayout)
    public synchronized void onHeadLayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (parentComment == null) {
            AppUtils.showWarningToast();
            return;
        }

        // A reply to the parent comment uses the parent's id for both pid and id, while a row
        // reply takes its pid from the row. The parent's cached draft is therefore found under the
        // parent's id.
        NoteCommentModel model = new NoteCommentModel();
        model.setNickname(parentComment.getNickname());
        model.setPid(parentComment.getId());
        model.setId(parentComment.getId());
        model.setContent(null);
        model.setFiles(null);
        model.setNid(noteId);

        prepareReply(model);
    }

    @OnClick(R.id.inputLayout2)
    public synchronized void onInputLayout2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (parentComment == null) {
            AppUtils.showWarningToast();
            return;
        }

        openNewComment();
    }

    // Unlike the input bar, this empty-state action opens the new-comment draft without requiring
    // parentComment.
    @OnClick(R.id.stateText22)
    public synchronized void onStateText22Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        openNewComment();
    }

    @OnClick(R.id.itemLike)
    public void onItemLikeClicked() {
        synchronized (this) {
            if (AppUtils.isFastClick()) {
                return;
            }

            if (parentComment == null) {
                AppUtils.showWarningToast();
                return;
            }

            String cmtId = parentComment.getId();
            boolean liked = parentComment.isLike();

            synchronized (this) {
                String encodedId = OkhttpDownloadUtil.encodeOrEmpty(cmtId);
                // true and -1 mark this as the parent comment's like rather than a row's.
                viewModel.throttledRequest(AppUtils2.createServer("https://backend.example/").likeComment(encodedId))
                        .observe(this, new CommentLikeRequestCallback(this, cmtId, liked, true, -1));
            }
        }
    }

    public final synchronized void prepareReply(NoteCommentModel model) {
        // Restores a saved draft with the same id into the model and removes it, so each draft is
        // used once. The method returns right after the remove, because continuing the for-each on
        // a changed list would throw ConcurrentModificationException. With duplicate ids, only the
        // first match is taken.
        if (cachedComments != null && !cachedComments.isEmpty()) {
            for (Object obj : cachedComments) {
                NoteCommentModel cached = (NoteCommentModel) obj;
                if (TextUtils.equals(model.getId(), cached.getId())) {
                    model.setContent(cached.getContent());
                    model.setFiles(cached.getFiles());

                    showCommentInput(model);
                    cachedComments.remove(cached);
                    return;
                }
            }
        }

        showCommentInput(model);
    }

    public final void showEmptyState() {
        binding.stateText2.setText(2131952334);
        binding.stateText22.setText(2131952336);
        binding.stateLayout2.setVisibility(View.VISIBLE);
    }

    public final synchronized void showCommentInput(NoteCommentModel model) {
        // One input dialog is built lazily, with a limit of 9 images and this activity as
        // listener. Later calls reuse it and only swap the model it edits.
        if (commentInputDialog == null) {
            commentInputDialog = new CommentInputDialog();
            commentInputDialog.maxImageCount = 9;
            commentInputDialog.listener = this;
        }

        commentInputDialog.noteComment = model;
        commentInputDialog.showDialog(getSupportFragmentManager());
    }

    public final synchronized void showAlertDialog(String message, DebouncedClickListener callback) {
        if (alertDialog == null) {
            alertDialog = new AlertDialogFragment();
        }

        // Every caller shares this dialog, so each field is set again on every call. The negative
        // listener is reset to null so no earlier callback stays attached, and the positive button
        // runs the given callback.
        alertDialog.messageText = message;
        alertDialog.negativeListener = null;
        alertDialog.negativeText = getString(2131954897);
        alertDialog.positiveListener = callback;
        alertDialog.positiveText = getString(2131954900);

        alertDialog.showDialog(getSupportFragmentManager());
    }

    public final synchronized void addComment(NoteCommentModel model) {
        // A model marked new replaces the single top-level draft. Any other model is a reply draft
        // and is cached only if it has text or at least one file. For example, a reply with empty
        // content and two files is kept, while one with neither is dropped.
        if (model.isNew()) {
            newComment = model;
            return;
        }

        List<UriString> files = model.getFiles();

        if (!TextUtils.isEmpty(model.getContent()) || (files != null && !files.isEmpty())) {
            if (cachedComments == null) {
                cachedComments = new ArrayList();
            }
            cachedComments.add(model);
        }
    }

    public final void openNewComment() {
        if (newComment == null) {
            newComment = new NoteCommentModel();
        }

        // The note id and hint are set on every open, since the same model is reused.
        newComment.setNid(noteId);
        newComment.setHintText(getString(2131952338));

        showCommentInput(newComment);
    }

    public final void updateCommentCount() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (comments != null) {
            // The title string is formatted with the size of comments, so 5 entries fill it with
            // 5.
            int count = comments.size();
            binding.panelTitle.setText(getString(2131952293, count));
        }
    }

    public final synchronized void uploadImage(Uri uri) {
        for (int i = 0; i < uploadedImages.size(); i++) {
            UriString item = (UriString) uploadedImages.get(i);
            if (TextUtils.equals(item.toString(), uri.toString())) {
                return;
            }
        }

        ArrayList uriList = new ArrayList();
        uriList.add(uri);

        viewModel.throttledRequest(RestRepository.uploadUris("image/*", uriList))
                .observe(this, new ResponseTask(13, this, uri, false));
    }
}
