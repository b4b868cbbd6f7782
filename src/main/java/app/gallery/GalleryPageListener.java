/*
 * Page-change listener that forwards ViewPager events to one target chosen by type: 0 for the glue
 * GlueZoomGallery, 1 for CustomBanner, 2 for EnhanceBanner, 3 for a ScrollListener, and any other
 * value for the glue2 GlueZoomGallery. When the user drags or the pager settles, the target's
 * auto-advance task is cancelled. Once the pager is idle, the task restarts only if the target is
 * resumed (visibleState for glue2) and its start flag, read under the target's own lock, is set.
 * Page selection updates the target's index and dots, notifies its listener and reposts the
 * auto-advance task. Only type 3 receives scroll offsets.
 */
package app.gallery;

import app.ui.behavior.DispatchRunnable;

import app.sort.PageChangeListener;

import app.dialogaction.BackButtonListener;

import app.dialogaction.BannerImageLoader;

import pager.ScrollListener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.library.glue.widget.gallery.GlueZoomGallery;
import com.velromex.heybang.framework.component.CustomBanner;
import com.velromex.heybang.framework.component.EnhanceBanner;

public final class GalleryPageListener implements PageChangeListener {
	public final int type;
	/**
	 * Cast to the class selected by type on every callback, so a mismatch throws
	 * ClassCastException.
	 */
	public final Object target;
	public GalleryPageListener(Object target, int type) {
        this.type = type;
		this.target = target;
    }

	private final void handlePageTag(int position) {}

	private final void handleScrolled(float offset, int position) {}

	private final void handleScrollOffset(float offset, int position) {}

	private final void handleScrollProgress(float offset, int position) {}

	private final void handleScrollFraction(float offset, int position) {}


	@Override
	public final void onPageScrolled(float offset, int position) {
		switch (this.type) {
			case 0:
			case 1:
			case 2:
				return;
			case 3:
				((ScrollListener) this.target).onScrolled(offset, position);
		}
	}

	private final void handleScrollState(int state) {

	}

	@Override
    public final void onPageScrollStateChanged(int state) {
		switch (this.type) {
			case 0:
				GlueZoomGallery photo = (GlueZoomGallery) this.target;
				// Dragging or settling cancels the queued auto-scroll, so no automatic move
				// happens during a touch.
				if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
					photo.handler.removeCallbacks(photo.autoScrollTask);
				} else if (photo.resumed) {
					boolean scrapegrid;
					// The flag is read while holding the gallery's monitor, so the read is ordered
					// with any write made under the same lock.
					synchronized (photo) {
						scrapegrid = photo.started;
					}
					if (scrapegrid) {
						photo.startAutoScroll();
					}
				}
				return;
			case 1:
				CustomBanner banner = (CustomBanner) this.target;
				if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
					banner.handler.removeCallbacks(banner.autoPlayTask);
				} else if (banner.resumed) {
					boolean flag;
					synchronized (banner) {
						flag = banner.autoPlayPending;
					}
					if (flag) {
						banner.startAutoPlay();
					}
				}
				return;
			case 2:
				EnhanceBanner enhanceBanner = (EnhanceBanner) this.target;
				if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
					enhanceBanner.handler.removeCallbacks(enhanceBanner.autoScrollTask);
				} else if (enhanceBanner.resumed) {
					boolean scheduled;
					synchronized (enhanceBanner) {
						scheduled = enhanceBanner.scheduled;
					}
					if (scheduled) {
						enhanceBanner.startAutoScroll();
					}
				}
				return;
			case 3:
				return;
			default:
				com.library.glue2.widget.gallery.GlueZoomGallery gallery =
						(com.library.glue2.widget.gallery.GlueZoomGallery) this.target;
				if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
					gallery.handler.removeCallbacks(gallery.autoScrollTask);
				} else if (gallery.visibleState) {
					boolean pending;
					synchronized (gallery) {
						pending = gallery.autoScrollPending;
					}
					if (pending) {
						gallery.startAutoScroll();
					}
				}
		}
	}

	@Override
	public final void onPageSelected(int position) {
		switch (this.type) {
			case 0:
				GlueZoomGallery zoomGallery =
						(GlueZoomGallery) this.target;

				zoomGallery.currentItem = position;
				GlueZoomGallery.updateDotLayout(zoomGallery, position);
				PageSelectionListener pageListener = zoomGallery.pageScrollListener;
				if (pageListener != null) {
					pageListener.onPageSelected(zoomGallery.currentItem);
				}
				// Removing and then posting restarts the countdown. For example, with intervalTime
				// 3000, a manual swipe pushes the next automatic advance to 3000 ms after this
				// selection.
				if (zoomGallery.started) {
					zoomGallery.handler.removeCallbacks(zoomGallery.autoScrollTask);
					zoomGallery.handler.postDelayed(zoomGallery.autoScrollTask, zoomGallery.intervalTime);
				}
				return;
			case 1:
				CustomBanner banner = (CustomBanner) this.target;
				// With looping, positions 0 and above count are extra edge pages. For example,
				// count 3 gives real positions 1 to 3, so position 0 maps to currentItem 3 and
				// position 4 maps to 4 % 3 = 1. A DispatchRunnable with code 8 is then posted
				// after 500 ms instead of notifying.
				if (banner.looping && (position == 0 || position > banner.count)) {
					banner.currentItem = position == 0 ? banner.count : (position % banner.count);
					banner.viewPager.postDelayed(new DispatchRunnable(this, 8), 500);
				} else {
					View item = (View) banner.pageViews.get(position);
					// On a real page the looping offset is removed: position 2 with looping gives
					// currentItem 1, and without looping it stays 2.
					banner.currentItem = (banner.looping ? position - 1 : position);
					CustomBanner.runOnDotLayoutPositionUpdated(banner, banner.currentItem);
					BannerImageLoader loader = banner.pageScrollListener;
					if (loader != null) {
						// The selected page is reported through the loader's onItemClick with its
						// view and the adjusted index.
						loader.onItemClick(item, banner.currentItem);
					}
					if (banner.autoPlayPending) {
						banner.handler.removeCallbacks(banner.autoPlayTask);
						banner.handler.postDelayed(banner.autoPlayTask, banner.intervalTime);
					}
				}
				return;
			case 2:
				EnhanceBanner view = (EnhanceBanner) this.target;
				// When autoPause is set, the video pauses before the index changes, and playVideo
				// runs again only on a real page, not on an edge page.
				if(view.autoPause){
					view.pauseVideo();
				}
				// pageIndex keeps the raw pager position, while currentItem holds the adjusted
				// index.
				view.pageIndex = position;
				if (view.loop && (position == 0 || position > view.count)) {
					view.currentItem = position == 0 ? view.count : (position % view.count);
					// This uses the same edge-page mapping as type 1, but posts code 10.
					view.viewPager.postDelayed(new DispatchRunnable(this, 10), 500);
				} else {
					View pageView = view.pageViews.get(position);
					view.currentItem = (view.loop ? position - 1 : position);
					EnhanceBanner.updateDots(view, view.currentItem);
					BackButtonListener listener = view.pageScrollListener;
					if (listener != null) {
						listener.onItemSelected(pageView, view.currentItem);
					}
					if(view.autoPause){
						view.playVideo();
					}
					if (view.scheduled) {
						view.handler.removeCallbacks(view.autoScrollTask);
						view.handler.postDelayed(view.autoScrollTask, view.intervalTime);
					}
				}
				return;
			case 3:
				return;
			default:
				com.library.glue2.widget.gallery.GlueZoomGallery gallery =
						(com.library.glue2.widget.gallery.GlueZoomGallery) this.target;

				// The glue2 gallery takes the position unchanged, with no looping adjustment and
				// no listener call.
				gallery.currentIndex = position;
				com.library.glue2.widget.gallery.GlueZoomGallery.applyDotLayout(gallery, position);
				if (gallery.autoScrollPending) {
					gallery.handler.removeCallbacks(gallery.autoScrollTask);
					gallery.handler.postDelayed(gallery.autoScrollTask, gallery.intervalTime);
				}
		}
	}
}
