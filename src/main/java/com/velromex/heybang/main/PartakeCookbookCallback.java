/*
 * Observer for PartakeCookbookActivity's requests. Action 0 loads a cookbook into the form, and
 * actions 1 and 2 finish a save, with action 2 also posting events 1005 and 4000. Every action
 * hides the loading indicator on error, but only action 0 shows it in onRetry.
 */
package com.velromex.heybang.main;

import android.widget.Toast;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.storage.LocalStorage;

public final class PartakeCookbookCallback extends ToastObserver {
    public final int action;
    public final PartakeCookbookActivity activity;

    public PartakeCookbookCallback(PartakeCookbookActivity activity, int action) {

        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onErrorFallback() {
        switch (this.action) {
            case 0:
                UiUtils.dismissLoading();
                return;

            case 1:
                UiUtils.dismissLoading();
                return;

            default:
                UiUtils.dismissLoading();
                return;
        }
    }

    @Override
    public void onRetry() {
        switch (this.action) {
            case 0:
                PartakeCookbookActivity activity1 = this.activity;
                activity1.getClass();
                UiUtils.showLoading(activity1);
                return;

            default:
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        CookbookModel cookbookModel;
        PartakeCookbookActivity activity1;
        switch (this.action) {
            case 0:
                cookbookModel = (CookbookModel) obj;
                // A null cookbook leaves the form untouched, and the only effect is the call to
                // showToastTwo.
                if (cookbookModel == null) {
                    ToastObserver.showToastTwo();
                } else {
                    activity1 = this.activity;
                    // The model is stored on the activity before the fields are filled from it.
                    activity1.cookbook = cookbookModel;
                    cookbookModel.isDraft();
                    activity1.populateFields(cookbookModel);
                }
                return;

            default:
                super.onResult(obj);
                return;
        }
    }

    @Override
    public void onComplete() {
        PartakeCookbookActivity activity1;
        switch (this.action) {
            case 1:
                activity1 = this.activity;
                // saveOnExit is cleared before the toast is shown and before deciding whether the
                // screen finishes.
                activity1.saveOnExit = false;
                activity1.getClass();
                AppUtils2.showToast(activity1, 2131954717, Toast.LENGTH_SHORT);
                // && binds tighter than ||. The screen finishes for an existing cookbook that is
                // not marked unpublished, or whenever the user is logged out. A new or unpublished
                // cookbook while logged in posts event 201 with 4 instead. For example, a new
                // cookbook while logged in posts the event, and the same cookbook while logged out
                // finishes the screen.
                if (!activity1.cookbook.isNew() && !activity1.unpublished
                        || !LocalStorage.isLoggedIn()) {
                    activity1.finish();
                } else {
                    AppUtils.postEventWithObject(201, 4);
                }
                return;

            case 2:
                activity1 = this.activity;
                activity1.saveOnExit = false;
                activity1.getClass();
                AppUtils2.showToast(activity1, 2131954693, Toast.LENGTH_SHORT);
                AppUtils.postSimpleEvent(1005);
                if (!activity1.cookbook.isNew() && !activity1.unpublished
                        || !LocalStorage.isLoggedIn()) {
                    activity1.finish();
                } else {
                    AppUtils.postEventWithObject(201, 4);
                    AppUtils.postEventWithObject(4000, 0);
                }
                return;

            default:
                return;
        }
    }
}
