package com.velromex.heybang.framework.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments without tab titles (TabPagerAdapter without
 * titles, under the name the distribution center's pages use).
 */
public class FragmentListAdapter extends TabPagerAdapter {

    public FragmentListAdapter(@NonNull FragmentManager fm, List<?> fragments) {
        super(fm, fragments);
    }
}
