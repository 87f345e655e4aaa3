/*
 * Entry page for fuel purchase. initView asks the presenter for page data with an empty parameter
 * map. onSuccess loads the returned cover and button image URLs into logoImg and bottomImg.
 * Tapping the button image opens AddOilActivity. onError leaves the page as it is. Views and the
 * click handler are bound in onCreate after the base class has run.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.bean.OilMain;
import com.JallaVan.zhiding365.oil.contract.OilMainContract;
import com.JallaVan.zhiding365.oil.presenter.OilMainPresenter;
import com.bumptech.glide.Glide;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;

/**
 * 加油入口页
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/mainOil/OilMainActivity")
public class OilMainActivity extends BaseTitleMVPActivity<OilMainPresenter> implements OilMainContract.View {

    @BindView(R.id.logo_img)
    AppCompatImageView logoImg;
    @BindView(R.id.bottom_img)
    AppCompatImageView bottomImg;

    @Override
    protected void initInjector() {
        // The presenter is created here and stored in mPresenter, which initView then calls.
        mPresenter = new OilMainPresenter();
    }

    @Override
    protected void initView() {
        // The map stays empty, so the request carries no parameters.
        ArrayMap<String, Object> map = new ArrayMap<>();
        mPresenter.getDataList(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_main;
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    public void getCommonTitleBar(TitleBar mTitleBar) {

        mTitleBar.setTitle("省钱加油站");
    }

    @Override
    public void onSuccess(OilMain bean) {

        // Glide ties each load to this activity's lifecycle, so a load still pending when the page
        // is destroyed is dropped.
        Glide.with(this).load(bean.getData().getFuelCover()).into(logoImg);
        Glide.with(this).load(bean.getData().getFuelButton()).into(bottomImg);

    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills logoImg and bottomImg from the window's views and routes clicks on bottom_img to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bottom_img)
    public void onViewClicked() {

       // AddOilActivity opens on top, and this page stays on the back stack beneath it.
       startActivity(new Intent(this,AddOilActivity.class));
    }
}
