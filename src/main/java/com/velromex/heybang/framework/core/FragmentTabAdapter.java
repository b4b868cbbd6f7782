package com.velromex.heybang.framework.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * FragmentListAdapter under the name the older settle-in screen (mine/StoreEntryActivity) uses: one
 * page per fragment of the list.
 */
public class FragmentTabAdapter extends FragmentListAdapter {
    public FragmentTabAdapter(@NonNull FragmentManager fm, List<?> fragments) {
        super(fm, fragments);
    }
}
