/*
 * Shows one past search per row with its departure and arrival cities, plus either a single date
 * or a pair of outbound and return dates. The tapped entry and its position go to an
 * OnItemSelectedListener.
 */
package com.example.air.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketHomeHistroyBean;

import java.util.ArrayList;

public class AirTicketHomeHistroyAdapter extends BaseQuickAdapter<AirTicketHomeHistroyBean, BaseViewHolder> {
    private OnItemSelectedListener listener;

    public AirTicketHomeHistroyAdapter(ArrayList<AirTicketHomeHistroyBean> list) {
        super(R.layout.item_history);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketHomeHistroyBean item) {
        helper.setText(R.id.tv_go, item.getStart());
        helper.setText(R.id.tv_arrive, item.getArrive());
        TextView tv_back_date = helper.itemView.findViewById(R.id.tv_back_date);
        TextView tv_data = helper.itemView.findViewById(R.id.tv_data);
        TextView tv_go_tip = helper.itemView.findViewById(R.id.tv_go_tip);
        TextView tv_back_tip = helper.itemView.findViewById(R.id.tv_back_tip);

        // An empty back date marks a one-way search: only the date is shown, with its first five
        // characters cut off, so a value shaped yyyy-MM-dd shows as MM-dd; a date shorter than
        // five characters throws.
        if (TextUtils.isEmpty(item.getBackDate())) {
            helper.setText(R.id.tv_data, item.getDate().substring(5, item.getDate().length()));
            tv_data.setVisibility(View.VISIBLE);
            tv_back_tip.setVisibility(View.GONE);
            tv_go_tip.setVisibility(View.GONE);        //去程
            tv_back_date.setVisibility(View.GONE);     //返程
        } else {
            // For round trips both dates are trimmed the same way and written only when the
            // outbound date is present; the tip labels and both date views are made visible either
            // way.
            if (!TextUtils.isEmpty(item.getGoData())) {
                String goDate = item.getGoData().substring(5, item.getGoData().length());
                String backDate = item.getBackDate().substring(5, item.getBackDate().length());
                helper.setText(R.id.tv_back_date, backDate);
                helper.setText(R.id.tv_data, goDate);
            }

            tv_back_tip.setVisibility(View.VISIBLE);
            tv_go_tip.setVisibility(View.VISIBLE);
            tv_back_date.setVisibility(View.VISIBLE);
            tv_data.setVisibility(View.VISIBLE);
        }

        // The listener is invoked without a null check, so setListener must run before any row is
        // tapped.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelecter(item, helper.getAdapterPosition());
            }
        });
    }

    /**
     * Gets the tapped entry and its adapter position.
     */
    public interface OnItemSelectedListener {
        void onSelecter(AirTicketHomeHistroyBean object, int position);
    }
}
