/*
 * Serves a fixed list of fragments to a ViewPager by position, with each page title taken from the
 * same index of a parallel list.
 */
package com.brivitia.hotel.ui.recharge.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the video order list: one fragment per tab, titles index-aligned with the fragments.
 */
public class RechargeVideoOrderListViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;
    private final List<String> titles;

    public RechargeVideoOrderListViewPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> titles) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Both lists are kept by reference, so later changes to them change what the pager serves.
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragmentList alone, so titles must be at least as long; with 3
        // fragments and 2 titles, getPageTitle(2) throws IndexOutOfBoundsException.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
