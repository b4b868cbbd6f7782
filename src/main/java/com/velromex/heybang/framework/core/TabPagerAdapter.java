package com.velromex.heybang.framework.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with optional tab titles in the same order. Pages
 * get setUserVisibleHint, which BaseFragment uses to load a page the first time it shows.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public final List<?> fragments;
    public final List<?> titles;

    public TabPagerAdapter(@NonNull FragmentManager fm, List<?> fragments) {
        this(fm, fragments, null);
    }

    public TabPagerAdapter(@NonNull FragmentManager fm, List<?> fragments, @Nullable List<?> titles) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    /** Titles from a string array (getStringArray), in page order. */
    public TabPagerAdapter(@NonNull FragmentManager fm, java.util.ArrayList<?> fragments, @Nullable String[] titles) {
        this(fm, fragments, titles == null ? null : java.util.Arrays.asList(titles));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null || position >= titles.size()) {
            return null;
        }
        Object title = titles.get(position);
        return title == null ? null : title.toString();
    }
}
