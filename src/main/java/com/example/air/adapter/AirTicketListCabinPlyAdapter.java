/*
 * Binds a foldable row for a TextBean with a nested RecyclerView that opens or folds when rl_down
 * is tapped, keeping the folded state on the item's open flag. The adapter itself is the click
 * listener for every row's change and return buttons. Both forward to one no-argument callback
 * registered with setOnCheckBoxClick.
 */
package com.example.air.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

public class AirTicketListCabinPlyAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> implements View.OnClickListener {

    private List<TextBean> dataList = new ArrayList<>();
    private OnChanageClick OnChanageClick;

    public AirTicketListCabinPlyAdapter(List<TextBean> data) {
        super(R.layout.item_air_ticket_cabin_ply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TextBean item) {

        dataList.add(new TextBean("11111"));
        dataList.add(new TextBean("11111"));

        final RecyclerView mRvCabin = helper.getView(R.id.rv_cabin);
        mRvCabin.setLayoutManager(new LinearLayoutManager(mContext));

        //舱位收起
        RelativeLayout rl_down = helper.getView(R.id.rl_down);
        AppCompatImageView mIv = helper.getView(R.id.iv_jiantou);
        // An open flag of true hides the nested list and shows the down arrow.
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
                // Switches the views first and then flips the flag, so the next bind draws the
                // same state.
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

        TextView tv_change = helper.getView(R.id.tv_change);
        TextView tv_return = helper.getView(R.id.tv_return);
        // One listener instance, the adapter, serves all rows and tells the two buttons apart by
        // view id.
        tv_change.setOnClickListener(this);
        tv_return.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_change) {
            // The callback takes no arguments, so the receiver cannot tell which button or row was
            // tapped. It must be set before any tap.
            OnChanageClick.onCheckClick();
        } else if (v.getId() == R.id.tv_return) {
            OnChanageClick.onCheckClick();
        }
    }

    public interface OnChanageClick {
        void onCheckClick();
    }

    public void setOnCheckBoxClick(OnChanageClick Listener) {
        this.OnChanageClick = Listener;
    }
}
