/*
 * Builds a tab screen, marked deprecated, with a search bar, an image banner, an icon panel, four
 * filter labels and a view pager holding one CatePageListFragment. A label tap runs showFilterMenu
 * with its type, and the chosen title comes back through onMenuItemClick to applyFilter, which
 * parses it into settings on the page fragment. Icon taps open order or reservation screens by
 * matching the cell text, and loadImage opens the gallery for a banner position. Badges at
 * positions 0 and 1 are cleared on pause and on stop, and dispatchLazyLoad requests the order tab
 * count on each lazy load.
 */
package com.velromex.heybang.cate;

import app.dialogaction.BannerImageLoader;
import app.binding.ExploreBinding;
import app.click.ItemClickCallback;
import menu.PopupMenuBuilder;
import menu.PopupMenuHelper;
import app.lock.ActivityNavigator;
import popup.AnchoredPopupMenu;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.OnClick;

import com.library.glue.component.cell.GlueIconCell;
import com.velromex.heybang.framework.component.CustomIconCell;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.TabPagerAdapter;

import java.util.ArrayList;

@Deprecated
@SuppressLint({"NonConstantResourceId"})
public class TabCateFragmentBak extends BaseFragment<ExploreBinding> implements BannerImageLoader, ItemClickCallback, Toolbar.OnMenuItemClickListener {
   // Filter type, 1 to 4, of the open popup; read by onMenuItemClick.
   public int filterType = 0;
   // Banner image URLs, also passed to the gallery by loadImage.
   public ArrayList bannerUrls = null;
   public CateRepositoryViewModel viewModel = null;
   public CatePageListFragment pageListFragment = null;
   public final ArrayList fragments = new ArrayList();
   public AnchoredPopupMenu filterPopup = null;

   // Applies the same parsing as TabCateFragment.applyFilter. For type 4, <50 gives range 0 to 50
   // and 100> gives 100 to Integer.MAX_VALUE; for type 1, ≤3km passes 3 to setPageSize; types 2
   // and 3 match the title against string resources. The label is updated even when
   // pageListFragment is null and only a toast follows.
   public final synchronized void applyFilter(int type, CharSequence selection) {
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               if (type == 4) {
                  String text = selection.toString();
                  if (text.contains("<") || text.contains("-") || text.endsWith("+") || text.endsWith(">")) {
                     this.binding.filterSelection4.setText(selection);
                  } else {
                     this.binding.filterSelection4.setText(2131952152);
                  }

                  if (this.pageListFragment == null) {
                     AppUtils2.showToast(this.requireContext(), 2131954651, Toast.LENGTH_SHORT);
                  } else {
                     // Rewrites < as 0- and > as + and drops CJK ideographs, leaving the form
                     // min-max or min+.
                     text = text.replace("<", "0-").replace(">", "+").replaceAll("[\u4e00-\u9fa5]", "");
                     int min;
                     int max;
                     if (text.contains("-")) {
                        // Each side must keep a digit after non-digits are removed, or
                        // Integer.parseInt throws NumberFormatException.
                        String[] parts = text.split("-");
                        min = Integer.parseInt(parts[0].replaceAll("\\D", ""));
                        max = Integer.parseInt(parts[1].replaceAll("\\D", ""));
                        this.pageListFragment.setPriceRange(min, max);
                     } else {
                        int value;
                        if (text.endsWith("+")) {
                           value = Integer.parseInt(text.replaceAll("\\D", ""));
                           max = Integer.MAX_VALUE;
                           min = value;
                           this.pageListFragment.setPriceRange(min, max);
                        } else {
                           // Text in neither range form sets the range to 0 to 0.
                           min = 0;
                           max = min;
                           this.pageListFragment.setPriceRange(min, max);
                        }
                     }
                  }
               }
            } else {
               this.binding.filterSelection3.setText(selection);
               if (this.pageListFragment == null) {
                  AppUtils2.showToast(this.requireContext(), 2131954651, Toast.LENGTH_SHORT);
               } else if (this.getString(2131952149).contentEquals(selection)) {
                  this.pageListFragment.setSortFlags(true, true);
               } else if (this.getString(2131952150).contentEquals(selection)) {
                  this.pageListFragment.setSortFlags(true, false);
               } else if (this.getString(2131952151).contentEquals(selection)) {
                  this.pageListFragment.setSortFlags(false, true);
               }
            }
         } else {
            this.binding.filterSelection2.setText(selection);
            if (this.pageListFragment == null) {
               AppUtils2.showToast(this.requireContext(), 2131954651, Toast.LENGTH_SHORT);
            } else if (this.getString(2131952145).contentEquals(selection)) {
               this.pageListFragment.setFilters(false, false, false);
            } else if (this.getString(2131952146).contentEquals(selection)) {
               this.pageListFragment.setFilters(true, true, false);
            } else if (this.getString(2131952147).contentEquals(selection)) {
               this.pageListFragment.setFilters(false, true, false);
            } else if (this.getString(2131952148).contentEquals(selection)) {
               this.pageListFragment.setFilters(false, false, true);
            }
         }
      } else {
         this.binding.filterSelection1.setText(selection);
         if (this.pageListFragment == null) {
            AppUtils2.showToast(this.requireContext(), 2131954651, Toast.LENGTH_SHORT);
         } else {
            String text = selection.toString();
            if (text.contains("\u2264") || text.contains("km")) {
               int distance = Integer.parseInt(text.replaceAll("\\D", ""));
               this.pageListFragment.setPageSize(distance);
            } else {
               this.pageListFragment.setPageSize(0);
            }
         }
      }

   }

   // Sets the badge of the cell at index in iconPanel. An index outside 0 to child count minus 1
   // does nothing (for example, index 2 with two cells), and so does a child that is not a
   // CustomIconCell.
   public final void setBadge2(int index, int count) {
      if (index >= 0 && index < this.binding.iconPanel.getChildCount()) {
         View child = this.binding.iconPanel.getChildAt(index);
         if (child instanceof CustomIconCell) {
            ((CustomIconCell)child).setBadge(count);
         }
      }

   }

   public final synchronized void showFilterMenu(View anchor, int type) {
      // Replaces any earlier popup reference. Types outside 1 to 4 throw, and the type is stored
      // only after the options are added.
      this.filterPopup = new AnchoredPopupMenu(this.requireContext(), anchor);
      String[] options;
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               if (type != 4) {
                  throw new IllegalArgumentException("Illegal Type...");
               }

               options = this.getResources().getStringArray(2130903050);
            } else {
               options = this.getResources().getStringArray(2130903051);
            }
         } else {
            options = this.getResources().getStringArray(2130903049);
         }
      } else {
         options = this.getResources().getStringArray(2130903048);
      }

      int length = options.length;

      for(int i = 0; i < length; ++i) {
         String option = options[i];
         // All items share group, id and order 0, so the click is identified by title.
         this.filterPopup.menu.addItem(0, 0, 0, option);
      }

      this.filterPopup.itemClickListener = this;
      this.filterType = type;
      PopupMenuHelper helper = this.filterPopup.popupHelper;
      // The popup is shown only if it is not already showing; a missing anchor throws.
      if (!helper.isShowing()) {
         if (helper.anchorView != null) {
            helper.showPopup(0, 0, false, false);
         } else {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
         }
      }

   }

   // Dismisses the filter popup if it is still open.
   @Override
   public final void onDestroy() {
      super.onDestroy();
      AnchoredPopupMenu popup = this.filterPopup;
      if (popup != null) {
         PopupMenuHelper helper = popup.popupHelper;
         if (helper.isShowing()) {
            helper.popup.dismiss();
         }
         this.filterPopup = null;
      }

   }

   @Override
   public final void onInitData() {
      // dispatchLazyLoad depends on the viewModel created here. This fragment is also set as the
      // banner's page scroll listener.
      this.viewModel = this.createViewModel(this, CateRepositoryViewModel.class);
      this.binding.banner.setPageScrollListener(this);
      this.binding.searchBar.setSearchTextClickListener(new NavigationClickListener(7));
   }

   @Override
   public final void onIconCellClicked(GlueIconCell cell) {
      CharSequence iconText = cell.getIconText();
      // Matches the cell text against two string resources; any other icon does nothing.
      if (this.getString(2131952182).contentEquals(iconText)) {
         ActivityNavigator.openCateOrder();
      } else if (this.getString(2131952183).contentEquals(iconText)) {
         ActivityNavigator.openCateReservationOrder();
      }

   }

   @Override
   public final void onLazyLoad() {
      // View.post queues the height task on the UI thread's message queue instead of running it
      // inline.
      this.binding.viewPager4.post(new TabCateHeightSyncTask(this, 1));
   }

   @Override
   public final void onPauseHook() {
      // Badges at positions 0 and 1 are cleared here and in onStop.
      this.setBadge2(0, 0);
      this.setBadge2(1, 0);
   }

   @Override
   public final void onPreInit() {
      this.binding.searchBar.setHintText(2131952162);
      this.binding.iconPanel.setIconClickListener(this);
      // The banner uses three fixed image URLs, with autoplay turned off.
      this.bannerUrls = new ArrayList();
      this.bannerUrls.add("https://img1.baidu.com/it/u=3182963379,2333277007&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=281");
      this.bannerUrls.add("https://img0.baidu.com/it/u=89044578,723197576&fm=253&fmt=auto&app=138&f=JPEG?w=1024&h=399");
      this.bannerUrls.add("https://img2.baidu.com/it/u=3449716053,2656159521&fm=253&fmt=auto&app=138&f=GIF?w=550&h=320");
      this.binding.banner.setImageUrls(this.bannerUrls, true);
      this.binding.banner.setAutoPlay(false);
      this.pageListFragment = new CatePageListFragment();
      // One page, kept in the pager by an offscreen limit equal to the page count.
      this.fragments.add(this.pageListFragment);
      this.binding.viewPager4.setAdapter(new TabPagerAdapter(this.getChildFragmentManager(), this.fragments));
      this.binding.viewPager4.setOffscreenPageLimit(this.fragments.size());
      // A TabCateHeightSyncTask built with 0 is queued here; onLazyLoad queues one built with 1.
      this.binding.viewPager4.post(new TabCateHeightSyncTask(this, 0));
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Clears the same two badges as onPauseHook.
      this.setBadge2(0, 0);
      this.setBadge2(1, 0);
   }

   @Override
   public final void dispatchLazyLoad() {
      super.dispatchLazyLoad();
      synchronized(this) {
         // Runs on every lazy load, inside a lock on this fragment; the result goes to a
         // CateTaskHandler built with 14, this fragment and false.
         this.viewModel.throttledRequest(AppUtils2.createServer("https://api.marketplace.example/").fetchDelicacyOrderTabCount())
               .observe(this, new CateTaskHandler(14, this, false));
      }
   }

   // Opens the tapped banner image in the gallery.
   @Override
   public final void loadImage(View view, int position) {
      ArrayList urls = this.bannerUrls;
      // Ignored when bannerUrls is null or position is at or past its size.
      if (urls != null && urls.size() > position) {
         ActivityNavigator.openImageGallery(this.requireActivity(), view, this.bannerUrls, position);
      }

   }

   @Override
   public final synchronized boolean onMenuItemClick(MenuItem item) {
      CharSequence title = item.getTitle();
      // Empty titles are ignored; returning false leaves the click unconsumed.
      if (!TextUtils.isEmpty(title)) {
         this.applyFilter(this.filterType, title);
      }

      return false;
   }

   @OnClick({2131362298})
   public synchronized void onFilterSelection1Clicked() {
      // Rapid repeat taps are skipped through AppUtils.isFastClick; each of the four labels opens
      // its own filter type.
      if (!AppUtils.isFastClick()) {
         this.showFilterMenu(this.binding.filterSelection1, 1);
      }
   }

   @OnClick({2131362299})
   public synchronized void onFilterSelection2Clicked() {
      if (!AppUtils.isFastClick()) {
         this.showFilterMenu(this.binding.filterSelection2, 2);
      }
   }

   @OnClick({2131362300})
   public synchronized void onFilterSelection3Clicked() {
      if (!AppUtils.isFastClick()) {
         this.showFilterMenu(this.binding.filterSelection3, 3);
      }
   }

   @OnClick({2131362301})
   public synchronized void onFilterSelection4Clicked() {
      if (!AppUtils.isFastClick()) {
         this.showFilterMenu(this.binding.filterSelection4, 4);
      }
   }
}
