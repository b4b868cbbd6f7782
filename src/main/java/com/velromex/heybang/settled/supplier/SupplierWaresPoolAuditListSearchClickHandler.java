/*
 * Opens SearchWaresPoolAuditActivity from SupplierWaresPoolAuditListActivity, passing the list's
 * current goodsId and goodsName in a new WaresModel as "param1". Kind 0 starts it for a result
 * with a shared-element transition from the clicked view. Any other kind launches it through
 * ActivityLauncher without a transition. Both go through the same recent-open check while holding
 * the ActivityNavigator.class lock.
 */
package com.velromex.heybang.settled.supplier;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

import app.decor.DebouncedClickListener;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.mall.MultiModeCallback;

public final class SupplierWaresPoolAuditListSearchClickHandler extends DebouncedClickListener
{
    public final SupplierWaresPoolAuditListActivity activity;
    public final int kind;
    
    public SupplierWaresPoolAuditListSearchClickHandler(final SupplierWaresPoolAuditListActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onDebouncedClick(final View view) {
        switch (this.kind) {
            case 0: {
                final Pair[] pairs = { new Pair(view, "appBarEditText") };
                final Activity activity = this.activity;
                final WaresModel model = new WaresModel();
                // goodsId is written into the model's id field through setId.
                model.setId(this.activity.goodsId);
                model.setGoodsName(this.activity.goodsName);
                synchronized (ActivityNavigator.class) {
                    // skip if the search page was opened within the last 500 ms
                    if (!AppUtils.isRecordedToday(SearchWaresPoolAuditActivity.class, 500L)) {
                        final Bundle bundle = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle();
                        final Intent intent = new Intent(activity, SearchWaresPoolAuditActivity.class);
                        intent.putExtra("param1", model);
                        // Request code 2488 is the same one the wares list search uses, and the
                        // result comes back to this activity's onActivityResult with it.
                        activity.startActivityForResult(intent, 2488, bundle);
                    }
                }
                break;
            }
            // Any kind other than 0 builds the same model, but skips the transition and does not
            // wait for a result.
            default: {
                final SupplierWaresPoolAuditListActivity activity = this.activity;
                final WaresModel model = new WaresModel();
                model.setId(this.activity.goodsId);
                model.setGoodsName(this.activity.goodsName);
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(SearchWaresPoolAuditActivity.class, 500L)) {
                        ActivityLauncher.launch(activity, SearchWaresPoolAuditActivity.class, model);
                    }
                }
                break;
            }
        }
    }
}
