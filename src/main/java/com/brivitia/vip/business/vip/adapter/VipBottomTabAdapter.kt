/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments: the item count is the list size, and
 * each position returns the fragment at that index.
 */
package com.brivitia.vip.business.vip.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class VipBottomTabAdapter : FragmentStateAdapter {
    private var fragmentList: List<Fragment> = ArrayList()
    /**
     * With only an activity, the list stays empty, so getItemCount is 0.
     */
    constructor(
        fragmentActivity: FragmentActivity
    ) : super(fragmentActivity){

    }
    constructor(
        fragmentActivity: FragmentActivity,
        fragments: List<Fragment>
    ) : this(fragmentActivity) {
        fragmentList = fragments

    }

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {

        return fragmentList[position]
    }

}
