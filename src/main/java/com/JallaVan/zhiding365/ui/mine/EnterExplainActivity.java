/*
 * Shows the enter-explain layout with a back button that finishes the activity. It implements
 * HotelApplyContract.View so it fits the base MVP activity, but every callback body is empty and
 * initInjector assigns no presenter, so this class makes no request of its own. Clicks routed to
 * its onClick do nothing; only the listener set on backImg reacts.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.JallaVan.zhiding365.contract.HotelApplyContract;
import com.JallaVan.zhiding365.ui.mine.bean.HotelApplyHotelItemBean;
import com.JallaVan.zhiding365.ui.mine.bean.HotelApplyShareBean;
import com.JallaVan.zhiding365.widget.StatusBar;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.BaseMVPActivity;

import java.util.List;

public class EnterExplainActivity extends BaseMVPActivity<HotelApplyContract.Presenter> implements View.OnClickListener, HotelApplyContract.View {
    /**
     * 返回
     */
    @BindView(R.id.back_img)
    RelativeLayout backImg;

    @BindView(R.id.statusBar)
    StatusBar statusBar;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;

    /**
     * The address, hotel and share callbacks below are required by the contract and left empty, so
     * any reply reaching them has no effect.
     */
    @Override
    public void showProviceList(List<AddressBean.DataBean> dataBeans) {

    }

    @Override
    public void showCityList(List<AddressBean.DataBean> dataBeans) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_explain;
    }

    @Override
    protected void initInjector() {


    }

    @Override
    protected void initView() {
        getIntent();


        // An anonymous listener closes the screen; the class's own onClick is not used for the
        // back button.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void showAreaList(List<AddressBean.DataBean> dataBeans) {

    }

    @Override
    public void responseVerifyHotel() {

    }

    @Override
    public void addAdressSuccess(BaseBean baseBean) {

    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void codeError(String s) {

    }

    @Override
    public void onSearchHotel(HotelApplyHotelItemBean hotelItemBean) {

    }

    @Override
    public void onShare(HotelApplyShareBean hotelShareBean) {

    }
}
