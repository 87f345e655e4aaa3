/*
 * Pages through views that were already built, titling each page from a parallel string list.
 * instantiateItem attaches the view at a position and returns that view as the page key, and
 * destroyItem detaches it again.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CouponwAdapter extends PagerAdapter {

    private List<View> viewList;
    private List<String> titleList;

    public CouponwAdapter(List<View> viewList, List<String> titleList) {
        this.viewList = viewList;
        this.titleList = titleList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //移除页卡
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is returned as the key, so isViewFromObject can match pages by
        // identity.
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so viewList needs at least as many entries as
        // titleList, or adding or removing a page throws an index error.
        return titleList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
