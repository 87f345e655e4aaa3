/*
 * Binds one sub-fare entry inside the nested list of a cabin row, using the same price, child
 * price, discount, refund, baggage and low-stock rules as the outer row. The booking area is
 * registered as a child click, so the owning adapter's OnItemChildClickListener handles it. Detail
 * taps go straight to the OnClickDetailsList callback with the entry and its adapter position.
 */
package com.example.air.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketCabinBean;
import com.example.baselib.utils.utils.LogUtil;

import java.util.List;

/**
 * Name AirTicketListCabinListAdapter
 */
public class AirTicketListCabinListAdapter extends BaseQuickAdapter<AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX, BaseViewHolder> {

    private final AirTicketCabinBean.DataBean.FlightInfoBean.DepartBean departObject;
    /**
     * Called without a null check, so it must be set before either detail text can be tapped.
     */
    private OnClickDetailsList OnClickDetailsList;

    public AirTicketListCabinListAdapter(List<AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX> data, AirTicketCabinBean.DataBean.FlightInfoBean.DepartBean departObject) {
        super(R.layout.item_air_ticket_cabin_list, data);
        this.departObject = departObject;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX item) {

        //舱位
        TextView tv_cabin = helper.getView(R.id.tv_cabin);
        tv_cabin.setText(item.getBaseCabinName());
        //成人价
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText("￥" + item.getPrice());

        //儿童价
        TextView tv_child_price = helper.getView(R.id.tv_child_price);
        // The child fare is hidden when it is null or empty.
        if (TextUtils.isEmpty(item.getChildPrice())) {
            tv_child_price.setVisibility(View.GONE);
        } else {
            tv_child_price.setVisibility(View.VISIBLE);
            tv_child_price.setText("儿童票:￥" + item.getChildPrice());
        }

        //名称+折扣+退改
        TextView tv_detail = helper.getView(R.id.tv_detail);
        TextView tv_detail_down = helper.getView(R.id.tv_detail_down);

        String lugg = "";
        // A positive weight produces e.g. "托运行李15KG". Otherwise the text stays empty and the gray
        // arrow becomes tv_detail_down's top drawable.
        if (item.getWeight() > 0) {
            lugg = "托运行李" + item.getWeight() + "KG";
            Drawable front = mContext.getResources().getDrawable(R.color.white);
            tv_detail.setCompoundDrawablesRelative(null, front, null, null);
            tv_detail_down.setCompoundDrawablesRelative(null, null, null, null);
        } else {
            tv_detail_down.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.color.white), null, null);
            Drawable right = mContext.getResources().getDrawable(R.mipmap.arrow_right_gray);
            tv_detail_down.setCompoundDrawablesRelativeWithIntrinsicBounds(null, right, null, null);
        }
        String value = "";
        // "10" adds nothing; other values append the value plus "折". getDiscount must not be null.
        if (item.getDiscount().equals("10")) {
            value = "";
        } else {
            value += item.getDiscount() + "折";
        }

        // Needs at least one change-fee entry, and one refund entry whenever the first change-fee
        // price is positive.
        double price = item.getChangeExp().get(0).getPrice();
        if (price > 0) {
            value += " | 退改￥" + item.getRefundExp().get(0).getPrice() + "起";
        }

        tv_detail.setText(item.getBaseCabinName() + value);
        tv_detail_down.setText(lugg);

        //航空公司
        AppCompatImageView iv_icon = helper.getView(R.id.iv_icon);

        TextView tv_company_name = helper.getView(R.id.tv_company_name);
        tv_company_name.setText(item.getPrdSubTypeName());

        //余票
        TextView tv_discount = helper.getView(R.id.tv_discount);
        LinearLayout ll_discount = helper.getView(R.id.ll_discount);
        // Under ten seats shows e.g. "仅剩2张"; ten or more hides the badge.
        if (item.getVote() < 10) {
            ll_discount.setVisibility(View.VISIBLE);
            tv_discount.setText("仅剩" + item.getVote() + "张");
        } else if (item.getVote() >= 10) {
            ll_discount.setVisibility(View.GONE);
        }

        //预定
        RelativeLayout rl_scheduled = helper.getView(R.id.rl_scheduled);
        // Registers rl_scheduled with BaseQuickAdapter's child-click mechanism instead of a direct
        // listener, so the outer adapter's onItemChildClick receives the tap and its position.
        helper.addOnClickListener(R.id.rl_scheduled);

        //舱位详情
        tv_detail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LogUtil.Log("11111---->>>>");
                // Sends the entry bound to this holder and its adapter position, read at tap time.
                OnClickDetailsList.OnClickDetailsList(item, helper.getAdapterPosition());
            }
        });

        //舱位详情
        tv_detail_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.Log("11111---->>>>");
                OnClickDetailsList.OnClickDetailsList(item, helper.getAdapterPosition());
            }
        });

    }

    public interface OnClickDetailsList {
        void OnClickDetailsList(AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX item, int position);
    }

    public void setOnClickDetailsList(OnClickDetailsList Listener) {
        this.OnClickDetailsList = Listener;
    }

}
