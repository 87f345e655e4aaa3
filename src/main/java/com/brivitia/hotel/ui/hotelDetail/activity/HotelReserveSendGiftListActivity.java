/*
 * Lists the gift goods offered for one order, identified by the orderSn launch extra. The
 * presenter loads them and onResponse shows them in a vertical RecyclerView. Tapping an item asks
 * the hotel service to check that good against the order, and only on success does it route to the
 * create-order screen. The activity also registers itself with ActivityManager when its view is
 * set up.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.widget.TitleBar;
import com.brivitia.hotel.R;
import com.brivitia.hotel.R2;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.adapter.HotelReserveSendGiftListAdapter;
import com.brivitia.hotel.ui.hotelDetail.bean.CheckoutGoodBean;
import com.brivitia.hotel.ui.hotelDetail.bean.ReserveSendGiftGoodsListBean;
import com.brivitia.hotel.ui.hotelDetail.contract.HotelReserveSendGiftListContract;
import com.brivitia.hotel.ui.hotelDetail.presenter.HotelReserveSendGiftListPresenter;
import com.brivitia.hotel.ui.util.rechargeutil.ActivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/hotel/HotelReserveSendGiftListActivity")
public class HotelReserveSendGiftListActivity extends BaseTitleMVPActivity<HotelReserveSendGiftListPresenter> implements HotelReserveSendGiftListContract.View{
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    private List<ReserveSendGiftGoodsListBean> list=new ArrayList<>();
    /**
     * Set to this activity in initInjector and used as the context for the layout manager.
     */
    private HotelReserveSendGiftListActivity mContext;
    private String orderSn  ;


    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_send_gift_list;
    }

    @Override
    protected void initInjector() {
        mContext=this;
        mPresenter=new HotelReserveSendGiftListPresenter();
    }

    @Override
    protected void initView() {
        // orderSn must be read before the request, because initMap puts it in the query map.
        Intent intent = getIntent();
        orderSn = intent.getStringExtra("orderSn");
        mPresenter.getReserveSendGiftListGoods(initMap());
        ActivityManager.getAppManager().addActivity(this);
    }

    /**
     * The map carries only orderSn; a missing extra puts null under that key.
     */
    private Map<String, Object> initMap() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderSn", orderSn);
        return map;
    }


    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("预定送豪礼");
    }



    @Override
    public void onResponse(List<ReserveSendGiftGoodsListBean> data) {
        // A null or empty result hides the list and returns, leaving earlier items in the field
        // list.
        if (data == null||data.size()==0){
            recyclerview.setVisibility(View.GONE);
            return;
        }
        // Each non-empty response appends to the field list and attaches a new layout manager and
        // adapter holding the whole list.
        list.addAll(data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        HotelReserveSendGiftListAdapter hotelReserveSendGiftAdapter = new HotelReserveSendGiftListAdapter();
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(hotelReserveSendGiftAdapter);
        hotelReserveSendGiftAdapter.setNewData(list);

        hotelReserveSendGiftAdapter.setOnItemClickListenerr(new HotelReserveSendGiftListAdapter.OnItemClickLitener() {
            @Override
            public void onClick(ReserveSendGiftGoodsListBean data) {
                // goodsId is turned into text by concatenation, so 15 becomes "15".
                inivPostView(data.getGoodsId()+"",orderSn);
            }
        });
    }

    @Override
    public void onError(String e) {
        ToastUtils.showShort(e);
    }


    /**
     * Sends orderSn and productId, both as strings. Navigation happens only after the check
     * succeeds; the returned bean is not read. A failure shows the error message, and the user
     * stays on the list.
     */
    private void inivPostView(String goodid, String orderSn) {
        Map<String, String> headMap = new HashMap();
        headMap.put("orderSn", orderSn);
        headMap.put("productId", goodid+"");
        RetrofitManager.create(HotelRetrofitService.class)
                .getCheckOutGood(headMap)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new LoadingSubscribe<CheckoutGoodBean>(mStateView) {
                    @Override
                    public void onResponse(CheckoutGoodBean data) {
                        // Passes the good id, the order number and a fixed title string as extras
                        // to the create-order route.
                        ARouter.getInstance().build("/order/createOrder")
                                .withString("goodid",goodid+"")
                                .withString("orderSn",orderSn)
                                .withString("name","预定送好礼")
                                .navigation();
                    }

                    @Override
                    public void onFailure(String e) {
                        ToastUtils.showShort(e);

                    }

                });

    }


}
