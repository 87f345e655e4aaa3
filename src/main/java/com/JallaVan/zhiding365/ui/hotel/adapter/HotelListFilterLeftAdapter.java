/*
 * Single-choice list for a filter column. The selected row index lives in position, and convert
 * draws that row with the selected text color and the F9F8F8 background, while every other row
 * gets dark24 text on white. A tap on ll_text stores the row's index and reports it to
 * OnFilterClick. The tap does not rebind any rows, so the highlight moves only after the caller
 * refreshes the adapter.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelFilterLeftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotelListFilterLeftAdapter extends BaseQuickAdapter<HotelFilterLeftBean, BaseViewHolder> {

    /**
     * Index of the highlighted row; starting at 0 means the first row is highlighted before any
     * tap.
     */
    private int position = 0;

    private RelativeLayout ll_text;

    private OnFilterClick onFilterClick;

    public HotelListFilterLeftAdapter(List<HotelFilterLeftBean> data) {
        super(R.layout.item_filter_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelFilterLeftBean item) {
        // Both branches set the text and background colors, so a recycled holder never keeps the
        // colors from a row it showed before.
        if (position == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.tab_select_text));
            helper.setBackgroundColor(R.id.ll_text, mContext.getResources().getColor(R.color.color_F9F8F8));
        } else {
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.dark24));
            helper.setBackgroundColor(R.id.ll_text, mContext.getResources().getColor(R.color.white));
        }
        ll_text = helper.getView(R.id.ll_text);
        ll_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read when the tap happens rather than captured at bind time, so it
                // matches the row's current place in the list.
                position = helper.getAdapterPosition();
                if (onFilterClick != null){
                    onFilterClick.onCheckClick(position);
                }
            }
        });
    }

    public void setOnFilterClick(OnFilterClick onFilterClick) {
        this.onFilterClick = onFilterClick;
    }

    public interface OnFilterClick{
        void onCheckClick(int position);
    }

}
