/*
 * Page that shows the fuel checkout discount rules. The rule content comes from the layout,
 * initView sets the toolbar title, and tapping the left toolbar area closes the page. initInjector
 * sets up no presenter, so this page makes no data requests. ButterKnife binds the toolbar views
 * in onCreate after the base class has run.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.example.baselib.base.BaseMVPActivity;

/**
 *优惠规则
 */
public class PreferentRuleActivity extends BaseMVPActivity {

    @BindView(R.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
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
    protected void initView() {
        // The title is set in code rather than in the layout.
        tvToolbarTitle.setText("加油结算优惠规则");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preferent_rules;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every annotated field to a view under this window and routes clicks on
        // iv_toolbar_left to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_toolbar_left)
    public void onViewClicked() {
        // finish closes only this page, so the user lands on whichever screen opened it.
        finish();
    }
}
