/*
 * Binds one change-flight option per row. A row shows the airline logo loaded with Glide, the
 * departure and arrival airports and times, the coupon price, the cabin with its discount, and the
 * airline name with its code. A codeshare label appears only for flights marked as shared. The
 * data comes from the change-flight list response bean.
 */
package com.example.air.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketChangeFlightListBean;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

/**
 * package: com.example.air.adapter
 */
public class AirTicketChangeFlightListListAdapter extends BaseQuickAdapter<AirTicketChangeFlightListBean.DataBean.FlightInfoBean, BaseViewHolder> {
    public AirTicketChangeFlightListListAdapter(List<AirTicketChangeFlightListBean.DataBean.FlightInfoBean> list) {
        super(R.layout.item_air_ticket_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketChangeFlightListBean.DataBean.FlightInfoBean item) {
        AppCompatImageView ivDepartImg = helper.getView(R.id.iv);
        // The logo is loaded asynchronously into the row's ImageView through the shared GlideUtils
        // instance, using the adapter context.
        GlideUtils.getInstance().with(mContext).displayImage(item.getFlightCompanyLogo(), ivDepartImg);
        TextView tvDeparture = helper.getView(R.id.tv_departure);
        tvDeparture.setText(item.getDepAirport());
        TextView tvDestination = helper.getView(R.id.tv_destination);
        tvDestination.setText(item.getArrAirport());

        TextView tvDeparTime = helper.getView(R.id.tv_dep_time);
        tvDeparTime.setText(item.getDepTime());
        TextView tvDestTime = helper.getView(R.id.tv_arr_time);
        tvDestTime.setText(item.getArrTime());

        TextView tvPrice = helper.getView(R.id.tv_price);
        // Appending an empty string converts the price to text. Passing a bare int to setText
        // would instead be read as a string resource id.
        tvPrice.setText(item.getCouponPrice() + "");
        TextView tvDiscount = helper.getView(R.id.tv_shipping_space);
        // A discount of exactly "10" means full fare and adds no suffix. Any other value gets "折"
        // appended, so a discount of "8.5" on cabin C shows "C8.5折". A null discount throws here.
        String percentY = ((item.getDiscount().equals("10")) ? "" : item.getDiscount() + "折");
        tvDiscount.setText(item.getShippingSpace() + percentY);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getFlightCompanyName() + item.getFlightCompanyCode());

        TextView tvShare = helper.getView(R.id.tv_share);
        // Both branches set visibility, so a recycled row never keeps the codeshare label from an
        // earlier flight.
        if (item.isShare()) {
            tvShare.setVisibility(View.VISIBLE);
        } else {
            tvShare.setVisibility(View.GONE);
        }
        TextView tvCode = helper.getView(R.id.tv_code);

    }
}
