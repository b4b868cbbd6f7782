/*
 * Shows a note's files in a full-size zoom gallery above a horizontal thumbnail strip, and returns
 * the list to the creation screen when confirmed. onBindCompleted takes the files from the note
 * extra, and initViews builds one AlbumModel per file with only the selected index flagged. Page
 * changes and thumbnail taps keep gallery and strip in step through selectedIndex. The strip also
 * gets an ItemTouchHelper driven by ReorderCallback, and the confirm button writes files back into
 * the note, opens creation, posts event 1003 and finishes.
 */
package com.velromex.heybang.main;

import app.binding.ProductGalleryBinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.library.glue.component.image.ZoomImageView;
import com.library.glue.widget.gallery.GlueZoomGallery;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.AlbumModel;
import com.velromex.heybang.framework.repository.model.NoteModel;

import app.gallery.ImageBinder;
import app.gallery.PageSelectionListener;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.helper.AppUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class ReorderActivity extends BaseActivity<ProductGalleryBinding> implements
    ImageBinder, PageSelectionListener, OnItemClickListener {
    public int selectedIndex = 0, startIndex = 0;
    public NoteModel note = null;
    public MultiTypeAdapter adapter = null;
    public List<UriString> files = new ArrayList<>();
    // Thumbnail models built from files in initViews; they drive the strip, while files feeds the
    // gallery and is what gets saved back.
    public final ArrayList<AlbumModel> albumModels = new ArrayList<>();

    @Override
    public final void onBindCompleted() {
        this.note = (NoteModel) getIntentSerializable("param1");
        if (this.note != null) {
            // files keeps its empty default when the extra is missing, and takes whatever the note
            // returns otherwise, null included.
            files = note.getFiles();
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        binding.zoomGallery.setShareItem(0);
        View indicator = binding.zoomGallery.dotLayout;
        if (indicator != null) indicator.setVisibility(View.GONE);
        binding.zoomGallery.setPageScrollListener(this);

        binding.zoomGallery.setData(files, this);

        // The start page and thumbnails are set only when files has more entries than
        // selectedIndex, 0 here, so an empty or null list leaves the strip empty.
        if (files != null && files.size() > selectedIndex) {
            GlueZoomGallery zoomGallery = binding.zoomGallery;
            // currentItem is set with the pager so both agree; false moves without the scroll
            // animation.
            zoomGallery.currentItem = selectedIndex;
            ViewPager pager = zoomGallery.viewPager;
            if (pager != null) {
                pager.setCurrentItem(selectedIndex, false);
            }
            for (int i = 0; i < files.size(); i++) {
                UriString file = files.get(i);
                AlbumModel model = new AlbumModel(file.getType(), file.toUri());
                model.setSelected(i == selectedIndex);
                albumModels.add(model);
            }
        }

        final int cell3 = getResources().getDimensionPixelSize(R.dimen.image_select_item3_size);
        final int cell1 = getResources().getDimensionPixelSize(R.dimen.image_select_item_padding);
        adapter = new MultiTypeAdapter(this, albumModels, AlbumSelectedAdapterItem3.class);
        // The two dimensions go to addItemOffsets with the recycler view, and item animations are
        // turned off before the adapter is set.
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(cell3, 0, cell1, cell3, binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);

        ItemTouchHelper touchHelper = new ItemTouchHelper(new ReorderCallback(this));
        touchHelper.attachToRecyclerView(binding.recyclerView);

        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void bindImage(ZoomImageView imageView, Object object) {
        AppUtils.loadImageByModel(this, object, R.drawable.bg_gallery_blank, imageView);
    }

    @Override
    public final void onPageSelected(int position) {
        // Every model is rewritten so only one is selected, e.g. position 2 of 4 clears 0, 1 and 3
        // and sets 2, then the whole strip redraws; an out-of-range position only updates
        // selectedIndex.
        selectedIndex = position;
        if (albumModels != null && albumModels.size() > position) {
            for (int i = 0; i < albumModels.size(); i++) {
                AlbumModel albumModel = albumModels.get(i);
                albumModel.setSelected(i == position);
            }
            notifyAdapter();
        }
    }

    public final void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.bottomActionBtn)
    public synchronized void onBottomActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // A missing note or empty list shows a warning and stays on this screen.
        if (note == null || files == null || files.isEmpty()) {
            AppUtils.showWarningToast();
            return;
        }
        note.setFiles(files);
        ActivityNavigator.openPartakeCreation(note);
        AppUtils.postSimpleEvent(1003);
        finish();
    }

    @Override
    public final void onItemClick(McItem holder, View view, int position, Object object) {
        // Positions past the end of files are ignored; otherwise the gallery jumps to the tapped
        // thumbnail without animation.
        if (files != null && files.size() > position) {
            GlueZoomGallery zoomGallery = binding.zoomGallery;
            zoomGallery.currentItem = position;
            ViewPager pager = zoomGallery.viewPager;
            if (pager != null) {
                pager.setCurrentItem(position, false);
            }
        }
    }
}
