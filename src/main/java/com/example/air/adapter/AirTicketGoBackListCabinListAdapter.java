/*
 * Binds one extra fare option of a round-trip group per row. It fills the same outbound and return
 * fields as the hosting card: cabin, price, child price, discount, fare type, change fee, baggage
 * and the remaining-seat badge. Three taps leave the row through listeners that the host installs
 * before attaching this adapter: booking via onClickBook, and the two rule areas via
 * OnListClickGoRule and OnListClickBackRule. Each tap reports the holder's adapter position, which
 * indexes the list given to the constructor.
 */
package com.example.air.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketGoBackInfoBean;

import java.util.List;

public class AirTicketGoBackListCabinListAdapter extends BaseQuickAdapter<AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean, BaseViewHolder> {

    private final AirTicketGoBackInfoBean.DataBean.PriceInfoBean departObject;
    private onClickBook onClickBook;
    private OnListClickGoRule onListClickGoRule;
    private OnListClickBackRule onListClickBackRule;

    /**
     * list becomes the adapter's data as given; departObject is only stored.
     */
    public AirTicketGoBackListCabinListAdapter(List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean> list, AirTicketGoBackInfoBean.DataBean.PriceInfoBean departObject) {
        super(R.layout.item_air_ticket_go_back_cabin_list, list);
        this.departObject = departObject;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean item) {

        // Both beans are dereferenced throughout, so an option lacking either a trip or a back
        // bean cannot be bound.
        AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean.TripBean trip = item.getTrip();
        AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean.BackBeanX back = item.getBack();

        TextView tv_price = helper.getView(R.id.tv_price);          //价格
        TextView tv_child_price = helper.getView(R.id.tv_child_price);      //儿童价

        ConstraintLayout cl_go_details = helper.getView(R.id.cl_go_details);
        TextView tv_go_details = helper.getView(R.id.tv_go_details);
        TextView tv_go_detail_down = helper.getView(R.id.tv_go_detail_down);

        TextView go_togo = helper.getView(R.id.tv_go_togo);
        TextView tv_go_company_name = helper.getView(R.id.tv_go_company_name);
        ConstraintLayout cl_back_details = helper.getView(R.id.cl_back_details);
        TextView tv_back_details = helper.getView(R.id.tv_back_details);
        TextView tv_back_detail_down = helper.getView(R.id.tv_back_detail_down);
        TextView tv_back_togo = helper.getView(R.id.tv_back_togo);
        TextView tv_back_company_name = helper.getView(R.id.tv_back_company_name);

        TextView tv_cabin_name = helper.getView(R.id.tv_cabin);
        tv_cabin_name.setText(item.getBaseCabinName());

        tv_price.setText("￥" + item.getPrice());
        // Discount "10" stands for full fare and shows only the cabin name; a value of "7.5" would
        // append 7.5折. The rule is applied the same way to the return leg below.
        tv_go_details.setText(trip.getBaseCabinName() + (trip.getDiscount().equals("10") ? "" : trip.getDiscount() + "折"));
        tv_go_company_name.setText(trip.getPrdSubTypeName());
        go_togo.setText("去");
        tv_back_details.setText(back.getBaseCabinName() + (back.getDiscount().equals("10") ? "" : back.getDiscount() + "折"));
        tv_back_company_name.setText(back.getPrdSubTypeName());
        tv_back_togo.setText("返");

        if (TextUtils.isEmpty(String.valueOf(item.getChildPrice()))) {
            tv_child_price.setVisibility(View.GONE);
        } else {
            tv_child_price.setVisibility(View.VISIBLE);
            tv_child_price.setText(item.getChildPrice() + "");
        }


        String goChange = "";
        String feeChangeGo = "";

        // Baggage text exists only for a positive weight, e.g. 23 gives 托运行李23KG; otherwise it
        // stays empty.
        if (trip.getWeight() > 0) {
            feeChangeGo = "托运行李" + trip.getWeight() + "KG";
            mContext.getResources().getDrawable(R.color.white);
        } else {
            mContext.getResources().getDrawable(R.color.white);
            mContext.getResources().getDrawable(R.mipmap.arrow_right_gray);
        }

        // Only the first change rule counts, and only with a price above zero, e.g. 200 gives 退改
        // ¥200起.
        if (trip.getChangeExp().size() > 0 && trip.getChangeExp().get(0).getPrice() > 0)
            goChange = "退改 ¥" + trip.getChangeExp().get(0).getPrice() + "起";

        String backChange = "";
        String feeChangeBack = "";
        if (back.getWeight() > 0) {
            feeChangeBack = "托运行李" + back.getWeight() + "KG";
            mContext.getResources().getDrawable(R.color.white);
        } else {
            mContext.getResources().getDrawable(R.color.white);
            mContext.getResources().getDrawable(R.mipmap.arrow_right_gray);
        }
        if (back.getChangeExp().size() > 0 && back.getChangeExp().get(0).getPrice() > 0)
            backChange = "退改 ¥" + back.getChangeExp().get(0).getPrice() + "起";

        // The separator is always present, so an empty change fee leaves the line starting with "
        // ｜ ".
        tv_go_detail_down.setText(goChange + " ｜ " + feeChangeGo);
        tv_back_detail_down.setText(backChange + " ｜ " + feeChangeBack);

        TextView tv_discount = helper.getView(R.id.tv_discount);
        LinearLayout ll_discount = helper.getView(R.id.ll_discount);
        // The badge appears below ten seats, e.g. a vote of 4 shows 仅剩4张, and is hidden at ten or
        // more.
        if (item.getVote() < 10) {
            ll_discount.setVisibility(View.VISIBLE);
            tv_discount.setText("仅剩" + item.getVote() + "张");
        } else if (item.getVote() >= 10) {
            ll_discount.setVisibility(View.GONE);
        }

        RelativeLayout rl_scheduled = helper.getView(R.id.rl_scheduled);
        helper.addOnClickListener(R.id.rl_scheduled);

        // Booking passes the bean first and the position second, the reverse of the two rule
        // callbacks; setOnClickBook must be called before any row is tapped, since there is no
        // null check.
        rl_scheduled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBook.onClickBook(item, helper.getAdapterPosition());
            }
        });

        cl_go_details.setOnClickListener(new View.OnClickListener() {//往返列表去程退改签规则

            @Override
            public void onClick(View v) {
                // No null check, so the host must set OnListClickGoRule before rows can be tapped;
                // the position is within this adapter, not the hosting card.
                onListClickGoRule.OnListClickGoRule(helper.getAdapterPosition(), item);
            }
        });

        cl_back_details.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same precondition for OnListClickBackRule.
                onListClickBackRule.onListClickBackRule(helper.getAdapterPosition(), item);
            }
        });
    }

    public void setOnClickBook(onClickBook onClickBook) {
        this.onClickBook = onClickBook;
    }

    /**
     * Receives the tapped option and its index in this adapter's data.
     */
    public interface onClickBook {
        void onClickBook(AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean object, int position);
    }

    public void setOnListClickGoRule(OnListClickGoRule onListClickGoRule) {
        this.onListClickGoRule = onListClickGoRule;
    }

    /**
     * Receives this adapter's position and the option whose outbound rule area was tapped.
     */
    public interface OnListClickGoRule {

        void OnListClickGoRule(int position, AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean object);
    }

    public void setOnListClickBackRule(OnListClickBackRule onListClickBackRule) {
        this.onListClickBackRule = onListClickBackRule;
    }


    /**
     * Receives this adapter's position and the option whose return rule area was tapped.
     */
    public interface OnListClickBackRule {

        void onListClickBackRule(int position, AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean object);
    }

}
