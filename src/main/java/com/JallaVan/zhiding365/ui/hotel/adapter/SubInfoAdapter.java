/*
 * Shows the SubInfoBean entries nested under a StationsBean as single-choice rows of item_area.
 * The row at index gets the color_F9F8F8 background and tab_select_text colour, and the rest are
 * white with dark24 text. A tap on a row's ll_item container records its position and calls the
 * optional listener. getIndex exposes that position and setIndex presets it.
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

public class SubInfoAdapter extends BaseQuickAdapter<SelectAreaBean.StationsBean.SubInfoBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first entry is highlighted. Neither a tap nor setIndex triggers a
     * refresh here, so the highlight changes when the list next rebinds its rows.
     */
    private int index = 0;

    public SubInfoAdapter(List<SelectAreaBean.StationsBean.SubInfoBean> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAreaBean.StationsBean.SubInfoBean area) {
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
                index = helper.getAdapterPosition();
                // Without a listener, a tap still updates index, which getIndex then returns.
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
