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
import com.JallaVan.zhiding365.active.adapter.DailyUpdateAdapter;
import com.JallaVan.zhiding365.active.adapter.SignedHotelNewThirdAdapter;
import com.JallaVan.zhiding365.active.bean.DailyCity;
import com.JallaVan.zhiding365.active.bean.DailyUpdate;
import com.JallaVan.zhiding365.active.contract.DailyUpdateContract;
import com.JallaVan.zhiding365.active.presenter.DailyUpdatePresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.widget.TitleBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/****
 *
 *  每日上新
 * */
public class DailyUpdateActivity extends BaseMVPActivity<DailyUpdatePresenter> implements DailyUpdateContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_choose_location)
    TextView mTvChooseLocation;
    /**
     * Looked up in initView rather than bound. It must exist before the adapter, load-more
     * listener and skeleton attach to it.
     */
    RecyclerView rvContent;
    private DailyUpdateAdapter dailyUpdateAdapter;
    /**
     * page is 1 for a fresh list and grows by one per load-more. Picking a city resets it to 1, so
     * the next response replaces the list rather than appending.
     */
    private int page = 1;
    /**
     * city only labels the chooser after a pick, while cityId is what the request sends. Both
     * change together.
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
    private SkeletonScreen skeletonScreen;

    @Override
    protected void initInjector() {
        mPresenter = new DailyUpdatePresenter();

    }

    @Override
    protected void initView() {
        rvContent = findViewById(R.id.rv_content);
        mTitleBar.setTitle("每日上新");
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setImmersive(true);
        mTitleBar.setLeftImageResource(R.mipmap.base_back_white);
        mTitleBar.setBackgroundColor(Color.TRANSPARENT);


        getList(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(linearLayoutManager);
        dailyUpdateAdapter = new DailyUpdateAdapter(new ArrayList<>());
        dailyUpdateAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<DailyUpdate.DataBean.ListBean> dataBeans = dailyUpdateAdapter.getData();
            // Opens hotel detail with this item's hotel id and coordinates. position indexes all
            // pages appended so far.
            HotelDetailActivity.openHotelDetail(dataBeans.get(position).getHotelId(),"","",dataBeans.get(position).getLon(),dataBeans.get(position).getLat(),0);
        });
        rvContent.setAdapter(dailyUpdateAdapter);
        dailyUpdateAdapter.setOnLoadMoreListener(this, rvContent);

        // Transparent bar with white title and icon over the image. Once the header sticks, it
        // turns white with black ones so they stay visible.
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
        // Taps within one second of the first are dropped, avoiding duplicate city requests. The
        // city list is fetched on first use, then reused.
        RxView.clicks(mTvChooseLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (dailyCities == null) {
                mPresenter.getDailyCity();
            } else {
                onDialog(dailyCities);
            }
        });
        // Five shimmering placeholder rows cover the list until the first response. Both onSuccess
        // and onError hide them.
        skeletonScreen =
                Skeleton.bind(rvContent)
                        .shimmer(true)
                        .count(5)
                        .adapter(dailyUpdateAdapter)
                        .load(R.layout.item_special_price_skeleton)
                        .duration(500)
                        .color(R.color.color_F15A4A)
                        .show();

    }


    private void getList(boolean isResh) {
        // Sends the current user's id along with page and cityId.
        mPresenter.getDataList(TokenUtils.getInstance().getUserId(), page, cityId, isResh);

    }

    @Override
    public void onError(String msg) {
        skeletonScreen.hide();
        if (page > 1 && dailyUpdateAdapter.isLoading()) {
            page--;
            dailyUpdateAdapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSuccess(DailyUpdate.DataBean dataBean) {
        skeletonScreen.hide();
        // Only the first page loads the background image and sets the sticky offset, so stuck
        // views stop 70dp below the layout's top.
        if (page == 1) {
            mConsecutiveScrollerLayout.setStickyOffset(SizeUtils.dp2px(70));
            Glide.with(this).load(dataBean.getImg()).into(imageBackground);
        }
        if (page == 1) {
            dailyUpdateAdapter.setNewData(dataBean.getList());
        } else {
            if (dataBean.getList().size() != 0) {
                dailyUpdateAdapter.addData(dataBean.getList());
            }
        }
        /*返回的list大小小于每页条数，就设置没有更多数据了*/
        if (dataBean != null && 10 > dataBean.getList().size()) {
            dailyUpdateAdapter.loadMoreEnd();
        } else {
            dailyUpdateAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onSuccessCity(List<DailyCity> dailyCities) {
        // Caches the list so later taps skip the request.
        this.dailyCities = dailyCities;
        onDialog(dailyCities);
    }

    /**
     * The dialog and its adapter are built once from the first list. Later calls only show the
     * existing dialog.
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
                    // Reset before requesting so the response replaces the previous city's items.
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
        // Raised before the request, so onSuccess sees the page asked for, e.g. 2 after the first
        // scroll to the end.
        page++;
        getList(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_update2;
    }
}
