/*
 * Shows the hotels of one boutique brand from the home page. initView reads hotelIds, memberId and
 * brandName from the launching Intent and passes the first two to the presenter's
 * getBoutiqueDetails. The presenter answers through showHomeBoutiqueBean with the result or
 * through codeError with a message. A usable result replaces the rows, puts a new adapter on the
 * RecyclerView and sets the title from brandName. Either answer turns off the refresh indicator,
 * and the back button finishes the activity.
 */
package com.JallaVan.zhiding365.ui.homePage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homePage.adapter.HomeBoutiqueDetailsAdapter;
import com.JallaVan.zhiding365.ui.homePage.bean.HomeBoutiqueDetailaBean;
import com.JallaVan.zhiding365.ui.homePage.contract.HomeBoutiqueDetailsContract;
import com.JallaVan.zhiding365.ui.homePage.presenter.HomeBoutiqueDetailePresenter;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * APP首页 精品酒店品牌 详情
 */
public class HomeBoutiqueDetaileActivity extends BaseMVPActivity<HomeBoutiqueDetailePresenter> implements HomeBoutiqueDetailsContract.View {
    @BindView(R.id.iv_black)
    RelativeLayout ivBlack;
    @BindView(R.id.boutiquedetails_branktitle)
    TextView boutiquedetailsBranktitle;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Values taken from Intent extras; any of them is null if the launcher left it out, and a null
     * brandName then shows as the text "null" in the title.
     */
    private String hotelIds, memberId, brandName;
    /**
     * Rows from the latest result; the list is cleared and refilled on each result rather than
     * appended to.
     */
    private List<HomeBoutiqueDetailaBean.DataBean> boutiqueList = new ArrayList<>();
    private HomeBoutiqueDetailsAdapter homeBoutiqueDetailsAdapter;

    @Override
    protected void initInjector() {
        mPresenter = new HomeBoutiqueDetailePresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        hotelIds = intent.getStringExtra("hotelIds");
        memberId = intent.getStringExtra("memberId");
        brandName = intent.getStringExtra("brandName");
        // Only hotelIds and memberId go into the request; brandName is kept locally for the title.
        ArrayMap<String, Object> objectArrayMap = new ArrayMap<>();
        objectArrayMap.put("hotelIds", hotelIds);
        objectArrayMap.put("memberId", memberId);
        mPresenter.getBoutiqueDetails(objectArrayMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_boutiquedetails;
    }

    @Override
    public void codeError(String msg) {
        // Stops the spinner so it does not keep turning after a failed request, then shows msg as
        // a toast.
        refreshlayout.setRefreshing(false);
        ToastUtils.show(this, msg);
    }

    @Override
    public void showHomeBoutiqueBean(HomeBoutiqueDetailaBean homeBoutiqueDetailaBean) {
        // Pull-to-refresh is disabled as soon as any answer arrives, even a null one, so later
        // swipes do nothing.
        refreshlayout.setEnabled(false);
        // A null bean or null data leaves the list and title unchanged, while an empty list still
        // sets the title and shows no rows.
        if (homeBoutiqueDetailaBean != null) {
            if (homeBoutiqueDetailaBean.getData() != null) {
                initBoutiqueList(homeBoutiqueDetailaBean.getData());
                boutiquedetailsBranktitle.setText(brandName + "品牌酒店");
            }
        }
    }

    /**
     * Builds a new adapter and LinearLayoutManager on every call, so a repeated result replaces
     * the previous list state instead of adding to it.
     */
    private void initBoutiqueList(List<HomeBoutiqueDetailaBean.DataBean> data) {
        boutiqueList.clear();
        boutiqueList.addAll(data);
        homeBoutiqueDetailsAdapter = new HomeBoutiqueDetailsAdapter(boutiqueList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(homeBoutiqueDetailsAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the click handler are only set once this line runs; before it
        // they are null.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_black)
    public void onViewClicked() {
        finish();
    }
}
