/*
 * Shows SelectAreaBean.DistanceBean titles in item_area rows with one highlighted choice. index
 * holds the chosen adapter position. convert paints that row with the selected colors and the rest
 * white with dark text. A row tap stores the new position and passes it to OnSelectClickListener.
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

public class DistanceAdapter extends BaseQuickAdapter<SelectAreaBean.DistanceBean, BaseViewHolder> {

    public DistanceAdapter(List<SelectAreaBean.DistanceBean> data) {
        super(R.layout.item_area, data);
    }

    /**
     * Starts at 0, so the first row is highlighted before any tap or setIndex call.
     */
    private int index = 0;

    /**
     * Changes only the stored position; rows already on screen keep their colors until they are
     * rebound.
     */
    public void setIndex(int index) {
        this.index = index;
    }


    @Override
    protected void convert(BaseViewHolder helper, SelectAreaBean.DistanceBean item) {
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
                // The handler does not redraw, so the listener or caller must refresh the rows.
                // For example, with index 0, a tap on row 3 sets index to 3, and after rebind row
                // 3 is highlighted and row 0 turns white.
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

}
