/*
 * Builds a tab screen with a row of menu icon cells, four filter labels that each open a popup of
 * options, and a view pager holding one CatePageListFragment that receives the chosen filters.
 * onPreInit fills the icon row from cached menus or three defaults and sets up the pager, while
 * onInitData creates the view model that onLazyLoad uses to request menu icons. A tap on filter
 * label N calls showFilterMenu with type N, which records the type in filterType. The chosen popup
 * item then returns through onMenuItemClick to applyFilter, which updates the label and the page
 * fragment. menuModels and the icon panel's children share one index order.
 */
package com.velromex.heybang.cate;

import app.binding.FilterPagerBinding;
import menu.PopupMenuBuilder;
import menu.PopupMenuHelper;
import popup.AnchoredPopupMenu;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.OnClick;

import com.amap.api.col._2sl.CateMenuIconListener;
import com.velromex.heybang.framework.component2.view.IconCellItem2;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.repository.model.MenuIconModel;
import com.velromex.heybang.framework.repository.storage.LocalStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class TabCateFragment extends BaseFragment<FilterPagerBinding> implements Toolbar.OnMenuItemClickListener {
   // Badge counts applied when addIconCells builds the MY_RESERVATION and MY_ORDER cells;
   // setIconBadge changes only the views, not these fields.
   public int reservationBadge = 0;
   public int orderBadge = 0;
   // Which filter popup, 1 to 4, is open; set by showFilterMenu and read by onMenuItemClick to
   // route the chosen title to applyFilter.
   public int filterType = 0;
   public CateRepositoryViewModel viewModel = null;
   // Menu models in the same order as the cells in binding.iconPanel; setIconBadge relies on that
   // order to find a cell by index.
   public List menuModels = null;
   // Receives every filter change; while it is null, applyFilter only updates the label and shows
   // a toast.
   public CatePageListFragment pageListFragment = null;
   public final ArrayList fragments = new ArrayList();
   // One listener instance shared by every icon cell.
   public final CateMenuIconListener iconListener = new CateMenuIconListener();
   // The latest popup created by showFilterMenu, kept so onDestroy can dismiss it.
   public AnchoredPopupMenu filterPopup = null;

   // Reads both paddings once, then builds one IconCellItem2 per model in list order and appends
   // it to iconPanel, so the panel's child order follows the list.
   public final synchronized void addIconCells(List models) {
      int startPadding = this.getResources().getDimensionPixelSize(2131165693);
      int otherPadding = this.getResources().getDimensionPixelSize(2131165699);
      Iterator iterator = models.iterator();

      while(iterator.hasNext()) {
         MenuIconModel model = (MenuIconModel)iterator.next();
         Context context = this.requireContext();
         String iconName = model.getIconName();
         String iconUrl = model.getIconUrl();
         IconCellItem2 item = new IconCellItem2(context);
         TextView nameView = item.textView;
         // Text and image are set only when the cell exposes those views.
         if (nameView != null) {
            nameView.setText(iconName);
         }
         ImageView iconView = item.iconView;
         if (iconView != null) {
            AppUtils.loadImageByUrl(item.getContext(), iconUrl, 2131231466, iconView);
         }
         item.applyPadding(startPadding, otherPadding, otherPadding);
         item.data = model;
         // Only MY_ORDER and MY_RESERVATION cells get a badge count; other types, such as
         // MY_DRINKS, keep the cell's initial state.
         if (TextUtils.equals(model.getType(), "MY_ORDER")) {
            item.setBadgeCount(this.orderBadge);
         } else if (TextUtils.equals(model.getType(), "MY_RESERVATION")) {
            item.setBadgeCount(this.reservationBadge);
         }

         item.listener = this.iconListener;
         this.binding.iconPanel.addView(item);
      }

   }

   // Returns false for a null or empty menu list, otherwise true as soon as one model's type
   // equals type.
   public final boolean hasMenuType(String type) {
      List menus = this.menuModels;
      if (menus != null && !menus.isEmpty()) {
         for (MenuIconModel model : (List<MenuIconModel>) this.menuModels) {
            if (TextUtils.equals(model.getType(), type)) {
               return true;
            }
         }
      }
      return false;
   }

   // Sets count on every cell whose model has the given type, using the model's index in
   // menuModels as the child index in iconPanel. A child that is not an IconCellItem2 is skipped,
   // and nothing happens when menuModels is null or empty.
   public final synchronized void setIconBadge(int count, String type) {
      List menus = this.menuModels;
      if (menus != null && !menus.isEmpty()) {
         for(int i = 0; i < this.menuModels.size(); ++i) {
            if (TextUtils.equals(((MenuIconModel)this.menuModels.get(i)).getType(), type)) {
               View child = this.binding.iconPanel.getChildAt(i);
               if (child instanceof IconCellItem2) {
                  ((IconCellItem2)child).setBadgeCount(count);
               }
            }
         }

      }
   }

   public final synchronized void showFilterMenu(View anchor, int type) {
      // A new popup is built on every call and replaces the previous reference.
      this.filterPopup = new AnchoredPopupMenu(this.requireContext(), anchor);
      String[] options;
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               if (type != 4) {
                  // Only types 1 to 4 have option lists; any other type throws.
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
         // Every option gets group, id and order 0, so onMenuItemClick tells the options apart by
         // title only.
         this.filterPopup.menu.addItem(0, 0, 0, option);
      }

      // This fragment receives the click, and filterType records which of the four lists the click
      // belongs to.
      this.filterPopup.itemClickListener = this;
      this.filterType = type;
      PopupMenuHelper helper = this.filterPopup.popupHelper;
      // The popup is shown only if it is not already showing; without an anchor view it throws.
      if (!helper.isShowing()) {
         if (helper.anchorView != null) {
            helper.showPopup(0, 0, false, false);
         } else {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
         }
      }
   }

   // The type, 1 to 4, selects which label to update and which CatePageListFragment setter to
   // call; any other type does nothing. Each branch sets the label text before checking
   // pageListFragment, so the label changes even when only a toast follows.
   public final synchronized void applyFilter(int type, CharSequence selection) {
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               if (type == 4) {
                  String text = selection.toString();
                  // The label shows the selection only when it looks like a range: it contains <
                  // or -, or ends in + or >. Otherwise a fixed string resource is shown.
                  if (text.contains("<") || text.contains("-") || text.endsWith("+") || text.endsWith(">")) {
                     this.binding.filterSelection4.setText(selection);
                  } else {
                     this.binding.filterSelection4.setText(2131952152);
                  }

                  if (this.pageListFragment == null) {
                     AppUtils2.showToast(this.requireContext(), 2131954651, Toast.LENGTH_SHORT);
                  } else {
                     // Normalises the text to min-max or min+. For example, <50 becomes 0-50
                     // (range 0 to 50) and 100> becomes 100+ (range 100 to Integer.MAX_VALUE); CJK
                     // ideographs are removed.
                     text = text.replace("<", "0-").replace(">", "+").replaceAll("[\u4e00-\u9fa5]", "");
                     int min;
                     int max;
                     if (text.contains("-")) {
                        // For 50-100 the parts give 50 and 100 once non-digits are dropped. Each
                        // part must keep at least one digit, since Integer.parseInt throws
                        // NumberFormatException on an empty string.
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
                           // Text that is neither a range nor open-ended sets the range to 0 to 0.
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
            // For a label such as ≤3km, every non-digit is removed and 3 is passed to setPageSize;
            // a label without the ≤ sign or km passes 0.
            if (text.contains("\u2264") || text.contains("km")) {
               int distance = Integer.parseInt(text.replaceAll("\\D", ""));
               this.pageListFragment.setPageSize(distance);
            } else {
               this.pageListFragment.setPageSize(0);
            }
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

   // A click is ignored when AppUtils.isFastClick reports a rapid repeat; otherwise it opens the
   // popup anchored on that label with the matching type. The other three handlers do the same for
   // types 2 to 4.
   @OnClick({2131362298})
   public synchronized void onFilterSelection1Clicked() {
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

   @Override
   public final synchronized boolean onMenuItemClick(MenuItem item) {
      CharSequence title = item.getTitle();
      // Empty titles are ignored; returning false reports the click as not consumed.
      if (!TextUtils.isEmpty(title)) {
         this.applyFilter(this.filterType, title);
      }

      return false;
   }

   @Override
   public final void onInitData() {
      // viewModel must be created here before onLazyLoad or dispatchLazyLoad use it.
      this.viewModel = this.createViewModel(this, CateRepositoryViewModel.class);
      this.binding.searchIcon.setOnClickListener(new NavigationClickListener(6));
   }

   @Override
   public final void onLazyLoad() {
      // Requests menu icons for the DELICACY category through the view model's throttledRequest
      // and hands the result to a CateDataObserver built with this fragment and 0.
      this.viewModel.throttledRequest(AppUtils2.createServer("https://api.marketplace.example/").fetchMenuIcons("DELICACY"))
            .observe(this, new CateDataObserver(this, 0));
   }

   @Override
   public final void onPreInit() {
      // Uses cached menus when present. A null or empty cache falls back to three defaults with
      // icons from the app's assets folder and the types MY_ORDER, MY_RESERVATION and MY_DRINKS.
      List menus = LocalStorage.getCateMenus();
      if (null == menus || menus.isEmpty()) {
         ArrayList defaults = new ArrayList();
         StringBuilder builder = new StringBuilder();
         builder.append("file:///android_asset/images/");
         builder.append("ic_cate_menu_order.png");
         defaults.add(new MenuIconModel(builder.toString(), "\u6211\u7684\u8ba2\u5355", "MY_ORDER"));
         builder = new StringBuilder();
         builder.append("file:///android_asset/images/");
         builder.append("ic_cate_menu_book.png");
         defaults.add(new MenuIconModel(builder.toString(), "\u6211\u7684\u9884\u7ea6", "MY_RESERVATION"));
         builder = new StringBuilder();
         builder.append("file:///android_asset/images/");
         builder.append("ic_cate_menu_wine.png");
         defaults.add(new MenuIconModel(builder.toString(), "\u6211\u7684\u9152\u6c34", "MY_DRINKS"));
         menus = defaults;
      }

      // The rendered list is the one kept in menuModels, so setIconBadge and hasMenuType see the
      // same order as the cells.
      this.menuModels = menus;
      this.addIconCells(this.menuModels);
      this.pageListFragment = new CatePageListFragment();
      this.fragments.add(this.pageListFragment);
      this.binding.viewPager4.setAdapter(new TabPagerAdapter(this.getChildFragmentManager(), this.fragments));
      // The offscreen limit equals the page count, here 1, so the single page is not torn down
      // when off screen.
      this.binding.viewPager4.setOffscreenPageLimit(this.fragments.size());
   }

   @Override
   public final void dispatchLazyLoad() {
      super.dispatchLazyLoad();
      // Both badges are reset to 0 on every lazy load.
      this.setIconBadge(0, "MY_ORDER");
      this.setIconBadge(0, "MY_RESERVATION");
      // The flavor check is always false here, so the badge request is skipped.
      if (TextUtils.equals("r", "alpha") && (this.hasMenuType("MY_ORDER") || this.hasMenuType("MY_RESERVATION"))) {
         synchronized(this) {
            this.viewModel.throttledRequest(AppUtils2.createServer("https://api.marketplace.example/").fetchDelicacyOrderTabCount())
                  .observe(this, new CateDataObserver(this, 1));
         }
      }
   }

   @Override
   public final void onPauseHook() {
   }
}
