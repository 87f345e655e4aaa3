package com.JallaVan.zhiding365.ui.order.adapter;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.LogisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The tracking steps of a shipment, one row each: what happened and when, in the order given.
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.LogisticsInfoBean, BaseViewHolder> {

    public LogisticsAdapter(List<LogisticsBean.LogisticsInfoBean> data) {
        super(R.layout.item_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.LogisticsInfoBean item) {
        helper.setText(R.id.tvContext, item.getContext())
                .setText(R.id.tvTime, item.getTime());
    }
}
