/*
 * Shows shipment tracking for one order. Goods details arrive as ARouter-injected string fields, a
 * header view shows them above a list of tracking entries, and LogisticsPresenter fetches the
 * tracking for orderNo. Results come back through getData, which fills the express number and
 * company into the header and replaces the list contents. Pull-to-refresh repeats the same
 * request, and errors are shown as a toast through codeError.
 */
package com.JallaVan.zhiding365.ui.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.LogisticsBean;
import com.JallaVan.zhiding365.ui.order.adapter.LogisticsAdapter;
import com.JallaVan.zhiding365.ui.order.contract.LogisticsContract;
import com.JallaVan.zhiding365.ui.order.presenter.LogisticsPresenter;
import com.example.baselib.utils.utils.GlideUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.example.baselib.TextUtil;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/logistics/LogisticsActivity")
public class LogisticsActivity extends BaseTitleMVPActivity<LogisticsPresenter>
        implements LogisticsContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Autowired
    public String orderNo;
    @Autowired
    public String goodsUrl;
    @Autowired
    public String goodsName;
    @Autowired
    public String goodsNum;
    @Autowired
    public String skuName;
    @Autowired
    public String price;


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private View headerView;

    /**
     * Owned by this activity and handed to the adapter; initList clears and refills it in place on
     * every result.
     */
    private List<LogisticsBean.LogisticsInfoBean> dataList = new ArrayList<>();
    private LogisticsAdapter mLogisticsAdapter;


    @Override
    public boolean isBlackTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logisitics;

    }

    @Override
    protected void initInjector() {
        mPresenter = new LogisticsPresenter();
    }

    @Override
    protected void initView() {

        mPresenter.getLogistics(orderNo);

        // Inflated without a parent and handed to the adapter below via addHeaderView. initList
        // later finds its tvOrder, tvOrderName and cardView children through this same reference.
        headerView = View.inflate(this, R.layout.activity_item_header, null);
        TextView tvName = headerView.findViewById(R.id.tvName);
        tvName.setText(goodsName);
        TextView tvInfo = headerView.findViewById(R.id.tvInfo);
        // For goodsNum "2" and skuName "Red" this reads the quantity label, 2, a comma with four
        // spaces, then Red. A missing extra shows as the text null.
        tvInfo.setText("数量："+goodsNum+",    "+skuName);
        TextView tvPrice = headerView.findViewById(R.id.tvPrice);
        // A price of "99" is shown as ￥99.
        tvPrice.setText("￥"+price);
        ImageView iv = headerView.findViewById(R.id.iv);
        GlideUtils.loadRoundImg(this, goodsUrl, iv);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLogisticsAdapter = new LogisticsAdapter(dataList);
        mLogisticsAdapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(mLogisticsAdapter);

    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("物流信息");
    }

    @Override
    public void codeError(String s) {
        ToastUtils.show(this, s);
    }

    @Override
    public void getData(LogisticsBean bean) {
        if (bean != null)
            initList(bean);
    }

    public void initList(LogisticsBean bean) {
        TextView tvOrder = headerView.findViewById(R.id.tvOrder);
        tvOrder.setText("物流单号："+bean.getExpressNo());
        TextView tvOrderName = headerView.findViewById(R.id.tvOrderName);
        tvOrderName.setText("物流公司："+bean.getCompanyName());
        CardView cardView = headerView.findViewById(R.id.cardView);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card copies the displayed express number to the clipboard.
                TextUtil.copy(LogisticsActivity.this, bean.getExpressNo());
            }
        });
        // The card holding the express number is hidden when the number is null or empty, so the
        // copy click can only be reached when there is something to copy.
        if(!TextUtils.isEmpty(bean.getExpressNo())){
            cardView.setVisibility(View.VISIBLE);
        }else {
            cardView.setVisibility(View.GONE);
        }
        // Clearing before addAll makes each response replace the list instead of appending to it,
        // so a refresh does not duplicate entries.
        dataList.clear();
        dataList.addAll(bean.getLogisticsInfo());
        mLogisticsAdapter.setNewData(dataList);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when the data returns; the new result still
        // arrives through getData.
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.getLogistics(orderNo);
    }
}
