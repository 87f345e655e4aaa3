/*
 * Lists business-area titles as a single-choice column. The row at index (0 by default) gets the
 * selected colours and every other row gets the plain ones. A click saves the clicked row's
 * position and reports it to the listener if one is set. The adapter does not request a redraw, so
 * the highlight follows only on a later rebind, and setIndex can preset or reset the choice.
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

public class BusinessAdapter extends BaseQuickAdapter<SelectAreaBean.BusinessBean, BaseViewHolder> {
    private int index = 0;

    public BusinessAdapter(List<SelectAreaBean.BusinessBean> list) {
        super(R.layout.item_area, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAreaBean.BusinessBean item) {
        final TextView tvTxt = helper.getView(R.id.area_tv);
        tvTxt.setText(item.getTitle());

        // Every bind sets both background and text colour, so reused row views never keep a stale
        // highlight.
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
                // The position is taken at click time. For example, clicking the third row stores
                // 2 and passes 2 to the listener.
                index = helper.getAdapterPosition();
                if (onSelectClickListener!=null){
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Null is allowed, and the click then just records the position.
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
