/*
 * Shows a store's photos grouped by name. The list passed as param1 is kept only if its first item
 * is a PhotosBean. initViews then adds to the flow layout, for each distinct name in first-seen
 * order, a title row followed by that group's photos, three per row. selectedPhotos receives the
 * photos in that displayed order, and taps on the flow layout's children go to photoClickListener.
 */
package com.velromex.heybang.cate;

import app.binding.TagListBinding;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media3.DensityUtil;
import app.media3.WindowHelper;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.PhotoItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.CateStoreModel;

import java.util.ArrayList;
import java.util.List;

/** 
*  @description 商家相册列表页
*/
public class SellerAlbumActivity extends BaseActivity<TagListBinding> {

    /**
     * A raw list; initViews casts each entry to PhotosBean.
     */
    public List photos = null;
    /** The flag the photo clicks read (no flag). */
    public static final int ALBUM_FLAG = 0;
    /**
     * Photos in display order, grouped by name, which may differ from their order in photos.
     */
    public final ArrayList<CateStoreModel.PhotosBean> selectedPhotos = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;
    public final CateViewClickListener photoClickListener = new CateViewClickListener(this, 14);

    @Override
    public void onPostInit() {
        binding.flowLayout.setChildClickListener(photoClickListener);
    }

    @Override
    public void onBindCompleted() {
        Object obj = getIntentSerializable("param1");
        // Only the first item's type is checked before the whole object is kept as a List.
        if (firstItemOf(obj) instanceof CateStoreModel.PhotosBean) {
            photos = (List) obj;
        }
    }

    @Override
    public void setupTransparentStatusBar() {
        WindowHelper.applyTransparentStatusBar(getWindow());
    }

    @Override
    public void initViews() {
        setToolbarIconClick(false);
        // With a null or empty list, nothing is added to the flow layout.
        if (photos != null && !photos.isEmpty()) {
            List<CateStoreModel.PhotosBean> selections = photos;
            ArrayList<String> types = new ArrayList<>();
            // Collects distinct names in first-seen order, e.g. A, B, A gives group A, then group
            // B.
            for (CateStoreModel.PhotosBean photo : selections) {
                String name = photo.getNameDefault();
                if (!types.contains(name)) {
                    types.add(name);
                }
            }
            int padding = getResources().getDimensionPixelSize(R.dimen.len_media_padding);
            int spacing = getResources().getDimensionPixelSize(2131165804);
            for (String typeName : types) {
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                ViewGroup flowLayout = binding.flowLayout;
                /* 分组标题 */
                TextView titleView = new TextView(this);
                int titlePadding = DensityUtil.dpToPx(10.0F);
                titleView.setPadding(titlePadding, titlePadding, titlePadding, 0);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(13.0F));
                titleView.setTextColor(getColor(2131099769));
                titleView.setBackgroundResource(2131099848);
                titleView.setText(typeName);
                flowLayout.addView(titleView, mLayoutParams);
                // The index restarts at 0 for each group, so it numbers a photo within its group,
                // while type records the group.
                int fileIndex = DEFAULT_INDEX;
                for (int k = 0; k < photos.size(); k++) {
                    CateStoreModel.PhotosBean photo = (CateStoreModel.PhotosBean) photos.get(k);
                    if (TextUtils.equals(typeName, photo.getNameDefault())) {
                        flowLayout = binding.flowLayout;
                        String url = photo.getUrl();
                        PhotoItem item = new PhotoItem(this);
                        ImageView imageView = item.imageView;
                        if (imageView != null) {
                            AppUtils.loadImageByUrl(item.getContext(), url, 2131231901, imageView);
                        }
                        item.index = fileIndex;
                        item.type = typeName;
                        /* 每行三张图片 */
                        View contentLayout = item.cardView;
                        if (contentLayout != null) {
                            ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
                            // Each card's width is the screen width minus spacing, divided by
                            // three, less one pixel, e.g. 1080 and 30 give 349.
                            layoutParams.width = (com.bumptech.glide.ScreenUtils.getScreenWidth(item.getContext()) - spacing) / 3 - 1;
                            contentLayout.setLayoutParams(layoutParams);
                        }
                        item.setInnerPadding(padding, padding);
                        flowLayout.addView(item);
                        selectedPhotos.add(photo);
                        fileIndex = fileIndex + 1;
                    }
                }
            }
        }
    }
}
