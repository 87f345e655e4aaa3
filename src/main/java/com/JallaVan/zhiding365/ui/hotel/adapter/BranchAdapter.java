/*
 * Shows the titles of hotel branch entries as a single-choice list. The row whose adapter position
 * equals index is highlighted, and index starts at 0, so the first row is highlighted. A click
 * stores that row's position in index and passes it to the optional listener. The adapter does not
 * redraw itself after a click, so the highlight moves only when rows are bound again. getIndex and
 * setIndex let the owner read or preset the choice.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBranchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BranchAdapter extends BaseQuickAdapter<HotelBranchBean.ResultBean.DataBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row. A value outside the list highlights no row.
     */
    private int index = 0;

    public BranchAdapter(List<HotelBranchBean.ResultBean.DataBean> list) {
        super(R.layout.item_area, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelBranchBean.ResultBean.DataBean item) {
        final TextView tvTxt = helper.getView(R.id.area_tv);
        tvTxt.setText(item.getTitle());

        // Both colours are set on every bind, so a recycled row that was highlighted before is
        // repainted as unselected.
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
                // The position is read when the click happens, not when the row was bound, and the
                // listener receives the same value.
                index = helper.getAdapterPosition();
                if (onSelectClickListener!=null){
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * May stay null. Clicks then only update index.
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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
