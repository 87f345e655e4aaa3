package com.brivitia.business.home.view.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.brivitia.business.home.bean.RecommendTag

class BottomTabAdapter(fragmentActivity: FragmentActivity):FragmentStateAdapter(fragmentActivity) {
    private val pathList = mutableListOf<String>()
    var recommendTag:RecommendTag? = null

    /**
     * Keeps one fragment route per tag in tag order: type 0 hot, 1 city, 2 JD. Other types add
     * nothing, so the page count can be lower than the tag count.
     */
    constructor(fragmentActivity: FragmentActivity, recommendTag: RecommendTag):this(fragmentActivity){
        this.recommendTag = recommendTag
        pathList.clear()
        this.recommendTag?.let {
            for (item in it){
                when(item.type){
                    0 ->{
                        //热销榜
                        pathList.add("/home/hotFragment")
                    }
                    1 ->{
                        //本地热卖
                        pathList.add("/home/cityFragment")
                    }
                    2 ->{
                        //JD热卖
                        pathList.add("/home/jdFragment")
                    }
                }
            }


        }
    }

    override fun createFragment(position: Int): Fragment {
        // Builds a new fragment from that position's route on every call, as the pager asks. If
        // the route resolves to nothing, this cast throws.
        return ARouter.getInstance().build(pathList[position]).navigation() as Fragment
    }

    override fun getItemCount(): Int {
        return pathList.size
    }
}
