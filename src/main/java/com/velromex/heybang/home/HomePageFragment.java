/*
 * Home tab fragment that hosts a search bar, an icon panel, a floating shortcut button, and a
 * two-page ViewPager of note lists with sliding tabs. onPreInit builds the pager and posts layout
 * work, and onInitData creates the view model and wires the search bar and icon listeners. The
 * location text comes from the cached city or from stored values. Lazy loading posts a one-time
 * runnable, and resuming only raises the inherited pendingLoad flag. The shortcut dialog is kept
 * in a field between clicks and released on destroy.
 */
package com.velromex.heybang.home;

import app.binding.SearchTabBinding2;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import app.click.ItemClickCallback;
import app.helper.AppUtils;
import app.sort.PageChangeListener;
import analytics.AnalyticsTracker;
import android.widget.Toast;
import app.util3.AppUtils2;
import util.ClickUtils;

import com.library.glue.component.cell.GlueIconCell;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.repository.model.CityModel;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.main.ShortcutMenuDialog;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class HomePageFragment extends BaseFragment<SearchTabBinding2> implements ItemClickCallback, PageChangeListener {

    public int selectedTab = 0;
    public CityModel locationCity = null;
    public boolean hasLoaded = false;
    public HomeViewModel viewModel = null;
    public final ArrayList tabFragments = new ArrayList<>();
    public ShortcutMenuDialog floatingDialog = null;

    @Override
    public void onPreInit() {
        // post defers the work to a later pass of the main thread, after this setup returns; modes
        // 0 and 1 pick which step HomePageLayoutRunnable performs.
        binding.searchBar.post(new HomePageLayoutRunnable(this, 0));

        binding.searchBar.setHintText("燕窝 | 人参 | 鱼胶");

        ArrayList tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.text_tab_home_title_1));
        tabTitles.add(getString(R.string.text_tab_home_title_2));

        // Titles and fragments are matched by position, so the two lists must keep the same length
        // and order.
        tabFragments.add(new HomeNotesFragment());
        tabFragments.add(new HomeNotesFragment2());

        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), tabFragments, tabTitles));
        // With a limit equal to the page count of 2, the other page always stays within range, so
        // neither page is torn down when switching tabs.
        binding.viewPager.setOffscreenPageLimit(tabTitles.size());
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.post(new HomePageLayoutRunnable(this, 1));

        binding.slidingTabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onLazyLoad() {
        // Once locationCity is set, later lazy loads reuse it without reading the stored values
        // again; if neither stored value exists, the location text is left as it was.
        if (locationCity != null) {
            String city = AppUtils.shortenCityName(locationCity.getName());
            binding.searchBar.setLocationText(city);
        } else {
            // Prefer the city picked on the home page, fall back to the located one
            CityModel location = (CityModel) AnalyticsTracker.getObject("c_home_location_city");
            if (location == null) {
                location = (CityModel) AnalyticsTracker.getObject("c_app_location_info");
            } 
            locationCity = location;
            if (location != null) {
                String city = AppUtils.shortenCityName(location.getName());
                binding.searchBar.setLocationText(city);
            }
        }
    }

    @Override
    public void dispatchLazyLoad() {
        super.dispatchLazyLoad();
        // hasLoaded makes runnable mode 2 post only once per fragment instance, even when lazy
        // loading is dispatched again.
        if (!hasLoaded) {
            hasLoaded = true;
            binding.viewPager.post(new HomePageLayoutRunnable(this, 2));
        }
    }

    @Override
    public void onResumeLoad() {
        // Both resume paths only set the inherited pendingLoad flag; no request is made here.
        pendingLoad = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        pendingLoad = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing and dropping the dialog releases its reference back to this fragment; a later
        // click builds a new one.
        if (floatingDialog != null) {
            floatingDialog.dismissSafely();
            floatingDialog = null;
        }
    }

    @Override
    public void onPageScrolled(float f, int i) {

    }

    @Override
    public void onPageSelected(int position) {
        // selectedTab mirrors the visible page index, which is 0 or 1 for the two pages.
        selectedTab = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onIconCellClicked(GlueIconCell iconCell) {
        // Matching is on the visible icon text. The kitchen label switches the host to tab 1 and
        // the cookbook label to tab 0, but only when the host is a MainActivity; any other icon
        // just shows its text as a short toast.
        if (getString(R.string.text_kitchen_label).contentEquals(iconCell.getIconText())) {
            FragmentActivity activity = requireActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).switchTab(1);
            }
        } else if (getString(R.string.text_cookbook_label).contentEquals(iconCell.getIconText())) {
            FragmentActivity activity = requireActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).switchTab(0);
            }
        } else {
            AppUtils2.showToastText(requireContext(), iconCell.getIconText(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onInitData() {
        viewModel = createViewModel(this, HomeViewModel.class);
        // One HomeClickListener class serves the location area, the search text and the action
        // text, told apart by modes 0, 1 and 2.
        binding.searchBar.setLocationLayoutClickListener(new HomeClickListener(this, 0));
        binding.searchBar.setSearchTextClickListener(new HomeClickListener(this, 1));
        binding.searchBar.setActionTextClickListener(new HomeClickListener(this, 2));
        binding.iconPanel.setIconClickListener(this);
    }

    @OnClick(R.id.floatingBtn)
    public void onFloatingBtnClicked() {
        synchronized (this) {
            // Fast repeat clicks return early. The dialog is created once and reused until onDestroy drops
            // it.
            if (ClickUtils.isFastClick()) {
                return;
            }
            synchronized (this) {
                if (floatingDialog == null) {
                    floatingDialog = new ShortcutMenuDialog();
                    // The dialog's back reference to this fragment is set once, when the dialog is
                    // created.
                    floatingDialog.homeFragment = this;
                }
                // The dialog is shown through the child fragment manager, so it is tied to this
                // fragment rather than to the activity.
                floatingDialog.showSafely(getChildFragmentManager());
            }
        }
    }
}
