/*
 * A multi-layout adapter base that registers each MultiItemType's view type and layout in init, so
 * each row inflates the layout matching its item type.
 */
package com.brivarel.common.rvx

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

open class ZhiDingBaseMultiItemQuickAdapter<T : MultiItemEntity, K : BaseViewHolder>
//定义构造函数
(data: List<T>?, multiItemTypes: List<MultiItemType>) : BaseMultiItemQuickAdapter<T, K>(data) {

    init {
        //为每种类型注册对应的子布局
        for (multiItemType in multiItemTypes) {
            addItemType(multiItemType.type, multiItemType.layoutId)
        }
    }

    /**
     * Binds nothing; subclasses supply the binding.
     */
    override fun convert(helper: K, item: T) {

    }

}
