/*
 * Builds the coupon tab pages for a FragmentPagerAdapter. The page count and tab titles come from
 * the title list, and every page receives the same price string.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.JallaVan.zhiding365.ui.hotel.Fragment.AbleCoupFragment;
import com.JallaVan.zhiding365.ui.hotel.dialog.UnAbleCoupFragment;

import java.util.List;

public class CouponFragmentAdapter extends FragmentPagerAdapter {
    private List<String> mList;
    String price;
    public CouponFragmentAdapter(FragmentManager fm, List<String> list,String prices) {
        super(fm);
        this.mList = list;
        this.price=prices;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets a new AbleCoupFragment, and every later position gets an
        // UnAbleCoupFragment. With three titles, for example, pages 1 and 2 would both be
        // unable-coupon pages.
        if (position == 0) {
            return new AbleCoupFragment(price);
        } else {
            return new UnAbleCoupFragment(price);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        return mList.get(position);
    }


}
