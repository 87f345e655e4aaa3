/*
 * Shows a ranked hotel list with three tabs and a collapsing header. On start it requests ranking
 * "0" and reads city, coordinates and stay dates from the intent, falling back to stored values or
 * today and tomorrow. Each ranking response rebuilds the RecyclerView adapter from the bean's
 * data. Tapping a tab restyles the tabs and requests "0", "1" or "2". A row tap opens hotel
 * detail. A collect-icon tap records the row in pos and collectItem and calls checkCollect.
 * responseCollcect then writes the returned flag into collectItem and redraws the list.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.RanKingBean;
import com.JallaVan.zhiding365.ui.hotel.contract.HotelRanlingContract;
import com.JallaVan.zhiding365.ui.hotel.presenter.HotelRankingPresenter;
import com.JallaVan.zhiding365.utils.DateUtils;
import com.JallaVan.zhiding365.utils.DisplayUtil;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/appHome/HotelRankActivity")
public class HotelRankingActivity extends BaseMVPActivity<HotelRankingPresenter> implements HotelRanlingContract.View, View.OnClickListener {

    private TextView mTvone;
    private TextView mTvtwo;
    private TextView mTvthree;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private ImageView iv;
    private Toolbar toolbar;
    private NestedScrollView nestedscrollsiew;
    private RecyclerView rcvCouponList;
    private LinearLayout citynamell;
    private TextView citynametv;
    private TextView citynametv2;
    private LinearLayout paill_butt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void initInjector() {
        mPresenter = new HotelRankingPresenter();
    }

    @Override
    protected void initView() {
        mPresenter.getRequestHotelRanking("0");
        // inview looks up every view that inititem, the tabs and the scroll listener use, and
        // reads the intent extras.
        inview();
    }


    //数据+适配器
    List<RanKingBean.DataBean> datas;
    UniversityRecyclerAdapters universityRecyclerAdapters;

    /**
     * Runs on every ranking response and replaces the layout manager and adapter, so a tab switch
     * rebuilds the list.
     */
    private void inititem(RanKingBean bean) {
        // datas holds the bean's own list, which the new adapter below is built on.
        datas = bean.getData();
        //设置排列方式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcvCouponList.setLayoutManager(linearLayoutManager);
        // A new adapter is made per response, so the notifyDataSetChanged calls in onClick redraw
        // the previous adapter until the new data arrives.
        universityRecyclerAdapters = new UniversityRecyclerAdapters(datas);
        rcvCouponList.setAdapter(universityRecyclerAdapters);
        universityRecyclerAdapters.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns the DataBean at the tapped position in the adapter's current list.
            RanKingBean.DataBean item = (RanKingBean.DataBean) adapter.getItem(position);
            HotelDetailActivity.openHotelDetail(item.getHotelId(), 0, 0);
        });
    }
    /**
     * Holds the last flag the presenter returned for a collect request; it is written in
     * responseCollcect.
     */
    int collect1;
    String hotelId;
    /**
     * Row of the last collect tap. A second tap before the reply overwrites it.
     */
    int pos;
    /**
     * Item of the last collect tap, kept so responseCollcect knows which item to update.
     */
    RanKingBean.DataBean collectItem;

    /**
     * These five fields are filled in inview from intent extras, falling back to SPUtils values or
     * to today's and tomorrow's dates.
     */
    private String getLon;
    private String getLat;
    private String cityName;
    private String checkInDate;
    private String checkOutDate;

    public class UniversityRecyclerAdapters extends BaseQuickAdapter<RanKingBean.DataBean, BaseViewHolder> {

        int positions = 0;

        public UniversityRecyclerAdapters(List<RanKingBean.DataBean> data) {
            // Each row inflates item_ranking, and the passed list is the data shown.
            super(R.layout.item_ranking, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RanKingBean.DataBean item) {
            //排行榜单名字
            TextView ranking_title = helper.getView(R.id.ranking_title);
            //酒店排序
            TextView sequence_im = helper.getView(R.id.sequence_im);
            ImageView im_title = helper.getView(R.id.im_title);
            //分数
            TextView tv_pingfen = helper.getView(R.id.tv_pingfen);
            TextView tv_jiage = helper.getView(R.id.tv_jiage);
            TextView tv_dizhi = helper.getView(R.id.tv_dizhi);
            TextView tv_jvli = helper.getView(R.id.tv_jvli);
            //几星级
            TextView astr_tv = helper.getView(R.id.astr_tv);
            // 收藏标识
            ImageView shoucang_item = helper.getView(R.id.shoucang_item);

            ranking_title.setText(item.getHotelName());

            // For example, a price of 199 is shown as ￥199起.
            tv_jiage.setText("￥" + item.getPrice() + "起");
            tv_jvli.setText("距您" + item.getDistance());
            //Glide获取图片
            RequestOptions requestOptions = new RequestOptions();
            // Glide's RoundedCorners takes its radius in pixels, so the corners are rounded by 8
            // px regardless of screen density.
            requestOptions = requestOptions.transform(new RoundedCorners(8));
            Glide.with(mContext).load(item.getImage()).apply(requestOptions).into(im_title);
            tv_pingfen.setText(item.getScore());
            tv_dizhi.setText(item.getAddress());
            astr_tv.setText(item.getStar());

            // The rank comes from the holder's position, not from the item. Positions 0, 1 and 2
            // show "1" to "3" on ic_top_one with dark text. Position 3 shows "4" on ic_top_other
            // with light text.
            int position = helper.getAdapterPosition();
            if (position <= 2) {
                sequence_im.setBackgroundResource(R.mipmap.ic_top_one);
                sequence_im.setText("" + (position + 1));
                sequence_im.setTextColor(Color.parseColor("#333333"));
            } else {
                sequence_im.setBackgroundResource(R.mipmap.ic_top_other);
                sequence_im.setText("" + (position + 1));
                sequence_im.setTextColor(Color.parseColor("#F3CFAF"));
            }


            // The listener is reattached on every bind and captures this bind's position and item.
            shoucang_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //传位置
                    pos = position;
                    collectItem = item;
                    Map<String, String> map = new HashMap<>();
                    map.put("hotelId", item.getHotelId() + "");
                    //调用网络请求的方法
                    mPresenter.checkCollect(map);

                    // The toast reads the item's flag before the server replies. An isCollect of 0
                    // shows the cancel text, and any other value shows the collect text.
                    if (item.getIsCollect() == 0) {
                        Toast.makeText(mContext, "取消成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "收藏成功", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            //控制列表图标
            if (item.getIsCollect() == 1) {
                shoucang_item.setImageResource(R.mipmap.shoucangnos);
            } else {
                shoucang_item.setImageResource(R.mipmap.shoucangyses);
            }

        }

    }


    //状态切换
    private void setViewState(TextView textView) {
        // All three tabs are first reset to the unselected background and colour, then only the
        // passed view is marked selected. The passed view should therefore be one of the three.
        mTvone.setBackground(getResources().getDrawable(R.drawable.bg_ranling2));
        mTvone.setTextColor(getResources().getColor(R.color.fffee5cf));
        mTvtwo.setBackground(getResources().getDrawable(R.drawable.bg_ranling2));
        mTvtwo.setTextColor(getResources().getColor(R.color.fffee5cf));
        mTvthree.setBackground(getResources().getDrawable(R.drawable.bg_ranling2));
        mTvthree.setTextColor(getResources().getColor(R.color.fffee5cf));

        textView.setBackground(getResources().getDrawable(R.drawable.bg_ranling));
        textView.setTextColor(getResources().getColor(R.color.ff744a28));
    }


    private void inview() {
        Intent intent = getIntent();

        // TextUtils.isEmpty is true for both a missing extra (null) and an empty one, so either
        // case takes the fallback.
        cityName = intent.getStringExtra("cityName");
        if (TextUtils.isEmpty(cityName)) {
            cityName = SPUtils.getCityName();
        }
        getLon = intent.getStringExtra("getLon");
        if (TextUtils.isEmpty(getLon)) {
            getLon = SPUtils.getLon();
        }
        getLat = intent.getStringExtra("getLat");
        if (TextUtils.isEmpty(getLat)) {
            getLat = SPUtils.getLat();
        }
        checkInDate = intent.getStringExtra("checkInDate");
        if (TextUtils.isEmpty(checkInDate)) {

            // The default stay runs from today to tomorrow, in the year-month-day form DateUtils
            // returns.
            checkInDate = DateUtils.getTodayYMD();
        }
        checkOutDate = intent.getStringExtra("checkOutDate");
        if (TextUtils.isEmpty(checkOutDate)) {
            checkOutDate = DateUtils.getTomorrowYMD();
        }

        //控件定义
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        iv = findViewById(R.id.iv);
        toolbar = findViewById(R.id.toolbar);
        citynamell = findViewById(R.id.cityname_ll);
        paill_butt = findViewById(R.id.paill_butt);
        citynametv = findViewById(R.id.cityname_tv);
        citynametv2 = findViewById(R.id.cityname_tv2);
        nestedscrollsiew = findViewById(R.id.nestedscrollsiew);
        rcvCouponList = findViewById(R.id.recyclers);
        //查询切换
        mTvone = findViewById(R.id.tvone);
        mTvone.setOnClickListener(this);
        mTvtwo = findViewById(R.id.tvtwo);
        mTvtwo.setOnClickListener(this);
        mTvthree = findViewById(R.id.tvthree);
        mTvthree.setOnClickListener(this);

        DisplayUtil.setAndroidNativeLightStatusBar(this, false);

        // The header shows the city text fixed here rather than the cityName read above.
        citynametv.setText("北京");
        citynametv2.setText("必住酒店榜 · 北京");
        // The initial state and both scroll branches keep citynamell hidden and citynametv2
        // visible. Only the paill_butt colour changes with scrolling.
        citynamell.setVisibility(View.GONE);
        citynametv2.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.fanhui);
        // 设置collapsingToolbarLayout 的标题
        collapsingToolbarLayout.setTitle("");
        //设置收缩后Toolbar上字体的颜色
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.TRANSPARENT);
        //设置展开后Toolbar上字体的颜色
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        //设置内容遮罩颜色
        collapsingToolbarLayout.setContentScrimColor(Color.parseColor("#242424"));
        iv.setImageResource(R.mipmap.jiudphb);
        nestedscrollsiew.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A scrollY above 1 means the content has moved and gets #242424. At 0 or 1 the
                // bar returns to #0C0C1E.
                if (scrollY > 1) {
                    // 改变颜色
                    citynametv2.setVisibility(View.VISIBLE);
                    citynamell.setVisibility(View.GONE);
                    paill_butt.setBackgroundColor(Color.parseColor("#242424"));
                } else {
                    citynametv2.setVisibility(View.VISIBLE);
                    citynamell.setVisibility(View.GONE);
                    paill_butt.setBackgroundColor(Color.parseColor("#0C0C1E"));
                }
            }
        });

    }

    @Override
    public void sendCodeHotelRanking(RanKingBean bean) {

        LogUtil.Log("--//--//排行1", JSON.toJSONString(bean));
        // A null bean leaves the list showing its current data.
        if (bean != null) {
            inititem(bean);
        }
    }

    @Override
    public void codeError(String msg) {
        // Shows the presenter's error text as a short toast.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void responseCollcect(int checkCollect) {
        LogUtil.Log("collect1---", checkCollect + "");
        collect1 = checkCollect;

        // Uses the item stored by the latest collect tap. The server's value replaces that item's
        // flag.
        collectItem.setIsCollect(collect1);
        // Redrawing the whole list makes convert choose the icon from the updated flag.
        universityRecyclerAdapters.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The tabs map to ranking types "0", "1" and "2", in the same order as the initial
        // request.
        switch (v.getId()) {
            case R.id.tvone:
                setViewState(mTvone);// 自定义状态切换
                mPresenter.getRequestHotelRanking("0");// 切换请求数据
                // The null check covers a tap made before the first response, when no adapter
                // exists yet. Otherwise this redraws the old data, and the new list appears once
                // the response rebuilds the adapter.
                if (universityRecyclerAdapters != null) {
                    universityRecyclerAdapters.notifyDataSetChanged(); //刷新列表
                }
                break;

            case R.id.tvtwo:
                setViewState(mTvtwo);
                mPresenter.getRequestHotelRanking("1");
                if (universityRecyclerAdapters != null) {
                    universityRecyclerAdapters.notifyDataSetChanged();
                }
                break;


            case R.id.tvthree:
                setViewState(mTvthree);
                mPresenter.getRequestHotelRanking("2");
                if (universityRecyclerAdapters != null) {
                    universityRecyclerAdapters.notifyDataSetChanged();
                }
                break;

        }
    }
}
