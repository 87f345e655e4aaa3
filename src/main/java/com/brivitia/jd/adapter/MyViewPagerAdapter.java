/*
 * Feeds a ViewPager with fragments held in a replaceable list, plus titles in a parallel list
 * whose element type is left open. The setters swap in a list and call notifyDataSetChanged.
 * getItemPosition and getItemId then let the pager drop pages whose fragment left the list and
 * build fresh pages for new fragments. Only the visible page is moved to the resumed state.
 */
package com.brivitia.jd.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivitia.jd.model.CpsIndexJdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the JD category tabs: one fragment per title, titles and fragments index-aligned. A
 * category title shows its name.
 */
public class MyViewPagerAdapter<T> extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<T> titles = new ArrayList<>();

    public MyViewPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        // A null list becomes an empty one, so getCount and getItem never see null.
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        notifyDataSetChanged();
    }

    public List<T> getTitles() {
        return titles;
    }

    public void setTitles(List<T> titles) {
        this.titles = titles == null ? new ArrayList<>() : titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags each fragment by this id, so a new fragment object at the same
        // position gets a new id and is not mixed up with the old page's fragment.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment no longer in the list yields POSITION_NONE, which makes the pager remove its
        // page after notifyDataSetChanged.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than fragments: with three fragments and two titles, the third
        // tab gets an empty title.
        if (position >= titles.size()) {
            return "";
        }
        T title = titles.get(position);
        // Category tabs show the ClassDataBean's name. Any other value goes through
        // String.valueOf, so a null title reads "null".
        if (title instanceof CpsIndexJdBean.ClassDataBean) {
            return ((CpsIndexJdBean.ClassDataBean) title).getName();
        }
        return String.valueOf(title);
    }
}
