/*
 * Lists StationsBean titles from SelectAreaBean as single-choice rows using item_area. The row at
 * index is drawn with the color_F9F8F8 background and tab_select_text colour, and the others are
 * white with dark24 text. Tapping a row's ll_item stores its position and hands it to the listener
 * if one is set. getIndex and setIndex let the caller read the chosen position or restore it.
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
 * 地铁站
 */
public class StationsAdapter extends BaseQuickAdapter<SelectAreaBean.StationsBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first station shows as chosen until a tap or setIndex changes it.
     * setIndex does not redraw by itself; the new highlight appears when rows are next bound.
     */
    private int index = 0;

    public StationsAdapter(List<SelectAreaBean.StationsBean> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAreaBean.StationsBean station) {
        TextView areaTv = helper.getView(R.id.area_tv);
        areaTv.setText(station.getTitle());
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
                // Read at click time, so the stored position matches the row's current place in
                // the list.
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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
