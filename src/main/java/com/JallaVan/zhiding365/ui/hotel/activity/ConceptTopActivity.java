/*
 * Shows a vertical list returned by getTopList for the current user id, and opens a hotel detail
 * screen when a row is tapped. initView attaches an adapter with an empty list, then subscribes to
 * the request. On success, the response list is kept in hotelAdBeans and handed to the adapter, so
 * tap positions index into that same list. A failure is ignored, which leaves the list empty.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.net.RetrofitService;
import com.JallaVan.zhiding365.ui.hotel.adapter.ConceptTopAdapter;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.JallaVan.zhiding365.ui.hotel.bean.TopList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.baselib.widget.TitleBar;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the activity under this path so the router can open it by string.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/main/ConceptTopActivity")
public class ConceptTopActivity extends BaseTitleMVPActivity {
    /**
     * Shared by the response callback, which assigns it, and the item click listener, which reads
     * it by position. It stays null until the first successful response.
     */
    List<HotelBean.ListBean.HotelAdBean> hotelAdBeans;

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    private RecyclerView mRvList;

    /**
     * Nothing is injected; the network call is made directly in initView.
     */
    @Override
    protected void initInjector() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_concept_top;
    }

    @Override
    protected void initView() {
        mRvList = findViewById(R.id.rv_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);

        mRvList.setLayoutManager(manager);

        // Starts with an empty list so the RecyclerView has an adapter before any data arrives.
        ConceptTopAdapter conceptTopAdapter = new ConceptTopAdapter(R.layout.layout_custom_view2, new ArrayList<>());
        mRvList.setAdapter(conceptTopAdapter);
        // Schedulers are applied before the lifecycle binding, and mStateView is passed so the
        // subscriber can show loading state while the request is pending.
        RetrofitManager.create(RetrofitService.class).getTopList(TokenUtils.getInstance().getUserId())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new LoadingSubscribe<TopList>(mStateView) {
                    @Override
                    public void onResponse(TopList topList) {
                        // Saved before the adapter is updated, so a click's position resolves
                        // against exactly the list on screen.
                        hotelAdBeans = topList.getList();
                        conceptTopAdapter.setNewData(hotelAdBeans);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });

        conceptTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the hotel detail for the tapped row's hotel id, passing 0 for both
                // remaining arguments.
                HotelDetailActivity.openHotelDetail(hotelAdBeans.get(position).getHotelId(), 0, 0);

            }
        });
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("概念主题榜单");
    }
}
