/*
 * Shows the invoice form screen with a fixed toolbar title and two option tabs. Tapping either tab
 * gives it red text and the selected background and makes the other grey, so exactly one tab looks
 * selected. The back icon closes the screen.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.presenter.TravelPresenter;
import com.example.baselib.base.BaseMVPActivity;

public class FillInvoiceActivity extends BaseMVPActivity<TravelPresenter> {
    @BindView(R.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R.id.iv_toolbar_right)
    AppCompatImageView ivToolbarRight;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    AppCompatTextView tvToolbarRight;
    @BindView(R.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R.id.rl_iv_right)
    RelativeLayout rlIvRight;
    @BindView(R.id.rl_tv_right)
    RelativeLayout rlTvRight;
    @BindView(R.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R.id.fill_compe_tv)
    TextView fillCompeTv;
    @BindView(R.id.fill_pople_tv)
    TextView fillPopleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fillinviice;
    }

    /**
     * Left empty, so this activity creates no presenter of its own.
     */
    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView() {
        tvToolbarTitle.setText("填写发票信息");
    }

    /**
     * Clicks on ids that no case below matches do nothing.
     */
    @OnClick({R.id.back_iv, 2131297909, 2131300860, R.id.fill_compe_tv, R.id.fill_pople_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // The two cases below mirror each other, each giving the tapped tab the red look and
            // the other tab the grey one.
            case R.id.fill_compe_tv:
                fillCompeTv.setTextColor(Color.parseColor("#EC4543"));
                fillCompeTv.setBackgroundResource(R.drawable.shape_fillinvoice_tv);
                fillPopleTv.setTextColor(Color.parseColor("#999999"));
                fillPopleTv.setBackgroundResource(R.drawable.shape_fillinvoice_tv_gray);
                break;
            case R.id.fill_pople_tv:
                fillCompeTv.setTextColor(Color.parseColor("#999999"));
                fillCompeTv.setBackgroundResource(R.drawable.shape_fillinvoice_tv_gray);
                fillPopleTv.setTextColor(Color.parseColor("#EC4543"));
                fillPopleTv.setBackgroundResource(R.drawable.shape_fillinvoice_tv);
                break;
        }
    }
}
