package com.JallaVan.zhiding365.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of a banner pager: the views of the caller's list, which the caller refills in place and
 * then announces with notifyDataSetChanged.
 */
public class ViewListAdapter extends PagerAdapter {
    private List<View> views;

    public ViewListAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = views.get(position);
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // The list is refilled with new views: pages no longer in it are dropped and rebuilt.
        int position = views.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }
}
