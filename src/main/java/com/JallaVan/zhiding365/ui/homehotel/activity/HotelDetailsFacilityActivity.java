/*
 * Shows a hotel's facility and service lists, read from a DetailBean that the launching Intent
 * carries under "detailBean". initView takes the first two amenity groups as facility and service
 * and writes their titles into the header TextViews. It then fills two three-column grids through
 * setFacitil and setService. The contract callbacks have empty bodies, so the screen shows only
 * what the Intent supplies. The back button finishes the activity.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.adapter.HotelDetailsFactilityItemAdapter;
import com.JallaVan.zhiding365.ui.homehotel.adapter.HotelDetailsServiceItemAdapter;
import com.JallaVan.zhiding365.ui.homehotel.bean.CollectBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.CollectHotelStatusBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelDetailsBean;
import com.JallaVan.zhiding365.ui.homehotel.contract.HotelDetailsContract;
import com.JallaVan.zhiding365.ui.homehotel.presenter.HomeDetailsPresenter;
import com.JallaVan.zhiding365.ui.hotel.bean.ShareBean;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.GoodShare;
import com.JallaVan.zhiding365.widget.StatusBar;
import com.example.baselib.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailsFacilityActivity extends BaseMVPActivity<HomeDetailsPresenter> implements HotelDetailsContract.View {

    @BindView(R.id.back_img)
    RelativeLayout backImg;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.statusBar)
    StatusBar statusBar;
    @BindView(R.id.tv_startbusiness)
    TextView tvStartbusiness;
    @BindView(R.id.tv_fitment_time)
    TextView tvFitmentTime;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.recyclerview_hotel)
    RecyclerView recyclerviewHotel;
    @BindView(R.id.recyclerview_service)
    RecyclerView recyclerviewService;
    @BindView(R.id.tv_facility)
    TextView tvFacility;
    @BindView(R.id.tv_service)
    TextView tvService;

    private HotelDetailsServiceItemAdapter hotelDetailsServiceItemAdapter;
    private HotelDetailsFactilityItemAdapter hotelDetailsFactilityItemAdapter;
    /**
     * Elements 0 and 1 of the amenities list, set in initView before setFacitil and setService
     * read them.
     */
    private HotelDetailsBean.ResultBean.HotelsBean.DetailBean.AmenitiesBean facility;
    private HotelDetailsBean.ResultBean.HotelsBean.DetailBean.AmenitiesBean service;

    private HotelDetailsBean.ResultBean.HotelsBean.DetailBean detailBean;

    private List<HotelDetailsBean.ResultBean.HotelsBean.DetailBean.AmenitiesBean> hotel_list = new ArrayList<>();

    @Override
    protected void initView() {
        // getParcelableExtra returns null when the extra is absent, and the next line dereferences
        // the result. The launching Intent therefore has to include a DetailBean under this key.
        detailBean = getIntent().getParcelableExtra("detailBean");
        Log.i("678", "initView: " + detailBean.getAddress());
        Log.i("678", "initView: hahah");
        List<HotelDetailsBean.ResultBean.HotelsBean.DetailBean.AmenitiesBean> amenities = detailBean.getAmenities();
        // The role comes from position alone: index 0 is shown as facilities and index 1 as
        // services. A list with fewer than two entries makes get throw IndexOutOfBoundsException.
        facility = amenities.get(0);
        service = amenities.get(1);
        tvFacility.setText(facility.getTitle());
        tvService.setText(service.getTitle());
        setFacitil();
        setService();
    }

    /**
     * When service has no item list, this returns before setting the layout manager or adapter, so
     * recyclerviewService stays empty.
     */
    private void setService() {
        // A span count of 3 lays out, for example, 7 items as rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(this, 3);

        hotelDetailsServiceItemAdapter = new HotelDetailsServiceItemAdapter();
        if (service.getItem() == null) return;
        hotelDetailsServiceItemAdapter.setNewData(service.getItem());
        recyclerviewService.setLayoutManager(manager);
        recyclerviewService.setAdapter(hotelDetailsServiceItemAdapter);

    }

    /**
     * Builds the same three-column grid as setService, fed from facility's items into
     * recyclerviewHotel.
     */
    private void setFacitil() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);

        hotelDetailsFactilityItemAdapter = new HotelDetailsFactilityItemAdapter();
        hotelDetailsFactilityItemAdapter.setNewData(facility.getItem());
        recyclerviewHotel.setLayoutManager(manager);
        recyclerviewHotel.setAdapter(hotelDetailsFactilityItemAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_details_facility;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void showHotelDetails(HotelDetailsBean bean) {

    }

    @Override
    public void showColletState(CollectBean bean) {

    }

    @Override
    public void collectHotel(CollectHotelStatusBean bean) {

    }

    @Override
    public void collet(CollectBean bean) {

    }

    @Override
    public void showShare(ShareBean bean) {

    }

    @Override
    public void getShare(GoodShare share) {

    }


    @Override
    public void codeError(String message) {

    }

    /**
     * back_img is the only view bound to a click. It ends the activity without setting a result.
     */
    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finish();
    }
}
