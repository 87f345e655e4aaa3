/*
 * Shows centre-site titles in the shared item_area row as a single-choice list. The row at
 * position index (0 by default) is drawn with the selected background and text colour. A click
 * stores the clicked position and forwards it to the optional OnSelectClickListener. The visible
 * highlight changes only when rows are rebound, and setIndex lets the owner choose the highlighted
 * row in advance.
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

public class CenterSiteAdapter extends BaseQuickAdapter<SelectAreaBean.CentreSiteBean, BaseViewHolder> {
    private int index = 0;

    public CenterSiteAdapter(List<SelectAreaBean.CentreSiteBean> list) {
        super(R.layout.item_area, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAreaBean.CentreSiteBean item) {
        final TextView tvTxt = helper.getView(R.id.area_tv);
        tvTxt.setText(item.getTitle());
        // Both colours are written on every bind, so a recycled row cannot keep a highlight from
        // an earlier position.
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
                // The current adapter position is read on click. That value becomes index and is
                // also passed to the listener.
                index = helper.getAdapterPosition();
                if (onSelectClickListener!=null){
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Optional. When it is null, a click only changes index.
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
