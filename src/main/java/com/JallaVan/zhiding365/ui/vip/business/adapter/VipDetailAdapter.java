/*
 * Lists VIP detail sections. Each row shows a section title and hosts a nested list of that
 * section's strings, drawn by VipDetailChildAdapter.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipTitleTop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * description :会员详情列表adapter
*/
public class VipDetailAdapter extends BaseQuickAdapter<VipTitleTop.ListBean, BaseViewHolder> {
    public VipDetailAdapter(int layoutResId, @Nullable List<VipTitleTop.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTitleTop.ListBean item) {
        TextView tv_item_name= helper.getView(R.id.tv_item_name);
        tv_item_name.setText(item.getTitleX());
        RecyclerView rv_item= helper.getView(R.id.rv_item);
        // A new child adapter is built on every bind, so a recycled row never keeps the previous
        // section's strings. The type must be set before the adapter is attached, because the
        // child reads it while binding each line.
        VipDetailChildAdapter adapter=new VipDetailChildAdapter(R.layout.item_vip_detail_interests,item.getList());
        adapter.setType(item.getType());
        rv_item.setAdapter(adapter);
    }
}
