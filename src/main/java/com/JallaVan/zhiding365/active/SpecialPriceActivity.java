/*
 * Shows a paged list of special-price hotels for one city, with pull-to-refresh, load-more, a
 * banner image and a city picker. initView builds the list and its headers, then getList hands
 * userId, city, location, isRecommend and page to the presenter. The presenter reports back
 * through onSuccess or onError. The fields page, city, isRecommend and list are shared across
 * these callbacks and decide whether a response replaces the list or is appended to it. Scrolling
 * switches the title bar between a transparent style over the banner and an opaque style that
 * shows the title.
 */
package com.JallaVan.zhiding365.active;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.active.adapter.SpecialPriceAdapter;
import com.JallaVan.zhiding365.active.bean.SpecialPrice;
import com.JallaVan.zhiding365.active.contract.SpecialPriceContract;
import com.JallaVan.zhiding365.active.presenter.SpecialPricePresenter;
import com.JallaVan.zhiding365.ui.homehotel.activity.CityActivity;
import com.JallaVan.zhiding365.widget.StatusBar;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity;
import com.example.baselib.utils.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class SpecialPriceActivity extends BaseMVPActivity<SpecialPricePresenter> implements SpecialPriceContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.back_iv)
    AppCompatImageView backIv;
    /**
     * Request code for CityActivity, matched in onActivityResult.
     */
    private static final int CODE_SELECT_CITY = 100;
    private Intent intent;


    @BindView(R.id.choose_text)
    TextView chooseText;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.image_background)
    ImageView imageBackground;
    @BindView(R.id.statusbar)
    StatusBar statusbar;
    @BindView(R.id.view_transfer)
    View viewTransfer;
    @BindView(R.id.ll_titile)
    ConstraintLayout llTitile;
    View headView;
    /**
     * The 140dp spacer header; onSuccess re-adds it whenever it rebuilds the headers on page 1.
     */
    View view;
    /**
     * The same instance is handed to the adapter, so onItemClick can read the tapped entry
     * straight from it.
     */
    private List<SpecialPrice.DataBean.ListBean> list = new ArrayList<>();

    @Autowired(name = "title")
    public String title;
    private SpecialPriceAdapter specialPriceAdapter;
    /**
     * Read once, when the activity is constructed; afterwards only a city-picker result replaces
     * it.
     */
    private String city = SPUtils.getCityName();
    /**
     * 1-based page number; load-more increments it, refresh and a city change reset it to 1, and
     * onError rolls back a failed load-more.
     */
    private int page = 1;
    /**
     * Sent with every request; onSuccess sets it to 1 once a response carries a message, and only
     * a city change sets it back to 0.
     */
    private int isRecommend = 0;


    @Override
    protected void initInjector() {
        mPresenter = new SpecialPricePresenter();
    }

    @Override
    protected void initView() {
        getList();
        swipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.color_14)));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(linearLayoutManager);
        view = new View(this);
        // This header reserves a 140dp band at the top of the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(this, 140.0F)));
        specialPriceAdapter = new SpecialPriceAdapter(list);
        // BaseQuickAdapter passes click positions counted after its headers, so the position
        // indexes list directly.
        specialPriceAdapter.addHeaderView(view, 0);
        specialPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotelDetailActivity.openHotelDetail(list.get(position).getHotelId(), "", "", list.get(position).getLon(), list.get(position).getLat(),0);

            }
        });
        rvContent.setAdapter(specialPriceAdapter);
        rvContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Position 0 is the spacer and 1 may be the message header; NO_POSITION (-1), when
                // no item is fully visible, also takes the transparent branch.
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

                // Near the top: transparent title bar over the banner image; otherwise an opaque bar with a title
                if (firstVisibleItemPosition <= 1) {
                    viewTransfer.setAlpha(0);
                    backIv.setImageResource(R.mipmap.active_arrow);
                    chooseText.setTextColor(getResources().getColor(R.color.white));
                    imageBackground.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.cityarrow);
                    chooseText.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                    chooseText.setText(city);
                } else {
                    viewTransfer.setAlpha(1);
                    backIv.setImageResource(R.mipmap.activeleft);
                    chooseText.setTextColor(getResources().getColor(R.color.color_333));
                    imageBackground.setVisibility(View.GONE);
                    // Without a routed title the bar falls back to a fixed label, e.g. "特价爆款 ·
                    // 上海".
                    if (TextUtils.isEmpty(title)) {
                        chooseText.setText("特价爆款 · " + city);
                    } else {
                        chooseText.setText(title + " · " + city);
                    }
                    chooseText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                }
            }
        });

    }

    private void getList() {
        // Removes every "市" before sending, so "上海市" becomes "上海".
        mPresenter.getDataList(TokenUtils.getInstance().getUserId(), city.replace("市",""), SPUtils.getLon(), SPUtils.getLat(), isRecommend, page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks; on success the new city restarts paging from page 1 in normal
        // mode, and onSuccess clears the old list because page is 1.
        if (resultCode == RESULT_OK && requestCode == CODE_SELECT_CITY) {
            city = data.getStringExtra("city");
            chooseText.setText(city);
            page = 1;
            isRecommend = 0;
            getList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_price;
    }

    @OnClick({R.id.back_iv, R.id.choose_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.choose_text:
                intent = new Intent(this, CityActivity.class);
                intent.putExtra("checkInDate", "");
                startActivityForResult(intent, CODE_SELECT_CITY);
                break;
            default:
                break;
        }
    }


    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // page never drops below 1.
        if (page > 1) {
            page--;
        }
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this request.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(SpecialPrice result) {
        // Indicators are stopped before the null check so an empty response still ends the
        // spinner.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        if (result == null || result.getData() == null) {
            return;
        }
        // A non-empty message switches later requests to recommend mode; only page 1 rebuilds the
        // headers, so later pages keep them.
        if (!TextUtils.isEmpty(result.getData().getMessage())) {
            isRecommend = 1;
            if (page == 1) {
                // Clearing first keeps the headers at exactly spacer plus message, instead of
                // stacking a new header on every refresh.
                specialPriceAdapter.removeAllHeaderView();
                headView = View.inflate(this, R.layout.activity_special_head, null);
                TextView message = headView.findViewById(R.id.message);
                message.setText(result.getData().getMessage());
                specialPriceAdapter.addHeaderView(view);
                specialPriceAdapter.addHeaderView(headView);
            }
        }else if (page == 1) {
            // Without a message, page 1 drops any earlier message header and keeps only the
            // spacer.
            specialPriceAdapter.removeAllHeaderView();
            specialPriceAdapter.addHeaderView(view);
        }

        if (result != null && result.getCode() == 200) {
            // Page 1 replaces the contents; later pages append, e.g. two pages of 10 give 20 rows.
            if (page <= 1) {
                list.clear();
            }
            list.addAll(result.getData().getList());
            specialPriceAdapter.setNewData(list);

            // The banner is reloaded from each successful response, later pages included.
            Glide.with(this).load(result.getData().getImg()).into(imageBackground);
            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
            attributes.height = 400;
            attributes.alpha = 0;

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Stops any refresh in progress so only the load-more request is pending.
        swipeRefreshLayout.finishRefresh();
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh goes back to page 1 but keeps the current isRecommend value.
        swipeRefreshLayout.finishLoadMore();
        page = 1;
        getList();
    }
}
