/*
 * Search helper screen that shows hot keywords in a grid, eight at a time, above a history list,
 * and opens the search results screen for a chosen keyword. initViews builds both adapters
 * directly on the pageKeywords and historyKeywords lists, so code changes those lists in place and
 * then notifies. onFirstResume starts the hot-word request. The action text cycles pageKeywords
 * through allKeywords. A list click goes to startSearch, which hands the search bar's edit view to
 * the next screen as a shared element.
 */
package com.velromex.heybang.home;

import app.binding.SearchListBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;

import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.ui.text.TextInputDispatcher;
import app.util3.AppUtils2;

import butterknife.OnClick;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.library.glue.scaffold.searchbar.GlueSearchBar;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class HomeSearchHelpActivity extends BaseActivity<SearchListBinding> implements OnItemClickListener {

    // This is the page the cycle returns to, since pageIndex only alternates between 0 and 1.
    public static final int START_PAGE = 0; // 总是从第0页开始

    // 当前页码
    public int pageIndex = START_PAGE;

    // Both adapters stay null until initViews runs, which is why refreshAdapter checks before
    // notifying.
    public MultiTypeAdapter hotAdapter = null;
    public MultiTypeAdapter historyAdapter = null;

    // allKeywords holds every hot word and pageKeywords holds the slice of at most eight shown by
    // hotAdapter. pageKeywords is cleared and refilled rather than replaced, so hotAdapter keeps
    // reading the same list.
    public final ArrayList<String> allKeywords = new ArrayList<>();
    public final ArrayList<String> historyKeywords = new ArrayList<>();
    public final ArrayList<String> pageKeywords = new ArrayList<>();

    public HomeSearchViewModel viewModel = null;

    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();
        // 调用共享元素动画
        getWindow().setSharedElementsUseOverlay(true);
        // Window.requestFeature only takes effect before the window content is set, so this
        // override must run before the layout is installed. The move transition then animates the
        // shared search field as it enters.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Transition transition = TransitionInflater.from(this).inflateTransition(android.R.transition.move);
        getWindow().setSharedElementEnterTransition(transition);
    }

    @Override
    public final View getToolbar() {
        return binding.searchBar;
    }

    @Override
    public final void onPostInit() {
        // 获得ViewModel
        viewModel = obtainViewModel(this, HomeSearchViewModel.class);
        //
        GlueSearchBar searchBar = binding.searchBar;
        TextInputDispatcher textWatcher = new TextInputDispatcher(this, 6);
        TextView editView = searchBar.editText;
        // Guarded because the search bar's editText may be null, in which case no text watcher is
        // added.
        if (editView != null) {
            editView.addTextChangedListener(textWatcher);
        }
        //
        binding.searchBar.setEditorActionListener(new androidx.compose.ui.input.pointer.ScreenInputCallback(this, 25));
        //
        binding.searchBar.setActionTextClickListener(view -> {
            // This is the same paging step as onActionTextClicked, but without the fast-click
            // check, and it holds the allKeywords lock instead of the activity's.
            synchronized (allKeywords) {
                // With 12 keywords, a click moves pageIndex from 0 to 1 and copies indices 8 to
                // 11, four items; the next click returns to 0 and copies 0 to 7. With eight or
                // fewer keywords the page never changes.
                if (allKeywords != null && allKeywords.size() > 8) {
                    pageKeywords.clear();
                    pageIndex = (pageIndex + 1) % 2; // 为了循环数据，要对页数取余，使其不超过最大页面
                    // The size bound stops the loop early on a short second page, so it never
                    // reads past the end of allKeywords.
                    for (int i = 0; i < 8 && pageIndex * 8 + i < allKeywords.size(); i++) {
                        pageKeywords.add(allKeywords.get(pageIndex * 8 + i));
                    }
                    // hotAdapter was built on pageKeywords, so a notify is enough to show the new
                    // page.
                    refreshAdapter();
                }
            }
        });
    }

    @Override
    public final void initViews() {
        // 是否开启返回图标的点击
        setToolbarIconClick(false);

        //
        binding.searchBar.setHintText("燕窝");
        //
        hotAdapter = new MultiTypeAdapter(this, pageKeywords, HomeSearchAdapterItem.class);
        // 设置布局管理器
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, AppUtils.getGridSpanCount()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(hotAdapter);
        // False lets the RecyclerView re-measure when the item count changes, since a page can
        // hold fewer than eight words.
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        //
        historyAdapter = new MultiTypeAdapter(this, historyKeywords, HomeSearchAdapterItem.class);
        binding.recyclerView2.addItemDecoration(new app.decor.DividerItemDecoration(this));
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView2);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView2);
        // historyAdapter reads historyKeywords directly, but refreshAdapter does not notify it, so
        // changes to that list need their own notify call.
        binding.recyclerView2.setAdapter(historyAdapter);
        binding.recyclerView2.setHasFixedSize(false);
        binding.recyclerView2.setFocusable(false);
    }

    @Override
    public final void onFirstResume() {
        // 请求数据
        HomeSearchViewModel model = viewModel;
        // The result is observed with this activity as lifecycle owner and is handled by
        // HomeSearchHelpObserver in mode 0.
        model.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchHotWords(16))
                .observe(this, new HomeSearchHelpObserver(this, 0));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshAdapter() {
        // If this runs before initViews, hotAdapter is still null and nothing happens.
        if (hotAdapter != null) {
            hotAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.actionTextView)
    public synchronized void onActionTextClicked() {
        // Rapid repeat clicks are dropped before any paging is done.
        if (AppUtils.isFastClick()) return;
        if (allKeywords != null && allKeywords.size() > 8) {
            pageKeywords.clear();
            pageIndex = (pageIndex + 1) % 2; // 为了循环数据，要对页数取余，使其不超过最大页面
            for (int i = 0; i < 8 && pageIndex * 8 + i < allKeywords.size(); i++) {
                pageKeywords.add(allKeywords.get(pageIndex * 8 + i));
            }
            refreshAdapter();
        }
    }

    @OnClick({R.id.frameLayout})
    public synchronized void onFrameLayoutClicked() {
        // Tapping the background closes the history list and the keyboard together.
        binding.recyclerView2.setVisibility(View.GONE);
        binding.searchBar.hideKeyboard();
    }

    @Override
    public final void onItemClick(McItem item, View view, int position, Object data) {
        // The adapters are built on String lists, so the clicked item's data is its keyword.
        String searchText = (String) data;
        binding.recyclerView2.setVisibility(View.GONE);
        // The edit view travels with the transition name appBarEditText, so the next screen can
        // animate it as a shared element.
        startSearch(searchText, new Pair<>(binding.searchBar.getEditView(), "appBarEditText"));
    }

    /**
     * 开始搜索
     *
     * @param searchText 搜索的文本
     */
    public final synchronized void startSearch(String searchText, Pair<View, String> searchEditContent) {
        // Null or empty text opens nothing, so clicking an empty keyword has no effect.
        if (!TextUtils.isEmpty(searchText)) {
            ActivityNavigator.openHomeSearch(searchText, this, searchEditContent);
        }
    }
}
