/*
 * Shows a pageable, pull-to-refresh list of coupons for a hotel order and hands the coupon whose
 * use button is tapped back to the caller. toHotelOrderCouponActivity packs eleven filter strings
 * into the extras, initView reads them back and fires the first request, and each later request
 * reuses them with the current page. The presenter answers through onResponse or onError, which
 * replace or append adapter data and settle the refresh header or the load-more footer.
 */
package com.JallaVan.zhiding365.ui.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.StringUtils;
import com.example.baselib.widget.CustomLoadMoreView2;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zrq.spanbuilder.Spans;

import java.util.List;

public class HotelOrderCouponActivity extends BaseMVPActivity<HotelOrderCouponPresenter> implements HotelOrderCouponContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * Extra key under which the chosen coupon is returned; the caller must read the result intent
     * with this same key.
     */
    public static final String HOCB = "HotelOrderCouponBean";

    /**
     * Filter values copied from the launch extras and sent unchanged with every page request; each
     * stays null when its extra is absent.
     */
    private String useStatus;
    private String couponGenre;
    private String couponGenres;
    private String dealerId;
    private String couponTypes;
    private String useIdentity;
    private String price;
    private String roomTypeId;
    private String arrivalDate;
    private String departureDate;
    private String ratePlanId;

    /**
     * One-based page index shared by all requests: refresh resets it to 1, load-more increments
     * it, and a failed load-more decrements it again.
     */
    private int page = 1;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rcv_coupon_list)
    RecyclerView rcvCouponList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<HotelOrderCouponBean, BaseViewHolder> mCouponAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_order_coupon;
    }

    @Override
    protected void initInjector() {
        mPresenter = new HotelOrderCouponPresenter();
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            useStatus = bundle.getString("useStatus");
            couponGenre = bundle.getString("couponGenre");
            couponGenres = bundle.getString("couponGenres");
            dealerId = bundle.getString("dealerId");
            couponTypes = bundle.getString("couponTypes");
            useIdentity = bundle.getString("useIdentity");
            price = bundle.getString("price");
            roomTypeId = bundle.getString("roomTypeId");
            arrivalDate = bundle.getString("arrivalDate");
            departureDate = bundle.getString("departureDate");
            ratePlanId = bundle.getString("ratePlanId");
        }

        request();

        ivBack.setOnClickListener((v) -> finish());

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.color_14)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvCouponList.setLayoutManager(layoutManager);
        mCouponAdapter = new BaseQuickAdapter<HotelOrderCouponBean, BaseViewHolder>(R.layout.item_hotel_order_coupon_small) {
            @Override
            protected void convert(BaseViewHolder helper, HotelOrderCouponBean item) {
                TextView tvMoney = helper.getView(R.id.tv_money);
                tvMoney.setText(Spans.builder()
                        .text("¥", 12, getResources().getColor(R.color.color_e33f44)) // 字体大小12 红色
                        .text(StringUtils.valueString(item.reducePrice), 16, getResources().getColor(R.color.color_e33f44)) // 字体大小16 红色
                        .build());

                helper
                        .setText(R.id.tv_use_rule, StringUtils.valueString(item.couponName))
                        .setText(R.id.tv_hotel_lab_name, StringUtils.valueString(item.useIdentityName))
                        .setText(R.id.tv_coupon_type, StringUtils.valueString(item.couponTypeName))
                        .setText(R.id.tv_coupon_use_rule, StringUtils.valueString(item.couponGenreName))
                        .addOnClickListener(R.id.tv_use);
            }
        };
        mCouponAdapter.bindToRecyclerView(rcvCouponList);
        // Inflated without a parent; the adapter shows it in place of rows while the list is
        // empty.
        View couponEmptyView = LayoutInflater.from(this).inflate(R.layout.part_coupon_empty, null);
        mCouponAdapter.setEmptyView(couponEmptyView);
        mCouponAdapter.setLoadMoreView(new CustomLoadMoreView2());
        mCouponAdapter.setOnLoadMoreListener(this, rcvCouponList);
        // 点击使用：返回所选优惠券
        mCouponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bean is Parcelable, which lets it travel in the result intent.
            HotelOrderCouponBean itemData = (HotelOrderCouponBean) adapter.getItem(position);

            Intent intent = new Intent();
            intent.putExtra(HOCB, itemData);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Page 1 replaces the list and later pages append. Because requests ask for 10 items, a later
     * page with fewer means the end: page 3 returning 7 coupons calls loadMoreEnd, while 10 calls
     * loadMoreComplete and allows another page.
     */
    @Override
    public void onResponse(List<HotelOrderCouponBean> list) {
        if (page == 1) {
            mCouponAdapter.setNewData(list);
        } else {
            mCouponAdapter.addData(list);
            if (list.size() < 10) {
                mCouponAdapter.loadMoreEnd();
            } else {
                mCouponAdapter.loadMoreComplete();
            }
        }
        refreshLayout.finishRefresh();
    }

    /**
     * A failed later page undoes the increment from onLoadMoreRequested: a failed page 2 sets page
     * back to 1, so the retry asks for page 2 again.
     */
    @Override
    public void onError(String msg) {
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            page--;
            mCouponAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request because request() reads page.
        page++;
        request();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at 1 makes onResponse replace rather than append.
        page = 1;
        request();
    }

    /**
     * The fixed page size "10" must stay in step with the size check in onResponse; nothing is
     * sent while no presenter exists.
     */
    private void request() {
        if (mPresenter != null) {
            mPresenter.getCouponList(
                    StringUtils.valueString(page), "10",
                    useStatus, couponGenre, couponGenres, dealerId, couponTypes, useIdentity, price,
                    roomTypeId, arrivalDate, departureDate, ratePlanId);
        }
    }

    /**
     * 跳转优惠券列表
     */
    public static void toHotelOrderCouponActivity(Activity activity, String useStatus, String couponGenre,
                                                  String couponGenres, String dealerId, String couponTypes, String useIdentity,
                                                  String price, String roomTypeId, String arrivalDate, String departureDate, String ratePlanId) {
        Intent intent = new Intent(activity, HotelOrderCouponActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("useStatus", useStatus);
        bundle.putString("couponGenre", couponGenre);
        bundle.putString("couponGenres", couponGenres);
        bundle.putString("dealerId", dealerId);
        bundle.putString("couponTypes", couponTypes);
        bundle.putString("useIdentity", useIdentity);
        bundle.putString("price", price);
        bundle.putString("roomTypeId", roomTypeId);
        bundle.putString("arrivalDate", arrivalDate);
        bundle.putString("departureDate", departureDate);
        bundle.putString("ratePlanId", ratePlanId);
        intent.putExtras(bundle);
        // Request code 100 identifies this screen in the caller's onActivityResult, where
        // RESULT_OK carries the coupon under HOCB.
        activity.startActivityForResult(intent, 100);
    }
}
