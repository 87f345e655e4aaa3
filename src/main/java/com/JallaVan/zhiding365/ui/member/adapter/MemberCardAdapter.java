/*
 * Pages through a fixed list of ready-made views in a ViewPager. The page at a position is the
 * list's view at that position: it is added to the container when instantiated and removed when
 * destroyed. The view doubles as the page key.
 */
package com.JallaVan.zhiding365.ui.member.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class MemberCardAdapter extends PagerAdapter {

    private ArrayList<View> viewList;

    public MemberCardAdapter(ArrayList<View> viewList) {
        this.viewList = viewList;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity is enough here because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object
            object) {
        // Removal looks up the view by position, so the list must not change while its pages are
        // attached.
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        container.addView(view);
        return viewList.get(position);
    }

    @Override
    public int getCount() {
        return viewList.size();
    }
}
