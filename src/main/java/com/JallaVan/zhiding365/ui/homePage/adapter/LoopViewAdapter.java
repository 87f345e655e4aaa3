/*
 * Feeds a fixed list of ImageViews to a ViewPager as an endless carousel. With two or more images,
 * getCount reports Integer.MAX_VALUE and each page position maps to an image by modulo, so the
 * same views are reused as the pages scroll. instantiateItem and destroyItem both use that modulo
 * to find the view for a position.
 */
package com.JallaVan.zhiding365.ui.homePage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class LoopViewAdapter extends PagerAdapter {

    private ArrayList<ImageView> imageViewList;

    public LoopViewAdapter(ArrayList<ImageView> imageViews) {
        this.imageViewList = imageViews;
    }

    @Override
    public int getCount() {
        // One image gives a count of 1 and an empty list a count of 0, so the pager never asks for
        // a page it cannot map. Only two or more images make the pager effectively endless.
        return imageViewList.size() > 1 ? Integer.MAX_VALUE : imageViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the ImageView itself, so an identity
        // comparison is enough to match a page to its view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViewList.get(position % imageViewList.size()));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = position % imageViewList.size();
        ImageView imageView = imageViewList.get(realPosition);
        // With few images, one ImageView can be needed by two loaded pages; with two images, pages
        // 4 and 6 both map to index 0. A View can have only one parent, so it is detached from its
        // old container first, or addView would throw.
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }
}
