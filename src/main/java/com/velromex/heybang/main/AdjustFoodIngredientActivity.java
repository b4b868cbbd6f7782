/*
 * Lets the user review the ingredient list received in the launching intent: it shows the entries
 * in a divided vertical list, supports drag reordering through an ItemTouchHelper, and removes a
 * row on a child click. The adapter and the drag callback share the ingredients list, so a
 * mutation plus refreshAdapter keeps the screen current. On leaving after a removal, the list is
 * returned to the caller as the activity result. onBindCompleted must fill ingredients before
 * initViews binds them.
 */
package com.velromex.heybang.main;

import app.binding.RecyclerListBinding;
import app.keys.ResourceUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CookFoodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint({"NotifyDataSetChanged"})
public class AdjustFoodIngredientActivity extends BaseActivity<RecyclerListBinding> implements com.ixlanor.mcadapter.RowChildClickListener {
    // Becomes true after a removal; canGoBack returns a result only when it is set.
    public boolean changed = false;
    public MultiTypeAdapter adapter = null;
    // Shared with the adapter; raw so it can take the deserialized intent list directly.
    public ArrayList ingredients = new ArrayList();

    @Override
    public final void onPostInit() {
        this.binding.appbar.setAppbarTextClickListener(new ItemClickListener(this, 2));
    }

    @Override
    public final void onBindCompleted() {
        // Copied only when the first item is a CookFoodModel, so a missing or differently typed
        // extra leaves the list empty.
        Object tmp = getIntentSerializable("param1");
        if (firstItemOf(tmp) instanceof CookFoodModel) {
            this.ingredients.addAll((List) tmp);
        }
    }

    @Override
    public final void initViews() {
        setTitleRes(2131952565);
        this.binding.appbar.setAppbarText(2131952541);
        this.adapter = new MultiTypeAdapter(this, this.ingredients, FoodIngredientAdapterItem.class);
        app.decor.DividerItemDecoration divider = new app.decor.DividerItemDecoration(this);
        // requireNonNull makes a missing drawable fail here with a NullPointerException instead of
        // leaving the divider without a drawable.
        Drawable drawable = ResourceUtils.getDrawable(this, 2131231729);
        Objects.requireNonNull(drawable);
        divider.divider = drawable;
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(this.binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(this.binding.recyclerView);
        // The decoration is added before the adapter is set, so the first layout pass already
        // draws dividers between rows.
        this.binding.recyclerView.addItemDecoration(divider);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
        // Mode 1 of ReorderItemCallback is used here, while the cooking step screen passes 0 to
        // the same callback class.
        androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper = new androidx.recyclerview.widget.ItemTouchHelper(new ReorderItemCallback(this, 1));
        itemTouchHelper.attachToRecyclerView(this.binding.recyclerView);
    }

    @Override
    public final boolean canGoBack() {
        // Leaving is always allowed; the result list is only set when something was removed.
        if (this.changed) {
            if (this.ingredients == null) {
                this.ingredients = new ArrayList();
            }
            // An emptied list is padded with one blank CookFoodModel so the caller gets at least
            // one entry back.
            if (this.ingredients.isEmpty()) {
                this.ingredients.add(new CookFoodModel());
            }
            ArrayList arrayList = this.ingredients;
            synchronized (ActivityNavigator.class) {
                ActivityLauncher.setResultList(this, arrayList);
            }
            return true;
        }
        return true;
    }

    public final void refreshAdapter() {
        androidx.recyclerview.widget.RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        // Ignores positions at or past the end of the list, such as a click that arrives after its
        // row was already removed.
        if (this.ingredients != null && this.ingredients.size() > position) {
            this.changed = true;
            this.ingredients.remove(position);
            refreshAdapter();
        }
    }
}
