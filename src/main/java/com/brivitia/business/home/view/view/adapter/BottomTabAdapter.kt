package com.brivitia.business.home.view.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.brivitia.business.home.bean.RecommendTag

class BottomTabAdapter(fragmentActivity: FragmentActivity):FragmentStateAdapter(fragmentActivity) {
    private val fragmentList = mutableListOf<Fragment>()
    var recommendTag:RecommendTag? = null

    /**
     * Builds one fragment per tag in tag order: type 0 hot, 1 city, 2 JD. Other types add nothing,
     * so the page count can be lower than the tag count.
     */
    constructor(fragmentActivity: FragmentActivity, recommendTag: RecommendTag):this(fragmentActivity){
        this.recommendTag = recommendTag
        fragmentList.clear()
        this.recommendTag?.let {
            for (item in it){
                when(item.type){
                    0 ->{
                        //热销榜
                        val fragment = ARouter.getInstance().build("/home/hotFragment").navigation()
                        // If the route resolves to nothing, this cast throws.
                        fragmentList.add(fragment as Fragment)
                    }
                    1 ->{
                        //本地热卖
                        val fragment = ARouter.getInstance().build("/home/cityFragment").navigation()
                        fragmentList.add(fragment as Fragment)
                    }
                    2 ->{
                        //JD热卖
                        val fragment = ARouter.getInstance().build("/home/jdFragment").navigation()
                        fragmentList.add(fragment as Fragment)
                    }
                }
            }


        }
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the instance built in the constructor for that position.
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
