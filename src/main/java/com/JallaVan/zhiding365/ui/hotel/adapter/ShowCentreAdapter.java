/*
 * Lists ShowCentreBean titles from SelectAreaBean as single-choice rows in the item_area layout.
 * convert gives the row whose position equals index the color_F9F8F8 background and
 * tab_select_text colour, and leaves the others white with dark24 text. A tap on a row's ll_item
 * container stores that position and reports it to the listener if one is set.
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

/**
 * 会展中心
 */
public class ShowCentreAdapter extends BaseQuickAdapter<SelectAreaBean.ShowCentreBean, BaseViewHolder> {

    /**
     * Chosen position, 0 by default so the first row starts highlighted. There is no setter, so
     * only taps change it, and convert reads it only when a row is bound.
     */
    private int index = 0;

    public ShowCentreAdapter(List<SelectAreaBean.ShowCentreBean> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAreaBean.ShowCentreBean area) {
        TextView areaTv = helper.getView(R.id.area_tv);
        areaTv.setText(area.getTitle());
        if (index == helper.getAdapterPosition()) {
            areaTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F8F8));
            areaTv.setTextColor(mContext.getResources().getColor(R.color.tab_select_text));
        } else {
            areaTv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            areaTv.setTextColor(mContext.getResources().getColor(R.color.dark24));
        }
        ((LinearLayout) helper.getView(R.id.ll_item)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time rather than captured at bind time, so
                // the stored index matches the row's current place.
                index = helper.getAdapterPosition();
                if (onSelectClickListener != null)
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
            }
        });
    }
    public OnSelectClickListener onSelectClickListener;

    public interface OnSelectClickListener {
        void onSelectClick(int adapterPosition);
    }

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }
}
