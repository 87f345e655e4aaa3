/*
 * A FragmentPagerAdapter that serves pages straight from the two collections passed in, with no
 * copying and no checks.
 */
package com.JallaVan.zhiding365.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tab bar: the caller's fragments, titled by the titles of the same index.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, so changes the caller makes to this list show up in getCount and getItem.
     */
    private List<Fragment> fragments;
    /**
     * Must have at least as many entries as there are fragments. getPageTitle indexes it by page
     * position, so a shorter array throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
