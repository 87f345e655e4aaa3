/*
 * Shows the coupons usable for a given price. When the view is set up, it reads the price from the
 * arguments and asks CouponPresenter for the coupon list for the stored user id and that amount.
 * showCouponList then fills the list or shows the empty-state text. showCoup and codeError do
 * nothing, so an error leaves the screen as it was. initDatas builds sample entries but is not
 * called within this class.
 */
package com.JallaVan.zhiding365.ui.hotel.Fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.adapter.CouponAdapter;
import com.JallaVan.zhiding365.ui.hotel.bean.CouponBean;
import com.JallaVan.zhiding365.ui.hotel.bean.TestBean;
import com.JallaVan.zhiding365.ui.hotel.contract.CouponContract;
import com.JallaVan.zhiding365.ui.hotel.presenter.CouponPresenter;
import com.example.baselib.base.BaseMVPFragment;
import com.example.baselib.utils.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class AbleCoupFragment extends BaseMVPFragment<CouponPresenter> implements CouponContract.View {


    @BindView(R.id.cps_rv_comment)
    RecyclerView cpsRvComment;
    @BindView(R.id.notdate)
    TextView notdate;
    /**
     * Holds the price read from the arguments in initView; it is sent as the amount.
     */
    String Price;

    /**
     * The price is kept in the arguments, so a recreated fragment has it too, and sent unchanged
     * as the amount once the view is set up.
     */
    public AbleCoupFragment(String price) {
        Bundle args = new Bundle();
        args.putString("price", price);
        setArguments(args);
    }

    /**
     * The system uses this form when it recreates the fragment and restores the arguments saved
     * earlier, which initView then reads.
     */
    public AbleCoupFragment() {
    }

    @Override
    protected void initInjector() {
        mPresenter = new CouponPresenter();
    }

    @Override
    protected void initView(View view) {
        Price = getArguments().getString("price");
        ArrayMap<String, String> map = new ArrayMap<>();
        // The member id comes from stored preferences, so the request depends on a user id having
        // been saved.
        map.put("memberId", SPUtils.getUserId());
        map.put("amount",Price);
        mPresenter.getCouponList(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coup;
    }


    @Override
    public void showCoup(CouponBean bean) {

    }

    @Override
    public void showCouponList(CouponBean bean) {
        // A new layout manager is set each time a list arrives.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        cpsRvComment.setLayoutManager(manager);
        // Only the isTrue list is shown. An empty list hides nothing and shows the notdate text
        // instead, and a non-empty one gets a new adapter on each call.
        if (bean.getIsTrue().size() > 0) {
            CouponAdapter couponAdapter = new CouponAdapter(bean.getIsTrue(), getContext(), cpsRvComment);
            cpsRvComment.setAdapter(couponAdapter);
            notdate.setVisibility(View.GONE);
        } else {
            notdate.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void codeError(String s) {

    }


    public List<TestBean> initDatas() {
        List<TestBean> list = new ArrayList<>();
        // Ten passes of five labels give 50 entries, in the repeating order 99, 98, 97, 96, 95.
        for (int i = 0; i < 10; i++) {
            list.add(new TestBean("满100减99"));
            list.add(new TestBean("满100减98"));
            list.add(new TestBean("满100减97"));
            list.add(new TestBean("满100减96"));
            list.add(new TestBean("满100减95"));
        }
        return list;
    }


}
