/*
 * Member information screen that sets its toolbar title and closes when the back icon is tapped;
 * it binds its eight toolbar views with Butter Knife in onCreate and adds no other behaviour of
 * its own.
 */
package com.JallaVan.zhiding365.ui.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.presenter.TravelPresenter;
import com.example.baselib.base.BaseMVPActivity;

public class MemberInformationActivity extends BaseMVPActivity<TravelPresenter> {


    /**
     * Of these eight fields, only tvToolbarTitle is used in this class.
     */
    @BindView(R.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R.id.iv_toolbar_right)
    AppCompatImageView ivToolbarRight;
    @BindView(R.id.rl_iv_right)
    RelativeLayout rlIvRight;
    @BindView(R.id.tv_toolbar_right)
    AppCompatTextView tvToolbarRight;
    @BindView(R.id.rl_tv_right)
    RelativeLayout rlTvRight;
    @BindView(R.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        tvToolbarTitle.setText("会员信息");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler to this activity's views, after
        // super.onCreate has returned.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menbermation;
    }




    /**
     * All eight toolbar ids route here, but only back_iv does anything, calling finish; the rest
     * fall to default.
     */
    @OnClick({R.id.back_iv, R.id.iv_toolbar_left, R.id.tv_toolbar_title, R.id.iv_toolbar_right, R.id.rl_iv_right, R.id.tv_toolbar_right, R.id.rl_tv_right, R.id.base_layout_toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            default:
                break;
        }
    }
}
