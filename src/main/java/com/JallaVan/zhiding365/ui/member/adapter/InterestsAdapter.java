/*
 * Feeds a list of InterestsBean into rows inflated from item_hotel_layout; convert writes nothing
 * into a row, so each row shows the layout as inflated.
 */
package com.JallaVan.zhiding365.ui.member.adapter;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.member.bean.InterestsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InterestsAdapter extends BaseQuickAdapter<InterestsBean, BaseViewHolder> {

    public InterestsAdapter(List<InterestsBean> data) {
        super(R.layout.item_hotel_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestsBean item) {

    }
}
