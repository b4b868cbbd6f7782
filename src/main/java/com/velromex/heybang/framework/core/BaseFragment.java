/*
 * Base fragment that builds its view from the ViewBinding given as the subclass's type argument,
 * runs the subclass's setup hooks, and turns lifecycle and visibility callbacks into a one-time
 * lazy load. onCreateView inflates the binding by reflection, binds ButterKnife, then calls
 * onInitView, onPreInit and onInitData in that order. Any failure swaps in the empty layout and
 * sets inflateFailed. onResume, onHiddenChanged and setUserVisibleHint all go through
 * dispatchUserVisible, which runs onLazyLoad on the first visible dispatch and onResumeLoad when
 * pendingLoad asks for it, and onDestroyView releases the ButterKnife binding.
 */
package com.velromex.heybang.framework.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.velromex.heybang.R;

import app.helper.AppUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cache.CacheHolder;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment 基类，泛型 T 为 ViewBinding。
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    /**
     * resumed blocks onHiddenChanged and setUserVisibleHint from dispatching until onResume has run.
     * visibleLoaded is cleared by onPause and onStop. lazyLoaded marks that the first load has
     * happened. pendingLoad sends the next visible dispatch to onResumeLoad. inflateFailed turns off
     * all dispatch.
     */
    public Unbinder unbinder;
    public T binding;
    public View rootView;

    public boolean resumed = false;
    public boolean visibleLoaded = false;
    public boolean lazyLoaded = false;
    public boolean pendingLoad = false;
    public boolean inflateFailed = false;

    /**
     * Returns null both when no arguments Bundle was set and when the key is absent.
     */
    public final Object getArgumentValue(String arg) {
        Bundle args = getArguments();
        if (args != null) {
            return args.get(arg);
        }
        return null;
    }

    /**
     * The caller must pass a List; an empty list gives null rather than throwing.
     */
    public final Object getFirstItem(Object list) {
        List l = (List) list;
        if (!l.isEmpty()) return l.get(0);
        return null;
    }

    /**
     * Looks up ll_container inside the inflated root; before onCreateView has produced a root view
     * this throws instead of returning null.
     */
    public final View getContainerView() {
        if (this.rootView != null) {
            return this.rootView.findViewById(R.id.ll_container);
        }
        throw new IllegalStateException("Fragment " + this + " does not have a view");
    }

    /**
     * Each call builds a new provider with a new CacheHolder factory, but get() still returns the
     * instance already held in the owner's store for that class.
     */
    public final <VM extends ViewModel> VM createViewModel(ViewModelStoreOwner owner, Class<VM> clazz) {
        return new ViewModelProvider(owner, new CacheHolder(7)).get(clazz);
    }

    public void onPreInit() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // 通过泛型参数反射调用绑定类的 inflate 方法
            Class<T> bindingClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // The binding's static inflate(LayoutInflater, ViewGroup, boolean) is called with
            // attachToParent false, because the fragment manager attaches the returned view
            // itself.
            Method method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            T viewBinding = (T) method.invoke(null, inflater, container, false);
            this.binding = viewBinding;
            Objects.requireNonNull(viewBinding);
            this.rootView = viewBinding.getRoot();
        } catch (Exception ignored) {
            rootView = null;
            try {
                rootView = inflater.inflate(0, container, false);
            } catch (Exception ignored2) {
                // Reached only when both inflation attempts fail; inflateFailed makes
                // dispatchUserVisible return at once, so no load hook runs on the placeholder.
                rootView = inflater.inflate(R.layout.layout_empty, container, false);
                inflateFailed = true;
                return rootView;
            }
        }
        // Setup hooks run only once rootView exists; an exception from any of them replaces the
        // whole view with the empty layout, discarding what was built.
        try {
            unbinder = ButterKnife.bind(this, rootView);
            onInitView();
            onPreInit();
            onInitData();
        } catch (Exception ignored) {
            rootView = inflater.inflate(R.layout.layout_empty, container, false);
            inflateFailed = true;
        }
        return rootView;
    }

    public void onInitView() {
    }

    public void onInitData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedEvent(BusEvent event) {
    }

    public final int getColorValue(int colorResId) {
        return getResources().getColor(colorResId, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY is ButterKnife's shared no-op, so it is skipped; nulling the field makes
        // a second call do nothing.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void onLazyLoad() {
    }

    /*
     * The hooks the older settle-in pages (mine/StoreEntryFragment, -1, -2, -3) are
     * written against; those pages run their hooks from onInitView and onDestroyView.
     */
    public void initViews() {
    }

    public void bindEditTexts() {
    }

    public void disableEditors() {
    }

    public void releaseResources() {
    }

    /**
     * onLazyLoad runs only while lazyLoaded is false; dispatchUserVisible sets it true right after
     * this returns, so the hook fires once.
     */
    public void dispatchLazyLoad() {
        if (!this.lazyLoaded) {
            onLazyLoad();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Until the first onResume the flag is false, so hide and show changes made while the
        // fragment is being set up are not dispatched.
        if (resumed) {
            dispatchUserVisible(!hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here and in onStop; only dispatchUserVisible sets it back to true.
        visibleLoaded = false;
        onPauseHook();
    }

    public void onPauseHook() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumed is set only after this call, so onHiddenChanged and setUserVisibleHint ignore
        // changes until it has run.
        dispatchUserVisible(getUserVisibleHint() && !isHidden());
        resumed = true;
    }

    /**
     * The default just retries the lazy load, which does nothing once lazyLoaded is true;
     * subclasses override it to refresh.
     */
    public void onResumeLoad() {
        dispatchLazyLoad();
    }

    @Override
    public void onStop() {
        super.onStop();
        visibleLoaded = false;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (resumed) {
            dispatchUserVisible(isVisibleToUser);
        }
    }

    /**
     * Acts only when isAdded() is true and visible is true. The first such call runs onLazyLoad. Later
     * calls do nothing unless pendingLoad is set, which routes one call to onResumeLoad.
     */
    public final void dispatchUserVisible(boolean visible) {
        if (inflateFailed) return;
        // An invisible dispatch leaves every flag untouched.
        if (isAdded() && visible) {
            visibleLoaded = true;
            // pendingLoad is honoured only after the first load; on the first visible call it
            // stays set and the lazy load runs instead.
            if (lazyLoaded && pendingLoad) {
                pendingLoad = false;
                onResumeLoad();
            } else {
                dispatchLazyLoad();
            }
            // Set after the hook, and left true by every later call; this is what stops further
            // onLazyLoad calls.
            lazyLoaded = true;
        }
    }

    public final void applyVisibility(int visibility) {
        // getContainerView throws when there is no root view, so this must run after onCreateView;
        // the null check covers a layout without ll_container.
        View container = getContainerView();
        if (container != null) {
            // 特殊标记值：按导航栏状态决定是否显示
            if (visibility == 268435456) {
                container.setVisibility(AppUtils.isNavigationBarShown() ? View.VISIBLE : View.GONE);
            } else {
                container.setVisibility(visibility);
            }
        }
    }
}
