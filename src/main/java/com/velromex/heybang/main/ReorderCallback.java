/*
 * Lets the user drag thumbnails in ReorderActivity's album strip into a new order and then brings
 * the large gallery in line with it. onMove shifts the dragged AlbumModel through albumModels and
 * records the drop slot in activity.startIndex. clearView, which ItemTouchHelper calls when the
 * drag ends, rebuilds activity.files from albumModels and points the zoom gallery at startIndex.
 * It also marks that model as the only selected one. The callback writes straight into the
 * activity's fields and relies on albumModels being the list the strip adapter shows.
 */
package com.velromex.heybang.main;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.viewpager.widget.ViewPager;

import com.library.glue.widget.gallery.GlueZoomGallery;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.AlbumModel;

import java.util.Collections;

/**
 * Touch事件回调
 */
public final class ReorderCallback extends ItemTouchHelper.Callback {
    public final ReorderActivity activity;

    public ReorderCallback(ReorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public synchronized void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //调用后重置为不拖拽状态
        super.clearView(recyclerView, viewHolder);
        // After a drag, the holder's adapter position is its drop slot. NO_POSITION keeps the
        // startIndex that onMove already set.
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            activity.startIndex = position;
        }
        // 通知Adapter刷新
        activity.adapter.notifyDataSetChanged();
        // files is cleared and refilled from albumModels so the gallery sees the new order. Each
        // UriString is built from the model's type and URI string.
        activity.files.clear();
        for (int i = 0; i < activity.albumModels.size(); i++) {
            AlbumModel model = activity.albumModels.get(i);
            activity.files.add(new UriString(model.getType(), model.getUriString()));
        }
        //重新设置界面内容
        activity.binding.zoomGallery.setShareItem(activity.startIndex);
        activity.binding.zoomGallery.setData(activity.files, activity);
        // The current page is set only when startIndex is inside files. Passing false to
        // setCurrentItem jumps there without a scroll animation.
        if (activity.files.size() > activity.startIndex) {
            GlueZoomGallery zoomGallery = activity.binding.zoomGallery;
            zoomGallery.currentItem = activity.startIndex;
            ViewPager viewPager = zoomGallery.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(activity.startIndex, false);
            }
        }

        // Selection follows the moved item: every model is unselected except the one at
        // startIndex. For example, after a drop at slot 2 only albumModels[2] stays selected.
        if (activity.albumModels != null && activity.albumModels.size() > activity.startIndex) {
            activity.selectedIndex = activity.startIndex;
            for (int i = 0; i < activity.albumModels.size(); i++) {
                activity.albumModels.get(i).setSelected(i == activity.selectedIndex);
            }
            activity.notifyAdapter();
        }
    }

    /**
     * 设置拖拽方向
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;  //拖拽的方向（上下左右）
        //获取布局管理器
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // 15 is UP|DOWN|LEFT|RIGHT, so grid layouts allow dragging in all four directions. Any
        // other unknown layout manager gets 0 and cannot be dragged, and the swipe flags are
        // always 0.
        if (layoutManager instanceof StaggeredGridLayoutManager
                || layoutManager instanceof GridLayoutManager) {
            dragFlags = 15;
        } else if (layoutManager instanceof LinearLayoutManager) {
            // 获取布局的方向，然后选择允许的移动方向
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.HORIZONTAL) { //水平方向
                //允许左右拖动
                dragFlags = 12;
            } else { //垂直方向
                //允许上下拖动
                dragFlags = 3;
            }
        } else {
            dragFlags = 0;
        }
        //由拖拽方向生成flags
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    /**
     * 当用户拖拽或者滑动Item的时候需要如何操作数据
     * 因为我们要看到拖拽的过程，在拖拽的过程中，我们其实已经修改了数据集并交换了位置
     */

    @Override
    public synchronized boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        //交换两个Item的位置
        int fromIndex = viewHolder.getAdapterPosition();
        // The drop slot becomes startIndex at once, so clearView still has it when the holder's
        // position is unavailable.
        activity.startIndex = target.getAdapterPosition();
        if (fromIndex < activity.startIndex) {
            // Adjacent swaps move the item one slot at a time instead of swapping the two ends.
            // Moving from 1 to 3 swaps (1,2) then (2,3), so [A,B,C,D] becomes [A,C,D,B] and the
            // items in between keep their order.
            for (int i = fromIndex; i < activity.startIndex; i++) {
                Collections.swap(activity.albumModels, i, i + 1);
            }
        } else {
            for (int i = fromIndex; i > activity.startIndex; i--) {
                Collections.swap(activity.albumModels, i, i - 1);
            }
        }
        // 通知Adapter更新UI
        activity.adapter.notifyItemMoved(fromIndex, activity.startIndex);
        return true;
    }

    /**
     * The strip is reordered only; it has no swipe.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
