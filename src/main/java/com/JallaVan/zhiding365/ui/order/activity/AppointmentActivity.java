/*
 * Shows one booking passed in as a serialized BookOrderBean under the "hotelDetails" extra. init()
 * copies the bean's fields into the bound views and picks one of two layouts from the order
 * status, and onViewClicked either closes the screen or opens the dialer. Views are bound by
 * ButterKnife in onCreate through the generated AppointmentActivity_ViewBinding, and the bean kept
 * in hotelDetails is read again when the phone row is tapped.
 */
package com.JallaVan.zhiding365.ui.order.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.BookOrderBean;
import com.example.baselib.base.BaseActivity;
import com.example.baselib.base_module.utils.ToastUtil;

public class AppointmentActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_addre)
    TextView tvAddre;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_ma)
    TextView tvMa;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_roominfo)
    TextView tvRoominfo;
    @BindView(R.id.tv_roomdate)
    TextView tvRoomdate;
    @BindView(R.id.tv_hx)
    TextView tvHx;
    @BindView(R.id.tv_hxcall)
    TextView tvHxcall;

    BookOrderBean hotelDetails;

    @Override
    protected void init() {
        // The extra is cast straight to BookOrderBean, so the caller must put exactly that type
        // under the "hotelDetails" key.
        hotelDetails= (BookOrderBean) getIntent().getSerializableExtra("hotelDetails");
        ToastUtil.show(getApplicationContext(),hotelDetails.getRoom_name());
        tvName.setText(hotelDetails.getDealerName());
        tvAddre.setText(hotelDetails.getAddress());
        tvDate.setText("有限期："+hotelDetails.getEffectTime()+"至"+hotelDetails.getDueTime());
        tvRoominfo.setText(hotelDetails.getRoom_name() + hotelDetails.getRoom_plan_name() + "1间." + hotelDetails.getRelation_live_day() + "晚");
        tvRoomdate.setText(hotelDetails.getEta());
        // Status 25 shows the confirmation code along with the delete icon and the tv_hx row. Any
        // other status shows the coupon code and a phone row instead, so exactly one of tvHx and
        // tvHxcall is visible.
        if (hotelDetails.getOrderStatus()==25){
            ivDelete.setVisibility(View.VISIBLE);
            tvHx.setVisibility(View.VISIBLE);
            tvHxcall.setVisibility(View.GONE);
            tvMa.setText("核销码：" + hotelDetails.getConfirmation_code());
        }else {
            tvMa.setText("核销码：" + hotelDetails.getCouponCode());
            ivDelete.setVisibility(View.GONE);
            tvHx.setVisibility(View.GONE);
            tvHxcall.setVisibility(View.VISIBLE);
            tvHxcall.setText("预约电话"+hotelDetails.getTelphone());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back,R.id.tv_hx,R.id.tv_hxcall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_hxcall:
                // ACTION_DIAL only opens the dialer with the tel: number filled in; the user still
                // has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:"+hotelDetails.getTelphone());
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }
}
