/*
 * Shows a home image and creates orders on button taps. initInjector creates the HomePresenter,
 * and initView asks it for home data. The result arrives at getHomeData, which loads the homepage
 * URL into the image with Glide. Tapping the button creates an order for a logged-in user;
 * otherwise it opens the login flow. Errors appear as a toast.
 */
package com.JallaVan.zhiding365.ui.homehotel;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.HomepageItemBean;
import com.JallaVan.zhiding365.bean.UserInfoBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.HomeContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.HomePresenter;
import com.JallaVan.zhiding365.ui.jd.fragment.listener.RNClickUtil;
import com.JallaVan.zhiding365.utils.LogUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.baselib.base.BaseMVPFragment;

public class MainFragment extends BaseMVPFragment<HomePresenter> implements HomeContract.View{


    private String TAG="MainFragment";

    @BindView(R.id.main_home)
    ImageView mainHome;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void initInjector() {
        mPresenter = new HomePresenter();
    }

    @Override
    protected void initView(View view) {
        // initView runs after initInjector has set mPresenter, so the request has a presenter to
        // go to.
        mPresenter.getHomeData();
    }

    @OnClick(R.id.iv_button)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_button:
                // Whether an order is created depends only on UserInfoBean's login flag, checked
                // at the moment of the tap.
                if (UserInfoBean.getInstance().isLogin()){
                    mPresenter.setCreateOrder();
                }else {
                    RNClickUtil.click_to_login(getActivity());
                }
                break;
        }
    }
    @Override
    public void getHomeData(HomepageItemBean data) {
            // Both the bean and its data are checked, so an empty response leaves the image
            // unchanged.
            if (data!=null && data.getData()!=null){
                Glide.with(mActivity).load(data.getData().getHomepage_url()).into(mainHome);
            }
    }

    @Override
    public void codeError(String msg) {
        ToastUtils.show(mActivity,msg);
    }

    @Override
    public void getCreateData(HomepageItemBean data) {
        // Only the order number from the creation result is logged; the screen does not change.
        LogUtils.Log(TAG,data.getData().getOrderNo());

    }
}
