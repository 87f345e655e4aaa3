/*
 * Shows a list of price-range strings as chip rows and keeps one of them marked as chosen by its
 * adapter position. convert paints a row red with white text when its position equals index, and
 * white with dark text otherwise. A tap stores the row's position and forwards it to the optional
 * listener. setIndex lets the caller preset the chosen row.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 价格适配器
 */
public class SelectPriceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Position of the chosen row. It starts at 0, so the first entry is highlighted until changed.
     * It is read only in convert, so a new value shows up once rows are rebound.
     */
    private int index = 0;

    public SelectPriceAdapter(List<String> data) {
        super(R.layout.item_select_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String area) {
        TextView areaTv = helper.getView(R.id.area_tv);
        areaTv.setText(area);
        if (index == helper.getAdapterPosition()) {
            areaTv.setBackgroundResource(R.drawable.bg_corner14_red);
            areaTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            areaTv.setBackgroundResource(R.drawable.bg_corner14_white);
            areaTv.setTextColor(mContext.getResources().getColor(R.color.dark24));
        }
        areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public void setIndex(int index) {
        this.index = index;
    }
}
