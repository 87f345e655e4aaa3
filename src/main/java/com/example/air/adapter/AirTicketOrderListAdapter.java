/*
 * Binds one booked order per row: the airline logo, the booking time, the departure and arrival
 * cities, the price in bold, the date range, the status text, and the flight number with the
 * departure airport and terminal. A tag shows the round-trip text when the RT flag is non-zero.
 * The order status picks the buttons. Status 0 shows a pay button that opens AirTicketPayActivity.
 * Status 4 shows a refund button that opens AirTicketRefund, and a change button that opens
 * AirTicketChangeSign unless the order is already marked as changed. Any other status hides both
 * buttons.
 */
package com.example.air.adapter;

import android.content.Intent;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.activity.AirTicketChangeSign;
import com.example.air.activity.AirTicketPayActivity;
import com.example.air.activity.AirTicketRefund;
import com.example.air.bean.AirTicketOrderListBean;
import com.example.air.constant.EventConstant;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

public class AirTicketOrderListAdapter extends BaseQuickAdapter<AirTicketOrderListBean.DataBean, BaseViewHolder> {

    public AirTicketOrderListAdapter(List<AirTicketOrderListBean.DataBean> data) {
        super(R.layout.item_air_ticket_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketOrderListBean.DataBean item) {
        /*公司图标*/
        AppCompatImageView ivLogo = helper.getView(R.id.logo);
        //RT
        TextView tvGoto = helper.getView(R.id.tv_goto);
        // The logo is loaded asynchronously through GlideUtils into the row's image view.
        GlideUtils.getInstance().with(mContext).displayImage(item.getLogo(), ivLogo);
        //预定时间
        TextView timebook = helper.getView(R.id.booktime);
        timebook.setText("预定时间：" + item.getBookingTime());
        TextView topView = helper.getView(R.id.tv_toolbar_title);
        topView.setText(item.getDepCity());
        TextView topViewRight = helper.getView(R.id.tv_toolbar_title_right);
        topViewRight.setText(item.getArrCity());
        TextView price = helper.getView(R.id.price);
        // Prefixing "" turns the price into text for setText.
        price.setText("" + item.getActualPrice());
        // The bold is faked through the view's TextPaint rather than set through a typeface.
        TextPaint tp = price.getPaint();
        tp.setFakeBoldText(true);
        TextView time = helper.getView(R.id.time);
        time.setText(item.getDepDate() + "至" + item.getArrDate());
        TextView bookStatus = helper.getView(R.id.bookstatus); //预定状态
        bookStatus.setText(item.getOrderStatusText());
        TextView airname = helper.getView(R.id.airname);  //航班号和出发机场
        // The flight number, then " / ", then the airport name and terminal followed by 出发.
        airname.setText(((item.getFlightNo() + " / ") + (item.getDepAirportName() + item.getDepartureTerminal() + "出发")));
        TextView buttonChange = helper.getView(R.id.buttonChange); //支付/退票按钮
        TextView tvChangeTicket = helper.getView(R.id.tv_changeTicket); //改签按钮
        //订单状态 字符串
        String orderStatus = (item.getOrderStatus() + "");

        // RT flag 0 hides the tag; any other value shows the text from getRtFlagText.
        if (item.getRtFlag() == 0) {
            tvGoto.setVisibility(View.GONE);
        } else {
            tvGoto.setVisibility(View.VISIBLE);
            tvGoto.setText(item.getRtFlagText());

        }
        // Status 0 shows only the pay button.
        if (orderStatus.equals("0")) { //待支付
            buttonChange.setVisibility(View.VISIBLE);
            tvChangeTicket.setVisibility(View.GONE);
            buttonChange.setText("支付");
            // The background and text colour are looked up through the context's Resources.
            buttonChange.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_coner_3));
            buttonChange.setTextColor(mContext.getResources().getColor(R.color.white));
            buttonChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pay screen receives the actual price, the order number and an "order"
                    // extra of 1.
                    Intent intent = new Intent(mContext, AirTicketPayActivity.class);
                    intent.putExtra(EventConstant.TOTAL_PRICE, item.getActualPrice());
                    intent.putExtra(EventConstant.ORDER_NO, item.getOrderNo());
                    intent.putExtra("order", 1);
                    mContext.startActivity(intent);
                }
            });

        } else if (orderStatus.equals("4")) { //显示 退票 改签
            // Status 4 shows the refund button; the change button depends on getIsChange.
            buttonChange.setVisibility(View.VISIBLE);
            // When getIsChange is "1" the change button is hidden; any other value shows it.
            if (item.getIsChange().equals("1")){
                tvChangeTicket.setVisibility(View.GONE);
            } else {
                tvChangeTicket.setVisibility(View.VISIBLE);
            }
            buttonChange.setText("退票");
            buttonChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the refund and change screens receive the order number under "orderNo"
                    // and are started through ActivityUtils rather than mContext.
                    Intent intent = new Intent(mContext, AirTicketRefund.class);
                    intent.putExtra("orderNo", item.getOrderNo());
                    ActivityUtils.startActivity(intent);

                }
            });
            tvChangeTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AirTicketChangeSign.class);
                    intent.putExtra("orderNo", item.getOrderNo());
                    ActivityUtils.startActivity(intent);

                }
            });

        } else { //其他几种状态 隐藏退票改签按钮
            // Any status other than 0 or 4 hides both buttons.
            buttonChange.setVisibility(View.GONE);
            tvChangeTicket.setVisibility(View.GONE);

        }
    }



}
