/*
 * Shows SelectAreaBean.HospitalsBean titles in item_area rows and marks one of them as chosen by
 * adapter position. convert compares each row's position with index to pick the selected or plain
 * colors. The row click stores the new position and passes it to OnSelectClickListener, whose
 * argument is that same adapter position.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.SelectAreaBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HospitalAdapter extends BaseQuickAdapter<SelectAreaBean.HospitalsBean, BaseViewHolder> {

    public HospitalAdapter(List<SelectAreaBean.HospitalsBean> data) {
        super(R.layout.item_area, data);
    }

    /**
     * 0 by default, so the first hospital is marked before the user picks one.
     */
    private int index = 0;

    @Override
    protected void convert(BaseViewHolder helper, SelectAreaBean.HospitalsBean item) {
        TextView title = helper.getView(R.id.area_tv);
        title.setText(item.getTitle());

        if (index == helper.getAdapterPosition()) {
            title.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F8F8));
            title.setTextColor(mContext.getResources().getColor(R.color.tab_select_text));
        } else {
            title.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            title.setTextColor(mContext.getResources().getColor(R.color.dark24));
        }

        LinearLayout ll_item = helper.getView(R.id.ll_item);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No redraw happens here: with index 1 and a tap on row 4, index becomes 4, but
                // rows 1 and 4 keep their old colors until rebound.
                index = helper.getAdapterPosition();
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
                }
            }
        });

    }

    public OnSelectClickListener onSelectClickListener;

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface OnSelectClickListener {
        void onSelectClick(int index);
    }

    /**
     * Sets the marked position, for example from an earlier selection; rows on screen change only
     * after a refresh.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
