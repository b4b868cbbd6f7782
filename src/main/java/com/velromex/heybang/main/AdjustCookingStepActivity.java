/*
 * Shows the cooking steps passed in the launching intent as a vertical list that can be reordered
 * by dragging and trimmed by a child click on a row. The adapter and the ItemTouchHelper callback
 * work on the same steps list, so edits only need refreshAdapter to show. When the screen is left
 * after a removal, the current list goes back to the caller as the result. onBindCompleted must
 * fill steps before initViews hands the list to the adapter.
 */
package com.velromex.heybang.main;

import app.binding.RecyclerListBinding;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import android.annotation.SuppressLint;
import android.view.View;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CookStepModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NotifyDataSetChanged"})
public class AdjustCookingStepActivity extends BaseActivity<RecyclerListBinding> implements com.ixlanor.mcadapter.RowChildClickListener {
    // Set true by a removal in onRowChildClick; canGoBack hands back the result list only while
    // this is true.
    public boolean changed = false;
    public MultiTypeAdapter adapter = null;
    // Raw list that the adapter also displays, so every change here must be followed by a notify
    // call.
    public ArrayList steps = new ArrayList();

    @Override
    public final void onPostInit() {
        this.binding.appbar.setAppbarTextClickListener(new ItemClickListener(this, 1));
    }

    @Override
    public final void onBindCompleted() {
        // The extra is copied only when its first item is a CookStepModel; any other content
        // leaves steps empty rather than failing a cast later.
        Object tmp = getIntentSerializable("param1");
        if (firstItemOf(tmp) instanceof CookStepModel) {
            this.steps.addAll((List) tmp);
        }
    }

    @Override
    public final void initViews() {
        setTitleRes(2131952537);
        this.binding.appbar.setAppbarText(2131952541);
        // The adapter gets this.steps itself, not a copy, which is why removals plus
        // refreshAdapter are enough to update rows.
        this.adapter = new MultiTypeAdapter(this, this.steps, CookingStepAdapterItem.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(this.binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
        androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper = new androidx.recyclerview.widget.ItemTouchHelper(new ReorderItemCallback(this, 0));
        itemTouchHelper.attachToRecyclerView(this.binding.recyclerView);
    }

    @Override
    public final boolean canGoBack() {
        // Both branches return true, so leaving is never blocked; only a changed list is sent back
        // as the result.
        if (this.changed) {
            if (this.steps == null) {
                this.steps = new ArrayList();
            }
            // A list emptied by removals is replaced by one blank CookStepModel, so the caller
            // receives at least one entry.
            if (this.steps.isEmpty()) {
                this.steps.add(new CookStepModel());
            }
            ArrayList arrayList = this.steps;
            // Holds the same class lock that other navigator calls in these screens take before
            // launching or returning.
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
        // Positions at or past the end are ignored, which keeps a stale click from throwing on
        // remove.
        if (this.steps != null && this.steps.size() > position) {
            this.changed = true;
            this.steps.remove(position);
            refreshAdapter();
        }
    }
}
