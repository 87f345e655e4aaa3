/*
 * Binds one row per price entry in the flight-cabin list. Each row shows the cabin name, the
 * price, an optional child price, a discount label and a low-ticket badge, and hosts a nested
 * RecyclerView of the entry's sub-list. The nested list starts with at most four sub-entries, and
 * a "more" footer expands it to all of them. Tapping the arrow area hides or shows the nested list
 * and flips the entry's open flag. Taps on a nested item go to the OnClickDetails listener, and
 * taps on the row's reservation area go to the OnChanageClick listener; both listeners are
 * supplied through setters.
 */
package com.example.air.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketChangeFlightCabinBean;

import java.util.ArrayList;
import java.util.List;

public class AirTicketListChangeFlightCabinAdapter extends BaseQuickAdapter<AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean, BaseViewHolder> {
    /**
     * Receives child clicks from the nested list. It stays null until setOnClickDetails is called,
     * and every use checks it for null first.
     */
    private OnClickDetails OnClickDetails;
    /**
     * Receives taps on a row's reservation area. The click handler calls it without a null check,
     * so it must be set through setOnCheckClick before rows can be tapped.
     */
    private OnChanageClick OnChanageClick;
    /**
     * Handed unchanged to every nested adapter this class creates.
     */
    private AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean.ListBean departObject;
    private List<AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean.ListBean> dataList = new ArrayList<>();
    private List<AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean.ListBean> dataListMore = new ArrayList<>();
    public AirTicketListChangeFlightCabinAdapter(List<AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean> data
                                            ) {
        // Every row inflates item_air_ticket_cabin; the data list is held and managed by
        // BaseQuickAdapter.
        super(R.layout.item_air_ticket_cabin, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean item) {
        TextView tvCabinName = helper.getView(R.id.tv_cabin_name); //舱位名字
        LinearLayout llDetails = helper.getView(R.id.ll_details); //详情
        // The details block is hidden on every bind, so a recycled view never shows an earlier
        // row's details.
        llDetails.setVisibility(View.GONE);
        tvCabinName.setText(item.getBaseCabinName());
        //价格信息
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText("￥" + item.getPrice());
        TextView tvChildPrice = helper.getView(R.id.tv_child_price);
        // The child price is hidden only when its string form is empty; otherwise it is shown with
        // the 儿童票 prefix.
        if (TextUtils.isEmpty(String.valueOf(item.getChildPrice()))) {
            tvChildPrice.setVisibility(View.GONE);
        } else {
            tvChildPrice.setVisibility(View.VISIBLE);
            tvChildPrice.setText("儿童票:￥" + item.getChildPrice());
        }
        //折扣 舱位
        TextView tvDetails = helper.getView(R.id.tv_details);
        TextView tvDetailDown = helper.getView(R.id.tv_detail_down);
        String discount = "";
        // A discount of "10" adds no suffix; any other value is appended with 折. For example,
        // cabin "Y" with discount "8.5" is shown as "Y8.5折".
        if (item.getDiscount().equals("10")) {
            discount = "";
        } else {
            discount = item.getDiscount() + "折";
        }
        tvDetails.setText(item.getBaseCabinName() + discount);
        tvDetailDown.setText("");
        /*减票小于10 就显示 10或大于10就不显示*/
        TextView tvNumber = helper.getView(R.id.tv_number);
        LinearLayout llNumber = helper.getView(R.id.ll_number);
        // Below 10 remaining tickets the badge is shown, so 3 gives "仅剩3张"; at 10 or more it is
        // hidden. Both branches set the visibility, so a recycled row drops any stale badge.
        if (item.getVote() < 10) {
            llNumber.setVisibility(View.VISIBLE);
            tvNumber.setText("仅剩" + item.getVote() + "张");
        } else if (item.getVote() >= 10) {
            llNumber.setVisibility(View.GONE);
        }
        /*隐藏其他几个布局*/
        TextView tvCompanyName = helper.getView(R.id.tv_company_name); //企业名称
        LinearLayout llCompany = helper.getView(R.id.ll_company); //公司信息
        // The company block is hidden on every bind.
        llCompany.setVisibility(View.GONE);
        RecyclerView mRvCabin = helper.getView(R.id.rv_cabin);
        // A new layout manager and nested adapter are created on each bind, so an expansion made
        // with "more" is lost when the row is bound again.
        mRvCabin.setLayoutManager(new LinearLayoutManager(mContext));
        //列表显示4 多了不显示
        AirTicketListChangeFlightCabinListAdapter mAirTicketListChangeFlightCabinListAdapter = new AirTicketListChangeFlightCabinListAdapter(item.getList().size() > 4 ? item.getList().subList(0, 4) : item.getList(), departObject);
        // The nested adapter registers rl_scheduled as a child-click view, so these clicks report
        // the nested position together with the parent price entry, not the tapped sub-entry.
        mAirTicketListChangeFlightCabinListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i("yazao", "0-------------------");
                if (OnClickDetails != null) { //详情
                    OnClickDetails.onCheckClick(position, item);
                }
            }
        });
        // The footer is inflated on every bind but is attached only when there are more than four
        // sub-entries.
        View footerView = View.inflate(mContext, R.layout.item_air_ticket_cabin_footer, null);
        if (item.getList().size() > 4) {
            mAirTicketListChangeFlightCabinListAdapter.addFooterView(footerView);
        }
        LinearLayout ll_more = footerView.findViewById(R.id.ll_more);
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //点击更多处理
                // The "more" handler swaps in the full sub-list and removes the footer, so it can
                // run only once per bind.
                mAirTicketListChangeFlightCabinListAdapter.setNewData((item.getList()));
                mAirTicketListChangeFlightCabinListAdapter.removeAllFooterView();
            }
        });
        mRvCabin.setAdapter(mAirTicketListChangeFlightCabinListAdapter);
        RelativeLayout rlDown = helper.getView(R.id.rl_down);
        AppCompatImageView mIv = helper.getView(R.id.iv_jiantou);
        // The arrow is shown only when the entry has at least one sub-entry.
        if (item.getList().size() > 0) {
            mIv.setVisibility(View.VISIBLE);
        } else {
            mIv.setVisibility(View.GONE);
        }
        // The initial state comes from the open flag: when it is true the nested list is hidden
        // and the down arrow is shown; when false the list is visible with the up arrow.
        if (item.isOpen()) {
            mRvCabin.setVisibility(View.GONE);
            mIv.setImageResource(R.mipmap.air_ticket_jiantou_down);
        } else {
            mRvCabin.setVisibility(View.VISIBLE);
            mIv.setImageResource(R.mipmap.air_ticket_jiantou_up);
        }
        // The toggle changes the views according to the current flag and then inverts the flag. A
        // rebind therefore reproduces the same state through the mapping above; for example, true
        // becomes visible and then false, and false binds as visible.
        rlDown.setOnClickListener(new View.OnClickListener() { //收起展开
            @Override
            public void onClick(View v) {
                if (item.isOpen()) {
                    mRvCabin.setVisibility(View.VISIBLE);
                    mIv.setImageResource(R.mipmap.air_ticket_jiantou_up);
                } else {
                    mRvCabin.setVisibility(View.GONE);
                    mIv.setImageResource(R.mipmap.air_ticket_jiantou_down);

                }
                item.setOpen(!item.isOpen());
            }
        });


        RelativeLayout rlScheduled = helper.getView(R.id.rl_scheduled); //预定
        rlScheduled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported position is the adapter position minus one, so adapter position 3
                // is reported as 2.
                OnChanageClick.onCheckClick(helper.getAdapterPosition() - 1, item);
            }
        });
    }

    /**
     * Sets the listener that receives reservation-area taps.
     */
    public void setOnCheckClick(OnChanageClick OnChanageClick) {
        this.OnChanageClick = OnChanageClick;
    }

    /**
     * Sets the listener that receives nested-list child clicks.
     */
    public void setOnClickDetails(OnClickDetails OnClickDetails) {
        this.OnClickDetails = OnClickDetails;
    }

    /**
     * Called with the nested list's position and the parent price entry that owns that nested
     * list.
     */
    public interface OnClickDetails {
        void onCheckClick(int position, AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean airTicketListBean);
    }

    /**
     * Called with the shifted row position and the tapped price entry.
     */
    public interface OnChanageClick {
        void onCheckClick(int position, AirTicketChangeFlightCabinBean.DataBean.PriceInfoBean airTicketListBean);
    }
}
