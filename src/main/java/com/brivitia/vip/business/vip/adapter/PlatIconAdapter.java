/*
 * Binds one icon tile per list entry of a platform card: text1 goes to the name view, text2 to the
 * description, the icon URL is loaded through GlideUtils, and a count badge appears only for a
 * meaningful count. The caller supplies the row layout through the constructor.
 */
package com.brivitia.vip.business.vip.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.vip.R;
import com.brivitia.vip.bean.VipCouponsV2;

public class PlatIconAdapter extends BaseQuickAdapter<VipCouponsV2.PrivilegeIconBean.PlatCardBeanXX.ListBean, BaseViewHolder> {

    public PlatIconAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int selectPos = 0;

    @Override
    protected void convert(BaseViewHolder helper, VipCouponsV2.PrivilegeIconBean.PlatCardBeanXX.ListBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvName = helper.getView(R.id.tv_name);
        FrameLayout flItem = helper.getView(R.id.fl_item);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        TextView tv_numbers = helper.getView(R.id.tv_numbers);
        tvDesc.setText(item.getText2());
        tvName.setText(item.getText1());
        // Visibility is set in both branches because recycled rows keep their old state; a num of
        // null, empty or exactly "0" hides the badge, while "00" or "3" is shown as text.
        if (TextUtils.isEmpty(item.getNum()) || "0".equals(item.getNum())) {
            tv_numbers.setVisibility(View.GONE);
        } else {
            tv_numbers.setVisibility(View.VISIBLE);
            tv_numbers.setText(item.getNum());
        }
        GlideUtils.getInstance().with().displayImage(item.getIcon(), ivIcon);
    }
}
