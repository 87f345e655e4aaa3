/*
 * Shows the help-detail entries for an id passed in the launching intent and lets the user open
 * the phone dialer for a support number. initInjector creates the presenter. initView reads the
 * intent extras and asks the presenter for the detail. The presenter answers through onSuccess,
 * which fills the RecyclerView, or through onError, which shows a toast. Views are bound by
 * ButterKnife in onCreate, after the superclass call.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.oil.adapter.OilHelpDetailAdapter;
import com.JallaVan.zhiding365.oil.bean.OilHelpDetailBean;
import com.JallaVan.zhiding365.oil.contract.OilHelpDetailContract;
import com.JallaVan.zhiding365.oil.presenter.OilHelpDetailPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;

import java.util.Map;

public class OilHelpDetailActivity extends BaseTitleMVPActivity<OilHelpDetailPresenter> implements OilHelpDetailContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Assigned in initView but not read in this class; the title bar takes its text straight from
     * the intent extra.
     */
    private String title;
    @BindView(R.id.ll_call_kefu)
    LinearLayout llCallKefu;
    private OilHelpDetailActivity mContext;

    @Override
    protected void initInjector() {
        mContext = this;
        mPresenter = new OilHelpDetailPresenter();
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");

        Map<String,Object> map = new ArrayMap<>();
        // If the launching intent has no "id" extra, the map carries a null value under that key.
        map.put("id", getIntent().getStringExtra("id"));
        mPresenter.getHelpDetail(map);
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSuccess(OilHelpDetailBean bean) {
        // Only a 200 code with non-null data fills the list; any other code, or null data, leaves
        // the list empty and shows no message.
        if (bean.getCode()==200) {
            if (bean.getData()==null) {
                return;
            }
            // A new layout manager and adapter are set on every successful response, replacing
            // whatever was shown before.
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(new OilHelpDetailAdapter(bean.getData()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after super.onCreate returns; rv and llCallKefu stay null until this
        // line.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_help_details;
    }

    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @OnClick(R.id.ll_call_kefu)
    public void onViewClicked() {
        callPhone("4000123456");
    }

    /**
     * 打开拨号界面并填入号码
     * @param phoneNum 要拨打的号码
     */
    public void callPhone(String phoneNum){
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is required.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The tel: scheme is what lets the dialer read the string as a phone number.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
