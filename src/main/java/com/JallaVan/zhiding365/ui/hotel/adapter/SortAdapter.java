/*
 * Shows sort options as plain strings in single-choice rows of the item_area layout. The row at
 * position index gets the color_F9F8F8 background and tab_select_text colour, and the rest are
 * white with dark24 text. Tapping a row's ll_item container records its position and passes it to
 * the listener if one is set.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 排序
 */
public class SortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first option shows as chosen. Only taps change it, and the highlight
     * follows when rows are rebound.
     */
    private int index = 0;

    public SortAdapter(List<String> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String area) {
        TextView areaTv = helper.getView(R.id.area_tv);
        areaTv.setText(area);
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
                index = helper.getAdapterPosition();
                // The listener is optional; without one, a tap still updates index.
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
