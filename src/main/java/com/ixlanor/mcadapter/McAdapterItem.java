package com.ixlanor.mcadapter;

import android.view.View;

/**
 * Base for one list row: keeps the bound model and position and sends whole-row clicks to the item
 * listener.
 */
public abstract class McAdapterItem<T> implements McItem {
    protected OnItemChildClickListener mClickListener;
    protected OnItemClickListener mItemClickListener;

    private T model;
    private int position;
    public View rootView;

    public McAdapterItem() {
        this.model = null;
        // Position stays -1 until the first bind.
        this.position = -1;
        this.rootView = null;
    }

    public McAdapterItem(Object listener) {
        this.model = null;
        this.position = -1;
        this.rootView = null;
        registerListener(listener);
    }

    @Override
    public abstract int getLayoutResId();

    public T getBindModel() {
        return this.model;
    }

    public int getBindPosition() {
        return this.position;
    }

    public void onItemAction() {
    }

    public abstract void onUpdateViews(T t);

    @Override
    public void onBindViews(View view) {
        this.rootView = view;
    }

    @Override
    public void onSetViews() {
        View view = this.rootView;
        // The row click is wired only when onBindViews has stored a root view and an item listener
        // is registered, so both must happen before onSetViews.
        if (!(view == null || this.mItemClickListener == null)) {
            view.setOnClickListener(new ItemClickDispatcher(this, 1));
        }
        onItemAction();
    }

    public void onUpdateViews(ItemData itemData, int position) {
        // Model and position are stored before the subclass hook runs, so getBindModel and
        // getBindPosition are current inside onUpdateViews(T).
        this.model = null;
        if (itemData != null) {
            this.model = (T) itemData.getItemEntity();
        }
        this.position = position;
        onUpdateViews((T) itemData.getItemEntity());
    }

    @Override
    public void onUpdateViews(Object obj, int position) {
        // A row bound to a plain model, one that is not ItemData, takes that model as its entity,
        // as MultiTypeAdapter.getItemViewType does.
        if (!(obj instanceof ItemData)) {
            this.model = (T) obj;
            this.position = position;
            onUpdateViews((T) obj);
            return;
        }
        onUpdateViews((ItemData) obj, position);
    }

    /**
     * Each form is checked on its own, so an object implementing one interface still sets that
     * field; an object of neither form leaves the fields as they were.
     */
    public void registerListener(Object obj) {
        if (obj instanceof OnItemChildClickListener) {
            this.mClickListener = (OnItemChildClickListener) obj;
        }
        if (obj instanceof OnItemClickListener) {
            this.mItemClickListener = (OnItemClickListener) obj;
        }
    }
}
