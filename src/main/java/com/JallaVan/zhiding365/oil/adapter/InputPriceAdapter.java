/*
 * A single-choice list of preset amounts. Each Integer is shown with a ¥ prefix, so 200 becomes
 * "¥200". index holds the chosen position and starts at -1 with nothing selected; convert
 * highlights the matching row, and a tap records the position and reports it to the listener. The
 * highlight changes only when the caller notifies the adapter to rebind.
 */
package com.JallaVan.zhiding365.oil.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InputPriceAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * -1 means no amount is chosen, because adapter positions start at 0.
     */
    private int index = -1;
    public OnSelectClickListener onSelectClickListener;

    public InputPriceAdapter(List<Integer> data) {
        super(R.layout.choose_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        TextView textView = helper.getView(R.id.area_tv);
        textView.setText("¥" + item);
        // Setting both styles in both branches keeps recycled rows from showing a stale highlight.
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
                // The listener receives the position, not the amount; the caller looks up the
                // value in its own list.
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
