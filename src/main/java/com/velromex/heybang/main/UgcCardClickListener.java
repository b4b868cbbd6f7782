/*
 * Handles the three buttons of UgcCardFragment, chosen by index. 0 closes the card. 1 saves the
 * item again through MainActivity's view models. Any other index passes the item to
 * ActivityNavigator.updateUgc and then closes the card. Paths 1 and 2 need an attached host and do
 * nothing without one.
 */
package com.velromex.heybang.main;

import android.view.View;

import app.decor.DebouncedClickListener;
import app.lock.ActivityNavigator;
import app.order.label.ShareLinkUtils;
import com.velromex.heybang.framework.repository.model.UgcModel;

public final class UgcCardClickListener extends DebouncedClickListener {

    public final int index;
    public final UgcCardFragment owner;

    public UgcCardClickListener(UgcCardFragment fragment, int idx) {
        index = idx;
        owner = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (index) {
            case 0:
                UgcCardHost host0 = owner.host;
                if (host0 != null) {
                    // The close path clears the saved content only when a host is attached, but it
                    // always dismisses.
                    ShareLinkUtils.clearGeneratedContent();
                }
                owner.dismissDialog();
                break;
            case 1:
                // The host is cast to MainActivity, so it must be one. This path also relies on
                // owner.model being set, which holds when the button was wired in onViewReady. The
                // dialog stays open here.
                UgcCardHost host1 = owner.host;
                if (host1 == null) return;
                UgcModel tmp1 = owner.model;
                MainActivity mainActivity = (MainActivity) host1;
                tmp1.setStatus(0);
                // Cookbooks are saved through the account view model and other items as notes
                // through the data view model. Each save is observed by its own
                // MainActivityCallback index, 3 or 4.
                if (tmp1.isCookbook()) {
                    mainActivity._accountViewModel.save(tmp1).observe(mainActivity, new MainActivityCallback(mainActivity, 3, false));
                } else {
                    mainActivity._dataViewModel.saveNote(tmp1).observe(mainActivity, new MainActivityCallback(mainActivity, 4, false));
                }
                break;
            default:
                UgcCardHost host2 = owner.host;
                if (host2 == null) return;
                UgcModel tmp2 = owner.model;
                // After the model is handed to updateUgc, the generated share content is cleared
                // and the dialog is closed.
                synchronized (ActivityNavigator.class) {
                    ActivityNavigator.updateUgc(tmp2, false);
                }
                ShareLinkUtils.clearGeneratedContent();
                owner.dismissDialog();
                break;
        }
    }
}
