package com.velromex.heybang.framework.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.ixlanor.mcadapter.McAdapterItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;

/**
 * 列表项基类，泛型 T 为绑定的数据模型。MultiTypeAdapter 创建它，ButterKnife 绑定视图后依次调用
 * onBindViews、onSetViews，每次绑定调用 onUpdateViews。
 * mClickListener and mItemClickListener hold the registered listener in the app's click forms
 * (s and z); the library's own fields are set as well.
 */
public abstract class BaseAdapterItem<T> extends McAdapterItem<T> {
    public RowChildClickListener mClickListener;
    public RowClickListener mItemClickListener;

    public BaseAdapterItem() {
        super();
    }

    /**
     * @param listener 点击监听，由 registerListener 登记
     */
    public BaseAdapterItem(Object listener) {
        super(listener);
    }

    /**
     * A listener that implements neither form leaves the field as it was.
     */
    @Override
    public void registerListener(Object obj) {
        super.registerListener(obj);
        if (obj instanceof RowChildClickListener) {
            this.mClickListener = (RowChildClickListener) obj;
        }
        if (obj instanceof RowClickListener) {
            this.mItemClickListener = (RowClickListener) obj;
        }
        // A screen written against the library's own child-click form (DiscardDraftListActivity)
        // is reached through the app's form as well.
        if (!(obj instanceof RowChildClickListener) && obj instanceof com.ixlanor.mcadapter.OnItemChildClickListener) {
            this.mClickListener = ((com.ixlanor.mcadapter.OnItemChildClickListener) obj)::onItemChildClick;
        }
    }

    /**
     * With a z-form listener the row click is debounced through ItemViewClickListener; otherwise
     * the library wires it. onItemAction runs after, so it may replace the row click.
     */
    @Override
    public void onSetViews() {
        View view = this.rootView;
        if (view != null && this.mItemClickListener != null) {
            view.setOnClickListener(new ItemViewClickListener(this));
            onItemAction();
            return;
        }
        super.onSetViews();
    }

    /**
     * 行视图的 Context；onBindViews 之前调用会抛出异常。
     */
    public Context requireContext() {
        View view = this.rootView;
        if (view == null) {
            throw new IllegalStateException("Item " + this + " has no view yet.");
        }
        return view.getContext();
    }

    public Resources getResources() {
        return requireContext().getResources();
    }
}
