/*
 * A single-choice list of goods names in choose_goods_item rows. index holds the selected adapter
 * position; convert paints that row white on the red-cornered background and every other row gray
 * on the plain background. A row tap records its position and passes it to the registered
 * listener. The adapter never refreshes rows itself, so the caller must notify it after a tap or
 * changeIndex for the highlight to move.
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

public class ChooseGoodsAdapter extends BaseQuickAdapter<InputPrice.DataBean.GoodsBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, because positions start at 0, so no row is highlighted until
     * a tap or changeIndex.
     */
    private int index = -1;
    public OnSelectClickListener onSelectClickListener;

    public ChooseGoodsAdapter(List<InputPrice.DataBean.GoodsBean> data) {
        super(R.layout.choose_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InputPrice.DataBean.GoodsBean item) {
        TextView textView = helper.getView(R.id.area_tv);
        textView.setText(item.getName());
        // Both branches set the color and the background, because a recycled holder would
        // otherwise keep the look of the row it showed before. With index 2, only the row at
        // position 2 gets white text.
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
                // Recorded before the listener runs, so a rebind that the listener triggers
                // already sees the new selection.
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

    /**
     * Moves the selection from code without calling the listener; rows change only after the
     * adapter is notified.
     */
    public void changeIndex(int i) {
        index = i;
    }
}
