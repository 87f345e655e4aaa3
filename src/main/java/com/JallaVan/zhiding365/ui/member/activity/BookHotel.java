/*
 * Shows the layout activity_book_hotel with a white background and the title "酒店详情" (hotel
 * details) once its views are bound, and closes when iv_black is tapped.
 */
package com.JallaVan.zhiding365.ui.member.activity;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.example.baselib.base.BaseMVPActivity;

public class BookHotel extends BaseMVPActivity {
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.title)
    TextView tvTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_hotel;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        llBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tvTitle.setText("酒店详情");
    }

    /**
     * BookHotel_ViewBinding attaches this to iv_black; finish ends the activity, so the screen
     * below it in the back stack shows again.
     */
    @OnClick(R.id.iv_black)
    public void onViewClicked() {
        finish();
    }

}
