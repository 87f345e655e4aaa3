/*
 * Shows a single-choice list of area names, with the row at index highlighted and the rest drawn
 * plain. A tap stores the tapped position in index and reports it to OnSelectClickListener.
 * Neither the tap nor setIndex triggers a rebind, so the highlight moves only when the owner
 * refreshes the adapter.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectAreaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Position of the highlighted row; 0 highlights the first row until it is changed.
     */
    private int index = 0;

    public SelectAreaAdapter(List<String> datas) {
        super(R.layout.item_area_one, datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {

        TextView area_tv = helper.getView(R.id.area_tv);

        area_tv.setText(item);
        // Both branches set the background and text colours, so a recycled row loses any previous
        // highlight.
        if (index == helper.getAdapterPosition()) {
            area_tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F8F8));
            area_tv.setTextColor(mContext.getResources().getColor(R.color.tab_select_text));
        } else {
            area_tv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            area_tv.setTextColor(mContext.getResources().getColor(R.color.dark24));
        }

        LinearLayout ll_item = helper.getView(R.id.ll_item);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than bind time, so rows inserted or
                // removed since binding do not shift the reported index.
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

    public void setIndex(int index) {
        this.index = index;
    }

    public interface OnSelectClickListener {
        public void onSelectClick(int postion);
    }

}
