/*
 * Lets the user pick which passengers of an order to refund and shows the summed amounts. initView
 * requests the order's refund data. onSuccess fills the list, preselects the first passenger and
 * shows its figures, then initList installs the tap handler that toggles a passenger in
 * selectedData and recomputes every total from scratch. The next button hands the order number,
 * flight details, selected passengers and displayed refund total to RefundCommit, and the remind
 * area fetches the refund rules and shows them in a bottom dialog. Until onSuccess has set
 * dataBean, only the back arrow responds.
 */
package com.example.air.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.air.R;
import com.example.air.R2;
import com.example.air.adapter.AirTicketRefundAdapter;
import com.example.air.bean.AirTicketRuleBean;
import com.example.air.bean.RefundBean;
import com.example.air.contract.AirTicketRefundContract;
import com.example.air.presenter.AirTicketRefundPresenter;
import com.example.air.utils.utils.DialogUtils;
import com.example.air.widget.StatusBar;
import com.example.baselib.base.BaseMVPActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AirTicketRefund extends BaseMVPActivity<AirTicketRefundPresenter>
        implements AirTicketRefundContract.View {
    @BindView(R2.id.iv_airticket_toolbar)
    AppCompatImageView ivToolbar;
    @BindView(R2.id.nextTip)
    TextView nextTip;
    @BindView(R2.id.remind)
    LinearLayout remind;
    @BindView(R2.id.depart_port)
    TextView departPort;
    @BindView(R2.id.arr_port)
    TextView arrPort;
    @BindView(R2.id.time)
    TextView time;
    @BindView(R2.id.air_build)
    TextView airBuild;
    @BindView(R2.id.require)
    TextView require;
    @BindView(R2.id.airport_price)
    TextView airportPrice;
    @BindView(R2.id.refund_price)
    TextView refundPrice;
    @BindView(R2.id.airprice)
    LinearLayout airprice;
    @BindView(R2.id.recyclerview_list)
    RecyclerView recyclerviewList;
    @BindView(R2.id.refund_total)
    TextView refundTotal;
    @BindView(R2.id.info_refundPrice)
    TextView infoRefundPrice;
    @BindView(R2.id.ll)
    LinearLayout ll;
    @BindView(R2.id.ne_scrollview_home)
    NestedScrollView neScrollviewHome;
    @BindView(R2.id.iv_toolbar_left)
    RelativeLayout ivToolbarLeft;
    @BindView(R2.id.iv_toolbar_right)
    AppCompatImageView ivToolbarRight;
    @BindView(R2.id.rl_iv_right)
    RelativeLayout rlIvRight;
    @BindView(2131428583)
    RelativeLayout rlTvRight;
    @BindView(R2.id.base_layout_toolbar)
    RelativeLayout baseLayoutToolbar;
    @BindView(R2.id.sb)
    StatusBar sb;
    @BindView(R2.id.back_iv)
    AppCompatImageView backIv;
    @BindView(R2.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(2131429474)
    AppCompatTextView tvToolbarRight;
    @BindView(R2.id.tv_toolbar_title_right)
    TextView tvToolbarTitleRight;
    /**
     * Backing list given to the adapter before any data arrives; onSuccess replaces the content
     * through setNewData.
     */
    private List<RefundBean.DataBean.PersonBean> textList = new ArrayList<>();
    private AirTicketRefundAdapter airTicketRefundAdapter;
    /**
     * Passed to the adapter's constructor and not changed here.
     */
    private int position = 0;
    /**
     * selectedData选中的数据
     */
    private List<RefundBean.DataBean.PersonBean>  selectedData =new ArrayList<>();
    private int da=0;//退款总价

    /**
     * Set in onSuccess; while it is null the refund data has not loaded, and onViewClicked ignores
     * everything but back.
     */
    private RefundBean.DataBean dataBean;
    private String orderNo;
    /**
     * Running sums over selectedData, rebuilt on each tap: ticket price, ticket amount, fee and
     * taxation, with per counting the passengers.
     */
    private int ticketPrice=0;
    private int ticketAmount=0;
    private int fee=0;
    private int taxation=0;
    private int per=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_ticket_refund;
    }

    @Override
    protected void initInjector() {
        // initView sends this as the only key of the refund-data request and the next button
        // forwards it.
        orderNo=getIntent().getStringExtra("orderNo");
        mPresenter = new AirTicketRefundPresenter();
    }

    @Override
    protected void initView() {
        Map<String, Object> map = new ArrayMap();
        map.put("orderNo", orderNo);
        // The request goes out before the adapter is attached; the answer arrives in onSuccess or
        // onError.
        mPresenter.getDataList(map);
        tvToolbarTitle.setText("退票申请");
        tvToolbarTitleRight.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewList.setLayoutManager(linearLayoutManager);
        airTicketRefundAdapter=new AirTicketRefundAdapter(textList,position);
        recyclerviewList.setAdapter(airTicketRefundAdapter);
    }
    private void initList(final List<RefundBean.DataBean.PersonBean> persons) {
        airTicketRefundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection state lives in the adapter's class-level isSelected map keyed by row
                // position, shared by every adapter instance, while selectedData holds the
                // matching passenger objects.
                if (!AirTicketRefundAdapter.isSelected.get(position)) {
                        AirTicketRefundAdapter.isSelected.put(position, true);
                    airTicketRefundAdapter.notifyItemChanged(position);
                    // 选中添加到新的集合
                    selectedData.add(persons.get(position));
                    Log.d("add","initList: "+selectedData);
                } else {
                        AirTicketRefundAdapter.isSelected.put(position, false);
                    airTicketRefundAdapter.notifyItemChanged(position);
                    // 不选删除集合里的数据
                    selectedData.remove(persons.get(position));
                    Log.d("close","initList: "+selectedData);
                }

                Log.d("dd", "initList: " + selectedData);

                // 按当前选中的乘客重新合计
                da=0;
                ticketPrice=0;
                ticketAmount=0;
                fee=0;
                taxation=0;
                per=0;
                for (int i = 0;i<selectedData.size();i++){
                    da+=selectedData.get(i).getRefundAmount();
                    ticketPrice+=selectedData.get(i).getTicketPrice();
                    ticketAmount+=selectedData.get(i).getTicketAmount();
                    fee+=selectedData.get(i).getFee();
                    taxation+=selectedData.get(i).getTaxation();
                   per+=1;
                }
                Log.d("log","initList: "+da);
                infoRefundPrice.setText("¥" + da );
                require.setText("¥" + ticketAmount+"/"+per+"人");
                airportPrice.setText("¥" +ticketPrice);
                // After the first tap this is the sum over selected passengers rather than the
                // order-level taxation that onSuccess showed.
                airBuild.setText("¥" + taxation);
                refundPrice.setText("¥" +fee);
                refundTotal.setText("¥" + da);
                infoRefundPrice.setText("¥" + da);
            }
        });
    }

    /**
     * Shows one passenger's figures without summing, and refundTotal gets a 退 prefix here that the
     * tap handler's text lacks; pos must be a valid index into selectedData.
     */
    private void getTrip(int pos) {
        require.setText("¥" + selectedData.get(pos).getTicketAmount()+"/1人");
        airportPrice.setText("¥" +selectedData.get(pos).getTicketPrice());
        refundPrice.setText("¥" +selectedData.get(pos).getFee());
        refundTotal.setText("退¥" + selectedData.get(pos).getRefundAmount());
        infoRefundPrice.setText("¥" + selectedData.get(pos).getRefundAmount());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated views after the base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.nextTip, R2.id.remind ,R2.id.back_iv})
    public void onViewClicked(View v) {
        // Before onSuccess, dataBean is null and every target except back_iv would dereference it,
        // so those taps are ignored.
        if (dataBean == null && v.getId() != R.id.back_iv) {
            return;
        }
        if (v.getId() == R.id.nextTip) {
            //下一步按钮
            Intent intent=new Intent(this,RefundCommit.class);
            intent.putExtra("orderNo",orderNo);
            intent.putExtra("logo",dataBean.getLogo());
            intent.putExtra("air",dataBean.getAirCompanyName()+dataBean.getFlightNo()+"  "+dataBean.getDetTimeMd()+" "+dataBean.getDepTimeW());
            intent.putExtra("dept",dataBean.getDepTime());
            intent.putExtra("deptair",dataBean.getDepAirportName());
            intent.putExtra("arr",dataBean.getArrTime());
            intent.putExtra("arrair",dataBean.getArrAirportName());
            intent.putExtra("depcity",dataBean.getDepCity());
            intent.putExtra("arrcity",dataBean.getArrCity());
            intent.putExtra("time",dataBean.getDate()+" "+dataBean.getDepTime());
            // The list is sent as a Serializable extra, which works only if the passenger objects
            // are serializable too.
            intent.putExtra("passenger", (Serializable) selectedData);
            // Passes the displayed text, ¥ sign included, rather than the numeric da.
            intent.putExtra("totalPrice",infoRefundPrice.getText().toString());
            startActivity(intent);
        } else if (v.getId() == R.id.remind) {
            //规则
            Map<String, Object> map = new ArrayMap();
            map.put("flightInfoId", dataBean.getFlightInfoId()); // 航班ID
            map.put("priceInfoId", dataBean.getPriceInfoId());  // 价格明细ID
            map.put("tripType", "OW");            // 航程类型
            mPresenter.getDataRule(map);
        }else if (v.getId() ==R.id.back_iv){
            finish();
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(RefundBean data) {
        airTicketRefundAdapter.notifyAdapter(data.getData().getPerson());
        airTicketRefundAdapter.setNewData(data.getData().getPerson());
        // Preselects the first passenger so selectedData matches the figures getTrip(0) shows;
        // this requires a non-empty passenger list, because the first entry is read
        // unconditionally.
        selectedData.add(data.getData().getPerson().get(0));
        // Order-level taxation; getTrip does not set airBuild.
        airBuild.setText("¥"+data.getData().getTaxation());
        dataBean=data.getData();
        time.setText(data.getData().getTime());
        departPort.setText(data.getData().getDepCity());
        arrPort.setText(data.getData().getArrCity());
        getTrip(0);
        // The tap handler is installed only now and reads this response's passenger list by row
        // position.
        initList(data.getData().getPerson());
    }

    @Override
    public void onRule(AirTicketRuleBean data) {
        // With no rule data, no dialog is shown and nothing is reported.
        if (data.getData()!=null){
            DialogUtils.getInstance().bottomChangeDialog(this, data);
        }
    }

    @OnClick(R2.id.iv_toolbar_left)
    public void onViewClicked() {
        finish();
    }
}
