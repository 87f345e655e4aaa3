/*
 * Pages through a list of ready-made views given to the constructor, with one view per page. Each
 * page is added to the pager when it is created and removed when the pager destroys it, and the
 * view itself is the key that isViewFromObject matches.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PreSellPageViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<View> mLists;

    public PreSellPageViewPagerAdapter(Context context, List<View> list) {
        this.mContext = context;
        this.mLists = list;
    }

    @Override
    public int getCount() {
        return this.mLists.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View page = this.mLists.get(i);
        // A view is added only if it has no parent. Adding a view that still has a parent would
        // throw, for example when a page is instantiated again before its earlier removal.
        if (page != null && page.getParent() == null) {
            viewGroup.addView(page);
        }
        return this.mLists.get(i);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == obj;
    }
}
