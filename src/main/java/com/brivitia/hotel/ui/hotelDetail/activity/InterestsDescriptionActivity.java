/*
 * Shows the details of one card. initView sends the injected id to the card detail request, and a
 * successful response fills the four text views and stores the service number, which the phone
 * view's click handler later dials. On failure nothing is changed, so the views are left as they
 * were.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.widget.TitleBar;
import com.brivitia.hotel.R;
import com.brivitia.hotel.R2;
import com.brivitia.hotel.service.HotelRetrofitService;
import com.brivitia.hotel.ui.hotelDetail.bean.InterestsBean;

import java.util.HashMap;
import java.util.Map;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/hotel/InterestDescriptActivity")
public class InterestsDescriptionActivity extends BaseTitleMVPActivity {

    @BindView(R2.id.mTvPrivilege)
    TextView mTvPrivilege;
    @BindView(R2.id.mTvEffective)
    TextView mTvEffective;
    @BindView(R2.id.mTvPhone)
    TextView mTvPhone;
    @BindView(R2.id.mTvNotice)
    TextView mTvNotice;
    /**
     * Holds the service number from the last successful response and stays null until one arrives.
     */
    private String tel;
    /**
     * Set from the "id" Intent extra by the injector class; it must be in place before initView,
     * which reads it at once through onRequest.
     */
    @Autowired
    public String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interest_descript;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        onRequest();
        mTvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + tel));
                startActivity(intent);
            }
        });
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("权益说明");
    }

    private void onRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The map carries only the id; each response field is copied straight into its view, and
        // the raw service number is also kept in tel for dialing.
        RetrofitManager.create(HotelRetrofitService.class).requestCardDetail(map)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new LoadingSubscribe<InterestsBean>(mStateView) {
                    @Override
                    public void onResponse(InterestsBean interestsBean) {
                        mTvPrivilege.setText(interestsBean.getPrivilegeNotice());
                        mTvEffective.setText(interestsBean.getValidityDesc());
                        tel = interestsBean.getServiceTel();
                        mTvPhone.setText(interestsBean.getServiceTel());
                        mTvNotice.setText(interestsBean.getUseNotice());
                    }

                    @Override
                    public void onFailure(String e) {

                    }
                });
    }
}
