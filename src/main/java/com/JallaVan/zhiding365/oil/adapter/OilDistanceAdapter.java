/*
 * Shows a list of named sort options as chips, one highlighted in red and the rest gray. The
 * highlighted row is whichever adapter position is stored in index. A tap on a row stores its
 * position there and passes the same position to the optional OnSelectClickListener.
 */
package com.JallaVan.zhiding365.oil.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.bean.OilList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OilDistanceAdapter extends BaseQuickAdapter<OilList.DataBean.SortBean, BaseViewHolder> {

    /**
     * Position of the highlighted row; starting at 0 means the first row is red before any tap.
     */
    private int index = 0;

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public OnSelectClickListener onSelectClickListener;

    public interface OnSelectClickListener {
        void onSelectClick(int index);
    }

    public OilDistanceAdapter(List<OilList.DataBean.SortBean> data) {
        super(R.layout.oil_distance_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilList.DataBean.SortBean item) {
        TextView areaTv = helper.getView(R.id.area_tv);
        areaTv.setText(item.getName());
        // Both branches set color and background, since a recycled view may still carry the other
        // style from an earlier row.
        if (index == helper.getAdapterPosition()) {
            areaTv.setTextColor(mContext.getResources().getColor(R.color.color_F7263C));
            areaTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_red));
        } else {
            areaTv.setTextColor(mContext.getResources().getColor(R.color.gray_9));
            areaTv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_a8));
        }
        LinearLayout linearLayout = helper.getView(R.id.ll_item);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored index is read only when rows are bound, so the new highlight shows
                // once rows are rebound.
                index = helper.getAdapterPosition();
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
                }
            }
        });
    }
}
