/*
 * Binds each CouponInfo into an item_coupon_child_item row, taking the background icon and name
 * color from a shared BackgroundInfo set through setBackgroundInfo. Call the setter before rows
 * bind, since convert reads that object for every row.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.bean.BackgroundInfo;
import com.brivitia.hotel.ui.hotelDetail.bean.CouponInfo;

import java.util.List;

public class CouponItemAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {

    private BackgroundInfo backgroundInfo;

    public BackgroundInfo getBackgroundInfo() {
        return backgroundInfo;
    }

    public void setBackgroundInfo(BackgroundInfo backgroundInfo) {
        this.backgroundInfo = backgroundInfo;
    }

    public CouponItemAdapter(List<CouponInfo> data) {
        super(R.layout.item_coupon_child_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfo item) {
        ImageView imageView = helper.getView(R.id.iv_coupon_bg);
        TextView textView_name = helper.getView(R.id.tv_coupon_name);
        TextView textView_desc = helper.getView(R.id.tv_coupon_desc);
        // Type "1" shows a discount: the iconOne background and the amount plus "折", so amount 8
        // reads "8折". Any other type, null included, shows iconAll and "¥" before the amount, as
        // "¥50". Both branches build the description the same way, so name "A", num 2 and typeDesc
        // "B" give "Ax2B".
        if ("1".equals(item.getType())) {
            GlideUtils.getInstance().with(imageView.getContext()).displayImage(backgroundInfo.getIconOne(), imageView);
            textView_name.setText(item.getAmount() + "折");
            textView_desc.setText(item.getName() + "x" + item.getNum() + item.getTypeDesc());
        } else {
            GlideUtils.getInstance().with(imageView.getContext()).displayImage(backgroundInfo.getIconAll(), imageView);
            textView_name.setText("¥" + item.getAmount());
            textView_desc.setText(item.getName() + "x" + item.getNum() + item.getTypeDesc());
        }
        textView_name.setTextColor(Color.parseColor(backgroundInfo.getCol()));
    }
}
