/*
 * Renders one pre-sale coupon per row: dealer, coupon name, validity range, code and status text,
 * plus a nested vertical list of package contents bound through CouponRPFragmentAdapter. The order
 * status picks which timestamp is shown and whether the QR-code view reports taps to the adapter's
 * child-click listener. Only status 1 gets the highlighted background. Tapping the card background
 * opens the dialer with the coupon's phone number.
 */
package com.JallaVan.zhiding365.ui.mine.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.mine.bean.MyPreCouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponFragmentAdapter extends BaseQuickAdapter<MyPreCouponBean,BaseViewHolder> {

    public CouponFragmentAdapter(List<MyPreCouponBean> data) {
        super(R.layout.adapter_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPreCouponBean item) {
        helper.setText(R.id.tvName, item.getDealerName());
        helper.setText(R.id.tvInfo, item.getName());

        // The effect and due times are shown exactly as the bean returns them, joined into one
        // validity label.
        helper.setText(R.id.tvTime, "有效期："+item.getEffectTime()+"至"+item.getDueTime());

        TextView tv = helper.getView(R.id.tv_qrcode_coupon);
        RecyclerView rv = helper.getView(R.id.rv);
        // A new layout manager and inner adapter are built on every bind, so a recycled row never
        // shows the previous coupon's package lines.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new CouponRPFragmentAdapter(item.getPackageContent()));

        TextView tvTimer = helper.getView(R.id.tvTimer);
        helper.setText(R.id.tvCode, "预售券码："+item.getCouponCode());
        helper.setText(R.id.tvStatusText, item.getOrderStatusDesc()); //订单状态说明
        LinearLayout llPhone = helper.getView(R.id.llPhone);
        // This clears any listener left on the QR view by a recycled row, before the status branch
        // decides whether to register a child click.
        tv.setOnClickListener(null);
        // Status 25 shows the use time and status 40 the expiry time. In both cases the QR view
        // ends up visible, but no child click is registered for it.
        if(item.getOrderStatus() == 25){
            tvTimer.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            tvTimer.setText("使用时间"+item.getUseTime());
            tv.setVisibility(View.VISIBLE);
        }else if(item.getOrderStatus() == 40){
            tvTimer.setVisibility(View.VISIBLE);
            tvTimer.setText("过期时间"+item.getExpireTime());
            tv.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
        }else{
            tvTimer.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_qrcode_coupon);
        }

        LinearLayout llBg = helper.getView(R.id.llBg);
        if(item.getOrderStatus() == 1){
            llBg.setBackground(mContext.getDrawable(R.drawable.bg_corner10_e7364b));
        }else{
            llBg.setBackground(mContext.getDrawable(R.drawable.bg_corner10_999));
        }

        TextView tvPhone = helper.getView(R.id.tvPhone);
        tvPhone.setText(item.getPhoneTitle()+item.getPhone());

        // ACTION_DIAL only pre-fills the dialer and needs no call permission. The listener is set
        // again on each bind, so it always uses the row's current coupon.
        llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+item.getPhone()));
                mContext.startActivity(intent);
            }
        });


    }
}
