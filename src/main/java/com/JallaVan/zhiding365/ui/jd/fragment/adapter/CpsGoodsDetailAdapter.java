/*
 * A BaseQuickAdapter over untyped Object items, inflating every row from the layout resource id
 * its constructor passes to the base class.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CpsGoodsDetailAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public CpsGoodsDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

}
