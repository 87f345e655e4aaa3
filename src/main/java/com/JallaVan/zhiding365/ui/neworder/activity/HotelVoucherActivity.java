/*
 * Opens a voucher screen built from the activity_write_off layout and requests detail data for the
 * order number passed as the "orderSn" extra. init puts that number in a map and sends it with a
 * bearer header to the getwriteDeatail endpoint. The success handler reads only the response code,
 * and a failure prints its stack trace. Views are bound in onCreate, and clicks on back and delete
 * both go to onViewClicked.
 */
package com.JallaVan.zhiding365.ui.neworder.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.utils.Util;
import com.example.baselib.base.BaseActivity;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;

import java.util.Map;

public class HotelVoucherActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.ll_bg)
    LinearLayout llBg;

    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_ma)
    TextView tvMa;

    @BindView(R.id.tv_hx)
    TextView tvHx;

    @BindView(R.id.tv_hxcall)
    TextView tvHxcall;

    @BindView(R.id.tv_addre)
    TextView tvAddre;

    @BindView(R.id.tv_roomdate)
    TextView tvRoomdate;

    @BindView(R.id.tv_roominfo)
    TextView tvRoominfo;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Order number taken from the intent and sent unchanged as the request's "orderSn" value. It
     * is null when the extra is missing.
     */
    String ordersn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off;
    }

    @Override
    protected void init() {
        ordersn = getIntent().getStringExtra("orderSn");
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderSn", ordersn);
        RetrofitManager.create(RetrofitService.class)
                .getwriteDeatail(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(orderDetailsBean -> orderDetailsBean.getCode(), throwable -> {
                    throwable.printStackTrace();
                });
    }

    @OnClick({R.id.iv_back, R.id.iv_delete})
    public void onViewClicked(View view) {
        view.getId();
    }
}
