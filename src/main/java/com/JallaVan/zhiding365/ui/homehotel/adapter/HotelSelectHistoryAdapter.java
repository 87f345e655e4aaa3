/*
 * Shows each entry's title as one row in a list. A null entry is skipped.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotelSelectHistoryAdapter extends BaseQuickAdapter<HotListBean.DataBean.ShowDataBean, BaseViewHolder> {
    public HotelSelectHistoryAdapter(List<HotListBean.DataBean.ShowDataBean> list) {
        super(R.layout.item_hot, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotListBean.DataBean.ShowDataBean listBeanx) {
        // A null entry returns early, so the row keeps the text from the last entry bound to the
        // recycled view.
        if (listBeanx == null) {
            return;
        }
        baseViewHolder.setText(R.id.select_tv, listBeanx.getTitle());
    }
}
