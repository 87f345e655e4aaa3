/*
 * Shows a travel-reminder screen by asking its presenter for data and copying the returned bean
 * into text views. The base class calls the hooks: initInjector creates the presenter, and
 * initView sends the request. The result comes back through the contract callbacks response or
 * codeError. mTvBottom is bound but not written in this class.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.contract.HotelListPromptContract;
import com.JallaVan.zhiding365.ui.hotel.presenter.HotelListPromptPresenter;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.HotelListPromptBean;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/prompt/proHotelListPromptActivity")
public class HotelListPromptActivity extends BaseTitleMVPActivity<HotelListPromptPresenter> implements HotelListPromptContract.View {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvInfo)
    TextView mTvInfo;
    @BindView(R.id.mTvDetail)
    TextView mTvDetail;
    @BindView(R.id.mTvBottom)
    TextView mTvBottom;

    @Override
    protected void initInjector() {
        // initView dereferences mPresenter straight away, so this must set it before that hook
        // runs.
        mPresenter = new HotelListPromptPresenter();
    }

    @Override
    protected void initView() {
        mPresenter.request();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_list_prompt;
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("出行提醒");
    }

    @Override
    public void response(HotelListPromptBean bean) {
        // With a null bean, the views keep whatever text the layout gave them.
        if (bean == null) {
            return;
        }
        mTvTitle.setText(bean.getTitle());
        mTvInfo.setText(bean.getMessage());
        mTvDetail.setText(bean.getRegions());
    }

    @Override
    public void codeError(int code, String msg) {

    }
}
