/*
 * Renders video top-up options. Each card shows the item name, the buy price and the official
 * price, and a red or light style is picked from the bean's selecter flag. The flag is read here
 * but never set here, so whatever changes the selection must update the beans and then rebind the
 * rows.
 */
package com.brivitia.hotel.ui.recharge.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoDetailBean;

import java.util.List;

public class RechargeVideoDetailItemAdapter extends BaseQuickAdapter<RechargeVideoDetailBean.DataBean.ListBean, BaseViewHolder> {
    private List<RechargeVideoDetailBean.DataBean.ListBean> list;

    public RechargeVideoDetailItemAdapter(List<RechargeVideoDetailBean.DataBean.ListBean> list) {
        super(R.layout.item_recharge_video_detail_itemtype);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeVideoDetailBean.DataBean.ListBean item) {
        TextView tv_below = helper.getView(R.id.tv_below);
        RelativeLayout rl_layout = helper.getView(R.id.rl_layout);
        helper.setText(R.id.tv_type_name, item.getItem_name());
        helper.setText(R.id.tv_vip_price, item.getBuyPrice());
        helper.setText(R.id.tv_guanwang_price, "官网价：" + item.getOfficial_price() + "元");
        // A selected item gets the solid red resources on both tv_below and rl_layout; every other
        // item gets the lighter pair.
        if (item.isSelecter()) {
            tv_below.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner7_half_red));
            rl_layout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner7_red_bg));
        } else {
            tv_below.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner7_half_fb937b));
            rl_layout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner7_red));
        }
        helper.addOnClickListener();
    }
}
