/*
 * Binds one cabin-class row of a flight's fare list and nests a second RecyclerView in each row,
 * driven by AirTicketListCabinListAdapter, that lists the row's sub-fares. convert fills the
 * prices, the discount, refund and baggage text, the low-stock badge and the airline label. It
 * then builds the nested adapter from item.getList(), showing four entries until a "more" footer
 * loads the rest. Each row's folded state lives on the item's open flag, so it survives view
 * recycling. Taps leave the adapter through four listener interfaces that the host registers with
 * the setters.
 */
package com.example.air.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.example.air.bean.AirTicketCabinBean;
import com.example.baselib.utils.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:舱位
 */
public class AirTicketListCabinAdapter extends BaseQuickAdapter<AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX, BaseViewHolder> {

    private List<AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX.ListBean> dataList = new ArrayList<>();
    private List<AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX.ListBean> dataListMore = new ArrayList<>();
    /**
     * Set through the setters below. The booking, details and nested-details listeners are called
     * without a null check, so they must be registered before those views can be tapped.
     */
    private OnChanageClick OnChanageClick;
    private OnClickDetails OnClickDetails;
    private OnClickCheck OnClickCheck;
    private OnClickList onClickList;
    /**
     * Flight segment handed to every nested AirTicketListCabinListAdapter built in convert.
     */
    private AirTicketCabinBean.DataBean.FlightInfoBean.DepartBean departObject;


    public AirTicketListCabinAdapter(List<AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX> data, AirTicketCabinBean.DataBean.FlightInfoBean.DepartBean departObject) {
        super(R.layout.item_air_ticket_cabin, data);
        this.departObject = departObject;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX item) {
        //舱位
        TextView tv_cabin_name = helper.getView(R.id.tv_cabin_name);
        tv_cabin_name.setText(item.getBaseCabinName());

        //成人价
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText("￥" + item.getPrice());

        //儿童价
        TextView tv_child_price = helper.getView(R.id.tv_child_price);
        // The child fare line is hidden when getChildPrice is null or empty; otherwise it reads
        // "儿童票:￥" plus the price.
        if (TextUtils.isEmpty(item.getChildPrice())) {
            tv_child_price.setVisibility(View.GONE);
        } else {
            tv_child_price.setVisibility(View.VISIBLE);
            tv_child_price.setText("儿童票:￥" + item.getChildPrice());
        }

        //名称+折扣+退改
        TextView tv_details = helper.getView(R.id.tv_details);
        TextView tv_detail_down = helper.getView(R.id.tv_detail_down);

        String lugg = "";
        // A positive weight yields the baggage text, e.g. 20 gives "托运行李20KG". Zero or less leaves
        // lugg empty, and tv_detail_down gets the gray arrow as its top drawable at intrinsic
        // size.
        if (item.getWeight() > 0) {
            lugg = "托运行李" + item.getWeight() + "KG";
            Drawable front = mContext.getResources().getDrawable(R.color.white);
            tv_details.setCompoundDrawablesRelative(null, front, null, null);
            tv_detail_down.setCompoundDrawablesRelative(null, null, null, null);
        } else {
            tv_detail_down.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.color.white), null, null);
            Drawable right = mContext.getResources().getDrawable(R.mipmap.arrow_right_gray);
            tv_detail_down.setCompoundDrawablesRelativeWithIntrinsicBounds(null, right, null, null);
        }
        String value = "";
        // A discount of exactly "10" adds no text; any other value, e.g. "8.5", appends "8.5折".
        // getDiscount must not be null, or equals throws.
        if (item.getDiscount().equals("10")) {
            value = "";
        } else {
            value += item.getDiscount() + "折";
        }

        // The refund note is added only when the first change-fee entry's price is positive.
        // getChangeExp must hold at least one entry, and getRefundExp must too whenever that price
        // is positive, or get(0) throws.
        double price = item.getChangeExp().get(0).getPrice();
        if (price > 0) {
            value += " | 退改￥" + item.getRefundExp().get(0).getPrice() + "起";
        }

        tv_details.setText(item.getBaseCabinName() + value);
        tv_detail_down.setText(lugg);

        //余票
        TextView tv_number = helper.getView(R.id.tv_number);
        LinearLayout ll_number = helper.getView(R.id.ll_number);
        // Fewer than ten seats shows the badge, e.g. 3 gives "仅剩3张"; ten or more hides it.
        if (item.getVote() < 10) {
            ll_number.setVisibility(View.VISIBLE);
            tv_number.setText("仅剩" + item.getVote() + "张");
        } else if (item.getVote() >= 10) {
            ll_number.setVisibility(View.GONE);
        }

        //航空公司
        TextView tv_company_name = helper.getView(R.id.tv_company_name);
        tv_company_name.setText(item.getPrdSubTypeName());

        final RecyclerView mRvCabin = helper.getView(R.id.rv_cabin);
        // Each bind gives the nested list a new layout manager and a new adapter, so nested state
        // is not carried over from the holder's previous item.
        mRvCabin.setLayoutManager(new LinearLayoutManager(mContext));
        // show at most four entries until "more" is tapped
        final AirTicketListCabinListAdapter mAirTicketListCabinListAdapter =
                new AirTicketListCabinListAdapter(item.getList().size() > 4 ?
                        item.getList().subList(0, 4) : item.getList(), departObject);
        // Detail taps inside the nested list are forwarded with the nested entry and its position.
        mAirTicketListCabinListAdapter.setOnClickDetailsList(new AirTicketListCabinListAdapter.OnClickDetailsList() {
            @Override
            public void OnClickDetailsList(AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX item, int position) {
                LogUtil.Log("---->>>>");
                onClickList.onCheckClickList(item, position);
            }
        });

        // position is the nested data position. The four entries shown first are a subList view of
        // the start of item.getList(), and "more" swaps in the full list, so get(position) finds
        // the same entry in either state.
        mAirTicketListCabinListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (OnClickCheck != null) {
                    OnClickCheck.OnClickCheck(item.getList().get(position), position);
                }
            }
        });


        // The footer is inflated on every bind but attached only past four entries. With six
        // entries, four show plus the footer; tapping it shows all six and removes the footer.
        View footerView = View.inflate(mContext, R.layout.item_air_ticket_cabin_footer, null);
        if (item.getList().size() > 4) {
            mAirTicketListCabinListAdapter.addFooterView(footerView);
        }
        LinearLayout ll_more = footerView.findViewById(R.id.ll_more);
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAirTicketListCabinListAdapter.setNewData(item.getList());
                mAirTicketListCabinListAdapter.removeAllFooterView();
            }
        });

        mRvCabin.setAdapter(mAirTicketListCabinListAdapter);

        //舱位收起
        RelativeLayout rl_down = helper.getView(R.id.rl_down);
        AppCompatImageView mIv = helper.getView(R.id.iv_jiantou);
        // An open flag of true hides the nested list and shows the down arrow; false shows the
        // list with the up arrow.
        if (item.isOpen()) {
            mRvCabin.setVisibility(View.GONE);
            mIv.setImageResource(R.mipmap.air_ticket_jiantou_down);
        } else {
            mRvCabin.setVisibility(View.VISIBLE);
            mIv.setImageResource(R.mipmap.air_ticket_jiantou_up);
        }
        rl_down.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The views are switched to the opposite state first and the flag is flipped
                // after, so the flag again matches the rule used at bind time.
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

        //预定
        RelativeLayout rl_scheduled = helper.getView(R.id.rl_scheduled);
        rl_scheduled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the adapter position minus one, read at tap time, e.g. the row at
                // adapter position 3 reports 2.
                OnChanageClick.onCheckClick(helper.getAdapterPosition() - 1, item);
            }
        });

        //舱位详情
        tv_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same minus-one position as booking; tv_detail_down below does the same.
                OnClickDetails.onCheckClick(helper.getAdapterPosition() - 1);
            }
        });

        //舱位详情
        tv_detail_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickDetails.onCheckClick(helper.getAdapterPosition() - 1);
            }
        });
    }

    public interface OnChanageClick {
        void onCheckClick(int position, AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX item);
    }

    public interface OnClickDetails {
        void onCheckClick(int position);
    }

    /**
     * Receives the nested entry whose rl_scheduled child was tapped, together with its nested
     * position.
     */
    public interface OnClickCheck {
        void OnClickCheck(AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX item, int position);
    }

    public interface OnClickList {
        void onCheckClickList(AirTicketCabinBean.DataBean.PriceInfoBean.DepartBeanX item, int position);
    }

    public void setOnCheckClick(OnChanageClick Listener) {
        this.OnChanageClick = Listener;
    }

    public void setOnClickDetails(OnClickDetails Listener) {
        this.OnClickDetails = Listener;
    }

    public void setOnClickDetailsList(OnClickList Listener) {
        this.onClickList = Listener;
    }

    public void setOnClickCheck(OnClickCheck Listener) {
        this.OnClickCheck = Listener;
    }
}
