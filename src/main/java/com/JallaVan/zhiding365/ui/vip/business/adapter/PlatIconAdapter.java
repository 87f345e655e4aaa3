/*
 * Binds platform card privilege icons from VipCouponsV2 to cells showing an icon, two text lines
 * and an optional count badge.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.vip.bean.VipCouponsV2;

/**
 * vip权益适配器
 */
public class PlatIconAdapter extends BaseQuickAdapter<VipCouponsV2.PrivilegeIconBean.PlatCardBeanXX.ListBean, BaseViewHolder>
{
    /**
     * Public position index that starts at 0, open for the owning code to set.
     */
    public int selectPos = 0;
    /**
     * Takes no data list, so the adapter starts empty and its items must be supplied after
     * construction.
     */
    public PlatIconAdapter(int layoutResId)
    {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCouponsV2.PrivilegeIconBean.PlatCardBeanXX.ListBean item)
    {
        ImageView selectImg = helper.getView(R.id.iv_icon);
        TextView textViewName = helper.getView(R.id.tv_name);
        FrameLayout mLayout = helper.getView(R.id.fl_item);
        TextView mDiscountTxt = helper.getView(R.id.tv_desc);
        TextView mNumbers = helper.getView(R.id.tv_numbers);
        // text2 goes to the description view and text1 to the name view.
        mDiscountTxt.setText(item.getText2());
        textViewName.setText(item.getText1());

        // A null, empty or "0" num hides the badge, and any other value is shown as is. Both
        // branches set visibility so that recycled cells do not keep a stale state.
        if ( TextUtils.isEmpty(item.getNum())||"0".equals(item.getNum())){
            mNumbers.setVisibility(View.GONE);
        }else {
            mNumbers.setVisibility(View.VISIBLE);
            mNumbers.setText(item.getNum());
        }


        GlideUtils.getInstance().with().displayImage(item.getIcon(),selectImg);

    }
}
