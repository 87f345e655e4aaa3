/*
 * Highlights one item_filter_right row at a time. The selected index is held in position, starting
 * at 0, and convert colors that row's text with tab_select_text and every other row dark24. A tap
 * stores the tapped row's adapter position and forwards it to OnFilterClick when one is
 * registered. The caller must refresh the adapter for the new highlight to be drawn.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelFilterLeftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotelListFilterRightAdapter extends BaseQuickAdapter<HotelFilterLeftBean, BaseViewHolder> {

    /**
     * Index of the selected row, shared by convert for coloring and by the click handler, which
     * overwrites it.
     */
    private int position = 0;

    private RelativeLayout ll_text;

    private OnFilterClick onFilterClick;

    public HotelListFilterRightAdapter(List<HotelFilterLeftBean> data) {
        super(R.layout.item_filter_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelFilterLeftBean item) {
        // Both branches set the text color, so a reused holder always gets the color that matches
        // its position.
        if (position == helper.getAdapterPosition()){
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.tab_select_text));
        }else {
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.dark24));
        }
        ll_text = helper.getView(R.id.ll_text);
        ll_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the position at tap time, so the value sent to the listener stays right
                // even if rows have shifted since binding.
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
