/*
 * Serves one fragment per tab from a fixed list, with titles taken from an array at the same
 * index.
 */
package com.zendetro.jiaoma.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页适配器：按位置给出fragment与其标题。
 */
public class TabAdapter extends FragmentPagerAdapter {
    private final CharSequence[] titles;
    private final List<? extends Fragment> fragments;

    public TabAdapter(FragmentManager fm, CharSequence[] titles, List<? extends Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions come from the pager and run from 0 to fragments.size() minus 1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs at least as many entries as there are fragments, or this index
        // goes out of bounds.
        return titles[position];
    }
}
