/*
 * Builds a mall home screen: a banner carousel, a row of menu icon cells with badge counts, a
 * search bar, and a tab pager that starts with one wares page. onInitData creates the view model
 * and wires the search bar, and onPreInit builds the views from local storage and fixed menu
 * entries. onLazyLoad and dispatchLazyLoad send throttled requests for banners, categories and the
 * first goods page, and MallHomeCallback receives each result with a numeric mode. Several methods
 * lock on the fragment itself, so they never run together. The menu fold flag is saved to the
 * cache store on stop, destroy and low memory, and onPreInit reads it back.
 */
package com.velromex.heybang.mall

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.HomeBinding2
import app.dialog.UiUtils
import app.dialogaction.BannerImageLoader
import app.helper.AppUtils
import app.icon.IconClickListener
import app.sort.PageChangeListener
import tab.TabListener
import analytics.AnalyticsTracker
import app.util3.AppUtils2
import chat.AppGateway
import cn.jpush.android.ab.ScreenHelpers
import com.library.glue2.component.cell.GlueIconCell
import com.velromex.heybang.R
import com.velromex.heybang.framework.component2.view.IconCellItem
import com.velromex.heybang.framework.core.BaseFragment
import com.velromex.heybang.framework.core.TabPagerAdapter
import com.velromex.heybang.framework.repository.model.BannerModel
import com.velromex.heybang.framework.repository.model.MenuIconModel
import com.velromex.heybang.framework.repository.storage.LocalStorage
import java.util.Arrays

/**
 * The fragment passes itself as the banner scroll listener and the pager page-change listener, so
 * banner and page events come back to the overrides below.
 */
class MallFragment : BaseFragment<HomeBinding2>(), IconClickListener, TabListener,
    BannerImageLoader, PageChangeListener {

    /**
     * Asks the server for page banners and hands the result to MallHomeCallback in mode 2,
     * observed with this fragment as owner.
     */
    override fun onLazyLoad() {
        viewModel.throttledRequest(AppUtils2
                .createServer("https://buyer-api.example/")
                .fetchPageBanners())
            .observe(this, MallHomeCallback(this, 2))
    }

    override fun onPreInit() {
        binding.searchBar.post(MallHomeLayoutTask(this, 0))
        binding.searchBar.setHintText("阿胶")

        // When stored banners are null or empty, one default banner is used instead, with the
        // bundled asset image and no jump link, so the carousel is never empty and tapping it does
        // nothing in loadImage.
        var banners = LocalStorage.getMallBanners()
        if (banners == null || banners.isEmpty()) {
            banners = ArrayList()
            banners.add(BannerModel().apply {
                imgUrl = "file:///android_asset/images/" + "mall_banner_default.png"
                jumpLink = null
            })
        }
        bannerList = banners
        binding.banner.setDotsVisible(false)

        val indicator = binding.indicator
        val viewPager2 = binding.banner.getViewPager()
        val realIndicator = indicator.getIndicator()
        // The indicator view may hold no real indicator, so it is bound to the banner pager only
        // when one exists.
        if (realIndicator != null) {
            realIndicator.setViewPager(viewPager2)
        }
        binding.banner.setItems(bannerList, false)
        binding.banner.setPageScrollListener(this)


        // The result of loadMallMenu is not used here, and menuList always ends up as the four
        // fixed entries below.
        LocalStorage.loadMallMenu()
        menuList = ArrayList(Arrays.asList(
            MenuIconModel("file:///android_asset/images/" + "ic_mall_menu_x1.png", "我的订单", "ORDER"),
            MenuIconModel("file:///android_asset/images/" + "ic_mall_menu_x2.png", "购物车", "SHOPPING_CART"),
            MenuIconModel("file:///android_asset/images/" + "ic_mall_menu_x3.png", "客服消息", "CUSTOMER"),
            MenuIconModel("file:///android_asset/images/" + "ic_mall_menu_x5.png", "浏览记录", "HISTORY")
        ))
        synchronized(this) {
            // Each cell is sized for maxRow items per row: with four entries, 4 > 4 is false and
            // maxRow stays 4, while a fifth entry would make it 4.5.
            var maxRow = 4f
            if (menuList!!.size > maxRow)
                maxRow += 0.5f
            val padding = resources.getDimensionPixelSize(R.dimen.cell_icon_margin_x2)
            for (iconModel in menuList!!) {
                val iconCell = IconCellItem(requireContext())
                iconCell.setLabelText(iconModel.iconName)
                iconCell.setIconUrl(iconModel.iconUrl)
                iconCell.setItemInRow(maxRow)
                iconCell.setCellPadding(padding)
                iconCell.updateCell()
                iconCell.setItemData(iconModel)
                // Initial badges come from orderCount and cartCount, which are 0 unless set before
                // this runs.
                if (TextUtils.equals(iconModel.type, "ORDER")) {
                    iconCell.setBadgeCount(orderCount)
                } else if (TextUtils.equals(iconModel.type, "SHOPPING_CART")) {
                    iconCell.setBadgeCount(cartCount)
                }
                iconCell.setIconListener(cellConfig)
                // Cells are added in menuList order, and updateBadge relies on this when it treats
                // menu index p as iconPanel child p.
                binding.iconPanel.addView(iconCell)
            }
        }

        // When the menu is folded, the visibility is left as it is; the panel is only made visible
        // when the flag is false.
        menuFolded = AnalyticsTracker.AppCacheStore.getBoolean("mallMenuFold", false)
        if (!menuFolded) {
            binding.iconLayout.setVisibility(View.VISIBLE)
        }

        // 增加首个 WaresFragment
        val waresFragment: Fragment = MallWaresFragment()
        val paramBundle = Bundle()
        // The first wares page gets "param1" with a null value.
        paramBundle.putSerializable("param1", null)
        waresFragment.setArguments(paramBundle)
        fragmentList.add(waresFragment)

        // The adapter is built over fragmentList, and refreshPager tells it to redraw after the
        // list changes.
        pagerAdapter = TabPagerAdapter(childFragmentManager, fragmentList)
        binding.viewPager2.addOnPageChangeListener(this)
        binding.viewPager2.setAdapter(pagerAdapter)
        binding.viewPager2.post(MallHomeLayoutTask(this, 1))
    }

    override fun onInitData() {
        // viewModel is lateinit, so this must run before onLazyLoad, dispatchLazyLoad or
        // onResumeLoad touch it, or they throw.
        viewModel = createViewModel(this, OrderViewModel::class.java)
        lifecycle.addObserver(binding.banner.getLifecycleObserver())
        // The three search bar areas share one listener class, told apart by modes 0, 1 and 2.
        binding.searchBar.setIconLayoutClickListener(FragmentClickListener(this, 0))
        binding.searchBar.setSearchTextClickListener(FragmentClickListener(this, 1))
        binding.searchBar.setActionTextClickListener(FragmentClickListener(this, 2))
    }

    fun refreshPager() {
        // pagerAdapter stays null until onPreInit builds it, so calls made earlier do nothing.
        if (pagerAdapter != null) {
            pagerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 系统低内存警告。
     */
    override fun onLowMemory() {
        super.onLowMemory()
        AnalyticsTracker.AppCacheStore.putBoolean("mallMenuFold", menuFolded)
    }


    //---------------------- Fragment Life Cycles ----------------------

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsTracker.AppCacheStore.putBoolean("mallMenuFold", menuFolded)
        UiUtils.dismissLoading()
    }

    override fun onResumeLoad() {
        // Reloads first, then sets pendingLoad, just as onPauseHook and onResume do.
        dispatchLazyLoad()
        pendingLoad = true
    }

    override fun onPauseHook() {
        pendingLoad = true
    }

    override fun onStop() {
        super.onStop()
        AnalyticsTracker.AppCacheStore.putBoolean("mallMenuFold", menuFolded)
    }

    override fun onResume() {
        super.onResume()
        this.pendingLoad = true
    }

    //---------------------- Fragment Life Cycles End ----------------------------

    override fun dispatchLazyLoad() {
        super.dispatchLazyLoad()
        // Categories are fetched only while categoryList is empty, so later dispatches skip the
        // request once data has arrived; the query asks for top-level entries with parentId "0".
        if (categoryList.isEmpty()) {
            val params = ScreenHelpers.paramsOf(viewModel.orderApi, "goodsModelType", "UP_MARKET", "parentId", "0")
            viewModel.throttledRequest(AppUtils2
                    .createServer("https://buyer-api.example/")
                    .fetchCategoryChildren(params))
                .observe(this, MallHomeCallback(this))
        }
        if (goodsList.isEmpty()) {
            val params = ScreenHelpers.paramsOf(viewModel.orderApi, "goodsModelType", "UP_MARKET")
            // Adds pageNumber and pageSize with the integers 1 and 20 to the goods query.
            ScreenHelpers.putInts(1, params, "pageNumber", 20, "pageSize")
            viewModel.throttledRequest(AppUtils2
                    .createServer("https://buyer-api.example/")
                    .fetchGoodsPage(params))
                .observe(this, MallHomeCallback(this, 4))
        }
        // Both badges are reset to 0 on every dispatch.
        updateBadge(0, "ORDER")
        updateBadge(0, "SHOPPING_CART")
        if (TextUtils.equals("r", "alpha")) {
            if (hasMenuType("ORDER")) {
                synchronized(this) {
                    viewModel.throttledRequest(AppUtils2
                            .createServer("https://buyer-api.example/")
                            .fetchOrderTabCount())
                        .observe(this, MallHomeCallback(this, 0))
                }
            }
            if (hasMenuType("SHOPPING_CART")) {
                synchronized(this) {
                    viewModel.throttledRequest(AppUtils2
                            .createServer("https://buyer-api.example/")
                            .fetchCartNum())
                        .observe(this, MallHomeCallback(this, 1))
                }
            }
        }
    }

    override fun loadImage(itemView: View, position: Int) {
        // Positions past the end of bannerList are ignored, and only links starting with "http"
        // open a web page, titled with the banner title.
        if (bannerList != null && bannerList!!.size > position) {
            val bannerModel = bannerList!![position]
            val jumpLink = bannerModel.jumpLink
            if (jumpLink != null && jumpLink.startsWith("http")) {
                AppUtils.launchWebPage(bannerModel.getTitle(), jumpLink)
            }
        }
    }

    override fun onTabSelected(position: Int) {
        // The pager switch is made without animation after the text panel scrolls.
        scrollTextPanel(position)
        binding.viewPager2.setCurrentItem(position, false)
    }

    fun onTextPanelSelected(position: Int) {
        binding.textPanel.selectIndex(position)
        scrollTextPanel(position)
        // currentPage follows the text panel selection, whether it comes from a page swipe or from
        // onPageSelected.
        currentPage = position
    }

    override fun onPageSelected(position: Int) {
        onTextPanelSelected(position)

    }

    override fun onPageScrolled(offset: Float, position: Int) {

    }


    // ---------------------------  Inner Methods --------------------------------


    fun hasMenuType(type: String): Boolean {
        // Returns false for a null or empty menu; otherwise it scans linearly for the first
        // matching type.
        if (menuList != null && menuList!!.size > 0) {
            for (model in menuList!!) {
                if (TextUtils.equals(model.type, type)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Locks the same monitor as the blocks in onPreInit and dispatchToFragments, and updates every
     * menu entry of that type. Children that are not IconCellItem are skipped.
     */
    @Synchronized
    fun updateBadge(number: Int, type: String) {
        if (menuList != null && menuList!!.size > 0) {
            for (p in menuList!!.indices) {
                if (TextUtils.equals(menuList!![p].type, type)) {
                    val iconCell = binding.iconPanel.getChildAt(p)
                    if (iconCell is IconCellItem) {
                        iconCell.setBadgeCount(number)
                    }
                }
            }
        }
    }

    override fun onIconClick(iconCell: GlueIconCell) {
        synchronized(this) {
        }
    }

    private fun scrollTextPanel(index: Int) {
        // Indices 0 and 1 scroll to the start. For index 3, max is 2, the widths of children 0 and
        // 1 are summed, and the scroll view moves to that x, which puts child 2 at the left edge
        // just before the selected tab. The loop also stops early when the panel has fewer
        // children.
        if (index > 1) {
            val panel = binding.textPanel
            val max = index - 1
            val sizeArray = intArrayOf(0, 0)
            var childView: View
            var i = 0
            while (i < panel.childCount && i < max) {
                childView = panel.getChildAt(i)
                sizeArray[0] += childView.width
                sizeArray[1] += childView.height
                i++
            }
            binding.textPanelScrollView.smoothScrollTo(sizeArray[0], 0)
        } else {
            binding.textPanelScrollView.smoothScrollTo(0, 0)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchToFragments(fragment: MallFragment, word: String) {
            // Sends the search word to every MallWaresFragment in fragmentList while holding the
            // fragment's lock; other fragment types are skipped.
            synchronized(fragment) {
                if (fragment.fragmentList.isNotEmpty()) {
                    for (adapterFragment in fragment.fragmentList) {
                        if (adapterFragment is MallWaresFragment) {
                            adapterFragment.search(word)
                        }
                    }
                }
            }
        }
    }

    lateinit var viewModel: OrderViewModel

    /**
     * These counts are the starting badge values for the order and cart cells in onPreInit.
     */
    @JvmField var cartCount = 0
    @JvmField var orderCount = 0

    /**
     * Set in onPreInit and read by loadImage when a banner is tapped.
     */
    @JvmField var bannerList: List<BannerModel>? = null
    var menuList: ArrayList<MenuIconModel>? = null
    @JvmField val fragmentList = ArrayList<Fragment>()
    /**
     * While this list is empty, dispatchLazyLoad requests the first goods page.
     */
    @JvmField var goodsList: List<Any> = ArrayList()
    @JvmField val categoryList = ArrayList<com.velromex.heybang.framework.repository.model.WaresClassifyModel>()
    val pendingList = ArrayList<Any>()

    @JvmField val cellListener = MultiModeCallback(this, 0)
    /**
     * Each icon cell gets this object as its icon listener in onPreInit.
     */
    val cellConfig = AppGateway(11)

    @JvmField var selectedIndex = -1
    /**
     * Updated by onTextPanelSelected.
     */
    var currentPage = 0

    /**
     * Read from the cache store in onPreInit and written back in onStop, onDestroy and
     * onLowMemory.
     */
    @JvmField var menuFolded = false
    var pagerAdapter: TabPagerAdapter? = null

    /**
     * Titles of the category tabs over the goods pager, in page order (MallHomeCallback).
     */
    @JvmField val tabTitles = ArrayList<String>()
}
