/*
 * Shows VIP privilege icons, each with a name, a description and an optional count badge, and
 * loads each icon through the shared GlideUtils loader.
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
 * description :会员权益适配器
*/
public class ZdIconAdapter extends BaseQuickAdapter<VipCouponsV2.PrivilegeIconBean.ZdCardBeanXX.ListBeanX, BaseViewHolder> {
    public ZdIconAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int selectPos = 0;

    @Override
    protected void convert(BaseViewHolder helper, VipCouponsV2.PrivilegeIconBean.ZdCardBeanXX.ListBeanX listBeanX) {
        ImageView iv_icon;
        TextView tv_name, tv_desc, tv_numbers;
        FrameLayout fl_item;
        iv_icon = helper.getView(R.id.iv_icon);
        tv_name = helper.getView(R.id.tv_name);
        fl_item = helper.getView(R.id.fl_item);
        tv_desc = helper.getView(R.id.tv_desc);
        tv_numbers = helper.getView(R.id.tv_numbers);
        tv_desc.setText(listBeanX.getText2());
        tv_name.setText(listBeanX.getText1());
        // The badge is hidden when the count is null, empty or exactly "0". Any other string, such
        // as "00" or "3", is shown as is.
        if (TextUtils.isEmpty(listBeanX.getNum())||"0".equals(listBeanX.getNum())) {
            tv_numbers.setVisibility(View.GONE);
        } else {
            tv_numbers.setVisibility(View.VISIBLE);
            tv_numbers.setText(listBeanX.getNum());
        }
        GlideUtils.getInstance().with().displayImage(listBeanX.getIcon(), iv_icon);
    }
}
