/*
 * Edits a note made of a title, content text with "#" topics and "@" store mentions, up to nine
 * images in a grid, a 0 to 5 recommendation level and marked locations, then submits it or saves
 * it as a draft. initViews runs the setup in a fixed order: initParams reads the note and the
 * editable flag, initViewModel creates the view model, initView builds both lists and the text
 * fields, and initData fills them from the note. While the user types, the content watcher,
 * insertTag, insertMention and updateSuggestions decide whether the suggestion panel shows and
 * what to search for, and highlightSpans colours topics and mentions. In editable mode imageList
 * ends with an Integer "add" tile, and refreshImages, onActivityResult and publishNote all depend
 * on that. publishNote calls highlightSpans without a watcher to rebuild tagNames and storeIds,
 * then packs everything into a new NoteModel.
 */
package com.velromex.heybang.main;

import databinding.PromoteBinding;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.library.amap.model.PoiModel;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.R2;
import com.velromex.heybang.cate.ContentTextWatcher;
import com.velromex.heybang.cate.SubmitNoteObserver;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.MarkLocationModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.StoreBriefModel;

import util.ClickUtils;
import app.helper.AppUtils;
import app.keys.ResourceUtils;
import decoration.GridSpacingDecoration;
import dialog.ConfirmDialog;
import helper.HttpClient;
import image.ImageLoadListener;
import note.NoteNavigator;
import scroll.ScrollRunnable;
import task.RefreshRunnable;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import com.bumptech.glide.ScreenUtils;
import cn.jpush.android.ab.ScreenHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.nav.ActivityLauncher;
import app.util3.AppUtils2;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class PromoteActivity extends BaseActivity<PromoteBinding> implements com.ixlanor.mcadapter.RowClickListener, com.ixlanor.mcadapter.RowLongClickListener {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    // Pixel size of the cover, which is the first image when it is a remote URL. initData copies
    // it from the note, refreshImages resets both to 0 before reloading the bitmap, and
    // publishNote sends these values for URL covers.
    public int coverWidth = 0;
    public int coverHeight = 0;
    // Last query built by updateSuggestions, with its leading sign. If the same query comes again
    // and tagList is not empty, the panel is shown again without a new request.
    public String lastQuery = null;

    /**
     * Note data object
     */
    public NoteModel note = null;

    /**
     * Cover image URL string
     */
    public String coverUrl = null;

    /**
     * Recommended level, [0, 5]
     */
    public int recommendedLevel = 0;

    /**
     * Watches the content input
     */
    public ContentTextWatcher contentWatcher = null;

    // When true, onActionImageClicked only hides the keyboard, and insertTag and insertMention
    // update suggestions instead of refreshing the content layout.
    public boolean locked = false;

    /**
     * Whether the data is editable
     */
    public boolean editable = false;

    /**
     * Image grid adapter
     */
    public MultiTypeAdapter imageAdapter = null;

    /**
     * Tag list adapter
     */
    public MultiTypeAdapter tagAdapter = null;

    /**
     * View model
     */
    public PromoteViewModel viewModel = null;

    // Holds UriString images and, in editable mode, one trailing Integer drawable id that acts as
    // the "add" tile. onActivityResult stops adding picked images once the list holds nine
    // entries, and refreshImages adds no tile at nine.
    public final ArrayList<Object> imageList = new ArrayList<>();
    // Rows of the suggestion list in recyclerView2. updateSuggestions treats a non-empty list as a
    // reason to reuse the last results.
    public final ArrayList<Object> tagList = new ArrayList<>();
    // Kept as a field so updateLayout can change the span count after the keyboard opens or
    // closes.
    public GridLayoutManager gridLayoutManager = null;

    public List<MarkLocationModel> markLocations = null;

    // tagNames and storeIds are cleared and refilled by highlightSpans only when it runs without a
    // watcher, which publishNote does just before sending them.
    public final ArrayList<String> tagNames = new ArrayList<>();
    public final ArrayList storeIds = new ArrayList<>();
    // Stores mentioned in the content. highlightSpans drops any store whose "@" plus trimmed name
    // no longer appears, and drops all of them once the text has no "@".
    public List<StoreBriefModel> storeList = new ArrayList<>();

    // Copied from the note in initData and passed unchanged to the submitted model.
    public List goodsRelation = new ArrayList<>();
    // Created on the first long click, then reused for later delete confirmations. Released and
    // cleared in onDestroy.
    public ConfirmDialog confirmDialog = null;
    public final ActivityEventHandler eventHandler = new ActivityEventHandler(this);

    @Override
    public final void initView() {
        prepareView();

        // Screens wider than 1440 px get 4 columns and others get 3. For example, width 1080 gives
        // 3. KeyboardLayoutListener also receives this count.
        final int width = ScreenUtils.getScreenWidth(MyApplication.context);
        final int rowCount = width > 1440 ? 4 : 3;

        this.gridLayoutManager = new GridLayoutManager(this, rowCount);

        // The activity passes itself as the context, and it implements the row click and long
        // click listeners used for the add tile and for deleting images.
        this.imageAdapter = new MultiTypeAdapter(this, imageList, SquareImageAdapterItem.class);

        // Four dimension resources, read as pixel sizes, give the row spacing and the left, right
        // and bottom margins of the image grid.
        final int rowSpacing = getResources().getDimensionPixelSize(2131165519);
        final int margin = getResources().getDimensionPixelSize(2131165504);
        final int marginHorizontal = getResources().getDimensionPixelSize(2131165515);
        final int marginBottom = getResources().getDimensionPixelSize(2131165493);

        final GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(rowSpacing, 0);
        spacingDecoration.setMargins(margin, 0, marginHorizontal, marginBottom);
        this.binding.recyclerView.addItemDecoration(spacingDecoration);
        ScreenHelpers.disableItemAnimator(this.binding.recyclerView);

        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        this.binding.recyclerView.setAdapter(imageAdapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);

        // Tag suggestion rows report their actions to a NoteActionObserver bound to this activity.
        this.tagAdapter = new MultiTypeAdapter(
                new NoteActionObserver(this),
                tagList,
                TagAdapterItem.class);

        final androidx.recyclerview.widget.DividerItemDecoration itemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        final Drawable dividerDrawable = ResourceUtils.getDrawable(this, R.drawable.default_divider);

        // requireNonNull makes setup fail at once if the divider drawable cannot be loaded,
        // instead of drawing an invisible divider.
        itemDecoration.setDrawable(Objects.requireNonNull(dividerDrawable));

        ScreenHelpers.setVerticalList(binding.recyclerView2);
        ScreenHelpers.disableItemAnimator(this.binding.recyclerView2);
        this.binding.recyclerView2.addItemDecoration(itemDecoration);
        this.binding.recyclerView2.setAdapter(tagAdapter);
        this.binding.recyclerView2.setHasFixedSize(false);
        this.binding.recyclerView2.setFocusable(false);

        // note must already be set by initParams. A null note throws here, which is why initViews
        // runs initParams first.
        this.binding.editTitle.setText(note.getTitle());
        this.binding.editContent.setText(note.getContent());

        this.contentWatcher = new ContentTextWatcher(3, this);

        this.binding.editContent.addTextChangedListener(contentWatcher);
        // The watcher is added before the input filter, and both get this activity so they can
        // call back into insertTag, highlightSpans or updateSuggestions.
        this.binding.editContent.setFilters(new InputFilter[]{new ContentInputFilter(this)});

        final Window window = getWindow();
        // ADJUST_PAN pans the window instead of resizing it. Keyboard changes then reach the
        // global layout listener below, which gets the normal column count so it can restore it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        final View contentView = window.getDecorView();
        final KeyboardLayoutListener listener = new KeyboardLayoutListener(this, rowCount);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    @Override
    public final void initViewModel() {
        this.viewModel = createViewModel(this, PromoteViewModel.class);
    }

    @Override
    public final void initParams() {
        // A missing "param1" leaves note null, and initView then fails. A value of another type
        // throws ClassCastException here.
        this.note = (NoteModel) getParam("param1");

        final Object obj = getParam("param2");

        // editable stays false unless "param2" is a Boolean. While it is false, no add tile is
        // shown and image clicks do nothing.
        if (obj instanceof Boolean) {
            this.editable = (Boolean) obj;
        }
    }

    @Override
    public final void initData() {
        // New notes take their local files. Existing notes take the comma-joined URLs that
        // HttpClient.splitUrls breaks apart, with the first URL as the cover.
        if (note.isNew()) {
            final List<UriString> files = note.getFiles();

            if (files != null && !files.isEmpty()) {
                this.imageList.addAll(files);
            }

            // Called even when no images were added, so that in editable mode an empty list still
            // gets its add tile.
            refreshImages();
        } else {
            final ArrayList<String> urlList = HttpClient.splitUrls(note.getUrls());

            if (urlList != null && !urlList.isEmpty()) {
                // The first one is cover
                this.coverUrl = urlList.get(0);
                // The stored cover size is kept with coverUrl, so refreshImages can skip reloading
                // the bitmap when the first image is still that URL.
                this.coverWidth = note.getNoteCoverWidth();
                this.coverHeight = note.getNoteCoverHeight();

                for (final String image: urlList) {
                    this.imageList.add(new UriString(image));
                }
            }

            refreshImages();

            // storeList must be set before highlightSpans, because highlightSpans colours only
            // mentions of stores in this list and prunes the rest.
            this.storeList = note.getStoreListNonNull();

            // Passing the watcher makes highlightSpans write the coloured text back into the field
            // without firing the watcher, and it does not rebuild tagNames.
            highlightSpans(this.contentWatcher, this.note.getContentNonNull());

            this.markLocations = this.note.getMarkLocalListNonNull();

            // One location shows its address. Several show a title formatted with the count, for
            // example 3 for three locations.
            if (!this.markLocations.isEmpty()) {
                synchronized (this) {
                    final int count;

                    if (this.markLocations == null || (count = this.markLocations.size()) <= 0) {
                        this.binding.panel2Section1.setText(R.string.string_add_location);
                    } else if (count > 1) {
                        this.binding.panel2Section1.setText(getString(R.string.string_location_title, count));
                    } else {
                        this.binding.panel2Section1.setText(this.markLocations.get(0).getAddress());
                    }
                }
            }

            recommendedLevel = note.getRecommendedLevel();
            // The level is capped at 5. A value of 0 or below lights no icon.
            recommendedLevel = Math.min(recommendedLevel, 5);

            // The nested checks light the first N icons. For example, level 3 lights icons 1 to 3,
            // and icons 4 and 5 keep their layout image.
            if (recommendedLevel > 0) {
                this.binding.type1Icon1.setImageResource(R.drawable.ugc_type1_bright);

                if (recommendedLevel > 1) {
                    this.binding.type1Icon2.setImageResource(R.drawable.ugc_type1_bright);

                    if (recommendedLevel > 2) {
                        this.binding.type1Icon3.setImageResource(R.drawable.ugc_type1_bright);

                        if (recommendedLevel > 3) {
                            this.binding.type1Icon4.setImageResource(R.drawable.ugc_type1_bright);

                            if (recommendedLevel > 4) {
                                this.binding.type1Icon5.setImageResource(R.drawable.ugc_type1_bright);
                            }
                        }
                    }
                }
            }
        }

        // The panel is shown for both new and existing notes.
        this.binding.panelLayout.setVisibility(View.VISIBLE);

        this.goodsRelation = note.getGoodsRelation();

        // Hot tags are loaded through the view model's throttled request. Results go to a
        // SuggestionObserver in mode 1, while store searches use mode 0.
        this.viewModel.throttledRequest(AppUtils2.createServer("http://203.0.113.24:8888/").fetchHotTags())
                .observe(this, new SuggestionObserver(this, 1));
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or empty result carries no Intent, so nothing changes.
        if (data == null) {
            return;
        }

        if (ActivityLauncher.isImageChooseResult(requestCode, resultCode)) {
            // A multi-select result arrives as ClipData, and a single pick arrives through
            // getData.
            final ClipData clipData = data.getClipData();

            if (clipData != null) {
                final int size = clipData.getItemCount();

                if (size > 0) {
                    final ArrayList<Uri> files = new ArrayList<>();

                    // Collect all selected image files first
                    for (int i = 0; i < size; i++) {
                        files.add(clipData.getItemAt(i).getUri());
                    }

                    synchronized (this) {
                        // Images are appended only when the list already has entries, which in
                        // editable mode includes the add tile.
                        if (!imageList.isEmpty()) {
                            int index = imageList.size() - 1;

                            // Remove the existing plus button
                            if (imageList.get(index) instanceof Integer)
                                imageList.remove(index);

                            for (final Uri uri: files) {
                                // Adding stops at nine entries with a toast, and the images
                                // already added stay. For example, 7 images plus 4 picked adds 2,
                                // and refreshImages then adds no tile because the list is full.
                                if (this.imageList.size() >= 9) {
                                    final String message = this.getString(R.string.string_max_picture_quantity, 9);

                                    AppUtils.showToastText(this, message);
                                    refreshImages();
                                    return;
                                }

                                this.imageList.add(new UriString(uri));
                            }

                            refreshImages();
                        }
                    }
                }
            } else {
                final Uri uri = data.getData();

                if (uri != null) {
                    synchronized (this) {
                        if (!imageList.isEmpty()) {
                            int index = imageList.size() - 1;

                            // Remove the existing plus button
                            if (imageList.get(index) instanceof Integer)
                                imageList.remove(index);

                            this.imageList.add(new UriString(uri));
                            refreshImages();
                        }
                    }
                }
            }
        } else if (ActivityLauncher.isPickLocationResult(requestCode, resultCode)) {
            final boolean isPoi = data.getSerializableExtra("param1") instanceof PoiModel;
        }
    }

    /*
     * Insert a topic sign into the content
     */
    public final synchronized void insertTag(@NonNull final String original, @NonNull final String tag, int selectionStart, boolean isEnded, boolean isForceShown, boolean isForceScroll) {
        // Builds the new text with the tag inserted at selectionStart, or appended at the end. The
        // cursor goes after the tag, plus one place when isEnded. For example, "hi there" with "#"
        // at 3 becomes "hi #there" with the cursor at 4.
        final StringBuilder builder = new StringBuilder();

        if (this.binding.editContent.isFocused()) {
            // Empty text, or a cursor at or past the end, falls through to appending the tag.
            if (!TextUtils.isEmpty(original) && selectionStart < original.length()) {
                if (selectionStart == 0) {
                    // When isEnded, a space is added only if the following text does not already
                    // start with one. The cursor offset still adds 1, so the cursor lands after
                    // the space in both cases.
                    if (isEnded && !original.startsWith(" ")) {
                        builder.append(tag).append(" ");
                    } else {
                        builder.append(tag);
                    }

                    builder.append(original);

                    this.binding.editContent.setText(builder);
                    this.binding.editContent.setSelection(tag.length() + (isEnded ? 1 : 0));
                } else {
                    final String originalPrefix = original.substring(0, selectionStart);
                    final String originalSuffix = original.substring(selectionStart);

                    if (isEnded && !originalSuffix.startsWith(" ")) {
                        builder.append(originalPrefix).append(tag).append(" ").append(originalSuffix);
                    } else {
                        builder.append(originalPrefix).append(tag).append(originalSuffix);
                    }

                    this.binding.editContent.setText(builder);
                    this.binding.editContent.setSelection(originalPrefix.length() + tag.length() + (isEnded ? 1 : 0));
                }
            } else {
                if (isEnded) {
                    builder.append(original).append(tag).append(" ");
                } else {
                    builder.append(original).append(tag);
                }

                this.binding.editContent.setText(builder);
                this.binding.editContent.setSelection(original.length() + tag.length() + (isEnded ? 1 : 0));
            }
        } else {
            // Focus and set cursor to end
            this.binding.editContent.setFocusable(true);
            this.binding.editContent.requestFocus();

            if (isEnded) {
                builder.append(original).append(tag).append(" ");
            } else {
                builder.append(original).append(tag);
            }

            this.binding.editContent.setText(builder);
            this.binding.editContent.setSelection(original.length() + tag.length() + (isEnded ? 1 : 0));
        }

        // Only one follow-up runs. The click handlers pass true for both flags, so they schedule a
        // layout refresh unless locked, and otherwise look up suggestions for the new text.
        if (isForceScroll && !locked) {
            refreshContentLayout();
        } else if (isForceShown) {
            // Then trying to refresh the suggestions data
            updateSuggestions(builder.toString());
        }
    }

    /*
     * Insert a @ sign into the content
     */
    public final synchronized void insertMention(@NonNull final String original, @NonNull final String tag, int selectionStart, boolean isEnded, boolean isForceShown, boolean isForceScroll) {
        // Same insertion and cursor rules as insertTag, used by onAtSellerClicked for the "@"
        // sign.
        final StringBuilder builder = new StringBuilder();

        if (this.binding.editContent.isFocused()) {
            if (!TextUtils.isEmpty(original) && selectionStart < original.length()) {
                if (selectionStart == 0) {
                    if (isEnded && !original.startsWith(" ")) {
                        builder.append(tag).append(" ");
                    } else {
                        builder.append(tag);
                    }

                    builder.append(original);

                    this.binding.editContent.setText(builder);
                    this.binding.editContent.setSelection(tag.length() + (isEnded ? 1 : 0));
                } else {
                    final String originalPrefix = original.substring(0, selectionStart);
                    final String originalSuffix = original.substring(selectionStart);

                    if (isEnded && !originalSuffix.startsWith(" ")) {
                        builder.append(originalPrefix).append(tag).append(" ").append(originalSuffix);
                    } else {
                        builder.append(originalPrefix).append(tag).append(originalSuffix);
                    }

                    this.binding.editContent.setText(builder);
                    this.binding.editContent.setSelection(originalPrefix.length() + tag.length() + (isEnded ? 1 : 0));
                }
            } else {
                if (isEnded) {
                    builder.append(original).append(tag).append(" ");
                } else {
                    builder.append(original).append(tag);
                }

                this.binding.editContent.setText(builder);
                this.binding.editContent.setSelection(original.length() + tag.length() + (isEnded ? 1 : 0));
            }
        } else {
            // Focus and set cursor to end
            this.binding.editContent.setFocusable(true);
            this.binding.editContent.requestFocus();

            if (isEnded) {
                builder.append(original).append(tag).append(" ");
            } else {
                builder.append(original).append(tag);
            }

            this.binding.editContent.setText(builder);
            this.binding.editContent.setSelection(original.length() + tag.length() + (isEnded ? 1 : 0));
        }

        // As in insertTag, the layout refresh takes priority over the suggestion lookup.
        if (isForceScroll && !locked) {
            this.refreshContentLayout();
        } else if (isForceShown) {
            // Then trying to refresh the suggestions data
            this.updateSuggestions(builder.toString());
        }
    }

    // Finds the "#" or "@" token that the cursor sits in or after, and starts the matching search.
    // Every case with no usable token hides itemLayout.
    public final void updateSuggestions(@NonNull final String content) {
        synchronized (this) {
            if (this.binding == null) {
                return;
            }

            // If missing condition, immediately return & hide suggestions
            if (TextUtils.isEmpty(content) || !(content.contains("#") || content.contains("@"))) {
                this.binding.itemLayout.setVisibility(View.GONE);
                return;
            }

            // The cursor is read from the field instead of the argument, so it reflects the text
            // that insertTag has just set.
            final int index = this.binding.editContent.getSelectionStart();

            // If at position 0, then immediately return & hide suggestions
            if (index <= 0) {
                this.binding.itemLayout.setVisibility(View.GONE);
                return;
            }

            // Only the first "#" and first "@" are compared, so the cursor must be past at least
            // one of them.
            final int indexTopic = content.indexOf("#");
            final int indexSeller = content.indexOf("@");

            // Hide suggestions unless the cursor is after a topic or seller sign
            if (indexTopic < 0 && indexSeller < 0) {
                this.binding.itemLayout.setVisibility(View.GONE);
                return;
            } else {
                boolean isTopic = false;
                boolean isSeller = false;

                if (indexTopic >= 0) {
                    isTopic = index > indexTopic;
                }

                if (indexSeller >= 0) {
                    isSeller = index > indexSeller;
                }

                if (!isTopic && !isSeller) {
                    this.binding.itemLayout.setVisibility(View.GONE);
                    return;
                }
            }

            final StringBuilder builder = new StringBuilder();

            // Collect tag before
            for (int i = index - 1, j = 0; j < 50 && i >= 0; i--, j++) {
                final char c = content.charAt(i);

                if (c == '#' || c == '@') {
                    builder.append(content.subSequence(i, index));
                    break;
                }

                if (c == ' ') {
                    this.binding.itemLayout.setVisibility(View.GONE);
                    return;
                }
            }

            if (builder.length() > 0) {
                // Short tokens, under 10 characters, are extended forward to the next sign or
                // space or to the end of the window. For "go #caf here" with the cursor after
                // "#ca", the builder grows to "#caf".
                if (builder.length() < 10 && content.length() > index) {
                    final int length = Math.min(50 - builder.length(), content.length() - index);

                    for (int i = index, j = 0; j < length; i++, j++) {
                        final char c = content.charAt(i);

                        if (c == '#' || c == '@' || c == ' ') {
                            if (i > index) builder.append(content.subSequence(index, i));
                            break;
                        }

                        // If no stop character appears within the window, the whole window is
                        // appended.
                        if (j == length - 1) {
                            builder.append(content.subSequence(index, index + length));
                        }
                    }
                }

                final String query = builder.toString();

                // A repeated query shows the panel again without a new request, provided the
                // suggestion list is not empty.
                if (TextUtils.equals(query, this.lastQuery) && this.tagList != null && !this.tagList.isEmpty()) {
                    this.binding.itemLayout.setVisibility(View.VISIBLE);
                    return;
                }

                // The query is stored before the request, so a repeat call with results already
                // shown skips the search.
                this.lastQuery = query;

                // The panel is hidden and the keyword is sent without its leading sign, so "#caf"
                // searches tags for "caf".
                if (query.startsWith("#")) {
                    this.binding.itemLayout.setVisibility(View.GONE);

                    final String keyword = query.substring(1);

                    this.viewModel.searchTags(keyword)
                            .observe(this, new TagSearchObserver(this));
                } else if (query.startsWith("@")) {
                    this.binding.itemLayout.setVisibility(View.GONE);

                    final String keyword = query.substring(1);

                    this.viewModel.searchStores(keyword)
                            .observe(this, new SuggestionObserver(this, 0));
                }
            } else {
                // An empty builder means no sign was found within 50 characters before the cursor.
                this.binding.itemLayout.setVisibility(View.GONE);
            }
        }
    }

    // In editable mode, keeps the trailing add tile and checks the cover size. Every mode then
    // redraws the grid.
    public final void refreshImages() {
        if (editable) {
            final ArrayList<Object> images = this.imageList;

            if (images != null) {
                // An empty list gets only the tile. A list under nine entries that ends with an
                // image gets a new tile, so a list that already ends with the tile is not changed.
                if (images.isEmpty()) {
                    images.add(R.drawable.default_placeholder);
                } else {
                    if (images.size() < 9 && images.get(images.size() - 1) instanceof UriString)
                        images.add(R.drawable.default_placeholder);

                    final Object object = images.get(0);

                    if (object instanceof UriString) {
                        final UriString uri = (UriString) object;

                        if (uri.isUrl()) {
                            final String url = uri.getUrl();

                            // The bitmap is reloaded when coverUrl is unset or differs from the
                            // first image, or when either dimension is still 0. ImageLoadListener
                            // passes the result to a TagSearchObserver.
                            if (this.coverUrl == null || !TextUtils.equals(url, this.coverUrl) || coverWidth == 0 || coverHeight == 0) {
                                this.coverWidth = 0;
                                this.coverHeight = 0;

                                final TagSearchObserver observer = new TagSearchObserver(this);
                                final com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                                // Integer.MIN_VALUE is Glide's original-size value, so the decoded
                                // bitmap keeps the image's real dimensions.
                                final com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap()
                                        .load(url)
                                        .apply(new com.bumptech.glide.request.RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE));
                                requestBuilder.into(new ImageLoadListener(observer, url));
                            }
                        }
                    }
                }
            }
        }

        if (this.imageAdapter != null) {
            this.imageAdapter.notifyDataSetChanged();
        }
    }

    public final synchronized void refreshContentLayout() {
        // The RefreshRunnable is posted on contentLayout to run 100 ms later on the UI thread, not
        // at once.
        final RefreshRunnable runnable = new RefreshRunnable(22, this);

        this.binding.contentLayout.postDelayed(runnable, 100);
    }

    // Restores the content area to the fixed dp_140 height. updateLayout calls it when it goes
    // back to the normal column count.
    public final synchronized void resetContentHeight() {
        if (this.binding != null) {
            final ViewGroup.LayoutParams layoutParams = this.binding.contentLayout.getLayoutParams();

            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_140);
            this.binding.contentLayout.setLayoutParams(layoutParams);
        }
    }

    // Checks, in order, that there is an image, a title and content that is not blank, showing a
    // toast at the first failure. Then it builds a fresh NoteModel. status is 0 for both bottom
    // actions and 1 for the bottom button, and isDraft chooses local saving over submission.
    public final synchronized void publishNote(final int status, final boolean isDraft) {
        // In editable mode a list of one entry holds only the add tile, so it counts as empty. One
        // image plus the tile makes two and passes.
        if (imageList == null || imageList.isEmpty() || (editable && imageList.size() == 1)) {
            AppUtils.showToast(this, R.string.string_can_not_be_empty);
            return;
        }

        final Editable titleV = this.binding.editTitle.getText();
        final String title = titleV != null ? titleV.toString() : "";

        if (title.trim().isEmpty()) {
            AppUtils.showToast(this, R.string.string_notes_title_limit);
            return;
        }

        final Editable contentV = this.binding.editContent.getText();
        final String content = contentV != null ? contentV.toString() : "";

        if (content.trim().isEmpty()) {
            AppUtils.showToast(this, R.string.string_empty_content);
            return;
        }

        if (!isDraft) {
            // The loading indicator is shown only for submission, and onDestroy dismisses it.
            HttpClient.showLoading(this);
        }

        final ArrayList<UriString> submit = new ArrayList<>();

        // The Integer add tile is skipped, and every other entry is treated as a UriString.
        for (final Object object: imageList) {
            if (object instanceof Integer) {
                continue;
            }

            submit.add((UriString) object);
        }

        final NoteModel noteModel = new NoteModel();

        // Keeping the id, avatar and nickname of the existing note lets the new model stand for
        // the same note.
        if (note != null) {
            noteModel.setId(note.getId());
            noteModel.setAvatar(note.getAvatar());
            noteModel.setNickname(note.getNickname());
        }

        noteModel.setContent(content);
        noteModel.setTitle(title);

        // The first image is the cover. A remote URL uses the size loaded by refreshImages, which
        // may still be 0 if that load has not finished.
        final UriString uriString = submit.get(0);

        if (uriString.isUrl()) {
            noteModel.setNoteCoverWidth(coverWidth);
            noteModel.setNoteCoverHeight(coverHeight);
        } else {
            final Uri uri = uriString.toUri();
            // The size stays 0 by 0 if the content resolver returns no cursor or no row.
            final int[] dimension = new int[] { 0, 0 };

            final String[] selections = new String[] { MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT };

            // Read the cover size from the content resolver
            final Cursor cursor = getContentResolver().query(uri, selections, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    final int widthIndex = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
                    final int heightIndex = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
                    dimension[0] = cursor.getInt(widthIndex);
                    dimension[1] = cursor.getInt(heightIndex);
                }
                cursor.close();
            }

            noteModel.setNoteCoverWidth(dimension[0]);
            noteModel.setNoteCoverHeight(dimension[1]);
        }

        noteModel.setRecommendedLevel(recommendedLevel);

        // Rebuild the tag names and store ids
        highlightSpans(null, content);

        // Set goods
        noteModel.setGoodsRelation(goodsRelation);

        // Set stores
        noteModel.setStoreIdList(storeIds);
        noteModel.setStoreList(storeList);

        // Set tags
        noteModel.setTagList(tagNames);

        // Set location
        noteModel.setMarkLocalList(markLocations);

        // Set image
        noteModel.setFiles(submit);
        noteModel.setStatus(status);

        noteModel.setCount(submit.size());
        noteModel.setType(0);
        noteModel.setVisible(0);

        // getLocationCenter returns longitude at index 0 and latitude at index 1.
        final String[] location = AppUtils.getLocationCenter();

        noteModel.setLon(location[0]);
        noteModel.setLat(location[1]);

        if (isDraft) {
            // Drafts are stamped with the current time in "yyyy-MM-dd HH:mm:ss" form and saved
            // through NoteNavigator together with the editable flag.
            final String createTime = AppUtils.formatDate(MyApplication.currentTime(), "yyyy-MM-dd HH:mm:ss");

            noteModel.setCreateTime(createTime);

            NoteNavigator.saveDraft(noteModel, editable);
        } else {
            viewModel.submitNote(noteModel).observe(this, new SubmitNoteObserver(this, status, noteModel, 1));
        }
    }

    /*
     * Handling the click event for "#"
     */
    @OnClick(R2.id.actionAddTopic)
    public synchronized void onAddTopicClicked() {
        // Repeated taps within ClickUtils' fast-click window are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }

        final Editable editable = this.binding.editContent.getText();
        final String content = editable != null ? editable.toString() : "";

        // A selection that got text
        final int start = this.binding.editContent.getSelectionStart();
        final int end = this.binding.editContent.getSelectionEnd();

        final StringBuilder builder = new StringBuilder();

        // A selection is removed and the sign goes in its place. For example, "ab[cd]ef" becomes
        // "abef", and the sign is inserted at 2 to give "ab#ef".
        if (end > start) {
            if (start > 0) {
                builder.append(content.subSequence(0, start));
            }

            if (end < content.length()) {
                builder.append(content.subSequence(end, content.length()));
            }
        } else {
            builder.append(content);
        }

        if (content.contains("#")) {
            // The "-" padding keeps empty pieces at the edges, so the piece count is the number of
            // "#" plus one. Ten existing signs give 11 pieces and are refused. The check runs only
            // if the original text has a "#".
            String[] arrays = ("-" + builder + "-").split("#");

            if (arrays.length > 10) {
                AppUtils.showToastText(this, getString(R.string.string_max_note_topic_quantity, 10));
                return;
            }
        }

        // isEnded is false, so no space follows the sign, and the cursor sits right after it.
        insertTag(builder.toString(), "#", start, false, true, true);
    }

    /*
     * Handling the click event for "@"
     */
    @OnClick(R2.id.actionAtSeller)
    public synchronized void onAtSellerClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        final Editable editable = this.binding.editContent.getText();
        final String content = editable != null ? editable.toString() : "";

        // A selection that got text
        final int start = this.binding.editContent.getSelectionStart();
        final int end = this.binding.editContent.getSelectionEnd();

        final StringBuilder builder = new StringBuilder();

        if (end > start) {
            if (start > 0) {
                builder.append(content.subSequence(0, start));
            }

            if (end < content.length()) {
                builder.append(content.subSequence(end, content.length()));
            }
        } else {
            builder.append(content);
        }

        if (content.contains("@")) {
            // Same counting as for topics: ten existing "@" signs give 11 pieces and block another
            // mention.
            final String[] arrays = ("-" + builder + "-").split("@");

            if (arrays.length > 10) {
                AppUtils.showToastText(this, getString(R.string.string_max_note_at_quantity, 10));
                return;
            }
        }

        insertMention(builder.toString(), "@", start, false, true, true);
    }

    @OnClick(R2.id.bottomAction1)
    public synchronized void onBottomAction1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Submits at once with status 0.
        publishNote(0, false);
    }

    /**
     * Handing the click event for 保存到草稿
     */
    @OnClick(R2.id.bottomAction2)
    public synchronized void onBottomAction2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Saves locally as a draft, with status 0.
        publishNote(0, true);
    }

    @OnClick(R2.id.bottomActionBtn)
    public synchronized void onBottomActionBtnClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Submits at once with status 1.
        publishNote(1, false);
    }

    @OnClick(R2.id.actionImage)
    public synchronized void onActionImageClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // While locked, a tap only hides the keyboard of whichever field has focus and does
        // nothing else.
        if (locked) {
            if (this.binding.editTitle.isFocused()) {
                KeyboardUtils.hideSoftInput(this.binding.editTitle);
            } else {
                KeyboardUtils.hideSoftInput(this.binding.editContent);
            }

            return;
        }

        final Editable editable = this.binding.editTitle.getText();

        // A title that is not empty sends focus to the content with the cursor at its end.
        // Otherwise the title field gets focus.
        if (editable != null && !TextUtils.isEmpty(editable.toString())) {
            this.binding.editContent.setFocusable(true);
            this.binding.editContent.requestFocus();

            final Editable contentV = this.binding.editContent.getText();

            if (contentV != null) {
                this.binding.editContent.setSelection(contentV.length());
            }
        } else {
            this.binding.editTitle.setFocusable(true);
            this.binding.editTitle.requestFocus();
        }

        refreshContentLayout();
    }

    @Override
    public final boolean onRowLongClick(final int position, final Object model) {
        // Only images can be deleted, in editable mode. The add tile is an Integer and fails the
        // UriString check, and positions outside the list are ignored.
        if (editable) {
            if (imageList != null && imageList.size() > position && model instanceof UriString) {
                final String message = getString(R.string.string_ready_to_delete_picture);
                final DeleteConfirmListener listener = new DeleteConfirmListener(this, position, 0);

                synchronized (this) {
                    if (this.confirmDialog == null) {
                        this.confirmDialog = new ConfirmDialog();
                    }

                    this.confirmDialog.message = message;
                    // Every field is reset on each show, because the dialog instance is shared
                    // between long clicks.
                    this.confirmDialog.negativeListener = null;
                    this.confirmDialog.negativeText = getString(R.string.string_cancel);
                    this.confirmDialog.positiveListener = listener;
                    this.confirmDialog.positiveText = getString(R.string.string_continue_to_delete);
                    this.confirmDialog.showDialog(getSupportFragmentManager());
                }
            }
        }

        // Returns false in every case.
        return false;
    }

    /**
     * Opens the picture picker when the add item is clicked.
     */
    @Override
    public final void onRowClick(final com.ixlanor.mcadapter.RowItem holder, final View view, final int position, final Object model) {
        // Only the Integer add tile, in editable mode, opens the picker. Clicks on images do
        // nothing here.
        if (editable) {
            if (imageList != null && imageList.size() > position && model instanceof Integer) {
                ActivityLauncher.pickImages(this, getString(R.string.string_title_select_picture), true);
            }
        }
    }

    /**
     * Highlights the topics and the mentioned stores in the content.
     * Without a watcher, the tag names and store ids are collected instead of updating the text.
     * @param content The content text
     */
    public final synchronized void highlightSpans(final TextWatcher watcher, @NonNull final String content) {
        if (this.binding == null) {
            return;
        }

        // Only collection mode clears the lists. With a watcher, storeIds keeps its entries and
        // new matches are added to them.
        if (watcher == null) {
            // Reset data array
            tagNames.clear();
            storeIds.clear();
        }

        // Without any '@' no store is mentioned any more
        if (!content.contains("@") && storeList != null && !storeList.isEmpty()) {
            storeList.clear();
        }

        // Text of 0 or 1 characters gets no spans.
        if (TextUtils.isEmpty(content) || content.length() == 1) {
            return;
        }

        // The watcher is removed, because setText below would otherwise call it again and loop.
        if (watcher != null) {
            // Remove the watcher so that setting the text does not trigger it again
            this.binding.editContent.removeTextChangedListener(watcher);
        }

        // Saved the original cursor position.
        final int selectionStart = this.binding.editContent.getSelectionStart();

        // Only highlight when there is a topic or seller sign
        if (content.contains("#") || content.contains("@")) {
            @ColorInt final int tagColor = getColor(R.color.heybang_tag_color);
            final SpannableString sp = new SpannableString(content);

            if (content.contains("#")) {
                // hash is the index of the open "#", or -1. A topic ends at the next "#", "@" or
                // space, or once it runs more than 50 characters past the sign. For example, "a
                // #food @x" colours 2 to 7 and records "food".
                int hash = -1;

                for (int i = 0; i < content.length(); i++) {
                    final char ch = content.charAt(i);

                    if (hash >= 0) {
                        if (ch == '#' || ch == '@' || ch == ' ' || i > (hash + 50)) {
                            // A sign followed straight by a stop character has an empty name. A
                            // second "#" starts a new topic, and anything else closes it.
                            if (i != hash + 1) {
                                if(watcher == null) {
                                    // Record the tag name
                                    tagNames.add(content.substring(hash + 1, i));
                                }

                                sp.setSpan(new ForegroundColorSpan(tagColor),
                                        hash, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if (ch != '#') {
                                hash = -1;
                                continue;
                            }

                            // A '#' starts the next tag
                            hash = ch == '#' ? i : -1;
                        } else if (i == content.length() - 1) {
                            if(watcher == null) {
                                // Record the last tag name
                                tagNames.add(content.substring(hash + 1));
                            }

                            sp.setSpan(new ForegroundColorSpan(tagColor),
                                    hash, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else if (ch == '#') {
                        // Start of a tag
                        hash = i;
                    }
                }
            }

            if (content.contains("@")) {
                if (storeList != null && !storeList.isEmpty()) {
                    // Keep only the stores that are still mentioned
                    for (int i = 0; i < this.storeList.size(); i++) {
                        final StoreBriefModel store = this.storeList.get(i);
                        final String storeName = store.getStoreNameNonNull().trim();
                        int index = -1;

                        if (!storeName.isEmpty() && (index = content.indexOf("@" + storeName)) >= 0) {
                            storeIds.add(store.getId());
                            sp.setSpan(new ForegroundColorSpan(tagColor),
                                    index, index + 1 + storeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            // Remove the invalid data.
                            this.storeList.remove(i);

                            i--;
                        }
                    }
                }
            }

            // Only watcher mode writes back to the field, and it restores the cursor saved
            // earlier.
            if (watcher != null) {
                this.binding.editContent.setText(sp);
                this.binding.editContent.setSelection(selectionStart);
            }
        }

        if(watcher != null) {
            this.binding.editContent.addTextChangedListener(watcher);
        }
    }

    @OnClick({R2.id.typeIcon1, R2.id.typeIcon2, R2.id.typeIcon3, R2.id.typeIcon4, R2.id.typeIcon5})
    public synchronized void onType1Clicked(@NonNull final View view) {
        // The first switch falls through, so icon N lights icons N down to 1 and counts each one.
        // For example, typeIcon3 lights icons 3, 2 and 1 and sets the level to 3.
        this.recommendedLevel = 0;

        switch (view.getId()) {
            case R.id.typeIcon5:
                this.binding.type1Icon5.setImageResource(R.drawable.ugc_type1_bright);
                this.recommendedLevel++;

            case R.id.typeIcon4:
                this.binding.type1Icon4.setImageResource(R.drawable.ugc_type1_bright);
                this.recommendedLevel++;

            case R.id.typeIcon3:
                this.binding.type1Icon3.setImageResource(R.drawable.ugc_type1_bright);
                this.recommendedLevel++;

            case R.id.typeIcon2:
                this.binding.type1Icon2.setImageResource(R.drawable.ugc_type1_bright);
                this.recommendedLevel++;

            case R.id.typeIcon1:
                this.binding.type1Icon1.setImageResource(R.drawable.ugc_type1_bright);
                this.recommendedLevel++;
                break;
        }

        // The second switch falls through the other way and dims every icon above the one clicked.
        // typeIcon5 matches no case, so nothing is dimmed.
        switch (view.getId()) {
            case R.id.typeIcon1:
                this.binding.type1Icon2.setImageResource(R.drawable.ugc_type1_dim);
            case R.id.typeIcon2:
                this.binding.type1Icon3.setImageResource(R.drawable.ugc_type1_dim);
            case R.id.typeIcon3:
                this.binding.type1Icon4.setImageResource(R.drawable.ugc_type1_dim);
            case R.id.typeIcon4:
                this.binding.type1Icon5.setImageResource(R.drawable.ugc_type1_dim);
                break;
        }
    }

    @Override
    public final void onReceivedEvent(final BusEvent event) {
        // The base class handles the event first, and this screen then closes only for code 202.
        super.onReceivedEvent(event);

        if (event.code == 202) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Dismisses any loading indicator that publishNote left open.
        HttpClient.dismissLoading();

        if (this.confirmDialog != null) {
            this.confirmDialog.release();
            this.confirmDialog = null;
        }
    }

    // Switches the grid between its keyboard layout and its normal layout, under the activity's
    // lock. Nothing happens before the binding and the grid exist, or while imageList is empty.
    public static void updateLayout(final PromoteActivity activity, final int spanCount, final int offset, final boolean isRetry) {
        synchronized (activity) {
            if (activity.binding == null || activity.gridLayoutManager == null) {
                return;
            }

            final List<Object> imageList = activity.imageList;

            if (imageList != null && !imageList.isEmpty()) {
                // Screens wider than 1440 px get 12 columns and others get 9. With nine images at
                // most, all of them fit in one row. A ScrollRunnable carrying offset is posted 100
                // ms later.
                if (isRetry) {
                    final int width = ScreenUtils.getScreenWidth(MyApplication.context);

                    // Set span count
                    activity.gridLayoutManager.setSpanCount(width > 1440 ? 12 : 9);

                    activity.refreshImages();

                    activity.binding.contentLayout.postDelayed(
                            new ScrollRunnable(activity, offset, 1),
                            100);
                } else {
                    // Goes back to the caller's normal column count and the fixed content height.
                    activity.gridLayoutManager.setSpanCount(spanCount);
                    activity.refreshImages();
                    activity.resetContentHeight();
                }
            }
        }
    }

    /**
     * Reads a tag from the given start index, ending before the next '#', '@' or space,
     * and at most maxLength characters long.
     */
    public static String readTag(final StringBuilder builder, final int start, final int maxLength) {
        // For example, "#ab c" from 0 gives "#ab". The sign at start itself does not stop the
        // scan, and a start at or past the end gives "".
        if (builder.length() > start) {
            final int length = Math.min(maxLength, builder.length() - start);

            for (int i = start, j = 0; j < length; i++, j++) {
                final char c = builder.charAt(i);

                if ((c == '#' || c == '@' || c == ' ') && i > start) {
                    return builder.substring(start, i);
                }
            }

            return builder.substring(start, start + length);
        }

        return "";
    }

    /** Runs this screen's own hooks: the note it edits, its view model, its views, then its data. */
    @Override
    public final void initViews() {
        // initView reads note, so initParams must run first. initData uses the view model, the
        // adapters and the content watcher, so it runs last.
        initParams();
        initViewModel();
        initView();
        initData();
    }
}
