/*
 * Shows the coupons that cannot be used for a given price. The price travels in the fragment
 * arguments. When the view is built, initView sends it with the stored member id to
 * CouponPresenter, which calls back showCouponList or codeError. Only the coupon list's getIsFalse
 * part is shown here, in a vertical RecyclerView. The notdate text appears instead when that part
 * is empty.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.adapter.UnableCouponAdapter;
import com.JallaVan.zhiding365.ui.hotel.bean.CouponBean;
import com.JallaVan.zhiding365.ui.hotel.bean.TestBean;
import com.JallaVan.zhiding365.ui.hotel.contract.CouponContract;
import com.JallaVan.zhiding365.ui.hotel.presenter.CouponPresenter;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.utils.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class UnAbleCoupFragment extends BaseMVPFragment<CouponPresenter> implements CouponContract.View {

    @BindView(R.id.cps_rv_comment)
    RecyclerView cpsRvComment;
    /**
     * Filled from the "price" argument in initView, then sent as the request amount.
     */
    String  Price;
    @BindView(R.id.notdate)
    TextView notdate;
    /**
     * The price is kept in the arguments, so a recreated fragment has it too, and sent unchanged
     * as the "amount" parameter of the coupon request. It is not parsed or checked here.
     */
    public UnAbleCoupFragment(String price){
        Bundle args = new Bundle();
        args.putString("price", price);
        setArguments(args);

    }

    /**
     * Sets no arguments, so the "price" lookup in initView only has a value when the price
     * constructor was used.
     */
    public UnAbleCoupFragment() {
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coup;
    }

    @Override
    protected void initInjector() {

        // Created here so that mPresenter exists before initView issues the coupon request.
        mPresenter = new CouponPresenter();
    }

    @Override
    protected void initView(View view) {
        Price = getArguments().getString("price");
        ArrayMap<String, String> paramsCoupon = new ArrayMap<String, String>();
        paramsCoupon.put("memberId", SPUtils.getUserId());
        paramsCoupon.put("amount", Price);
        // The result arrives asynchronously through showCouponList below.
        mPresenter.getCouponList(paramsCoupon);
    }

    @Override
    public void showCoup(CouponBean couponBean) {

    }
    @Override
    public void showCouponList(CouponBean couponBean) {
        // A new layout manager is set on every result, so repeated results each reset the list
        // layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        cpsRvComment.setLayoutManager(layoutManager);
        // With, say, three unusable coupons, an adapter over those three is attached and the
        // placeholder is hidden. With zero, no adapter is attached and only notdate is made
        // visible.
        if (couponBean.getIsFalse().size()>0){
            UnableCouponAdapter couponAdapter=new UnableCouponAdapter(couponBean.getIsFalse(),getContext(),cpsRvComment);
            cpsRvComment.setAdapter(couponAdapter);
            notdate.setVisibility(View.GONE);

        }else {
            notdate.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Builds 50 TestBean items locally: five fixed labels, added in the same order on each of ten
     * passes.
     */
    public  List<TestBean> initDatas(){
        List<TestBean> listdata=new ArrayList<>();
        for(int i=0;i<10;i++){
            listdata.add(new TestBean("满100减99"));
            listdata.add(new TestBean("满100减98"));
            listdata.add(new TestBean("满100减97"));
            listdata.add(new TestBean("满100减96"));
            listdata.add(new TestBean("满100减95"));

        }
        return listdata;
    }

    /**
     * Left empty, so a failed coupon request leaves the list and placeholder as they were.
     */
    @Override
    public void codeError(String errorMsg) {

    }
}
