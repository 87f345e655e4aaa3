/*
 * Binds DeadCouponBean items to the item_diacoupon_no layout, one row each, and holds an
 * OnCheckImgnoClick callback set through its setter.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.DeadCouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DiaCouponNoAdapter extends BaseQuickAdapter<DeadCouponBean, BaseViewHolder> {

    public DiaCouponNoAdapter(List<DeadCouponBean> data) {
        super(R.layout.item_diacoupon_no, data);
    }

    private int index = -1;

    /**
     * Nothing is written into the row here, so each row shows the layout as inflated, whatever the
     * item holds.
     */
    @Override
    protected void convert(BaseViewHolder helper, DeadCouponBean item) {
    }


    private OnCheckImgnoClick onCheckImgnoClick;

    public void setOnCheckImgnoClick(OnCheckImgnoClick onCheckImgnoClick) {
        this.onCheckImgnoClick = onCheckImgnoClick;
    }

    public interface OnCheckImgnoClick {
        void onCheckImgnoClick(int index);
    }

}
