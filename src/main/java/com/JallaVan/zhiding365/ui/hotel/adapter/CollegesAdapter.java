/*
 * Lists college titles as a single-choice column in the item_area row. The row whose adapter
 * position matches index (0 by default) shows the selected colours. A click records the row's
 * position and forwards it to the optional listener. The adapter does not refresh rows itself, so
 * the highlight moves on the next bind, and setIndex lets the owner set the choice beforehand.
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

public class CollegesAdapter extends BaseQuickAdapter<SelectAreaBean.CollegesBean, BaseViewHolder> {
    private int index = 0;

    public CollegesAdapter(List<SelectAreaBean.CollegesBean> list) {
        super(R.layout.item_area, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAreaBean.CollegesBean item) {
        final TextView tvTxt = helper.getView(R.id.area_tv);
        tvTxt.setText(item.getTitle());

        // Each bind writes both colours, so a view reused from a highlighted row is reset.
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
                // The value is taken when the click happens, and the listener receives the same
                // position that index now holds.
                index = helper.getAdapterPosition();
                if (onSelectClickListener!=null){
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Null is accepted, and clicks then only store the position.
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

    public void setIndex(int index) {
        this.index = index;
    }
}
