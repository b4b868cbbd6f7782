/*
 * Base for the app's screens. It inflates the view binding named by the subclass's generic
 * argument, registers on EventBus, binds ButterKnife and runs the subclass hooks in a fixed order:
 * onBindCompleted, initViews, onPostInit. If any step throws, it switches to an error layout. The
 * flags resumed, hasResumed, pendingReload and loadFailed decide whether onResume calls
 * onFirstResume, reloadOnReturn or nothing. The share lookups query through ServerRepositoryHolder
 * and pass results to ActivityResultCallback or ShareActionCallback; these open the per-page ugc
 * and share dialogs, which onDestroy dismisses.
 */
package com.velromex.heybang.framework.core;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.input.pointer.ScreenInputCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cache.CacheHolder;
import app.decor.DebouncedClickListener;
import app.helper.AppUtils;
import host.FragmentHost;
import app.ui.titlebar.TitleBar;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.ResponseTask;
import com.velromex.heybang.cate.CatePayOrderActivity;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.main.ImagePreviewDialog;
import com.velromex.heybang.main.SelectionListener;
import com.velromex.heybang.main.ServerRepositoryHolder;
import com.velromex.heybang.main.UgcNoteCardItem;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T must be the generated binding class; onCreate finds its static inflate(LayoutInflater) by
 * reflection and invokes it with no instance.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements FragmentHost {
    public static final int DEFAULT_ARG = 0;

    /**
     * 加载绑定
     */
    public Unbinder unbinder;

    /**
     * 视图绑定
     */
    public T binding;

    /**
     * 是否展示
     */
    public boolean resumed = false;

    /**
     * 是否第一次展示
     */
    public boolean hasResumed = false;

    /**
     * 是否需要刷新数据
     */
    public boolean pendingReload = false;

    /**
     * 是否加载错误
     */
    public boolean loadFailed = false;

    /**
     * 用户生成内容弹出框
     */
    public UgcNoteCardItem ugcDialog = null;

    /**
     * 分享弹出框
     */
    public ImagePreviewDialog shareDialog = null;

    /**
     * Final, so the order of steps stays fixed; subclasses take part through onBindCompleted,
     * initViews and onPostInit.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any content is set, so back presses reach BackPressedCallback even
        // when the page falls back to the error layout.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
        setupTransparentStatusBar();

        try {
            // 获取绑定的泛型类
            Class<?> cls = getClass();
            // Walks up from the runtime class to the first class whose generic superclass is
            // parameterised. For example, a subclass of a subclass of BaseActivity<XBinding> still
            // finds XBinding. If no such class exists, cls ends as null and requireNonNull throws
            // into the catch.
            while (cls != null && !(cls.getGenericSuperclass() instanceof ParameterizedType)) {
                cls = cls.getSuperclass();
            }
            ParameterizedType type = (ParameterizedType) Objects.requireNonNull(cls).getGenericSuperclass();
            // Takes the first type argument as the binding class; if it is a type variable rather
            // than a Class, the cast throws and the fallback below runs.
            Class<?> bindingClass = (Class<?>) type.getActualTypeArguments()[0];
            // 获取加载方法
            Method inflateMethod = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // 获取绑定视图
            binding = (T) inflateMethod.invoke(null, getLayoutInflater());
            // 设置内容
            setContentView(Objects.requireNonNull(binding).getRoot());
        } catch (Exception e) {
            // 无视图绑定时尝试默认布局
            try {
                // Fallback when no binding could be inflated; if this call throws as well, the
                // page switches to the error layout.
                setContentView(0);
            } catch (Exception e2) {
                // With loadFailed set, onResume skips all loading for this page.
                loadFailed = true;
                // 异常设置其他视图
                setContentView(R.layout.activity_load_error);
                // 设置关闭按钮
                setToolbarIconClick(false);
                // Returns before EventBus registration, ButterKnife and the subclass hooks, so
                // none of them run on this page.
                return;
            }
        }

        // An exception from registration, binding or any of the three hooks lands in the same
        // catch; steps that already ran, such as EventBus registration, are not undone.
        try {
            // 注册 EventBus
            EventBus.getDefault().register(this);

            // butterknife 绑定
            unbinder = ButterKnife.bind(this);

            // bind 操作已经完成
            onBindCompleted();

            // 初始化视图，执行子类初始化
            initViews();

            // 视图初始化后
            onPostInit();
        } catch (Exception e) {
            // Same error handling as above, but here the binding's content is replaced by the
            // error layout.
            loadFailed = true;
            // 异常设置其他视图
            setContentView(R.layout.activity_load_error);
            // 设置关闭按钮
            setToolbarIconClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed page never sets resumed or hasResumed, so neither onFirstResume nor
        // reloadOnReturn ever runs on it.
        if (loadFailed) {
            // 加载失败的话，页面无法正常显示，不需做任何处理
            return;
        }

        resumed = true;
        // First resume: hasResumed is false, so loadIfFirstVisit calls onFirstResume, and
        // hasResumed then becomes true. A later resume with pendingReload set clears the flag and
        // runs reloadOnReturn. A later resume without it calls loadIfFirstVisit, which then does
        // nothing.
        if (hasResumed && pendingReload) {
            pendingReload = false;
            reloadOnReturn();
        } else {
            loadIfFirstVisit();
        }

        // 标记曾经显示
        hasResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // resumed is cleared on both pause and stop, so it is true only between onResume and the
        // next pause.
        resumed = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除依赖
        if (ugcDialog != null) {
            // After the field is nulled, a later showUgcDialog on this page would build a new
            // dialog.
            ugcDialog.dismissDialog();
            ugcDialog = null;
        }
        // 解除依赖
        if (shareDialog != null) {
            // Same reset for the share dialog that showShareDialog reuses.
            shareDialog.dismissDialog();
            shareDialog = null;
        }
        // 卸载 EventBus
        EventBus.getDefault().unregister(this);

        // 操作释放
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            // The unbinder is nulled after unbind, so this runs at most once per page.
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 初始化视图，由子类实行实现
     */
    public abstract void initViews();

    /**
     * 资源绑定完成后调用
     */
    public void onBindCompleted() {}

    /**
     * 视图初始化后
     */
    public void onPostInit() {}

    /**
     * 设置透明顶部状态栏
     */
    public void setupTransparentStatusBar() {
        // 透明状态栏
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Lets content draw under the status bar with dark status icons; layouts must leave room
        // for the bar themselves.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The translucent flag is cleared so that the transparent colour set next takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through onBackPressed, so canGoBack can block it too.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // When canGoBack returns false, the press is swallowed and the page stays open.
        if (canGoBack()) {
            super.onBackPressed();
        }
    }

    public View getToolbar() {
        // Looks the toolbar up by a fixed resource id; callers act only when the view found is a
        // TitleBar.
        return findViewById(2131361990);
    }

    @Override
    public final FragmentManager getHostFragmentManager() {
        // Both this method and obtainFragmentManager return the support fragment manager; this one
        // serves the FragmentHost interface.
        return getSupportFragmentManager();
    }

    public final FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * 获得参数
     * @param key 参数名
     * @return 参数值
     */
    public final Object getIntentSerializable(final String key) {
        Intent intent = getIntent();
        // Returns null when the page has no intent or the key is absent.
        return intent != null ? intent.getSerializableExtra(key) : null;
    }

    /**
     * Returns the first element only for a non-empty List; null, an empty list or any non-List
     * object gives null.
     */
    public final Object firstItemOf(final Object list) {
        // noinspection rawtypes
        return list instanceof List && !((List) list).isEmpty() ? ((List) list).get(0) : null;
    }

    /**
     * 获得导航栏可见性
     * @return 是否可见
     */
    public final int getToolbarVisibility() {
        // The bottom bar helpers use this result: VISIBLE when AppUtils reports the navigation bar
        // shown, otherwise GONE.
        return AppUtils.isNavigationBarShown() ? View.VISIBLE : View.GONE;
    }

    /**
     * 获得数据模型视图管理器
     * @param owner 操作者
     * @param clazz 类实例
     * @return 管理器
     */
    public final <V extends ViewModel> V obtainViewModel(ViewModelStoreOwner owner, Class<V> clazz) {
        // 数据模型管理器
        return new ViewModelProvider(owner, new CacheHolder(7)).get(clazz);
    }

    /**
     * 设置导航条图标点击事件
     * @param finish 是否销毁
     */
    public final void setToolbarIconClick(final boolean finish) {
        // Only a TitleBar toolbar gets the listener; with no toolbar or another view type, nothing
        // happens. With finish true the icon finishes the page; with false it goes through
        // onBackPressed.
        final View ui = getToolbar();
        if (ui instanceof TitleBar) {
            // 设置导航图标
            ((TitleBar) ui).setIconClickListener(new NavigationClickListener(this, finish, 0));
            return;
        }

        if (ui instanceof TitleBar) {
            // 设置导航图标
            ((TitleBar) ui).setIconClickListener(new NavigationClickListener(this, finish, 1));
        }
    }

    /**
     * 重置导航条样式
     */
    public final void resetToolbar() {
        // 设置底部导航栏可见性
        updateBottomBarVisibility();
        // 设置返回图标事件
        setToolbarIconClick(false);
    }

    /*
     * The hooks and accessors the older settle-in screen (mine/StoreEntryActivity) is written
     * against; it runs its hooks from onPostInit.
     */
    public void initViewModel() {
    }

    public void loadClassifies() {
    }

    /** resetToolbar, under the name that screen calls. */
    public final void initBase() {
        resetToolbar();
    }

    /** Adds a back-press action of the screen, run before the default one. */
    public final void addActionCallback(androidx.activity.OnBackPressedCallback callback) {
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /*
     * The hooks and accessors the older note editor (main/PromoteActivity) is written against; it
     * runs its hooks from initViews.
     */
    public void initParams() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /** resetToolbar, under the name the older note editor calls. */
    public final void prepareView() {
        resetToolbar();
    }

    /** getIntentSerializable, under the name the older note editor calls. */
    public final Object getParam(final String key) {
        return getIntentSerializable(key);
    }

    /** obtainViewModel, under the name the older note editor calls. */
    public final <V extends ViewModel> V createViewModel(ViewModelStoreOwner owner, Class<V> clazz) {
        return obtainViewModel(owner, clazz);
    }

    /**
     * 初始化后第一次显示
     */
    public void onFirstResume() {}

    /**
     * 根据导航栏状态设置底部导航栏可见性
     */
    public final void updateBottomBarVisibility() {
        // Pages without a bottom_navigation_bar view are left unchanged.
        View ui = findViewById(R.id.bottom_navigation_bar);
        if (ui != null) {
            ui.setVisibility(getToolbarVisibility());
        }
    }

    /**
     * 第一次显示加载数据
     */
    public void loadIfFirstVisit() {
        // onResume sets hasResumed only after this call, so onFirstResume runs on the first
        // resume; any call made after that does nothing.
        if (!hasResumed) {
            onFirstResume();
        }
    }

    /**
     * 判断是否可以返回上级页面
     * @return 是否允许返回
     */
    public boolean canGoBack() {
        // 判断是否是某个页面
        return !(this instanceof CatePayOrderActivity);
    }

    /**
     * 页面重现时刷新数据
     */
    public void reloadOnReturn() {
        // The default delegates to loadIfFirstVisit, which does nothing once hasResumed is true,
        // so a page must override this method to reload.
        loadIfFirstVisit();
    }

    /**
     * 设置标题
     * @param titleId 标题
     */
    public final void setTitleRes(int titleId) {
        // Mode 3 falls to the default branch of NavigationClickListener, which goes back without
        // finishing.
        setTitleWithIconClick(titleId, new NavigationClickListener(this, 3));
    }

    /**
     * 设置顶部导航条标题
     * @param textId 标题
     * @param listener 事件监听器
     */
    public final void setTitleWithIconClick(int textId, DebouncedClickListener listener) {
        // Only a TitleBar toolbar takes the title and the listener; otherwise the call has no
        // effect.
        final View ui = getToolbar();
        if (ui instanceof TitleBar) {
            // 设置标题和导航图标
            ((TitleBar) ui).setTitle(textId);
            ((TitleBar) ui).setIconClickListener(listener);
            return;
        }

        if (ui instanceof TitleBar) {
            // 设置标题和导航图标
            ((TitleBar) ui).setTitle(textId);
            ((TitleBar) ui).setIconClickListener(listener);
        }
    }

    /**
     * 设置标题
     * @param text 文本
     */
    public final void setTitleText(CharSequence text) {
        // Mode 2 with finishOnClick false, so the icon goes back through onBackPressed.
        NavigationClickListener listener = new NavigationClickListener(this, 2);
        final View ui = getToolbar();
        if (ui instanceof TitleBar) {
            // 设置标题和导航图标
            ((TitleBar) ui).setTitle(text);
            ((TitleBar) ui).setIconClickListener(listener);
            return;
        }

        if (ui instanceof TitleBar) {
            // 设置标题和导航图标
            ((TitleBar) ui).setTitle(text);
            ((TitleBar) ui).setIconClickListener(listener);
        }
    }

    /**
     * 设置底部导航栏可见性
     * @param visibility 可见性，268435456 表示按导航栏状态决定
     */
    public final void setBottomBarVisibility(int visibility) {
        View ui = findViewById(R.id.bottom_navigation_bar);
        if (ui != null) {
            // The sentinel value defers to getToolbarVisibility; any other value, such as
            // View.GONE, is applied as given.
            if (visibility == 268435456) {
                ui.setVisibility(getToolbarVisibility());
            } else {
                ui.setVisibility(visibility);
            }
        }
    }

    /**
     * 设置底部导航栏颜色
     * @param color 颜色
     */
    public final void setBottomBarColor(int color) {
        View ui = findViewById(R.id.bottom_navigation_bar);
        // Pages without a bottom bar view are not recoloured.
        if (ui != null) {
            ui.setBackgroundColor(color);
        }
    }

    /**
     * 订阅 EventBus
     * @param e 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedEvent(BusEvent e) {
        // Codes 200, 201 and 100 finish every registered page that keeps this handler; other codes
        // are ignored here.
        switch (e.code) {
            case 200:
            case 201:
            case 100:
                // 关闭页面
                finish();
        }
    }

    /**
     * 查询用户生成内容并显示
     * @param id 内容 ID
     * @param ugc 为 true 时随页面生命周期观察结果
     */
    public final synchronized void shareCollection(final String id, final boolean ugc) {
        // A request is dropped when ClickUtils reports a repeat within 3000 ms for the key
        // share_content. All four share methods use that key, so, for example, shareStore right
        // after shareCollection is ignored.
        if (ClickUtils.isRepeatClick(3000L, "share_content")) {
            return;
        }

        // The holder comes from this page's ViewModelStore, so repeated calls reuse one
        // ServerRepositoryHolder instance.
        ServerRepositoryHolder model = obtainViewModel(this, ServerRepositoryHolder.class);
        // With ugc true, the result is observed only while the page is active and shown as a
        // dialog (ActivityResultCallback kind 1). Otherwise observeForever keeps
        // ShareActionCallback attached regardless of lifecycle, and it navigates to the content
        // detail.
        if (ugc) {
            // The id is encoded before it goes into the request path.
            String encoded = OkhttpDownloadUtil.encodeOrEmpty(id);
            model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchSharedNote(encoded)).observe(this, new ActivityResultCallback(this, id, 1));
            return;
        }
        String encoded = OkhttpDownloadUtil.encodeOrEmpty(id);
        model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchSharedNote(encoded)).observeForever(new ShareActionCallback(id, 1, false));
    }

    /**
     * 显示用户生成内容
     * @param model 内容模型
     */
    public static void showUgcDialog(BaseActivity activity, final UgcModel model) {
        // Locks on the page so that concurrent calls share one UgcNoteCardItem; its model and
        // input handler are replaced on every call before it is shown.
        synchronized (activity) {
            if (activity.ugcDialog == null) {
                activity.ugcDialog = new UgcNoteCardItem();
            }
            activity.ugcDialog.model = model;
            // 设置事件处理器
            activity.ugcDialog.inputHandler = new ScreenInputCallback(model, 23);
            // 显示弹出框
            activity.ugcDialog.showDialog(activity.getSupportFragmentManager());
        }
    }

    /**
     * 查询店铺信息
     * @param id 店铺 ID
     * @param ugc 为 true 时随页面生命周期观察结果
     */
    public final synchronized void shareStore(final String id, final boolean ugc) {
        if (ClickUtils.isRepeatClick(3000L, "share_content")) {
            return;
        }

        ServerRepositoryHolder model = obtainViewModel(this, ServerRepositoryHolder.class);
        if (ugc) {
            // The store lookup passes the raw id to RestRepository.getPayResult, while the other
            // share methods encode the id first.
            model.throttledRequest(RestRepository.getPayResult(id)).observe(this, new ActivityResultCallback(this, id));
            return;
        }
        // Kind 0 makes ShareActionCallback open the store screen when the name is present.
        model.throttledRequest(RestRepository.getPayResult(id)).observeForever(new ShareActionCallback(id, 0));
    }

    /** shareStore, under the name the shared-link opener calls for a restaurant (delicacyId). */
    public final void shareItem(final String id, final boolean ugc) {
        shareStore(id, ugc);
    }

    /**
     * 查询分享链接对应的商品
     * @param url 内容 ID
     * @param ugc 为 true 时随页面生命周期观察结果
     */
    public final synchronized void shareLink(final String url, final boolean ugc) {
        // 点击过快
        if (ClickUtils.isRepeatClick(3000L, "share_content")) {
            // 忽略操作
            return;
        }

        // 店铺信息管理
        ServerRepositoryHolder model = obtainViewModel(this, ServerRepositoryHolder.class);
        // Both branches query the goods endpoint; the lifecycle-bound branch hands the result and
        // the holder to ResponseTask, the other to ActivityCallback with the holder.
        if (ugc) {
            String encoded = OkhttpDownloadUtil.encodeOrEmpty(url);
            model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchGoodsById(encoded)).observe(this, new ResponseTask(11, this, model, false));
            return;
        }
        String encoded = OkhttpDownloadUtil.encodeOrEmpty(url);
        model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchGoodsById(encoded)).observeForever(new ActivityCallback(model, 1));
    }

    /**
     * 查询商品信息
     * @param id 商品 ID
     * @param ugc 为 true 时随页面生命周期观察结果
     */
    public final synchronized void shareWares(final String id, final boolean ugc) {
        if (ClickUtils.isRepeatClick(3000L, "share_content")) {
            return;
        }

        ServerRepositoryHolder model = obtainViewModel(this, ServerRepositoryHolder.class);
        if (ugc) {
            String encoded = OkhttpDownloadUtil.encodeOrEmpty(id);
            // Same goods query as shareLink, but the result is shown as a share dialog by
            // ActivityResultCallback kind 2.
            model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchGoodsById(encoded)).observe(this, new ActivityResultCallback(this, id, 2));
            return;
        }
        String encoded = OkhttpDownloadUtil.encodeOrEmpty(id);
        // Kind 2 makes ShareActionCallback open the wares detail when the store id is present.
        model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchGoodsById(encoded)).observeForever(new ShareActionCallback(id, 2, false));
    }

    /**
     * Same reuse as showUgcDialog: one ImagePreviewDialog per page, whose image URL and listener
     * are replaced under the page lock before each show.
     */
    public static void showShareDialog(BaseActivity activity, final String url, final SelectionListener listener) {
        synchronized (activity) {
            if (activity.shareDialog == null) {
                activity.shareDialog = new ImagePreviewDialog();
            }

            activity.shareDialog.imageUrl = url;
            activity.shareDialog.listener = listener;

            activity.shareDialog.showDialog(activity.getSupportFragmentManager());
        }
    }
}
