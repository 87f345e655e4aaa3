package com.JallaVan.zhiding365.active;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.active.adapter.CouponMallAdapter;
import com.JallaVan.zhiding365.active.adapter.SignedHotelNewThirdAdapter;
import com.JallaVan.zhiding365.active.bean.CouponMallBean;
import com.JallaVan.zhiding365.active.bean.DailyCity;
import com.JallaVan.zhiding365.active.contract.CouponMallContract;
import com.JallaVan.zhiding365.active.presenter.CouponMallPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.widget.TitleBar;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Paged coupon list for one city at a time. page is 1 for a fresh list and grows by one per
 * load-more. Picking a city resets it to 1, so the next response replaces the list rather than
 * appending to it.
 */
public class CouponMallActivity extends BaseMVPActivity<CouponMallPresenter> implements CouponMallContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_choose_location)
    TextView mTvChooseLocation;
    RecyclerView rvContent;
    private CouponMallAdapter couponMallAdapter;
    private int page = 1;
    /**
     * city only labels the chooser after a pick, while cityId is what the list request sends. Both
     * change together when a city is chosen.
     */
    private String city = "北京";
    private String cityId = "4171";
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.image_background)
    ImageView imageBackground;
    @BindView(R.id.header_view)
    LinearLayout mHeaderView;
    @BindView(R.id.consecutiveScrollerLayout)
    ConsecutiveScrollerLayout mConsecutiveScrollerLayout;
    List<DailyCity> dailyCities;
    private Intent intent;
    private static final int CODE_SELECT_CITY = 100;
    private DialogView loading;

    @Override
    protected void initInjector() {
        mPresenter = new CouponMallPresenter();

    }

    @Override
    protected void initView() {
        // rv_content is looked up here rather than bound, and must exist before the adapter and
        // load-more listener are attached below.
        rvContent = findViewById(R.id.rv_content);
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setImmersive(true);
        mTitleBar.setLeftImageResource(R.mipmap.base_back_white);
        mTitleBar.setBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setTitle("酒店预售券");
        getList(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(linearLayoutManager);
        couponMallAdapter = new CouponMallAdapter(new ArrayList<>());
        // position indexes the adapter's whole data, which holds every page appended so far.
        couponMallAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<CouponMallBean.DataBean.ListBean> dataBeans = couponMallAdapter.getData();
            ARouter.getInstance().build("/hotel/goodsFictitiousV2")
                    .withString("goodsId", dataBeans.get(position).getGoodsId())
                    .navigation();
        });
        rvContent.setAdapter(couponMallAdapter);
        couponMallAdapter.setOnLoadMoreListener(this, rvContent);

        // While the header scrolls over the background image, the bar is transparent with a white
        // title and icon. Once the header sticks, the bar turns white with black ones so they stay
        // visible.
        mConsecutiveScrollerLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollY) {
                if (mConsecutiveScrollerLayout.theChildIsStick(mHeaderView)) {
                    mTitleBar.setTitleColor(Color.BLACK);
                    mTitleBar.setLeftImageResource(R.mipmap.base_back_black);
                    mTitleBar.setBackgroundColor(Color.WHITE);
                } else {
                    mTitleBar.setLeftImageResource(R.mipmap.base_back_white);
                    mTitleBar.setBackgroundColor(Color.TRANSPARENT);
                    mTitleBar.setTitleColor(Color.WHITE);
                }
            }
        });
        mTitleBar.setLeftClickListener(v -> finish());
        // Taps within one second of the first are dropped, so a double tap cannot fire two city
        // requests. The city list is fetched on first use only and reused after that.
        RxView.clicks(mTvChooseLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (dailyCities == null) {
                mPresenter.getCouponMallDailyCity();
            } else {
                onDialog(dailyCities);
            }
        });

    }


    private void getList(boolean isResh) {
        mPresenter.getCouponMallDataList(page, cityId, isResh);
    }

    @Override
    public void onError(String msg) {
        if (page > 1 && couponMallAdapter.isLoading()) {
            page--;
            couponMallAdapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onCouponMallSuccess(CouponMallBean.DataBean bean) {
        // Only the first page loads the background image and sets the sticky offset, so stuck
        // views stop 70dp below the layout's top.
        if (page == 1) {
            mConsecutiveScrollerLayout.setStickyOffset(SizeUtils.dp2px(70));
         Glide.with(this).load(bean.getBgImg()).into(imageBackground);
        }
        if (page == 1) {
            couponMallAdapter.setNewData(bean.getList());
        } else {
            // An empty later page is not appended, and the check below then ends paging.
            if (bean.getList().size() != 0) {
                couponMallAdapter.addData(bean.getList());
            }
        }
        /*返回空列表时，就设置没有更多数据了*/
        if (bean.getList().size() == 0) {
            couponMallAdapter.loadMoreEnd();
        } else {
            couponMallAdapter.loadMoreComplete();
        }
    }

    /**
     * Caches the list so later taps open the dialog without another request.
     */
    @Override
    public void onSuccessCity(List<DailyCity> dailyCities) {
        this.dailyCities = dailyCities;
        onDialog(dailyCities);
    }

    /**
     * The dialog and its adapter are built once from the first list passed in. Later calls only
     * show the existing dialog.
     */
    private void onDialog(List<DailyCity> dailyCities) {
        if (loading == null) {
            loading = new DialogUtils(this).loading(R.layout.dialog_daily_city);
            loading.setCancelable(true);
            loading.setCanceledOnTouchOutside(true);
            loading.setGravity(Gravity.BOTTOM);
            loading.findViewById(R.id.mIvClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loading.dismiss();
                }
            });
            RecyclerView mRv = loading.findViewById(R.id.mRv);
            mRv.setLayoutManager(new LinearLayoutManager(this));
            SignedHotelNewThirdAdapter adapter = new SignedHotelNewThirdAdapter(dailyCities);
            mRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    loading.dismiss();
                    // Reset to page 1 before requesting, so the response replaces the previous
                    // city's items.
                    page = 1;
                    city = dailyCities.get(position).getName();
                    cityId = dailyCities.get(position).getId();
                    mTvChooseLocation.setText(city);
                    getList(false);

                }
            });
        } else {
            loading.show();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request, so the success callback sees the page asked for, e.g.
        // 2 after the first scroll to the end.
        page++;
        getList(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_couponmall;
    }
}
