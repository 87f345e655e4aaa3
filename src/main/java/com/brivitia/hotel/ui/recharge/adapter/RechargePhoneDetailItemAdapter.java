/*
 * Renders phone top-up options, with one adapter position highlighted in red and the rest in grey.
 * On each bind it writes both prices and then sets the item's selecter flag to whether the row's
 * adapter position equals index. So the flag is recomputed on every bind rather than kept between
 * binds. To move the highlight, a caller sets a new index with setIndex and then rebinds the rows.
 * The constructor's list is not handed to the base class, so rows come from the adapter's data
 * methods.
 */
package com.brivitia.hotel.ui.recharge.adapter;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.bean.RechargePhoneDetailBean;

import java.util.List;

public class RechargePhoneDetailItemAdapter extends BaseQuickAdapter<RechargePhoneDetailBean.DataBean.ListBean, BaseViewHolder> {
    private List<RechargePhoneDetailBean.DataBean.ListBean> listBeans;
    /**
     * Defaults to 0, so the first row is highlighted until setIndex is called.
     */
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    public RechargePhoneDetailItemAdapter(List<RechargePhoneDetailBean.DataBean.ListBean> list) {
        super(R.layout.item_recharge_phone_detail_itemtype);
    }


    @Override
    protected void convert(BaseViewHolder helper, RechargePhoneDetailBean.DataBean.ListBean item) {
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        TextView textView1 = helper.getView(R.id.textView1);
        TextView tv_current_price = helper.getView(R.id.tv_current_price);
        ConstraintLayout cl_layout = helper.getView(R.id.cl_layout);
        helper.setText(R.id.tv_original_price, item.getOri_price());
        helper.setText(R.id.tv_current_price, "售价：" + item.getPrice() + "元");
        // For example, with index 2 only row 2 gets selecter true, and rows 0, 1 and 3 are set to
        // false, whatever their beans held before.
        if (helper.getAdapterPosition() == index) {
            item.setSelecter(true);
        } else {
            item.setSelecter(false);
        }
        // The same flag drives all four views: the three texts and the background switch together
        // between the red and the grey resources.
        if (item.isSelecter()) {
            tv_original_price.setTextColor(mContext.getResources().getColor(R.color.color_e33f44));
            textView1.setTextColor(mContext.getResources().getColor(R.color.color_e33f44));
            tv_current_price.setTextColor(mContext.getResources().getColor(R.color.color_e33f44));
            cl_layout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner7_e33f44));
        } else {
            tv_original_price.setTextColor(mContext.getResources().getColor(R.color.color_999));
            textView1.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tv_current_price.setTextColor(mContext.getResources().getColor(R.color.color_999));
            cl_layout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner7_cacaca));
        }

        helper.addOnClickListener();
    }
}
