/*
 * Shows plain strings as a single-choice list in the item_area row. The row at index (0 at start)
 * is drawn as selected. A click stores its position and reports it to the optional listener. The
 * adapter has no setter for index, so only clicks change it, and the new highlight appears once
 * rows are bound again.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int index = 0;

    public ChoiceAdapter(List<String> list) {
        super(R.layout.item_area, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final TextView tvTxt = helper.getView(R.id.area_tv);
        tvTxt.setText(item);

        // The selected and plain colour pairs are both applied on each bind, so reused views are
        // repainted correctly.
        if (index == helper.getAdapterPosition()) {
            tvTxt.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F8F8));
            tvTxt.setTextColor(mContext.getResources().getColor(R.color.tab_select_text));
        } else {
            tvTxt.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvTxt.setTextColor(mContext.getResources().getColor(R.color.dark24));
        }

        LinearLayout llItem = helper.getView(R.id.ll_item);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time. Clicking the first row, for example, stores
                // 0 and reports 0.
                index = helper.getAdapterPosition();
                if (onSelectClickListener!=null){
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Can be null. Clicks then update index only.
     */
    public OnSelectClickListener onSelectClickListener;

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface OnSelectClickListener {
        void onSelectClick(int position);
    }
}
