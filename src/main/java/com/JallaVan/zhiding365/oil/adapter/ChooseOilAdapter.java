/*
 * A single-choice list of QiyouBean names in choose_goods_item rows. index starts at 0, so the
 * first row shows as selected before any tap. convert paints the row at index white on the
 * red-cornered background and the others gray, and a tap stores the row's position and passes it
 * to the listener. The adapter does not refresh itself, so the new highlight appears only after
 * the caller notifies it.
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

public class ChooseOilAdapter extends BaseQuickAdapter<InputPrice.DataBean.AttrBean.QiyouBean, BaseViewHolder> {
    /**
     * Starting at 0 preselects the first entry; with an empty list, no row exists to match.
     */
    private int index = 0;
    public OnSelectClickListener onSelectClickListener;

    public ChooseOilAdapter(List<InputPrice.DataBean.AttrBean.QiyouBean> data) {
        super(R.layout.choose_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InputPrice.DataBean.AttrBean.QiyouBean item) {
        TextView textView = helper.getView(R.id.area_tv);
        textView.setText(item.getName());
        // Both branches set the color and the background so a recycled holder is fully repainted
        // for its new position.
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
                // Stored before the listener call, so any notify the listener makes redraws the
                // rows with the tapped one highlighted.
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
    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }
}
