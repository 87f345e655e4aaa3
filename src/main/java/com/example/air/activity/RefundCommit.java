/*
 * Shows a refund application for the passengers passed in the launching intent and submits it.
 * initList fills a passenger list and a flight summary from the intent extras. A tap on the pay
 * card joins the passengers' names and ticket ids, then sends the order number, applyType 0 and
 * the ids to the presenter. onSuccess opens RefundDetails with the route, the names, the order
 * number and the refund time from the response. The names built on the tap are kept in a field so
 * that onSuccess can forward them.
 */
package com.example.air.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.air.R;
import com.example.air.R2;
import com.example.air.adapter.RefundCommitAdapter;
import com.example.air.bean.RefundBean;
import com.example.air.bean.RefundCommitBean;
import com.example.air.contract.RefundCommitContract;
import com.example.air.presenter.RefundCommitPresenter;
import com.example.air.widget.StatusBar;
import com.example.baselib.base.BaseMVPActivity;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RefundCommit extends BaseMVPActivity<RefundCommitPresenter> implements RefundCommitContract.View {
    /**
     * The annotations take R2 ids because ButterKnife needs constant values; the click handler
     * below compares against R ids at run time.
     */
    @BindView(R2.id.tv_toolbar_right)
    AppCompatTextView tvToolbarRight;
    @BindView(R2.id.ll)
    LinearLayout ll;
    @BindView(R2.id.sb)
    StatusBar sb;
    @BindView(R2.id.rl_iv_right)
    RelativeLayout rlIvRight;
    @BindView(R2.id.rl_tv_right)
    RelativeLayout rlTvRight;
    @BindView(R2.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R2.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;
    @BindView(R2.id.iv_toolbar)
    AppCompatImageView ivToolbar;
    @BindView(R2.id.iv_toolbar_right)
    AppCompatImageView ivToolbarRight;
    @BindView(R2.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R2.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R2.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R2.id.rv_view)
    RecyclerView rvView;
    @BindView(R2.id.tv_goto)
    TextView tvGoto;
    @BindView(R2.id.iv_icon)
    AppCompatImageView ivIcon;
    @BindView(R2.id.tv_flightName)
    TextView tvFlightName;
    @BindView(R2.id.tv_depName)
    TextView tvDepName;
    @BindView(R2.id.tv_depTime)
    TextView tvDepTime;
    @BindView(R2.id.tv_arrName)
    TextView tvArrName;
    @BindView(R2.id.tv_arrTime)
    TextView tvArrTime;
    @BindView(R2.id.cv_pay)
    CardView cvPay;
    @BindView(R2.id.total_price)
    TextView totalPrice;
    private RefundCommitAdapter refundCommitAdapter;
    /**
     * dataList and data are both read from the same passenger extra. dataList goes to the
     * adapter's constructor, while data is handed to setNewData and later walked to build the
     * request.
     */
    private List<RefundBean.DataBean.PersonBean> dataList = new ArrayList<>();
    private List<RefundBean.DataBean.PersonBean> data;
    /**
     * name and ids are rebuilt on every pay tap; name is kept until onSuccess, which forwards it.
     */
    private String name = "";
    private String ids ="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_commit;
    }

    @Override
    protected void initInjector() {
        mPresenter = new RefundCommitPresenter();
    }

    @Override
    protected void initView() {
        // initList uses the @BindView fields, so it relies on ButterKnife.bind having already run.
        initList();
    }

    private void initList() {
        tvToolbarTitle.setText("退票申请");
        tvToolbarTitleRight.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvView.setLayoutManager(layoutManager);
        // The passenger list arrives as a Serializable extra and is cast without a check; a
        // missing extra gives null here.
        dataList =  (List<RefundBean.DataBean.PersonBean>)getIntent().getSerializableExtra("passenger");
        data =  (List<RefundBean.DataBean.PersonBean>)getIntent().getSerializableExtra("passenger");

        refundCommitAdapter = new RefundCommitAdapter(dataList);
        rvView.setAdapter(refundCommitAdapter);
        refundCommitAdapter.setNewData(data);
        tvGoto.setText("单程");
        GlideUtils.getInstance()
                .with(this)
                .displayImage(getIntent().getStringExtra("logo"), ivIcon);
        tvFlightName.setText(getIntent().getStringExtra("air"));
        tvArrTime.setText(getIntent().getStringExtra("dept"));
        tvArrName.setText(getIntent().getStringExtra("deptair"));
        tvDepTime.setText(getIntent().getStringExtra("arr"));
        tvDepName.setText(getIntent().getStringExtra("arrair"));
        totalPrice.setText(getIntent().getStringExtra("totalPrice"));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.cv_pay,R2.id.iv_toolbar_left})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cv_pay) {
            name = "";
            ids = "";
            // Each passenger adds a trailing comma: ticket ids 11 and 12 give ids "11,12," and the
            // names follow in the same order. Resetting both strings first stops repeated taps
            // from doubling the lists.
            for (int i = 0; i < data.size(); i++) {
                name = name + data.get(i).getName()+ ",";
                ids = ids + data.get(i).getTicketId()+ ",";
            }
            Map<String,Object> map= new ArrayMap<>();
            map.put("orderNo",getIntent().getStringExtra("orderNo"));
            map.put("applyType",0);
            map.put("ticketIds",ids);
            mPresenter.getDataList(map);

        } else if (view.getId() == R.id.iv_toolbar_left) {
            finish();
        }

    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(RefundCommitBean data) {
        // Most extras pass straight through from this screen's own intent; only name and the
        // refund time come from this screen's state and from the response.
        Intent intent = new Intent(this, RefundDetails.class);
        intent.putExtra("depcity", getIntent().getStringExtra("depcity"));
        intent.putExtra("arrcity", getIntent().getStringExtra("arrcity"));
        intent.putExtra("name", name);
        intent.putExtra("orderNo", getIntent().getStringExtra("orderNo"));
        intent.putExtra("time", getIntent().getStringExtra("time"));
        intent.putExtra("refundtime", data.getData().getApplyRefundTime());
        startActivity(intent);
    }
}
