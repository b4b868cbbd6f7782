/*
 * Edits and publishes a note that has one cover image or video, a title and a body in which '#'
 * marks topics and '@' marks stores. The intent's note or note id picks the start path:
 * onFirstResume either loads the passed NoteModel into the views or asks the server for the note's
 * detail. While the body is typed, updateTagSuggestions reads the token under the cursor and
 * searches for matches. applyTopicHighlight colours topics and stores and rebuilds tagList and
 * storeIdList. submitNote publishes at once when the cover is already remote; for a local cover it
 * first uploads it, and publishMode tracks that state. Leaving goes through save dialogs, and
 * onDestroy or onLowMemory write a draft while saveOnExit is true.
 */
package com.velromex.heybang.main;

import app.binding.PostEditBinding2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.library.amap.model.PoiModel;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.ResponseTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.MarkLocationModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.home.MentionClickListener;

import app.keys.ResourceUtils;
import app.timer.GridSpacingItemDecoration;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.dialogaction.ActionDialogCallback;
import app.dialogaction.ActionDialogVariantC;
import app.dialogaction.ActionDialogVariantD;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import keyboard.KeyboardUtils;
import app.util2.ImageUtils;
import app.nav.ActivityLauncher;
import app.order.label.ShareLinkUtils;
import app.lock.ActivityNavigator;
import task.DelayedPositionTask;
import app.ui.text.TextInputDispatcher;
import app.helper.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The save-on-exit dialogs call back through the ActionDialogCallback methods onConfirm and
 * allowNegativeDismiss. Clicks on a cover row arrive through onRowClick.
 */
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class PartakeVideoActivity extends BaseActivity<PostEditBinding2> implements ActionDialogCallback, com.ixlanor.mcadapter.RowClickListener {

    // The publishMode value that means no cover upload has started. submitNote starts an upload
    // itself only from this state.
    public static final int DEFAULT_PUBLISH_MODE = 0;

    // Built anew on every submitNote call and passed to the publish request, so it holds the
    // latest submission.
    public NoteModel noteToPublish = null;

    // Cover path or URL. It comes from the note's cover, or from its first media URL when that is
    // empty, and is stored as noteCover in both drafts and published notes.
    public String coverUrl = null;

    // Read only in submitNote. When it holds an http URL, publishing a local cover skips the
    // upload and sends this URL as the single file.
    public String mediaPath = null;

    // Created on the first upload and reused afterwards. It is registered with observeForever, so
    // it is not bound to the activity's lifecycle.
    public PartakeVideoDataCallback uploadCallback = null;

    // 0 means no upload yet. loadNote sets 1 when it starts uploading a local cover, and
    // submitNote sets 2. All writes go through the synchronized setPublishMode.
    public int publishMode = DEFAULT_PUBLISH_MODE;

    // Used only when the cover is a remote URL. For a local cover, the width and height are
    // measured from the file when saving or submitting.
    public int coverWidth = 0;
    public int coverHeight = 0;

    // Decides which exit dialog canGoBack shows. It is copied from the intent's note and set to
    // false when the note is loaded by id.
    public boolean isNewNote = true;

    // onDestroy and onLowMemory save a draft while this is true. It is cleared before finish() on
    // a discard or on bus event 202, so those exits leave no draft.
    public boolean saveOnExit = true;

    public boolean isUnpublished = false;

    // Id sent with the detail request in onFirstResume when the intent carried an id string
    // instead of a NoteModel.
    public String noteId = null;

    // Last token searched for suggestions. An identical token with a non-empty suggestion list
    // reuses the list instead of sending a new request.
    public String lastTopicKeyword = null;

    // Note passed in the intent. When it is null, canGoBack lets the user leave without any
    // dialog.
    public NoteModel originalNote = null;

    // The single cover media item. While it is null, saveDraft does nothing and submitNote only
    // shows a warning.
    public UriString coverUri = null;

    // Body watcher. applyTopicHighlight detaches it around setText, so re-colouring the text does
    // not trigger the watcher again.
    public TextInputDispatcher textWatcher = null;

    // When false, the insert methods only schedule a scroll to the editor and skip refreshing the
    // suggestions.
    public boolean isKeyboardShown = false;

    /**
     * 图片列表适配器
     */
    public MultiTypeAdapter imageAdapter = null;

    /**
     * 标签建议列表适配器
     */
    public MultiTypeAdapter tagAdapter = null;

    /**
     * 图片列表
     */
    public final ArrayList imageList = new ArrayList<>();

    /**
     * 标签建议数据
     */
    public final ArrayList tagSuggestionList = new ArrayList<>();

    /**
     * 图片列表布局管理器
     */
    public GridLayoutManager imageLayoutManager = null;

    /**
     * 保存所有标签数据
     */
    public final ArrayList tagList = new ArrayList<>();

    // Every network request in this class goes through this object, so onPostInit must assign it
    // before onFirstResume or any click handler sends a request.
    public StoreListRepository viewModel = null;

    /**
     * 商家Id集合
     */
    public final ArrayList storeIdList = new ArrayList<>();

    /**
     * 商家列表 {@link StoreBriefModel}
     */
    public List storeList = new ArrayList<>();

    /**
     * 商品关联列表
     */
    public List goodsRelationList = new ArrayList<>();

    /**
     * 标记地点列表 {@link MarkLocationModel}
     */
    public List markLocationList = new ArrayList<>();

    /**
     * 确认弹窗
     */
    public AlertDialogFragment confirmDialog = null;

    public final CookbookPresenter layoutRunnable = new CookbookPresenter(this, 2);

    /**
     * 新增时的 Dialog Task
     */
    public ActionDialogVariantC newNoteSaveTask = null;

    /**
     * 编辑时的 Dialog Task
     */
    public ActionDialogVariantD editNoteSaveTask = null;

    @Override
    public final void onPostInit() {
        // Sets up the body editor's watcher, input filter and touch listener. The grid span is 6
        // on screens wider than 1440 pixels and 4 otherwise; it is handed to the keyboard
        // listener, which uses it for the non-video grid layout.
        viewModel = obtainViewModel(this, StoreListRepository.class);
        textWatcher = new TextInputDispatcher(this, 9);
        binding.editContent.addTextChangedListener(textWatcher);
        binding.editContent.setFilters(new InputFilter[]{new MentionLimitFilter(this, 1)});
        binding.editContent.setOnTouchListener(new androidx.constraintlayout.motion.widget.ScrollableTextTouchListener(3));
        final int span = com.bumptech.glide.ScreenUtils.getScreenWidth(MyApplication.appContext) > 1440 ? 6 : 4;
        // ADJUST_PAN moves the window instead of resizing it when the keyboard opens, and the
        // global-layout listener then reacts to keyboard changes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener2(this, span));
    }

    public static void refreshImageGrid(PartakeVideoActivity that, int span, int position, boolean isVideo) {
        // Locks on the activity like the other synchronized members, and returns early when the
        // views are not built or there are no images. A video gets a 12- or 9-column grid and a
        // position task posted 100 ms later. Otherwise the given span is restored and the content
        // height is reset.
        synchronized (that) {
            if (that.binding == null || that.imageLayoutManager == null) {
                return;
            }
            if (that.imageList == null || that.imageList.isEmpty()) {
                return;
            }
            if (isVideo) {
                that.imageLayoutManager.setSpanCount(com.bumptech.glide.ScreenUtils.getScreenWidth(MyApplication.appContext) > 1440 ? 12 : 9);
                that.notifyImageAdapterChanged();
                that.binding.contentLayout.postDelayed(new DelayedPositionTask(that, position, 3), 100);
            } else {
                that.imageLayoutManager.setSpanCount(span);
                that.notifyImageAdapterChanged();
                that.resetContentLayoutHeight();
            }
        }
    }

    /**
     * 从 start 开始截取，遇到 #、@、空格或换行时停止，最多 maxLength 个字符
     */
    public static String readTokenAt(StringBuilder builder, int start, int maxLength) {
        // Example: builder "ab #tag more", start 3, maxLength 50. min is min(50, 12 - 3) = 9. The
        // '#' at index 3 does not stop the scan because current equals start, and the space at
        // index 7 ends it, which returns "#tag". With no delimiter, up to min characters are
        // returned, and "" when start is at or past the end.
        if (builder.length() > start) {
            final int min = Math.min(maxLength, builder.length() - start);
            int i = 0;
            int current = start;
            while (i < min) {
                final char currentChar = builder.charAt(current);
                if ((currentChar == '#' || currentChar == '@' || currentChar == ' ' || currentChar == '\n') && current > start) {
                    return builder.substring(start, current);
                }
                i++;
                current++;
            }
            return builder.substring(start, min + start);
        }
        return "";
    }

    @Override
    public final void onFirstResume() {
        // With a NoteModel from the intent, the note loads directly. Otherwise the detail is
        // requested by noteId with saveType 0, and the callback created with code 2 receives the
        // result.
        if (originalNote != null) {
            loadNote(originalNote);
        } else {
            isNewNote = false;
            final HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.server);
            map.put("saveType", 0);
            map.put("noteId", noteId);
            viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchNoteDetail(map))
                    .observe(this, new PartakeVideoDataCallback(this, 2, false));
        }
    }

    public final void loadNote(NoteModel noteModel) {
        // With no media URLs, the note is not loaded and coverUri stays null, so later saving and
        // submitting do nothing.
        final ArrayList allImages = androidx.camera.core.UrlListParser.parse(noteModel.getUrls());
        if (allImages == null || allImages.isEmpty()) {
            AppUtils2.showToast(this, 2131954982, Toast.LENGTH_SHORT);
            return;
        }
        // 封面
        coverUrl = noteModel.getNoteCover();
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = (String) allImages.get(0);
        }
        // Both branches add the cover and build coverUri from the first URL. Only an existing note
        // copies its stored cover size; a new note keeps 0 × 0 until the size is measured from a
        // local file.
        if (noteModel.isNew()) {
            imageList.add(coverUrl);
            coverUri = new UriString(1, (String) allImages.get(0));
        } else {
            imageList.add(coverUrl);
            coverWidth = noteModel.getNoteCoverWidth();
            coverHeight = noteModel.getNoteCoverHeight();
            coverUri = new UriString(1, (String) allImages.get(0));
        }
        notifyImageAdapterChanged();
        // 页面标题 / 页面内容
        binding.editTitle.setText(noteModel.getTitle());
        // storeList is replaced before applyTopicHighlight runs, because that method removes
        // stores whose "@name" is not in the body.
        storeList = noteModel.getStoreListNonNull();
        final String content = noteModel.getContentNonNull();
        binding.editContent.setText(content);
        // Passing the watcher selects the display mode: the text is re-coloured in place, and
        // tagList is not rebuilt.
        applyTopicHighlight(textWatcher, content);
        markLocationList = noteModel.getMarkLocalListNonNull();
        updateLocationLabel();
        // 笔记是否公开
        binding.panel2Switch.setChecked(!noteModel.isPrivate());
        binding.panelLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        // 关联商品
        goodsRelationList = noteModel.getGoodsRelation();
        viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchHotTags())
                .observe(this, new PartakeVideoDataCallback(this, 5));
        // 本地 png 封面先上传
        if (!AppUtils.isHttpUrl(coverUrl) && coverUrl.endsWith(".png")) {
            String path = coverUrl;
            synchronized (this) {
                ArrayList list = new ArrayList<>();
                list.add(new File(path));
                viewModel.throttledRequest(RestRepository.uploadFiles(list)).observe(this, new PartakeVideoDataCallback(this, 4));
            }
        }
        // A cover that is not a URL is uploaded as an image, and publishMode 1 records that the
        // upload is under way.
        if (coverUri != null && !coverUri.isUrl()) {
            setPublishMode(1); // 图片上传中
            uploadImageFile(coverUri.toUri());
        }
    }

    @Override
    public final void onBindCompleted() {
        // The intent's "param1" is either a NoteModel, which fills originalNote and its flags, or
        // a plain id string. onFirstResume picks its path from these fields.
        Object param = getIntentSerializable("param1");
        if (param instanceof NoteModel) {
            originalNote = (NoteModel) param;
            noteId = originalNote.getId();
            isNewNote = originalNote.isNew();
            originalNote.isDraft();
            isUnpublished = originalNote.isUnpublish();
        } else {
            noteId = (String) param;
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // Same 4- or 6-column rule as onPostInit. The spacing decoration takes its gap and edge
        // offsets from dimension resources.
        imageLayoutManager = new GridLayoutManager(this, com.bumptech.glide.ScreenUtils.getScreenWidth(MyApplication.appContext) > 1440 ? 6 : 4);
        imageAdapter = new MultiTypeAdapter(this, imageList, ConstantRatioImageAdapterItem.class);
        // 图片列表
        final int id = getResources().getDimensionPixelSize(2131165685);
        final int left = getResources().getDimensionPixelSize(2131165660);
        final int right = getResources().getDimensionPixelSize(2131165671);
        final int bottom = getResources().getDimensionPixelSize(2131165649);
        final GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(id, 0);
        decoration.setOffsets(left, 0, right, bottom);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setLayoutManager(imageLayoutManager);
        binding.recyclerView.setAdapter(imageAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // 标签列表
        tagAdapter = new MultiTypeAdapter(new MentionClickListener(this, 2),
                tagSuggestionList, TagAdapterItem.class);
        final androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration =
                new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourceUtils.getDrawable(this, 2131231733);
        Objects.requireNonNull(drawable);
        dividerItemDecoration.setDrawable(drawable);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView2);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView2);
        binding.recyclerView2.addItemDecoration(dividerItemDecoration);
        binding.recyclerView2.setAdapter(tagAdapter);
        binding.recyclerView2.setHasFixedSize(false);
        binding.recyclerView2.setFocusable(false);
    }

    @Override
    public final boolean canGoBack() {
        // Returns true, allowing the user to leave, only when nothing has been loaded. Otherwise
        // it shows the new-note or edit dialog and returns false, so leaving depends on the
        // dialog's callbacks. Each dialog is created once and reused.
        KeyboardUtils.hideSoftInput(getWindow());
        if (originalNote == null || coverUri == null) {
            return true;
        }
        if (isNewNote) {
            // 1. 本地数据是一条全新的笔记
            synchronized (this) {
                if (newNoteSaveTask == null) {
                    newNoteSaveTask = new ActionDialogVariantC();
                    newNoteSaveTask.listener = this;
                }
                newNoteSaveTask.showNegative = true;
                newNoteSaveTask.showPositive = true;
                newNoteSaveTask.show(getSupportFragmentManager());
            }
        } else {
            // 2. 非新建的笔记
            synchronized (this) {
                if (editNoteSaveTask == null) {
                    editNoteSaveTask = new ActionDialogVariantD();
                    editNoteSaveTask.listener = this;
                }
                editNoteSaveTask.show(getSupportFragmentManager());
            }
        }
        return false;
    }

    public final synchronized void showConfirmDialog(String title, String subTitle, ItemClickListener action) {
        // One AlertDialogFragment is reused. The positive button has no listener, so the action
        // runs only from the negative button, whose label is subTitle.
        if (confirmDialog == null) {
            confirmDialog = new AlertDialogFragment();
        }
        confirmDialog.titleText = title;
        // 确定
        confirmDialog.positiveListener = null;
        confirmDialog.positiveText = getString(2131954897);
        confirmDialog.negativeListener = action;
        confirmDialog.negativeText = subTitle;
        confirmDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public final boolean allowNegativeDismiss() {
        // Clears saveOnExit before finish(), so onDestroy discards the edits instead of writing a
        // draft.
        saveOnExit = false;
        finish();
        return true;
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        if (event.code == 202) {
            saveOnExit = false;
            finish();
        }
    }

    @Override
    public final void onConfirm() {
        // Status 0 saves without the non-empty title and body checks that status 1 (publish)
        // applies.
        submitNote(0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog and any save or confirm dialog, and drops the references so
        // they are not reused. A draft is written afterwards if saveOnExit is still true.
        UiUtils.dismissLoading();
        if (editNoteSaveTask != null) {
            editNoteSaveTask.dismissDialog();
            editNoteSaveTask = null;
        }
        if (newNoteSaveTask != null) {
            newNoteSaveTask.dismissDialog();
            newNoteSaveTask = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }
        if (saveOnExit) {
            saveDraft();
        }
    }

    @Override
    public final void onLowMemory() {
        // Each low-memory call writes another draft through saveDraft while saveOnExit is true.
        super.onLowMemory();
        if (saveOnExit) {
            saveDraft();
        }
    }

    // Hides the panel when there is no '#' or '@', when the cursor is at 0, or when the cursor is
    // not past the first marker. Example: "#food x" with the cursor at 3 scans back to "#fo".
    // Because that is shorter than 10, the text after the cursor up to the space is appended,
    // giving "#food". The request then uses "food".
    public final synchronized void updateTagSuggestions(String content) {
        if (binding == null) {
            return;
        }
        if (TextUtils.isEmpty(content) || (!content.contains("#") && !content.contains("@"))) {
            binding.itemLayout.setVisibility(View.GONE);
            return;
        }
        final int selectionPos = binding.editContent.getSelectionStart();
        String inputText = "";
        if (selectionPos <= 0) {
            binding.itemLayout.setVisibility(View.GONE);
            return;
        }
        final int tagStartIndex = content.indexOf("#");
        final int storeStartIndex = content.indexOf("@");
        if ((tagStartIndex < 0 || selectionPos <= tagStartIndex) && (storeStartIndex < 0 || selectionPos <= storeStartIndex)) {
            binding.itemLayout.setVisibility(View.GONE);
            return;
        }
        final StringBuilder builder = new StringBuilder();
        final int maxLength = 50;
        // Scans back at most 50 characters from the cursor. A space or newline found before any
        // marker means the cursor is not inside a token, so the panel is hidden.
        final int firstIndex = selectionPos - 1;
        for (int i = 0, current = firstIndex;
             i < maxLength && current >= 0; i++, current = current - 1) {
            final char currentChar = content.charAt(current);
            if (currentChar == '#' || currentChar == '@') {
                inputText = content.substring(current, selectionPos);
                builder.append(inputText);
                break;
            }
            if (currentChar == ' ' || currentChar == '\n') {
                binding.itemLayout.setVisibility(View.GONE);
                return;
            }
        }
        if (!TextUtils.isEmpty(inputText)) {
            if (!TextUtils.isEmpty(inputText) && inputText.length() < 10) {
                final String contentSubStr = content.substring(selectionPos);
                if (!TextUtils.isEmpty(contentSubStr)) {
                    // The appended text is capped so that the whole token stays within 50
                    // characters.
                    final int appendMaxLength = maxLength - inputText.length();
                    final int realLength = Math.min(appendMaxLength, contentSubStr.length());
                    final StringBuilder appendBuilder = new StringBuilder();
                    for (int i = 0; i < realLength; i++) {
                        final char appendChar = contentSubStr.charAt(i);
                        if (appendChar == '#' || appendChar == '@' || appendChar == ' ' || appendChar == '\n') {
                            final String subText = contentSubStr.substring(0, i);
                            if (!TextUtils.isEmpty(subText)) {
                                appendBuilder.append(subText);
                            }
                            break;
                        }
                        // 到达边界，还是找不到分隔符
                        if (i == (realLength - 1)) {
                            appendBuilder.append(contentSubStr.substring(0, realLength));
                        }
                    }
                    inputText += appendBuilder.toString();
                }
            }
            // The same token as last time with suggestions on hand only shows the panel again and
            // sends no new request.
            if (TextUtils.equals(inputText, lastTopicKeyword) && tagSuggestionList != null && !tagSuggestionList.isEmpty()) {
                binding.itemLayout.setVisibility(View.VISIBLE);
                return;
            }
            lastTopicKeyword = inputText;
            // A '#' token goes to searchStores with callback code 0 and an '@' token to
            // fetchStoreList with code 1. Both requests use the token without its leading marker,
            // and the panel is hidden when each request is sent.
            if (inputText.startsWith("#")) {
                // 隐藏标签布局
                binding.itemLayout.setVisibility(View.GONE);
                final String keyword = inputText.substring(1);
                synchronized (this) {
                    viewModel.searchStores(keyword).observe(this, new PartakeVideoDataCallback(this, 0));
                }
            } else if (inputText.startsWith("@")) {
                // 隐藏标签布局
                binding.itemLayout.setVisibility(View.GONE);
                final String keyword = inputText.substring(1);
                synchronized (this) {
                    viewModel.fetchStoreList(keyword).observe(this, new PartakeVideoDataCallback(this, 1));
                }
            }
            return;
        }
        // Reached when the 50-character scan or the start of the text came without a marker.
        binding.itemLayout.setVisibility(View.GONE);
    }

    public final void notifyImageAdapterChanged() {
        // Does a full refresh, and skips it safely before initViews has created the adapter.
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_action_image)
    public synchronized void onActionImageClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // While the keyboard is up, it is re-shown for whichever field has focus. Otherwise focus
        // goes to an empty title first, else to the body with the cursor at its end, followed by a
        // delayed scroll.
        if (isKeyboardShown) {
            if (binding.editTitle.isFocused()) {
                KeyboardUtils.showSoftInput(binding.editTitle);
            } else {
                KeyboardUtils.showSoftInput(binding.editContent);
            }
            return;
        }
        final Editable titleText = binding.editTitle.getText();
        if (titleText == null || TextUtils.isEmpty(titleText.toString())) {
            binding.editTitle.setFocusable(true);
            binding.editTitle.requestFocus();
        } else {
            binding.editContent.setFocusable(true);
            binding.editContent.requestFocus();
            final Editable contentText = binding.editContent.getText();
            if (contentText != null) {
                binding.editContent.setSelection(contentText.length());
            }
        }
        scheduleScrollToEditor();
    }

    public final synchronized void scheduleScrollToEditor() {
        // The 100 ms delay lets the focus change and keyboard layout settle before the deferred
        // action runs.
        binding.contentLayout.postDelayed(new DeferredUiAction(this, 1), 100);
    }

    @OnClick(R.id.btn_action_tag)
    public synchronized void onAddTopicClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Builds the body with the selected range cut out, so the marker replaces the selection.
        // Padding with "-" keeps split from dropping empty end pieces, so pieces = markers + 1.
        // Ten existing '#' give 11 pieces and the limit toast.
        final Editable content = binding.editContent.getText();
        final String result = content != null ? content.toString() : "";
        final int selectPos = binding.editContent.getSelectionStart();
        final int selectEndPos = binding.editContent.getSelectionEnd();
        final StringBuilder builder = new StringBuilder();
        if (selectEndPos > selectPos) {
            if (selectPos > 0) {
                builder.append(result.subSequence(0, selectPos));
            }
            if (selectEndPos < result.length()) {
                builder.append(result.subSequence(selectEndPos, result.length()));
            }
        } else {
            builder.append(result);
        }
        if (result.contains("#")) {
            final int maxLength = 10;
            if (("-" + builder + "-").split("#").length > 10) {
                AppUtils2.showToastText(this, getString(2131954794, maxLength), Toast.LENGTH_SHORT);
                return;
            }
        }
        insertTopicMarker(builder.toString(), "#", selectPos, false, true, true);
    }

    @OnClick(R.id.btn_action_mention)
    public synchronized void onAtSellerClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Same selection cut and 10-marker limit as onAddTopicClicked, applied to '@' and to a
        // mention insert.
        final Editable content = binding.editContent.getText();
        final String result = content != null ? content.toString() : "";
        final int selectPos = binding.editContent.getSelectionStart();
        final int selectEndPos = binding.editContent.getSelectionEnd();
        final StringBuilder builder = new StringBuilder();
        if (selectEndPos > selectPos) {
            if (selectPos > 0) {
                builder.append(result.subSequence(0, selectPos));
            }
            if (selectEndPos < result.length()) {
                builder.append(result.subSequence(selectEndPos, result.length()));
            }
        } else {
            builder.append(result);
        }
        if (result.contains("@")) {
            final int maxLength = 10;
            if (("-" + builder + "-").split("@").length > 10) {
                AppUtils2.showToastText(this, getString(2131954795, maxLength), Toast.LENGTH_SHORT);
                return;
            }
        }
        insertMentionMarker(builder.toString(), "@", selectPos, false, true, true);
    }

    @OnClick(R.id.btn_preview)
    public synchronized void onBottomAction1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        // Asks for confirmation first. The action built with code 15 runs from the dialog's
        // negative button.
        showConfirmDialog(getString(2131954931),
                getString(2131954907), new ItemClickListener(this, 15));
    }

    @OnClick(2131362061)
    public synchronized void onBottomAction2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
    }

    @OnClick(R.id.btn_release)
    public synchronized void onBottomActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        // Status 1 requires a non-blank title and body before anything is sent.
        submitNote(1);
    }

    @OnClick(R.id.panel2Section1)
    public synchronized void onPanel2Section1Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // An existing set of marked locations opens the list of marked locations; an empty set
        // opens the picker.
        if (markLocationList != null && !markLocationList.isEmpty()) {
            ActivityNavigator.openMarkedLocations(this, markLocationList);
        } else {
            ActivityNavigator.openLocationPicker(this);
        }
    }

    public final synchronized void setPublishMode(int mode) {
        publishMode = mode;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A single PoiModel result is appended as a MarkLocationModel. A List result replaces the
        // whole set, and the set stays empty unless its first item is a MarkLocationModel.
        if (data != null && ActivityLauncher.isResultOk(requestCode, resultCode)) {
            if (markLocationList == null) {
                markLocationList = new ArrayList<>();
            }
            Object param = data.getSerializableExtra("param1");
            if (param instanceof PoiModel) {
                MarkLocationModel mark = ShareLinkUtils.poiToMarkLocation((PoiModel) param);
                markLocationList.add(mark);
            } else if (param instanceof List) {
                markLocationList.clear();
                Object firstItem = firstItemOf(param);
                if (firstItem instanceof MarkLocationModel) {
                    //noinspection unchecked
                    markLocationList.addAll((List<MarkLocationModel>) param);
                }
            }
            updateLocationLabel();
        }
    }

    public final synchronized void insertTopicMarker(String content, String before, int cursorPos, boolean padBefore, boolean showSuggestions, boolean pageUp) {
        // If the editor is unfocused, or the text is empty, or the cursor is at or past the end,
        // the marker is appended. Otherwise it goes at the cursor. cursorOffset stays 1 only when
        // padBefore is set and the following text already starts with a space. Example: "ab cd",
        // cursor 2, padBefore gives "ab# cd" with the cursor at 4, after the existing space.
        final StringBuilder builder = new StringBuilder();
        if (!binding.editContent.isFocused()) {
            binding.editContent.setFocusable(true);
            binding.editContent.requestFocus();
            if (padBefore) {
                before += " ";
            }
            builder.append(content);
            builder.append(before);
            binding.editContent.setText(builder);
            binding.editContent.setSelection(content.length() + before.length());
        } else {
            int cursorOffset = 1;
            if (TextUtils.isEmpty(content) || cursorPos >= content.length()) {
                if (padBefore) {
                    before += " ";
                }
                builder.append(content);
                builder.append(before);
                binding.editContent.setText(builder);
                binding.editContent.setSelection(content.length() + before.length());
            } else {
                if (cursorPos == 0) {
                    if (padBefore) {
                        if (!content.startsWith(" ")) {
                            before += " ";
                            cursorOffset = 0;
                        }
                    } else {
                        cursorOffset = 0;
                    }
                    builder.append(before);
                    builder.append(content);
                    binding.editContent.setText(builder);
                    binding.editContent.setSelection(before.length() + cursorOffset);
                } else {
                    final String prev = content.substring(0, cursorPos);
                    final String rest = content.substring(cursorPos);
                    if (padBefore) {
                        if (!rest.startsWith(" ")) {
                            before += " ";
                            cursorOffset = 0;
                        }
                    } else {
                        cursorOffset = 0;
                    }
                    builder.append(prev);
                    builder.append(before);
                    builder.append(rest);
                    binding.editContent.setText(builder);
                    binding.editContent.setSelection(prev.length() + before.length() + cursorOffset);
                }
            }
        }
        // With the keyboard hidden, only the scroll is scheduled, and the suggestions are not
        // refreshed for this insert.
        if (pageUp && !isKeyboardShown) {
            scheduleScrollToEditor();
            return;
        }
        if (showSuggestions) {
            updateTagSuggestions(builder.toString());
        }
    }

    public final synchronized void insertMentionMarker(String content, String insertion, int cursorPos, boolean padBefore, boolean showSuggestions, boolean pageUp) {
        // Same placement and cursor rules as insertTopicMarker, applied to the mention text.
        final StringBuilder builder = new StringBuilder();
        if (!binding.editContent.isFocused()) {
            binding.editContent.setFocusable(true);
            binding.editContent.requestFocus();
            if (padBefore) {
                insertion += " ";
            }
            builder.append(content);
            builder.append(insertion);
            binding.editContent.setText(builder);
            binding.editContent.setSelection(content.length() + insertion.length());
        } else {
            int cursorOffset = 1;
            if (TextUtils.isEmpty(content) || cursorPos >= content.length()) {
                if (padBefore) {
                    insertion += " ";
                }
                builder.append(content);
                builder.append(insertion);
                binding.editContent.setText(builder);
                binding.editContent.setSelection(content.length() + insertion.length());
            } else {
                if (cursorPos == 0) {
                    if (padBefore) {
                        if (!content.startsWith(" ")) {
                            insertion += " ";
                            cursorOffset = 0;
                        }
                    } else {
                        cursorOffset = 0;
                    }
                    builder.append(insertion);
                    builder.append(content);
                    binding.editContent.setText(builder);
                    binding.editContent.setSelection(insertion.length() + cursorOffset);
                } else {
                    final String prev = content.substring(0, cursorPos);
                    final String rest = content.substring(cursorPos);
                    if (padBefore) {
                        if (!rest.startsWith(" ")) {
                            insertion += " ";
                            cursorOffset = 0;
                        }
                    } else {
                        cursorOffset = 0;
                    }
                    builder.append(prev);
                    builder.append(insertion);
                    builder.append(rest);
                    binding.editContent.setText(builder);
                    binding.editContent.setSelection(prev.length() + insertion.length() + cursorOffset);
                }
            }
        }
        if (pageUp && !isKeyboardShown) {
            scheduleScrollToEditor();
            return;
        }
        if (showSuggestions) {
            updateTagSuggestions(builder.toString());
        }
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem adapter, View view, int position, Object item) {
        // Any row opens a preview of the single cover, whatever position was clicked.
        if (coverUri != null) {
            ActivityNavigator.previewMedia(coverUri.toString());
        }
    }

    public final synchronized void resetContentLayoutHeight() {
        if (binding != null) {
            final ViewGroup.LayoutParams params = binding.contentLayout.getLayoutParams();
            // Restores the content area to its fixed height from a dimension resource.
            params.height = getResources().getDimensionPixelSize(2131165368);
            binding.contentLayout.setLayoutParams(params);
        }
    }

    public final synchronized void applyTopicHighlight(TextWatcher handler, String content) {
        // With a null handler, it clears and rebuilds tagList and storeIdList without changing the
        // editor; saveDraft and submitNote use this mode. With the watcher, it re-colours the
        // editor text and keeps the cursor. Empty or one-character text is skipped.
        if (binding != null && !TextUtils.isEmpty(content) && content.length() != 1) {
            if (handler == null) {
                tagList.clear();
                storeIdList.clear();
            } else {
                binding.editContent.removeTextChangedListener(handler);
            }
            final int pos = binding.editContent.getSelectionStart();
            if (!content.contains("#") && !content.contains("@")) {
                if (handler != null) {
                    binding.editContent.addTextChangedListener(handler);
                }
                return;
            }
            final int color = getColor(2131099815);
            final SpannableString spannable = new SpannableString(content);
            // A topic runs from '#' to the next '#', '@', space, newline or past 50 characters. A
            // marker directly followed by a delimiter is not a topic, and "##" restarts at the
            // second '#'. Example: "a #foo bar" colours the range 2 to 6 and records "foo".
            if (content.contains("#")) {
                // 当前话题起始 # 的位置，-1 表示不在话题中
                int selectedSlot = -1;
                for (int i = 0; i < content.length(); i++) {
                    final char insertedChar = content.charAt(i);
                    if (selectedSlot < 0) {
                        if (insertedChar == '#') {
                            selectedSlot = i;
                        }
                    } else {
                        if (insertedChar == '#' || insertedChar == '@' || insertedChar == ' ' || insertedChar == '\n' || i > selectedSlot + 50) {
                            if (i == selectedSlot + 1) {
                                if (insertedChar == '#') {
                                    selectedSlot = i;
                                } else {
                                    selectedSlot = -1;
                                }
                                continue;
                            }
                            if (handler == null) {
                                tagList.add(content.substring(selectedSlot + 1, i));
                            }
                            spannable.setSpan(new ForegroundColorSpan(color), selectedSlot, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (insertedChar == '#') {
                                selectedSlot = i;
                            } else {
                                selectedSlot = -1;
                            }
                        } else {
                            // A topic still open at the last character runs to the end of the
                            // text.
                            if (i == content.length() - 1) {
                                if (handler == null) {
                                    tagList.add(content.substring(selectedSlot + 1));
                                }
                                spannable.setSpan(new ForegroundColorSpan(color), selectedSlot, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }
            }
            if (content.contains("@") && storeList != null && !storeList.isEmpty()) {
                // 高亮正文中出现的商家，未出现的商家从列表移除
                int i = 0;
                // Colours the first "@name" for each store and keeps its id. Stores with blank
                // names or absent from the body are removed from storeList, and the index advances
                // only when a store is kept.
                while (i < storeList.size()) {
                    final StoreBriefModel store = (StoreBriefModel) storeList.get(i);
                    final String storeName = store.getStoreNameNonNull().trim();
                    if (!storeName.isEmpty()) {
                        final int item = content.indexOf("@" + storeName);
                        if (item >= 0) {
                            storeIdList.add(store.getId());
                            spannable.setSpan(new ForegroundColorSpan(color), item,
                                    item + 1 + storeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            i++;
                            continue;
                        }
                    }
                    storeList.remove(i);
                }
            }
            if (handler != null) {
                // The cursor position was read before setText, because replacing the text resets
                // the selection.
                binding.editContent.setText(spannable);
                binding.editContent.setSelection(pos);
            }
            if (handler != null) {
                binding.editContent.addTextChangedListener(handler);
            }
        }
    }

    public final synchronized void updateLocationLabel() {
        // Shows the first location's name, adding the count when there is more than one.
        if (markLocationList == null || markLocationList.isEmpty()) {
            binding.panel2Section1.setText(2131952594);
            return;
        }
        final String name = ((MarkLocationModel) markLocationList.get(0)).getPoiName();
        final int curSize = markLocationList.size();
        if (curSize > 1) {
            binding.panel2Section1.setText(getString(2131952599, name, curSize));
        } else {
            binding.panel2Section1.setText(getString(2131952598, name));
        }
    }

    public final void saveDraft() {
        // Does nothing while coverUri is null. Otherwise it writes a draft with saveType 0 and
        // type 1 unless the original note supplies its id, type and author fields.
        if (coverUri == null) {
            return;
        }
        final UgcModel ugcModel = new UgcModel();
        final Editable title = binding.editTitle.getText();
        final Editable content = binding.editContent.getText();
        ugcModel.setTitle((title != null) ? title.toString() : "");
        ugcModel.setContent((content != null) ? content.toString() : "");
        ugcModel.setSaveType(0);
        if (originalNote != null) {
            ugcModel.setId(originalNote.getId());
            ugcModel.setType(originalNote.getType());
            ugcModel.setAvatar(originalNote.getAvatar());
            ugcModel.setNickname(originalNote.getNickname());
        } else {
            ugcModel.setType(1);
        }
        String coverUrl = this.coverUrl;
        ugcModel.setNoteCover(coverUrl);
        if (coverUri.isUrl()) {
            ugcModel.setNoteCoverWidth(coverWidth);
            ugcModel.setNoteCoverHeight(coverHeight);
        } else {
            int[] imageSize = ImageUtils.getImageSize(this, coverUri.toUri(), originalNote.isVideo());
            ugcModel.setNoteCoverWidth(imageSize[0]);
            ugcModel.setNoteCoverHeight(imageSize[1]);
        }
        ugcModel.setRecommendedLevel(0);
        // Recomputes tagList and storeIdList from the body just before they are copied, so the
        // draft matches the current text.
        applyTopicHighlight(null, ugcModel.getContent());
        ugcModel.setGoodsRelation(goodsRelationList);
        ugcModel.setStoreIdList(storeIdList);
        ugcModel.setStoreList(storeList);
        ugcModel.setTagList(tagList);
        ugcModel.setMarkLocalList(markLocationList);
        // urls is a JSON array holding the single cover URI string, so count is 1.
        ArrayList notes = new ArrayList<>();
        notes.add(coverUri.toString());
        ugcModel.setUnpublish();
        ugcModel.setCount((notes.size()));
        ugcModel.setUrls(new Gson().toJson(notes));
        ugcModel.setPrivate(!binding.panel2Switch.isChecked());
        ShareLinkUtils.saveGeneratedContent(ugcModel);
    }

    /**
     * 保存新增及编辑笔记入口
     */
    public final synchronized void submitNote(int status) {
        // Status 1 (publish) requires a non-blank title and body; status 0 (save) skips both
        // checks. Every submission carries exactly one file, the cover.
        if (coverUri == null) {
            AppUtils.showWarningToast();
            return;
        }
        final Editable title = binding.editTitle.getText();
        final Editable content = binding.editContent.getText();
        final String titleText = (title != null) ? title.toString() : "";
        final String contentText = (content != null) ? content.toString() : "";
        // 发布
        if (status == 1) {
            if (titleText.trim().isEmpty()) {
                AppUtils2.showToast(this, 2131954793, Toast.LENGTH_SHORT);
                return;
            }
            if (contentText.trim().isEmpty()) {
                AppUtils2.showToast(this, 2131954804, Toast.LENGTH_SHORT);
                return;
            }
        }
        KeyboardUtils.hideSoftInput(getWindow());
        UiUtils.showLoading(this);
        final ArrayList monoImages = new ArrayList<>();
        monoImages.add(coverUri);
        noteToPublish = new NoteModel();
        if (originalNote != null) {
            noteToPublish.setId(originalNote.getId());
            noteToPublish.setType(originalNote.getType());
            noteToPublish.setAvatar(originalNote.getAvatar());
            noteToPublish.setNickname(originalNote.getNickname());
        }
        noteToPublish.setContent(contentText);
        noteToPublish.setTitle(titleText);
        noteToPublish.setNoteCover(coverUrl);
        // 计算 cover 尺寸
        final UriString image = (UriString) monoImages.get(0);
        if (image.isUrl()) {
            noteToPublish.setNoteCoverWidth(coverWidth);
            noteToPublish.setNoteCoverHeight(coverHeight);
        } else {
            int[] imageSize = ImageUtils.getImageSize(this, image.toUri(), originalNote.isVideo());
            noteToPublish.setNoteCoverWidth(imageSize[0]);
            noteToPublish.setNoteCoverHeight(imageSize[1]);
        }
        noteToPublish.setRecommendedLevel(0);
        // As in saveDraft, the topic and store lists are rebuilt from contentText before they are
        // attached.
        applyTopicHighlight(null, contentText);
        noteToPublish.setGoodsRelation(goodsRelationList);
        noteToPublish.setStoreIdList(storeIdList);
        noteToPublish.setStoreList(storeList);
        noteToPublish.setTagList(tagList);
        noteToPublish.setMarkLocalList(markLocationList);
        noteToPublish.setFiles(monoImages);
        noteToPublish.setStatus(status);
        noteToPublish.setCount(monoImages.size());
        // 笔记是否公开
        noteToPublish.setPrivate(!binding.panel2Switch.isChecked());
        // 笔记位于的经纬度位置
        final String[] info = AppUtils.getLocationCenter();
        noteToPublish.setLon(info[0]);
        noteToPublish.setLat(info[1]);
        // A remote cover needs no upload, so the note is published at once with ResponseTask code
        // 25.
        if (coverUri.isUrl()) {
            synchronized (this) {
                viewModel.publishNote(noteToPublish)
                        .observe(this, new ResponseTask(this, 25, noteToPublish));
            }
        } else {
            // 本地封面：尚未开始上传时先处理上传
            if (publishMode == DEFAULT_PUBLISH_MODE) {
                // 1. 已有线上地址时直接发布
                if (AppUtils.isHttpUrl(mediaPath)) {
                    ArrayList files = new ArrayList<>();
                    files.add(new UriString(mediaPath));
                    noteToPublish.setFiles(files);
                    synchronized (this) {
                        viewModel.publishNote(noteToPublish)
                                .observe(this, new ResponseTask(this, 25, noteToPublish));
                    }
                    return;
                }
                // 2. 上传封面
                setPublishMode(2);
                uploadImageFile(coverUri.toUri());
            } else {
                setPublishMode(2);
            }
        }
    }

    /**
     * 上传封面图片
     */
    public final synchronized void uploadImageFile(Uri image) {
        final ArrayList uris = new ArrayList<>();
        uris.add(image);
        if (uploadCallback == null) {
            uploadCallback = new PartakeVideoDataCallback(this, 3, false);
        }
        viewModel.throttledRequest(RestRepository.uploadUris("image/*", uris)).observeForever(uploadCallback);
    }

}
