/*
 * Binds each instruction group to a row with an icon, a title and a nested list of its info
 * entries. Each bind hands the group's info list to a fresh ChildAdapter, which renders the
 * entries as text rows.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipGoodsDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

public class ParentAdapter extends  BaseQuickAdapter<VipGoodsDetail.InstructionBean, BaseViewHolder> {

    public ParentAdapter(int layoutResId, List< VipGoodsDetail.InstructionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,  VipGoodsDetail.InstructionBean item) {

        ImageView iv_left_icon = holder.getView(R.id.iv_left_icon);
        RecyclerView rv_child = holder.getView(R.id.rv_item_list);
        TextView tv_title = holder.getView(R.id.tv_title);
        // A new ChildAdapter is built on every bind, so a recycled row does not keep the previous
        // group's entries.
        rv_child.setAdapter(new ChildAdapter(R.layout.item_notice_child, item.getInfo()));
        tv_title.setText(item.getTitle());
        // The icon value goes to the shared GlideUtils instance, which loads it into the left
        // image view.
        GlideUtils.getInstance().with().displayImage(item.getIcon(),iv_left_icon);
    }


}
