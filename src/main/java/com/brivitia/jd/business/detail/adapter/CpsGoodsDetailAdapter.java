/*
 * RecyclerView adapter over untyped items whose row layout is the resource id passed to the
 * constructor.
 */
package com.brivitia.jd.business.detail.adapter;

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
