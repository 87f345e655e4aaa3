/*
 * A single-choice list of ToolBean names, shown with the same row layout and styling as the goods
 * list. index marks the chosen position and starts at -1, so no row is highlighted at first.
 * convert colors the row whose position equals index as selected, and a row tap stores that
 * position and reports it to the listener. The highlight moves only after the caller notifies the
 * adapter to rebind.
 */
package com.JallaVan.zhiding365.oil.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.bean.InputPrice;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseGunAdapter extends BaseQuickAdapter<InputPrice.DataBean.AttrBean.QiyouBean.ToolBean, BaseViewHolder> {
    /**
     * -1 never equals an adapter position, so every row starts gray.
     */
    private int index = -1;
    public OnSelectClickListener onSelectClickListener;

    public ChooseGunAdapter(List<InputPrice.DataBean.AttrBean.QiyouBean.ToolBean> data) {
        super(R.layout.choose_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InputPrice.DataBean.AttrBean.QiyouBean.ToolBean item) {
        TextView textView = helper.getView(R.id.area_tv);
        textView.setText(item.getName());
        // Each bind resets the color and background in both branches so recycled holders do not
        // carry over another row's selected look.
        if (index == helper.getAdapterPosition()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner7_f7263c));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.gray_9));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_a8));
        }
        final LinearLayout llItem = helper.getView(R.id.ll_item);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is taken at tap time and stored before the callback, so a rebind
                // triggered by the listener shows the new row as selected.
                index = helper.getAdapterPosition();
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
                }
            }
        });
    }

    public interface OnSelectClickListener {
        void onSelectClick(int i);
    }

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    /**
     * The listener is optional; a tap with none set still updates index.
     */
    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }
}
