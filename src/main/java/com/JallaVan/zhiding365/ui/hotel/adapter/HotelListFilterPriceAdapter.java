/*
 * Inflates item_filter_price for each HotelFilterLeftBean and leaves the rows as inflated. It
 * offers the same setOnFilterClick registration and OnFilterClick callback shape as the other
 * filter adapters.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.widget.RelativeLayout;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelFilterLeftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotelListFilterPriceAdapter extends BaseQuickAdapter<HotelFilterLeftBean, BaseViewHolder> {

    private int position = 0;

    private RelativeLayout ll_text;

    private OnFilterClick onFilterClick;

    public HotelListFilterPriceAdapter(List<HotelFilterLeftBean> data) {
        super(R.layout.item_filter_price, data);
    }

    /**
     * Replaces any listener registered earlier; passing null clears it.
     */
    public void setOnFilterClick(OnFilterClick onFilterClick) {
        this.onFilterClick = onFilterClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelFilterLeftBean item) {
    }

    /**
     * Receives a row index in the same form the other filter adapters report.
     */
    public interface OnFilterClick{
        void onCheckClick(int position);
    }

}
