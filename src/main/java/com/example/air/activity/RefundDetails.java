/*
 * Shows a refund-details screen. It fills the name, cities, time and refund time from intent
 * extras and gives the toolbar a white title on a colored background. Two timers then mark the
 * first and second progress steps as reached, after delays of 2000 and 3000. Each step darkens its
 * label, colors its connector and loads an image into its icon. ButterKnife fills the annotated
 * fields in onCreate, and initView reads those fields, so binding must happen before initView
 * runs. Clicks either close the screen or open the order detail page, and onDestroy cancels both
 * timers.
 */
package com.example.air.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.air.R;
import com.example.air.R2;
import com.example.air.widget.StatusBar;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.rx.RxTimer;
import com.example.baselib.utils.utils.GlideUtils;

/**
 * 退票详情
 */

public class RefundDetails extends BaseMVPActivity {


    @BindView(R2.id.sb)
    StatusBar sb;
    @BindView(R2.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R2.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R2.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R2.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.depart)
    TextView depart;
    @BindView(R2.id.arrive)
    TextView arrive;
    @BindView(R2.id.time)
    TextView time;
    @BindView(R2.id.checkDetail)
    TextView checkDetail;
    @BindView(R2.id.ll)
    LinearLayout ll;
    /**
     * First step's icon, connector and label, which only the first timer changes.
     */
    @BindView(R2.id.one_squeen)
    AppCompatImageView oneSqueen;
    @BindView(R2.id.one_view)
    View oneView;
    @BindView(R2.id.showone)
    TextView showone;
    /**
     * Second step's icon, connector and label, which only the second timer changes.
     */
    @BindView(R2.id.two_squeen)
    AppCompatImageView twoSqueen;
    @BindView(R2.id.two_view)
    View twoView;
    @BindView(R2.id.showtwo)
    TextView showtwo;
    @BindView(R2.id.refund_time)
    TextView refundTime;

    /**
     * Separate timers give each step its own delay, and each is cancelled on its own in onDestroy.
     */
    private RxTimer rxTimer;
    private RxTimer rxTimerSec;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void initInjector() {

    }

    /**
     * Copies intent extras into the header views. When an extra is absent, getStringExtra returns
     * null, which TextView displays as empty text.
     */
    private void initList() {
        name.setText(getIntent().getStringExtra("name"));
        depart.setText(getIntent().getStringExtra("depcity"));
        arrive.setText(getIntent().getStringExtra("arrcity"));
        time.setText(getIntent().getStringExtra("time"));
        refundTime.setText(getIntent().getStringExtra("refundtime"));
    }

    @Override
    protected void initView() {
        initList();

        tvToolbarTitle.setText("退票详情");
        tvToolbarTitle.setTextColor(getResources().getColor(R.color.white));
        backIv.setBackgroundResource(R.mipmap.icon_back_white);
        baseLayoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_e33f44));
        rxTimer = new RxTimer();
        rxTimerSec = new RxTimer();
        // The shorter of the two delays marks step one as reached. The number passed to action is
        // not used.
        rxTimer.timer(2000, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                showone.setTextColor(Color.parseColor("#333333"));
                oneView.setBackgroundColor(getResources().getColor(R.color.color_e33f44));
                GlideUtils.getInstance().with(getApplicationContext())
                        .displayImage(R.mipmap.groupdetail, oneSqueen);

            }
        });
        // The longer delay ensures step two always appears after step one, with both timers
        // started at the same moment.
        rxTimerSec.timer(3000, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                showtwo.setTextColor(Color.parseColor("#333333"));
                twoView.setBackgroundColor(getResources().getColor(R.color.color_e33f44));
                GlideUtils.getInstance().with(getApplicationContext())
                        .displayImage(R.mipmap.groupdetail, twoSqueen);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind searches the window for every annotated id and throws if one is missing or has the
        // wrong type, so the content view must already be set at this point.
        ButterKnife.bind(this);
    }


    @OnClick({R2.id.iv_toolbar_left, R2.id.checkDetail})
    public void onViewClicked(View view) {
        // The back area simply finishes the activity. The detail link forwards the orderNo this
        // screen received; a null orderNo is passed on unchanged.
        if (view.getId() == R.id.iv_toolbar_left) {
            finish();
        } else if (view.getId() == R.id.checkDetail) {
            Intent intent = new Intent(this, AirTicketOrderDetail.class);
            intent.putExtra("orderNo", getIntent().getStringExtra("orderNo"));
            // isShow is sent as the String "true", not a boolean, so the receiving screen has to
            // read it with getStringExtra.
            intent.putExtra("isShow", "true");
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so that a step update still pending when the screen closes is
        // stopped.
        rxTimer.cancel();
        rxTimerSec.cancel();
    }
}
