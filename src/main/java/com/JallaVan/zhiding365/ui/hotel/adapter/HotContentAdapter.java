/*
 * Fills each item_hot cell with the title of one ShowDataBean; it serves as the nested grid inside
 * each HotListAdapter group, which handles the taps.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotContentAdapter extends BaseQuickAdapter<HotListBean.DataBean.ShowDataBean, BaseViewHolder> {
    public HotContentAdapter(List<HotListBean.DataBean.ShowDataBean> data) {
        super(R.layout.item_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotListBean.DataBean.ShowDataBean item) {
        // A null entry is skipped, so a recycled cell keeps the title it showed before.
        if (item == null) return;
        helper.setText(R.id.select_tv, item.getTitle());
    }
}
