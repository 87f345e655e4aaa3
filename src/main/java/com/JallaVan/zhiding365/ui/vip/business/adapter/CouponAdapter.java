/*
 * Binds each coupon of a VIP privilege to a tile showing its amount in yuan, its title and its
 * count. The tile background depends on the stored VIP flag.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.SPUtils;
import com.brivitia.vip.bean.VipRight;

import java.util.List;

/**
 * 优惠券适配器
 */

public class CouponAdapter extends BaseQuickAdapter<VipRight.ListBeanX.ListBean, BaseViewHolder>
{

    public CouponAdapter(int layoutResId, List<VipRight.ListBeanX.ListBean> data)
    {
        super(layoutResId, data);
    }

    /**
     * A null item makes the row INVISIBLE, so it keeps its space. A non-null item resets it to
     * VISIBLE, because the recycled view may have been hidden before.
     */
    @Override

    protected void convert(BaseViewHolder helper, VipRight.ListBeanX.ListBean item)
    {
        if (item != null){
            helper.getConvertView().setVisibility(View.VISIBLE);
            TextView mPriceTxt = helper.getView(R.id.tv_price);
            LinearLayout mLayout = helper.getView(R.id.ll_bg);
            TextView mPriceInfoTxt = helper.getView(R.id.tv_price_info);
            TextView mNumbersTxt = helper.getView(R.id.tv_numbers);

            // The VIP flag is read from SPUtils on every bind, so rebinding after the flag changes
            // switches the tile background.
            if (SPUtils.getVip())
                mLayout.setBackgroundResource(R.drawable.bg_vip_user_conpon);
            else
                mLayout.setBackgroundResource(R.drawable.bg_vip_no_user_conpon);
            // Appends "元" after the price and prefixes the count with "x ". For example, price 20
            // and num 3 display as "20元" and "x 3张".
            mPriceTxt.setText(item.getPrice()+"元");
            mPriceInfoTxt.setText(item.getTitle());
            mNumbersTxt.setText("x "+item.getNum()+"张");
        }else {
            helper.getConvertView().setVisibility(View.INVISIBLE);
        }
    }
}
