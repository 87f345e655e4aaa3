/*
 * Feeds MemberBean items into fragment_member_shop rows; convert writes nothing, so each row shows
 * the layout's own content.
 */
package com.JallaVan.zhiding365.ui.member.adapter;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.member.bean.MemberBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberViewPagerAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    public MemberViewPagerAdapter(List<MemberBean> data) {
        super(R.layout.fragment_member_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {

    }
}
