/*
 * RecyclerView adapter for a list of mixed items, each row drawn by an McItem class chosen from a
 * list of item classes. getItemViewType maps an item to a class (ItemData.getItemType as an index,
 * else the first class), keeps it in currentType, and registers it in a SparseArray to get a
 * view-type number. onCreateViewHolder builds an item of that class, inflates its layout, binds
 * its views and stores it in the holder. onBindViewHolder then hands each row's data and position
 * to that item. Creation therefore depends on getItemViewType having just run for the row being
 * created.
 */
package com.velromex.heybang.framework.core;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixlanor.mcadapter.ItemViewCache;
import com.ixlanor.mcadapter.McViewHolder;
import com.ixlanor.mcadapter.McItem;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    public Object currentType;
    public final ItemViewCache typeRegistry;
    public final List items;
    public ArrayList itemTypes;
    public Object owner;

    /**
     * Starts an empty type registry; the list is kept by reference, so later changes to it appear
     * after the next notify call.
     */
    public MultiTypeAdapter(List items) {
        ItemViewCache cache = new ItemViewCache();
        SparseArray sparseArray = new SparseArray();
        cache.views = sparseArray;
        this.typeRegistry = cache;
        this.items = items;
    }

    public MultiTypeAdapter(Object owner, List items, Class clazz) {
        this(items);
        this.owner = null;
        ArrayList arrayList = new ArrayList();
        this.itemTypes = arrayList;
        arrayList.add(clazz);
        this.owner = owner;
    }

    /**
     * The order of clsArr matters: the class at index n draws items whose getItemType() is n.
     */
    public MultiTypeAdapter(Object owner, ArrayList list, Class... clsArr) {
        this(list);
        this.owner = null;
        ArrayList arrayList2 = new ArrayList();
        this.itemTypes = arrayList2;
        for (Class cls : clsArr) {
            arrayList2.add(cls);
        }
        this.owner = owner;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int typeIndex) {
        McItem item;
        Context context = parent.getContext();
        // The class comes from the type stored by the latest getItemViewType() call. typeIndex is
        // not used.
        Object type = currentType;
        Class clazz = (Class) type;

        // 优先使用带一个 Object 参数的构造方法，失败时退回无参构造
        try {
            Constructor constructor = clazz.getDeclaredConstructor(Object.class);
            Object ownerObj = owner;
            // The owner is passed as the constructor argument; with no owner, the item class
            // itself is passed.
            item = (McItem) constructor.newInstance(ownerObj != null ? ownerObj : type);
        } catch (Exception ignored) {
            try {
                // Falls back to the no-argument constructor; if that fails too, the adapter
                // throws, since a holder cannot exist without an item.
                item = (McItem) clazz.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        View view = LayoutInflater.from(context).inflate(item.getLayoutResId(), parent, false);
        McViewHolder holder = new McViewHolder(view);
        holder.item = item;
        // ButterKnife fields are bound first, then onBindViews and onSetViews run, each once per
        // holder; row data arrives later through onUpdateViews.
        ButterKnife.bind(item, view);
        item.onBindViews(view);
        item.onSetViews();
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((McViewHolder) holder).item.onUpdateViews(items.get(position), position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids follow position rather than item identity.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        Object type;
        Object obj = items.get(position);
        if (obj instanceof com.ixlanor.mcadapter.ItemData) {
            int itemType = ((com.ixlanor.mcadapter.ItemData) obj).getItemType();
            ArrayList arrayList = itemTypes;
            // An itemType past the end of the class list falls back to the first class; for
            // example, with two classes, type 5 uses index 0.
            type = arrayList.size() > itemType ? arrayList.get(itemType) : arrayList.get(0);
        } else {
            type = itemTypes.get(0);
        }
        this.currentType = type;
        ItemViewCache cache = typeRegistry;
        SparseArray sparseArray = cache.views;
        // View types are numbered 0, 1, 2… in the order classes are first seen; if the first row
        // uses class B, B gets 0 even when it is second in the list.
        int index = sparseArray.indexOfValue(type);
        // 未登记的条目类型追加到末尾
        if (index == -1) {
            index = sparseArray.size();
            sparseArray.put(index, type);
        }
        return index;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
