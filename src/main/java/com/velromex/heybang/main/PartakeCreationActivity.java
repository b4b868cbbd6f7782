package com.velromex.heybang.main;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.ixlanor.mcadapter.RowLongClickListener;
import com.library.amap.model.PoiModel;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.MarkLocationModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.MentionClickListener;

import app.helper.AppUtils;
import app.binding.PostEditBinding;
import app.dialogaction.ActionDialogCallback;
import app.dialogaction.ActionDialogVariantC;
import app.dialogaction.ActionDialogVariantD;
import imageload.CoverImageTarget;
import keyboard.KeyboardUtils;
import app.nav.ActivityLauncher;
import app.util2.ImageUtils;
import app.lock.ActivityNavigator;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.keys.ResourceUtils;
import app.order.label.ShareLinkUtils;
import app.order.label.UriMappingStore;
import task.PositionRunnable;
import app.ui.text.TextInputDispatcher;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.timer.DebouncedClickListener;
import app.timer.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

//发布笔记
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class PartakeCreationActivity extends BaseActivity<PostEditBinding> implements ActionDialogCallback, RowClickListener, RowLongClickListener {

    // Marks a cover dimension as unknown; refreshImageList reloads the remote cover's size
    // whenever either dimension still equals it, and submitNote sends it when the list holds no
    // image.
    public static final int NO_VALUE = 0;

    // Pixel size of the first image when it is a remote URL: fillFromNote copies it from the note,
    // and refreshImageList resets it to NO_VALUE before starting a new bitmap load through
    // CoverSizeCallback. saveDraftLocally and submitNote send these values only for remote covers;
    // local covers are measured again.
    public int coverWidth = NO_VALUE;
    public int coverHeight = NO_VALUE;

    // Chooses which dialog canGoBack shows: publishDialog when true, exitDialog when false. It
    // starts from the intent model's isNew(), and onFirstResume sets it to false when only an id
    // was passed.
    public boolean isNewNote = true;
    // Cleared by allowNegativeDismiss and by bus event 202 just before finish(), so that onDestroy
    // and onLowMemory skip saveDraftLocally.
    public boolean autoSaveOnExit = true;
    // Copied from the intent model; submitNote marks the preview model as unpublished only when
    // this is true.
    public boolean wasUnpublished = false;

    // Set from the intent model's id or directly from a String "param1"; onFirstResume sends it as
    // "noteId" when no model was passed.
    public String noteId = null;
    // Token, with its '#' or '@' prefix, last sent to a search; when the same token comes again
    // and suggestionList is not empty, updateSuggestions shows the list again without a new
    // request.
    public String lastQuery = null;
    // Intent model, or null when the screen was opened with an id. saved and submitted models copy
    // its id, type, avatar and nickname, and canGoBack shows its dialogs only while it is set.
    public NoteModel note = null;
    public String coverUrl = null;

    // Kept so that fillFromNote can pass it to highlightTagsAndMentions, which detaches it around
    // setText.
    public TextInputDispatcher contentWatcher = null;

    // Changes how the editing actions behave: when true, onActionImageClicked only opens the
    // keyboard, and insertTag or insertMention with scroll set refresh the suggestions instead of
    // scrolling.
    public boolean isTitleMode = false;
    // Rebuilt by switchImageAdapter each time the strip switches between the two item layouts,
    // because each adapter is created with a single item class.
    public MultiTypeAdapter imageAdapter = null;
    public MultiTypeAdapter tagAdapter = null;
    // Raw list of UriString images, followed by an Integer "+" entry while fewer than 9 images are
    // held. A size of 1 means only the "+" entry, and saveDraftLocally and submitNote then do
    // nothing.
    public final ArrayList imageList = new ArrayList<>();
    // Backs tagAdapter in recyclerView2; updateSuggestions only checks whether it is empty before
    // showing it again.
    public final ArrayList suggestionList = new ArrayList<>();
    // Filled by highlightTagsAndMentions(null, ...) with each #topic's text minus the '#', just
    // before a draft or note model reads it.
    public final ArrayList topicTags = new ArrayList<>();
    // Obtained in onPostInit; onFirstResume, updateSuggestions, fillFromNote and submitNote call
    // it, so it has to exist before any of them runs.
    public StoreListRepository noteRepository = null;
    // Ids of the stores whose "@name" is found in the body, collected by highlightTagsAndMentions.
    public final ArrayList storeIds = new ArrayList<>();
    // StoreBriefModel entries loaded from the note; highlightTagsAndMentions drops each one whose
    // "@name" no longer appears in the body, and empties the list when the body can hold no
    // mention.
    public List stores = new ArrayList<>();
    // Passed from the loaded note into drafts and submitted models without being changed here.
    public List goodsList = new ArrayList<>();
    // MarkLocationModel entries; a map pick appends one and a pick from the marked list replaces
    // them all, and updateLocationLabel names the first one.
    public List markLocations = new ArrayList<>();

    // One dialog reused by showConfirmDialog and dismissed and released in onDestroy.
    public AlertDialogFragment confirmDialog = null;
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    // Created on first use by canGoBack with this activity as its listener, and dismissed and
    // released in onDestroy.
    public ActionDialogVariantC publishDialog = null;
    public ActionDialogVariantD exitDialog = null;
    // Taps on the hot topics under the editor insert that topic (CookbookPresenter mode 1).
    public final CookbookPresenter topicClickListener = new CookbookPresenter(this, 1);

    // 切换图片列表的展示样式
    public static void switchImageAdapter(final PartakeCreationActivity activity, final int position, final boolean expanded) {
        // Locks on the activity, the same monitor its synchronized methods use. Nothing happens
        // when the list is empty. The expanded layout uses SquareImageAdapterItem2 and, 100 ms
        // later, runs a PositionRunnable with the given position; the collapsed layout goes back
        // to SquareImageAdapterItem1 and the fixed content height.
        synchronized (activity) {
            if (activity.binding != null) {
                if ((activity.imageList != null) && !(activity.imageList.isEmpty())) {
                    if (expanded) {
                        activity.imageAdapter = new MultiTypeAdapter(activity, activity.imageList, SquareImageAdapterItem2.class);
                        activity.binding.recyclerView.setAdapter(activity.imageAdapter);
                        activity.refreshImageList();
                        activity.binding.contentLayout.postDelayed(new PositionRunnable(activity, position, 2), 100L);
                    } else {
                        activity.imageAdapter = new MultiTypeAdapter(activity, activity.imageList, SquareImageAdapterItem1.class);
                        activity.binding.recyclerView.setAdapter(activity.imageAdapter);
                        activity.refreshImageList();
                        activity.resetContentHeight();
                    }
                }
            }
        }
    }

    /** switchImageAdapter, under the name the keyboard listener calls. */
    public static void setupImageAdapter(final PartakeCreationActivity activity, final int position, final boolean expanded) {
        switchImageAdapter(activity, position, expanded);
    }

    // 从start开始截取话题/门店名，遇到分隔符或达到maxLength为止
    public static String extractTagAt(final StringBuilder builder, final int start, final int maxLength) {
        // Returns the token that starts at start and ends just before the next '#', '@', space or
        // newline, reading at most maxLength characters. Example: "ab #cafe @x" with start 3 and
        // maxLength 50 gives limit min(50, 8) = 8; the '#' at index 3 is skipped because it is the
        // start, and the space at index 8 ends the token, so "#cafe" is returned. A start at or
        // past the end returns "".
        if (builder.length() > start) {
            final int limit = Math.min(maxLength, builder.length() - start);
            for (int count = 0, idx = start; count < limit; count++, idx++) {
                final char cc = builder.charAt(idx);
                // The idx > start test lets the token's own leading '#' or '@' through, so the
                // prefix is kept in the result.
                if (((cc == '#') || (cc == '@') || (cc == ' ') || (cc == '\n')) && (idx > start)) {
                    return builder.substring(start, idx);
                }
            }
            // No separator was found, so the token runs for limit characters, either to the end of
            // the text or to maxLength.
            return builder.substring(start, limit + start);
        }
        return "";
    }

    // MentionClickListener reads the token and inserts a topic under these names.
    public static String readTokenAt(final StringBuilder builder, final int start, final int maxLength) {
        return extractTagAt(builder, start, maxLength);
    }

    public final void insertTopic(final String tag, final String prefix, final int start, final boolean trimLeft, final boolean refresh, final boolean scroll) {
        insertTag(tag, prefix, start, trimLeft, refresh, scroll);
    }

    @Override
    public final void onPostInit() {
        // Must come first: the later lifecycle steps and every request go through this repository.
        noteRepository = obtainViewModel(this, StoreListRepository.class);

        // The watcher is kept in contentWatcher so that highlightTagsAndMentions can detach it
        // while the text is rewritten.
        final TextInputDispatcher watcher = new TextInputDispatcher(this, 8);
        contentWatcher = watcher;
        binding.editContent.addTextChangedListener(watcher);
        // setFilters replaces any filters already on the field, so MentionLimitFilter is the only
        // input filter on the body.
        binding.editContent.setFilters(new InputFilter[]{new MentionLimitFilter(this, 0)});
        binding.editContent.setOnTouchListener(new androidx.constraintlayout.motion.widget.ScrollableTextTouchListener(2));

        // wh first holds the screen width in pixels and is then reused: widths above 1440 give 4,
        // all others 3, and that value is passed to KeyboardVisibilityListener.
        int wh = com.bumptech.glide.ScreenUtils.getScreenWidth(MyApplication.appContext);
        if (wh > 1440) {
            wh = 4;
        } else {
            wh = 3;
        }

        // With ADJUST_PAN the window is panned rather than resized for the keyboard, and the
        // listener on the decor view runs on every global layout pass.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, wh));
    }

    @Override
    public final void onBindCompleted() {
        // "param1" is either a full NoteModel or a String id; a missing extra leaves noteId null,
        // and any other type fails the String cast with a ClassCastException.
        final Object serializable = getIntentSerializable("param1");
        if (serializable instanceof NoteModel) {
            note = (NoteModel) serializable;
            noteId = note.getId();
            isNewNote = note.isNew();
            note.isDraft();
            wasUnpublished = note.isUnpublish();
        } else {
            noteId = (String) serializable;
        }
    }

    @Override
    public final void onFirstResume() {
        // A passed model is shown directly. With only an id, the note is marked as not new and its
        // details are requested with saveType 0, and PartakeCreationCallback receives the
        // response.
        if (note != null) {
            fillFromNote(note);
        } else {
            isNewNote = false;
            final StoreListRepository repository = noteRepository;
            final String id = noteId;
            final HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(repository.server);
            map.put("saveType", 0);
            map.put("noteId", id);
            repository.throttledRequest(AppUtils2.createServer("https://backend.example/").fetchNoteDetail(map)).observe(this, new PartakeCreationCallback(this));
        }
    }

    @Override
    public final void initViews() {

        setToolbarIconClick(false);

        // The strip starts in the collapsed SquareImageAdapterItem1 layout, the same one
        // switchImageAdapter returns to.
        imageAdapter = new MultiTypeAdapter(this, imageList, SquareImageAdapterItem1.class);
        final int spacing = getResources().getDimensionPixelSize(2131165685);
        final int spacingVertical = getResources().getDimensionPixelSize(2131165684);
        final int top = getResources().getDimensionPixelSize(2131165685);
        final int left = getResources().getDimensionPixelSize(2131165660);
        final int right = getResources().getDimensionPixelSize(2131165671);
        final int bottom = getResources().getDimensionPixelSize(2131165649);
        // Item spacing comes from two dimensions, and the outer margins from four more; the top
        // margin reuses the horizontal spacing dimension.
        final GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(spacing, spacingVertical);
        decoration.setMargins(left, top, right, bottom);
        binding.recyclerView.addItemDecoration(decoration);

        // Images scroll horizontally in one row, while the suggestions below use a vertical list.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(imageAdapter);
        binding.recyclerView.setHasFixedSize(false);// 设置RecyclerView的性能（高度固定/不固定）
        binding.recyclerView.setFocusable(false);//取消RecyclerView默认获取焦点

        // Taps on a suggestion reach MentionClickListener in mode 1. requireNonNull makes a
        // missing divider drawable fail here, not when the list is drawn.
        tagAdapter = new MultiTypeAdapter(new MentionClickListener(this, 1), suggestionList, TagAdapterItem.class);

        final androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        divider.setDrawable(Objects.requireNonNull(ResourceUtils.getDrawable(this, 2131231733)));//设置分隔符
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView2);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView2);
        binding.recyclerView2.addItemDecoration(divider);//添加分隔符
        binding.recyclerView2.setAdapter(tagAdapter);
        binding.recyclerView2.setHasFixedSize(false);// 设置RecyclerView的性能（高度固定/不固定）
        binding.recyclerView2.setFocusable(false);//取消RecyclerView默认获取焦点

    }

    @Override
    public final boolean allowNegativeDismiss() {
        // autoSaveOnExit is cleared before finish() so that onDestroy does not write a draft after
        // the user declined; returning true reports the dialog as handled.
        autoSaveOnExit = false;
        finish();
        return true;
    }

    @Override
    public final void onReceivedEvent(final BusEvent event) {
        super.onReceivedEvent(event);

        // Only code 202 is handled here: the screen closes without a draft. Every other code is
        // left to the base class.
        final int code = event.code;
        switch (code) {
            case 202: {
                autoSaveOnExit = false;
                finish();
                break;
            }

            default:
                break;
        }

    }

    @Override
    public final boolean canGoBack() {
        // The keyboard is hidden before either dialog is shown.
        KeyboardUtils.hideSoftInput(getWindow());
        // Back is held, returning false, only when a model was passed and the image list has more
        // than one entry. Otherwise true is returned, back goes ahead, and onDestroy may still
        // save a draft.
        if (note != null) {
            if (imageList != null) {
                if (imageList.size() > 1) {
                    if (isNewNote) {
                        synchronized (this) {
                            if (publishDialog == null) {
                                final ActionDialogVariantC dialog = new ActionDialogVariantC();
                                publishDialog = dialog;
                                dialog.listener = this;
                            }
                            // Both buttons are enabled again before each show, since the same
                            // instance is reused.
                            publishDialog.showNegative = true;
                            publishDialog.showPositive = true;
                            publishDialog.show(obtainFragmentManager());
                        }
                    } else {
                        synchronized (this) {
                            if (exitDialog == null) {
                                final ActionDialogVariantD dialog = new ActionDialogVariantD();
                                exitDialog = dialog;
                                dialog.listener = this;
                            }
                            exitDialog.show(obtainFragmentManager());
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }

    public final synchronized void showConfirmDialog(final String title, final String button, final DebouncedClickListener clickListener) {
        // The negative button carries the caller's label and action; the positive button gets a
        // fixed label and no listener.
        if (confirmDialog == null) {
            confirmDialog = new AlertDialogFragment();
        }
        confirmDialog.titleText = title;
        confirmDialog.positiveText = getString(2131954897);
        confirmDialog.positiveListener = null;
        confirmDialog.negativeListener = clickListener;
        confirmDialog.negativeText = button;
        confirmDialog.showDialog(obtainFragmentManager());
    }

    @Override
    public final void onConfirm() {
        // Confirming the dialog saves the note as a draft (saveType 0) without a preview.
        submitNote(0, false);
    }

    // tag is the body with any selection removed, prefix is inserted at start, trimLeft adds a
    // space after it unless one already follows, refresh runs updateSuggestions, and scroll
    // scrolls the editor. Example: tag "hello world", prefix "#", start 6, trimLeft false gives
    // "hello #world" with the cursor at 7.
    public final synchronized void insertTag(final String tag, final String prefix, final int start, final boolean trimLeft, final boolean refresh, final boolean scroll) {
        final String keyword;
        final StringBuilder sb = new StringBuilder();
        if (binding.editContent.isFocused()) {
            final String src;
            // An empty body or a start at or past its end appends the prefix at the end and puts
            // the cursor after it.
            if (TextUtils.isEmpty(tag) || (start >= tag.length())) {
                src = prefix;
                if (trimLeft) {
                    keyword = src + " ";
                } else {
                    keyword = src;
                }
                binding.editContent.setText(sb.append(tag).append(keyword));
                binding.editContent.setSelection(tag.length() + keyword.length());
            } else if (start == 0) {
                src = prefix;
                if (trimLeft) {
                    if (!(tag.startsWith(" "))) {
                        final String tmp = src + " ";
                        binding.editContent.setText(sb.append(tmp).append(tag));
                        binding.editContent.setSelection(tmp.length());
                    } else {
                        // 后面已有空格，光标移到空格之后
                        binding.editContent.setText(sb.append(src).append(tag));
                        // The extra 1 puts the cursor after the space that already follows, so no
                        // second space is added.
                        binding.editContent.setSelection(src.length() + 1);
                    }
                } else {
                    binding.editContent.setText(sb.append(src).append(tag));
                    binding.editContent.setSelection(src.length());
                }
            } else {
                // preTag keeps the text before the cursor and nextTag the rest; the prefix goes
                // between them.
                final String preTag = tag.substring(0, start);
                final String nextTag = tag.substring(start);
                src = prefix;
                if (trimLeft) {
                    if (!(nextTag.startsWith(" "))) {
                        final String tmp = src + " ";
                        binding.editContent.setText(sb.append(preTag).append(tmp).append(nextTag));
                        binding.editContent.setSelection(preTag.length() + tmp.length());
                    } else {
                        // 后面已有空格，光标移到空格之后
                        binding.editContent.setText(sb.append(preTag).append(src).append(nextTag));
                        binding.editContent.setSelection(preTag.length() + src.length() + 1);
                    }
                } else {
                    binding.editContent.setText(sb.append(preTag).append(src).append(nextTag));
                    binding.editContent.setSelection(preTag.length() + src.length());
                }
            }
        } else {
            // An unfocused body is focused first and the prefix is appended at the end; start is
            // not used.
            binding.editContent.setFocusable(true);
            binding.editContent.requestFocus();
            final String src = prefix;
            if (trimLeft) {
                keyword = src + " ";
            } else {
                keyword = src;
            }
            binding.editContent.setText(sb.append(tag).append(keyword));
            binding.editContent.setSelection(tag.length() + keyword.length());
        }
        // sb holds the full new text, so updateSuggestions sees the same string as the editor.
        // With scroll set outside title mode the editor scrolls and no suggestion lookup runs.
        if (scroll) {
            if (!isTitleMode) {
                scrollToBottom();
            } else if (refresh) {
                updateSuggestions(sb.toString());
            }
        } else {
            if (refresh) {
                updateSuggestions(sb.toString());
            }
        }
    }

    // Same steps as insertTag, for the '@' prefix; keyword gains the trailing space in place
    // instead of in a separate variable.
    public final synchronized void insertMention(final String mention, final String prefix, final int start, final boolean trimLeft, final boolean refresh, final boolean scroll) {
        String keyword;
        final StringBuilder sb = new StringBuilder();
        if (binding.editContent.isFocused()) {
            if (TextUtils.isEmpty(mention) || (start >= mention.length())) {
                keyword = prefix;
                if (trimLeft) {
                    keyword += " ";
                }
                binding.editContent.setText(sb.append(mention).append(keyword));
                binding.editContent.setSelection(mention.length() + keyword.length());
            } else if (start == 0) {
                keyword = prefix;
                if (trimLeft) {
                    if (!(mention.startsWith(" "))) {
                        keyword += " ";
                        binding.editContent.setText(sb.append(keyword).append(mention));
                        binding.editContent.setSelection(keyword.length());
                    } else {
                        // 后面已有空格，光标移到空格之后
                        binding.editContent.setText(sb.append(keyword).append(mention));
                        binding.editContent.setSelection(keyword.length() + 1);
                    }
                } else {
                    binding.editContent.setText(sb.append(keyword).append(mention));
                    binding.editContent.setSelection(keyword.length());
                }
            } else {
                String preTag = mention.substring(0, start);
                String nextTag = mention.substring(start);
                keyword = prefix;
                if (trimLeft) {
                    if (!(nextTag.startsWith(" "))) {
                        keyword += " ";
                        binding.editContent.setText(sb.append(preTag).append(keyword).append(nextTag));
                        binding.editContent.setSelection(preTag.length() + keyword.length());
                    } else {
                        // 后面已有空格，光标移到空格之后
                        binding.editContent.setText(sb.append(preTag).append(keyword).append(nextTag));
                        binding.editContent.setSelection(preTag.length() + keyword.length() + 1);
                    }
                } else {
                    binding.editContent.setText(sb.append(preTag).append(keyword).append(nextTag));
                    binding.editContent.setSelection(preTag.length() + keyword.length());
                }
            }
        } else {
            binding.editContent.setFocusable(true);
            binding.editContent.requestFocus();
            keyword = prefix;
            if (trimLeft) {
                keyword += " ";
            }
            binding.editContent.setText(sb.append(mention).append(keyword));
            binding.editContent.setSelection(mention.length() + keyword.length());
        }
        if (scroll) {
            if (!isTitleMode) {
                scrollToBottom();
            } else if (refresh) {
                updateSuggestions(sb.toString());
            }
        } else {
            if (refresh) {
                updateSuggestions(sb.toString());
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Picked images and a picked location come back under the same request code: only the
            // location (from the map or the marked list) carries "param1".
            if (ActivityLauncher.isPickImageResult(requestCode, resultCode) && !data.hasExtra("param1")) {
                // A single pick arrives as getData(); several picks arrive as ClipData items.
                ClipData clip = data.getClipData();
                if (clip == null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        synchronized (this) {
                            if (imageList != null) {
                                // The "+" entry is removed first so that new images follow the
                                // existing ones; refreshImageList puts it back while fewer than 9
                                // images are held.
                                if (!(imageList.isEmpty())) {
                                    // 删去+按钮
                                    int idx = imageList.size() - 1;
                                    if (imageList.get(idx) instanceof Integer) {
                                        imageList.remove(idx);
                                    }
                                    // 添加图片URI数据
                                    imageList.add(new UriString(uri));
                                    refreshImageList();
                                    // Each local URI added is posted as event 1000; fillFromNote
                                    // posts the same event for local files from a loaded note.
                                    AppUtils.postEventWithObject(1000, uri);
                                }
                            }
                        }
                    }
                } else {
                    // URIs are collected before the lock so that the list is changed in one
                    // synchronized block.
                    int imgSize = clip.getItemCount();
                    if (imgSize > 0) {
                        final ArrayList _uris = new ArrayList();
                        for (int i = 0; i < imgSize; i++) {
                            ClipData.Item imgItem = clip.getItemAt(i);
                            _uris.add(imgItem.getUri());
                        }
                        synchronized (this) {
                            if (imageList != null) {
                                if (!(imageList.isEmpty())) {
                                    // 删去+按钮
                                    int idx = imageList.size() - 1;
                                    if (imageList.get(idx) instanceof Integer) {
                                        imageList.remove(idx);
                                    }
                                    // 添加图片URI数据
                                    for (Object uri : _uris) {
                                        //最多9张图片
                                        if (imageList.size() >= 9) {
                                            // Example: 7 images and 4 picks: the "+" entry goes,
                                            // two images bring the list to 9, and the third pick
                                            // shows this toast, refreshes with no "+" entry, and
                                            // returns, so the fourth is dropped.
                                            AppUtils2.showToastText(this, getString(2131954790, 9), Toast.LENGTH_SHORT);
                                            refreshImageList();
                                            return;
                                        } else {
                                            imageList.add(new UriString((Uri) uri));
                                            AppUtils.postEventWithObject(1000, uri);
                                        }
                                    }
                                    refreshImageList();
                                }
                            }
                        }
                    }
                }
            } else if (ActivityLauncher.isPickLocationResult(requestCode, resultCode)) {
                // A PoiModel from the map picker is appended. A List from the marked-locations
                // screen replaces all entries when its first item is a MarkLocationModel;
                // otherwise the entries stay cleared.
                if (markLocations == null) {
                    markLocations = new ArrayList();
                }
                Serializable serializable = data.getSerializableExtra("param1");
                if (serializable instanceof PoiModel) {
                    MarkLocationModel item = ShareLinkUtils.toMarkLocation((PoiModel)serializable);
                    markLocations.add(item);
                } else if (serializable instanceof List) {
                    markLocations.clear();
                    final Object item = firstItemOf(serializable);
                    if (item instanceof MarkLocationModel) {
                        markLocations.addAll((List) serializable);
                    }
                }
                updateLocationLabel();
            }
        }
    }

    @OnClick(R.id.action_image)
    public synchronized void onActionImageClicked() {
        // ClickUtils.isFastClick drops rapid repeat taps; the other click handlers use the same
        // guard.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (isTitleMode) {
            if (binding.editTitle.isFocused()) {
                KeyboardUtils.showSoftInput(binding.editTitle);
            } else {
                KeyboardUtils.showSoftInput(binding.editContent);
            }
        } else {
            // Outside title mode, focus goes to the body with the cursor at its end when the title
            // has text, and otherwise to the title; the view then scrolls down.
            final Editable title = binding.editTitle.getText();
            if ((title != null) && !(TextUtils.isEmpty(title.toString()))) {
                binding.editContent.setFocusable(true);
                binding.editContent.requestFocus();
                final Editable content = binding.editContent.getText();
                if (content != null) {
                    binding.editContent.setSelection(content.length());
                }
            } else {
                binding.editTitle.setFocusable(true);
                binding.editTitle.requestFocus();
            }
            scrollToBottom();
        }
    }

    @OnClick(R.id.ad_label_add)
    public synchronized void onAddTopicClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String content = "";
        final Editable editable = binding.editContent.getText();
        if (editable != null) {
            content = editable.toString();
        }

        // A selected range is cut out of the copy, so the count and the insertion work on the text
        // the new '#' will join.
        final int selectionStart = binding.editContent.getSelectionStart();
        final int selectionEnd = binding.editContent.getSelectionEnd();
        final StringBuilder sb = new StringBuilder();
        if (selectionEnd > selectionStart) {
            if (selectionStart > 0) {
                sb.append(content.subSequence(0, selectionStart));
            }
            if (selectionEnd < content.length()) {
                sb.append(content.subSequence(selectionEnd, content.length()));
            }
        } else {
            sb.append(content);
        }

        if (content.contains("#")) {
            // Surrounding dashes keep split from dropping trailing empty pieces, so the piece
            // count is the number of '#' plus one: "-ab#c#d-" gives 3 for 2 '#'. The add is
            // refused once 10 '#' are already present, so at most 10 remain.
            if (("-" + sb + "-").split("#").length > 10) {
                AppUtils2.showToastText(this, getString(2131954794, 10), Toast.LENGTH_SHORT);
                return;
            }
        }

        // The '#' goes in at the cursor with no trailing space, and suggestions refresh and the
        // view scrolls as insertTag decides.
        insertTag(sb.toString(), "#", selectionStart, false, true, true);
    }

    @OnClick(R.id.ad_contact_add)
    public synchronized void onAtSellerClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String content = "";
        final Editable editable = binding.editContent.getText();
        if (editable != null) {
            content = editable.toString();
        }

        final int selectionStart = binding.editContent.getSelectionStart();
        final int selectionEnd = binding.editContent.getSelectionEnd();
        final StringBuilder sb = new StringBuilder();
        if (selectionEnd > selectionStart) {
            if (selectionStart > 0) {
                sb.append(content.subSequence(0, selectionStart));
            }
            if (selectionEnd < content.length()) {
                sb.append(content.subSequence(selectionEnd, content.length()));
            }
        } else {
            sb.append(content);
        }

        // Same limit as for topics, counted on '@', followed by the same insertion with the '@'
        // prefix.
        if (content.contains("@")) {
            if (("-" + sb + "-").split("@").length > 10) {
                AppUtils2.showToastText(this, getString(2131954795, 10), Toast.LENGTH_SHORT);
                return;
            }
        }

        insertMention(sb.toString(), "@", selectionStart, false, true, true);
    }

    @OnClick(R.id.main_button)
    public synchronized void onBottomActionBtnClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        // Publishes the note (saveType 1), which needs a non-blank title and body.
        submitNote(1, false);
    }

    @OnClick(R.id.main_button1)
    public synchronized void onBottomAction1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        // The shown action is bound to ItemClickListener mode 13, the dialog's negative button.
        showConfirmDialog(getString(2131954931), getString(2131954907), new ItemClickListener(this, 13));
    }

    @OnClick(R.id.main_button2)
    public synchronized void onBottomAction2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        // Runs the publish validation, then opens the preview screen instead of sending anything.
        submitNote(1, true);
    }

    @Override
    public final boolean onRowLongClick(final int position, final Object any) {
        // Only image entries, not the "+" entry, open the confirm dialog; the listener keeps the
        // tapped position. Returning false reports the long click as not consumed.
        if (imageList != null) {
            if (imageList.size() > position) {
                if (any instanceof UriString) {
                    showConfirmDialog(getString(2131954970), getString(2131954900), new ActivityClickListener(this, position, 1));
                }
            }
        }
        return false;
    }

    @Override
    public final void onRowClick(final RowItem holder, final View view, final int position, final Object any) {
        if (imageList != null) {
            if (imageList.size() > position) {
                // The Integer entry is the "+" button, which opens the image picker.
                if (any instanceof Integer) {
                    ActivityLauncher.pickImages(this, getString(2131952512), true);
                } else {
                    // Preview gets only the UriString entries; since the "+" entry is last, the
                    // tapped position is the same index in this filtered list.
                    final ArrayList _uris = new ArrayList();
                    for (Object _any : imageList) {
                        if (_any instanceof UriString) {
                            _uris.add(_any);
                        }
                    }
                    if (_uris.size() > position) {
                        ActivityNavigator.previewImages(this, view, _uris, position);
                    }
                }
            }
        }
    }

    @OnClick(R.id.panel2Section1)
    public synchronized void onPanel2Section1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // With locations already chosen, the marked list opens so they can be edited; otherwise
        // the map picker opens. Both return through onActivityResult with "param1".
        if (markLocations != null) {
            if (!(markLocations.isEmpty())) {
                ActivityNavigator.openMarkedLocations(this, markLocations);
                return;
            }
        }
        ActivityNavigator.openLocationPicker(this);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // A draft is written here too, so onDestroy can write it again later.
        if (autoSaveOnExit) {
            saveDraftLocally();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed and released before the final draft so that no dialog outlives the
        // activity.
        UiUtils.dismissLoading();
        if (exitDialog != null) {
            exitDialog.dismissDialog();
            exitDialog = null;
        }
        if (publishDialog != null) {
            publishDialog.dismissDialog();
            publishDialog = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }
        if (autoSaveOnExit) {
            saveDraftLocally();
        }
    }

    // Finds the #topic or @store token around the cursor and searches for it, or hides the
    // suggestion list. Example: "hi #cafe" with the cursor at 6: the backward scan finds '#' at 3
    // and gives "#ca"; being shorter than 10, the token is extended forward by min(47, 2) = 2
    // characters to "#cafe", and topics are searched for "cafe".
    public final void updateSuggestions(final String text) {
        synchronized (this) {
            if (binding != null) {
                String wrod = null;
                if (!(TextUtils.isEmpty(text))) {
                    if ((text.contains("#")) || (text.contains("@"))) {
                        int position = binding.editContent.getSelectionStart();
                        if (position > 0) {
                            int optr = text.indexOf("#");
                            int sptr = text.indexOf("@");
                            // A lookup runs only when some '#' or '@' lies before the cursor.
                            if (((optr >= 0) && (position > optr)) || ((sptr >= 0) && (position > sptr))) {
                                final StringBuilder sb = new StringBuilder();
                                // 向前查找最近的#或@，遇到空格或换行则隐藏建议列表
                                for (int len = 0, idx = position - 1; (len < 50) && (idx >= 0); len++, idx--) {
                                    char cc = text.charAt(idx);
                                    if ((cc == '#') || (cc == '@')) {
                                        sb.append(text.subSequence(idx, position));
                                        break;
                                    } else if ((cc == ' ') || (cc == '\n')) {
                                        // A space or newline before any prefix means the cursor is
                                        // outside a token; the list hides and lastQuery is left
                                        // unchanged.
                                        binding.itemLayout.setVisibility(View.GONE);
                                        return;
                                    }
                                }
                                if (sb.length() > 0) {
                                    // Only tokens shorter than 10 characters are extended with the
                                    // text after the cursor, up to the next separator or 50
                                    // characters in total.
                                    if ((sb.length() < 10) && (text.length() > position)) {
                                        final int len = Math.min(50 - sb.length(), text.length() - position);
                                        int idx = 0;
                                        int _idx = position;
                                        while (idx < len) {
                                            char cc = text.charAt(_idx);
                                            if ((cc == '#') || (cc == '@') || (cc == ' ') || (cc == '\n')) {
                                                if (_idx > position) {
                                                    sb.append(text.subSequence(position, _idx));
                                                }
                                                break;
                                            }
                                            // No separator was found, so all len characters after
                                            // the cursor are appended.
                                            if (idx == (len - 1)) {
                                                sb.append(text.subSequence(position, position + len));
                                            }
                                            idx++;
                                            _idx++;
                                        }
                                    }
                                    wrod = sb.toString();
                                }
                            }
                        }
                    }
                }
                if (wrod != null) {
                    // A repeated token with results already present only shows the list again.
                    if (TextUtils.equals(wrod, lastQuery)) {
                        if ((suggestionList != null) && !(suggestionList.isEmpty())) {
                            binding.itemLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    lastQuery = wrod;
                    // The list stays hidden while the search runs; PartakeCreationCallback mode 0
                    // handles topic results and mode 1 store results. The inner synchronized
                    // blocks take the monitor already held.
                    if (wrod.startsWith("#")) { //搜索话题
                        binding.itemLayout.setVisibility(View.GONE);
                        wrod = wrod.substring(1);
                        synchronized (this) {
                            noteRepository.searchTopics(wrod).observe(this, new PartakeCreationCallback(this, 0));
                        }
                    } else if (wrod.startsWith("@")) { //搜索门店
                        binding.itemLayout.setVisibility(View.GONE);
                        wrod = wrod.substring(1);
                        synchronized (this) {
                            noteRepository.searchStores(wrod).observe(this, new PartakeCreationCallback(this, 1));
                        }
                    }
                    return;
                }
                binding.itemLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void refreshImageList() {
        if (imageList != null) {
            // An empty list gets only the "+" entry.
            if (imageList.isEmpty()) {
                imageList.add(2131231203);
            } else {
                // The "+" entry is appended when fewer than 9 entries are held and the item itBack
                // from itemFromEnd(imageList, 1) is a UriString; at 9 images no "+" entry is
                // added.
                if (imageList.size() < 9) {
                    final Object item = cn.jpush.android.ab.ScreenHelpers.itemFromEnd(imageList, 1);
                    if (item instanceof UriString) {
                        imageList.add(2131231203);
                    }
                }
                // The cover is the first entry. Its size is loaded again only for a remote URL,
                // and only when coverUrl is null or different or a dimension is unknown; a note
                // loaded with a matching URL and stored size skips the load.
                final Object item = imageList.get(0);
                if (item instanceof UriString) {
                    UriString us = (UriString) item;
                    if (us.isUrl()) {
                        final String url = us.getUrl();
                        if ((coverUrl == null) || !(TextUtils.equals(url, coverUrl)) || (coverWidth == NO_VALUE) || (coverHeight == NO_VALUE)) {
                            coverWidth = NO_VALUE;
                            coverHeight = NO_VALUE;
                            final CoverSizeCallback callback = new CoverSizeCallback(this, 0);
                            final com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                            // Integer.MIN_VALUE is Glide's original-size marker, so the bitmap is
                            // decoded at its full dimensions for CoverImageTarget to report.
                            final com.bumptech.glide.RequestBuilder<Bitmap> request = requestManager.asBitmap().load(url)
                                    .apply(new com.bumptech.glide.request.RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE));
                            request.into(new CoverImageTarget(callback, url));
                        }
                    }
                }
            }
        }
        if (imageAdapter != null) {
            // The adapter is refreshed even when the list was not changed, because callers change
            // the list before calling this.
            imageAdapter.notifyDataSetChanged();
        }
    }

    // Gives the content area the collapsed height fixed by a dimension resource;
    // switchImageAdapter calls this when returning to the small image layout.
    public final synchronized void resetContentHeight() {
        if (binding != null) {
            final ViewGroup.LayoutParams layoutParams = binding.contentLayout.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(2131165368);
            binding.contentLayout.setLayoutParams(layoutParams);
        }
    }

    public final synchronized void scrollToBottom() {
        // The scroll is posted DELAY ms later, so it runs after the text and focus changes made by
        // the caller have been handled.
        binding.contentLayout.postDelayed(new DelayedScrollRunnable(this, 0), DELAY);
    }

    private static final int DELAY = 100;

    public final void fillFromNote(final NoteModel mNote) {
        // A new note brings its local files as UriString entries; an existing note brings a URL
        // list, whose first entry becomes coverUrl with the stored cover size.
        if (mNote.isNew()) {
            final List<UriString> uris = mNote.getFiles();
            if (uris != null) {
                if (!(uris.isEmpty())) {
                    imageList.addAll(uris);
                }
            }
        } else {
            final ArrayList<String> urls = androidx.camera.core.UrlListParser.parse(mNote.getUrls());
            if (urls != null) {
                if (!(urls.isEmpty())) {
                    coverUrl = urls.get(0);
                    coverWidth = mNote.getNoteCoverWidth();
                    coverHeight = mNote.getNoteCoverHeight();
                    for (String url : urls) {
                        imageList.add(new UriString(url));
                    }
                }
            }
        }
        refreshImageList();
        // stores is set before the body is highlighted, so stores whose "@name" is missing from
        // the text get pruned.
        binding.editTitle.setText(mNote.getTitle());
        stores = mNote.getStoreListNonNull();
        final String content = mNote.getContentNonNull();
        binding.editContent.setText(content);
        // Passing contentWatcher colours the body and leaves topicTags and storeIds alone.
        highlightTagsAndMentions(contentWatcher, content);
        markLocations = mNote.getMarkLocalListNonNull();
        updateLocationLabel();
        // The switch shows "public": checked for a public note and unchecked for a private one;
        // both save paths store the opposite of it as private.
        if (mNote.isPrivate()) {
            binding.panel2Switch.setChecked(false);
        } else {
            binding.panel2Switch.setChecked(true);
        }
        binding.panelLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        goodsList = mNote.getGoodsRelation();
        final StoreListRepository repository = noteRepository;
        // Hot topics are requested here and PartakeCreationCallback mode 3 handles them.
        repository.throttledRequest(AppUtils2.createServer("https://backend.example/").fetchHotTags()).observe(this, new PartakeCreationCallback(this, 3));
        if ((imageList != null) && !(imageList.isEmpty())) {
            // Local files from a draft are announced again with event 1000, as onActivityResult
            // does for new picks.
            for (int i = 0; i < imageList.size(); i++) {
                Object item = imageList.get(i);
                if (item instanceof UriString) {
                    UriString us = (UriString) item;
                    if (!(us.isUrl())) {
                        AppUtils.postEventWithObject(1000, us.toUri());
                    }
                }
            }
        }
    }

    public final synchronized void updateLocationLabel() {
        // With no location a default label is shown; otherwise the first location's name is shown,
        // with the count added when more than one is held.
        if ((markLocations == null) || markLocations.isEmpty()) {
            binding.panel2Section1.setText(2131952594);
        } else {
            final MarkLocationModel and = (MarkLocationModel) markLocations.get(0);
            final String name = and.getPoiName();
            final int size = markLocations.size();
            if (size > 1) { //已选位置
                binding.panel2Section1.setText(getString(2131952599, name, size));
            } else { //已选位置
                binding.panel2Section1.setText(getString(2131952598, name));
            }
        }
    }

    // With watcher null, only topicTags and storeIds are rebuilt from content and the editor is
    // not touched. With a watcher, colour spans are set on the editor. The watcher is detached so
    // setText does not re-enter it, and the cursor is restored afterwards. Empty and one-character
    // text gets no spans. Stores whose "@name" no longer appears in content are removed from stores
    // in both modes.
    public final synchronized void highlightTagsAndMentions(final TextWatcher watcher, final String content) {
        if (binding != null) {
            if (watcher == null) {
                topicTags.clear();
                storeIds.clear();
            }
            // Text that is empty, one character long or without '@' can hold no mention, so stores
            // is emptied.
            if (TextUtils.isEmpty(content) || (content.length() == 1) || !(content.contains("@"))) {
                stores = new ArrayList<>();
            }
            if (!(TextUtils.isEmpty(content))) {
                final int len = content.length();
                if (len != 1) {
                    if (watcher != null) {
                        binding.editContent.removeTextChangedListener(watcher);
                    }
                    // 重设文本后恢复光标位置
                    final int selection = binding.editContent.getSelectionStart();
                    if ((content.contains("#")) || (content.contains("@"))) {
                        final int color = getColor(2131099815);
                        final SpannableString span = new SpannableString(content);
                        if (content.contains("#")) {
                            // idxL is the index of the open '#', or -1. A topic ends at '#', '@',
                            // space or newline, or after 50 characters. Example: "a #tea #b c"
                            // colours 2..6 and 7..9 and, with no watcher, collects "tea" and "b".
                            int idxL = -1;
                            for (int i = 0; i < len; i++) {
                                char cc = content.charAt(i);
                                if (idxL >= 0) {
                                    if ((cc != '#') && (cc != '@') && (cc != ' ') && (cc != '\n') && (i <= (idxL + 50))) {
                                        // A topic that runs to the end of the text is closed here,
                                        // since no terminator follows it.
                                        if (i == (len - 1)) {
                                            if (watcher == null) {
                                                topicTags.add(content.substring(idxL + 1));
                                            }
                                            span.setSpan(new ForegroundColorSpan(color), idxL, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }
                                        continue;
                                    }
                                    // A '#' directly after the open '#' makes no topic; a new '#'
                                    // then becomes the open one.
                                    if (i != (idxL + 1)) {
                                        if (watcher == null) {
                                            topicTags.add(content.substring(idxL + 1, i));
                                        }
                                        span.setSpan(new ForegroundColorSpan(color), idxL, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                    if (cc != '#') {
                                        idxL = -1;
                                        continue;
                                    }
                                } else if (cc != '#') {
                                    continue;
                                }
                                idxL = i;
                            }
                        }
                        if (content.contains("@")) {
                            if ((stores != null) && !(stores.isEmpty())) {
                                // i moves forward only when a store is kept; a removed store
                                // shifts the next one into index i. Only the first "@name" match
                                // is coloured, covering the '@' and the name.
                                for (int i = 0; i < stores.size();) {
                                    StoreBriefModel store = (StoreBriefModel) stores.get(i);
                                    String name = store.getStoreNameNonNull().trim();
                                    if (!(name.isEmpty())) {
                                        final int idx = content.indexOf("@" + name);
                                        if (idx >= 0) {
                                            storeIds.add(store.getId());
                                            span.setSpan(new ForegroundColorSpan(color), idx, (idx + 1) + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            i++;
                                            continue;
                                        }
                                    }
                                    stores.remove(i);
                                }
                            }
                        }
                        if (watcher != null) {
                            // The span is applied only in watcher mode; in data-only mode the
                            // editor is left as it is.
                            binding.editContent.setText(span);
                            binding.editContent.setSelection(selection);
                        }
                    }
                    // The watcher is attached again even when nothing was coloured, because it was
                    // removed above whenever the text had two or more characters.
                    if (watcher != null) {
                        binding.editContent.addTextChangedListener(watcher);
                    }
                }
            }
        }
    }

    public final void saveDraftLocally() {
        // Nothing is saved when only the "+" entry is present.
        if ((imageList != null) && !(imageList.isEmpty())) {
            if (imageList.size() != 1) {
                final UgcModel ugc = new UgcModel();
                final Editable title = binding.editTitle.getText();
                final Editable content = binding.editContent.getText();
                ugc.setTitle(title != null ? title.toString() : "");
                ugc.setContent(content != null ? content.toString() : "");
                ugc.setSaveType(0);
                if (note != null) {
                    ugc.setId(note.getId());
                    ugc.setType(note.getType());
                    ugc.setAvatar(note.getAvatar());
                    ugc.setNickname(note.getNickname());
                } else {
                    ugc.setType(0);
                }

                // The first UriString is the cover. A remote cover uses the tracked size; a local
                // one is measured by ImageUtils.getImageSize, with the video flag from the loaded
                // note.
                UriString cover = null;
                for (Object item : imageList) {
                    if (item instanceof UriString) {
                        cover = (UriString)item;
                        break;
                    }
                }
                if (cover != null) {
                    ugc.setNoteCover(cover.toString());
                    if (cover.isUrl()) {
                        ugc.setNoteCoverWidth(coverWidth);
                        ugc.setNoteCoverHeight(coverHeight);
                    } else {
                        final int[] size = ImageUtils.getImageSize(this, cover.toUri(), (note != null) && note.isVideo());
                        ugc.setNoteCoverWidth(size[0]);
                        ugc.setNoteCoverHeight(size[1]);
                    }
                }

                ugc.setRecommendedLevel(0);

                // Topics and store ids are rebuilt from the draft's text just before the lists are
                // copied into it.
                highlightTagsAndMentions(null, ugc.getContent());
                ugc.setGoodsRelation(goodsList);
                ugc.setStoreIdList(storeIds);
                ugc.setStoreList(stores);
                ugc.setTagList(topicTags);
                ugc.setMarkLocalList(markLocations);

                final ArrayList<UriString> files = new ArrayList();
                final ArrayList<String> urls = new ArrayList();
                for (Object item : imageList) {
                    if (item instanceof UriString) {
                        urls.add(String.valueOf(item));
                        files.add((UriString)item);
                    }
                }

                ugc.setUnpublish();
                ugc.setFiles(files);
                ugc.setCount(files.size());
                // urls holds the string form of each file and is stored as a Gson JSON array
                // beside the UriString list.
                ugc.setUrls(new Gson().toJson(urls));

                ugc.setPrivate(!(binding.panel2Switch.isChecked()));
                ShareLinkUtils.saveDraft(ugc);
            }
        }
    }

    // saveType 0 keeps a draft and 1 publishes; preview sends nothing and opens the detail screen
    // with the built model. The same image rule as for drafts applies, and a list with no image
    // ends at the toast at the bottom.
    public final synchronized void submitNote(final int saveType, final boolean preview) {
        if ((imageList != null) && !(imageList.isEmpty())) {
            if (imageList.size() != 1) {
                final Editable title = binding.editTitle.getText();
                final Editable content = binding.editContent.getText();
                final String str1 = title != null ? title.toString() : "";
                final String str2 = content != null ? content.toString() : "";

                // Only publishing needs a non-blank title and body; drafts skip both checks.
                if (saveType == 1) { //发布时需要标题和内容
                    if (str1.trim().isEmpty()) {
                        AppUtils2.showToast(this, 2131954793, Toast.LENGTH_SHORT);
                        return;
                    }
                    if (str2.trim().isEmpty()) {
                        AppUtils2.showToast(this, 2131954804, Toast.LENGTH_SHORT);
                        return;
                    }
                }

                // 有本地图片时需要网络
                boolean isNetConnect = true;
                for (Object item : imageList) {
                    if ((item instanceof UriString) && !(((UriString)item).isUrl())) {
                        isNetConnect = false;
                        break;
                    }
                }
                // isNetConnect is false once any local image is present; then canReadImages must
                // report true, or a toast is shown and the app settings page opens.
                if (!isNetConnect && !(io.reactivex.rxjava3.internal.observers.AppUiHelpers.canReadImages(this))) {
                    AppUtils2.showToast(this, 2131954886, Toast.LENGTH_LONG);
                    ActivityLauncher.openAppSettings(this, getPackageName());
                    return;
                }

                KeyboardUtils.hideSoftInput(getWindow());

                // Preview opens no loading overlay, since nothing is sent.
                if (!preview) {
                    UiUtils.showLoading(this);
                }
                final NoteModel model = new NoteModel();
                if (note != null) {
                    model.setId(note.getId());
                    model.setType(note.getType());
                    model.setAvatar(note.getAvatar());
                    model.setNickname(note.getNickname());
                }
                model.setContent(str2);
                model.setTitle(str1);
                UriString cover = null;
                for (Object item : imageList) {
                    if (item instanceof UriString) {
                        cover = (UriString)item;
                        break;
                    }
                }
                // No image leaves both cover dimensions at NO_VALUE; otherwise the cover's size is
                // chosen as in saveDraftLocally.
                if (cover == null) {
                    model.setNoteCoverWidth(NO_VALUE);
                    model.setNoteCoverHeight(NO_VALUE);
                } else if (cover.isUrl()) {
                    model.setNoteCoverWidth(coverWidth);
                    model.setNoteCoverHeight(coverHeight);
                } else {
                    final int[] size = ImageUtils.getImageSize(this, cover.toUri(), (note != null) && note.isVideo());
                    model.setNoteCoverWidth(size[0]);
                    model.setNoteCoverHeight(size[1]);
                }

                model.setRecommendedLevel(0);

                highlightTagsAndMentions(null, str2);
                model.setGoodsRelation(goodsList);
                model.setStoreIdList(storeIds);
                model.setStoreList(stores);
                model.setTagList(topicTags);
                model.setMarkLocalList(markLocations);

                final ArrayList<UriString> files = new ArrayList();
                // Each local file is replaced by the URL that UriMappingStore holds for it, when
                // there is one; remote files and unmapped local files are sent as they are.
                for (Object item : imageList) {
                    if (item instanceof UriString) {
                        final UriString noteFile = (UriString) item;
                        if ( !(noteFile.isUrl())) {
                            final String url = UriMappingStore.findMappingUrl(noteFile.toUri());
                            if ( !(TextUtils.isEmpty(url))) {
                                files.add(new UriString(url));
                                continue;
                            }
                        }
                        files.add(noteFile);
                    }
                }

                model.setFiles(files);
                model.setStatus(saveType);
                model.setCount(files.size());
                model.setPrivate(!(binding.panel2Switch.isChecked()));
                // getLocationCenter returns longitude at index 0 and latitude at index 1.
                final String[] location = AppUtils.getLocationCenter();
                model.setLon(location[0]);
                model.setLat(location[1]);
                // Preview fills in what the server would set, the current time and the unpublished
                // flag, and starts the detail screen unless AppUtils.isRecordedToday with 500L
                // returns true, under a lock on ActivityNavigator.class.
                if (preview) {
                    if (wasUnpublished) {
                        model.setUnpublish();
                    }
                    model.setCreateTime(AppUtils.formatDate(MyApplication.currentTime(), "yyyy-MM-dd HH:mm:ss"));
                    synchronized (ActivityNavigator.class) {
                        if ( !(AppUtils.isRecordedToday(PartakeCreationDetailActivity.class, 500L))) {
                            ActivityLauncher.start(MyApplication.appContext, PartakeCreationDetailActivity.class, model);
                        }
                    }
                    return;
                }
                // CateActionTask receives the save result with the saveType and the model sent.
                noteRepository.saveNote(model).observe(this, new CateActionTask(this, saveType, model, 3));
                return;
            }
        }
        // Reached when the list is empty or holds only the "+" entry.
        AppUtils2.showToast(this, 2131954746, Toast.LENGTH_SHORT);
    }

}
