/*
 * Lists airports from a city search by name. A tap on a row passes that airport item to the
 * OnItemSelectedListener. The constructor gives only the layout to the superclass, so rows come
 * from data supplied later through BaseQuickAdapter.
 */
package com.example.air.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketSearchCityBean;

import java.util.List;

public class AirTicketSearchListAdapter extends BaseQuickAdapter<AirTicketSearchCityBean.DataBean.ListBean, BaseViewHolder> {
    private OnItemSelectedListener listener;

    public AirTicketSearchListAdapter(List<AirTicketSearchCityBean.DataBean.ListBean> list) {
        super(R.layout.item_airticket_searchlist);
    }

    public void setListener(OnItemSelectedListener listener){
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AirTicketSearchCityBean.DataBean.ListBean item) {
        viewHolder.setText(R.id.tv_airport_name, item.getAirport_name());
        // The whole row is clickable. A new listener on each bind means a recycled row reports its
        // current airport. setListener must be called first.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(item);
            }
        });
    }
    /**
     * Receives the airport item bound to the tapped row.
     */
    public interface OnItemSelectedListener {
        void onClick(AirTicketSearchCityBean.DataBean.ListBean itembean);
    }
}
