/*
 * Lists SelectAreaBean.DistrictsBean titles in item_area rows, with one row highlighted as the
 * current district. index stores that adapter position. convert gives the matching row the
 * selected background and text color and every other row white with dark text. A tap writes the
 * tapped position into index and forwards it to OnSelectClickListener.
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

public class DistrictAdapter extends BaseQuickAdapter<SelectAreaBean.DistrictsBean, BaseViewHolder> {

    public DistrictAdapter(List<SelectAreaBean.DistrictsBean> data) {
        super(R.layout.item_area, data);
    }

    /**
     * Defaults to 0, so the first district appears chosen until a tap or setIndex moves it.
     */
    private int index = 0;

    @Override
    protected void convert(BaseViewHolder helper, SelectAreaBean.DistrictsBean item) {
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
                // Only the field changes here. Moving from row 0 to row 2 needs both rows rebound,
                // by the listener or caller, before row 2 shows the highlight.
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
     * Lets the caller restore an earlier choice; call it before rows are bound, or refresh them
     * afterwards.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
