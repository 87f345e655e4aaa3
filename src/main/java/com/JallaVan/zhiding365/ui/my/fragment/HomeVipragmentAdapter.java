/*
 * Pager adapter that serves the fragments given at construction, one per page, with blank titles.
 */
package com.JallaVan.zhiding365.ui.my.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.baselib.base.BaseMVPFragment;

public class HomeVipragmentAdapter extends FragmentStatePagerAdapter {
    private BaseMVPFragment[] fragment =null;
    private String[] lists= null;
    public HomeVipragmentAdapter(FragmentManager fm, BaseMVPFragment... fragment) {
        super(fm);
        this.fragment = fragment;
        // Titles exist for three pages only, all empty, so getPageTitle works just for positions 0
        // to 2.
        lists=new String[]{"","",""};
    }

    @Override
    public Fragment getItem(int position) {
        return fragment[position];
    }

    @Override
    public int getCount() {
        return fragment.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return lists[position];
    }
}
