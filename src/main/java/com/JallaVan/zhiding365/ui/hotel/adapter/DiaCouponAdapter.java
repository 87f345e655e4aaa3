/*
 * Lists CouponBean rows with a check icon and tracks a single chosen row by adapter position.
 * convert shows the selected icon only on the row whose position equals index. A tap on the icon
 * stores that position and reports it to OnCheckImgClick.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.CouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DiaCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    public DiaCouponAdapter(List<CouponBean> data) {
        super(R.layout.item_diacoupon_yes, data);
    }

    /**
     * -1 means no coupon is chosen, so every row starts with the unselected icon.
     */
    private int index = -1;

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {

        AppCompatImageView check_or_not_img = helper.getView(R.id.check_or_not_img);
        if (index == helper.getAdapterPosition()) {
            check_or_not_img.setImageResource(R.mipmap.pay_select_icon);
        } else {
            check_or_not_img.setImageResource(R.mipmap.pay_unselect_icon);
        }

        check_or_not_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap keeps the row chosen, and icons change only on rebind: with index
                // 2, a tap on row 0 stores 0, and after a refresh row 0 shows selected and row 2
                // unselected.
                index = helper.getAdapterPosition();
                if (onCheckImgClick != null) {
                    onCheckImgClick.onCheckImgClick(helper.getAdapterPosition());
                }
            }
        });


    }


    private OnCheckImgClick onCheckImgClick;

    public void setOnCheckImgClick(OnCheckImgClick onCheckImgClick) {
        this.onCheckImgClick = onCheckImgClick;
    }

    public interface OnCheckImgClick {
        void onCheckImgClick(int index);
    }

}
