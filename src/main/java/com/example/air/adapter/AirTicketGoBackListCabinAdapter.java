/*
 * Renders each round-trip fare group as a card. The group's first fare option fills the card's own
 * views, and the remaining options are listed in a nested RecyclerView driven by
 * AirTicketGoBackListCabinListAdapter. Each fare shows both legs side by side: the outbound leg
 * from getTrip() and the return leg from getBack(), each with cabin, discount, fare type, change
 * fee and baggage allowance. Taps on the card go out through OnChanageClick, OnClickGoRule and
 * OnClickBackRule with the whole group. Taps inside the nested list are relayed through
 * OnClickDetails, OnListClickGoRule and OnListClickBackRule, together with the tail list that row
 * was built from. Whether the nested list is open or closed is kept on the first option's bean, so
 * it survives rebinding.
 */
package com.example.air.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketGoBackInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AirTicketGoBackListCabinAdapter extends BaseQuickAdapter<AirTicketGoBackInfoBean.DataBean.PriceInfoBean, BaseViewHolder> {

    /**
     * Same list instance that the constructor hands to the base adapter; here it is only read to
     * log its size.
     */
    private List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean> priceInfo = new ArrayList<>();
    private AirTicketGoBackInfoBean.DataBean.PriceInfoBean departObject;
    private OnChanageClick OnChanageClick;
    private OnClickDetails OnClickDetails;
    /**
     * Replaced on every convert() with a view of the tail of the bound item's list. The nested
     * adapter reads this field, and the click callbacks below read the row's own copy of it.
     */
    private List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean> dataList = new ArrayList<>();
    private OnClickGoRule onClickGoRule;
    private OnClickBackRule onClickBackRule;
    private OnListClickGoRule onListClickGoRule;
    private OnListClickBackRule onListClickBackRule;


    /**
     * Binds rows to the item_air_ticket_go_back_cabin layout over data, which also becomes
     * priceInfo.
     */
    public AirTicketGoBackListCabinAdapter(List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean> data, AirTicketGoBackInfoBean.DataBean.FlightInfoBean bean) {
        super(R.layout.item_air_ticket_go_back_cabin, data);
        priceInfo = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketGoBackInfoBean.DataBean.PriceInfoBean item) {
        // The first option of the group is the headline fare shown on the card itself; its trip
        // and back beans supply the outbound and return halves of every text below.
        AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean listBean = item.getList().get(0);

        AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean.BackBeanX back = listBean.getBack();
        AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean.TripBean trip = listBean.getTrip();
        if (item.getList() != null && item.getList().size() > 0) {
            // With a group of three options the nested list gets options 1 and 2; with a single
            // option it gets an empty view and the nested list shows no rows.
            dataList = item.getList().subList(1, item.getList().size());
        }

        Log.i("size", "convert: 11====" + item.getList().size());
        Log.i("size", "convert: 22====" + priceInfo.size());

        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_number = helper.getView(R.id.tv_number);
        LinearLayout ll_number = helper.getView(R.id.ll_number);
        TextView tv_child_price = helper.getView(R.id.tv_child_price);
        RecyclerView mRvCabin = helper.getView(R.id.rv_cabin);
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

        TextView tv_cabin_name = helper.getView(R.id.tv_cabin_name);
        tv_cabin_name.setText(listBean.getBaseCabinName());
        tv_price.setText("￥" + listBean.getPrice());
        // A discount of exactly "10" means full fare and adds nothing, while any other value is
        // appended with 折, so "8" shows the cabin name followed by 8折; the test compares strings,
        // so "10.0" would still be appended.
        tv_go_details.setText(trip.getBaseCabinName() + (trip.getDiscount().equals("10") ? "" : trip.getDiscount() + "折"));
        tv_go_company_name.setText(trip.getPrdSubTypeName());
        go_togo.setText("去");
        tv_back_details.setText(back.getBaseCabinName() + (back.getDiscount().equals("10") ? "" : back.getDiscount() + "折"));
        tv_back_company_name.setText(back.getPrdSubTypeName());
        tv_back_togo.setText("返");

        if (TextUtils.isEmpty(String.valueOf(listBean.getChildPrice()))) {
            tv_child_price.setVisibility(View.GONE);
        } else {
            tv_child_price.setVisibility(View.VISIBLE);
            tv_child_price.setText(listBean.getChildPrice() + "");
        }

        String goChange = "";
        String feeChangeGo = "";
        // Baggage text is built only for a positive weight, e.g. a weight of 20 gives 托运行李20KG; a
        // weight of 0 leaves it empty.
        if (trip.getWeight() > 0) {
            feeChangeGo = "托运行李" + trip.getWeight() + "KG";
            mContext.getResources().getDrawable(R.color.white);
        } else {
            mContext.getResources().getDrawable(R.color.white);
            mContext.getResources().getDrawable(R.mipmap.arrow_right_gray);
        }

        // Only the first change rule is used, and only when its price is above zero, e.g. 150
        // gives 退改 ¥150起; an empty rule list or a zero price leaves the text empty.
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
        // Both parts are joined with the separator even when one is empty, so a leg with 20 KG of
        // baggage and no change fee reads " ｜ 托运行李20KG".
        tv_go_detail_down.setText(goChange + " ｜ " + feeChangeGo);
        tv_back_detail_down.setText(backChange + " ｜ " + feeChangeBack);

        // Fewer than ten seats left shows the 仅剩N张 badge (a vote of 3 reads 仅剩3张); ten or more
        // hides it.
        if (listBean.getVote() < 10) {
            ll_number.setVisibility(View.VISIBLE);
            tv_number.setText("仅剩" + listBean.getVote() + "张");
        } else if (listBean.getVote() >= 10) {
            ll_number.setVisibility(View.GONE);
        }

        // A new layout manager and a new nested adapter are built on every bind, so a recycled
        // card never keeps the previous group's nested rows or listeners.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRvCabin.setLayoutManager(manager);
        // Captured per row because the dataList field is overwritten by the next convert() call;
        // without this copy the callbacks below would report whichever row was bound last.
        final List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean> rowDataList = dataList;
        AirTicketGoBackListCabinListAdapter goBackListAdapter = new AirTicketGoBackListCabinListAdapter(dataList, departObject);
        // The nested adapter reports a position within rowDataList, so position 0 is the group's
        // second option; the listener receives that position with the whole tail list and can
        // index it directly.
        goBackListAdapter.setOnClickBook(new AirTicketGoBackListCabinListAdapter.onClickBook() {
            @Override
            public void onClickBook(AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean bean, int position) {
                if (OnClickDetails != null) {
                    OnClickDetails.onCheckClick(position, rowDataList);
                }
            }
        });

        // Relays the nested outbound rule tap with the nested position and this row's tail list;
        // the tapped bean is dropped because list and position already identify it.
        goBackListAdapter.setOnListClickGoRule(new AirTicketGoBackListCabinListAdapter.OnListClickGoRule() {

            @Override
            public void OnListClickGoRule(int position, AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean bean) {
                if (onListClickGoRule != null) {
                    onListClickGoRule.OnListClickGoRule(position, rowDataList);
                }

            }
        });

        // Same relay as the outbound rule, for the return leg's rule area of a nested row.
        goBackListAdapter.setOnListClickBackRule(new AirTicketGoBackListCabinListAdapter.OnListClickBackRule() {

            @Override
            public void onListClickBackRule(int position, AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean bean) {

                if (onListClickBackRule != null) {
                    onListClickBackRule.onListClickBackRule(position, rowDataList);
                }
            }


        });

        mRvCabin.setAdapter(goBackListAdapter);

        /**
         * @title 更多舱位的下拉箭头
         */
        RelativeLayout mRl = helper.getView(R.id.rl_down);
        AppCompatImageView mIv = helper.getView(R.id.iv_jiantou);
        // isOpen() being true means the nested list is hidden and the down arrow is shown; the
        // flag lives on the headline bean, so a rebind restores the state the user left.
        if (listBean.isOpen()) {
            mRvCabin.setVisibility(View.GONE);
            mIv.setImageResource(R.mipmap.air_ticket_jiantou_down);
        } else {
            mRvCabin.setVisibility(View.VISIBLE);
            mIv.setImageResource(R.mipmap.air_ticket_jiantou_up);
        }
        mRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Visibility is switched from the old flag before the flag is flipped, so each tap
                // moves to the other of the two states set above without rebinding the card.
                if (listBean.isOpen()) {
                    mRvCabin.setVisibility(View.VISIBLE);
                    mIv.setImageResource(R.mipmap.air_ticket_jiantou_up);
                } else {
                    mRvCabin.setVisibility(View.GONE);
                    mIv.setImageResource(R.mipmap.air_ticket_jiantou_down);
                }
                listBean.setOpen(!listBean.isOpen());
            }
        });

        RelativeLayout rl_scheduled = helper.getView(R.id.rl_scheduled);
        rl_scheduled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the holder's adapter position less one, together with the whole group;
                // there is no null check, so setOnChanageClick must run before the card can be
                // tapped.
                OnChanageClick.onChanageClick(helper.getAdapterPosition() - 1, item);
            }
        });

        cl_go_details.setOnClickListener(new View.OnClickListener() {//往返列表去程退改签规则

            @Override
            public void onClick(View v) {
                // Same position rule as the booking tap; setOnClickGoRule must have been called
                // before this area is tapped.
                onClickGoRule.onClickGoRule(helper.getAdapterPosition() - 1, item);
            }
        });

        cl_back_details.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same position rule again; setOnClickBackRule must have been called first.
                onClickBackRule.onClickBackRule(helper.getAdapterPosition() - 1, item);
            }
        });

    }


    public void setOnChanageClick(OnChanageClick OnChanageClick) {
        this.OnChanageClick = OnChanageClick;
    }

    /**
     * Receives the group behind a tapped booking area and the position computed in convert().
     */
    public interface OnChanageClick {
        void onChanageClick(int position, AirTicketGoBackInfoBean.DataBean.PriceInfoBean object);
    }

    public void setOnClickDetails(OnClickDetails OnClickDetails) {
        this.OnClickDetails = OnClickDetails;
    }

    /**
     * position indexes list, which holds the group's options after the first; if this listener is
     * unset, nested booking taps do nothing.
     */
    public interface OnClickDetails {
        void onCheckClick(int position, List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean> list);
    }

    public void setOnClickGoRule(OnClickGoRule onClickGoRule) {
        this.onClickGoRule = onClickGoRule;
    }

    public interface OnClickGoRule {

        void onClickGoRule(int position, AirTicketGoBackInfoBean.DataBean.PriceInfoBean object);
    }

    public void setOnClickBackRule(OnClickBackRule onClickBackRule) {
        this.onClickBackRule = onClickBackRule;
    }

    public interface OnClickBackRule {

        void onClickBackRule(int position, AirTicketGoBackInfoBean.DataBean.PriceInfoBean object);
    }

    public void setOnListClickGoRule(OnListClickGoRule onListClickGoRule) {
        this.onListClickGoRule = onListClickGoRule;
    }

    /**
     * Same position and list pairing as OnClickDetails, for a nested row's outbound rule area; if
     * unset, the tap is ignored.
     */
    public interface OnListClickGoRule {

        void OnListClickGoRule(int position, List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean> list);
    }

    public void setOnListClickBackRule(OnListClickBackRule onListClickBackRule) {
        this.onListClickBackRule = onListClickBackRule;
    }

    /**
     * Counterpart of OnListClickGoRule for a nested row's return rule area.
     */
    public interface OnListClickBackRule {

        void onListClickBackRule(int position, List<AirTicketGoBackInfoBean.DataBean.PriceInfoBean.ListBean> list);
    }
}
