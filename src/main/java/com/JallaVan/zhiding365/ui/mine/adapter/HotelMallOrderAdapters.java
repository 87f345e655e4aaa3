/*
 * Adapter for hotel mall order rows, inflated from the article-list row layout. The constructor
 * passes no list, so the adapter starts empty and rows arrive later through the base adapter's
 * data methods.
 */
package com.JallaVan.zhiding365.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelMallOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HotelMallOrderAdapters extends BaseQuickAdapter<HotelMallOrderBean.ListBean,BaseViewHolder> {
    public HotelMallOrderAdapters() {
        super(R.layout.adapter_artivlelist);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelMallOrderBean.ListBean item) {
        ImageView univerdity_newbie_images=helper.getView(R.id.univerdity_newbie_images);
        TextView univerdity_newbie_titles=helper.getView(R.id.univerdity_newbie_titles);
        TextView univerdity_newbie_times=helper.getView(R.id.univerdity_newbie_times);
    }
}
