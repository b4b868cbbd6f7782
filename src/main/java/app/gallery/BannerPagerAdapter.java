/*
 * Pager adapter that serves one of four containers, selected by type: 0 for the glue
 * GlueZoomGallery, 1 for CustomBanner, 2 for EnhanceBanner, and any other value for the glue2
 * GlueZoomGallery. The container owns the page views and data lists, and the adapter only reads
 * them. Each method casts the container again, so type must match the container's real class or
 * the casts in getCount and instantiateItem throw. instantiateItem takes or creates the page view
 * for a position, loads its content and adds it to the ViewPager. destroyItem removes the same
 * list entry, and isViewFromObject relies on instantiateItem returning that view.
 */
package app.gallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.sort.NotifiableAdapter;

import app.helper.AppUtils;

import app.media3.PlayerUtils;

import com.library.glue.component.image.ZoomImageView;
import com.library.glue.widget.gallery.GlueZoomGallery;
import com.library.player.VideoPlayer;
import com.velromex.heybang.framework.component.CustomBanner;
import com.velromex.heybang.framework.component.EnhanceBanner;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.BannerModel;

import java.util.ArrayList;

public final class BannerPagerAdapter extends NotifiableAdapter {

	/**
	 * Picks the branch in every method and is fixed at construction.
	 */
	public final int type;
	public final FrameLayout container;

	public BannerPagerAdapter(FrameLayout container, int i) {

		this.container = container;
		type = i;
	}

	@Override
	public final int getCount() {
		// The page count is the size of the container's view list (images or pageViews), or 0
		// while that list is null; the data items list is not consulted.
		switch(type) {
			case 0:
				ArrayList images2 =
						((GlueZoomGallery) this.container).images;
				if (images2 != null) {
					return images2.size();
				}
				return 0;
			case 1:
				ArrayList images =
						((CustomBanner) this.container).pageViews;
				if (images != null) {
					return images.size();
				}
				return 0;
			case 2:
				ArrayList images1 =
						((EnhanceBanner) this.container).pageViews;
				if (images1 != null) {
					return images1.size();
				}
				return 0;
			default:
				ArrayList images3 =
						((com.library.glue2.widget.gallery.GlueZoomGallery) this.container).images;
				if (images3 != null) {
					return images3.size();
				}
				return 0;
		}

	}

	@Override

	public final Object instantiateItem(View view, int position) {
		switch(type) {
			case 0:
				GlueZoomGallery photoPickerView = (GlueZoomGallery) this.container;
				// Reuses the prebuilt view at position when images has one; otherwise it creates a
				// new, empty ZoomImageView that is not stored in the list.
				ZoomImageView item = photoPickerView.images != null &&
						photoPickerView.images.size() > position ?
						(ZoomImageView) photoPickerView.images
								.get(position) : new ZoomImageView(
						photoPickerView.context);
				// Data is bound only when both a listener and an item at this position exist;
				// otherwise the page stays blank.
				if (photoPickerView.listener != null) {
					if (photoPickerView.items != null &&
							photoPickerView.items.size() > position) {
						photoPickerView.listener.bindImage(
								item, photoPickerView.items.get(position));
					}

				}
				ViewPager viewPager = (ViewPager) view;
				viewPager.addView(item);
				return item;
			case 1:
				CustomBanner banner = (CustomBanner) this.container;
				// item2 is null when items has no entry for this position, which sends it to the
				// loadImageByModel branch.
				Object item2 = banner.items != null &&
						banner.items.size() > position ? banner.items.get(position) : null;
				ImageView item3 = banner.pageViews != null &&
						banner.pageViews.size() > position ? (ImageView) banner.pageViews
						.get(position) : new ImageView(banner.context);
				item3.setBackgroundColor(banner.placeColor);
				// BannerModel items load through their image URL; any other item, including null,
				// is handed whole to loadImageByModel.
				if (item2 instanceof BannerModel) {
					AppUtils.loadImageByUrl(banner.context, ((BannerModel) item2).getImageUrl(), banner.placeImage, item3);
				} else {
					AppUtils.loadImageByModel(banner.context, item2, banner.placeImage, item3);
				}
				ViewPager viewPager2 = (ViewPager) view;
				viewPager2.addView(item3);
				return item3;
			case 2:
				EnhanceBanner view1 = (EnhanceBanner) this.container;
				// A missing item becomes an empty UriString, so the loaders below get an empty
				// string rather than null.
				UriString item4 = view1.items != null && view1.items
						.size() > position ? (UriString) view1
						.items.get(position) : new UriString("");
				View item5 = view1.pageViews != null && view1.pageViews
						.size() > position ? (View) view1.pageViews
						.get(position) : new ImageView(view1.context);
				item5.setBackgroundColor(view1.placeColor);
				// Video pages are set up only if PlayerUtils.loadNativeLibraries reports success;
				// otherwise the player view is still added but nothing is loaded into it.
				if (item5 instanceof VideoPlayer) {
					boolean flag = PlayerUtils.loadNativeLibraries();
					if(flag) {
						VideoPlayer player = (VideoPlayer) item5;
						String url = item4.toString();
						ImageView.ScaleType scaleType = view1.scaleType;

						// The thumbnail view is created once per player and reused, and it takes
						// the banner's scaleType on each call.
						if(player.thumbImageView == null) {
							player.thumbImageView = new ImageView(player.getContext());
						}
						player.thumbImageView.setScaleType(scaleType);
						// A video frame, with placeVideo as the placeholder, is loaded into the
						// thumbnail before setUp and startPlayback run, and thumbImageSet is
						// raised after showThumbIfNeeded.
						AppUtils.loadVideoFrame(view1.getContext(),
								url, 1000000L, view1.placeVideo, player.thumbImageView);
						player.setThumbImageView(player.thumbImageView);
						player.showThumbIfNeeded();
						player.thumbImageSet = true;
						player.setUp(url, true, null, "");
						player.startPlayback();
					}
				} else if (item5 instanceof ImageView) {
					// An ImageView page loads the URL as an image; a view of any other class is
					// added unchanged.
					ImageView imageView = (ImageView) item5;
					AppUtils.loadImageByUrl(view1.context, item4.toString(), view1.placeImage, imageView);
				}

				ViewPager viewPager3 = (ViewPager) view;
				viewPager3.addView(item5);
				return item5;
			default:
				com.library.glue2.widget.gallery.GlueZoomGallery gallery = (com.library.glue2.widget.gallery.GlueZoomGallery)this.container;
				// The glue2 gallery gets no data binding here, and its views are added as they are
				// in images.
				ZoomImageView item6 = gallery.images != null &&
						gallery.images.size() > position ?
						(ZoomImageView) gallery.images
								.get(position) : new ZoomImageView(
						gallery.context);
				ViewPager pager = (ViewPager) view;
				pager.addView(item6);
				return item6;
		}
	}

	@Override
	public final void destroyItem(
			View view, int position) {

		// Removes the view stored at position in the container's list. Any exception, such as a
		// null list, an index past its end or a failed cast, is swallowed so paging continues.
		try {
			switch(type) {
				case 0:
					((ViewPager) view).removeView((View) ((GlueZoomGallery) this.container).images.get(position));
					return;
				case 1:
					((ViewPager) view).removeView((View) ((CustomBanner) this.container).pageViews.get(position));
					return;
				case 2:
					((ViewPager) view).removeView(((EnhanceBanner) this.container).pageViews.get(position));
					return;
				default:
					((ViewPager) view).removeView((View) ((com.library.glue2.widget.gallery.GlueZoomGallery) this.container).images.get(position));
					return;
			}
		} catch (Exception ignored) {}
	}

	@Override
	public final int getItemPosition() {
		// Every type returns -2, so the result does not depend on type.
		switch(type) {
			case 0:
				return -2;
			case 1:
				return -2;
			case 2:
				return -2;
			default:
				return -2;
		}
	}

	@Override
	public final boolean isViewFromObject(View view,
							Object obj) {
		// This is an identity check: instantiateItem returns the page view itself as the key, so a
		// view matches only its own object.
		switch(type) {
			case 0:
				return view == obj;
			case 1:
				return view == obj;
			case 2:
				return view == obj;
			default:
				return view == obj;
		}
	}


}
