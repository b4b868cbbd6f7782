/*
 * Third page of the store flow. Its previous button returns the host to page 1. Its next button
 * fills the category check items on page 3 from the activity's classifyList, or asks the view
 * model for the categories when that list is null or empty. onDestroyView sets isDestroyed and
 * cancels HttpClient requests.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.repository.model.WaresClassifyModel;
import common.HttpClient;
import databinding.StoreEntryFragment2Binding;
import util.ClickUtils;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class StoreEntryFragment2 extends BaseFragment<StoreEntryFragment2Binding> {

    @Override
    public final void releaseResources() {
        isDestroyed = true;
        HttpClient.cancelAll();
    }

    @OnClick(R.id.prev_button)
    public synchronized void onPrevBtnClicked() {
        if (ClickUtils.isFastClick()) return;
        FragmentActivity a = getHostActivity();
        if (a instanceof StoreEntryActivity) {
            StoreEntryActivity activity = (StoreEntryActivity) a;
            activity.binding.viewPager.setCurrentItem(1, false);
        }
    }

    @OnClick(R.id.next_button)
    public synchronized void onNextBtnClicked() {
        if (ClickUtils.isFastClick()) return;
        FragmentActivity a = getHostActivity();
        if (a instanceof StoreEntryActivity) {
            StoreEntryActivity activity = (StoreEntryActivity) a;
            List<WaresClassifyModel> classes = activity.classifyList;
            // Example: a null or empty list sends requestClasses(true) and leaves the filling to
            // ClassifyObserver with code 1; a list with items fills page 3 at once.
            if (classes == null || classes.isEmpty()) {
                // Observed with the activity as lifecycle owner, so the observer stays active
                // after this page's views are gone.
                activity.viewModel.requestClasses(true).observe(activity, new ClassifyObserver(activity, 1));
            } else {
                // Pending requests are cancelled before the cached list is used.
                HttpClient.cancelAll();
                activity.fillClassifyItems(activity.classifyList);
            }
        }
    }

    /** Set once the page's views are gone. */
    public boolean isDestroyed = false;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, marking the page gone and cancelling its requests.
        releaseResources();
    }

    /** The activity this page is in. */
    public final FragmentActivity getHostActivity() {
        return getActivity();
    }
}
