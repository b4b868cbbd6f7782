/*
 * One debounced listener class serves both of StoreEntryFragment's clickable views, choosing the
 * handler by the index fixed at construction.
 */
package store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velromex.heybang.settled.StoreEntryFragment;

/**
 * Click listener of StoreEntryFragment: index 0 is the prompt, index 1 the action button.
 */
public final class FragmentClickListener extends DebouncingOnClickListener {
    public final StoreEntryFragment target;
    public final int index;

    public FragmentClickListener(StoreEntryFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View v) {
        // Any index other than 0 goes to the action button, so 1 and, say, 5 behave alike.
        if (index == 0) {
            target.onPanelPromptClicked();
        } else {
            target.onActionBtnClicked();
        }
    }
}
