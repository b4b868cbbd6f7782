package com.velromex.heybang.cate;

import android.widget.Toast;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.main.PromoteActivity;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

/**
 * The answer to the older note editor's post (status 1) or save (status 0): the loading indicator
 * closes, the matching toast shows, a posted note is announced (event 1004) and the editor closes.
 */
public final class SubmitNoteObserver extends ToastObserver {
    public final PromoteActivity activity;
    public final int status;
    public final NoteModel note;
    public final int kind;

    public SubmitNoteObserver(PromoteActivity activity, int status, NoteModel note, int kind) {
        super();
        this.activity = activity;
        this.status = status;
        this.note = note;
        this.kind = kind;
    }

    @Override
    public void onErrorFallback() {
        UiUtils.dismissLoading();
    }

    @Override
    public void onResult(Object value) {
        UiUtils.dismissLoading();
        if (status == 1) {
            AppUtils2.showToast(activity, 2131954693, Toast.LENGTH_SHORT);
            AppUtils.postSimpleEvent(1004);
        } else {
            AppUtils2.showToast(activity, 2131954717, Toast.LENGTH_SHORT);
        }
        activity.finish();
    }
}
